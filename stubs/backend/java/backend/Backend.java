package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Replacement backend (stand-in for the app's own HTTP server, which can't be had): a small HTTP server on
 * this machine at the build's backend.host / backend.port (the address BuildConfig.BASE_URL, H5_BASE_URL and
 * GUILD_H5_BASE_URL point at). API paths answer in the app's envelope {"code":200,"msg":"…","data":…} from
 * the in-memory {@link State}; /files/ is the upload store, /h5 and /guild the H5 pages.
 *
 * <p>Tests: {@link #start()} (idempotent) / {@link #stop()}, {@link #reset()} for a fresh state, and the
 * test-only calls {@link #lastSmsCode}, {@link #markPaid}, {@link #state()}. Standalone: {@link #main}.
 *
 * <p>Areas add endpoints in their own file (see AccountHandlers, UserHandlers, AppHandlers): a static
 * {@code register(Backend b)} that calls {@link #route} for each path, added to {@link #AREAS}.
 */
public final class Backend {
    public static final int OK = 200;
    /** a parameter or a rule says no; msg tells the user why */
    public static final int BAD_REQUEST = 400;
    /** no token, or a token a later login replaced: the user has to log in again */
    public static final int NOT_LOGGED_IN = 401;
    /** unknown path or object */
    public static final int NOT_FOUND = 404;

    /** System property keys of the JVM-wide hooks (JDK types only, so any class loader can use them). */
    public static final String IM_TOKEN_RESOLVER = "backend.imTokenResolver";
    private static final String STOPPER = "backend.stopper";

    /** One request's handler: returns the envelope's data (or {@link #ok(Object, String)}), throws {@link #fail}. */
    public interface Handler {
        Object handle(Req r);
    }

    /** The envelope of a failed request. */
    public static final class ApiError extends RuntimeException {
        public final int code;
        /** the envelope's data, when the failure carries some (else none is sent) */
        final Object data;

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** Data with a message other than the default one. */
    public static final class Reply {
        final Object data;
        final String msg;

        Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    private interface Area {
        void register(Backend b);
    }

    private static final Area[] AREAS = {AccountHandlers::register, UserHandlers::register, AppHandlers::register,
            LoginHandlers::register, ObjectStorage::register, RoomHandlers::register, DynamicHandlers::register,
            NewsHandlers::register, IndexHandlers::register, MeHandlers::register, RoomManageHandlers::register,
            GiftHandlers::register, RoomExtraHandlers::register, MallHandlers::register, PkHandlers::register,
            GameHandlers::register, MusicHandlers::register, NobleHandlers::register};

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static volatile Backend running;

    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, Handler> exact = new HashMap<>();
    private final List<Object[]> patterns = new ArrayList<>(); // {method, String[] segments, Handler}
    private State state = new State();
    private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-timer");
        t.setDaemon(true);
        return t;
    });

    private Backend(String host, int port) throws IOException {
        baseUrl = "http://" + host + ":" + port + "/";
        for (Area area : AREAS) area.register(this);
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::api);
        server.createContext("/files/", new FileStore(this));
        server.createContext("/h5", new H5Pages(this));
        server.createContext("/guild", new H5Pages(this));
    }

    // ---- start / stop (tests and main) ----

    /** Starts the server if it isn't running (idempotent); returns its base URL (BuildConfig.BASE_URL). */
    public static synchronized String start() {
        if (running != null) return running.baseUrl;
        // A server started by another class loader (e.g. another Robolectric sandbox) holds the port: stop it.
        Object other = System.getProperties().get(STOPPER);
        if (other instanceof Runnable) ((Runnable) other).run();
        String host = System.getProperty("backend.host", "127.0.0.1");
        int port = Integer.parseInt(System.getProperty("backend.port", "18080"));
        try {
            Backend b = new Backend(host, port);
            b.server.start();
            running = b;
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen on " + host + ":" + port, e);
        }
        Runnable stopper = Backend::stop;
        Function<String, String> resolver = Backend::imUserId;
        System.getProperties().put(STOPPER, stopper);
        System.getProperties().put(IM_TOKEN_RESOLVER, resolver);
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.server.stop(0);
        running.timers.shutdownNow();
        running = null;
        System.getProperties().remove(STOPPER);
        System.getProperties().remove(IM_TOKEN_RESOLVER);
    }

    /** Drops all state (users, tokens, rooms, files, ...), as a fresh server would have. */
    public static synchronized void reset() {
        Backend b = started();
        synchronized (b) {
            b.state = new State();
        }
    }

    public static void main(String[] args) {
        System.out.println("backend listening at " + start());
    }

    // ---- test-only calls (not reachable over HTTP) ----

    /** The state, for a test to read. */
    public static State state() {
        return started().state;
    }

    /** The last SMS code sent to this mobile (any scene), as the SMS would bring it to the user; null if none. */
    public static String lastSmsCode(String mobile) {
        Backend b = started();
        synchronized (b) {
            return b.state.lastSms.get(mobile);
        }
    }

    /**
     * Marks a recharge order paid and credits its coins, written in the wallet history (a nobility pass order: grants
     * the pass): the payment only a test may make.
     */
    public static void markPaid(String orderSn) {
        Backend b = started();
        synchronized (b) {
            State.Order o = b.state.orders.get(orderSn);
            if (o == null) throw new IllegalArgumentException("no order " + orderSn);
            if (o.status == State.Order.PAID) return;
            o.status = State.Order.PAID;
            o.paidTime = State.now();
            if (o.passId != 0) NobleHandlers.grantPass(b.state, o.userId, o.passId);
            else {
                b.state.users.get(o.userId).balance += o.coins;
                MeHandlers.fund(b.state.profile(o.userId), 1, true, "充值", o.coins);
            }
        }
    }

    /** IM token -> IM user id ("user_<id>"), or null: what the in-process IM stand-in asks on connect. */
    private static String imUserId(String imToken) {
        Backend b = running;
        if (b == null) return null;
        synchronized (b) {
            State.User u = b.state.userByImToken(imToken);
            return u == null ? null : "user_" + u.id;
        }
    }

    private static synchronized Backend started() {
        if (running == null) throw new IllegalStateException("backend not started");
        return running;
    }

    // ---- routes ----

    /**
     * Adds an endpoint. {@code spec} is "METHOD path" or just "path" (any method); a path segment
     * "{name}" matches any value, read with {@link Req#pathVar}.
     */
    public void route(String spec, Handler h) {
        int sp = spec.indexOf(' ');
        String method = sp < 0 ? "*" : spec.substring(0, sp);
        String path = sp < 0 ? spec : spec.substring(sp + 1);
        if (path.contains("{")) patterns.add(new Object[]{method, path.split("/"), h});
        else exact.put(method + " " + path, h);
    }

    /**
     * A timed server event (e.g. the end of a PK): task runs every periodMs under the request lock, with the
     * state then current.
     */
    public void every(long periodMs, Consumer<State> task) {
        timers.scheduleAtFixedRate(() -> {
            synchronized (this) {
                try {
                    task.accept(state);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, periodMs, periodMs, TimeUnit.MILLISECONDS);
    }

    public String baseUrl() {
        return baseUrl;
    }

    public static Reply ok(Object data, String msg) {
        return new Reply(data, msg);
    }

    public static ApiError fail(int code, String msg) {
        return new ApiError(code, msg, null);
    }

    public static ApiError fail(int code, String msg, Object data) {
        return new ApiError(code, msg, data);
    }

    /** A JSON object from key, value pairs (insertion order kept). */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    State currentState() {
        return state;
    }

    private void api(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").trim();
        Map<String, String> vars = new HashMap<>();
        Handler h = find(method, path, vars);
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            if (h == null) {
                System.err.println("backend: no endpoint for " + method + " " + path);
                throw fail(NOT_FOUND, "接口不存在: " + path);
            }
            Req req = Req.parse(ex, path, vars);
            Object out;
            synchronized (this) {
                req.state = state;
                out = h.handle(req);
            }
            String msg = "操作成功";
            if (out instanceof Reply) {
                msg = ((Reply) out).msg;
                out = ((Reply) out).data;
            }
            env.put("code", OK);
            env.put("msg", msg);
            env.put("message", msg);
            env.put("data", out);
        } catch (ApiError e) {
            env.put("code", e.code);
            env.put("msg", e.getMessage());
            env.put("message", e.getMessage());
            if (e.data != null) env.put("data", e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("code", 500);
            env.put("msg", "服务器错误: " + e);
            env.put("message", "服务器错误: " + e);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private Handler find(String method, String path, Map<String, String> vars) {
        Handler h = exact.get(method + " " + path);
        if (h == null) h = exact.get("* " + path);
        if (h != null) return h;
        String[] segs = path.split("/");
        for (Object[] p : patterns) {
            String[] want = (String[]) p[1];
            if (!(p[0].equals("*") || p[0].equals(method)) || want.length != segs.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < want.length && match; i++) {
                if (want[i].startsWith("{")) found.put(want[i].substring(1, want[i].length() - 1), segs[i]);
                else match = want[i].equals(segs[i]);
            }
            if (match) {
                vars.putAll(found);
                return (Handler) p[2];
            }
        }
        return null;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(body);
        }
    }
}
