package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement backend, file store: where uploads land and are served back.
 * PUT or POST /files/&lt;key&gt; (raw body; key may hold slashes, e.g. image/ab12.jpg) stores the bytes and
 * answers {"code":200,"data":{"url":"http://…/files/&lt;key&gt;"}}; GET /files/&lt;key&gt; returns them (404 if
 * none), with a single Range header 206 and just those bytes. The object-storage stand-in puts the app's uploads
 * here: the public URL is BASE_URL + "files/" + key.
 */
final class FileStore implements HttpHandler {
    private final Backend backend;

    FileStore(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/files/".length());
        String method = ex.getRequestMethod();
        if (key.isEmpty() || key.contains("..")) {
            Backend.send(ex, 400, "text/plain; charset=utf-8", "bad file name".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (method.equals("PUT") || method.equals("POST")) {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null) type = URLConnection.guessContentTypeFromName(key);
            synchronized (backend) {
                backend.currentState().files.put(key, new State.StoredFile(bytes, type));
            }
            String url = backend.baseUrl() + "files/" + key;
            String json = Backend.GSON.toJson(Backend.obj("code", Backend.OK, "msg", "上传成功", "message", "上传成功",
                    "data", Backend.obj("url", url)));
            Backend.send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        State.StoredFile f;
        synchronized (backend) {
            f = backend.currentState().files.get(key);
        }
        if (f == null) {
            Backend.send(ex, 404, "text/plain; charset=utf-8", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = f.contentType == null ? "application/octet-stream" : f.contentType;
        Matcher range = RANGE.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (!range.matches()) {
            Backend.send(ex, 200, type, f.bytes);
            return;
        }
        // a single range, bytes=first- or bytes=first-last: 206 with just those bytes
        long first = Long.parseLong(range.group(1));
        long last = range.group(2).isEmpty() ? f.bytes.length - 1 : Math.min(Long.parseLong(range.group(2)), f.bytes.length - 1);
        if (first >= f.bytes.length || first > last) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + f.bytes.length);
            Backend.send(ex, 416, "text/plain; charset=utf-8", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + f.bytes.length);
        Backend.send(ex, 206, type, Arrays.copyOfRange(f.bytes, (int) first, (int) last + 1));
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
}
