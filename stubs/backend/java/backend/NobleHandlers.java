package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend, nobility area: the levels, passes and privileges (api/noble/config), a user's status
 * (api/noble/user/status) and the privilege switches. A pass is bought through a recharge order
 * (api/user/deposit with product_type 3) that stays unpaid until a test pays it ({@link Backend#markPaid});
 * paid, it grants the pass days and growth value. All from state.
 */
final class NobleHandlers {
    /** The recharge order's product_type of a nobility pass. */
    static final int PRODUCT_PASS = 3;
    /** The privileges of hiding in the rankings and of entering rooms unseen (as a mystery guest). */
    static final int RANK_HIDDEN = 3, MYSTERY = 4;

    static void register(Backend b) {
        b.route("GET api/noble/config", NobleHandlers::config);
        b.route("GET api/noble/user/status", r -> status(r.state(), r.user().id));
        b.route("POST api/noble/privilege/toggle", NobleHandlers::toggle);
    }

    private static Map<String, Object> levelBean(State.NobleLevel l) {
        return l == null ? null : obj("level_id", l.id, "name", l.name, "badge", "", "heat_value", l.exp,
                "privilege_list", l.privileges);
    }

    private static Object config(Req r) {
        State s = r.state();
        r.user();
        List<Object> levels = new ArrayList<>(), passes = new ArrayList<>(), privileges = new ArrayList<>();
        for (State.NobleLevel l : s.nobleLevels) levels.add(levelBean(l));
        for (State.NoblePass p : s.noblePasses)
            passes.add(obj("id", p.id, "name", p.name, "price", p.price, "duration_days", p.days, "status", 1));
        for (State.NoblePrivilege p : s.noblePrivileges)
            privileges.add(obj("privilege_id", p.id, "name", p.name, "icon", "", "description", p.description));
        return obj("noble_level_config", levels, "noble_pass_config", passes, "noble_privilege_config", privileges,
                "growth_rule_config", obj("id", 1, "send_gift", 0, "consume_coins", 0, "recharge", 1,
                        "rate_money_to_exp", String.valueOf(s.nobleExpPerYuan), "exp_permanent", 1,
                        "vip_multiplier_enabled", 0, "keep_mode", 0, "downgrade_step", 0));
    }

    private static boolean active(State.Profile p) {
        return p.nobleEnd > State.now();
    }

    /** The level the growth value reaches while the pass is active; null without an active pass. */
    private static State.NobleLevel level(State s, State.Profile p) {
        State.NobleLevel at = null;
        if (active(p)) for (State.NobleLevel l : s.nobleLevels) if (p.nobleExp >= l.exp) at = l;
        return at;
    }

    /** Whether the user's current nobility level unlocks this privilege. */
    static boolean unlocks(State s, int userId, int privilegeId) {
        State.NobleLevel at = level(s, s.profile(userId));
        return at != null && Arrays.asList(at.privileges.split(",")).contains(String.valueOf(privilegeId));
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000L));
    }

    private static Object status(State s, int userId) {
        State.Profile p = s.profile(userId);
        State.NobleLevel at = level(s, p), next = null;
        for (State.NobleLevel l : s.nobleLevels) if (next == null && l.exp > p.nobleExp) next = l;
        String end = p.nobleEnd == 0 ? null : time(p.nobleEnd);
        List<Object> privileges = new ArrayList<>();
        for (State.NoblePrivilege pr : s.noblePrivileges)
            privileges.add(obj("privilege_id", pr.id, "name", pr.name, "desc", pr.description,
                    "enabled", p.noblePrivileges.getOrDefault(pr.id, 0), "param_json", null));
        return obj("pass_active", active(p) ? 1 : 0, "pass_end_time", end, "growth_exp_total", p.nobleExp,
                "display_noble_level", at == null ? 0 : at.id, "current_keep_value", 0, "cycle_end_time", end,
                "current_level_info", levelBean(at), "next_level_info", levelBean(next),
                "exp_to_next_level", next == null ? 0 : next.exp - p.nobleExp, "privileges", privileges);
    }

    /** Switches a privilege the user's current level unlocks. */
    private static Object toggle(Req r) {
        State s = r.state();
        State.Profile p = s.profile(r.user().id);
        int id = r.intParam("privilege_id", 0), enabled = r.intParam("enabled", -1);
        if (s.noblePrivileges.stream().noneMatch(pr -> pr.id == id)) throw fail(NOT_FOUND, "特权不存在");
        if (enabled != 0 && enabled != 1) throw fail(BAD_REQUEST, "参数错误");
        if (level(s, p) == null) throw fail(BAD_REQUEST, "请先开通贵族");
        if (!unlocks(s, r.user().id, id)) throw fail(BAD_REQUEST, "当前贵族等级未解锁该特权");
        p.noblePrivileges.put(id, enabled);
        return ok("", "设置成功");
    }

    /** The recharge order of a pass (product_id), for its price in yuan; paid, {@link #grantPass} runs. */
    static State.Order passOrder(Req r, String money, String channel) {
        State s = r.state();
        State.User u = r.user();
        int id = r.intParam("product_id", 0);
        State.NoblePass pass = s.noblePasses.stream().filter(p -> p.id == id).findFirst()
                .orElseThrow(() -> fail(NOT_FOUND, "贵族通行证不存在"));
        if (!String.valueOf(pass.price).equals(money)) throw fail(BAD_REQUEST, "充值金额错误");
        State.Order o = s.newOrder(u.id, money, 0, channel);
        o.passId = pass.id;
        return o;
    }

    /** A paid pass order: the pass runs its days longer (from now if it had run out), with the growth value paid. */
    static void grantPass(State s, int userId, int passId) {
        State.Profile p = s.profile(userId);
        for (State.NoblePass pass : s.noblePasses) {
            if (pass.id != passId) continue;
            p.nobleEnd = Math.max(p.nobleEnd, State.now()) + pass.days * 86400L;
            p.nobleExp += pass.price * s.nobleExpPerYuan;
        }
    }

    private NobleHandlers() {
    }
}
