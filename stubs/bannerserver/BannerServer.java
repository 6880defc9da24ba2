/*
 * Stand-in for the banner server that NavigationActivity posts its package name to, which cannot
 * be had here. A POST with form field Package gets
 * {"ResponseCode":"1","data":[{"name","img","applink","IsActive"}, ...]} from the banners of that
 * package in a tab-separated data file (package, name, img, applink, IsActive a line), or
 * {"ResponseCode":"0"} for a package that the file does not know. It listens on 127.0.0.1 only.
 *
 * Start: java stubs/bannerserver/BannerServer.java [port] [data file]
 * (defaults 8089 and stubs/bannerserver/banners.tsv).
 */
package bannerserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class BannerServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                Paths.get(args.length > 1 ? args[1] : "stubs/bannerserver/banners.tsv"));
        System.out.println("Banner server on http://127.0.0.1:" + server.getAddress().getPort() + "/CricApi/bannerHalf.php");
    }

    /** Starts the server on port (0 for any free one) of the loopback address. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = respond(formField(form, "Package"), Files.readAllLines(data, StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name))
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
        }
        return "";
    }

    private static String respond(String packageName, List<String> lines) {
        List<String> banners = new ArrayList<>();
        for (String line : lines) {
            String[] f = line.split("\t");
            if (f.length == 5 && f[0].equals(packageName))
                banners.add("{\"name\":" + quote(f[1]) + ",\"img\":" + quote(f[2]) + ",\"applink\":" + quote(f[3])
                        + ",\"IsActive\":" + quote(f[4]) + "}");
        }
        if (banners.isEmpty()) return "{\"ResponseCode\":\"0\"}";
        return "{\"ResponseCode\":\"1\",\"data\":[" + String.join(",", banners) + "]}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
