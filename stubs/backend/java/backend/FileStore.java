package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Replacement backend, file store: where uploads land and are served back.
 * PUT or POST /files/&lt;key&gt; (raw body; key may hold slashes, e.g. image/ab12.jpg) stores the bytes and
 * answers {"code":200,"data":{"url":"http://…/files/&lt;key&gt;"}}; GET /files/&lt;key&gt; returns them (404 if
 * none). The object-storage stand-in puts the app's uploads here: the public URL is
 * BASE_URL + "files/" + key.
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
            String json = Backend.GSON.toJson(Backend.obj("code", 200, "msg", "上传成功", "message", "上传成功",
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
        Backend.send(ex, 200, f.contentType == null ? "application/octet-stream" : f.contentType, f.bytes);
    }
}
