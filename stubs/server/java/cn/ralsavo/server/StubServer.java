// Stand-in for the app's server (not to be had): the HTTP side of a small replacement; see README "Stand-ins".
package cn.ralsavo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the app's backend (README: "Stand-ins"). One in-memory store ({@link Backend}, loaded
 * from seed.json on the class path) behind:
 * <ul>
 * <li>{@code /...} the RemoteService family: form body, replies {@code {"success":..,"Date":..}};</li>
 * <li>{@code /api/...} the Retrofit ApiStore family: query parameters, bare JSON replies;</li>
 * <li>{@code /SavePic.asmx} SOAP 1.1 SavePics (picture upload), {@code /upload/<id>} serves them back;</li>
 * <li>{@code /img/<name>.png} the seed pictures (drawn in a colour of the name);</li>
 * <li>{@code /web/page?tag=&province=&city=&district=&loc_x=&loc_y=} the page of /web/x5;</li>
 * <li>{@code /mapapi/places?query=&city=} or {@code ?latitude=&longitude=} the map SDK stand-in's places;</li>
 * <li>{@code /dev/...} for runs and tests only: {@code /dev/sms?Telephone=} (the last SMS code),
 * {@code /dev/order/flag?OrderId=&flag=}, {@code /dev/state}.</li>
 * </ul>
 * Paths and parameter names are matched ignoring case.
 */
public class StubServer {
    private final HttpServer http;
    private final Backend backend;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StubServer(HttpServer http) throws IOException {
        this.http = http;
        this.backend = new Backend(url());
        http.createContext("/", this::handle);
    }

    /** Starts a server with a fresh seed on the port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 30739);
        System.out.println("Server stand-in at " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String lower = path.toLowerCase();
            byte[] body = readAll(ex.getRequestBody());
            System.out.println("[server] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            if (lower.startsWith("/img/")) {
                reply(ex, 200, "image/png", picture(path.substring(5)));
            } else if (lower.startsWith("/upload/")) {
                byte[] bytes;
                synchronized (backend) {
                    bytes = backend.upload(path.substring(8));
                }
                if (bytes == null) reply(ex, 404, "text/plain", new byte[0]);
                else reply(ex, 200, "image/" + (bytes[0] == (byte) 0xFF ? "jpeg" : "png"), bytes);
            } else if (lower.equals("/savepic.asmx")) {
                soap(ex, body);
            } else {
                Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                parseForm(ex.getRequestURI().getRawQuery(), params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type == null || !type.contains("json") && !type.contains("xml")) {
                    parseForm(new String(body, StandardCharsets.UTF_8), params);
                }
                if (lower.equals("/web/page")) {
                    reply(ex, 200, "text/html; charset=utf-8", webPage(params).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonElement out;
                synchronized (backend) {
                    if (lower.equals("/mapapi/places")) out = backend.places(params);
                    else if (lower.startsWith("/api/")) out = backend.api(lower.substring(5), params);
                    else if (lower.startsWith("/dev/")) out = backend.dev(lower.substring(5), params);
                    else out = backend.legacy(lower.substring(1), params);
                }
                if (out == null) reply(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                else reply(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Form decoding: split on &amp;, then on the first =, percent-decode as UTF-8 (lenient). */
    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** SOAP 1.1 SavePics(picStr = base64 picture) → SavePicsResult = the URL it is served at. */
    private void soap(HttpExchange ex, byte[] body) throws IOException {
        String result = null;
        String fault;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
            NodeList nodes = doc.getElementsByTagNameNS("*", "picStr");
            byte[] bytes = nodes.getLength() == 0 ? null
                    : Base64.getMimeDecoder().decode(nodes.item(0).getTextContent().trim());
            boolean png = bytes != null && bytes.length > 8 && bytes[0] == (byte) 0x89 && bytes[1] == 'P';
            boolean jpeg = bytes != null && bytes.length > 3 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8;
            if (png || jpeg) {
                synchronized (backend) {
                    result = url() + "/upload/" + backend.saveUpload(bytes);
                }
                fault = null;
            } else {
                fault = "picStr is not a PNG or JPEG picture";
            }
        } catch (Exception e) {
            fault = "bad request: " + e.getMessage();
        }
        String inner = fault == null
                ? "<SavePicsResponse xmlns=\"http://tempuri.org/\"><SavePicsResult>" + result
                + "</SavePicsResult></SavePicsResponse>"
                : "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + fault + "</faultstring></soap:Fault>";
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope "
                + "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + inner
                + "</soap:Body></soap:Envelope>";
        reply(ex, fault == null ? 200 : 500, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** A small PNG in a colour taken from the name, for every seed picture the store names. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((name.hashCode() & 0xFFFF) / 65535f, 0.6f, 0.9f);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The page /web/x5 loads: the module the tag names, the place, and buttons calling the JS bridge. */
    private String webPage(Map<String, String> p) throws IOException {
        String module;
        synchronized (backend) {
            module = backend.webModule(p.getOrDefault("tag", ""));
        }
        String place = esc(p.getOrDefault("province", "")) + " " + esc(p.getOrDefault("city", "")) + " "
                + esc(p.getOrDefault("district", ""));
        try (InputStream in = StubServer.class.getResourceAsStream("/web/page.html")) {
            String html = new String(readAll(in), StandardCharsets.UTF_8);
            return html.replace("{module}", esc(module)).replace("{tag}", esc(p.getOrDefault("tag", "")))
                    .replace("{place}", place.trim())
                    .replace("{loc}", esc(p.getOrDefault("loc_x", "")) + "," + esc(p.getOrDefault("loc_y", "")));
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
