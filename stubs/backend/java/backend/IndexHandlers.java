/*
 * Serves the home-area routes that register() binds on the Backend: each handler reads the State
 * behind its Req and returns plain maps built with obj, which Backend sends back. Every ranking
 * (charm, wealth, week star, Qixi, the week rank of rooms) comes from one pattern: totals() sums
 * the value of each gift record per receiver, sender or room inside a half-open window of epoch
 * seconds, and sorted() orders the sums highest first, with ties going to the smaller id. The
 * windows start at local midnight in the system time zone: today, Monday of this week, or the
 * first of the month. Lists are paged by page() with 20 items by default, and a page past the end
 * is empty. noticeClick is the one handler here that writes to State, by recording which home
 * notice the user has seen.
 */
package backend;

import static backend.Backend.obj;
import static backend.Backend.ok;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.ToIntFunction;

/**
 * Replacement backend, home area (cn.lornenor.index): the home page blocks, room categories and lists, banners,
 * the random room, search, the charm / wealth / week-star / Qixi rankings from the gifts given, the gift
 * records and the home notice. Everything is read from {@link State}: its rooms, users and gift records.
 */
final class IndexHandlers {
    private static final int PAGE_SIZE = 20;

    static void register(Backend b) {
        b.route("GET api/home/navigation", IndexHandlers::navigation);
        b.route("GET api/v4/index/recommend", IndexHandlers::recommend);
        b.route("GET api/v4/index/anchorRecommend", IndexHandlers::anchors);
        b.route("GET api/index/room/type/list", IndexHandlers::roomTypes);
        b.route("GET api/home/banner/list", IndexHandlers::banners);
        b.route("GET api/index/rooms", IndexHandlers::rooms);
        b.route("GET api/index/room/get_random_room", IndexHandlers::randomRoom);
        b.route("GET api/index/explore", IndexHandlers::search);
        b.route("GET api/charm/ranking", r -> ranking(r, true));
        b.route("GET api/wealth/ranking", r -> ranking(r, false));
        b.route("GET api/v4/giveGift/list", IndexHandlers::giftRecords);
        b.route("GET api/weekstar/{type}", IndexHandlers::weekStar);
        b.route("GET api/activity/qixi", IndexHandlers::qixi);
        b.route("GET api/index/notice", IndexHandlers::notice);
        b.route("POST api/index/notice-click", IndexHandlers::noticeClick);
    }

    // ---- home page ----

    /** The home shortcuts: a random room of each of the first three party categories (type 3, link = category). */
    private static Object navigation(Req r) {
        List<Object> list = new ArrayList<>();
        for (State.RoomType t : r.state().roomTypes) {
            if (t.kind != 1 || list.size() == 3) continue;
            list.add(obj("type", 3, "name", t.name, "icon", "", "link_url", t.id));
        }
        return list;
    }

    /** Hot rooms (most people in them), the newest rooms and this week's top rooms by gifts. */
    private static Object recommend(Req r) {
        State s = r.state();
        List<State.Room> rooms = new ArrayList<>(s.rooms.values());
        List<State.Room> hot = new ArrayList<>(rooms);
        hot.sort((a, b) -> b.online.size() != a.online.size() ? b.online.size() - a.online.size() : a.id - b.id);
        List<State.Room> newest = new ArrayList<>(rooms);
        newest.sort((a, b) -> b.id - a.id);
        List<Object> pop = new ArrayList<>(), fresh = new ArrayList<>(), week = new ArrayList<>();
        for (State.Room room : hot.subList(0, Math.min(3, hot.size()))) pop.add(recommendItem(s, room, null));
        for (State.Room room : newest.subList(0, Math.min(4, newest.size()))) fresh.add(recommendItem(s, room, null));
        Map<Integer, Long> byRoom = totals(s, weekStart(0), weekStart(1), g -> g.roomId);
        for (Map.Entry<Integer, Long> e : sorted(byRoom)) {
            State.Room room = s.rooms.get(e.getKey());
            if (room != null && week.size() < 3) week.add(recommendItem(s, room, e.getValue()));
        }
        return obj("pop_room_list", pop, "new_room_list", fresh, "weekstar_rank_room_list", week);
    }

    private static Map<String, Object> recommendItem(State s, State.Room room, Long total) {
        State.User owner = s.users.get(room.ownerId);
        return obj("room_id", room.id, "user_id", room.ownerId, "room_name", room.name,
                "cover_picture", cover(s, room), "room_picture", cover(s, room),
                "nickname", owner.nickname, "head_picture", owner.headPicture,
                "label_name", typeName(s, room.labelId), "label_icon", "",
                "popularity", String.valueOf(room.online.size()), "total", total == null ? null : String.valueOf(total));
    }

    /** Users with a completed profile, those who received the most gifts first; room_id is the room they are in. */
    private static Object anchors(Req r) {
        State s = r.state();
        Map<Integer, Long> charm = totals(s, 0, Long.MAX_VALUE, g -> g.receiverId);
        List<State.User> users = new ArrayList<>();
        for (State.User u : s.users.values()) if (u.sex != 0) users.add(u);
        users.sort((a, b) -> {
            int c = Long.compare(charm.getOrDefault(b.id, 0L), charm.getOrDefault(a.id, 0L));
            return c != 0 ? c : a.id - b.id;
        });
        List<Object> list = new ArrayList<>();
        for (State.User u : page(users, r.intParam("page", 1), r.intParam("page_size", PAGE_SIZE))) {
            State.Room in = roomOf(s, u.id);
            Object age = UserHandlers.userBean(s, u).get("age");
            list.add(obj("user_id", u.id, "room_id", in == null ? 0 : in.id, "nickname", u.nickname,
                    "head_picture", u.headPicture, "signature", u.signature, "birthday", u.birthday,
                    "popularity", String.valueOf(charm.getOrDefault(u.id, 0L)),
                    "age", age == null ? null : Integer.valueOf((String) age), "address", "", "sex", u.sex));
        }
        return list;
    }

    // ---- room lists ----

    private static Object roomTypes(Req r) {
        int kind = r.intParam("type", 1);
        List<Object> list = new ArrayList<>();
        int sort = 0;
        for (State.RoomType t : r.state().roomTypes) {
            if (t.kind != kind) continue;
            list.add(obj("id", t.id, "room_type_name", t.name, "type", String.valueOf(t.kind),
                    "sort", String.valueOf(++sort), "is_default", 0));
        }
        return list;
    }

    private static Object banners(Req r) {
        int category = r.intParam("category_id", 0);
        List<Object> list = new ArrayList<>();
        for (State.Banner b : r.state().banners) {
            if (b.categoryId != category) continue;
            list.add(obj("type", b.type, "item_id", b.itemId, "link_url", b.linkUrl, "content", b.image));
        }
        return list;
    }

    /**
     * Rooms of a category (type_id, "" = every category) and of the room kinds in biz_type_id (a comma list),
     * fullest first, a page at a time.
     */
    private static Object rooms(Req r) {
        State s = r.state();
        String typeId = r.param("type_id");
        List<String> biz = Arrays.asList(String.valueOf(r.param("biz_type_id")).split(","));
        List<State.Room> found = new ArrayList<>();
        for (State.Room room : s.rooms.values()) {
            if (typeId != null && !typeId.isEmpty() && !typeId.equals(room.labelId)) continue;
            if (r.param("biz_type_id") != null && !biz.contains(String.valueOf(room.bizTypeId))) continue;
            found.add(room);
        }
        found.sort((a, b) -> b.online.size() != a.online.size() ? b.online.size() - a.online.size() : a.id - b.id);
        Map<Integer, Integer> weekRank = ranks(sorted(totals(s, weekStart(0), weekStart(1), g -> g.roomId)));
        List<Object> list = new ArrayList<>();
        for (State.Room room : page(found, r.intParam("page", 1), r.intParam("page_size", PAGE_SIZE))) {
            State.User owner = s.users.get(room.ownerId);
            boolean locked = !room.password.isEmpty();
            list.add(obj("room_id", String.valueOf(room.id), "room_name", room.name, "owner_nickname", owner.nickname,
                    "label_name", typeName(s, room.labelId), "room_type_name", typeName(s, room.labelId),
                    "popularity", String.valueOf(room.online.size()), "room_code", String.valueOf(room.id), "tag", 0,
                    "cover_picture", cover(s, room), "label_icon", "", "locked", locked ? 1 : 0,
                    "have_password", locked ? 1 : 0, "is_pk", 0, "password", locked ? "1" : "", "tag_img", "",
                    "third_game_status", 0, "week_star_rank", weekRank.getOrDefault(room.id, 0), "is_pretty", 0));
        }
        return list;
    }

    /** A room of the category type_id (any room without it) that isn't locked; room_id 0 when there is none. */
    private static Object randomRoom(Req r) {
        String typeId = r.param("type_id");
        List<State.Room> open = new ArrayList<>();
        for (State.Room room : r.state().rooms.values()) {
            if (!room.password.isEmpty()) continue;
            if (typeId != null && !typeId.isEmpty() && !typeId.equals(room.labelId)) continue;
            open.add(room);
        }
        int id = open.isEmpty() ? 0 : open.get(ThreadLocalRandom.current().nextInt(open.size())).id;
        return obj("room_id", id);
    }

    // ---- search ----

    /**
     * Rooms whose name holds the keyword or whose number is the keyword, users and experts likewise. A keyword that
     * is a room's number leads straight into that room (redirect 1).
     */
    private static Object search(Req r) {
        State s = r.state();
        State.User me = r.user();
        String key = r.required("keyword", "请输入ID/昵称");
        List<Object> rooms = new ArrayList<>();
        State.Room exact = null;
        for (State.Room room : s.rooms.values()) {
            boolean byNumber = String.valueOf(room.id).equals(key);
            if (byNumber) exact = room;
            if (!byNumber && !room.name.contains(key)) continue;
            rooms.add(obj("room_id", String.valueOf(room.id), "room_name", room.name, "cover_picture", cover(s, room),
                    "label_icon", "", "popularity", String.valueOf(room.online.size())));
        }
        if (exact != null) {
            rooms.clear();
            rooms.add(obj("room_id", String.valueOf(exact.id), "room_name", exact.name,
                    "cover_picture", cover(s, exact), "label_icon", "",
                    "popularity", String.valueOf(exact.online.size())));
        }
        List<Object> users = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (u.sex == 0 || !(u.code.equals(key) || (u.nickname != null && u.nickname.contains(key)))) continue;
            users.add(obj("user_id", String.valueOf(u.id), "user_code", u.code, "nickname", u.nickname,
                    "head_picture", u.headPicture, "sex", String.valueOf(u.sex),
                    "age", UserHandlers.userBean(s, u).get("age"),
                    "follow", s.following(me.id).contains(u.id) ? "1" : "0",
                    "online_text", u.token != null ? "在线" : "离线"));
        }
        List<Object> experts = new ArrayList<>();
        for (State.Expert x : s.experts) {
            State.User u = s.users.get(x.userId);
            if (!(u.code.equals(key) || (u.nickname != null && u.nickname.contains(key)))) continue;
            State.Room in = roomOf(s, u.id);
            experts.add(obj("id", x.userId, "user_id", String.valueOf(u.id), "user_code", Integer.parseInt(u.code),
                    "nickname", u.nickname, "head_picture", u.headPicture, "sex", u.sex, "cate_name", x.category,
                    "skill", x.skill, "price", String.valueOf(x.price), "room_id", in == null ? "0" : String.valueOf(in.id),
                    "online_text", u.token != null ? "在线" : "离线", "status", 1));
        }
        return obj("room_result", obj("count", rooms.size(), "redirect", exact != null ? 1 : 0, "list", rooms),
                "user_result", users, "dashen_result", experts);
    }

    // ---- rankings ----

    /**
     * Charm (gifts received) or wealth (gifts sent) of today (type 1), this week (2) or this month (3), in the
     * room room_id when one is given; "my" is the asking user's place.
     */
    private static Object ranking(Req r, boolean charm) {
        State s = r.state();
        State.User me = r.user();
        long[] span = span(r.intParam("type", 1));
        String roomId = r.param("room_id");
        int room = roomId == null || roomId.isEmpty() ? 0 : Integer.parseInt(roomId);
        Map<Integer, Long> totals = new HashMap<>();
        for (State.GiftRecord g : s.giftRecords) {
            if (g.time < span[0] || g.time >= span[1] || (room != 0 && g.roomId != room)) continue;
            totals.merge(charm ? g.receiverId : g.senderId, g.value, Long::sum);
        }
        List<Object> lists = new ArrayList<>();
        Map<String, Object> my = rankUser(s, me, 0, 0L);
        int rank = 0;
        for (Map.Entry<Integer, Long> e : sorted(totals)) {
            State.User u = s.users.get(e.getKey());
            Map<String, Object> entry = rankUser(s, u, ++rank, e.getValue());
            lists.add(entry);
            if (u.id == me.id) my = entry;
        }
        return obj("lists", lists, "my", my);
    }

    private static Map<String, Object> rankUser(State s, State.User u, int rank, long number) {
        return obj("user_id", String.valueOf(u.id), "nickname", u.nickname, "head_picture", u.headPicture,
                "sex", u.sex, "age", UserHandlers.userBean(s, u).get("age"), "rank", rank,
                "number", String.valueOf(number), "number_format", String.valueOf(number),
                "rank_icon", "", "level_icon", "", "charm_rank_icon", "", "active_level", 0, "active_level_icon", "");
    }

    /** The gifts given (in room_id when one is given), newest first, a page at a time. */
    private static Object giftRecords(Req r) {
        State s = r.state();
        String roomId = r.param("room_id");
        int room = roomId == null || roomId.isEmpty() ? 0 : Integer.parseInt(roomId);
        List<State.GiftRecord> found = new ArrayList<>();
        for (int i = s.giftRecords.size() - 1; i >= 0; i--) {
            State.GiftRecord g = s.giftRecords.get(i);
            if (room == 0 || g.roomId == room) found.add(g);
        }
        int page = Math.max(1, r.intParam("page", 1));
        List<Object> list = new ArrayList<>();
        for (State.GiftRecord g : page(found, page, PAGE_SIZE)) {
            State.Room in = s.rooms.get(g.roomId);
            list.add(obj("id", g.id, "add_time", g.time, "gift_id", g.giftId, "number", g.number,
                    "gift", obj("id", g.giftId, "name", g.giftName, "picture", g.giftPicture),
                    "user_id", g.senderId, "user_data", giftUser(s.users.get(g.senderId)),
                    "gift_user", g.receiverId, "gift_user_data", giftUser(s.users.get(g.receiverId)),
                    "room_id", g.roomId, "room", in == null ? null : obj("id", in.id, "room_name", in.name),
                    "total_price", String.valueOf(g.value)));
        }
        int last = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return obj("current_page", page, "last_page", last, "list", list);
    }

    private static Map<String, Object> giftUser(State.User u) {
        return obj("user_id", u.id, "user_code", Integer.parseInt(u.code), "nickname", u.nickname,
                "head_picture", u.headPicture, "sex", u.sex, "nobility_icon", "", "rank_icon", "",
                "charm_rank_icon", "", "active_level", 0, "active_level_icon", "");
    }

    /** This ("now") or last ("last") week's stars: receivers, senders and rooms by gift value, and the gifts given. */
    private static Object weekStar(Req r) {
        State s = r.state();
        State.User me = r.user();
        int weeksBack = "last".equals(r.pathVar("type")) ? -1 : 0;
        long from = weekStart(weeksBack), to = weekStart(weeksBack + 1);
        Map<String, Object> gifts = new LinkedHashMap<>();
        for (State.GiftRecord g : s.giftRecords) {
            if (g.time >= from && g.time < to) gifts.putIfAbsent(g.giftName, obj("name", g.giftName, "picture", g.giftPicture));
        }
        List<Object> rooms = new ArrayList<>();
        int rank = 0;
        for (Map.Entry<Integer, Long> e : sorted(totals(s, from, to, g -> g.roomId))) {
            State.Room room = s.rooms.get(e.getKey());
            if (room == null) continue;
            Map<String, Object> item = weekUser(s, s.users.get(room.ownerId), me, ++rank, e.getValue());
            item.putAll(obj("room_id", String.valueOf(room.id), "room_name", room.name, "room_picture", cover(s, room)));
            rooms.add(item);
        }
        return obj("gifts", new ArrayList<>(gifts.values()),
                "rank_charm", weekRank(s, me, totals(s, from, to, g -> g.receiverId)),
                "rank_rich", weekRank(s, me, totals(s, from, to, g -> g.senderId)),
                "rank_room", rooms);
    }

    private static Map<String, Object> weekRank(State s, State.User me, Map<Integer, Long> totals) {
        List<Object> list = new ArrayList<>();
        Map<String, Object> my = null;
        int rank = 0;
        for (Map.Entry<Integer, Long> e : sorted(totals)) {
            Map<String, Object> item = weekUser(s, s.users.get(e.getKey()), me, ++rank, e.getValue());
            list.add(item);
            if (e.getKey() == me.id) my = item;
        }
        if (my == null) my = weekUser(s, me, me, 0, 0L);
        Map<String, Object> mine = new LinkedHashMap<>(my);
        mine.put("rank", my.get("rank").equals("0") ? "未上榜" : "第" + my.get("rank") + "名");
        mine.put("sex", me.sex);
        return obj("list", list, "my", mine);
    }

    private static Map<String, Object> weekUser(State s, State.User u, State.User me, int rank, long total) {
        Object age = UserHandlers.userBean(s, u).get("age");
        return obj("user_id", String.valueOf(u.id), "nickname", text(u.nickname), "head_picture", text(u.headPicture),
                "rank", String.valueOf(rank), "total", String.valueOf(total), "self", u.id == me.id ? 1 : 0,
                "follow", s.following(me.id).contains(u.id) ? 1 : 0, "sex", String.valueOf(u.sex),
                "age", age == null ? "" : age, "level_icon", "", "nobility_icon", "", "room_id", null,
                "room_name", "", "room_picture", "", "rank_icon", "", "charm_rank_icon", "", "active_level", 0,
                "active_level_icon", "");
    }

    /**
     * The Qixi event: its status from its window (disabled while no window is set), the wealth, charm and room
     * ranks from the gifts given inside the window and, once it has ended, the top three of each as winners.
     */
    private static Object qixi(Req r) {
        State s = r.state();
        long now = State.now();
        String status = s.qixiEnd == 0 ? "disabled" : now < s.qixiStart ? "not_started" : now < s.qixiEnd ? "running" : "ended";
        List<Map<String, Object>> wealth = new ArrayList<>(), charm = new ArrayList<>(), rooms = new ArrayList<>();
        if (s.qixiEnd != 0) {
            qixiUsers(s, totals(s, s.qixiStart, s.qixiEnd, g -> g.senderId), wealth);
            qixiUsers(s, totals(s, s.qixiStart, s.qixiEnd, g -> g.receiverId), charm);
            int rank = 0;
            for (Map.Entry<Integer, Long> e : sorted(totals(s, s.qixiStart, s.qixiEnd, g -> g.roomId))) {
                State.Room room = s.rooms.get(e.getKey());
                if (room == null) continue;
                rooms.add(obj("rank", ++rank, "room_id", room.id, "room_code", String.valueOf(room.id),
                        "room_name", room.name, "cover_picture", cover(s, room), "owner_user_id", room.ownerId,
                        "score", score(e.getValue()), "is_pretty", 0, "rewards", new ArrayList<>()));
            }
        }
        boolean ended = "ended".equals(status);
        return obj("status", status, "start_at", s.qixiEnd == 0 ? "" : time(s.qixiStart),
                "end_at", s.qixiEnd == 0 ? "" : time(s.qixiEnd), "settle_at", s.qixiEnd == 0 ? "" : time(s.qixiEnd),
                "detail_url", "", "wealth_rank", wealth, "charm_rank", charm, "room_rank", rooms,
                "winner_list", obj("status", ended ? "settled" : "pending",
                        "room", ended ? winners(rooms) : new ArrayList<>(),
                        "wealth", ended ? winners(wealth) : new ArrayList<>(),
                        "charm", ended ? winners(charm) : new ArrayList<>()));
    }

    private static void qixiUsers(State s, Map<Integer, Long> totals, List<Map<String, Object>> out) {
        int rank = 0;
        for (Map.Entry<Integer, Long> e : sorted(totals)) {
            State.User u = s.users.get(e.getKey());
            out.add(obj("rank", ++rank, "user_id", u.id, "user_code", u.code, "nickname", u.nickname,
                    "head_picture", u.headPicture, "score", score(e.getValue()), "rewards", new ArrayList<>()));
        }
    }

    private static List<Object> winners(List<Map<String, Object>> ranks) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : ranks.subList(0, Math.min(3, ranks.size()))) {
            Map<String, Object> who = new LinkedHashMap<>(m);
            who.remove("rank");
            who.remove("score");
            who.remove("rewards");
            list.add(obj("rank", m.get("rank"), "score", m.get("score"), "winner", who, "rewards", new ArrayList<>()));
        }
        return list;
    }

    // ---- home notice ----

    /** notice "1" while the home notice is one this user hasn't opened yet. */
    private static Object notice(Req r) {
        State s = r.state();
        State.User u = r.user();
        boolean unseen = s.homeNotice != 0 && s.homeNoticeSeen.getOrDefault(u.id, 0) != s.homeNotice;
        return obj("notice", unseen ? "1" : "0");
    }

    private static Object noticeClick(Req r) {
        State s = r.state();
        s.homeNoticeSeen.put(r.user().id, s.homeNotice);
        return ok(null, "操作成功");
    }

    // ---- helpers ----

    private static String cover(State s, State.Room room) {
        return room.cover != null ? room.cover : s.users.get(room.ownerId).headPicture;
    }

    private static String typeName(State s, String id) {
        for (State.RoomType t : s.roomTypes) if (t.id.equals(id)) return t.name;
        return "";
    }

    /** The room the user is in now (the first found), or null. */
    private static State.Room roomOf(State s, int userId) {
        for (State.Room room : s.rooms.values()) if (room.online.contains(userId)) return room;
        return null;
    }

    /** Gift value per key (receiver, sender or room; key 0 is left out) of the gifts given in [from, to). */
    private static Map<Integer, Long> totals(State s, long from, long to, ToIntFunction<State.GiftRecord> key) {
        Map<Integer, Long> totals = new HashMap<>();
        for (State.GiftRecord g : s.giftRecords) {
            int k = key.applyAsInt(g);
            if (k != 0 && g.time >= from && g.time < to) totals.merge(k, g.value, Long::sum);
        }
        return totals;
    }

    /** Highest value first; equal values by the smaller key. */
    private static List<Map.Entry<Integer, Long>> sorted(Map<Integer, Long> totals) {
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(totals.entrySet());
        list.sort((a, b) -> !a.getValue().equals(b.getValue())
                ? Long.compare(b.getValue(), a.getValue()) : a.getKey() - b.getKey());
        return list;
    }

    private static Map<Integer, Integer> ranks(List<Map.Entry<Integer, Long>> sorted) {
        Map<Integer, Integer> ranks = new HashMap<>();
        for (int i = 0; i < sorted.size(); i++) ranks.put(sorted.get(i).getKey(), i + 1);
        return ranks;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** [start, end) in seconds of today (1), this week (2) or this month (3). */
    private static long[] span(int type) {
        LocalDate today = LocalDate.now();
        LocalDate from = type == 2 ? today.with(DayOfWeek.MONDAY) : type == 3 ? today.withDayOfMonth(1) : today;
        LocalDate to = type == 2 ? from.plusWeeks(1) : type == 3 ? from.plusMonths(1) : from.plusDays(1);
        return new long[]{seconds(from), seconds(to)};
    }

    /** Monday 00:00 of this week plus the given number of weeks, in seconds. */
    private static long weekStart(int weeks) {
        return seconds(LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(weeks));
    }

    private static long seconds(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static String time(long seconds) {
        return LocalDateTime.ofEpochSecond(seconds, 0, ZoneId.systemDefault().getRules()
                .getOffset(java.time.Instant.ofEpochSecond(seconds))).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static String score(long value) {
        return String.format("%.2f", (double) value);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
