/*
 * Stand-in for the app's own server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) that answers every request the app makes through DataUrls and
 * ChangeConstants, computing each answer from the files in a data folder (stubs/server/data):
 *   POST /awstart             start data: settings.json, more-apps images made absolute
 *   GET  /categories          how-to-draw feed, one entry per folder of category_images/tattoos/
 *   GET  /category_images/... step images and thumbnails
 *   POST /images              one page (offset, count) of idea_images/, status 3 if settings.json has it
 *   GET  /idea_images/NAME    an idea image
 *   GET  /packs/NAME.zip      the zip of folder packs/NAME, built on request
 *   GET  /files/...           any other file of the data folder (more-apps icons)
 * Run: java stubs/server/StubServer.java PORT DATA_DIR
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Serving " + args[1] + " on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one). */
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, data);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, File data) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        Map<String, String> params = params(exchange);
        if (path.equals("/awstart")) {
            String settings = new String(Files.readAllBytes(new File(data, "settings.json").toPath()), StandardCharsets.UTF_8);
            sendJson(exchange, settings.replace("\"image\": \"", "\"image\": \"" + base + "files/"));
        } else if (path.equals("/categories")) {
            sendJson(exchange, categories(new File(data, "category_images/tattoos")));
        } else if (path.equals("/images")) {
            // An account that settings.json marks disabled (statuscode 3) gets no images either.
            File settings = new File(data, "settings.json");
            boolean disabled = settings.isFile() && new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8)
                    .matches("(?s).*\"statuscode\"\\s*:\\s*3\\b.*");
            sendJson(exchange, disabled ? "{\"statuscode\":3}" : images(new File(data, "idea_images"), params));
        } else if (path.startsWith("/packs/") && path.endsWith(".zip")) {
            File folder = new File(data, path.substring(1, path.length() - 4));
            if (!folder.isDirectory() || path.contains("..")) { send(exchange, 404, "text/plain", new byte[0]); return; }
            send(exchange, 200, "application/zip", zip(folder));
        } else {
            String rel = path.startsWith("/files/") ? path.substring(7) : path.substring(1);
            File file = new File(data, rel);
            if (rel.contains("..") || !file.isFile()) { send(exchange, 404, "text/plain", new byte[0]); return; }
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        }
    }

    /** {statuscode, categoryMainInfoClass{categoryInfoClasses[{name, steps{thumb_image, images[]}}]}} */
    private static String categories(File root) {
        List<String> entries = new ArrayList<>();
        for (File folder : sorted(root.listFiles(File::isDirectory))) {
            String thumb = "";
            List<String> images = new ArrayList<>();
            for (File f : sorted(folder.listFiles(File::isFile))) {
                if (f.getName().startsWith("thumb")) thumb = f.getName();
                else images.add(quote(f.getName()));
            }
            entries.add("{\"name\":" + quote(folder.getName()) + ",\"steps\":{\"thumb_image\":" + quote(thumb)
                    + ",\"images\":[" + String.join(",", images) + "]}}");
        }
        return "{\"statuscode\":" + (entries.isEmpty() ? 0 : 1) + ",\"categoryMainInfoClass\":{\"categoryInfoClasses\":["
                + String.join(",", entries) + "]}}";
    }

    /** {statuscode (0 when the page is empty), total_count, imageData[{id, file}]} */
    private static String images(File folder, Map<String, String> params) {
        File[] files = sorted(folder.listFiles(File::isFile));
        int offset = Integer.parseInt(params.getOrDefault("offset", "0"));
        int count = Integer.parseInt(params.getOrDefault("count", "6"));
        List<String> page = new ArrayList<>();
        for (int i = offset; i < Math.min(files.length, offset + count); i++) {
            String name = files[i].getName();
            page.add("{\"id\":" + quote(name.replaceFirst("\\.[^.]*$", "")) + ",\"file\":" + quote(name) + "}");
        }
        return "{\"statuscode\":" + (page.isEmpty() ? 0 : 1) + ",\"total_count\":\"" + files.length
                + "\",\"imageData\":[" + String.join(",", page) + "]}";
    }

    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            addToZip(zip, folder, "");
        }
        return bytes.toByteArray();
    }

    private static void addToZip(ZipOutputStream zip, File dir, String prefix) throws IOException {
        for (File f : sorted(dir.listFiles())) {
            if (f.isDirectory()) {
                zip.putNextEntry(new ZipEntry(prefix + f.getName() + "/"));
                zip.closeEntry();
                addToZip(zip, f, prefix + f.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String source : new String[]{query, body}) {
            if (source == null || source.isEmpty()) continue;
            for (String pair : source.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static File[] sorted(File[] files) {
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
