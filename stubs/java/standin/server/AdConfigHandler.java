// Stand-in for the ad backend's config endpoint (POST /api/client/config): answers the config that the file
// stubs/server/ad-config.json (setting adconfig.file) holds for the app id asked, in the envelope {code,msg,data}.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdConfigHandler implements HttpHandler {
    private final Path file;

    public AdConfigHandler() {
        this(Paths.get(System.getProperty("adconfig.file", "stubs/server/ad-config.json")));
    }

    public AdConfigHandler(Path file) {
        this.file = file;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement appId = body.get("appid");
            JsonElement config = appId == null || appId.isJsonNull() ? null
                    : JsonParser.parseString(Files.readString(file)).getAsJsonObject().get(appId.getAsString());
            reply.addProperty("code", config != null ? 2000 : 4000);
            reply.addProperty("msg", config != null ? "ok" : "未知的 appid: " + appId);
            if (config != null) reply.add("data", config);
        } catch (RuntimeException e) {
            reply.addProperty("code", 4000);
            reply.addProperty("msg", "请求无效: " + e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
