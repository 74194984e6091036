// Stand-in for the web server behind network/EvreVioApi, which can't be had here: the JDK's HTTP
// server on a free port of 127.0.0.1, answering every path of the API from stubs/data.json and the
// request. Favourites are kept in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvreVioServer {
    static final int PAGE_SIZE = 3;

    final JsonObject data;
    final HttpServer server;
    final String base;
    /** Favourite profile ids by user token and group. */
    final Map<String, List<String>> favorites = new HashMap<>();

    public EvreVioServer() throws IOException {
        try (FileReader reader = new FileReader("stubs/data.json")) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's address, with a trailing slash. */
    public String url() {
        return base;
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        if (path.startsWith("/img/")) {
            send(exchange, 200, "image/png", Files.readAllBytes(Paths.get("stubs/placeholder.png")));
            return;
        }
        JsonElement answer;
        synchronized (this) {
            answer = answer(path, query);
        }
        if (answer == null) {
            send(exchange, path.equals("/prettyModel/media") ? 204 : 404, null, new byte[0]);
        } else {
            // Picture paths of the data become addresses on this server.
            String json = new Gson().toJson(answer).replace("\"img/", "\"" + base + "img/");
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The answer to one request, or null for none: no media from the page on, or an unknown path. */
    JsonElement answer(String path, Map<String, String> query) {
        String group = query.get("group_id");
        switch (path) {
            case "/prettyModel/landingPage": {
                List<JsonObject> profiles = profiles(query.get("id"));
                if (query.containsKey("rank")) {
                    profiles.sort((a, b) -> Long.compare(followers(b), followers(a)));
                    profiles = profiles.subList(0, Math.min(profiles.size(), Integer.parseInt(query.get("rank"))));
                }
                return wrap(profiles);
            }
            case "/prettyModel/media": {
                JsonArray media = data.getAsJsonObject("media").getAsJsonArray(query.get("id"));
                int page = Integer.parseInt(query.getOrDefault("page", "0"));
                int from = page * PAGE_SIZE;
                int size = media == null ? 0 : media.size();
                if (from >= size) {
                    return null;
                }
                JsonObject answer = new JsonObject();
                JsonArray items = new JsonArray();
                for (int i = from; i < Math.min(size, from + PAGE_SIZE); i++) {
                    items.add(media.get(i));
                }
                JsonObject pagination = new JsonObject();
                pagination.addProperty("next_url", base + "prettyModel/media?id=" + query.get("id") + "&page=" + (page + 1));
                answer.add("pagination", pagination);
                answer.add("data", items);
                return answer;
            }
            case "/prettyModel/mediaComment": {
                JsonArray comments = data.getAsJsonObject("comments").getAsJsonArray(query.get("id"));
                return comments == null ? new JsonArray() : comments;
            }
            case "/prettyModel/fav_add": {
                String id = query.get("ig_id");
                List<String> favorite = favorites(query);
                boolean known = profiles(group).stream().anyMatch(p -> p.get("id").getAsString().equals(id));
                return status(known && !favorite.contains(id) && favorite.add(id));
            }
            case "/prettyModel/fav_delete":
                return status(favorites(query).remove(query.get("ig_id")));
            case "/prettyModel/fav_get": {
                List<String> favorite = favorites(query);
                List<String> ids = favorite.subList(favorite.indexOf(query.get("last_media_id")) + 1, favorite.size());
                List<JsonObject> groupProfiles = profiles(group);
                List<JsonObject> profiles = new ArrayList<>();
                for (String id : ids) {
                    groupProfiles.stream().filter(p -> p.get("id").getAsString().equals(id)).forEach(profiles::add);
                }
                return wrap(profiles);
            }
            case "/prettyModel/promote":
                return data.get("promotions");
            default:
                return null;
        }
    }

    /** The favourites of one user token and group. */
    List<String> favorites(Map<String, String> query) {
        return favorites.computeIfAbsent(query.get("user_token") + "/" + query.get("group_id"), k -> new ArrayList<>());
    }

    List<JsonObject> profiles(String group) {
        List<JsonObject> profiles = new ArrayList<>();
        for (JsonElement profile : data.getAsJsonArray("profiles")) {
            if (profile.getAsJsonObject().get("group").getAsString().equals(group)) {
                profiles.add(profile.getAsJsonObject());
            }
        }
        return profiles;
    }

    static long followers(JsonObject profile) {
        JsonObject counts = profile.getAsJsonObject("counts");
        return counts == null ? 0 : counts.get("followed_by").getAsLong();
    }

    static JsonObject wrap(List<JsonObject> profiles) {
        JsonObject answer = new JsonObject();
        answer.add("data", new Gson().toJsonTree(profiles));
        return answer;
    }

    static JsonObject status(boolean success) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", success ? "success" : "fail");
        return answer;
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
