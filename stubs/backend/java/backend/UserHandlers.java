package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.time.LocalDate;
import java.time.Period;
import java.util.Map;

/**
 * Replacement backend, user area: the own profile (UserBean) and profile completion after the first login.
 * {@link #userBean} builds the UserBean JSON from state; other areas reuse it.
 */
final class UserHandlers {
    private static final long NEW_USER_SECONDS = 7 * 24 * 3600;

    static void register(Backend b) {
        b.route("GET api/user/detail", r -> userBean(r.state(), r.user()));
        b.route("POST api/user/improve/detail", UserHandlers::completeProfile);
    }

    /**
     * The user as the app's UserBean (without the token): counts come from follows, money from the balance, the
     * switches from the message settings saved; hiding in rooms or rankings is 0 (not offered) unless the user's
     * nobility unlocks it, else on (1) or off (2).
     */
    static Map<String, Object> userBean(State s, State.User u) {
        int following = s.following(u.id).size(), fans = s.fansCount(u.id);
        Map<String, Object> bean = obj(
                "code", 0, "url", "",
                "user_id", String.valueOf(u.id), "user_code", u.code, "user_no", u.code,
                "mobile", u.mobile, "nickname", u.nickname, "sex", u.sex,
                "birthday", u.birthday, "age", age(u.birthday),
                "head_picture", u.headPicture, "signature", u.signature,
                "emchat_username", "user_" + u.id,
                "fensi", fans, "guanzhu", following, "friend", s.friendCount(u.id),
                "money", String.valueOf(u.balance),
                "earnings", String.valueOf(u.earnings), "withdraw_earnings", String.valueOf(u.earnings),
                "is_password", u.password == null ? 0 : 1,
                "second_password", s.profile(u.id).secondPassword == null ? 0 : 1,
                "parent_id", u.parentId,
                "register_time", u.registerTime,
                "user_is_new", State.now() - u.registerTime < NEW_USER_SECONDS ? 1 : 0,
                "can_send_number", 0, "is_guild_user", s.guildOf(u.id) != null ? 1 : 0,
                "is_dashen", 0, "is_mystery", 0, "is_open_mood", u.openMood ? 1 : 0);
        Map<String, Integer> settings = s.profile(u.id).messageSettings;
        for (String name : new String[]{"broadcast", "fans", "news_voice", "news_vibrate"})
            bean.put(name, settings.getOrDefault(name, 0));
        bean.put("is_invisible", NobleHandlers.unlocks(s, u.id, NobleHandlers.MYSTERY) ? settings.getOrDefault("is_invisible", 2) : 0);
        bean.put("rank_invisible", NobleHandlers.unlocks(s, u.id, NobleHandlers.RANK_HIDDEN) ? settings.getOrDefault("rank_invisible", 2) : 0);
        return bean;
    }

    static String age(String birthday) {
        if (birthday == null || birthday.isEmpty()) return null;
        try {
            return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Object completeProfile(Req r) {
        State s = r.state();
        State.User u = r.user();
        String sex = r.required("sex", "请选择性别");
        if (!sex.equals("1") && !sex.equals("2")) throw fail(BAD_REQUEST, "请选择性别");
        String birthday = r.param("birthday");
        if (birthday != null && !birthday.isEmpty() && age(birthday) == null) throw fail(BAD_REQUEST, "生日格式错误");
        String inviteNo = r.param("user_no");
        Integer parent = null;
        if (inviteNo != null && !inviteNo.isEmpty()) {
            for (State.User other : s.users.values()) if (other.code.equals(inviteNo) && other != u) parent = other.id;
            if (parent == null) throw fail(BAD_REQUEST, "邀请码无效");
        }
        u.sex = Integer.parseInt(sex);
        if (r.param("nickname") != null) u.nickname = r.param("nickname");
        if (birthday != null) u.birthday = birthday;
        if (r.param("head_picture") != null) u.headPicture = r.param("head_picture");
        if (parent != null) u.parentId = parent;
        // the new-user room and gift bag the server settings name ("0" = none, as the profile screen reads them)
        return ok(obj("gift_bag_id", String.valueOf(s.newUserGiftBagId), "gift_bag_url", s.newUserGiftBagUrl,
                "room_id", String.valueOf(s.rooms.containsKey(s.newUserRoomId) ? s.newUserRoomId : 0)), "资料已完善");
    }
}
