package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend: one API request as a handler sees it. Parameters come from the query string, a form
 * body or a JSON body alike (the app's Retrofit interfaces use all three); the token header (or Authorization:
 * Bearer, or a token field) names the user.
 */
public final class Req {
    public final String method;
    public final String path;
    public final Headers headers;
    /** the JSON body, when the request sent one */
    public final JsonElement json;
    State state;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, String> pathVars;

    private Req(String method, String path, Headers headers, JsonElement json, Map<String, String> pathVars) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.json = json;
        this.pathVars = pathVars;
    }

    static Req parse(HttpExchange ex, String path, Map<String, String> pathVars) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonElement json = null;
        if (type.contains("json") && !body.isBlank()) json = JsonParser.parseString(body);
        Req r = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders(), json, pathVars);
        r.addForm(ex.getRequestURI().getRawQuery());
        if (type.contains("x-www-form-urlencoded")) r.addForm(body);
        if (json != null && json.isJsonObject()) {
            json.getAsJsonObject().entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) r.add(e.getKey(), e.getValue().getAsString());
                else if (e.getValue().isJsonArray())
                    e.getValue().getAsJsonArray().forEach(v -> r.add(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString()));
            });
        }
        return r;
    }

    private void addForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            add(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    /** The parameter's (first) value, or null when it was not sent. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Every value of a repeated parameter (e.g. label_ids[]). */
    public List<String> params(String name) {
        return params.getOrDefault(name, List.of());
    }

    /** A parameter that must be sent non-empty; else a BAD_REQUEST reply. */
    public String required(String name, String whatIsMissing) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw Backend.fail(Backend.BAD_REQUEST, whatIsMissing);
        return v.trim();
    }

    public int intParam(String name, int dflt) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw Backend.fail(Backend.BAD_REQUEST, "参数错误: " + name);
        }
    }

    public String pathVar(String name) {
        return pathVars.get(name);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public State state() {
        return state;
    }

    /** The token the request carries: the token header, else Authorization: Bearer, else a token field. */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) {
            String auth = header("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) t = auth.substring(7).trim();
        }
        if (t == null || t.isEmpty()) t = param("token");
        return t;
    }

    /** The logged-in user, or a NOT_LOGGED_IN reply. */
    public State.User user() {
        State.User u = state.userByToken(token());
        if (u == null) throw Backend.fail(Backend.NOT_LOGGED_IN, "登录已失效，请重新登录");
        return u;
    }
}
