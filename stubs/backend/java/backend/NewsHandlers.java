package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replacement backend, messages-tab area: private chat checks (text and media before the IM send), the chat
 * partner's short profile (with their card, shown once per chat), remark / background / label, mood, quick
 * phrases, reports, the system / official / activity notices (reading page 1 of a source marks it read), coin and
 * income transfers (the receiver gets the transfer message), the users recommended to greet a user in private chat,
 * and the contact lists (friends = mutual follows, following, fans) with follow and block, and the chat tasks of a
 * pair (counted from the messages checked here) with their rewards.
 */
final class NewsHandlers {
    static final int PAGE_SIZE = 20;
    private static final int MAX_TEXT = 5500;

    static void register(Backend b) {
        b.route("POST api/message/media", NewsHandlers::media);
        b.route("GET api/user/simpleDetail", NewsHandlers::simpleDetail);
        b.route("POST api/user/linkman", NewsHandlers::linkman);
        b.route("GET api/user/friend/label_list", NewsHandlers::labelList);
        b.route("GET api/user/friend/label", NewsHandlers::label);
        b.route("POST api/user/friend/label_edit", NewsHandlers::editLabel);
        b.route("GET api/user/mood", NewsHandlers::mood);
        b.route("PUT api/user/mood", NewsHandlers::setMood);
        b.route("GET api/user/common-words", NewsHandlers::words);
        b.route("POST api/user/common-words", NewsHandlers::addWord);
        b.route("PUT api/user/common-words", NewsHandlers::editWord);
        b.route("DELETE api/user/common-words", NewsHandlers::deleteWord);
        b.route("POST api/user/common-words/updateSort", NewsHandlers::sortWords);
        b.route("GET api/user/report/mode", NewsHandlers::reportModes);
        b.route("POST api/user/user/report", NewsHandlers::report);
        b.route("GET api/user/messages", NewsHandlers::notices);
        b.route("POST api/exchange/coin", r -> transfer(r, "coin", false));
        b.route("POST api/exchange/earnings", r -> transfer(r, "earnings", true));
        b.route("GET api/user/friend/list", r -> contacts(r, "friend"));
        b.route("GET api/user/follow/list", r -> contacts(r, "follow"));
        b.route("GET api/user/fan/list", r -> contacts(r, "fan"));
        b.route("POST api/concern", NewsHandlers::follow);
        b.route("POST api/user/block", NewsHandlers::block);
        b.route("POST api/chat/introduce", r -> {
            r.state().chatIntroduced.add(r.user().id + ":" + target(r, "user_id").id);
            return ok(null, "发送成功");
        });
        b.route("GET api/chat/task_list", NewsHandlers::chatTasks);
        b.route("POST api/chat/reward", NewsHandlers::chatReward);
        b.route("POST api/chat/recommend", NewsHandlers::recommend);
        b.route("POST api/recommend/user/guru/follow", NewsHandlers::follow);
    }

    // ---- private chat ----

    /** The other side of a private chat: "12" or "user_12". */
    static State.User target(Req r, String param) {
        String id = r.required(param, "用户不存在").replace("user_", "");
        State.User u;
        try {
            u = r.state().users.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null) throw fail(NOT_FOUND, "用户不存在");
        return u;
    }

    /** Checks a private text (type 2 of api/message/text) and signs it for the IM send. */
    static Object privateText(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User to = target(r, "user_id");
        String content = r.param("content");
        if (content == null || content.trim().isEmpty()) throw fail(BAD_REQUEST, "请输入内容");
        if (content.length() > MAX_TEXT) throw fail(BAD_REQUEST, "你输入的文本过长，无法发送");
        checkCanChat(s, me, to);
        countMessage(s, me, to);
        return obj("message", content, "timestamp", String.valueOf(State.now()), "msg_sign", State.randomHex(16));
    }

    /** A message checked for its send counts for the pair's chat tasks. */
    private static void countMessage(State s, State.User me, State.User to) {
        int done = chatTasksDone(s, me.id, to.id);
        s.privateTexts.merge(me.id + ":" + to.id, 1, Integer::sum);
        if (chatTasksDone(s, me.id, to.id) > done) {
            // a chat task of the pair is done: both chat screens fetch their progress again
            MeHandlers.pushUser(me.id, 7401, obj());
            MeHandlers.pushUser(to.id, 7401, obj());
        }
    }

    /** Checks a picture (type 1) or voice message and keeps it; it counts for the chat tasks as a text does. */
    private static Object media(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User to = target(r, "user_id");
        State.ChatMedia m = new State.ChatMedia();
        m.url = r.required("image", "请选择文件");
        m.type = r.intParam("type", 1);
        checkCanChat(s, me, to);
        m.fromId = me.id;
        m.toId = to.id;
        m.time = State.now();
        s.chatMedia.add(m);
        countMessage(s, me, to);
        return ok(obj("image", m.url, "type", m.type, "timestamp", String.valueOf(m.time)), "发送成功");
    }

    private static void checkCanChat(State s, State.User me, State.User to) {
        if (to.id == me.id) throw fail(BAD_REQUEST, "不能私信自己");
        if (s.blocked(to.id).contains(me.id)) throw fail(BAD_REQUEST, "对方已将你拉黑，无法发送消息");
        if (s.blocked(me.id).contains(to.id)) throw fail(BAD_REQUEST, "你已将对方拉黑，无法发送消息");
    }

    private static Object simpleDetail(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User u = target(r, "user_id");
        State.Linkman link = s.linkmen.get(me.id + ":" + u.id);
        String roomId = "0";
        for (State.Room room : s.rooms.values()) if (room.ownerId == u.id) roomId = String.valueOf(room.id);
        State.Profile p = s.profile(u.id);
        List<Object> images = new ArrayList<>();
        for (State.Photo photo : p.photos) images.add(obj("url", photo.url));
        State.Guild guild = s.guildOf(u.id);
        return obj(
                "user_id", String.valueOf(u.id), "nickname", u.nickname, "head_picture", u.headPicture,
                "sex", String.valueOf(u.sex), "age", age(u.birthday), "signature", u.signature,
                "remarks", link == null ? "" : link.remarks, "bg_picture", link == null ? "" : link.bgPicture,
                "white", me.white, "user_images", images, "intro_voice", p.introVoice,
                "intro_voice_time", p.introVoiceTime.isEmpty() ? 0 : Integer.parseInt(p.introVoiceTime),
                "room_id", roomId,
                "is_black", s.blocked(me.id).contains(u.id), "is_opposite_black", s.blocked(u.id).contains(me.id),
                "is_follow", s.following(me.id).contains(u.id) ? 1 : 0,
                "offline_time", u.token == null ? (int) Math.max(1, State.now() - u.registerTime) : 0,
                "show_introduce", s.chatIntroduced.contains(me.id + ":" + u.id) ? 0 : 1, "chat_auth", true,
                "target_chat_auth", true, "sociaty_user_type", guild == null ? "" : p.guildTitle,
                "sociaty_badge", guild == null ? null : obj("img", "", "name", guild.name));
    }

    private static String age(String birthday) {
        if (birthday == null || birthday.isEmpty()) return "";
        try {
            return String.valueOf(java.time.Period.between(java.time.LocalDate.parse(birthday),
                    java.time.LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static Object linkman(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User u = target(r, "user_id");
        State.Linkman link = s.linkmen.computeIfAbsent(me.id + ":" + u.id, k -> new State.Linkman());
        String remarks = r.param("remarks");
        if (remarks != null && remarks.length() > 8) throw fail(BAD_REQUEST, "备注最多8个字");
        if (remarks != null) link.remarks = remarks;
        if (r.param("bg_picture") != null) link.bgPicture = r.param("bg_picture");
        return ok(null, "设置成功");
    }

    private static Object labelList(Req r) {
        r.user();
        List<Object> list = new ArrayList<>();
        List<String> labels = r.state().friendLabels;
        for (int i = 0; i < labels.size(); i++) {
            list.add(obj("id", i + 1, "is_friend", 0, "name", labels.get(i), "user_rank", "", "friend_rank", "",
                    "friend_label", "", "diff_days", ""));
        }
        return list;
    }

    /** The label I gave the partner, whether we are friends, and how long the partner has been registered. */
    private static Object label(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User u = target(r, "friend_id");
        Integer labelId = s.contactLabels.get(me.id + ":" + u.id);
        String name = labelId == null ? "" : s.friendLabels.get(labelId - 1);
        boolean friends = s.following(me.id).contains(u.id) && s.following(u.id).contains(me.id);
        long days = (State.now() - u.registerTime) / 86400;
        return obj("id", labelId == null ? 0 : labelId, "is_friend", friends ? 1 : 2, "name", name,
                "user_rank", "", "friend_rank", friends ? "1" : "0", "friend_label", name,
                "diff_days", String.valueOf(days));
    }

    private static Object editLabel(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User u = target(r, "friend_id");
        int labelId = r.intParam("label_id", 0);
        if (labelId < 1 || labelId > s.friendLabels.size()) throw fail(BAD_REQUEST, "标签不存在");
        s.contactLabels.put(me.id + ":" + u.id, labelId);
        return ok(null, "标签已更新");
    }

    private static Object mood(Req r) {
        r.user();
        return obj("mood", target(r, "user_id").mood);
    }

    private static Object setMood(Req r) {
        State.User me = r.user();
        int mood = r.intParam("mood", 0);
        if (mood != 1 && mood != 2) throw fail(BAD_REQUEST, "参数错误: mood");
        me.mood = mood;
        return ok(obj("mood", mood), mood == 2 ? "已开启免打扰" : "已关闭免打扰");
    }

    // ---- quick phrases ----

    private static List<State.CommonWord> myWords(State s, int userId) {
        List<State.CommonWord> list = new ArrayList<>();
        for (State.CommonWord w : s.commonWords) if (w.userId == userId) list.add(w);
        list.sort(Comparator.comparingInt(w -> w.sort));
        return list;
    }

    private static Object words(Req r) {
        State.User me = r.user();
        List<Object> list = new ArrayList<>();
        for (State.CommonWord w : myWords(r.state(), me.id)) {
            list.add(obj("id", w.id, "user_id", me.id, "content", w.content, "sort", w.sort, "status", 1,
                    "type", 1, "is_default", 0, "add_time", time(w.time)));
        }
        return list;
    }

    private static String wordContent(Req r) {
        String content = r.required("content", "请输入内容");
        if (content.length() > 200) throw fail(BAD_REQUEST, "最多输入200字哦");
        return content;
    }

    private static Object addWord(Req r) {
        State.User me = r.user();
        r.state().newCommonWord(me.id, wordContent(r));
        return ok(null, "添加成功");
    }

    private static State.CommonWord myWord(Req r, State.User me) {
        int id = r.intParam("id", 0);
        for (State.CommonWord w : r.state().commonWords) if (w.id == id && w.userId == me.id) return w;
        throw fail(NOT_FOUND, "常用语不存在");
    }

    private static Object editWord(Req r) {
        State.User me = r.user();
        State.CommonWord w = myWord(r, me);
        w.content = wordContent(r);
        return ok(null, "编辑成功");
    }

    private static Object deleteWord(Req r) {
        State.User me = r.user();
        r.state().commonWords.remove(myWord(r, me));
        return ok(null, "删除成功");
    }

    /** sort_data: a JSON array of {id, sort} in the new order; the phrases take that order. */
    private static Object sortWords(Req r) {
        State.User me = r.user();
        JsonArray items;
        try {
            items = JsonParser.parseString(r.required("sort_data", "参数错误: sort_data")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail(BAD_REQUEST, "参数错误: sort_data");
        }
        List<State.CommonWord> mine = myWords(r.state(), me.id);
        int position = 1;
        Set<Integer> placed = new HashSet<>();
        for (JsonElement item : items) {
            int id = item.getAsJsonObject().get("id").getAsInt();
            for (State.CommonWord w : mine) {
                if (w.id == id && placed.add(id)) w.sort = position++;
            }
        }
        for (State.CommonWord w : mine) if (!placed.contains(w.id)) w.sort = position++;
        return ok(null, "排序成功");
    }

    // ---- reports ----

    private static Object reportModes(Req r) {
        List<Object> list = new ArrayList<>();
        List<String> modes = r.state().reportModes;
        for (int i = 0; i < modes.size(); i++) list.add(obj("id", i + 1, "name", modes.get(i)));
        return list;
    }

    private static Object report(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User u = target(r, "user_id");
        String type = r.required("type", "请选择举报类型");
        if (!s.reportModes.contains(type)) throw fail(BAD_REQUEST, "请选择举报类型");
        State.Report rep = new State.Report();
        rep.userId = me.id;
        rep.targetId = u.id;
        rep.type = type;
        rep.remark = r.required("remark", "请填写举报内容");
        rep.picture = r.required("picture", "请上传截图");
        rep.time = State.now();
        s.reports.add(rep);
        return ok(null, "举报成功");
    }

    // ---- notices ----

    /** A page of one source's notices, newest first; reading page 1 marks that source read. */
    private static Object notices(Req r) {
        State s = r.state();
        State.User me = r.user();
        int source = r.intParam("source", 0);
        int page = Math.max(1, r.intParam("page", 1));
        List<State.Notice> mine = new ArrayList<>();
        for (State.Notice n : s.notices) if (n.userId == me.id && n.source == source) mine.add(n);
        mine.sort((a, b) -> Long.compare(b.time, a.time) != 0 ? Long.compare(b.time, a.time) : b.id - a.id);
        if (page == 1) for (State.Notice n : mine) n.read = true;
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            State.Notice n = mine.get(i);
            list.add(obj("id", n.id, "messages_id", n.id, "news_type", n.source, "title", n.title,
                    "content", n.content, "add_time", time(n.time), "status", n.read ? 1 : 0, "user_id", n.userId,
                    "show_type", n.showType, "picture", n.picture, "detail_picture", n.detailPicture,
                    "h5_url", n.h5Url, "android_url", n.androidUrl, "jump_param", n.jumpParam));
        }
        return obj("meta", meta(page, mine.size()), "list", list);
    }

    static Map<String, Object> meta(int page, int total) {
        return obj("page", page, "limit", PAGE_SIZE, "next", page * PAGE_SIZE < total ? page + 1 : null);
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    // ---- transfers ----

    /**
     * Moves coins (balance) or income (earnings) from me to the target, the target not being me; the target gets the
     * transfer message in our chat.
     */
    private static Object transfer(Req r, String amountParam, boolean earnings) {
        State.User me = r.user();
        State.User to = target(r, "target_user_id");
        if (to.id == me.id) throw fail(BAD_REQUEST, "不能转给自己");
        long amount;
        try {
            amount = Long.parseLong(r.required(amountParam, "需填写金额"));
        } catch (NumberFormatException e) {
            throw fail(BAD_REQUEST, "金额格式错误");
        }
        if (amount <= 0) throw fail(BAD_REQUEST, "需填写金额");
        if (earnings) {
            if (me.earnings < amount) throw fail(BAD_REQUEST, "收益不足");
            me.earnings -= amount;
            to.earnings += amount;
        } else {
            if (me.balance < amount) throw fail(BAD_REQUEST, "余额不足");
            me.balance -= amount;
            to.balance += amount;
        }
        String desc = r.param("desc") == null ? "" : r.param("desc");
        sendPrivate(me.id, to.id, earnings ? "cn.lornenor.base.bean.TransferProfitMessage" : "cn.lornenor.base.bean.TransferCoinMessage",
                new Class<?>[]{String.class, int.class, int.class, String.class}, desc, earnings ? 6202 : 6200, (int) amount, me.nickname);
        return ok(null, "转账成功");
    }

    /**
     * A private message from one user to another through the IM stand-in, as the server sends it in the sender's
     * name: the content class's obtain(args). Run standalone, without the app, there is no IM server and nothing is
     * sent.
     */
    static void sendPrivate(int fromId, int toId, String contentClass, Class<?>[] types, Object... args) {
        ClassLoader loader = NewsHandlers.class.getClassLoader();
        try {
            Class<?> server = Class.forName("io.rong.imlib.IMServer", true, loader);
            Class<?> typeClass = Class.forName("io.rong.imlib.model.Conversation$ConversationType", true, loader);
            Class<?> base = Class.forName("io.rong.imlib.model.MessageContent", true, loader);
            Object content = Class.forName(contentClass, true, loader).getMethod("obtain", types).invoke(null, args);
            server.getMethod("deliver", String.class, typeClass, String.class, base)
                    .invoke(null, "user_" + fromId, typeClass.getField("PRIVATE").get(null), "user_" + toId, content);
        } catch (ClassNotFoundException e) {
            // standalone: no IM server in this JVM
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend: IM send failed", e);
        }
    }

    /**
     * Recommends one user to greet me in private chat: a user with a completed profile who hasn't greeted me yet and
     * neither blocks nor is blocked; they send the greeting. count is how many were recommended (0 = none left).
     */
    private static Object recommend(Req r) {
        State s = r.state();
        State.User me = r.user();
        Set<Integer> done = s.chatRecommended.computeIfAbsent(me.id, k -> new HashSet<>());
        for (State.User u : s.users.values()) {
            if (u.id == me.id || u.sex == 0 || done.contains(u.id) || s.blocked(me.id).contains(u.id)
                    || s.blocked(u.id).contains(me.id)) continue;
            done.add(u.id);
            sendPrivate(u.id, me.id, "io.rong.message.TextMessage", new Class<?>[]{String.class}, s.recommendGreeting);
            return obj("count", 1);
        }
        return obj("count", 0);
    }

    /**
     * A gift in a private chat (api/present without a room): from the backpack (the private panel lists it,
     * source 3) to the chat partner; the receiver's gift record counts it.
     */
    static Object privateGift(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User to = target(r, "user_id");
        int number = r.intParam("number", 1);
        if (number <= 0) throw fail(BAD_REQUEST, "请选择打赏礼物数量");
        State.Gift g;
        try {
            g = s.gift(Integer.parseInt(r.required("gift_id", "请选择礼物").trim()));
        } catch (NumberFormatException e) {
            g = null;
        }
        if (g == null) throw fail(NOT_FOUND, "礼物不存在");
        Map<Integer, Integer> bag = s.backpack(me.id);
        if (bag.getOrDefault(g.id, 0) < number) throw fail(BAD_REQUEST, "背包礼物数量不足");
        bag.merge(g.id, -number, Integer::sum);
        s.newGiftRecord(me.id, to.id, 0, g.id, g.name, "", number, (long) g.price * number);
        return ok(null, "赠送成功");
    }

    // ---- contacts ----

    /** friend: mutual follows; follow: whom I follow; fan: who follows me. */
    private static Object contacts(Req r, String kind) {
        State s = r.state();
        State.User me = r.user();
        int page = Math.max(1, r.intParam("page", 1));
        int size = Math.max(1, r.intParam("page_size", PAGE_SIZE));
        List<State.User> all = new ArrayList<>();
        for (State.User u : s.users.values()) {
            boolean iFollow = s.following(me.id).contains(u.id), followsMe = s.following(u.id).contains(me.id);
            if (kind.equals("friend") ? iFollow && followsMe : kind.equals("follow") ? iFollow : followsMe) all.add(u);
        }
        List<Object> list = new ArrayList<>();
        int online = 0;
        for (State.User u : all) if (u.token != null) online++;
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            State.User u = all.get(i);
            State.Linkman link = s.linkmen.get(me.id + ":" + u.id);
            String id = String.valueOf(u.id);
            list.add(obj("user_id", id, "friend_id", id, "followed_user", id, "nickname", u.nickname,
                    "head_picture", u.headPicture, "sex", u.sex, "signature", u.signature,
                    "remarks", link == null ? "" : link.remarks, "emchat_username", "user_" + u.id,
                    "offline_time", u.token == null ? 1 : 0,
                    "has_follow", s.following(me.id).contains(u.id) ? 1 : 0,
                    "has_black", s.blocked(me.id).contains(u.id) ? 1 : 0,
                    "is_friend", s.following(u.id).contains(me.id) && s.following(me.id).contains(u.id) ? 1 : 2));
        }
        Map<String, Object> meta = obj("page", page, "limit", size, "next", page * size < all.size() ? page + 1 : null);
        return obj("total", String.valueOf(all.size()), "online_count", String.valueOf(online), "meta", meta,
                "list", list);
    }

    /** type 1 follows, 2 unfollows. */
    private static Object follow(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User u = target(r, "user_id");
        if (u.id == me.id) throw fail(BAD_REQUEST, "不能关注自己");
        int type = r.intParam("type", 1);
        Set<Integer> mine = s.follows.computeIfAbsent(me.id, k -> new HashSet<>());
        if (type == 2) {
            mine.remove(u.id);
            return ok("", "已取消关注");
        }
        mine.add(u.id);
        return ok("", "关注成功");
    }

    /** type 1 blocks (and ends my follow), 2 unblocks; the reply's data is 1 while blocked. */
    private static Object block(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User u = target(r, "black_id");
        if (u.id == me.id) throw fail(BAD_REQUEST, "不能拉黑自己");
        int type = r.intParam("type", 1);
        Set<Integer> mine = s.blocks.computeIfAbsent(me.id, k -> new HashSet<>());
        if (type == 2) {
            mine.remove(u.id);
            return ok(0, "已移出黑名单");
        }
        mine.add(u.id);
        Set<Integer> followed = s.follows.get(me.id);
        if (followed != null) followed.remove(u.id);
        return ok(1, "已加入黑名单");
    }

    /**
     * The chat tasks between two users: texts sent, answers received and texts both ways; each done task
     * unlocks the reward of its stage (1..3), taken once per partner.
     */
    private static final String[] TASK_TITLES = {"发送消息", "收到回复", "互相发送消息"};
    private static final int[] TASK_COUNTS = {3, 3, 10};
    private static final int[] TASK_REWARDS = {10, 30, 100};

    private static int[] chatTaskCounts(State s, int me, int other) {
        int sent = s.privateTexts.getOrDefault(me + ":" + other, 0);
        int received = s.privateTexts.getOrDefault(other + ":" + me, 0);
        return new int[]{sent, received, Math.min(sent, received)};
    }

    private static int chatTasksDone(State s, int me, int other) {
        int[] counts = chatTaskCounts(s, me, other);
        int done = 0;
        for (int i = 0; i < counts.length; i++) if (counts[i] >= TASK_COUNTS[i]) done++;
        return done;
    }

    private static Object chatTasks(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User other = target(r, "user_id");
        int[] counts = chatTaskCounts(s, me.id, other.id);
        List<Object> tasks = new ArrayList<>();
        List<Object> rewards = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            tasks.add(obj("title", TASK_TITLES[i], "count", Math.min(counts[i], TASK_COUNTS[i]),
                    "condition_count", TASK_COUNTS[i], "status", counts[i] >= TASK_COUNTS[i] ? 1 : 0));
            rewards.add(obj("stage", String.valueOf(i + 1),
                    "reward_info", obj("name", TASK_REWARDS[i] + "金币", "picture", "")));
        }
        return obj("task_list", tasks, "reward_list", rewards, "process_now", chatTasksDone(s, me.id, other.id));
    }

    /** The reward of a done task's stage: its coins, once. */
    private static Object chatReward(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User other = target(r, "user_id");
        int stage;
        try {
            stage = Integer.parseInt(r.required("stage", "暂无可领取的奖励"));
        } catch (NumberFormatException e) {
            stage = 0;
        }
        if (stage < 1 || stage > TASK_COUNTS.length
                || chatTaskCounts(s, me.id, other.id)[stage - 1] < TASK_COUNTS[stage - 1]) {
            throw fail(BAD_REQUEST, "任务未完成，暂无可领取的奖励");
        }
        if (!s.chatRewardsTaken.add(me.id + ":" + other.id + ":" + stage)) throw fail(BAD_REQUEST, "奖励已领取");
        me.balance += TASK_REWARDS[stage - 1];
        return ok(null, "领取成功");
    }
}
