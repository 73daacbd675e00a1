package cn.drarovik.city.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Blocking HTTP for RemoteService: the reply body as UTF-8 text, or null when the request fails
 * (never throws). Callers glue raw values into "k=v&amp;k=v" text, so the values are encoded here: an
 * '&amp;' separates two parameters only when a name and '=' follow it (and not inside a value that is a
 * JSON object or array), the first '=' of a parameter ends its name, and every other byte outside [A-Za-z0-9-._~] of a name or value is percent-encoded
 * (so '=', '+', '%', spaces, Chinese text, JSON and an '&amp;' that no name and '=' follow arrive in a value as
 * they were written; "content=A&amp;B=1+1" arrives as content "A" and B "1+1").
 */
public class HttpUtils {
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 20000;

    /** POSTs the form body (may be null or "") to url. */
    public static String doPost(String url, String body) {
        return request("POST", url, encodeForm(body));
    }

    /** GETs url, encoding the values of its query string the same way. */
    public static String doGet(String url) {
        int q = url.indexOf('?');
        return request("GET", q < 0 ? url : url.substring(0, q + 1) + encodeForm(url.substring(q + 1)), null);
    }

    private static String request(String method, String url, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestProperty("Accept-Charset", "UTF-8");
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(bytes);
                }
            }
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            Log.w("HttpUtils", method + " " + url + " failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** "k=v&amp;k=v" with raw values → the same parameters, each name and value percent-encoded. */
    static String encodeForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        Matcher next = NEXT_PARAM.matcher(raw);
        int start = 0;
        while (start <= raw.length()) {
            int eq = raw.indexOf('=', start);
            int from = eq < 0 ? raw.length() : jsonEnd(raw, eq + 1);
            int end = next.find(from) ? next.start() : raw.length();
            if (eq < 0 || eq > end) {
                out.append(encode(raw.substring(start, end)));
            } else {
                out.append(encode(raw.substring(start, eq))).append('=').append(encode(raw.substring(eq + 1, end)));
            }
            if (end == raw.length()) {
                break;
            }
            out.append('&');
            start = end + 1;
        }
        return out.toString();
    }

    /** An '&amp;' followed by a parameter name and '=' starts the next parameter. */
    private static final Pattern NEXT_PARAM = Pattern.compile("&(?=[A-Za-z_][A-Za-z0-9_]*=)");

    /** Where a JSON object or array starting at i ends (so its '&amp;'s stay in the value), else i. */
    private static int jsonEnd(String s, int i) {
        if (i >= s.length() || s.charAt(i) != '{' && s.charAt(i) != '[') {
            return i;
        }
        int depth = 0;
        boolean inString = false;
        for (int k = i; k < s.length(); k++) {
            char c = s.charAt(k);
            if (inString) {
                if (c == '\\') {
                    k++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if ((c == '}' || c == ']') && --depth == 0) {
                return k + 1;
            }
        }
        return i;
    }

    private static String encode(String s) {
        StringBuilder out = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xFF);
            if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || "-._~".indexOf(c) >= 0) {
                out.append(c);
            } else {
                out.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
            }
        }
        return out.toString();
    }
}
