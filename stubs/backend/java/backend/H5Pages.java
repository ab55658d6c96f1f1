package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Replacement backend, H5 pages: a short plain page with its title for each H5 address the app opens
 * (BuildConfig.H5_BASE_URL = BASE_URL + "h5", GUILD_H5_BASE_URL = BASE_URL + "guild"; see ProtocolAddress).
 * The query string (token, hideNav, ...) is ignored; an unknown path is a 404 page. The face check's page stands
 * in for the face SDK: its button posts the pass of its certify_id to the page's own address, and once the backend
 * took it, tells the app through its JS bridge (onSuccessBtnClick).
 */
final class H5Pages implements HttpHandler {
    private static final String FACE_PAGE = "/h5/face-verify";
    private static final String FACE_PASS = "<button onclick=\"pass()\">通过认证</button><script>function pass() {"
            + " fetch(location.href, {method: 'POST'}).then(function (r) { if (r.ok) window.bridge.postMessage("
            + "JSON.stringify({type: 'onSuccessBtnClick', data: {}})); }); }</script>";
    private final Backend backend;

    H5Pages(Backend backend) {
        this.backend = backend;
    }

    private static final Map<String, String> TITLES = Map.ofEntries(
            Map.entry("/h5/protocol/user-agreement", "用户协议"),
            Map.entry("/h5/protocol/user-privacy", "隐私协议"),
            Map.entry("/h5/protocol/children-privacy", "儿童隐私协议"),
            Map.entry("/h5/protocol/user-recharge-agreement", "充值协议"),
            Map.entry("/h5/protocol/family-settle", "家族协议"),
            Map.entry("/h5/protocol/anchor", "主播协议"),
            Map.entry("/h5/protocol/room", "房间协议"),
            Map.entry("/h5/protocol/logout-account-notice", "注销账号须知"),
            Map.entry("/h5/customer-service", "联系我们"),
            Map.entry("/h5/download", "下载"),
            Map.entry("/h5/imechos/invitation-code", "邀请码"),
            Map.entry("/h5/imechos/grade", "我的等级"),
            Map.entry("/h5/imechos/member", "会员"),
            Map.entry("/h5/litConnect", "亲密关系"),
            Map.entry("/h5/noble-explanation", "贵族说明"),
            Map.entry("/h5/approveCenter", "主播认证"),
            Map.entry("/h5/newApprove", "主播认证"),
            Map.entry("/h5/weekStar", "周星活动"),
            Map.entry("/h5/security-center/index", "安全中心"),
            Map.entry("/h5/face-verify", "人脸认证"),
            Map.entry("/guild/union", "我的公会"),
            Map.entry("/guild/joinAGuild", "加入公会"),
            Map.entry("/guild/createUnion", "创建公会"),
            Map.entry("/guild/myUnionCheck", "公会审核"),
            Map.entry("/guild/createUnionStep", "公会资料上传"),
            Map.entry("/guild/myunion", "进入公会"));

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals(FACE_PAGE) && ex.getRequestMethod().equals("POST")) {
            String id = "";
            for (String kv : String.valueOf(ex.getRequestURI().getQuery()).split("&"))
                if (kv.startsWith("certify_id=")) id = kv.substring("certify_id=".length());
            boolean passed;
            synchronized (backend) {
                passed = LoginHandlers.passFace(backend.currentState(), id);
            }
            Backend.send(ex, passed ? 200 : 404, "text/plain; charset=utf-8",
                    (passed ? "认证通过" : "认证不存在").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String title = TITLES.get(path);
        int status = title == null ? 404 : 200;
        if (title == null) title = "页面不存在";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + (path.equals(FACE_PAGE) ? FACE_PASS : "") + "</body></html>";
        Backend.send(ex, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
