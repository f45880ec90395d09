// Stand-in for the game's own server (not rebuilt here): a small HTTP server on loopback that answers the
// paths the app calls (android_register, android_load_data, android_tokens_update, android_version,
// android_marketing) with the form fields and JSON replies its callers write and read. It keeps its players
// in memory while it runs, decodes the token fields with the app's own model.Cipher, and computes every
// answer from what it was sent. The app reaches it through NetworkUtils.serverUrl.
package gameserver;

import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GameServer {

    /** The version android_version.php reports: the one the app sends as gameVersionNum. */
    public static String gameVersion = "3.6.0";

    /** The 29 token fields in the order the app joins them (uID first). */
    private static final String[] TOKEN_FIELDS = {"uID", "tokensNum", "tokensUsed", "gameOptions",
            "spyOption1", "spyOption2", "spyOption3", "spyOption4", "spyOption5", "spyOption6", "spyOption7",
            "spyOption8", "spyOption9", "spyOption10", "warOption1", "warOption2", "warOption3", "warOption4",
            "warOption5", "warOption6", "warOption7", "warOption8", "warOption9", "warOption10",
            "boughtOptionNum", "selectedFreeOption", "extraOption1", "extraOption2", "extraOption3"};

    private final HttpServer server;
    private final Map<String, Map<String, Integer>> players = new HashMap<>();
    public final Map<String, String> referrers = new HashMap<>();

    private GameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given loopback port (0 picks a free one). */
    public static GameServer start(int port) throws IOException {
        return new GameServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized Map<String, Integer> player(String androidId) {
        return players.get(androidId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = "GET".equals(exchange.getRequestMethod()) ? exchange.getRequestURI().getRawQuery()
                : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        JSONObject reply;
        try {
            reply = answer(path.substring(path.lastIndexOf('/') + 1), form(query));
        } catch (Exception e) {
            reply = new JSONObject(Map.of("success", 0, "message", String.valueOf(e)));
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject answer(String page, Map<String, String> form) throws Exception {
        String androidId = form.get("AndroidID");
        boolean signed = androidId != null && !androidId.isEmpty() && form.get("cSecretKey") != null && !form.get("cSecretKey").isEmpty();
        JSONObject reply = new JSONObject().put("success", 0);
        switch (page) {
            case "android_version.php":
                return reply.put("success", 1).put("data", new JSONArray().put(new JSONObject().put("gameVersion", gameVersion)));
            case "android_marketing.php":
                if (!signed) return reply;
                referrers.put(androidId, form.get("campaignID") + "|" + form.get("campaignRefer"));
                return reply.put("success", 1);
            case "android_register.php":
                if (!signed) return reply;
                if (!players.containsKey(androidId)) {
                    Map<String, Integer> player = new HashMap<>();
                    for (String field : TOKEN_FIELDS) player.put(field, 0);
                    player.put("uID", 1000 + players.size() + 1);
                    players.put(androidId, player);
                }
                return reply.put("success", 1);
            case "android_load_data.php": {
                Map<String, Integer> player = signed ? players.get(androidId) : null;
                if (player == null) return reply;
                JSONObject user = new JSONObject();
                for (Map.Entry<String, Integer> e : player.entrySet()) user.put(e.getKey(), String.valueOf(e.getValue()));
                for (String field : new String[]{"packagesBought", "bonusFacebook", "bonusCommunity", "bonusFeedback", "CheckVideoRewards"}) {
                    user.put(field, String.valueOf(player.getOrDefault(field, 0)));
                }
                return reply.put("success", 1).put("user", new JSONArray().put(user));
            }
            case "android_tokens_update.php": {
                Map<String, Integer> player = signed ? players.get(androidId) : null;
                if (player == null) return reply;
                String[] values = GameUtils.split(new String(new Cipher().decrypt(form.get("cHashedKey")), StandardCharsets.UTF_8));
                if (values.length != TOKEN_FIELDS.length || Integer.parseInt(values[0]) != player.get("uID")) return reply;
                for (int i = 1; i < values.length; i++) player.put(TOKEN_FIELDS[i], Integer.parseInt(values[i]));
                if (!"0".equals(form.get("orderID")) && form.get("orderID") != null) {
                    player.merge("packagesBought", 1, Integer::sum);
                }
                freeOptionTaken(player, player.get("selectedFreeOption"));
                return reply.put("success", 1);
            }
            default:
                return reply;
        }
    }

    /** Marks a free-token offer as used, in the steps the store's offer list reads (bonusCommunity 0..4). */
    private static void freeOptionTaken(Map<String, Integer> player, int option) {
        int community = player.getOrDefault("bonusCommunity", 0);
        if (option == 1) player.put("bonusFacebook", 1);
        else if (option == 2 && community == 0 || option == 5 && community == 1 || option == 6 && community == 2 || option == 4 && community == 3) {
            player.put("bonusCommunity", community + 1);
        } else if (option == 777) player.merge("CheckVideoRewards", 1, Integer::sum);
    }

    private static Map<String, String> form(String query) {
        Map<String, String> form = new HashMap<>();
        if (query == null) return form;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
