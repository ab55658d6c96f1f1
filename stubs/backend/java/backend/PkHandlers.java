package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend, PKs in rooms: a room challenges another (invitation or random match) and the other room's
 * managers answer; a seat PK sets seats 1-4 against seats 5-8; a PaiPai session lets the seat pairs 1-2, 3-4, 5-6
 * gather gifts in a round and binds the winning pair. A side's score is the coins of the gifts given in the room
 * (to the side's seats) while it runs, read from the gift records; the result follows from the scores. A timer
 * counts new gifts each second, tells the rooms (7106, 7109, 7310) and ends what is due (7105, 7108, binding).
 */
final class PkHandlers {
    /** A random match without an opponent, and an unanswered invitation, close after this many seconds. */
    private static final int MATCH_WAIT = 30, INVITE_WAIT = 120;
    /** PaiPai relation tiers: the relation types of the relationship shop (id = type) and their days. */
    private static final int[][] TIERS = {{1, 7}, {3, 30}, {2, 30}};

    static void register(Backend b) {
        b.route("GET api/room/pk/invite", r -> rooms(r, null));
        b.route("GET api/room/pk/search", r -> rooms(r, r.required("keywords", "请输入想PK的房间名/ID")));
        b.route("POST api/room/pk/invite", PkHandlers::invite);
        b.route("POST api/room/pk/match", PkHandlers::match);
        b.route("DELETE api/room/pk/match/{id}", PkHandlers::cancelMatch);
        b.route("PUT api/room/pk/match/reply/{id}", PkHandlers::accept);
        b.route("DELETE api/room/pk/match/reply/{id}", PkHandlers::refuse);
        b.route("GET api/room/pk/match/{id}", PkHandlers::roomPkDetail);
        b.route("GET api/room/pk", PkHandlers::roomPkStatus);
        b.route("PUT api/room/pk/switch", PkHandlers::pkSwitch);
        b.route("POST api/room-pit/pk", PkHandlers::startPitPk);
        b.route("GET api/room-pit/pk/{id}", r -> pitPkBean(r.state(), pitPk(r)));
        b.route("DELETE api/room-pit/pk/{id}", PkHandlers::stopPitPk);
        b.route("GET api/paipai/config", r -> paiPaiConfig(r.state()));
        b.route("GET api/paipai/session", PkHandlers::paiPaiDetail);
        b.route("POST api/paipai/session/start", PkHandlers::paiPaiStart);
        b.route("POST api/paipai/session/extend", PkHandlers::paiPaiExtend);
        b.route("POST api/paipai/session/end", PkHandlers::paiPaiEnd);
        b.route("POST api/paipai/session/abort", PkHandlers::paiPaiAbort);
        b.route("POST api/paipai/relation/bind", PkHandlers::bind);
        b.every(1000, PkHandlers::tick);
    }

    // ---- who may ----

    private static void managerOnly(State.Room room, State.User u) {
        if (RoomHandlers.role(room, u.id) > 2) throw fail(BAD_REQUEST, "只有房主和管理员可以操作");
    }

    /** The room the user is in (the one they manage first), else their own room. */
    private static State.Room hereOf(State s, State.User u) {
        State.Room found = null;
        for (State.Room room : s.rooms.values()) {
            if (!room.online.contains(u.id)) continue;
            if (RoomHandlers.role(room, u.id) <= 2) return room;
            if (found == null) found = room;
        }
        return found != null ? found : RoomHandlers.ownRoom(s, u);
    }

    // ---- room PK ----

    /** "0"/"1" for RoomInfoResp.room_info.pk_switch. */
    static String pkSwitch(State s, State.Room room) {
        return s.pkOpenRooms.contains(room.id) ? "1" : "0";
    }

    private static State.RoomPk livePk(State s, int roomId) {
        for (State.RoomPk pk : s.roomPks)
            if (pk.status == State.RoomPk.RUNNING && (pk.roomId == roomId || pk.matchRoomId == roomId)) return pk;
        return null;
    }

    /** PkInviteListBean: the other rooms; pk_status 0 may be invited, 1 PK switched off, 2 in a PK. */
    private static Object rooms(Req r, String keywords) {
        State s = r.state();
        State.User u = r.user();
        State.Room here = hereOf(s, u);
        int page = Math.max(1, r.intParam("page", 1));
        List<State.Room> rooms = new ArrayList<>();
        for (State.Room room : s.rooms.values()) {
            if (here != null && room.id == here.id) continue;
            if (keywords != null && !room.name.contains(keywords) && !String.valueOf(room.id).equals(keywords)) continue;
            rooms.add(room);
        }
        rooms.sort(Comparator.comparingInt((State.Room room) -> status(s, room)).thenComparing(room -> -room.online.size()));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * RoomHandlers.PAGE_SIZE; i < rooms.size() && i < page * RoomHandlers.PAGE_SIZE; i++) {
            State.Room room = rooms.get(i);
            State.User owner = s.users.get(room.ownerId);
            list.add(obj("room_id", String.valueOf(room.id), "room_name", room.name,
                    "cover_picture", room.cover != null ? room.cover : owner.headPicture,
                    "popularity", String.valueOf(room.online.size()), "pk_status", status(s, room)));
        }
        return obj("list", list);
    }

    private static int status(State s, State.Room room) {
        if (livePk(s, room.id) != null) return 2;
        return s.pkOpenRooms.contains(room.id) ? 0 : 1;
    }

    /** Invites room_id to a PK of `second` seconds; its managers are asked (7102). */
    private static Object invite(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Room target = RoomHandlers.room(r);
        State.Room here = hereOf(s, u);
        if (here == null) throw fail(BAD_REQUEST, "请先进入房间");
        managerOnly(here, u);
        if (target.id == here.id) throw fail(BAD_REQUEST, "不能邀请自己的房间");
        if (livePk(s, here.id) != null) throw fail(BAD_REQUEST, "当前房间正在PK中");
        if (livePk(s, target.id) != null) throw fail(BAD_REQUEST, "对方房间正在PK中");
        if (!s.pkOpenRooms.contains(target.id)) throw fail(BAD_REQUEST, "对方房间未开启PK");
        State.RoomPk pk = newPk(s, here, u, r);
        pk.matchRoomId = target.id;
        RoomHandlers.push(target, 7102, obj("pk", pkBean(s, pk, here.id), "room_id", target.id));
        return ok(null, "邀请已发送");
    }

    private static State.RoomPk newPk(State s, State.Room here, State.User u, Req r) {
        int second = r.intParam("second", 0);
        if (second <= 0) throw fail(BAD_REQUEST, "请选择PK时长");
        State.RoomPk pk = new State.RoomPk();
        pk.id = s.nextRoomPlayId();
        pk.roomId = here.id;
        pk.userId = u.id;
        pk.second = second;
        pk.asked = State.now();
        s.roomPks.add(pk);
        return pk;
    }

    /** A random match: paired with a room already waiting for one, else this room waits (RoomPkMatchResp). */
    private static Object match(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Room here = RoomHandlers.room(r);
        managerOnly(here, u);
        if (livePk(s, here.id) != null) throw fail(BAD_REQUEST, "当前房间正在PK中");
        for (State.RoomPk waiting : s.roomPks) {
            if (waiting.random && waiting.status == State.RoomPk.WAITING && waiting.roomId != here.id) {
                waiting.matchRoomId = here.id;
                start(s, waiting, List.of(String.valueOf(waiting.userId), String.valueOf(u.id)), "匹配成功，PK即将开始");
                return obj("id", waiting.id);
            }
        }
        for (State.RoomPk old : s.roomPks)
            if (old.random && old.status == State.RoomPk.WAITING && old.roomId == here.id) old.status = State.RoomPk.CLOSED;
        State.RoomPk pk = newPk(s, here, u, r);
        pk.random = true;
        return obj("id", pk.id);
    }

    private static State.RoomPk roomPk(Req r) {
        try {
            for (State.RoomPk pk : r.state().roomPks) if (pk.id == Integer.parseInt(r.pathVar("id"))) return pk;
        } catch (NumberFormatException e) {
            // not an id
        }
        throw fail(NOT_FOUND, "PK不存在");
    }

    private static Object cancelMatch(Req r) {
        State s = r.state();
        State.RoomPk pk = roomPk(r);
        managerOnly(s.rooms.get(pk.roomId), r.user());
        if (pk.status != State.RoomPk.WAITING) throw fail(BAD_REQUEST, "匹配已结束");
        pk.status = State.RoomPk.CLOSED;
        return ok(null, "已取消匹配");
    }

    /** The invited room's manager accepts: the PK starts for both rooms. */
    private static Object accept(Req r) {
        State s = r.state();
        State.RoomPk pk = answered(r);
        start(s, pk, List.of(String.valueOf(pk.userId)), "对方已接受，PK即将开始");
        return ok(null, "PK开始");
    }

    private static Object refuse(Req r) {
        State s = r.state();
        State.RoomPk pk = answered(r);
        pk.status = State.RoomPk.CLOSED;
        RoomHandlers.push(s.rooms.get(pk.roomId), 7103, obj("pk", result(s, pk, pk.roomId, List.of(String.valueOf(pk.userId)),
                "对方拒绝了你的PK邀请"), "room_id", pk.roomId));
        return ok(null, "已拒绝");
    }

    private static State.RoomPk answered(Req r) {
        State s = r.state();
        State.RoomPk pk = roomPk(r);
        State.Room room = RoomHandlers.room(r);
        if (pk.random || pk.matchRoomId != room.id) throw fail(BAD_REQUEST, "PK邀请不存在");
        managerOnly(room, r.user());
        if (pk.status != State.RoomPk.WAITING) throw fail(BAD_REQUEST, "邀请已失效");
        if (livePk(s, room.id) != null) throw fail(BAD_REQUEST, "当前房间正在PK中");
        return pk;
    }

    /** Starts a PK: the askers hear of the match (7101), both rooms of the PK (7104). */
    private static void start(State s, State.RoomPk pk, List<String> askers, String tips) {
        pk.status = State.RoomPk.RUNNING;
        pk.startTime = State.now();
        pk.counted = s.giftRecords.size();
        for (int roomId : new int[]{pk.roomId, pk.matchRoomId}) {
            State.Room room = s.rooms.get(roomId);
            RoomHandlers.push(room, 7101, obj("pk", result(s, pk, roomId, askers, tips), "room_id", roomId));
            RoomHandlers.push(room, 7104, obj("pk", pkBean(s, pk, roomId), "room_id", roomId));
        }
    }

    private static Map<String, Object> result(State s, State.RoomPk pk, int forRoom, List<String> users, String tips) {
        Map<String, Object> bean = pkBean(s, pk, forRoom);
        bean.put("target_users", users);
        bean.put("tips", tips);
        return bean;
    }

    /** Pk as forRoom sees it: room (and score) is forRoom's side, match the other one. */
    static Map<String, Object> pkBean(State s, State.RoomPk pk, int forRoom) {
        boolean flip = forRoom == pk.matchRoomId;
        int own = flip ? pk.matchRoomId : pk.roomId, other = flip ? pk.roomId : pk.matchRoomId;
        long score = flip ? pk.matchScore : pk.score, matchScore = flip ? pk.score : pk.matchScore;
        return obj("id", pk.id, "type", "single", "room_id", String.valueOf(own),
                "match_room_id", other == 0 ? null : String.valueOf(other),
                "room", roomBean(s, own, score), "match", other == 0 ? null : roomBean(s, other, matchScore),
                "score", score, "match_score", matchScore,
                "contributors", contributors(s, flip ? pk.matchContributors : pk.contributors),
                "match_contributors", contributors(s, flip ? pk.contributors : pk.matchContributors),
                "second", pk.second, "start_time", pk.startTime, "room_is_open_rival_mike", 1,
                "match_room_is_open_rival_mike", 1);
    }

    private static Map<String, Object> roomBean(State s, int roomId, long score) {
        State.Room room = s.rooms.get(roomId);
        State.User owner = s.users.get(room.ownerId);
        return obj("id", roomId, "name", room.name, "cover", room.cover != null ? room.cover : owner.headPicture,
                "host", owner.nickname, "score", score, "is_open_rival_mike", 1);
    }

    private static List<Object> contributors(State s, Map<Integer, Long> given) {
        List<Map.Entry<Integer, Long>> top = new ArrayList<>(given.entrySet());
        top.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : top.subList(0, Math.min(3, top.size()))) {
            State.User u = s.users.get(e.getKey());
            list.add(obj("user_id", u.id, "nickname", u.nickname, "avatar", u.headPicture, "gender", u.sex,
                    "score", String.valueOf(e.getValue())));
        }
        return list;
    }

    /** The PK as the asking user's room sees it. */
    private static Object roomPkDetail(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.RoomPk pk = roomPk(r);
        State.Room here = hereOf(s, u);
        return pkBean(s, pk, here == null ? pk.roomId : here.id);
    }

    /** RoomPkStatus of a room; none (null) when no PK runs in it. */
    private static Object roomPkStatus(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.RoomPk pk = livePk(s, room.id);
        return pk == null ? null : obj("pk", pkBean(s, pk, room.id));
    }

    private static Object pkSwitch(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        if ("1".equals(r.param("switch"))) s.pkOpenRooms.add(room.id);
        else s.pkOpenRooms.remove(room.id);
        return ok(null, s.pkOpenRooms.contains(room.id) ? "PK已开启" : "PK已关闭");
    }

    // ---- seat PK ----

    private static State.PitPk runningPitPk(State s, int roomId) {
        for (State.PitPk pk : s.pitPks) if (pk.roomId == roomId && pk.status == State.PitPk.RUNNING) return pk;
        return null;
    }

    private static State.PitPk pitPk(Req r) {
        try {
            for (State.PitPk pk : r.state().pitPks) if (pk.id == Integer.parseInt(r.pathVar("id"))) return pk;
        } catch (NumberFormatException e) {
            // not an id
        }
        throw fail(NOT_FOUND, "PK不存在");
    }

    private static Object startPitPk(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, u);
        if (runningPitPk(s, room.id) != null) throw fail(BAD_REQUEST, "团战正在进行中");
        int second = r.intParam("second", 0);
        if (second <= 0) throw fail(BAD_REQUEST, "请选择PK时长");
        State.PitPk pk = new State.PitPk();
        pk.id = s.nextRoomPlayId();
        pk.roomId = room.id;
        pk.userId = u.id;
        pk.second = second;
        pk.status = State.PitPk.RUNNING;
        pk.startTime = State.now();
        pk.counted = s.giftRecords.size();
        s.pitPks.add(pk);
        RoomHandlers.push(room, 7107, obj("pk", pitPkBean(s, pk), "room_id", room.id));
        return ok(null, "团战开始");
    }

    private static Object stopPitPk(Req r) {
        State s = r.state();
        State.PitPk pk = pitPk(r);
        managerOnly(s.rooms.get(pk.roomId), r.user());
        if (pk.status != State.PitPk.RUNNING) throw fail(BAD_REQUEST, "团战已结束");
        count(s);
        endPitPk(s, pk);
        return ok(null, "团战已结束");
    }

    private static boolean red(String pit) {
        return pit.compareTo("1") >= 0 && pit.compareTo("4") <= 0;
    }

    private static boolean blue(String pit) {
        return pit.compareTo("5") >= 0 && pit.compareTo("8") <= 0;
    }

    /** RoomPitPkDetail of a seat PK, with each team's seated users. */
    static Map<String, Object> pitPkBean(State s, State.PitPk pk) {
        State.Room room = s.rooms.get(pk.roomId);
        List<Object> redUsers = new ArrayList<>(), blueUsers = new ArrayList<>();
        for (State.Seat seat : room.seats.values()) {
            if (seat.userId == 0 || !(red(seat.pit) || blue(seat.pit))) continue;
            State.User u = s.users.get(seat.userId);
            (red(seat.pit) ? redUsers : blueUsers).add(obj("user_id", String.valueOf(u.id), "nickname", u.nickname,
                    "head_picture", u.headPicture, "pit_number", seat.pit));
        }
        return obj("id", pk.id, "room_id", pk.roomId, "user_id", pk.userId, "second", pk.second,
                "start_time", pk.startTime, "status", pk.status, "red_score", pk.redScore, "blue_score", pk.blueScore,
                "red_pits", List.of("1", "2", "3", "4"), "blue_pits", List.of("5", "6", "7", "8"),
                "red", redUsers, "blue", blueUsers, "winner_camp", pk.winnerCamp);
    }

    /** Ends a seat PK: the winner follows from the scores (1 red, 2 blue, 0 a draw). */
    private static void endPitPk(State s, State.PitPk pk) {
        pk.status = State.PitPk.ENDED;
        pk.winnerCamp = pk.redScore > pk.blueScore ? 1 : pk.blueScore > pk.redScore ? 2 : 0;
        State.Room room = s.rooms.get(pk.roomId);
        Map<String, Object> bean = pitPkBean(s, pk);
        RoomHandlers.push(room, 7108, obj("room_id", String.valueOf(room.id), "pk", bean));
        String line = pk.winnerCamp == 0 ? "团战平局" : (pk.winnerCamp == 1 ? "红队" : "蓝队") + "赢得了团战";
        GiftHandlers.text("room_" + room.id, line, obj("type", pk.winnerCamp == 0 ? 7116 : 7114, "pk_id", pk.id,
                "room_id", String.valueOf(room.id), "need_level", 0, "show_area", List.of(0, 1)));
    }

    // ---- PaiPai ----

    private static Object paiPaiConfig(State s) {
        List<Object> tiers = new ArrayList<>();
        for (int[] t : TIERS) {
            String name = "";
            for (State.RelationCard c : s.relationCards) if (c.type == t[0]) name = c.name.replace("卡", "");
            tiers.add(obj("id", t[0], "sort", tiers.size() + 1, "name", name, "duration_days", t[1]));
        }
        return obj("config", obj("round_seconds", "300", "round_extend_seconds", "300", "relation_default_days", "7",
                "round_extend_max_per_day", "10"), "relation_bind_tiers", tiers);
    }

    private static State.PaiPai session(State s, State.Room room, State.User host) {
        return s.paiPais.computeIfAbsent(room.id, k -> {
            State.PaiPai p = new State.PaiPai();
            p.id = s.nextRoomPlayId();
            p.roomId = room.id;
            p.hostId = host.id;
            return p;
        });
    }

    /** RoomPitPkDetail of a session: its round (phase, end, winners, pairs) also flat, as 7310 carries it. */
    static Map<String, Object> paiPaiBean(State s, State.PaiPai p) {
        List<Object> pairs = new ArrayList<>();
        for (int i = 0; i < 3; i++) pairs.add(obj("pits", List.of(2 * i + 1, 2 * i + 2), "cardiac", p.pairs[i]));
        Map<String, Object> round = obj("phase", p.phase, "end_at", p.endAt, "winner_user_ids", p.winners, "pairs", pairs);
        return obj("id", p.id, "room_id", p.roomId, "host_user_id", String.valueOf(p.hostId), "phase", p.phase,
                "end_at", p.endAt, "second", p.roundSeconds, "winner_user_ids", p.winners, "pairs", pairs, "round", round);
    }

    private static void pushPaiPai(State s, State.PaiPai p, Map<String, Object> bean) {
        RoomHandlers.push(s.rooms.get(p.roomId), 7310, bean);
    }

    private static Object paiPaiDetail(Req r) {
        State s = r.state();
        State.PaiPai p = s.paiPais.get(RoomHandlers.room(r).id);
        if (p == null) return null;
        return paiPaiBean(s, p);
    }

    /** A manager picks the round length (idle), or adds minutes to the running round. */
    private static Object paiPaiExtend(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, u);
        int minutes = r.intParam("extend_minutes", 0);
        if (minutes <= 0) throw fail(BAD_REQUEST, "请选择时长");
        State.PaiPai p = session(s, room, u);
        if ("binding".equals(p.phase)) throw fail(BAD_REQUEST, "请先派发关系");
        if ("running".equals(p.phase)) p.endAt += minutes * 60L;
        else p.roundSeconds = minutes * 60;
        p.hostId = u.id;
        Map<String, Object> bean = paiPaiBean(s, p);
        pushPaiPai(s, p, bean);
        return ok(bean, "running".equals(p.phase) ? "已延长" + minutes + "分钟" : "时长已设置为" + minutes + "分钟");
    }

    private static Object paiPaiStart(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, u);
        State.PaiPai p = session(s, room, u);
        if (!"idle".equals(p.phase)) throw fail(BAD_REQUEST, "牵线已在进行中");
        p.phase = "running";
        p.hostId = u.id;
        p.endAt = State.now() + p.roundSeconds;
        java.util.Arrays.fill(p.pairs, 0);
        p.winners.clear();
        p.counted = s.giftRecords.size();
        pushPaiPai(s, p, paiPaiBean(s, p));
        return ok(null, "开始牵线");
    }

    private static State.PaiPai managedSession(Req r, String phase, String wrongPhase) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        managerOnly(room, r.user());
        State.PaiPai p = s.paiPais.get(room.id);
        if (p == null || !phase.equals(p.phase)) throw fail(BAD_REQUEST, wrongPhase);
        return p;
    }

    /** Ends the round: the pair with the most gifts (both seats taken) are the winners to bind. */
    private static Object paiPaiEnd(Req r) {
        State s = r.state();
        State.PaiPai p = managedSession(r, "running", "牵线未开始");
        count(s);
        endRound(s, p);
        return paiPaiBean(s, p);
    }

    private static void endRound(State s, State.PaiPai p) {
        State.Room room = s.rooms.get(p.roomId);
        p.phase = "binding";
        p.winners.clear();
        int best = -1;
        for (int i = 0; i < 3; i++) {
            State.Seat a = room.seats.get(String.valueOf(2 * i + 1)), b = room.seats.get(String.valueOf(2 * i + 2));
            if (a.userId == 0 || b.userId == 0) continue;
            if (best < 0 || p.pairs[i] > p.pairs[best]) best = i;
        }
        if (best >= 0) {
            p.winners.add(room.seats.get(String.valueOf(2 * best + 1)).userId);
            p.winners.add(room.seats.get(String.valueOf(2 * best + 2)).userId);
        }
        pushPaiPai(s, p, paiPaiBean(s, p));
    }

    /** The host passes: no relation, the session is idle again. */
    private static Object paiPaiAbort(Req r) {
        State s = r.state();
        State.PaiPai p = managedSession(r, "binding", "当前没有待派发的关系");
        idle(s, p, null);
        return ok(null, "已跳过");
    }

    private static void idle(State s, State.PaiPai p, Map<String, Object> extra) {
        p.phase = "idle";
        p.endAt = 0;
        Map<String, Object> bean = paiPaiBean(s, p);
        if (extra != null) bean.putAll(extra);
        p.winners.clear();
        java.util.Arrays.fill(p.pairs, 0);
        RoomHandlers.push(s.rooms.get(p.roomId), 7311, bean);
    }

    /** Binds the winning pair in the chosen tier: a relationship between them (its type is the tier's). */
    private static Object bind(Req r) {
        State s = r.state();
        State.PaiPai p = managedSession(r, "binding", "当前没有待派发的关系");
        if (p.winners.size() < 2) throw fail(BAD_REQUEST, "没有可派发关系的嘉宾");
        int tier = r.intParam("tier_id", 0);
        int days = 0;
        for (int[] t : TIERS) if (t[0] == tier) days = t[1];
        if (days == 0) throw fail(BAD_REQUEST, "请选择关系");
        State.User a = s.users.get(Math.min(p.winners.get(0), p.winners.get(1)));
        State.User b = s.users.get(Math.max(p.winners.get(0), p.winners.get(1)));
        State.Relation rel = new State.Relation();
        rel.id = s.nextMeId();
        rel.aId = a.id;
        rel.bId = b.id;
        rel.type = tier;
        rel.bindTime = State.now();
        s.relations.add(rel);
        String name = "";
        for (State.RelationCard c : s.relationCards) if (c.type == tier) name = c.name.replace("卡", "");
        p.bindTierId = tier;
        idle(s, p, obj("bind_tier_id", tier, "relation_name", name, "user_id_min", a.id, "user_id_max", b.id,
                "user_min", obj("user_id", a.id, "nickname", a.nickname, "head_picture", a.headPicture),
                "user_max", obj("user_id", b.id, "nickname", b.nickname, "head_picture", b.headPicture)));
        return ok(null, "关系派发成功");
    }

    // ---- the timer: new gifts, due ends ----

    /** Counts the gift records not counted yet into every running PK and round. */
    private static void count(State s) {
        int size = s.giftRecords.size();
        for (State.RoomPk pk : s.roomPks) {
            if (pk.status != State.RoomPk.RUNNING) continue;
            for (; pk.counted < size; pk.counted++) {
                State.GiftRecord g = s.giftRecords.get(pk.counted);
                if (g.roomId == pk.roomId) {
                    pk.score += g.value;
                    pk.contributors.merge(g.senderId, g.value, Long::sum);
                } else if (g.roomId == pk.matchRoomId) {
                    pk.matchScore += g.value;
                    pk.matchContributors.merge(g.senderId, g.value, Long::sum);
                }
            }
        }
        for (State.PitPk pk : s.pitPks) {
            if (pk.status != State.PitPk.RUNNING) continue;
            State.Room room = s.rooms.get(pk.roomId);
            for (; pk.counted < size; pk.counted++) {
                State.GiftRecord g = s.giftRecords.get(pk.counted);
                if (g.roomId != pk.roomId) continue;
                String pit = RoomHandlers.seatOf(room, g.receiverId);
                if (red(pit)) pk.redScore += g.value;
                else if (blue(pit)) pk.blueScore += g.value;
            }
        }
        for (State.PaiPai p : s.paiPais.values()) {
            if (!"running".equals(p.phase)) continue;
            State.Room room = s.rooms.get(p.roomId);
            for (; p.counted < size; p.counted++) {
                State.GiftRecord g = s.giftRecords.get(p.counted);
                if (g.roomId != p.roomId) continue;
                String pit = RoomHandlers.seatOf(room, g.receiverId);
                int seat = pit.length() == 1 ? pit.charAt(0) - '0' : 0;
                if (seat >= 1 && seat <= 6) p.pairs[(seat - 1) / 2] += g.value;
            }
        }
    }

    static void tick(State s) {
        long now = State.now();
        for (State.RoomPk pk : s.roomPks) {
            if (pk.status != State.RoomPk.WAITING) continue;
            if (now - pk.asked < (pk.random ? MATCH_WAIT : INVITE_WAIT)) continue;
            pk.status = State.RoomPk.CLOSED;
            RoomHandlers.push(s.rooms.get(pk.roomId), pk.random ? 7100 : 7103, obj("pk", result(s, pk, pk.roomId,
                    List.of(String.valueOf(pk.userId)), pk.random ? "暂时没有匹配到对手" : "对方没有回应你的邀请"),
                    "room_id", pk.roomId));
        }
        long[] before = new long[s.roomPks.size() * 2];
        for (int i = 0; i < s.roomPks.size(); i++) {
            before[2 * i] = s.roomPks.get(i).score;
            before[2 * i + 1] = s.roomPks.get(i).matchScore;
        }
        long[] pitBefore = new long[s.pitPks.size() * 2];
        for (int i = 0; i < s.pitPks.size(); i++) {
            pitBefore[2 * i] = s.pitPks.get(i).redScore;
            pitBefore[2 * i + 1] = s.pitPks.get(i).blueScore;
        }
        Map<Integer, long[]> pairsBefore = new java.util.HashMap<>();
        for (State.PaiPai p : s.paiPais.values()) pairsBefore.put(p.roomId, p.pairs.clone());
        count(s);
        for (int i = 0; i < s.roomPks.size(); i++) {
            State.RoomPk pk = s.roomPks.get(i);
            if (pk.status != State.RoomPk.RUNNING) continue;
            boolean changed = pk.score != before[2 * i] || pk.matchScore != before[2 * i + 1];
            boolean due = now >= pk.startTime + pk.second;
            if (due) pk.status = State.RoomPk.ENDED;
            for (int roomId : new int[]{pk.roomId, pk.matchRoomId}) {
                State.Room room = s.rooms.get(roomId);
                if (changed) RoomHandlers.push(room, 7106, obj("pk", pkBean(s, pk, roomId), "room_id", roomId));
                if (!due) continue;
                RoomHandlers.push(room, 7105, obj("pk", pkBean(s, pk, roomId), "room_id", roomId));
                long own = roomId == pk.roomId ? pk.score : pk.matchScore;
                long other = roomId == pk.roomId ? pk.matchScore : pk.score;
                GiftHandlers.text("room_" + roomId, own > other ? "本房间赢得了PK" : own < other ? "本房间输掉了PK" : "PK平局",
                        obj("type", 7112, "pk_id", pk.id, "room_id", String.valueOf(roomId), "need_level", 0,
                                "show_area", List.of(0, 1)));
            }
        }
        for (int i = 0; i < s.pitPks.size(); i++) {
            State.PitPk pk = s.pitPks.get(i);
            if (pk.status != State.PitPk.RUNNING) continue;
            if (now >= pk.startTime + pk.second) {
                endPitPk(s, pk);
            } else if (pk.redScore != pitBefore[2 * i] || pk.blueScore != pitBefore[2 * i + 1]) {
                RoomHandlers.push(s.rooms.get(pk.roomId), 7109, obj("pk", obj("id", pk.id, "red_score", pk.redScore,
                        "blue_score", pk.blueScore), "room_id", pk.roomId));
            }
        }
        for (State.PaiPai p : s.paiPais.values()) {
            if (!"running".equals(p.phase)) continue;
            if (now >= p.endAt) {
                endRound(s, p);
            } else if (!java.util.Arrays.equals(p.pairs, pairsBefore.get(p.roomId))) {
                Map<String, Object> bean = paiPaiBean(s, p);
                bean.put("action", "pair_cardiac_update");
                pushPaiPai(s, p, bean);
            }
        }
    }
}
