package com.obbetec.meegame.middleeastempire.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

public class NetworkUtils {
    // The game server's address, the one setting that this class and JsonParser read: this
    // machine by default, or the system property game.server (e.g. http://127.0.0.1:8080).
    public static String serverUrl = System.getProperty("game.server", "http://127.0.0.1:80");

    // Returns 1 for Wi-Fi, 2 for mobile data, 0 otherwise
    public static int getConnectionType(Context context)
        {
            ConnectivityManager conMgr =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Null when there is no default network, which falls through to 0.
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

            if (null != activeNetwork)
                {
                if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                    return 1;

                else if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                    return 2;
            }

            // Also returned for connected types other than Wi-Fi and mobile, such as Ethernet.
            return 0;
        }


    /**
     * Only a completed TCP connect to serverUrl's host and port counts as online; no HTTP request
     * is sent. Blocks for up to 1.5 s, so call it off the UI thread.
     */
    public static boolean isServerOnline() {

        boolean connection;
        Socket sock = null;

        try {
            URL server = new URL(serverUrl);
            SocketAddress sockaddr = new InetSocketAddress(server.getHost(), server.getPort());
            sock = new Socket();
            int timeoutMs = 1500;   // 1.5 seconds

            sock.connect(sockaddr, timeoutMs);
            sock.setTcpNoDelay(true);
            sock.close();
            connection = true;
            Log.d("NetworkUtil", "Connectted to server");
        } catch (UnknownHostException e) {

            Log.d("NetworkUtil", "UnknownException e: e.getMessage() shows: " + e.getMessage());
            connection = false;
        } catch (SocketTimeoutException e) {

            // Must stay before the IOException catch, since SocketTimeoutException is one of its
            // subclasses.
            Log.d("NetworkUtil", "SocketTimoutException e: e.getMessage() shows: " + e.getMessage());
            connection = false;
        } catch (IOException e) {

            Log.d("NetworkUtil", "Caught on run()");
            try {
                sock.close();
                Log.d("NetworkUtil", "Socket close");
            } catch (IOException ex) {
                Log.d("NetworkUtil", "Unable to close() socket during connection failure", ex);
            }
            Log.d("NetworkUtil", "IOException e: e.getMessage() shows: " + e.getMessage());
            connection = false;
        }
        return connection;
    }
}
