package com.obbetec.meegame.middleeastempire.model;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    URL url;
    HttpURLConnection connection;
    DataOutputStream outputStream;
    StringBuilder response;
    StringBuilder params;
    String postData;

    // constructor
    public JsonParser() {}

    String encoding = "UTF-8";

    JSONObject jsonObject = null;

    /**
     * method must be exactly "POST" or "GET", since no other value opens a connection in this
     * call. Returns the parsed object, or null when reading or parsing fails.
     */
    public JSONObject makeHttpRequest(String theUrl, String method, HashMap<String, String> parameter) {//Just take the url where to request and the method type.
        // The game server is the one NetworkUtils names: the given URL keeps its path only.
        theUrl = theUrl.replaceFirst("^https?://[^/]+", NetworkUtils.serverUrl);

        params = new StringBuilder();
        int i = 0;
        for (String key : parameter.keySet()) {//Parameter has the data to send to the specified url.
            try {
                if (i != 0) {
                    params.append("&");
                }
                // Only values are URL-encoded as UTF-8; keys go in as given. HashMap gives no
                // fixed parameter order.
                params.append(key).append("=").append(URLEncoder.encode(parameter.get(key), encoding));

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            i++;
        }

        if (method.equals("POST")) {

            try {
                url = new URL(theUrl);
                connection = (HttpURLConnection) url.openConnection();

                connection.setDoOutput(true);

                connection.setRequestMethod(method);
                connection.setRequestProperty("Accept-Charset", encoding);
                // Both timeouts are 30 seconds.
                connection.setReadTimeout(30000 /* milliseconds */);
                connection.setConnectTimeout(30000 /* milliseconds */);
                connection.connect();

                postData = params.toString();

                // The body is the form-encoded params string. The response below is read only
                // after this stream is flushed and closed.
                outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.writeBytes(postData);//Params are set to the connection

                //clean up
                outputStream.flush();
                outputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (method.equals("GET")) {
            //request method is GET
            if (params.length() != 0) {
                // GET sends the same encoded params in the query string instead of a body.
                theUrl += "?" + params.toString();
            }

            try {
                url = new URL(theUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoOutput(false);
                connection.setRequestMethod(method);
                connection.setRequestProperty("Accept-Charset", encoding);
                connection.setReadTimeout(30000 /* milliseconds */);
                connection.setConnectTimeout(30000 /* milliseconds */);
                connection.connect();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //Receive the data from the server.
        response = null;
        jsonObject = null;
        try {
            //Set the input stream to the input stream from the connection
            BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
            //Use a reader to read the streams data.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            response = new StringBuilder();
            String line;

            //Set the response string to the data in the reader
            while ((line = reader.readLine()) != null) {
                // Lines are appended without separators. JSON parses the same, but plain text
                // lines would run together.
                response.append(line);
            }

            if (response != null) {
                Log.d("JSON Parser", "result: " + response.toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        connection.disconnect();

        try {
            //Try to receive the Json object from the response.
            if (response != null) {
                // response and jsonObject are cleared before each read, so a failed read or parse
                // never returns an earlier call's result.
                jsonObject = new JSONObject(response.toString());
            } else {
                Log.d("JSON Parser", "result/jObj is null");
            }
        } catch (JSONException e) {
            Log.e("JSON Parser", "Error parsing data " + e.toString());
        }

        //Return the received data in JSON format
        return jsonObject;
    }
}
