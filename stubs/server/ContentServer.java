// Stand-in for the content server: serves stubs/content.json, paged, on the port in strings.xml.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.regex.*;

public class ContentServer {

    public static HttpServer start() throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/content.json")))).getAsJsonObject();
        Matcher port = Pattern.compile("localhost:(\\d+)").matcher(new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml"))));
        port.find();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(port.group(1))), 0);
        server.createContext("/", exchange -> {
            Matcher query = Pattern.compile("menuid=(\\w+)&page=(\\d+)&pagesize=(\\d+)").matcher(exchange.getRequestURI().toString());
            JsonObject body = data.getAsJsonObject(query.find() ? query.group(1) : "home");
            if (body != null && body.has("posts")) {
                int count = body.get("posts").getAsInt();
                int size = Integer.parseInt(query.group(3));
                int from = (Integer.parseInt(query.group(2)) - 1) * size;
                JsonArray posts = new JsonArray();
                for (int i = from; i < Math.min(from + size, count); i++) {
                    JsonObject post = new JsonObject();
                    String id = query.group(1) + "/" + (i + 1);
                    post.addProperty("contentid", id);
                    post.addProperty("url", "http://localhost/" + id);
                    post.addProperty("title", "Post " + (i + 1));
                    posts.add(post);
                }
                JsonObject list = new JsonObject();
                list.add("lists", posts);
                list.addProperty("nextpage", from + size < count);
                body.add("list", list);
            }
            byte[] bytes = String.valueOf(body).getBytes("UTF-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }
}
