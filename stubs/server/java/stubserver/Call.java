// Part of the REST server stand-in (StubServer): one HTTP exchange, with the request read the ways the app
// sends it (query, url-encoded form, multipart file, JSON body, bearer token) and the JSON answer.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class Call {

    private static final Gson GSON = new Gson();

    final String method;
    final String path;
    int replied;
    private final HttpExchange exchange;
    private final byte[] body;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        this.body = exchange.getRequestBody().readAllBytes();
    }

    boolean is(String method, String path) {
        return this.method.equals(method) && this.path.equals(path);
    }

    /** The rest of the path after prefix (a path parameter), or null when the call is not of that form. */
    String after(String method, String prefix) {
        return this.method.equals(method) && path.startsWith(prefix) && path.length() > prefix.length()
                ? path.substring(prefix.length()) : null;
    }

    String query(String name) {
        return decode(exchange.getRequestURI().getRawQuery()).get(name);
    }

    Map<String, String> form() {
        return decode(new String(body, StandardCharsets.UTF_8));
    }

    /** The token of an "Authorization: Bearer <token>" header, or null. */
    String bearer() {
        String value = exchange.getRequestHeaders().getFirst("Authorization");
        return value != null && value.startsWith("Bearer ") ? value.substring("Bearer ".length()) : null;
    }

    JsonElement json() {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The first part of a multipart/form-data body that carries a file name, else its first part; null if none. */
    byte[] file() {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "");
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter has no line break before it; reading from a virtual "\r\n" evens that out.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int start = indexOf(data, delimiter, 0);
        byte[] first = null;
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = headersEnd < 0 ? -1 : indexOf(data, delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            byte[] content = Arrays.copyOfRange(data, headersEnd + 4, next);
            if (new String(data, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8).contains("filename=")) {
                return content;
            }
            first = first == null ? content : first;
            start = next;
        }
        return first;
    }

    void reply(int status, Object answer) {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        replied = status;
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            out.write(bytes);
        } catch (IOException e) {
            System.out.println("[stubserver] reply failed: " + e);
        }
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] sought, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - sought.length; i++) {
            for (int j = 0; j < sought.length; j++) {
                if (data[i + j] != sought[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
