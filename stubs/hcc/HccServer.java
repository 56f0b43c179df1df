/*
 * Stand-in for the app's server, "hcc-service": answers BaseWebService's paths and
 * /app/version/get (version.json beside it) from memory, dates as epoch milliseconds. It stands
 * in for the SMS gateway too: a verification code is "sent" by printing it.
 */
package hcc;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class HccServer {

    private static final String ROOT = "/hcc-service/app/";

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Set<String> signedIn = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    /** Users by phone number; codes: the last one sent to each number; fences by "creater/observer". */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final Map<Long, JsonObject> settings = new ConcurrentHashMap<>();
    public final Map<Long, JsonObject> feedback = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> fences = new ConcurrentHashMap<>();
    public final Map<Long, byte[]> images = new ConcurrentHashMap<>();
    public final JsonObject version;

    public HccServer(int port) throws IOException {
        try (InputStream in = resource("version.json")) {
            version = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(ROOT, this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static void main(String[] args) throws IOException {
        HccServer server = new HccServer(Integer.getInteger("hcc.port", 8080));
        System.out.println("hcc-service stand-in: " + server.endpoint());
    }

    public String endpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/hcc-service";
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            answer = route(exchange.getRequestURI().getPath().substring(ROOT.length()).split("/"), body, exchange);
        } catch (RuntimeException e) {
            status = 400;
            answer = e.toString();
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[]
                ? "application/vnd.android.package-archive" : "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String[] path, byte[] body, HttpExchange exchange) throws IOException {
        switch (path[0] + "/" + path[1]) {
            case "users/phoneNo":
                return path.length == 3 ? sendCode(path[2]) : login(path[2], path[4]);
            case "users/save":
                return path.length == 2 ? saveUser(json(body).getAsJsonObject())
                        : saveHeadImage(Long.parseLong(path[3]), exchange.getRequestHeaders().getFirst("Content-Type"), body);
            case "users/get":
                return json(body).getAsJsonArray().asList().stream()
                        .map(phoneNo -> users.get(phoneNo.getAsString())).filter(Objects::nonNull).toList();
            case "switcher/save":
                return saveById(settings, json(body).getAsJsonObject());
            case "switcher/get":
                return settings.get(Long.parseLong(path[2]));
            case "feedback/save":
                return saveById(feedback, json(body).getAsJsonObject());
            case "fencing/save":
                return saveFence(json(body).getAsJsonObject());
            case "fencing/get":
                return fences.get(path[2] + "/" + path[3]);
            case "version/get":
                JsonObject latest = version.deepCopy();
                latest.addProperty("apkUrl", endpoint() + "/app/version/apk");
                return latest;
            case "version/apk":
                try (InputStream in = resource(version.get("apk").getAsString())) {
                    return in.readAllBytes();
                }
            default:
                throw new IllegalArgumentException("no such path");
        }
    }

    private JsonObject sendCode(String phoneNo) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phoneNo, code);
        System.out.println("SMS to " + phoneNo + ": verification code " + code);
        return users.computeIfAbsent(phoneNo, number -> {
            JsonObject user = new JsonObject();
            user.addProperty("id", ids.incrementAndGet());
            user.addProperty("phoneNo", number);
            user.addProperty("createDate", System.currentTimeMillis());
            return user;
        });
    }

    private JsonObject login(String phoneNo, String code) {
        JsonObject user = users.get(phoneNo);
        if (user == null || !codes.remove(phoneNo, code)) {
            JsonObject error = new JsonObject();
            error.addProperty("phoneNo", phoneNo);
            error.addProperty("dataStatus", "error");
            return error;
        }
        JsonObject answer = user.deepCopy();
        answer.addProperty("dataStatus", "success");
        answer.addProperty("newRegiste", signedIn.add(phoneNo));
        return answer;
    }

    private JsonObject saveUser(JsonObject changes) {
        JsonObject user = userById(changes.get("id").getAsLong());
        changes.entrySet().forEach(field -> user.add(field.getKey(), field.getValue()));
        user.addProperty("modifyDate", System.currentTimeMillis());
        return user;
    }

    private JsonObject saveHeadImage(long userId, String contentType, byte[] body) {
        JsonObject user = userById(userId);
        String boundary = "\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"file\"");
        if (part < 0) {
            throw new IllegalArgumentException("no part named file");
        }
        int start = text.indexOf("\r\n\r\n", part) + 4;
        long imgId = ids.incrementAndGet();
        images.put(imgId, text.substring(start, text.indexOf(boundary, start)).getBytes(StandardCharsets.ISO_8859_1));
        user.addProperty("imgId", imgId);
        user.addProperty("modifyDate", System.currentTimeMillis());
        return user;
    }

    private JsonObject saveById(Map<Long, JsonObject> store, JsonObject record) {
        if (!record.has("id") || record.get("id").getAsLong() == 0) {
            record.addProperty("id", ids.incrementAndGet());
        }
        store.put(record.get("id").getAsLong(), record);
        return record;
    }

    private JsonObject saveFence(JsonObject fence) {
        String key = fence.get("createrPhoneNo").getAsString() + "/" + fence.get("observerPhoneNo").getAsString();
        fence.addProperty("id", ids.incrementAndGet());
        fence.addProperty("createDate", System.currentTimeMillis());
        fences.put(key, fence);
        return fence;
    }

    private JsonObject userById(long id) {
        for (JsonObject user : users.values()) {
            if (user.get("id").getAsLong() == id) {
                return user;
            }
        }
        throw new IllegalArgumentException("no user " + id);
    }

    private JsonElement json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    private static InputStream resource(String name) {
        return HccServer.class.getResourceAsStream(name);
    }
}
