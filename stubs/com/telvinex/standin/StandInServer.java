/*
 * Stand-in for the app's HTTP/JSON server (NetConstant), which can't be had and is not rebuilt.
 * A small server on 127.0.0.1 (the JDK's com.sun.net.httpserver): each path answers the JSON body
 * that a test or a data file put in for it, a path nobody set answers 404, and every request is
 * recorded (method, path, query, body, headers) so that a test can read what the app sent.
 */
package com.telvinex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/** The server stand-in: answers set per path, records every request. */
public class StandInServer {

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StandInServer s = new StandInServer(http);
            http.createContext("/", s::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    /** Starts the stand-in: {@code StandInServer PORT [answers.json]}; runs until killed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer s = start(port);
        if (args.length > 1) {
            s.load(new File(args[1]));
        }
        System.out.println("stand-in server at " + s.baseUrl());
        try {
            new java.util.concurrent.CountDownLatch(1).await();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    /** Loads a JSON file that maps each path ("v1/app/Login") to the JSON body it answers. */
    public StandInServer load(File json) {
        try {
            String text = new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8);
            for (Map.Entry<String, String> e : Json.object(text).entrySet()) {
                String v = e.getValue();
                answer(e.getKey(), v.startsWith("\"") ? Json.unquote(v) : v);
            }
            return this;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + json, e);
        }
    }

    /** Sets the body that a path answers (leading slash optional). */
    public StandInServer answer(String path, String body) {
        answers.put(norm(path), body);
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** The latest request to a path, or null. */
    public Request last(String path) {
        String p = norm(path);
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(p)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** Forgets the answers and the recorded requests. */
    public void clear() {
        answers.clear();
        requests.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private static String norm(String path) {
        String p = path.trim();
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] raw = readAll(ex.getRequestBody());
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), String.join(",", h.getValue()));
            }
            String path = norm(ex.getRequestURI().getRawPath());
            path = URLDecoder.decode(path, StandardCharsets.UTF_8.name());
            Request r = new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    raw, headers);
            requests.add(r);
            String body = answers.get(path);
            byte[] out = (body != null ? body : "{\"code\":404,\"msg\":\"no answer set for " + path + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(body != null ? 200 : 404, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** One request the app sent. */
    public static class Request {
        public final String method;
        /** Path without the leading slash, e.g. "v1/app/Login". */
        public final String path;
        /** Raw query string, or null. */
        public final String query;
        /** Body as text (UTF-8). */
        public final String body;
        /** Header names in lower case. */
        public final Map<String, String> headers;
        private final byte[] raw;

        Request(String method, String path, String query, byte[] raw, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
            this.headers = Collections.unmodifiableMap(headers);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /**
         * Query parameters plus the body's fields: a form's fields, a JSON object's top-level
         * fields (strings unquoted, other values as their JSON text), or a multipart form's parts
         * (a file part gives its file name).
         */
        public Map<String, String> params() {
            Map<String, String> p = new LinkedHashMap<>();
            decodeForm(query, p);
            String type = headers.getOrDefault("content-type", "").toLowerCase();
            String trimmed = body.trim();
            if (type.startsWith("multipart/")) {
                multipart(headers.get("content-type"), p);
            } else if (type.contains("json") || trimmed.startsWith("{")) {
                if (trimmed.startsWith("{")) {
                    for (Map.Entry<String, String> e : Json.object(trimmed).entrySet()) {
                        String v = e.getValue();
                        p.put(e.getKey(), v.startsWith("\"") ? Json.unquote(v) : v);
                    }
                }
            } else if (!trimmed.isEmpty()) {
                decodeForm(body, p);
            }
            return p;
        }

        /** One parameter from params(), or null. */
        public String param(String name) {
            return params().get(name);
        }

        private static void decodeForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        private void multipart(String contentType, Map<String, String> into) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) {
                    continue;
                }
                String head = part.substring(0, end);
                String value = part.substring(end + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                String name = attr(head, "name");
                if (name == null) {
                    continue;
                }
                String file = attr(head, "filename");
                into.put(name, file != null ? file
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        @Override
        public String toString() {
            return method + " /" + path + (query != null ? "?" + query : "") + " " + body;
        }
    }

    /** Just enough JSON reading: an object's top-level fields, each value kept as its JSON text. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Map<String, String> object(String text) {
            Json j = new Json(text);
            Map<String, String> out = new LinkedHashMap<>();
            j.ws();
            j.expect('{');
            j.ws();
            if (j.peek() == '}') {
                return out;
            }
            while (true) {
                j.ws();
                int ks = j.i;
                j.value();
                String key = unquote(text.substring(ks, j.i));
                j.ws();
                j.expect(':');
                j.ws();
                int vs = j.i;
                j.value();
                out.put(key, text.substring(vs, j.i));
                j.ws();
                char c = j.next();
                if (c == '}') {
                    return out;
                }
                if (c != ',') {
                    throw new IllegalArgumentException("bad JSON at " + (j.i - 1));
                }
            }
        }

        static String unquote(String q) {
            StringBuilder sb = new StringBuilder();
            for (int k = 1; k < q.length() - 1; k++) {
                char c = q.charAt(k);
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                char e = q.charAt(++k);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u':
                        sb.append((char) Integer.parseInt(q.substring(k + 1, k + 5), 16));
                        k += 4;
                        break;
                    default: sb.append(e);
                }
            }
            return sb.toString();
        }

        private char peek() {
            if (i >= s.length()) {
                throw new IllegalArgumentException("JSON ends early");
            }
            return s.charAt(i);
        }

        private char next() {
            char c = peek();
            i++;
            return c;
        }

        private void expect(char c) {
            if (next() != c) {
                throw new IllegalArgumentException("expected '" + c + "' at " + (i - 1));
            }
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private void value() {
            char c = peek();
            if (c == '"') {
                i++;
                while (next() != '"') {
                    if (s.charAt(i - 1) == '\\') {
                        i++;
                    }
                }
            } else if (c == '{' || c == '[') {
                char close = c == '{' ? '}' : ']';
                i++;
                ws();
                if (peek() == close) {
                    i++;
                    return;
                }
                while (true) {
                    ws();
                    value();
                    ws();
                    if (c == '{') {
                        expect(':');
                        ws();
                        value();
                        ws();
                    }
                    char n = next();
                    if (n == close) {
                        return;
                    }
                    if (n != ',') {
                        throw new IllegalArgumentException("bad JSON at " + (i - 1));
                    }
                }
            } else {
                while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) {
                    i++;
                }
            }
        }
    }
}
