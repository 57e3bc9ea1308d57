// Stand-in for the app's video backend at videos.example, which can't be had here.
// Over HTTPS (port 443, key and self-signed certificate in videos.example.p12, password changeit),
// GET /wsapps/api/datos answers the videos of videos.json whose id_aplicacion, id_tipoaplicacion and
// id_categoria equal the query's, read anew for each request. Any other path, over HTTPS or plain
// HTTP (port 80), is a file of www/ (rplayer.html, the web player page, and the images that the data names).
// Run from the project's folder: java stubs/backend/videosexample/VideosBackend.java (ports 80 and 443: as root).
package videosexample;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class VideosBackend {
    private static final Path ROOT = Paths.get("stubs", "backend");
    /** One video: a flat JSON object of the data file. */
    private static final Pattern OBJECT = Pattern.compile("\\{[^{}]*\\}");
    private static final String[] FILTERS = {"id_aplicacion", "id_tipoaplicacion", "id_categoria"};

    private VideosBackend() {
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        start(80);
        startHttps(443);
        System.out.println("videos.example stand-in listening on ports 80 and 443");
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", VideosBackend::file);
        server.start();
        return server;
    }

    public static HttpsServer startHttps(int port) throws IOException, GeneralSecurityException {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ROOT.resolve("videos.example.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", VideosBackend::file);
        server.createContext("/wsapps/api/datos", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            reply(exchange, 200, "application/json", videos(query == null ? "" : query));
        });
        server.start();
        return server;
    }

    private static void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = ROOT.resolve("www").resolve(path.substring(1)).normalize();
        if (!file.startsWith(ROOT.resolve("www")) || !Files.isRegularFile(file)) {
            reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = path.endsWith(".html") ? "text/html; charset=utf-8" : "image/png";
            reply(exchange, 200, type, Files.readAllBytes(file));
        }
    }

    /** The data file's videos that match the query's filters, as a JSON array. */
    private static byte[] videos(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String data = new String(Files.readAllBytes(ROOT.resolve("videos.json")), StandardCharsets.UTF_8);
        List<String> found = new ArrayList<>();
        Matcher video = OBJECT.matcher(data);
        while (video.find()) {
            boolean matches = true;
            for (String field : FILTERS) {
                Matcher value = Pattern.compile("\"" + field + "\"\\s*:\\s*(\\d+)").matcher(video.group());
                matches &= value.find() && value.group(1).equals(params.get(field));
            }
            if (matches) {
                found.add(video.group());
            }
        }
        return ("[" + String.join(",", found) + "]").getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
