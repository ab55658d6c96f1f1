package backend;

import static backend.Backend.obj;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Replacement backend, app-start area: server config, the version check and the message-tab counts.
 */
final class AppHandlers {
    static void register(Backend b) {
        b.route("GET api/v4/index/config", r -> new LinkedHashMap<>(r.state().config));
        b.route("GET api/app/versionInfo", r -> versionInfo(r, b.baseUrl()));
        b.route("GET api/home/messageCount", AppHandlers::messageCount);
    }

    /** Offers the server's newest release when it is newer than the appVersion header the app sends. */
    private static Object versionInfo(Req r, String baseUrl) {
        State s = r.state();
        boolean newer = s.releaseVersion != null && compare(s.releaseVersion, r.header("appVersion")) > 0;
        return obj(
                "is_update", newer ? 1 : 0,
                "is_force", newer && s.releaseForced ? 1 : 0,
                "is_newest", !newer,
                "info", newer ? obj("version", s.releaseVersion, "url", s.releaseUrl, "content", s.releaseNotes) : null,
                "h5urls", obj("h5base", baseUrl + "h5", "h5union", baseUrl + "guild"));
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Unread count and newest message of each source (system, official notice, activity) for the user. */
    private static Object messageCount(Req r) {
        State.User u = r.user();
        return obj(
                "system_news", news(r.state(), u.id, State.Notice.SYSTEM),
                "notice_news", news(r.state(), u.id, State.Notice.OFFICIAL),
                "activity_news", news(r.state(), u.id, State.Notice.ACTIVITY));
    }

    private static Map<String, Object> news(State s, int userId, int source) {
        int unread = 0;
        State.Notice latest = null;
        for (State.Notice n : s.notices) {
            if (n.userId != userId || n.source != source) continue;
            if (!n.read) unread++;
            if (latest == null || n.time >= latest.time) latest = n;
        }
        return obj("count", unread, "info", latest == null ? null : obj(
                "title", latest.title, "content", latest.content,
                "add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(latest.time * 1000))));
    }
}
