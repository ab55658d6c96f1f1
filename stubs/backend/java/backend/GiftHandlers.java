/*
 * Room gift endpoints of the replacement backend, all run against the shared State: the panel
 * lists, giving from the shop or the backpack, blind boxes, lucky gifts and lucky teams. Each kind
 * of giving first takes the sender's coins or backpack counts, then hands one gift map per
 * receiver to deliver. deliver writes the gift records, seat heart values and club or VIP scores,
 * then pushes one 5020 command and writes public-screen lines. Those lines reach chat rooms
 * through text(), which finds the IM server only by reflection.
 */
package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend, gifts in rooms: the gift panel (categories, tabs, the backpack, quantity presets, switches,
 * the users to give to), giving gifts (the coins leave the sender, the gift records that the charm and wealth
 * rankings read are written, seats gather heart values, fans clubs and room VIPs their scores), blind boxes and
 * lucky gifts (their draws decided here, by chance), and the lucky teams whose leader draws for the whole team.
 * The room sees each gift through its chat room: a 5020 command (animations, seat values) and a public-screen line.
 */
final class GiftHandlers {
    /** Envelope code of a gift the sender's coins don't cover: the app offers to recharge. */
    static final int NO_BALANCE = 40010;
    /** The panel's sources: the shop, one backpack gift, every selected backpack gift in full. */
    private static final int SOURCE_SHOP = 0, SOURCE_BACKPACK_ALL = 2;
    private static final int BOX_OP_TYPE = 101, BOX_CATEGORY = 8;
    /** Lucky draws: the multiples of the price won back, and their weights out of 100. */
    private static final int[] MULTIPLES = {0, 1, 2, 5, 10}, MULTIPLE_WEIGHTS = {60, 25, 10, 4, 1};

    static void register(Backend b) {
        b.route("GET api/present/category", r -> List.of(obj("id", 1, "title", "礼物"), obj("id", 3, "title", "背包")));
        b.route("GET api/present/setting/count", r -> counts());
        b.route("GET api/present", GiftHandlers::panel);
        b.route("GET api/index/selfGiveGiftSwitch", r -> obj("switch", 1, "backpack_switch", 1, "blindbox_switch", 1));
        b.route("GET api/user-live/user", GiftHandlers::receivers);
        b.route("POST api/present", GiftHandlers::give);
        b.route("POST api/blindBox/prize", GiftHandlers::blindBox);
        b.route("POST api/blindBox/quantity-draw", GiftHandlers::blindBox);
        b.route("POST api/rebate-gift", GiftHandlers::lucky);
        b.route("POST api/xinyun/prize", GiftHandlers::lucky);
        b.route("GET api/xinyun/team/config", r -> obj("team_mode_switch", true, "max_members", State.Team.SLOTS,
                "team_help_info", "", "team_timeout", 0));
        b.route("GET api/team/info", r -> teamInfo(r.state(), r.state().teamOf(r.user().id)));
        b.route("GET api/team/list", GiftHandlers::teams);
        b.route("POST api/team/create", GiftHandlers::createTeam);
        b.route("POST api/team/join", GiftHandlers::joinTeam);
        b.route("POST api/team/leave", GiftHandlers::leaveTeam);
        b.route("POST api/team/dissolve", GiftHandlers::dissolveTeam);
        b.route("POST api/team/kick", GiftHandlers::kick);
        b.route("POST api/team/lock", GiftHandlers::lockSlot);
        b.route("POST api/xinyun/team/draw", GiftHandlers::teamDraw);
        b.route("GET api/xinyun/team/rank", GiftHandlers::teamRank);
        b.route("GET api/xinyun/team/draw-records", GiftHandlers::teamRecords);
    }

    // ---- the panel ----

    private static List<Object> counts() {
        String[][] presets = {{"1", "一心一意"}, {"10", "十全十美"}, {"66", "六六大顺"}, {"99", "长长久久"},
                {"520", "我爱你"}, {"1314", "一生一世"}, {"0", "自定义"}};
        List<Object> list = new ArrayList<>();
        for (String[] p : presets) list.add(obj("number", p[0], "name", p[1]));
        return list;
    }

    static Map<String, Object> giftBean(State.Gift g, int number) {
        boolean box = g.prizes.length > 0;
        return obj("id", String.valueOf(g.id), "gift_id", String.valueOf(g.id), "name", g.name,
                "price", String.valueOf(g.price), "picture", "", "special", "", "type", g.type,
                "op_type", box ? BOX_OP_TYPE : 0, "category_id", box ? BOX_CATEGORY : 0, "points_open", 0,
                "number", number, "is_lock", 0, "tag_list", new ArrayList<>());
    }

    /** GiftBackResp: the shop's tabs (source 1), or the backpack as one tab (source 3). */
    private static Object panel(Req r) {
        State s = r.state();
        State.User u = r.user();
        List<Object> tabs = new ArrayList<>();
        long total = 0;
        if (r.intParam("source", 1) == 3) {
            List<Object> items = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : s.backpack(u.id).entrySet()) {
                if (e.getValue() <= 0) continue;
                State.Gift g = s.gift(e.getKey());
                items.add(giftBean(g, e.getValue()));
                total += (long) g.price * e.getValue();
            }
            tabs.add(obj("id", "3", "title", "背包", "gift_list", items));
        } else {
            String[][] shop = {{State.Gift.HOT, "热门"}, {State.Gift.LUCKY_TAB, "幸运"}, {State.Gift.BOX_TAB, "盲盒"}};
            for (String[] tab : shop) {
                List<Object> items = new ArrayList<>();
                for (State.Gift g : s.gifts) if (g.tab.equals(tab[0])) items.add(giftBean(g, 0));
                tabs.add(obj("id", tab[0], "title", tab[1], "gift_list", items));
            }
        }
        return obj("list", tabs, "time", State.now(), "total_price", String.valueOf(total));
    }

    /** GiftWheatListResp: the seated users, or just user_id (on a seat or not). */
    private static Object receivers(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        String only = r.param("user_id");
        List<Object> pits = new ArrayList<>();
        for (State.Seat seat : room.seats.values()) {
            if (seat.userId != 0 && (only == null || only.isEmpty() || only.equals(String.valueOf(seat.userId))))
                pits.add(RoomHandlers.seat(s, room, seat));
        }
        if (only != null && !only.isEmpty() && pits.isEmpty()) {
            State.User u = user(s, only);
            pits.add(obj("pit_number", "0", "room_id", String.valueOf(room.id), "user_info",
                    obj("user_id", String.valueOf(u.id), "nickname", u.nickname, "head_picture", u.headPicture,
                            "sex", String.valueOf(u.sex))));
        }
        return obj("pit_list", pits);
    }

    // ---- giving ----

    private static State.User user(State s, String id) {
        State.User u;
        try {
            u = s.users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null) throw fail(NOT_FOUND, "用户不存在");
        return u;
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list != null) for (String x : list.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static State.Gift gift(State s, String id) {
        State.Gift g;
        try {
            g = s.gift(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            g = null;
        }
        if (g == null) throw fail(NOT_FOUND, "礼物不存在");
        return g;
    }

    /** Takes the coins from the user, or refuses with NO_BALANCE. */
    static void pay(State.User u, long coins) {
        if (u.balance < coins) throw fail(NO_BALANCE, "余额不足");
        u.balance -= coins;
    }

    /**
     * Gives gift_id × number to each of user_id (seats pit_number): from the shop (source 0) for coins, from the
     * backpack (1), or every selected backpack gift in full, shared out among the receivers (2). A relation gift to
     * one user not yet bound to the sender in its relation gives its relation card as an invitation instead
     * (is_first_apply 1).
     */
    private static Object give(Req r) {
        String roomId = r.param("room_id");
        if (roomId == null || roomId.isEmpty()) return NewsHandlers.privateGift(r);
        State s = r.state();
        State.User u = r.user();
        State.Room room = RoomHandlers.room(r);
        List<String> to = split(r.required("user_id", "请选择打赏对象"));
        int number = r.intParam("number", 1);
        int source = r.intParam("source", SOURCE_SHOP);
        if (number <= 0) throw fail(BAD_REQUEST, "请选择打赏礼物数量");
        Map<State.Gift, Integer> each = new LinkedHashMap<>();
        for (String id : split(r.required("gift_id", "请选择礼物"))) {
            State.Gift g = gift(s, id);
            // With SOURCE_BACKPACK_ALL, each receiver's share is the backpack count divided among
            // the receivers, rounding down. For example, 7 of a gift and 3 receivers gives 2 each
            // and leaves 1 in the backpack. A share of 0 is refused by the check below.
            each.put(g, source == SOURCE_BACKPACK_ALL ? s.backpack(u.id).getOrDefault(g.id, 0) / to.size() : number);
        }
        State.Gift first = each.keySet().iterator().next();
        Integer card = first.type == State.Gift.RELATION ? s.relationGiftCards.get(first.id) : null;
        State.User invitee = card != null && to.size() == 1 ? user(s, to.get(0)) : null;
        if (invitee != null && (invitee.id == u.id || MeHandlers.related(s, u.id, invitee.id, MeHandlers.card(s, card).type)))
            invitee = null;
        if (source == SOURCE_SHOP) {
            long cost = 0;
            for (Map.Entry<State.Gift, Integer> e : each.entrySet()) cost += (long) e.getKey().price * e.getValue();
            // The cost is charged once per receiver. For example, a gift priced 10 × 3 to 2
            // receivers costs 60.
            pay(u, cost * to.size());
        } else {
            Map<Integer, Integer> bag = s.backpack(u.id);
            for (Map.Entry<State.Gift, Integer> e : each.entrySet()) {
                int need = e.getValue() * to.size();
                // Every gift is checked before any count is taken, so a shortage on one gift
                // leaves the whole backpack unchanged.
                if (e.getValue() <= 0 || bag.getOrDefault(e.getKey().id, 0) < need) throw fail(BAD_REQUEST, "背包礼物数量不足");
            }
            for (Map.Entry<State.Gift, Integer> e : each.entrySet()) bag.merge(e.getKey().id, -e.getValue() * to.size(), Integer::sum);
        }
        // On the invitation path the coins or backpack gifts are already taken, but nothing is
        // delivered. The sender gains one relation card instead, and the invitation is sent.
        if (invitee != null) {
            s.profile(u.id).relationCards.merge(card, 1, Integer::sum);
            MeHandlers.invite(s, u.id, invitee.id, card, room.id);
            return obj("gift_info", new ArrayList<>(), "is_first_apply", "1", "time", System.currentTimeMillis());
        }
        List<Map<State.Gift, Integer>> gifts = new ArrayList<>();
        for (int i = 0; i < to.size(); i++) gifts.add(each);
        return deliver(s, room, u, to, split(r.param("pit_number")), gifts);
    }

    /**
     * The gifts reach their receivers: a gift record each (charm / wealth), heart values on their seats while the
     * room counts them, a fans-club or room-VIP score when the owner gets them, intimacy between related users;
     * the room sees the gifts (5020, public screen). Returns GiveGiftResp.
     */
    static Map<String, Object> deliver(State s, State.Room room, State.User from, List<String> to, List<String> pits,
                                       List<Map<State.Gift, Integer>> gifts) {
        long time = System.currentTimeMillis();
        List<Object> info = new ArrayList<>(), shown = new ArrayList<>(), cardiac = new ArrayList<>();
        for (int i = 0; i < to.size(); i++) {
            State.User target = user(s, to.get(i));
            // The pit comes from the request by position. A receiver beyond the given pits gets
            // their current seat.
            String pit = i < pits.size() ? pits.get(i) : RoomHandlers.seatOf(room, target.id);
            for (Map.Entry<State.Gift, Integer> e : gifts.get(i).entrySet()) {
                State.Gift g = e.getKey();
                int n = e.getValue();
                long value = (long) g.price * n;
                s.newGiftRecord(from.id, target.id, room.id, g.id, g.name, "", n, value);
                // Heart values go to the seat the receiver actually holds, found again here, not
                // to the pit sent in the request.
                State.Seat seat = room.seats.get(RoomHandlers.seatOf(room, target.id));
                if (room.cardiacOn && seat != null) {
                    seat.cardiac += value;
                    cardiac.add(obj("room_id", String.valueOf(room.id), "pit_number", seat.pit,
                            "user_id", String.valueOf(target.id), "rough_number", String.valueOf(seat.cardiac)));
                }
                RoomExtraHandlers.gifted(s, room, from, target, g, value);
                Map<String, Object> targetInfo = obj("user_id", String.valueOf(target.id), "nickname", target.nickname,
                        "head_picture", target.headPicture);
                info.add(obj("id", String.valueOf(g.id), "name", g.name, "picture", "", "price", String.valueOf(g.price),
                        "give_number", n, "category_id", g.prizes.length > 0 ? BOX_CATEGORY : 0, "type", String.valueOf(g.type),
                        "special", "", "is_chart_let", 0, "pit_number", pit, "user_info", targetInfo));
                shown.add(obj("type", g.type, "gift_name", g.name, "picture", "", "special", "", "is_chart_let", 0,
                        "category_id", 0, "size", 0, "number", n, "head_picture", from.headPicture,
                        "nickname_from", from.nickname, "nickname_to", target.nickname,
                        "user_id", String.valueOf(target.id), "user_id_from", from.id));
                say(room, from, 6002, name(from.nickname) + " 送给 " + name(target.nickname) + " " + g.name + "×" + n, null);
            }
        }
        RoomHandlers.push(room, 5020, obj("room_id", String.valueOf(room.id), "head_picture", from.headPicture,
                "time", time, "gift_list", shown, "cardiac_list", cardiac));
        return obj("gift_info", info, "is_first_apply", "0", "room_cardiac", cardiac, "time", time);
    }

    static String name(String nickname) {
        return "<font color='#FFE65C'>" + nickname + "</font>";
    }

    /**
     * A public-screen line in the room: a text message to its chat room whose extra (PushExtraBean) carries the
     * line's type and its user. extra adds more fields (e.g. the red packet's id).
     */
    static void say(State.Room room, State.User u, int type, String content, Map<String, Object> extra) {
        Map<String, Object> x = obj("type", type, "user_id", String.valueOf(u.id), "nickname", u.nickname,
                "avatar", u.headPicture, "sex", u.sex, "room_id", String.valueOf(room.id), "need_level", 0,
                "show_area", List.of(0, 1)); // the public screen's tabs that list it: all (0) and room (1)
        if (extra != null) x.putAll(extra);
        text("room_" + room.id, content, x);
    }

    /** A text message with this extra (JSON) to a chat room, as the system sends it. */
    static void text(String chatRoom, String content, Map<String, Object> extra) {
        // The IM classes are looked up by name. If they are missing, nothing is sent. Any other
        // reflective failure is rethrown as IllegalStateException, which ends the request.
        ClassLoader loader = GiftHandlers.class.getClassLoader();
        try {
            Class<?> server = Class.forName("io.rong.imlib.IMServer", true, loader);
            Class<?> typeClass = Class.forName("io.rong.imlib.model.Conversation$ConversationType", true, loader);
            Class<?> contentClass = Class.forName("io.rong.imlib.model.MessageContent", true, loader);
            Class<?> textClass = Class.forName("io.rong.message.TextMessage", true, loader);
            Object text = textClass.getMethod("obtain", String.class).invoke(null, content);
            textClass.getMethod("setExtra", String.class).invoke(text, Backend.GSON.toJson(extra));
            server.getMethod("deliver", String.class, typeClass, String.class, contentClass)
                    .invoke(null, "system", typeClass.getField("CHATROOM").get(null), chatRoom, text);
        } catch (ClassNotFoundException e) {
            // standalone: no IM server in this JVM
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend: IM push failed", e);
        }
    }

    // ---- blind boxes ----

    /** One prize of a box: cheaper prizes come more often (weight 1 / price). */
    private static State.Gift open(State s, State.Gift box) {
        double total = 0;
        for (int id : box.prizes) total += 1.0 / s.gift(id).price;
        // For example, prizes priced 10 and 100 give a total of 0.1 + 0.01 = 0.11, so the 10-coin
        // prize comes about 91% of the time.
        double at = State.randomInt(1_000_000) / 1_000_000.0 * total;
        for (int id : box.prizes) {
            at -= 1.0 / s.gift(id).price;
            if (at < 0) return s.gift(id);
        }
        // This is reached only if rounding leaves `at` at or above zero after every prize.
        return s.gift(box.prizes[box.prizes.length - 1]);
    }

    /**
     * Gives a blind box (send_gif_id) count times to each of accept_user_list ([{pit, user_id}]): the sender pays
     * the boxes, each box opens into a prize that its receiver gets.
     */
    private static Object blindBox(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Room room = RoomHandlers.room(r);
        State.Gift box = gift(s, r.required("send_gif_id", "请选择礼物"));
        if (box.prizes.length == 0) throw fail(BAD_REQUEST, "该礼物不是盲盒");
        int count = r.intParam("count", 1);
        if (count <= 0) throw fail(BAD_REQUEST, "请选择打赏礼物数量");
        List<String> to = new ArrayList<>(), pits = new ArrayList<>();
        JsonElement list;
        try {
            list = JsonParser.parseString(r.required("accept_user_list", "请选择打赏对象"));
        } catch (RuntimeException e) {
            throw fail(BAD_REQUEST, "请选择打赏对象");
        }
        JsonArray accept = list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
        for (JsonElement e : accept) {
            to.add(e.getAsJsonObject().get("user_id").getAsString());
            pits.add(e.getAsJsonObject().has("pit") ? e.getAsJsonObject().get("pit").getAsString() : "0");
        }
        if (to.isEmpty()) throw fail(BAD_REQUEST, "请选择打赏对象");
        pay(u, (long) box.price * count * to.size());
        List<Map<State.Gift, Integer>> prizes = new ArrayList<>();
        for (int i = 0; i < to.size(); i++) {
            Map<State.Gift, Integer> opened = new LinkedHashMap<>();
            for (int k = 0; k < count; k++) opened.merge(open(s, box), 1, Integer::sum);
            prizes.add(opened);
        }
        return deliver(s, room, u, to, pits, prizes);
    }

    // ---- lucky gifts ----

    private static int multiple() {
        // The weights add up to 100. For example, at = 70 passes 0 (70 − 60 = 10), then stops at 1
        // (10 − 25 < 0).
        int at = State.randomInt(100);
        for (int i = 0; i < MULTIPLES.length; i++) {
            at -= MULTIPLE_WEIGHTS[i];
            if (at < 0) return MULTIPLES[i];
        }
        return 0;
    }

    /**
     * Lucky gift_id × count to each of user_id (seats pit): the sender pays and the receivers get the gifts; each
     * gift also draws a multiple of its price that the sender wins back (SendRebateResp).
     */
    private static Object lucky(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Room room = RoomHandlers.room(r);
        State.Gift g = gift(s, r.required("gift_id", "请选择礼物"));
        if (g.type != State.Gift.LUCKY) throw fail(BAD_REQUEST, "该礼物不是幸运礼物");
        List<String> to = split(r.required("user_id", "请选择打赏对象"));
        List<String> pits = split(r.param("pit"));
        int count = r.intParam("count", 1);
        if (count <= 0) throw fail(BAD_REQUEST, "请选择打赏礼物数量");
        pay(u, (long) g.price * count * to.size());
        List<Map<State.Gift, Integer>> gifts = new ArrayList<>();
        for (int i = 0; i < to.size(); i++) gifts.add(Map.of(g, count));
        // deliver's GiveGiftResp is dropped: the answer is only the rebate list. Each rebate is
        // credited straight into the sender's balance.
        deliver(s, room, u, to, pits, gifts);
        List<Object> rebate = new ArrayList<>();
        for (int i = 0; i < to.size(); i++) {
            int multiple = multiple();
            long coin = (long) g.price * count * multiple;
            u.balance += coin;
            rebate.add(obj("user_id", to.get(i), "pit", i < pits.size() ? pits.get(i) : "0", "multiple", multiple, "coin", coin));
            if (multiple > 0) say(room, u, 7492, name(u.nickname) + " 送出" + g.name + "，喜中" + multiple + "倍，获得" + coin + "金币", null);
        }
        return obj("rebate", rebate);
    }

    // ---- lucky teams ----

    /** TeamInfoBean; without a team an empty one (no id, no slots). */
    static Object teamInfo(State s, State.Team t) {
        if (t == null) return obj();
        List<Object> slots = new ArrayList<>();
        int members = 0;
        for (int i = 1; i <= State.Team.SLOTS; i++) {
            // Slot indexes run from 1 to SLOTS, with slot 1 always the leader's. A slot holding a
            // user id with no matching user is listed without member fields.
            Map<String, Object> slot = obj("slot_index", i, "is_locked", t.locked[i] ? 1 : 0, "is_leader", i == 1 ? 1 : 0);
            State.User m = s.users.get(t.slots[i]);
            if (m != null) {
                members++;
                slot.putAll(obj("user_id", m.id, "user_code", Integer.parseInt(m.code), "nickname", m.nickname,
                        "head_picture", m.headPicture));
            }
            slots.add(slot);
        }
        State.User leader = s.users.get(t.leaderId);
        return obj("team_id", t.id, "game_type", "xinyun", "leader_id", t.leaderId,
                "leader_user_code", Integer.parseInt(leader.code), "leader_user_name", leader.nickname,
                "leader_room_id", t.roomId, "status", 1, "max_members", State.Team.SLOTS, "member_count", members,
                "total_input", t.input, "total_output", t.output, "created_at", t.created, "slots", slots);
    }

    private static Object teams(Req r) {
        State s = r.state();
        r.user();
        String search = r.param("search");
        List<Object> list = new ArrayList<>();
        for (State.Team t : s.teams) {
            State.User leader = s.users.get(t.leaderId);
            if (search != null && !search.isEmpty() && !leader.code.equals(search.trim()) && !leader.nickname.contains(search.trim()))
                continue;
            list.add(teamInfo(s, t));
        }
        return obj("list", list, "meta", obj("page", 1, "limit", list.size(), "total", list.size()));
    }

    private static State.Team ownTeam(Req r) {
        State.Team t = r.state().teamOf(r.user().id);
        if (t == null) throw fail(BAD_REQUEST, "您还没有队伍");
        return t;
    }

    private static State.Team ledTeam(Req r) {
        State.Team t = ownTeam(r);
        if (t.leaderId != r.user().id) throw fail(BAD_REQUEST, "只有队长可以操作");
        return t;
    }

    private static Object createTeam(Req r) {
        State s = r.state();
        State.User u = r.user();
        if (s.teamOf(u.id) != null) throw fail(BAD_REQUEST, "您已在队伍中");
        State.Team t = s.newTeam(u.id, r.intParam("room_id", 0));
        pushTeam(t, "create");
        return teamInfo(s, t);
    }

    private static Object joinTeam(Req r) {
        State s = r.state();
        State.User u = r.user();
        if (s.teamOf(u.id) != null) throw fail(BAD_REQUEST, "您已在队伍中，请先退出当前队伍");
        int id = r.intParam("team_id", 0);
        for (State.Team t : s.teams) {
            if (t.id != id) continue;
            // Joining fills the first open, unlocked slot from 2 up. Slot 1 is never offered.
            for (int i = 2; i <= State.Team.SLOTS; i++) {
                if (t.slots[i] == 0 && !t.locked[i]) {
                    t.slots[i] = u.id;
                    pushTeam(t, "join");
                    return ok(teamInfo(s, t), "加入队伍成功");
                }
            }
            throw fail(BAD_REQUEST, "队伍已满");
        }
        throw fail(NOT_FOUND, "队伍不存在");
    }

    private static Object leaveTeam(Req r) {
        State.Team t = ownTeam(r);
        if (t.leaderId == r.user().id) throw fail(BAD_REQUEST, "队长请解散队伍");
        for (int i = 2; i <= State.Team.SLOTS; i++) if (t.slots[i] == r.user().id) t.slots[i] = 0;
        pushTeam(t, "leave");
        return ok(null, "退出队伍成功");
    }

    private static Object dissolveTeam(Req r) {
        State.Team t = ledTeam(r);
        r.state().teams.remove(t);
        pushTeam(t, "dissolve");
        return ok(null, "解散队伍成功");
    }

    private static Object kick(Req r) {
        State.Team t = ledTeam(r);
        int id = r.intParam("user_id", 0);
        boolean found = false;
        for (int i = 2; i <= State.Team.SLOTS; i++) {
            if (t.slots[i] == id) {
                t.slots[i] = 0;
                found = true;
            }
        }
        if (!found) throw fail(BAD_REQUEST, "该用户不在队伍中");
        pushTeam(t, "kick");
        return ok(null, "踢出成员成功");
    }

    /** Locks an open slot or unlocks it (leader only; the leader's slot 1 stays). */
    private static Object lockSlot(Req r) {
        State.Team t = ledTeam(r);
        int i = r.intParam("slot_index", 0);
        if (i < 2 || i > State.Team.SLOTS) throw fail(BAD_REQUEST, "坑位错误");
        if (t.slots[i] != 0) throw fail(BAD_REQUEST, "坑位上有队员，请先踢出");
        t.locked[i] = !t.locked[i];
        pushTeam(t, "lock");
        return ok(null, t.locked[i] ? "已锁定" : "已解锁");
    }

    /**
     * The leader gives lucky gift_id × count to user_id (comma list) as usual, and draws for the whole team: the
     * leader and each member draw a multiple of the gifts' price, won into their own coins (LuckyTeamDrawResp).
     */
    private static Object teamDraw(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Team t = ledTeam(r);
        State.Room room = RoomHandlers.room(r);
        State.Gift g = gift(s, r.required("gift_id", "请选择礼物"));
        if (g.type != State.Gift.LUCKY) throw fail(BAD_REQUEST, "该礼物不是幸运礼物");
        List<String> to = split(r.required("user_id", "请选择打赏对象"));
        int count = r.intParam("count", 1);
        if (count <= 0) throw fail(BAD_REQUEST, "请选择打赏礼物数量");
        long cost = (long) g.price * count * to.size();
        pay(u, cost);
        List<Map<State.Gift, Integer>> gifts = new ArrayList<>();
        for (int i = 0; i < to.size(); i++) gifts.add(Map.of(g, count));
        deliver(s, room, u, to, split(r.param("pit")), gifts);
        State.TeamDraw d = new State.TeamDraw();
        // Draw ids count up from 1 in the order draws are added.
        d.id = s.teamDraws.size() + 1;
        d.teamId = t.id;
        d.leaderId = u.id;
        d.giftId = g.id;
        d.count = count;
        d.input = cost;
        d.time = State.now();
        Map<String, Object> captain = null;
        List<Object> members = new ArrayList<>();
        // Every occupied slot draws its own multiple, the leader's included. The result of slot 1
        // is returned as captain_result.
        for (int i = 1; i <= State.Team.SLOTS; i++) {
            State.User m = s.users.get(t.slots[i]);
            if (m == null) continue;
            int multiple = multiple();
            long coin = (long) g.price * count * multiple;
            m.balance += coin;
            d.wins.put(m.id, coin);
            d.output += coin;
            Map<String, Object> result = obj("gift_name", g.name, "coin", coin, "type", multiple, "pit", i,
                    "user_id", m.id, "user_code", Integer.parseInt(m.code));
            if (i == 1) captain = result;
            else members.add(result);
        }
        t.input += d.input;
        t.output += d.output;
        s.teamDraws.add(d);
        pushTeam(t, "draw");
        return obj("captain_result", captain, "member_results", members);
    }

    /** The teams by what their draws won today (date), this week or this month. */
    private static Object teamRank(Req r) {
        State s = r.state();
        r.user();
        String type = String.valueOf(r.param("type"));
        // The window is counted back from now in days of 86400 each: 30 for month, 7 for week, and
        // 1 for any other type, or none.
        long since = State.now() - ("month".equals(type) ? 30 : "week".equals(type) ? 7 : 1) * 86400L;
        Map<Integer, Long> won = new LinkedHashMap<>();
        // Winnings are summed per leader, not per team, so the draws of one leader's successive
        // teams add together.
        for (State.TeamDraw d : s.teamDraws) if (d.time >= since) won.merge(d.leaderId, d.output, Long::sum);
        List<Map.Entry<Integer, Long>> sorted = new ArrayList<>(won.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<>();
        int rank = 0;
        for (Map.Entry<Integer, Long> e : sorted) {
            State.User leader = s.users.get(e.getKey());
            list.add(obj("rank", ++rank, "nickname", leader.nickname, "user_code", leader.code,
                    "head_picture", leader.headPicture, "total_output", e.getValue()));
        }
        return obj("list", list);
    }

    /** The draws of the asking user's team (or that they led), newest first. */
    private static Object teamRecords(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Team t = s.teamOf(u.id);
        List<Object> list = new ArrayList<>();
        for (int i = s.teamDraws.size() - 1; i >= 0; i--) {
            State.TeamDraw d = s.teamDraws.get(i);
            // A draw is kept if the user led it, won in it, or belongs to the team that made it.
            if (d.leaderId != u.id && !d.wins.containsKey(u.id) && (t == null || d.teamId != t.id)) continue;
            State.Gift g = s.gift(d.giftId);
            list.add(obj("id", d.id, "count", d.count, "input", d.input, "output", d.output, "win", d.output - d.input,
                    "name", g.name, "created_at", RoomExtraHandlers.time(d.time), "gift_list", List.of(obj("name", g.name, "picture", "", "count", d.count))));
        }
        return obj("list", list);
    }

    /** A team change, told to whoever watches the team lobby (5096 on the theme chat room). */
    private static void pushTeam(State.Team t, String action) {
        RoomExtraHandlers.pushTheme(5096, obj("type", "xinyun", "action", action, "team_id", t.id, "user_id", t.leaderId));
    }
}
