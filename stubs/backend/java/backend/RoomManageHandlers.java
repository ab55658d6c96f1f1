package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replacement backend, room management: a user's card in the room and what the owner and managers do to
 * users (mute the seat mic, ban chat, kick out, black list, managers, heart values, seat timers), the room's
 * settings (name, notice, cover, background, public screen, seat mode, heart-value counting, the owner's
 * stand-in), the visitors, the room's figures (seat earnings, mic time, live progress, statistics, a user's
 * heart-value history), relation history and room reports. Changes are pushed to the room's chat room as
 * RoomHandlers does (5007 chat ban, 5013/5014 heart values cleared, 5015/5016 managers, 5023 counting,
 * 5024 seat mode, 5025 name, 5028 background, 5029 notice, 5032 seats, 5034 kicked, 5036 seat mic muted,
 * 5038 seat timer, 5043 public screen, 5093 stand-in).
 */
final class RoomManageHandlers {
    /** The app's codes for a refused entry (RoomActivityEnterRoomCollector): black listed, kicked out. */
    static final int BLACK_LISTED = 40004;
    static final int KICKED_OUT = 40005;
    /** How long a kicked user stays out. */
    static final long KICK_BAN_MS = 10 * 60 * 1000L;
    /** A day counts towards live progress with this much time on a seat. */
    static final long VALID_DAY_SECONDS = 60 * 60;
    /** Live progress: this many valid days in the week qualify a user. */
    static final int QUALIFYING_DAYS = 3;
    private static final String HOST_SEAT = "9";
    /** The clients send and read local times of the device's zone; the server here runs beside them. */
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Backend b) {
        b.route("POST api/live/user", RoomManageHandlers::userCard);
        b.route("POST api/user-live/mute", RoomManageHandlers::muteMic);
        b.route("POST api/live/mute", RoomManageHandlers::banChat);
        b.route("POST api/live/kick", RoomManageHandlers::kick);
        b.route("POST api/live/block", RoomManageHandlers::blackList);
        b.route("POST api/live/manager", r -> manager(r, true));
        b.route("DELETE api/live/manager", r -> manager(r, false));
        b.route("GET api/live/search/user", RoomManageHandlers::search);
        b.route("POST api/live/setting/pit-score", RoomManageHandlers::clearCardiac);
        b.route("POST api/live/setting/pit-score-status", RoomManageHandlers::cardiacSwitch);
        b.route("POST api/pit/setting/time", RoomManageHandlers::seatTimer);
        b.route("PUT api/live", RoomManageHandlers::edit);
        b.route("POST api/live/setting/screen", RoomManageHandlers::publicScreen);
        b.route("POST api/live/pit-mode", RoomManageHandlers::seatMode);
        b.route("GET api/pit/hook", r -> hookList(r.state(), RoomHandlers.room(r)));
        b.route("POST api/pit/hook", RoomManageHandlers::hookStart);
        b.route("DELETE api/pit/hook", RoomManageHandlers::hookStop);
        b.route("GET api/room/visitorList", RoomManageHandlers::visitors);
        b.route("GET api/background/home", r -> backgrounds(r, b.baseUrl()));
        b.route("POST api/background/get", RoomManageHandlers::buyBackground);
        b.route("POST api/background/apply", r -> applyBackground(r, b.baseUrl()));
        b.route("GET api/live/mic/flow", RoomManageHandlers::seatEarnings);
        b.route("GET api/live/timers", RoomManageHandlers::micTime);
        b.route("GET api/user-live/progress", RoomManageHandlers::liveProgress);
        b.route("GET api/live/data-statistics", RoomManageHandlers::statistics);
        b.route("GET api/live/user-cardiac-history", RoomManageHandlers::cardiacHistory);
        b.route("GET api/paipai/relation/history", RoomManageHandlers::relationHistory);
        b.route("POST api/userRoomApi/room/report", RoomManageHandlers::report);
    }

    // ---- who may do what ----

    /** The owner or a manager; else refused. */
    private static void managerOnly(State.Room room, State.User u) {
        if (RoomHandlers.role(room, u.id) > 2) throw fail(BAD_REQUEST, "没有权限");
    }

    /** The target of a manager's action: an existing user the acting user outranks (the owner outranks all). */
    private static State.User target(Req r, State.Room room, State.User u) {
        State.User t = user(r.state(), r.required("user_id", "请选择用户"));
        if (t.id == u.id) throw fail(BAD_REQUEST, "不能对自己操作");
        if (RoomHandlers.role(room, t.id) <= RoomHandlers.role(room, u.id)) throw fail(BAD_REQUEST, "没有权限操作该用户");
        return t;
    }

    private static State.User user(State s, String id) {
        State.User u = null;
        try {
            u = s.users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            // not a user id
        }
        if (u == null) throw fail(NOT_FOUND, "用户不存在");
        return u;
    }

    /** Called by RoomHandlers.enter: a black-listed or recently kicked user stays out. */
    static void checkEntry(State.Room room, State.User u) {
        if (room.blacklist.contains(u.id)) throw fail(BLACK_LISTED, "您已被该房间拉黑，无法进入！");
        Long until = room.kickedUntil.get(u.id);
        if (until != null && until > System.currentTimeMillis()) throw fail(KICKED_OUT, "您已被踢出房间，暂时无法进入！");
        room.kickedUntil.remove(u.id);
    }

    // ---- the user card ----

    /** RoomUserInfoResp of user_id as the asking user sees it in this room. */
    private static Object userCard(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User me = r.user();
        State.User u = user(s, r.required("user_id", "请选择用户"));
        long age = 0;
        if (u.birthday != null && !u.birthday.isEmpty()) {
            try {
                age = java.time.Period.between(LocalDate.parse(u.birthday), LocalDate.now(ZONE)).getYears();
            } catch (DateTimeParseException e) {
                // no age shown
            }
        }
        return obj("user_id", String.valueOf(u.id), "user_code", u.code, "nickname", u.nickname,
                "head_picture", u.headPicture, "sex", String.valueOf(u.sex), "age", String.valueOf(age),
                "pit_number", RoomHandlers.seatOf(room, u.id), "role", String.valueOf(RoomHandlers.role(room, u.id)),
                "is_mystery", 0, "shutup", room.micMuted.contains(u.id) ? 1 : 0,
                "in_room_banned", room.blacklist.contains(u.id) ? 1 : 0, "banned", room.chatBanned.contains(u.id) ? 1 : 0,
                "follow", s.following(me.id).contains(u.id) ? 1 : 0, "good_number", "0", "sociaty_user_type", "",
                "rank_icon", "", "nobility_icon", "", "active_level", 0, "active_level_icon", "",
                "guardian_count", "0", "is_guild_user", s.guildOf(u.id) != null ? 1 : 0);
    }

    // ---- moderation ----

    /** type 1 turns the user's seat mic off for the room (and keeps it off), 2 lets them speak again. */
    private static Object muteMic(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        managerOnly(room, u);
        State.User t = target(r, room, u);
        boolean mute = r.intParam("type", 1) == 1;
        String pit = RoomHandlers.seatOf(room, t.id);
        if (mute) {
            room.micMuted.add(t.id);
            State.Seat seat = room.seats.get(pit);
            if (seat != null) seat.voice = false;
        } else {
            room.micMuted.remove(t.id);
        }
        room.seatTime = System.currentTimeMillis();
        String action = mute ? "1" : "0";
        RoomHandlers.push(room, 5036, obj("action", action, "room_id", String.valueOf(room.id), "pit_number", pit,
                "user_id", String.valueOf(t.id)));
        RoomHandlers.pushSeats(s, room);
        return ok(obj("action", action, "pit_number", pit, "user_id", String.valueOf(t.id)), mute ? "已禁麦" : "已解麦");
    }

    /** type 1 bans the user from the public screen, 0 lifts it. */
    private static Object banChat(Req r) {
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        managerOnly(room, u);
        State.User t = target(r, room, u);
        boolean ban = r.intParam("type", 1) == 1;
        if (ban) room.chatBanned.add(t.id);
        else room.chatBanned.remove(t.id);
        Map<String, Object> model = obj("action", ban ? "1" : "0", "room_id", String.valueOf(room.id),
                "user_id", String.valueOf(t.id));
        RoomHandlers.push(room, 5007, model);
        return ok(model, ban ? "已禁言" : "已解除禁言");
    }

    /** Kicks the user out: they leave at once (told by 5034) and may not come back for a while. */
    private static Object kick(Req r) {
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        managerOnly(room, u);
        State.User t = target(r, room, u);
        if (!room.online.contains(t.id)) throw fail(BAD_REQUEST, "该用户不在房间");
        room.kickedUntil.put(t.id, System.currentTimeMillis() + KICK_BAN_MS);
        removeFromRoom(r.state(), room, t, "2");
        return ok(null, "已踢出房间");
    }

    /** type 1 puts the user on the room's black list (and out of the room), 0 takes them off. */
    private static Object blackList(Req r) {
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        managerOnly(room, u);
        State.User t = target(r, room, u);
        if (r.intParam("type", 1) == 1) {
            room.blacklist.add(t.id);
            if (room.online.contains(t.id)) removeFromRoom(r.state(), room, t, "3");
            return ok(1, "已加入黑名单");
        }
        room.blacklist.remove(t.id);
        return ok(0, "已移出黑名单");
    }

    private static void removeFromRoom(State s, State.Room room, State.User t, String action) {
        boolean seated = false;
        for (State.Seat seat : room.seats.values()) {
            if (seat.userId == t.id) {
                seat.userId = 0;
                seat.voice = false;
                seated = true;
            }
        }
        boolean queued = room.queue.remove(t.id) != null;
        room.online.remove(t.id);
        RoomHandlers.push(room, 5034, obj("action", action, "room_id", String.valueOf(room.id),
                "user_id", String.valueOf(t.id)));
        if (seated) {
            room.seatTime = System.currentTimeMillis();
            RoomHandlers.pushSeats(s, room);
        }
        if (queued) RoomHandlers.pushQueue(room);
        RoomHandlers.pushOnline(s, room);
    }

    /** The owner makes (add) or unmakes a manager. */
    private static Object manager(Req r, boolean add) {
        State.Room room = RoomHandlers.room(r);
        if (room.ownerId != r.user().id) throw fail(BAD_REQUEST, "只有房主可以设置管理员");
        State.User t = user(r.state(), r.required("user_id", "请选择用户"));
        if (t.id == room.ownerId) throw fail(BAD_REQUEST, "不能对自己操作");
        if (add ? !room.managers.add(t.id) : !room.managers.remove(t.id))
            throw fail(BAD_REQUEST, add ? "该用户已是管理员" : "该用户不是管理员");
        RoomHandlers.push(room, add ? 5015 : 5016, obj("room_id", String.valueOf(room.id),
                "user_id", String.valueOf(t.id), "action", add ? "1" : "0"));
        return ok(null, add ? "管理员添加成功" : "已取消管理员");
    }

    /**
     * Users whose nickname holds the keyword or whose number is it (SearchUserModel). value "1" marks one
     * already done for the screen asking: type 2 (add a manager) a manager, type 1 (black list) black listed.
     */
    private static Object search(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User me = r.user();
        managerOnly(room, me);
        String keyword = r.param("keyword");
        keyword = keyword == null ? "" : keyword.trim();
        int type = r.intParam("type", 1);
        List<Object> list = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (u.id == me.id || u.id == room.ownerId || u.nickname == null) continue;
            if (!u.nickname.contains(keyword) && !keyword.equals(u.code)) continue;
            boolean done = type == 2 ? room.managers.contains(u.id) : room.blacklist.contains(u.id);
            list.add(obj("user_id", String.valueOf(u.id), "head_picture", u.headPicture, "user_code", u.code,
                    "nickname", u.nickname, "value", done ? "1" : "0"));
        }
        return list;
    }

    // ---- heart values, seat timers ----

    /** Clears the heart value of one seat (pit_number) or of all seats. */
    private static Object clearCardiac(Req r) {
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        String pit = r.param("pit_number");
        if (pit == null || pit.isEmpty()) {
            for (State.Seat seat : room.seats.values()) seat.cardiac = 0;
            RoomHandlers.push(room, 5014, obj("room_id", String.valueOf(room.id)));
        } else {
            State.Seat seat = room.seats.get(pit);
            if (seat == null) throw fail(BAD_REQUEST, "麦位不存在");
            seat.cardiac = 0;
            RoomHandlers.push(room, 5013, obj("room_id", String.valueOf(room.id), "pit_number", pit));
        }
        return ok(null, "清除成功");
    }

    /** state 1: seats count heart values; 0: they stop. */
    private static Object cardiacSwitch(Req r) {
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        room.cardiacOn = r.intParam("state", 0) == 1;
        RoomHandlers.push(room, 5023, obj("action", room.cardiacOn ? "1" : "0", "room_id", String.valueOf(room.id)));
        return ok(null, room.cardiacOn ? "已开启魅力值" : "已关闭魅力值");
    }

    /** Starts a countdown of time seconds on an occupied seat (0 stops it). */
    private static Object seatTimer(Req r) {
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        State.Seat seat = room.seats.get(r.required("pit_number", "请选择麦位"));
        if (seat == null) throw fail(BAD_REQUEST, "麦位不存在");
        if (seat.userId == 0) throw fail(BAD_REQUEST, "该麦位没有用户");
        int time = r.intParam("time", 0);
        if (time < 0) throw fail(BAD_REQUEST, "请选择时间");
        seat.countDownEnd = time == 0 ? 0 : System.currentTimeMillis() + time * 1000L;
        RoomHandlers.push(room, 5038, obj("room_id", String.valueOf(room.id), "pit_number", seat.pit, "seconds", time));
        return ok(obj("room_id", String.valueOf(room.id), "pit_number", seat.pit, "count_down", time),
                time == 0 ? "已取消计时" : "计时开始");
    }

    // ---- room settings ----

    /**
     * Edits the room (owner or managers). A field left out, or sent empty, stays as it was; the notice
     * (greeting) is replaced by what is sent, so an empty one clears it. The room is told each change.
     */
    private static Object edit(Req r) {
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        String name = r.param("room_name");
        if (name != null && !name.trim().isEmpty()) {
            if (name.trim().length() > 20) throw fail(BAD_REQUEST, "房间名称不能超过20个字");
            room.name = name.trim();
            RoomHandlers.push(room, 5025, obj("room_id", String.valueOf(room.id), "room_name", room.name));
        }
        String cover = r.param("cover_picture");
        if (cover != null && !cover.isEmpty()) room.cover = cover;
        String bg = r.param("bg_picture");
        if (bg != null && !bg.isEmpty()) {
            room.bgPicture = bg;
            room.backgroundId = 0;
            pushBackground(room);
        }
        String greeting = r.param("greeting");
        if (greeting != null) {
            room.greeting = greeting;
            RoomHandlers.push(room, 5029, obj("room_id", String.valueOf(room.id), "greeting", greeting));
        }
        return ok(null, "修改成功");
    }

    /** status 1 opens the public screen, 0 closes it. */
    private static Object publicScreen(Req r) {
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        room.chatOpen = "1".equals(r.required("status", "参数错误"));
        RoomHandlers.push(room, 5043, obj("room_id", String.valueOf(room.id), "status", room.chatOpen ? 1 : 0));
        return ok(null, room.chatOpen ? "公屏已开启" : "公屏已关闭");
    }

    /** wheat "1": free mode (a seat is taken at once); "2": queue mode. */
    private static Object seatMode(Req r) {
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        String wheat = r.required("wheat", "参数错误");
        if (!"1".equals(wheat) && !"2".equals(wheat)) throw fail(BAD_REQUEST, "参数错误");
        room.freeSeats = "1".equals(wheat);
        RoomHandlers.push(room, 5024, obj("action", room.freeSeats ? "1" : "0", "room_id", String.valueOf(room.id)));
        return ok(null, room.freeSeats ? "已切换为自由模式" : "已切换为排麦模式");
    }

    /** PitListUpdate of the owner's stand-in on the host seat (an empty list: none). */
    private static Object hookList(State s, State.Room room) {
        List<Object> list = new ArrayList<>();
        if (room.hookUserId != 0) {
            State.User u = s.users.get(room.hookUserId);
            list.add(obj("id", String.valueOf(room.hookUserId), "pit_number", HOST_SEAT, "room_id", String.valueOf(room.id),
                    "user_info", obj("user_id", String.valueOf(u.id), "nickname", u.nickname,
                            "head_picture", u.headPicture, "sex", String.valueOf(u.sex))));
        }
        return obj("room_id", String.valueOf(room.id), "time", room.seatTime, "pit_list", list);
    }

    /** The owner, on the host seat, leaves a stand-in there. */
    private static Object hookStart(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        if (room.ownerId != u.id) throw fail(BAD_REQUEST, "只有房主可以设置分身");
        if (!HOST_SEAT.equals(RoomHandlers.seatOf(room, u.id))) throw fail(BAD_REQUEST, "请先上主持麦");
        if (room.hookUserId != 0) throw fail(BAD_REQUEST, "已设置分身");
        room.hookUserId = u.id;
        RoomHandlers.push(room, 5093, hookList(s, room));
        return ok(null, "开启分身成功");
    }

    private static Object hookStop(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        if (room.hookUserId == 0) throw fail(BAD_REQUEST, "没有分身");
        room.hookUserId = 0;
        RoomHandlers.push(room, 5093, hookList(s, room));
        return ok(null, "取消分身成功");
    }

    /** RoomVisitorPageBean: who entered, the latest first, once each. */
    private static Object visitors(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        int page = Math.max(1, r.intParam("page", 1));
        int perPage = Math.max(1, r.intParam("per_page", RoomHandlers.PAGE_SIZE));
        Map<Integer, Long> last = new LinkedHashMap<>();
        for (int i = room.entries.size() - 1; i >= 0; i--) {
            long[] e = room.entries.get(i);
            last.putIfAbsent((int) e[0], e[1]);
        }
        List<Object> all = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : last.entrySet()) {
            State.User u = s.users.get(e.getKey());
            all.add(obj("user_id", u.id, "user_code", u.code, "nickname", u.nickname, "head_picture", u.headPicture,
                    "rank_icon", "", "ln_room_blacklist", room.blacklist.contains(u.id) ? 1 : 0,
                    "visitor_time", time(e.getValue() * 1000)));
        }
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < all.size() && i < page * perPage; i++) list.add(all.get(i));
        boolean more = page * perPage < all.size();
        return obj("list", list, "meta", obj("page", page, "limit", perPage, "next", more ? page + 1 : null));
    }

    // ---- backgrounds ----

    /**
     * RoomBgBean list: type 1 the shop (free ones and those for sale), otherwise the room's own (free ones
     * and those it bought that are still running), the one in use marked.
     */
    private static Object backgrounds(Req r, String base) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        int type = r.intParam("type", 1);
        if (r.intParam("page", 1) > 1) return new ArrayList<>();
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (State.Background bg : s.backgrounds) {
            Long until = room.ownedBackgrounds.get(bg.id);
            boolean owned = until != null && until > now;
            boolean free = bg.prices.isEmpty();
            if (type != 1 && !free && !owned) continue;
            String key = "bg/" + bg.id + ".png";
            if (!s.files.containsKey(key)) s.files.put(key, new State.StoredFile(LoginHandlers.png(bg.color), "image/png"));
            List<Object> prices = new ArrayList<>();
            for (int[] p : bg.prices) {
                prices.add(obj("id", p[0], "day", p[1], "price", p[2], "pric", p[2], "room_background_id", bg.id));
            }
            list.add(obj("id", bg.id, "name", bg.name, "picture", base + "files/" + key, "effect_picture", "",
                    "is_free", free ? 1 : 0, "is_status", 1, "is_use", room.backgroundId == bg.id ? 1 : 0,
                    "type", 0, "use_status", owned ? "剩余" + ((until - now) / 86_400_000L + 1) + "天" : "",
                    "room_background_products_price", prices));
        }
        return list;
    }

    /**
     * The owner or a manager buys a background (id) for the room (roomId) with their coins (price_id: how many
     * days); the app sends these two names here, unlike room_id elsewhere.
     */
    private static Object buyBackground(Req r) {
        State s = r.state();
        State.Room room;
        try {
            room = s.rooms.get(Integer.parseInt(r.required("roomId", "房间不存在")));
        } catch (NumberFormatException e) {
            room = null;
        }
        if (room == null) throw fail(NOT_FOUND, "房间不存在");
        State.User u = r.user();
        managerOnly(room, u);
        int bgId = r.intParam("id", 0);
        int priceId = r.intParam("price_id", 0);
        for (State.Background bg : s.backgrounds) {
            if (bg.id != bgId) continue;
            for (int[] p : bg.prices) {
                if (p[0] != priceId) continue;
                if (u.balance < p[2]) throw fail(BAD_REQUEST, "余额不足");
                u.balance -= p[2];
                long now = System.currentTimeMillis();
                Long until = room.ownedBackgrounds.get(bg.id);
                long from = until != null && until > now ? until : now;
                room.ownedBackgrounds.put(bg.id, from + p[1] * 86_400_000L);
                return ok(null, "购买成功");
            }
            throw fail(BAD_REQUEST, "请选择时长");
        }
        throw fail(NOT_FOUND, "背景不存在");
    }

    /** Shows a free or bought background in the room. */
    private static Object applyBackground(Req r, String base) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        int id = r.intParam("id", 0);
        for (State.Background bg : s.backgrounds) {
            if (bg.id != id) continue;
            Long until = room.ownedBackgrounds.get(bg.id);
            if (!bg.prices.isEmpty() && (until == null || until <= System.currentTimeMillis()))
                throw fail(BAD_REQUEST, "请先购买该背景");
            room.backgroundId = bg.id;
            room.bgPicture = base + "files/bg/" + bg.id + ".png";
            pushBackground(room);
            return ok(null, "使用成功");
        }
        throw fail(NOT_FOUND, "背景不存在");
    }

    private static void pushBackground(State.Room room) {
        RoomHandlers.push(room, 5028, obj("room_id", String.valueOf(room.id), "background", room.bgPicture, "special", ""));
    }

    // ---- figures ----

    /** Keeps seatSessions in step with the seats; RoomHandlers.pushSeats calls it after every seat change. */
    static void trackSeats(State.Room room) {
        long now = System.currentTimeMillis();
        Set<String> open = new HashSet<>();
        for (long[] session : room.seatSessions) {
            if (session[3] != 0) continue;
            State.Seat seat = room.seats.get(String.valueOf(session[1]));
            if (seat == null || seat.userId != session[0]) session[3] = now;
            else open.add(seat.pit);
        }
        for (State.Seat seat : room.seats.values()) {
            if (seat.userId != 0 && !open.contains(seat.pit))
                room.seatSessions.add(new long[]{seat.userId, Long.parseLong(seat.pit), now, 0});
        }
    }

    /** Seconds the user (0 = anyone; seat -1 = any seat) spent on a seat between from and to (ms). */
    private static long seatSeconds(State.Room room, int userId, long seat, long from, long to) {
        long now = System.currentTimeMillis();
        long total = 0;
        for (long[] session : room.seatSessions) {
            if (userId != 0 && session[0] != userId) continue;
            if (seat >= 0 && session[1] != seat) continue;
            long a = Math.max(from, session[2]), b = Math.min(to, session[3] == 0 ? now : session[3]);
            if (b > a) total += (b - a) / 1000;
        }
        return total;
    }

    /** The seat the user sat on in this room at time t (ms), or -1. */
    private static long seatAt(State.Room room, int userId, long t) {
        for (long[] session : room.seatSessions) {
            if (session[0] == userId && session[2] <= t && (session[3] == 0 || t < session[3])) return session[1];
        }
        return -1;
    }

    /** MicPlaceListBean per seat: the gift value its users received between time_start and time_end. */
    private static Object seatEarnings(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        long from = parseTime(r.param("time_start"), 0);
        long to = parseTime(r.param("time_end"), System.currentTimeMillis());
        if (from > to) throw fail(BAD_REQUEST, "开始时间不能晚于结束时间");
        Map<String, Long> totals = new LinkedHashMap<>();
        for (State.Seat seat : room.seats.values()) totals.put(seat.pit, 0L);
        for (State.GiftRecord g : s.giftRecords) {
            long t = g.time * 1000;
            if (g.roomId != room.id || t < from || t > to) continue;
            long seat = seatAt(room, g.receiverId, t);
            if (seat >= 0) totals.merge(String.valueOf(seat), g.value, Long::sum);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : totals.entrySet()) {
            String name = HOST_SEAT.equals(e.getKey()) ? "主持" : e.getKey() + "号麦";
            list.add(obj("pit_name", name, "total", String.valueOf(e.getValue())));
        }
        return list;
    }

    /** DurationListBean: the asking user's time on seats in this room per day of data ("start,end" dates). */
    private static Object micTime(Req r) {
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        String[] range = (r.param("data") == null ? "" : r.param("data")).split(",");
        LocalDate end = LocalDate.now(ZONE), start = end.minusDays(6);
        try {
            if (range.length == 2) {
                start = LocalDate.parse(range[0].trim(), DAY);
                end = LocalDate.parse(range[1].trim(), DAY);
            }
        } catch (DateTimeParseException e) {
            throw fail(BAD_REQUEST, "日期格式错误");
        }
        if (start.isAfter(end)) throw fail(BAD_REQUEST, "开始时间不能晚于结束时间");
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", RoomHandlers.PAGE_SIZE));
        List<Object> days = new ArrayList<>();
        long totalSeconds = 0;
        for (LocalDate d = end; !d.isBefore(start); d = d.minusDays(1)) {
            long from = d.atStartOfDay(ZONE).toInstant().toEpochMilli();
            long seconds = seatSeconds(room, u.id, -1, from, from + 86_400_000L);
            totalSeconds += seconds;
            if (seconds > 0) {
                days.add(obj("date", d.format(DAY), "total_second", seconds, "total_minute", seconds / 60,
                        "created_at", d.format(DAY) + " 00:00:00", "updated_at", time(Math.min(System.currentTimeMillis(),
                                from + 86_400_000L - 1000))));
            }
        }
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < days.size() && i < page * limit; i++) list.add(days.get(i));
        return obj("total_second", String.valueOf(totalSeconds), "total_minute", String.valueOf(totalSeconds / 60),
                "list", list);
    }

    /** UserLiveProgressBean: this week's seat time of everyone who sat on a seat, and their valid days. */
    private static Object liveProgress(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        LocalDate monday = LocalDate.now(ZONE).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        long weekStart = monday.atStartOfDay(ZONE).toInstant().toEpochMilli();
        Set<Integer> users = new java.util.LinkedHashSet<>();
        for (long[] session : room.seatSessions) users.add((int) session[0]);
        List<Object> all = new ArrayList<>();
        int qualified = 0;
        for (int id : users) {
            long week = seatSeconds(room, id, -1, weekStart, weekStart + 7 * 86_400_000L);
            if (week == 0) continue;
            int validDays = 0;
            for (int d = 0; d < 7; d++) {
                long from = weekStart + d * 86_400_000L;
                if (seatSeconds(room, id, -1, from, from + 86_400_000L) >= VALID_DAY_SECONDS) validDays++;
            }
            boolean ok = validDays >= QUALIFYING_DAYS;
            if (ok) qualified++;
            State.User u = s.users.get(id);
            all.add(obj("user_id", u.id, "nickname", u.nickname, "head_picture", u.headPicture,
                    "valid_day_count", validDays, "is_qualified", ok ? 1 : 0, "week_total_second", week));
        }
        int page = Math.max(1, r.intParam("page", 1));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * RoomHandlers.PAGE_SIZE; i < all.size() && i < page * RoomHandlers.PAGE_SIZE; i++)
            list.add(all.get(i));
        return obj("qualified_user_count", qualified, "list", list);
    }

    /**
     * LiveDataStatisticsResp: for the current live (since the host seat was last taken, else today), today,
     * yesterday and this week: who entered, who paid (gave a gift here), who paid for the first time, the
     * gift value and the time the host seat was taken.
     */
    private static Object statistics(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        LocalDate today = LocalDate.now(ZONE);
        long now = System.currentTimeMillis();
        long todayStart = today.atStartOfDay(ZONE).toInstant().toEpochMilli();
        long weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay(ZONE)
                .toInstant().toEpochMilli();
        long liveStart = todayStart;
        for (long[] session : room.seatSessions) {
            if (session[1] == Long.parseLong(HOST_SEAT) && session[3] == 0) liveStart = session[2];
        }
        List<Object> items = new ArrayList<>();
        items.add(period(s, room, "current_period", "本场", liveStart, now));
        items.add(period(s, room, "today", "今日", todayStart, now));
        items.add(period(s, room, "yesterday", "昨日", todayStart - 86_400_000L, todayStart));
        items.add(period(s, room, "this_week", "本周", weekStart, now));
        return obj("room_id", room.id, "room_name", room.name, "items", items);
    }

    private static Map<String, Object> period(State s, State.Room room, String key, String name, long from, long to) {
        Set<Integer> entered = new HashSet<>();
        for (long[] e : room.entries) if (e[1] * 1000 >= from && e[1] * 1000 < to) entered.add((int) e[0]);
        Set<Integer> payers = new HashSet<>(), newPayers = new HashSet<>(), paidBefore = new HashSet<>();
        double flow = 0;
        for (State.GiftRecord g : s.giftRecords) {
            long t = g.time * 1000;
            if (t < from) paidBefore.add(g.senderId);
            if (g.roomId != room.id || t < from || t >= to) continue;
            payers.add(g.senderId);
            flow += g.value;
        }
        for (int p : payers) if (!paidBefore.contains(p)) newPayers.add(p);
        return obj("key", key, "name", name, "range_text", time(from) + " ~ " + time(to),
                "enter_user_count", entered.size(), "pay_user_count", payers.size(),
                "new_pay_user_count", newPayers.size(), "room_flow", flow,
                "live_seconds", seatSeconds(room, 0, Long.parseLong(HOST_SEAT), from, to));
    }

    /** UserCardiacBean: the gifts that raised user_id's heart value in this room, the latest first. */
    private static Object cardiacHistory(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User u = user(s, r.required("user_id", "请选择用户"));
        int page = Math.max(1, r.intParam("page", 1));
        int perPage = Math.max(1, r.intParam("per_page", RoomHandlers.PAGE_SIZE));
        List<Object> all = new ArrayList<>();
        long total = 0;
        for (int i = s.giftRecords.size() - 1; i >= 0; i--) {
            State.GiftRecord g = s.giftRecords.get(i);
            if (g.roomId != room.id || g.receiverId != u.id) continue;
            total += g.value;
            State.User from = s.users.get(g.senderId);
            all.add(obj("id", g.id, "cardiac", String.valueOf(g.value), "created_at", time(g.time * 1000),
                    "from_user_id", g.senderId, "from_user", obj("nickname", from.nickname, "head_picture", from.headPicture),
                    "gift_id", g.giftId, "gift_name", g.giftName, "pit", (int) Math.max(0, seatAt(room, u.id, g.time * 1000)),
                    "room_id", room.id, "source", 1, "source_desc", "收到礼物", "to_user_id", u.id));
        }
        String seat = RoomHandlers.seatOf(room, u.id);
        State.Seat onSeat = room.seats.get(seat);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < all.size() && i < page * perPage; i++) list.add(all.get(i));
        return obj("cardiac", String.valueOf(onSeat != null ? onSeat.cardiac : total), "list", list);
    }

    /** RelationHistoryResp: the user's bound relations (as the relation cards made them). */
    private static Object relationHistory(Req r) {
        State s = r.state();
        r.user();
        State.User u = user(s, r.required("user_id", "请选择用户"));
        List<Object> list = new ArrayList<>();
        for (State.Relation rel : s.relations) {
            if (rel.status != 1 || (rel.aId != u.id && rel.bId != u.id)) continue;
            String tier = "关系";
            for (State.RelationCard c : s.relationCards) if (c.type == rel.type) tier = c.name;
            State.User min = s.users.get(Math.min(rel.aId, rel.bId)), max = s.users.get(Math.max(rel.aId, rel.bId));
            list.add(obj("id", rel.id, "room_id", 0, "status", rel.status, "intimacy", rel.intimacy, "guardian_value", 0,
                    "expire_at", null, "left_seconds", 0, "bind_tier", obj("name", tier, "duration_days", 0),
                    "user_min", obj("user_id", min.id, "nickname", min.nickname, "avatar", min.headPicture),
                    "user_max", obj("user_id", max.id, "nickname", max.nickname, "avatar", max.headPicture)));
        }
        return obj("list", list, "page", 1, "per_page", list.size(), "total", list.size());
    }

    /** A user reports the room: the reason is required, a screenshot optional. */
    private static Object report(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        State.Report report = new State.Report();
        report.userId = u.id;
        report.targetId = room.id;
        report.type = "room";
        report.remark = r.required("remark", "请填写举报内容");
        report.picture = r.param("picture");
        report.time = State.now();
        s.reports.add(report);
        return ok(null, "提交成功");
    }

    // ---- times ----

    private static String time(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE).format(TIME);
    }

    private static long parseTime(String value, long dflt) {
        if (value == null || value.trim().isEmpty()) return dflt;
        try {
            return LocalDateTime.parse(value.trim(), TIME).atZone(ZONE).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw fail(BAD_REQUEST, "时间格式错误");
        }
    }
}
