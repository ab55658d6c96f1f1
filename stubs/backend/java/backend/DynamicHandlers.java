package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Replacement backend, posts area: topics, the square / following / user / group feeds, a post's
 * details, likes, following its author, comments and replies, publishing (pictures and video by the
 * URLs the app uploaded to the file store) and deleting. Feeds and replies come in pages of
 * {@value #PAGE_SIZE}; meta.next is null on the last page.
 */
final class DynamicHandlers {
    static final int PAGE_SIZE = 10;
    /** the topic whose feed lists every post of the square */
    private static final int ALL_TOPICS = 1;

    private DynamicHandlers() {
    }

    static void register(Backend b) {
        b.route("GET api/dynamic-topic/list", DynamicHandlers::topics);
        b.route("GET api/dynamic", DynamicHandlers::feed);
        b.route("POST api/dynamic", r -> publish(r, b));
        b.route("GET api/dynamic/{id}", r -> dynamic(r.state(), post(r), r.user()));
        b.route("DELETE api/dynamic/{id}", DynamicHandlers::delete);
        b.route("POST api/dynamic/{id}/like", r -> like(r, true));
        b.route("DELETE api/dynamic/{id}/like", r -> like(r, false));
        b.route("POST api/dynamic/{id}/follow", r -> follow(r, true));
        b.route("DELETE api/dynamic/{id}/follow", r -> follow(r, false));
        b.route("GET api/dynamic/{id}/reply", DynamicHandlers::replies);
        b.route("POST api/dynamic/{id}/reply", DynamicHandlers::reply);
    }

    private static Object topics(Req r) {
        r.user();
        List<Object> out = new ArrayList<>();
        for (State.Topic t : r.state().topics) out.add(obj("id", t.id, "title", t.title, "img", ""));
        return out;
    }

    /** type default (a topic of the square), follow (authors the user follows), user (one user's posts) or group. */
    private static Object feed(Req r) {
        State s = r.state();
        State.User me = r.user();
        String type = r.param("type") == null ? "default" : r.param("type");
        int topic = r.intParam("type_id", ALL_TOPICS);
        List<State.Post> found = new ArrayList<>();
        for (State.Post p : s.posts) {
            boolean in;
            switch (type) {
                case "follow":
                    in = p.groupId == null && s.following(me.id).contains(p.userId);
                    break;
                case "user":
                    in = p.groupId == null && String.valueOf(p.userId).equals(r.param("user_id"));
                    break;
                case "group":
                    in = p.groupId != null && p.groupId.equals(r.param("group_id"));
                    break;
                default:
                    in = p.groupId == null && (topic == ALL_TOPICS || topic == 0 || p.topicId == topic);
            }
            if (in) found.add(p);
        }
        int page = Math.max(1, r.intParam("page", 1));
        List<Object> list = new ArrayList<>();
        for (State.Post p : page(found, page)) list.add(dynamic(s, p, me));
        return obj("head", new ArrayList<>(), "list", list, "meta", meta(page, found.size()));
    }

    private static Object publish(Req r, Backend b) {
        State s = r.state();
        State.User me = r.user();
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        List<Map<String, Object>> context = list(body.get("context"));
        List<Map<String, Object>> media = list(body.get("media"));
        StringBuilder text = new StringBuilder();
        int topic = 0;
        for (Map<String, Object> c : context) {
            text.append(c.get("text") == null ? "" : c.get("text"));
            if (c.get("topic_id") instanceof Number && ((Number) c.get("topic_id")).intValue() != 0) {
                topic = ((Number) c.get("topic_id")).intValue();
            }
        }
        if (text.toString().trim().isEmpty() && media.isEmpty()) throw fail(BAD_REQUEST, "请输入动态内容");
        for (Map<String, Object> m : media) {
            String url = m.get("url") == null ? "" : m.get("url").toString();
            if (url.isEmpty()) throw fail(BAD_REQUEST, "图片上传失败，请重新选择");
            // an object key (e.g. image/ab12.jpg) is the file store's object
            if (!url.contains("://")) m.put("url", b.baseUrl() + "files/" + url);
        }
        String group = body.has("group_id") && !body.get("group_id").isJsonNull() ? body.get("group_id").getAsString() : null;
        State.Post p = s.newPost(me.id, text.toString());
        p.topicId = topic;
        p.groupId = group;
        for (Map<String, Object> c : context) {
            Map<String, Object> seg = obj("biz_id", num(c.get("biz_id")), "id", p.context.size() + 1,
                    "text", c.get("text") == null ? "" : c.get("text").toString(), "type", num(c.get("type")),
                    "topic_id", num(c.get("topic_id")));
            p.context.add(seg);
        }
        for (Map<String, Object> m : media) {
            p.media.add(m);
            if (num(m.get("type")) != 2) p.images.add(m.get("url").toString());
        }
        return ok(obj("id", p.id), "发布成功");
    }

    private static Object delete(Req r) {
        State s = r.state();
        State.Post p = post(r);
        if (p.userId != r.user().id) throw fail(BAD_REQUEST, "只能删除自己的动态");
        s.posts.remove(p);
        return ok(obj(), "删除成功");
    }

    private static Object like(Req r, boolean like) {
        State.Post p = post(r);
        int me = r.user().id;
        if (like && !p.likes.add(me)) throw fail(BAD_REQUEST, "已经点过赞了");
        if (!like && !p.likes.remove(me)) throw fail(BAD_REQUEST, "还没有点赞");
        return obj("like_count", p.likes.size());
    }

    private static Object follow(Req r, boolean follow) {
        State s = r.state();
        State.Post p = post(r);
        int me = r.user().id;
        if (p.userId == me) throw fail(BAD_REQUEST, "不能关注自己");
        if (follow && !s.follows.computeIfAbsent(me, k -> new HashSet<>()).add(p.userId)) {
            throw fail(BAD_REQUEST, "已经关注了");
        }
        if (!follow && !s.follows.getOrDefault(me, new HashSet<>()).remove(p.userId)) {
            throw fail(BAD_REQUEST, "还没有关注");
        }
        return ok(obj(), follow ? "关注成功" : "取消关注成功");
    }

    /** The comments of a post, newest first, each with its whole thread. */
    private static Object replies(Req r) {
        State s = r.state();
        r.user();
        State.Post p = post(r);
        List<State.PostReply> comments = new ArrayList<>();
        for (State.PostReply c : p.replies) if (c.parentId == 0) comments.add(0, c);
        int page = Math.max(1, r.intParam("page", 1));
        List<Object> list = new ArrayList<>();
        for (State.PostReply c : page(comments, page)) {
            List<Object> children = new ArrayList<>();
            for (State.PostReply ch : p.replies) {
                if (ch.parentId != c.id) continue;
                State.User replied = s.users.get(ch.replyUserId);
                children.add(obj("id", ch.id, "content", ch.content, "created_at", createdAt(ch.time),
                        "show_at", showAt(ch.time), "like_count", 0, "media", new ArrayList<>(),
                        "user", user(s, s.users.get(ch.userId)), "user_id", ch.userId,
                        "reply_user_id", ch.replyUserId, "reply_user_nickname", replied == null ? "" : nz(replied.nickname),
                        "parent_id", c.id, "dynamic_id", p.id));
            }
            list.add(obj("id", c.id, "content", c.content, "created_at", createdAt(c.time), "show_at", showAt(c.time),
                    "like_count", 0, "media", new ArrayList<>(), "children", children,
                    "user", user(s, s.users.get(c.userId)), "user_id", c.userId,
                    "reply_user_id", 0, "reply_user_nickname", ""));
        }
        return obj("head", new ArrayList<>(), "list", list, "meta", meta(page, comments.size()));
    }

    /**
     * A comment (no parent_reply_id), or a reply in the thread of comment parent_reply_id to reply_to_id,
     * written by user_id (the comment itself when both ids are equal).
     */
    private static Object reply(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.Post p = post(r);
        String content = r.required("content", "请输入评论内容");
        int parent = r.intParam("parent_reply_id", 0);
        int replyTo = r.intParam("reply_to_id", 0);
        State.PostReply target = null;
        if (parent != 0) {
            for (State.PostReply c : p.replies) if (c.id == parent && c.parentId == 0) target = c;
            if (target == null) throw fail(NOT_FOUND, "评论不存在");
        }
        State.PostReply created = s.newReply(p, me.id, content);
        created.parentId = parent;
        if (parent != 0 && replyTo != parent) {
            for (State.PostReply c : p.replies) if (c.id == replyTo && c.parentId == parent) created.replyUserId = c.userId;
        }
        return ok(obj("id", created.id), "评论成功");
    }

    // ---- JSON of the app's beans ----

    /** The post as the app's Dynamic, seen by viewer. */
    static Map<String, Object> dynamic(State s, State.Post p, State.User viewer) {
        State.User author = s.users.get(p.userId);
        return obj("id", p.id, "user_id", p.userId, "user", user(s, author),
                "context", p.context, "media", p.media, "topic_id", p.topicId,
                "is_like", p.likes.contains(viewer.id) ? 1 : 0,
                "is_follow", s.following(viewer.id).contains(p.userId) ? 1 : 0,
                "like_count", p.likes.size(), "reply_count", p.replies.size(),
                "browse_count", 0, "share_count", 0, "follow_count", s.fansCount(p.userId), "score", 0, "status", 1,
                "timestamp", p.time, "created_at", createdAt(p.time), "show_at", showAt(p.time));
    }

    /** A user as the post screens read one (User3 / User / User2). */
    private static Map<String, Object> user(State s, State.User u) {
        if (u == null) return null;
        String roomId = null;
        for (State.Room room : s.rooms.values()) if (room.ownerId == u.id) roomId = String.valueOf(room.id);
        return obj("id", u.id, "code", Integer.parseInt(u.code), "nickname", nz(u.nickname),
                "head_picture", nz(u.headPicture), "level_icon", "", "sex", u.sex, "age", age(u.birthday),
                "room_id", roomId, "ip_addr", null, "decorate", null);
    }

    private static State.Post post(Req r) {
        int id;
        try {
            id = Integer.parseInt(r.pathVar("id"));
        } catch (NumberFormatException e) {
            throw fail(BAD_REQUEST, "参数错误: id");
        }
        State.Post p = r.state().post(id);
        if (p == null) throw fail(NOT_FOUND, "动态不存在或已删除");
        return p;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static Map<String, Object> meta(int page, int total) {
        return obj("limit", PAGE_SIZE, "page", page, "next", page * PAGE_SIZE < total ? page + 1 : null);
    }

    private static List<Map<String, Object>> list(JsonElement e) {
        if (e == null || !e.isJsonArray()) return new ArrayList<>();
        List<Map<String, Object>> out = Backend.GSON.fromJson(e, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        if (out == null) return new ArrayList<>();
        // Gson reads every number as a double: whole ones go back out as whole numbers
        for (Map<String, Object> m : out) {
            m.replaceAll((k, v) -> v instanceof Double && (Double) v == Math.rint((Double) v) ? ((Double) v).longValue() : v);
        }
        return out;
    }

    private static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String age(String birthday) {
        if (birthday == null || birthday.isEmpty()) return "";
        try {
            return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String createdAt(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static String showAt(long seconds) {
        long ago = State.now() - seconds;
        if (ago < 60) return "刚刚";
        if (ago < 3600) return ago / 60 + "分钟前";
        if (ago < 86400) return ago / 3600 + "小时前";
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
