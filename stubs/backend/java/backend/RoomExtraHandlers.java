package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend, what gifts feed in a room: fans clubs (joined with the club's gift, scored by the gifts to
 * the owner) and the owner's notice to their fans, the heart-value contributors of a seat, the hourly leaderboard
 * of rooms (by the gifts given in them this hour) and the treasure box of last hour's champion room, paid
 * headlines over every room, room VIPs (opened with the VIP card, scored by the gifts given in the room, moved to
 * another room), the new-user recharge task, red packets split among those who grab them, a user's guardians.
 */
final class RoomExtraHandlers {
    private static final int FREE_NOTICES_PER_DAY = 3, NOTICE_PRICE = 100;
    private static final int HEADLINE_MIN_BID = 100, HEADLINE_MAX_LENGTH = 30, HEADLINE_PROTECT_SECONDS = 300;
    /** how long a headline shows (seconds): longer than its protection, after which it may be outbid */
    private static final int HEADLINE_SHOW_SECONDS = 900;
    private static final int VIP_TRANSFER_COST = 100;
    /** the room VIP levels: name and the score they start at */
    private static final String[] VIP_LEVELS = {"朱雀", "白虎", "青龙"};
    private static final long[] VIP_SCORES = {600, 5000, 20000};
    /** the new-user recharge task: who counts as new, what recharge it asks (yuan), its rewards {gift id, number} */
    private static final long NEW_USER_DAYS = 7;
    private static final double NEW_USER_RECHARGE = 6;
    private static final int[][] NEW_USER_REWARDS = {{2, 10}, {23, 1}};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Backend b) {
        b.route("GET api/live/fanclub/rank", RoomExtraHandlers::fansRank);
        b.route("GET api/live/fanclub/list", RoomExtraHandlers::myClubs);
        b.route("GET api/live/fanclub", RoomExtraHandlers::club);
        b.route("PUT api/live/fanclub", r -> renameClub(r, "name"));
        b.route("PUT api/live/fanclub/badge", r -> renameClub(r, "badge_name"));
        b.route("POST api/live/fanclub/join", RoomExtraHandlers::joinClub);
        b.route("GET api/room/fans/notify", RoomExtraHandlers::noticeInfo);
        b.route("POST api/room/fans/notify", RoomExtraHandlers::notifyFans);
        b.route("GET api/live/cardiac/contributors", RoomExtraHandlers::contributors);
        b.route("GET api/room/leaderboard", RoomExtraHandlers::leaderboard);
        b.route("GET api/room/leaderboard/reward", RoomExtraHandlers::boxInfo);
        b.route("POST api/room/leaderboard/reward", RoomExtraHandlers::openBox);
        b.route("GET api/topic/send/condition", r -> obj("content_max_len", HEADLINE_MAX_LENGTH,
                "send_min_coin", minBid(r.state()), "user_coin", String.valueOf(r.user().balance)));
        b.route("GET api/topic", r -> headline(r.state(), current(r.state())));
        b.route("POST api/topic", RoomExtraHandlers::postHeadline);
        b.route("GET api/live/room-vip/levels", r -> obj("list", levels()));
        b.route("GET api/live/room-vip/overview", RoomExtraHandlers::vipOverview);
        b.route("GET api/live/room-vip/rank", RoomExtraHandlers::vipRank);
        b.route("GET api/live/room-vip/transfer/options", RoomExtraHandlers::vipTransferOptions);
        b.route("POST api/live/room-vip/transfer", RoomExtraHandlers::vipTransfer);
        b.route("GET api/newUserGift/entry", r -> obj("id", "1", "show_status", newUserStatus(r.state(), r.user())));
        b.route("GET api/newUserGift/task", RoomExtraHandlers::newUserTask);
        b.route("POST api/newUserGift/receive", RoomExtraHandlers::newUserReward);
        b.route("POST api/red-packet", RoomExtraHandlers::sendPacket);
        b.route("POST api/red-packet/grab", RoomExtraHandlers::grabPacket);
        b.route("GET api/user/guardian", RoomExtraHandlers::guardians);
    }

    static String time(long seconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault()).format(TIME);
    }

    /** What a gift does beyond its record: the owner's fans club and the room's VIPs score it, related users grow closer. */
    static void gifted(State s, State.Room room, State.User from, State.User to, State.Gift g, long value) {
        Map<Integer, Long> club = s.fansClubs.computeIfAbsent(room.id, k -> new LinkedHashMap<>());
        Map<Integer, Long> vips = s.roomVips.computeIfAbsent(room.id, k -> new LinkedHashMap<>());
        if (to.id == room.ownerId && g.id == State.FANS_CLUB_GIFT && !club.containsKey(from.id)) {
            club.put(from.id, 0L);
            GiftHandlers.say(room, from, 6061, GiftHandlers.name(from.nickname) + " 加入了" + clubName(s, room) + "粉丝团", null);
        }
        if (to.id == room.ownerId && club.containsKey(from.id)) club.merge(from.id, value, Long::sum);
        if (to.id == room.ownerId && g.id == State.ROOM_VIP_GIFT && !vips.containsKey(from.id)) vips.put(from.id, 0L);
        if (vips.containsKey(from.id)) vips.merge(from.id, value, Long::sum);
        if (g.type == State.Gift.RELATION) {
            for (State.Relation rel : s.relations) {
                if (rel.status == 1 && (rel.aId == from.id && rel.bId == to.id || rel.aId == to.id && rel.bId == from.id))
                    rel.intimacy += value;
            }
        }
    }

    /** A server command on the theme chat room that every room screen joins (e.g. 5096 team changes). */
    static void pushTheme(int type, Object msg) {
        String topic = "theme_push";
        String data = Backend.GSON.toJson(obj("type", type, "time", System.currentTimeMillis(), "msg", msg));
        ClassLoader loader = RoomExtraHandlers.class.getClassLoader();
        try {
            Class<?> server = Class.forName("io.rong.imlib.IMServer", true, loader);
            Class<?> typeClass = Class.forName("io.rong.imlib.model.Conversation$ConversationType", true, loader);
            Class<?> contentClass = Class.forName("io.rong.imlib.model.MessageContent", true, loader);
            Object content = Class.forName("io.rong.message.CommandMessage", true, loader)
                    .getMethod("obtain", String.class, String.class).invoke(null, topic, data);
            server.getMethod("deliver", String.class, typeClass, String.class, contentClass)
                    .invoke(null, "system", typeClass.getField("CHATROOM").get(null), topic, content);
        } catch (ClassNotFoundException e) {
            // standalone: no IM server in this JVM
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend: IM push failed", e);
        }
    }

    // ---- fans clubs ----

    static String clubName(State s, State.Room room) {
        return room.badgeName.isEmpty() ? s.users.get(room.ownerId).nickname : room.badgeName;
    }

    private static int level(long score) {
        return (int) Math.min(10, 1 + score / 1000);
    }

    /** FansClubRankResp: the club's fans by score, the club's gift, and its owner (is_lit: the asker is a fan). */
    private static Object fansRank(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.Room room = RoomHandlers.room(r);
        Map<Integer, Long> club = s.fansClubs.getOrDefault(room.id, Map.of());
        List<Map.Entry<Integer, Long>> sorted = new ArrayList<>(club.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        int page = Math.max(1, r.intParam("page", 1)), size = Math.max(1, r.intParam("page_size", RoomHandlers.PAGE_SIZE));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < sorted.size() && i < page * size; i++) {
            State.User fan = s.users.get(sorted.get(i).getKey());
            long score = sorted.get(i).getValue();
            list.add(obj("rank", i + 1, "user_id", String.valueOf(fan.id), "room_id", String.valueOf(room.id),
                    "anchor_id", String.valueOf(room.ownerId), "nickname", fan.nickname, "head_picture", fan.headPicture,
                    "score_total", score, "level", level(score), "icon_url", "", "is_lit", 1));
        }
        State.User owner = s.users.get(room.ownerId);
        long charm = 0;
        for (State.GiftRecord g : s.giftRecords) if (g.receiverId == owner.id && g.time >= State.now() - 7 * 86400L) charm += g.value;
        return obj("total", club.size(), "page", page, "page_size", size, "list", list,
                "gift", GiftHandlers.giftBean(s.gift(State.FANS_CLUB_GIFT), 0),
                "anchor", obj("user_id", String.valueOf(owner.id), "room_id", String.valueOf(room.id),
                        "nickname", owner.nickname, "head_picture", owner.headPicture, "badge_name", clubName(s, room),
                        "rank_charm_week", obj("rank", 0, "number", charm, "week", "", "in_key", false),
                        "is_lit", club.containsKey(me.id) ? 1 : 0));
    }

    /** FansClubHistoryResp: the clubs the asker joined. */
    private static Object myClubs(Req r) {
        State s = r.state();
        State.User me = r.user();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Long>> e : s.fansClubs.entrySet()) {
            Long score = e.getValue().get(me.id);
            State.Room room = s.rooms.get(e.getKey());
            if (score == null || room == null) continue;
            State.User owner = s.users.get(room.ownerId);
            list.add(obj("anchor_id", String.valueOf(owner.id), "room_id", String.valueOf(room.id),
                    "badge_name", clubName(s, room), "score_total", score, "level", level(score), "is_lit", 1,
                    "anchor_nickname", owner.nickname, "anchor_avatar", owner.headPicture, "icon_url", "",
                    "is_anchor_live", room.online.contains(owner.id) ? 1 : 0, "next_score_total", (level(score)) * 1000L));
        }
        return obj("total", list.size(), "page", 1, "page_size", list.size(), "list", list);
    }

    private static Object club(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        Map<Integer, Long> club = s.fansClubs.getOrDefault(room.id, Map.of());
        return obj("room_id", String.valueOf(room.id), "name", clubName(s, room), "member_count", club.size(),
                "is_join", club.containsKey(r.user().id) ? 1 : 0);
    }

    private static Object renameClub(Req r, String field) {
        State.Room room = RoomHandlers.room(r);
        if (room.ownerId != r.user().id) throw fail(BAD_REQUEST, "只有房主可以修改");
        String name = r.required(field, "请输入粉丝团名称");
        if (name.length() > 8) throw fail(BAD_REQUEST, "最多8个字");
        room.badgeName = name;
        return ok(null, "修改成功");
    }

    /** Joining the club is giving the owner the club's gift. */
    private static Object joinClub(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.Room room = RoomHandlers.room(r);
        if (s.fansClubs.getOrDefault(room.id, Map.of()).containsKey(me.id)) throw fail(BAD_REQUEST, "已加入粉丝团");
        State.Gift g = s.gift(State.FANS_CLUB_GIFT);
        GiftHandlers.pay(me, g.price);
        GiftHandlers.deliver(s, room, me, List.of(String.valueOf(room.ownerId)), List.of(), List.of(Map.of(g, 1)));
        return ok(null, "加入成功");
    }

    private static int noticesToday(State s, State.User owner) {
        int n = 0;
        long dayStart = State.now() - State.now() % 86400;
        for (long t : s.fansNotices.getOrDefault(owner.id, List.of())) if (t >= dayStart) n++;
        return n;
    }

    /** FansNotifyInfo: the free notices left today and the price of another. */
    private static Object noticeInfo(Req r) {
        int left = Math.max(0, FREE_NOTICES_PER_DAY - noticesToday(r.state(), r.user()));
        return obj("is_free", left > 0 ? "1" : "0", "left_count", left, "price", String.valueOf(NOTICE_PRICE),
                "times_per_day", String.valueOf(FREE_NOTICES_PER_DAY));
    }

    /** The owner tells everyone who follows them that the room is on: free a few times a day, then for coins. */
    private static Object notifyFans(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.Room room = RoomHandlers.room(r);
        if (room.ownerId != me.id) throw fail(BAD_REQUEST, "只有房主可以通知粉丝");
        if (noticesToday(s, me) >= FREE_NOTICES_PER_DAY) GiftHandlers.pay(me, NOTICE_PRICE);
        s.fansNotices.computeIfAbsent(me.id, k -> new ArrayList<>()).add(State.now());
        int told = 0;
        for (Map.Entry<Integer, Set<Integer>> e : s.follows.entrySet()) {
            if (!e.getValue().contains(me.id)) continue;
            s.newNotice(e.getKey(), State.Notice.SYSTEM, "开播提醒", me.nickname + "正在房间「" + room.name + "」等你，快来围观吧");
            told++;
        }
        return ok(null, "已通知" + told + "位粉丝");
    }

    // ---- seat contributors ----

    /** List<MaiRankResp>: who gave the user on pit_number gifts in this room, by value. */
    private static Object contributors(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.Seat seat = room.seats.get(String.valueOf(r.param("pit_number")));
        List<Object> list = new ArrayList<>();
        if (seat == null || seat.userId == 0) return list;
        Map<Integer, Long> given = new LinkedHashMap<>();
        for (State.GiftRecord g : s.giftRecords) if (g.roomId == room.id && g.receiverId == seat.userId) given.merge(g.senderId, g.value, Long::sum);
        List<Map.Entry<Integer, Long>> sorted = new ArrayList<>(given.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        int page = Math.max(1, r.intParam("page", 1)), size = Math.max(1, r.intParam("per_page", RoomHandlers.PAGE_SIZE));
        for (int i = (page - 1) * size; i < sorted.size() && i < page * size; i++) {
            State.User u = s.users.get(sorted.get(i).getKey());
            list.add(obj("room_id", String.valueOf(room.id), "pit_number", seat.pit, "user_id", String.valueOf(u.id),
                    "user_code", u.code, "rough_number", String.valueOf(sorted.get(i).getValue()), "nickname", u.nickname,
                    "head_picture", u.headPicture, "dress_picture", "", "rank_icon", ""));
        }
        return list;
    }

    // ---- the hourly leaderboard and its treasure box ----

    private static long hourStart() {
        return State.now() - State.now() % 3600;
    }

    /** Rooms by the coins given in them in [from, to), best first. */
    private static List<Map.Entry<Integer, Long>> rooms(State s, long from, long to) {
        Map<Integer, Long> score = new LinkedHashMap<>();
        for (State.GiftRecord g : s.giftRecords) if (g.roomId != 0 && g.time >= from && g.time < to) score.merge(g.roomId, g.value, Long::sum);
        List<Map.Entry<Integer, Long>> sorted = new ArrayList<>(score.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return sorted;
    }

    private static Map<String, Object> roomEntry(State s, State.Room room, long score, int ranking) {
        State.User owner = s.users.get(room.ownerId);
        return obj("id", String.valueOf(room.id), "code", String.valueOf(room.id), "name", room.name,
                "avatar", room.cover != null ? room.cover : owner.headPicture, "score", String.valueOf(score), "ranking", ranking);
    }

    /** Last hour's champion room, or null. */
    private static State.Room champion(State s) {
        List<Map.Entry<Integer, Long>> last = rooms(s, hourStart() - 3600, hourStart());
        return last.isEmpty() ? null : s.rooms.get(last.get(0).getKey());
    }

    private static int ranking(List<Map.Entry<Integer, Long>> board, int roomId) {
        for (int i = 0; i < board.size(); i++) if (board.get(i).getKey() == roomId) return i + 1;
        return 0;
    }

    /** LeaderboardBean: this hour's rooms, the asker's room in it, last hour's champion, seconds left. */
    private static Object leaderboard(Req r) {
        State s = r.state();
        State.User me = r.user();
        long start = hourStart();
        List<Map.Entry<Integer, Long>> board = rooms(s, start, start + 3600);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < board.size(); i++) list.add(roomEntry(s, s.rooms.get(board.get(i).getKey()), board.get(i).getValue(), i + 1));
        Map<String, Object> mine = null;
        for (State.Room room : s.rooms.values()) {
            if (!room.online.contains(me.id)) continue;
            int rank = ranking(board, room.id);
            mine = roomEntry(s, room, rank == 0 ? 0 : board.get(rank - 1).getValue(), rank);
        }
        State.Room champ = champion(s);
        List<Map.Entry<Integer, Long>> last = rooms(s, start - 3600, start);
        return obj("id", String.valueOf(start), "expire", start + 3600 - State.now(), "started_at", time(start),
                "finished_at", time(start + 3600), "room", mine,
                "champion", champ == null ? null : roomEntry(s, champ, last.get(0).getValue(), 1), "leaderboard", list);
    }

    /**
     * LeaderboardRewardBean of room_id: its place this hour; in last hour's champion room a treasure box (game_id)
     * waits until the hour ends, once per user.
     */
    private static Object boxInfo(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.Room room = RoomHandlers.room(r);
        int ranking = ranking(rooms(s, hourStart(), hourStart() + 3600), room.id);
        State.Room champ = champion(s);
        if (champ == null || champ.id != room.id)
            return obj("game_id", null, "expire", 0, "ranking", ranking, "is_open", 1, "is_reward", 0);
        String game = (hourStart() - 3600) + ":" + room.id;
        boolean taken = s.boxesTaken.getOrDefault(game, Set.of()).contains(me.id);
        return obj("game_id", game, "expire", hourStart() + 3600 - State.now(), "ranking", ranking, "is_open", 1,
                "is_reward", taken ? 1 : 0);
    }

    /** Opens the champion room's box (game_id) for a user in that room: a few coins, by chance. */
    private static Object openBox(Req r) {
        State s = r.state();
        State.User me = r.user();
        String game = r.required("game_id", "宝箱不存在");
        State.Room champ = champion(s);
        if (champ == null || !game.equals((hourStart() - 3600) + ":" + champ.id)) throw fail(BAD_REQUEST, "宝箱已过期");
        if (!champ.online.contains(me.id)) throw fail(BAD_REQUEST, "请在房间内领取");
        if (!s.boxesTaken.computeIfAbsent(game, k -> new HashSet<>()).add(me.id)) throw fail(BAD_REQUEST, "已领取过该宝箱");
        int coins = 10 + State.randomInt(11);
        me.balance += coins;
        return ok(obj("id", game, "type", "coin", "count", coins, "show_count", coins + "金币", "icon", ""), "领取成功");
    }

    // ---- headlines ----

    /** The headline on show: the newest one (null when none was posted). */
    private static State.Headline current(State s) {
        return s.headlines.isEmpty() ? null : s.headlines.get(s.headlines.size() - 1);
    }

    /** While a headline is protected only a higher bid replaces it. */
    private static long minBid(State s) {
        State.Headline h = current(s);
        if (h != null && State.now() - h.time < HEADLINE_PROTECT_SECONDS) return Math.max(HEADLINE_MIN_BID, h.bid + 100);
        return HEADLINE_MIN_BID;
    }

    private static Map<String, Object> headline(State s, State.Headline h) {
        if (h == null) return null;
        State.User u = s.users.get(h.userId);
        return obj("user", obj("id", String.valueOf(u.id), "name", u.nickname, "avatar", u.headPicture),
                "content", h.content, "price", String.valueOf(h.bid),
                "protect_countdown", Math.max(0, HEADLINE_PROTECT_SECONDS - (State.now() - h.time)),
                "expired_countdown", Math.max(0, HEADLINE_SHOW_SECONDS - (State.now() - h.time)), "id", String.valueOf(h.id));
    }

    /** Posts a headline for bid_gold coins (at least the current minimum); every room screen shows it. */
    private static Object postHeadline(Req r) {
        State s = r.state();
        State.User me = r.user();
        String content = r.required("content", "请输入发送内容");
        if (content.length() > HEADLINE_MAX_LENGTH) throw fail(BAD_REQUEST, "最多" + HEADLINE_MAX_LENGTH + "个字");
        long bid;
        try {
            bid = Long.parseLong(r.required("bid_gold", "请输入金币"));
        } catch (NumberFormatException e) {
            throw fail(BAD_REQUEST, "请输入金币");
        }
        long min = minBid(s);
        if (bid < min) throw fail(BAD_REQUEST, "至少需要" + min + "金币");
        GiftHandlers.pay(me, bid);
        State.Headline h = new State.Headline();
        h.id = s.headlines.size() + 1;
        h.userId = me.id;
        h.content = content;
        h.bid = bid;
        h.time = State.now();
        s.headlines.add(h);
        GiftHandlers.text("theme_push", content, obj("type", 7120, "id", String.valueOf(h.id),
                "bid_gold", String.valueOf(bid), "protect_countdown", (long) HEADLINE_PROTECT_SECONDS,
                "expired_countdown", (long) HEADLINE_SHOW_SECONDS,
                "user_id", String.valueOf(me.id), "nickname", me.nickname, "avatar", me.headPicture,
                "user", obj("id", String.valueOf(me.id), "name", me.nickname, "avatar", me.headPicture)));
        return ok(null, "发布成功");
    }

    // ---- room VIPs ----

    private static List<Object> levels() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < VIP_LEVELS.length; i++)
            list.add(obj("level", i + 1, "level_code", "vip" + (i + 1), "level_name", VIP_LEVELS[i],
                    "score_required", VIP_SCORES[i], "open_only", i == 0 ? 1 : 0, "icon_url", ""));
        return list;
    }

    private static int vipLevel(long score) {
        int level = 1;
        for (int i = 0; i < VIP_SCORES.length; i++) if (score >= VIP_SCORES[i]) level = i + 1;
        return level;
    }

    private static Map<String, Object> vipMember(State s, State.Room room, int userId, long score, int rank) {
        State.User u = s.users.get(userId);
        int level = vipLevel(score);
        return obj("room_id", room.id, "user_id", u.id, "nickname", u.nickname, "head_picture", u.headPicture,
                "level", level, "level_name", VIP_LEVELS[level - 1], "level_icon", "", "score_total", score,
                "status", 1, "is_visible", 1, "restore_coin_progress", 0, "restore_coin_required", 0, "rank", rank);
    }

    private static State.Room roomById(State s, String id) {
        State.Room room;
        try {
            room = s.rooms.get(Integer.parseInt(String.valueOf(id).trim()));
        } catch (NumberFormatException e) {
            room = null;
        }
        if (room == null) throw fail(NOT_FOUND, "房间不存在");
        return room;
    }

    /** The rooms other than this one where u is a VIP. */
    private static List<State.Room> otherVipRooms(State s, State.User u, int roomId) {
        List<State.Room> out = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Long>> e : s.roomVips.entrySet())
            if (e.getKey() != roomId && e.getValue().containsKey(u.id)) out.add(s.rooms.get(e.getKey()));
        return out;
    }

    /** RoomVipOverviewBean: whether the asker can open VIP here (the card is the owner's gift) or move it here. */
    private static Object vipOverview(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.Room room = RoomHandlers.room(r);
        Long score = s.roomVips.getOrDefault(room.id, Map.of()).get(me.id);
        boolean other = !otherVipRooms(s, me, room.id).isEmpty();
        State.Gift card = s.gift(State.ROOM_VIP_GIFT);
        return obj("enabled", true, "can_open", score == null && room.ownerId != me.id,
                "open_disabled_reason", room.ownerId == me.id ? "房主无需开通贵宾" : score != null ? "您已经是本房间贵宾" : null,
                "can_transfer", other, "transfer_disabled_reason", other ? null : "暂无可转入的贵宾",
                "rule_url", "", "transfer_rule_url", "",
                "gift", obj("id", card.id, "name", card.name, "price", card.price, "picture", ""),
                "member", score == null ? null : vipMember(s, room, me.id, score, 0));
    }

    /** RoomVipRankBean: the room's VIPs by score, the asker's place, how many hold each level. */
    private static Object vipRank(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.Room room = RoomHandlers.room(r);
        List<Map.Entry<Integer, Long>> sorted = new ArrayList<>(s.roomVips.getOrDefault(room.id, Map.of()).entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<>();
        Object mine = null;
        int[] perLevel = new int[VIP_LEVELS.length];
        for (int i = 0; i < sorted.size(); i++) {
            Map<String, Object> m = vipMember(s, room, sorted.get(i).getKey(), sorted.get(i).getValue(), i + 1);
            list.add(m);
            perLevel[vipLevel(sorted.get(i).getValue()) - 1]++;
            if (sorted.get(i).getKey() == me.id) mine = m;
        }
        List<Object> summary = new ArrayList<>();
        for (int i = 0; i < VIP_LEVELS.length; i++)
            summary.add(obj("level", i + 1, "level_name", VIP_LEVELS[i], "level_icon", "", "member_count", perLevel[i]));
        return obj("total", sorted.size(), "page", 1, "page_size", sorted.size(), "list", list, "mine", mine,
                "level_summary", summary);
    }

    /** RoomVipTransferOptionsBean: the asker's VIP seats in other rooms, movable into target_room_id for a fee. */
    private static Object vipTransferOptions(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.Room target = roomById(s, r.required("target_room_id", "房间不存在"));
        List<Object> options = new ArrayList<>();
        for (State.Room room : otherVipRooms(s, me, target.id)) {
            long score = s.roomVips.get(room.id).get(me.id);
            options.add(obj("room_id", room.id, "room_name", room.name, "room_cover", room.cover, "sociaty_id", 0,
                    "score_total", score, "level", vipLevel(score), "is_visible", 1));
        }
        return obj("target_room_id", target.id, "min_source_score_exclusive", 0, "cost_coin", VIP_TRANSFER_COST,
                "irreversible", true, "options", options);
    }

    /** Moves the asker's VIP score from source_room_id into target_room_id for a fee; the source seat ends. */
    private static Object vipTransfer(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.Room source = roomById(s, r.required("source_room_id", "请选择需要转出的来源房间"));
        State.Room target = roomById(s, r.required("target_room_id", "房间不存在"));
        if (source.id == target.id) throw fail(BAD_REQUEST, "不能转入同一房间");
        Long score = s.roomVips.getOrDefault(source.id, Map.of()).get(me.id);
        if (score == null) throw fail(BAD_REQUEST, "来源房间没有贵宾");
        GiftHandlers.pay(me, VIP_TRANSFER_COST);
        Map<Integer, Long> into = s.roomVips.computeIfAbsent(target.id, k -> new LinkedHashMap<>());
        int before = into.containsKey(me.id) ? vipLevel(into.get(me.id)) : 0;
        s.roomVips.get(source.id).remove(me.id);
        long after = into.merge(me.id, score, Long::sum);
        return obj("order_no", r.param("request_id"), "duplicate", false, "user_id", me.id, "sociaty_id", 0,
                "source_room_id", source.id, "target_room_id", target.id, "transfer_score", score,
                "cost_coin", VIP_TRANSFER_COST, "source_score_after", 0, "source_status_after", 0,
                "target_score_after", after, "target_level_before", before, "target_level_after", vipLevel(after));
    }

    // ---- the new-user recharge task ----

    /** "yes" a new user still to recharge, "can" recharged enough to take the reward, "no" taken or not new. */
    private static String newUserStatus(State s, State.User u) {
        if (s.newUserRewardTaken.contains(u.id) || State.now() - u.registerTime > NEW_USER_DAYS * 86400) return "no";
        double paid = 0;
        for (State.Order o : s.orders.values()) if (o.userId == u.id && o.status == State.Order.PAID) paid += Double.parseDouble(o.money);
        return paid >= NEW_USER_RECHARGE ? "can" : "yes";
    }

    private static Object newUserTask(Req r) {
        State s = r.state();
        List<Object> rewards = new ArrayList<>();
        long value = 0;
        for (int[] reward : NEW_USER_REWARDS) {
            State.Gift g = s.gift(reward[0]);
            rewards.add(obj("reward_id", String.valueOf(g.id), "name", g.name, "image", "", "type", "gift", "count", reward[1]));
            value += (long) g.price * reward[1];
        }
        String status = newUserStatus(s, r.user());
        return List.of(obj("id", "1", "gift_value", String.valueOf(value / 10), "money", String.valueOf((int) NEW_USER_RECHARGE),
                "receive_status", "no".equals(status) ? "1" : "0", "rewards", rewards));
    }

    /** Takes the task's reward into the backpack, once, after the recharge. */
    private static Object newUserReward(Req r) {
        State s = r.state();
        State.User me = r.user();
        if (!"can".equals(newUserStatus(s, me))) throw fail(BAD_REQUEST, "暂不能领取");
        s.newUserRewardTaken.add(me.id);
        for (int[] reward : NEW_USER_REWARDS) s.backpack(me.id).merge(reward[0], reward[1], Integer::sum);
        return ok(new ArrayList<>(), "领取成功");
    }

    // ---- red packets ----

    /**
     * Gives a red packet in room_id: coins, split at once into count shares of random size (each at least 1); the
     * room's public screen shows it, and the first count users who grab it get a share each.
     */
    private static Object sendPacket(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.Room room = RoomHandlers.room(r);
        if (!room.online.contains(me.id)) throw fail(BAD_REQUEST, "请先进入房间");
        long coins = r.intParam("coin", 0);
        int count = r.intParam("count", 0);
        if (count <= 0) throw fail(BAD_REQUEST, "请输入红包个数");
        if (coins < count) throw fail(BAD_REQUEST, "每个红包至少1金币");
        GiftHandlers.pay(me, coins);
        State.RedPacket p = new State.RedPacket();
        p.id = s.redPackets.size() + 1;
        p.roomId = room.id;
        p.senderId = me.id;
        p.coins = coins;
        p.time = State.now();
        long left = coins;
        for (int i = count; i > 1; i--) {
            // a share is random, at most twice the average of what is left, and leaves 1 for each later share
            long share = 1 + State.randomInt((int) Math.max(1, Math.min(2 * left / i, left - i + 1)));
            p.shares.add(share);
            left -= share;
        }
        p.shares.add(left);
        s.redPackets.add(p);
        GiftHandlers.say(room, me, 6041, GiftHandlers.name(me.nickname) + " 发了一个" + coins + "金币的红包，点击抢红包",
                obj("id", String.valueOf(p.id)));
        return ok(obj("id", p.id), "红包已发出");
    }

    private static Object grabPacket(Req r) {
        State s = r.state();
        State.User me = r.user();
        int id = r.intParam("id", 0);
        State.RedPacket p = null;
        for (State.RedPacket x : s.redPackets) if (x.id == id) p = x;
        if (p == null) throw fail(NOT_FOUND, "红包不存在");
        State.Room room = s.rooms.get(p.roomId);
        if (!room.online.contains(me.id)) throw fail(BAD_REQUEST, "请先进入房间");
        if (p.grabbed.containsKey(me.id)) throw fail(BAD_REQUEST, "你已经抢过这个红包了");
        if (p.grabbed.size() >= p.shares.size()) throw fail(BAD_REQUEST, "红包已被抢完");
        long share = p.shares.get(p.grabbed.size());
        p.grabbed.put(me.id, share);
        me.balance += share;
        GiftHandlers.say(room, me, 6042, GiftHandlers.name(me.nickname) + " 抢到了" + GiftHandlers.name(s.users.get(p.senderId).nickname)
                + "的红包，获得" + share + "金币", null);
        return ok(obj("coin", share), "抢到" + share + "金币");
    }

    // ---- guardians ----

    /** A user's guardians: who gave them gifts, by the coins given. */
    private static Object guardians(Req r) {
        State s = r.state();
        r.user();
        int userId = r.intParam("user_id", 0);
        Map<Integer, Long> given = new LinkedHashMap<>();
        for (State.GiftRecord g : s.giftRecords) if (g.receiverId == userId && g.senderId != userId) given.merge(g.senderId, g.value, Long::sum);
        List<Map.Entry<Integer, Long>> sorted = new ArrayList<>(given.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : sorted) {
            State.User u = s.users.get(e.getKey());
            list.add(obj("user_id", String.valueOf(u.id), "nickname", u.nickname, "head_picture", u.headPicture,
                    "guardian_value", e.getValue()));
        }
        return obj("count", list.size(), "list", list);
    }
}
