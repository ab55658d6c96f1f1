package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replacement backend, room area: create a room, enter it (with its password when locked), the room's info,
 * seats (take, leave, mic on/off, the queue), who is in the room (its VIPs, today's new and returning users),
 * favourites, public chat, greetings and faces on seats, heartbeat and leaving. What changes a room for everyone
 * is pushed to its IM chat room "room_&lt;id&gt;" as the app's MessageHandler reads it: a CommandMessage named
 * after the chat room whose data is {"type":…,"time":…,"msg":"&lt;json&gt;"} (5032 seat list, 5092 online count
 * and heads, 5005 queue length, 5022 the password lock, 5041 a face on a seat).
 */
final class RoomHandlers {
    /** The app's codes for a refused entry (RoomActivityEnterRoomCollector). */
    static final int PASSWORD_NEEDED = 40006;
    static final int PAGE_SIZE = 20;
    private static final String HOST_SEAT = "9";

    static void register(Backend b) {
        b.route("POST api/live", RoomHandlers::create);
        b.route("GET api/user/user/detail", RoomHandlers::myInfo);
        b.route("GET api/live/setting", RoomHandlers::settings);
        b.route("POST api/live/setting/password", RoomHandlers::setPassword);
        b.route("POST api/live/enter", RoomHandlers::enter);
        b.route("GET api/live/detail", r -> roomInfo(r.state(), room(r), r.user()));
        b.route("GET api/zego/createPrivilegeToken", RoomHandlers::rtcToken);
        b.route("POST api/user/heart/room", RoomHandlers::heart);
        b.route("POST api/live/quit", RoomHandlers::quit);
        b.route("GET api/user-live", r -> pitList(r.state(), room(r)));
        b.route("POST api/user-live", RoomHandlers::takeSeat);
        b.route("DELETE api/user-live", RoomHandlers::leaveSeat);
        b.route("POST api/user-live/voice", RoomHandlers::voice);
        b.route("POST api/pit/setting/lock", RoomHandlers::lockSeat);
        b.route("GET api/user-live/apply", RoomHandlers::queue);
        b.route("PUT api/user-live/apply", RoomHandlers::agreeQueued);
        b.route("DELETE api/user-live/apply", RoomHandlers::removeQueued);
        b.route("GET api/live/users", RoomHandlers::online);
        b.route("GET api/live/vip-users", RoomHandlers::onlineVips);
        b.route("POST api/live/favorite", RoomHandlers::favorite);
        b.route("GET api/live/favorite", RoomHandlers::favorites);
        b.route("POST api/message/text", RoomHandlers::chat);
        b.route("GET api/room/lucky-message/status",
                r -> obj("is_open", false, "is_guild_user", r.state().guildOf(r.user().id) != null ? 1 : 0, "is_show_world", 0));
        b.route("GET api/v4/index/todayNewRegisterUsers", RoomHandlers::newUsers);
        b.route("GET api/v4/index/returning-users", RoomHandlers::returningUsers);
        b.route("POST api/live/greeting", RoomHandlers::greet);
        b.route("POST api/message/emoji", RoomHandlers::face);
        b.route("GET api/lottery2/luckyMessage", r -> new ArrayList<>());
        b.route("GET api/live/info/banners", r -> new ArrayList<>());
        b.route("GET api/index/leave/list", RoomHandlers::otherRooms);
    }

    // ---- rooms ----

    static State.Room room(Req r) {
        String id = r.required("room_id", "房间不存在");
        State.Room room;
        try {
            room = r.state().rooms.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            room = null;
        }
        if (room == null) throw fail(NOT_FOUND, "房间不存在");
        return room;
    }

    static State.Room ownRoom(State s, State.User u) {
        for (State.Room room : s.rooms.values()) if (room.ownerId == u.id) return room;
        return null;
    }

    private static Object create(Req r) {
        State s = r.state();
        State.User u = r.user();
        if (ownRoom(s, u) != null) throw fail(BAD_REQUEST, "你已经创建过房间");
        String name = r.required("room_name", "请输入房间名");
        if (name.trim().isEmpty()) throw fail(BAD_REQUEST, "请输入房间名");
        State.Room room = s.newRoom(u.id, name.trim());
        room.labelId = r.param("label_id");
        return ok(obj("room_id", String.valueOf(room.id), "room_type", 0), "创建成功");
    }

    /**
     * The "me" page profile (MyInfoResp); room_id is the own room, "0" when there is none, and role the user's in it
     * (1 the owner, 3 none); the face check and the avatar review still waiting are flagged.
     */
    private static Object myInfo(Req r) {
        State s = r.state();
        State.User u = r.user();
        Map<String, Object> bean = UserHandlers.userBean(s, u);
        State.Room own = ownRoom(s, u);
        bean.put("room_id", own == null ? "0" : String.valueOf(own.id));
        bean.put("follow_count", String.valueOf(s.following(u.id).size()));
        bean.put("fans_count", String.valueOf(s.fansCount(u.id)));
        bean.put("friend_count", String.valueOf(s.friendCount(u.id)));
        int rooms = 0;
        for (State.Room room : s.rooms.values()) if (room.favorites.contains(u.id)) rooms++;
        bean.put("follow_room_count", String.valueOf(rooms));
        bean.put("balance", String.valueOf(u.balance));
        bean.put("role", own == null ? "3" : "1");
        bean.put("device_face_pending", u.faceSpend ? "1" : "0");
        bean.put("verify_head_picture", u.headPictureInReview == null ? 0 : 1);
        return bean;
    }

    /** The room's settings (RoomExtraModel); only the owner and managers read them. */
    private static Object settings(Req r) {
        State s = r.state();
        State.Room room = room(r);
        State.User u = r.user();
        if (room.ownerId != u.id && !room.managers.contains(u.id)) throw fail(BAD_REQUEST, "没有权限");
        List<Object> managers = new ArrayList<>();
        for (int id : room.managers) managers.add(brief(s.users.get(id)));
        List<Object> blacklist = new ArrayList<>();
        for (int id : room.blacklist) blacklist.add(brief(s.users.get(id)));
        State.User owner = s.users.get(room.ownerId);
        return obj("room_id", String.valueOf(room.id), "room_name", room.name, "room_code", String.valueOf(room.id),
                "cover_picture", room.cover, "head_picture", owner.headPicture, "greeting", room.greeting,
                "is_pretty", "0", "is_password", room.password.isEmpty() ? 0 : 1, "badge_name", room.badgeName,
                "manager_list", managers, "black_list", blacklist);
    }

    /** Locks the room with a 4-digit password, or unlocks it with an empty one (owner only). */
    private static Object setPassword(Req r) {
        State.Room room = room(r);
        if (room.ownerId != r.user().id) throw fail(BAD_REQUEST, "只有房主可以设置密码");
        String password = r.param("password");
        if (password == null) password = "";
        if (!password.isEmpty() && !password.matches("\\d{4}")) throw fail(BAD_REQUEST, "请输入4位数字密码");
        room.password = password;
        push(room, 5022, obj("action", password.isEmpty() ? "0" : "1", "room_id", String.valueOf(room.id)));
        return ok(null, password.isEmpty() ? "已取消密码" : "密码设置成功");
    }

    /**
     * Enters a room: a locked room asks for its password (code 40006) unless the user owns it; the user is then
     * in the room's online list, which everyone in the room is told.
     */
    private static Object enter(Req r) {
        State s = r.state();
        State.Room room = room(r);
        State.User u = r.user();
        RoomManageHandlers.checkEntry(room, u);
        if (!room.password.isEmpty() && room.ownerId != u.id) {
            String password = r.param("password");
            if (password == null || password.isEmpty()) throw fail(PASSWORD_NEEDED, "请输入房间密码");
            if (!password.equals(room.password)) throw fail(PASSWORD_NEEDED, "房间密码错误");
        }
        room.entries.add(new long[]{u.id, State.now()});
        if (room.online.add(u.id)) pushOnline(s, room);
        Map<String, Object> info = roomInfo(s, room, u);
        info.put("zego_privilege_token", rtcToken(room, u));
        return info;
    }

    private static Object rtcToken(Req r) {
        State.Room room = room(r);
        return obj("zego_privilege_token", rtcToken(room, r.user()));
    }

    private static String rtcToken(State.Room room, State.User u) {
        return "rtc-" + room.id + "-" + u.id + "-" + State.randomHex(4);
    }

    private static Object heart(Req r) {
        State.Room room = room(r);
        State.User u = r.user();
        boolean in = room.online.contains(u.id);
        return obj("room_id", String.valueOf(room.id), "user_id", String.valueOf(u.id), "is_in_room", in ? 1 : 0,
                "is_in_ry_room", 1, "is_quit", 0, "desc", "", "pitNumber", seatOf(room, u.id), "room_type", 0);
    }

    /** Leaves the room: off the online list, off a seat and out of the queue, which the room is told. */
    private static Object quit(Req r) {
        State s = r.state();
        State.Room room = room(r);
        State.User u = r.user();
        boolean seated = vacate(room, u.id);
        boolean queued = room.queue.remove(u.id) != null;
        boolean wasOnline = room.online.remove(u.id);
        if (seated) pushSeats(s, room);
        if (queued) pushQueue(room);
        if (wasOnline) pushOnline(s, room);
        return ok(null, "已退出房间");
    }

    /** RoomInfoResp for this user. */
    static Map<String, Object> roomInfo(State s, State.Room room, State.User u) {
        State.User owner = s.users.get(room.ownerId);
        int role = role(room, u.id);
        Map<String, Object> info = obj(
                "room_id", String.valueOf(room.id), "room_code", String.valueOf(room.id), "room_name", room.name,
                "cover_picture", room.cover != null ? room.cover : owner.headPicture, "bg_picture", room.bgPicture,
                "biz_type_id", room.bizTypeId, "room_type", 0, "sys_type_id", "1", "label_id", room.labelId,
                "is_password", room.password.isEmpty() ? 0 : 1, "wheat", room.freeSeats ? "1" : "0",
                "online_count", String.valueOf(room.online.size()), "popularity", String.valueOf(room.online.size()),
                "chat_status", room.chatOpen ? 1 : 0, "role", role, "actual_role", 0,
                "apply_count", room.queue.size(), "cardiac_switch", room.cardiacOn ? 1 : 0, "is_boss_pit", "0",
                "greeting", room.greeting,
                "is_pretty", "0", "is_show_self", 0, "bg_status", 0, "pk_switch", PkHandlers.pkSwitch(s, room));
        Map<String, Object> user = obj("role", role, "apply_wait", room.queue.containsKey(u.id) ? 1 : 0,
                "apply_wait_type", 0, "show_cat", 0, "favorite", room.favorites.contains(u.id) ? 1 : 0, "banned", room.chatBanned.contains(u.id) ? 1 : 0);
        Map<String, Object> label = obj("user_id", String.valueOf(u.id), "nickname", u.nickname,
                "avatar", u.headPicture, "room_id", String.valueOf(room.id), "sex", u.sex);
        return obj("room_info", info,
                "owner_info", obj("user_id", String.valueOf(owner.id), "nickname", owner.nickname,
                        "head_picture", owner.headPicture),
                "user_info", user, "user_label_data", label, "role", role, "room_type", 0,
                "pit_list", seats(s, room), "banner", new ArrayList<>());
    }

    /** 1 owner, 2 manager, 3 everyone else (as RoomManager.role reads it). */
    static int role(State.Room room, int userId) {
        if (room.ownerId == userId) return 1;
        return room.managers.contains(userId) ? 2 : 3;
    }

    static Map<String, Object> brief(State.User u) {
        return obj("user_id", String.valueOf(u.id), "user_code", u.code, "nickname", u.nickname,
                "head_picture", u.headPicture, "sex", String.valueOf(u.sex));
    }

    // ---- seats ----

    static String seatOf(State.Room room, int userId) {
        for (State.Seat seat : room.seats.values()) if (seat.userId == userId) return seat.pit;
        return "0";
    }

    /** Takes the user off their seat, if they hold one. */
    private static boolean vacate(State.Room room, int userId) {
        for (State.Seat seat : room.seats.values()) {
            if (seat.userId == userId) {
                seat.userId = 0;
                seat.voice = false;
                room.seatTime = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    /** ApplyWheatResp of a seat. */
    static Map<String, Object> seat(State s, State.Room room, State.Seat seat) {
        long countDown = Math.max(0, (seat.countDownEnd - System.currentTimeMillis()) / 1000);
        Map<String, Object> m = obj("pit_number", seat.pit, "room_id", String.valueOf(room.id),
                "state", seat.locked ? "1" : "0", "voice", seat.voice ? "1" : "0",
                "shutup", seat.userId != 0 && room.micMuted.contains(seat.userId) ? "1" : "0",
                "cardiac", String.valueOf(seat.cardiac), "count_down", countDown, "is_show", 1, "time", room.seatTime);
        if (seat.userId != 0) {
            State.User u = s.users.get(seat.userId);
            m.put("user_info", obj("user_id", String.valueOf(u.id), "nickname", u.nickname,
                    "head_picture", u.headPicture, "sex", String.valueOf(u.sex),
                    "is_shut_up", room.micMuted.contains(u.id) ? 1 : 0));
        }
        return m;
    }

    static List<Object> seats(State s, State.Room room) {
        List<Object> list = new ArrayList<>();
        for (State.Seat seat : room.seats.values()) list.add(seat(s, room, seat));
        return list;
    }

    /** PitListUpdate of the room. */
    static Map<String, Object> pitList(State s, State.Room room) {
        return obj("room_id", String.valueOf(room.id), "time", room.seatTime,
                "online_count", String.valueOf(room.online.size()), "popularity", String.valueOf(room.online.size()),
                "pit_list", seats(s, room));
    }

    /**
     * Takes a seat. embrace 1: an owner or manager seats user_id. Otherwise the user takes pit_number; without
     * one (queue mode for a user who isn't a manager) the user joins the queue. The host seat is for the owner
     * and managers; a locked or occupied seat is refused.
     */
    private static Object takeSeat(Req r) {
        State s = r.state();
        State.Room room = room(r);
        State.User u = r.user();
        if (!room.online.contains(u.id)) throw fail(BAD_REQUEST, "请先进入房间");
        boolean embrace = r.intParam("embrace", 0) == 1;
        String pit = r.param("pit_number");
        if ("0".equals(pit)) pit = null; // "0" names no seat (as seatOf answers for a user off the seats)
        int target = u.id;
        if (embrace) {
            if (role(room, u.id) > 2) throw fail(BAD_REQUEST, "没有权限");
            target = Integer.parseInt(r.required("user_id", "请选择用户"));
            if (!room.online.contains(target)) throw fail(BAD_REQUEST, "该用户不在房间");
        } else if (pit == null || pit.isEmpty()) {
            if (room.freeSeats || role(room, u.id) <= 2) {
                pit = freeSeat(room);
            } else {
                room.queue.put(u.id, "");
                pushQueue(room);
                return ok(obj("pit_number", "", "room_id", String.valueOf(room.id), "is_wait", 1), "已申请排麦");
            }
        }
        if (pit == null || pit.isEmpty()) pit = freeSeat(room);
        if (pit == null) throw fail(BAD_REQUEST, "麦位已满");
        State.Seat seat = room.seats.get(pit);
        if (seat == null) throw fail(BAD_REQUEST, "麦位不存在");
        if (HOST_SEAT.equals(pit) && role(room, target) > 2) throw fail(BAD_REQUEST, "只有房主和管理员才能上此麦");
        if (seat.locked) throw fail(BAD_REQUEST, "该麦位已锁定");
        if (seat.userId != 0 && seat.userId != target) throw fail(BAD_REQUEST, "该麦位已有人");
        vacate(room, target);
        seat.userId = target;
        seat.voice = false;
        room.seatTime = System.currentTimeMillis();
        boolean queued = room.queue.remove(target) != null;
        pushSeats(s, room);
        if (queued) pushQueue(room);
        return ok(seat(s, room, seat), "上麦成功");
    }

    /** The first empty, unlocked seat other than the host seat, or null. */
    private static String freeSeat(State.Room room) {
        for (State.Seat seat : room.seats.values()) {
            if (!HOST_SEAT.equals(seat.pit) && seat.userId == 0 && !seat.locked) return seat.pit;
        }
        return null;
    }

    /** Leaves a seat: the own one, or (embrace 1, owner or manager) user_id's. */
    private static Object leaveSeat(Req r) {
        State s = r.state();
        State.Room room = room(r);
        State.User u = r.user();
        int target = u.id;
        if (r.intParam("embrace", 0) == 1) {
            if (role(room, u.id) > 2) throw fail(BAD_REQUEST, "没有权限");
            target = Integer.parseInt(r.required("user_id", "请选择用户"));
        }
        if (!vacate(room, target)) throw fail(BAD_REQUEST, "不在麦上");
        pushSeats(s, room);
        return ok(obj("pit_number", "0", "room_id", String.valueOf(room.id)), "已下麦");
    }

    /** Opens (type 1) or closes (0) the own mic on the own seat; the seat shows it for everyone. */
    private static Object voice(Req r) {
        State s = r.state();
        State.Room room = room(r);
        State.User u = r.user();
        State.Seat seat = room.seats.get(seatOf(room, u.id));
        if (seat == null) throw fail(BAD_REQUEST, "不在麦上");
        if (r.intParam("type", 0) == 1 && room.micMuted.contains(u.id)) throw fail(BAD_REQUEST, "你已被禁麦");
        seat.voice = r.intParam("type", 0) == 1;
        room.seatTime = System.currentTimeMillis();
        pushSeats(s, room);
        return ok(null, seat.voice ? "已开麦" : "已闭麦");
    }

    /** Locks (type 1) or unlocks (0) a seat, or every seat without pit_number; owner or manager only. */
    private static Object lockSeat(Req r) {
        State s = r.state();
        State.Room room = room(r);
        if (role(room, r.user().id) > 2) throw fail(BAD_REQUEST, "没有权限");
        boolean lock = "1".equals(r.param("type"));
        String pit = r.param("pit_number");
        for (State.Seat seat : room.seats.values()) {
            if (pit != null && !pit.isEmpty() ? !seat.pit.equals(pit) : HOST_SEAT.equals(seat.pit)) continue;
            if (lock && seat.userId != 0) continue;
            seat.locked = lock;
        }
        room.seatTime = System.currentTimeMillis();
        pushSeats(s, room);
        return ok(null, lock ? "已锁麦" : "已解锁");
    }

    /** ApplyWheatUsersResp: the queue, oldest first. */
    private static Object queue(Req r) {
        State s = r.state();
        State.Room room = room(r);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : room.queue.entrySet()) {
            Map<String, Object> m = brief(s.users.get(e.getKey()));
            m.put("id", String.valueOf(e.getKey()));
            m.put("pit_number", e.getValue());
            list.add(m);
        }
        return obj("list", list);
    }

    /** Seats queued users (ids, comma separated; none = the whole queue); owner or manager only. */
    private static Object agreeQueued(Req r) {
        State s = r.state();
        State.Room room = room(r);
        if (role(room, r.user().id) > 2) throw fail(BAD_REQUEST, "没有权限");
        List<Integer> ids = ids(r.param("ids"), room);
        for (int id : ids) {
            String pit = freeSeat(room);
            if (pit == null) throw fail(BAD_REQUEST, "麦位已满");
            vacate(room, id);
            room.seats.get(pit).userId = id;
            room.queue.remove(id);
        }
        room.seatTime = System.currentTimeMillis();
        pushSeats(s, room);
        pushQueue(room);
        return ok(null, "已同意");
    }

    /** Removes users from the queue: a manager anyone, a user only themself. */
    private static Object removeQueued(Req r) {
        State.Room room = room(r);
        State.User u = r.user();
        List<Integer> ids = ids(r.param("ids"), room);
        for (int id : ids) {
            if (id != u.id && role(room, u.id) > 2) throw fail(BAD_REQUEST, "没有权限");
            room.queue.remove(id);
        }
        pushQueue(room);
        return ok(null, "已移除");
    }

    private static List<Integer> ids(String ids, State.Room room) {
        List<Integer> list = new ArrayList<>();
        if (ids == null || ids.isEmpty()) {
            list.addAll(room.queue.keySet());
        } else {
            for (String id : ids.split(",")) {
                try {
                    list.add(Integer.parseInt(id.trim()));
                } catch (NumberFormatException e) {
                    throw fail(BAD_REQUEST, "参数错误");
                }
            }
        }
        return list;
    }

    // ---- who is here, favourites, chat ----

    private static Object online(Req r) {
        State s = r.state();
        State.Room room = room(r);
        int page = Math.max(1, r.intParam("page", 1));
        List<Object> all = onlineUsers(s, room);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < all.size() && i < page * PAGE_SIZE; i++) list.add(all.get(i));
        return obj("list", list, "total", String.valueOf(all.size()), "help_url", "");
    }

    /** OnlineListResp of everyone in the room: the owner first, then managers, then by arrival. */
    static List<Object> onlineUsers(State s, State.Room room) {
        List<Integer> ids = new ArrayList<>(room.online);
        ids.sort((a, b) -> role(room, a) != role(room, b) ? role(room, a) - role(room, b) : a - b);
        return asOnline(s, room, ids);
    }

    /** These users in the room's online-list form: each with their role and seat. */
    private static List<Object> asOnline(State s, State.Room room, List<Integer> ids) {
        List<Object> list = new ArrayList<>();
        for (int id : ids) {
            Map<String, Object> m = brief(s.users.get(id));
            m.put("role", role(room, id));
            m.put("pit_number", seatOf(room, id));
            list.add(m);
        }
        return list;
    }

    /** RoomOnlineResp of the room's VIPs who are in the room, by their VIP score. */
    private static Object onlineVips(Req r) {
        State s = r.state();
        State.Room room = room(r);
        Map<Integer, Long> vips = s.roomVips.getOrDefault(room.id, Map.of());
        List<Integer> ids = new ArrayList<>();
        for (int id : vips.keySet()) if (room.online.contains(id)) ids.add(id);
        ids.sort((a, b) -> Long.compare(vips.get(b), vips.get(a)));
        return obj("list", IndexHandlers.page(asOnline(s, room, ids), Math.max(1, r.intParam("page", 1)), PAGE_SIZE), "total", String.valueOf(ids.size()),
                "help_url", "");
    }

    private static long dayStart() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** NewsUserBean of a user. */
    private static Map<String, Object> newsUser(State.User u) {
        String age = UserHandlers.age(u.birthday);
        return obj("user_id", String.valueOf(u.id), "user_code", u.code, "nickname", u.nickname,
                "head_picture", u.headPicture, "sex", String.valueOf(u.sex), "age", age == null ? 0 : Integer.parseInt(age),
                "register_time", String.valueOf(u.registerTime));
    }

    /** Who registered today, newest first, 20 a page (others than the asker). */
    private static Object newUsers(Req r) {
        State s = r.state();
        State.User me = r.user();
        long today = dayStart();
        List<State.User> users = new ArrayList<>();
        for (State.User u : s.users.values()) if (u.id != me.id && u.registerTime >= today) users.add(u);
        users.sort((a, b) -> Long.compare(b.registerTime, a.registerTime));
        List<Object> list = new ArrayList<>();
        for (State.User u : IndexHandlers.page(users, Math.max(1, r.intParam("page", 1)), PAGE_SIZE)) list.add(newsUser(u));
        return list;
    }

    /**
     * ReturningUsersBean: users registered over a week ago who entered a room today after no entry in the week
     * before, latest first; visible: the list is offered to the asker (a guild member).
     */
    private static Object returningUsers(Req r) {
        State s = r.state();
        State.User me = r.user();
        long today = dayStart(), weekBefore = today - 7 * 86400L;
        Map<Integer, Long> latest = new HashMap<>();
        Set<Integer> seenBefore = new HashSet<>();
        for (State.Room room : s.rooms.values()) {
            for (long[] e : room.entries) {
                if (e[1] >= today) latest.merge((int) e[0], e[1], Long::max);
                else if (e[1] >= weekBefore) seenBefore.add((int) e[0]);
            }
        }
        List<State.User> users = new ArrayList<>();
        for (int id : latest.keySet()) {
            State.User u = s.users.get(id);
            if (id != me.id && !seenBefore.contains(id) && u.registerTime < weekBefore) users.add(u);
        }
        users.sort((a, b) -> Long.compare(latest.get(b.id), latest.get(a.id)));
        int page = Math.max(1, r.intParam("page", 1)), size = Math.max(1, r.intParam("page_size", PAGE_SIZE));
        List<Object> list = new ArrayList<>();
        for (State.User u : IndexHandlers.page(users, page, size)) list.add(newsUser(u));
        return obj("visible", s.guildOf(me.id) != null ? 1 : 0, "list", list, "meta",
                obj("page", page, "page_size", size, "total", users.size(), "has_more", page * size < users.size()));
    }

    /**
     * GreetingResp: a greeting to a user who entered the room (once for each entry, enter_at); the app sends its
     * content to the public screen. sent: the greetings the asker has sent in this room.
     */
    private static Object greet(Req r) {
        State s = r.state();
        State.Room room = room(r);
        State.User me = r.user();
        if (!room.online.contains(me.id)) throw fail(BAD_REQUEST, "请先进入房间");
        State.User target = s.users.get(r.intParam("target_user_id", 0));
        if (target == null || target.id == me.id || !room.online.contains(target.id)) throw fail(BAD_REQUEST, "对方已离开房间");
        if (!room.greeted.add(me.id + ":" + target.id + ":" + r.param("enter_at"))) throw fail(BAD_REQUEST, "已经打过招呼了");
        int sent = 0;
        for (String g : room.greeted) if (g.startsWith(me.id + ":")) sent++;
        return obj("sent", sent, "cooldown", 0, "content", "欢迎" + target.nickname + "来到" + room.name + "，我是" + me.nickname);
    }

    /** An animated face (face_id) on the sender's own seat (pit): the room sees it there (5041). */
    private static Object face(Req r) {
        State.Room room = room(r);
        String pit = r.required("pit", "请先上麦");
        State.Seat seat = room.seats.get(pit);
        if (seat == null || seat.userId != r.user().id) throw fail(BAD_REQUEST, "请先上麦");
        String[] face = r.state().faces.get(r.required("face_id", "表情不存在"));
        if (face == null) throw fail(NOT_FOUND, "表情不存在");
        push(room, 5041, obj("room_id", String.valueOf(room.id), "pit_number", pit, "special", face[1],
                "time", Double.parseDouble(face[2])));
        return ok(null, "发送成功");
    }

    /** type 1 adds the room to the user's favourites, 0 takes it off. */
    private static Object favorite(Req r) {
        State.Room room = room(r);
        State.User u = r.user();
        if (r.intParam("type", 1) == 1) {
            room.favorites.add(u.id);
            return ok(null, "收藏成功");
        }
        room.favorites.remove(u.id);
        return ok(null, "已取消收藏");
    }

    /** The user's favourite rooms (RoomFavoriteBean). */
    private static Object favorites(Req r) {
        State s = r.state();
        State.User u = r.user();
        List<Object> list = new ArrayList<>();
        for (State.Room room : s.rooms.values()) {
            if (!room.favorites.contains(u.id)) continue;
            list.add(roomItem(s, room));
        }
        return list;
    }

    static Map<String, Object> roomItem(State s, State.Room room) {
        State.User owner = s.users.get(room.ownerId);
        return obj("room_id", room.id, "room_code", String.valueOf(room.id), "room_name", room.name,
                "cover_picture", room.cover != null ? room.cover : owner.headPicture,
                "popularity", String.valueOf(room.online.size()), "room_type", 0, "type_id", 1,
                "have_password", room.password.isEmpty() ? 0 : 1, "locked", room.password.isEmpty() ? 0 : 1,
                "is_pretty", 0);
    }

    /** Other rooms, for the "more rooms" panel: those with people in them first. */
    private static Object otherRooms(Req r) {
        State s = r.state();
        String here = r.param("room_id");
        List<State.Room> rooms = new ArrayList<>(s.rooms.values());
        rooms.sort((a, b) -> b.online.size() - a.online.size());
        List<Object> list = new ArrayList<>();
        for (State.Room room : rooms) {
            if (String.valueOf(room.id).equals(here)) continue;
            Map<String, Object> m = roomItem(s, room);
            m.put("room_id", String.valueOf(room.id));
            m.put("password", room.password.isEmpty() ? "" : "1");
            list.add(m);
        }
        return list;
    }

    /**
     * A public-chat line: checked here (in the room, chat open, not empty), then the app sends it to the chat
     * room itself with the text this returns.
     */
    private static Object chat(Req r) {
        if ("2".equals(r.param("type"))) return NewsHandlers.privateText(r);
        State.Room room = room(r);
        State.User u = r.user();
        if (!room.online.contains(u.id)) throw fail(BAD_REQUEST, "请先进入房间");
        if (!room.chatOpen) throw fail(BAD_REQUEST, "公屏已关闭");
        if (room.chatBanned.contains(u.id)) throw fail(BAD_REQUEST, "你已被禁言");
        String content = r.required("content", "请输入内容");
        if (content.trim().isEmpty()) throw fail(BAD_REQUEST, "请输入内容");
        return obj("message", content, "timestamp", String.valueOf(State.now()), "msg_sign", State.randomHex(8));
    }

    // ---- pushes to the room's IM chat room ----

    static void pushSeats(State s, State.Room room) {
        RoomManageHandlers.trackSeats(room);
        push(room, 5032, pitList(s, room));
    }

    static void pushOnline(State s, State.Room room) {
        List<Object> users = onlineUsers(s, room);
        push(room, 5092, obj("count", String.valueOf(room.online.size()), "roomId", String.valueOf(room.id),
                "users", users.size() > 3 ? users.subList(0, 3) : users));
    }

    static void pushQueue(State.Room room) {
        push(room, 5005, obj("count", room.queue.size(), "room_id", String.valueOf(room.id)));
    }

    /**
     * Sends a server command to the room's chat room through the IM stand-in (io.rong.imlib.IMServer, looked up
     * in the class loader that loaded this backend, so the app's own IM server gets it). Run standalone, without
     * the app, there is no IM server and nothing is sent.
     */
    static void push(State.Room room, int type, Object msg) {
        String chatRoom = "room_" + room.id;
        String data = Backend.GSON.toJson(obj("type", type, "time", System.currentTimeMillis(),
                "msg", Backend.GSON.toJson(msg)));
        ClassLoader loader = RoomHandlers.class.getClassLoader();
        try {
            Class<?> server = Class.forName("io.rong.imlib.IMServer", true, loader);
            Class<?> typeClass = Class.forName("io.rong.imlib.model.Conversation$ConversationType", true, loader);
            Class<?> contentClass = Class.forName("io.rong.imlib.model.MessageContent", true, loader);
            Object content = Class.forName("io.rong.message.CommandMessage", true, loader)
                    .getMethod("obtain", String.class, String.class).invoke(null, chatRoom, data);
            server.getMethod("deliver", String.class, typeClass, String.class, contentClass)
                    .invoke(null, "system", typeClass.getField("CHATROOM").get(null), chatRoom, content);
        } catch (ClassNotFoundException e) {
            // standalone: no IM server in this JVM
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend: IM push failed", e);
        }
    }
}
