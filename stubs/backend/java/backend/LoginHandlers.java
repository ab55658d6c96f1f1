package backend;

import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Replacement backend, login area: the default avatars a new user picks from, setting the avatar (held for review
 * while State.avatarReview is on), and the face check a flagged account (State.User.faceLogin) must pass at login,
 * passed on its page (H5Pages). The default avatars are plain one-colour images that the server keeps in its file
 * store.
 */
final class LoginHandlers {
    /** envelope code of a login refused until the face check: data {user_id} */
    static final int FACE_LOGIN = 10092;
    /** envelope code of a spending request refused until the face check (the app then offers it) */
    static final int FACE_ACCOUNT = 10093;
    private static final String[] MAN = {"#3D7BFF", "#2EA7E0", "#5B5BD6"};
    private static final String[] WOMAN = {"#FF5FA2", "#F08A5D", "#C86DD7"};

    static void register(Backend b) {
        b.route("GET api/v4/index/getDefaultAvatar", r -> defaultAvatars(r.state(), b.baseUrl()));
        b.route("POST api/user/edit/avatar", LoginHandlers::editAvatar);
        b.route("POST api/publicApi/login/abnormal/face", r -> loginFace(r, b.baseUrl()));
    }

    /** Called by the login once the credentials are right: a flagged account logs in only with cancel_state 1. */
    static void checkFace(Req r, State.User u) {
        if (u.faceLogin && r.intParam("cancel_state", 0) != 1)
            throw fail(FACE_LOGIN, "当前账号需人脸认证", obj("user_id", String.valueOf(u.id)));
        if (u.faceLogin) u.faceSpend = true;
    }

    /** Called by the spending requests (recharge, exchange, withdrawal): an unverified login may not spend. */
    static void checkSpend(State.User u) {
        if (u.faceSpend) throw fail(FACE_ACCOUNT, "当前账号消费需人脸认证");
    }

    private static Object defaultAvatars(State s, String baseUrl) {
        return obj("man", avatars(s, baseUrl, "man", MAN), "woman", avatars(s, baseUrl, "woman", WOMAN));
    }

    private static List<Map<String, Object>> avatars(State s, String baseUrl, String sex, String[] colors) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            String key = "avatar/default/" + sex + "_" + (i + 1) + ".png";
            if (!s.files.containsKey(key)) s.files.put(key, new State.StoredFile(png(colors[i]), "image/png"));
            out.add(obj("isSelected", false, "photoUrl", baseUrl + "files/" + key));
        }
        return out;
    }

    static byte[] png(String color) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** EditHeadBean: state 1 = the avatar is set, 0 = it waits for review (State.avatarReview). */
    private static Object editAvatar(Req r) {
        State.User u = r.user();
        String avatar = r.required("avatar", "请选择头像");
        if (r.state().avatarReview) {
            u.headPictureInReview = avatar;
            return ok(obj("state", 0, "msg", "头像审核中"), "头像审核中");
        }
        u.headPicture = avatar;
        return ok(obj("state", 1, "msg", "头像已更新"), "头像已更新");
    }

    /**
     * The face check of this certify id passed (its page's pass step): the user may log in and spend, and a real-name
     * application waiting for it is verified. False for an unknown id.
     */
    static boolean passFace(State s, String certifyId) {
        for (State.User u : s.users.values()) {
            if (certifyId.isEmpty() || !certifyId.equals(u.faceCertifyId)) continue;
            u.faceCertifyId = null;
            u.faceLogin = false;
            u.faceSpend = false;
            State.Profile p = s.profile(u.id);
            if (p.realNameStatus == 0) p.realNameStatus = 1;
            return true;
        }
        return false;
    }

    /** FaceOpenResp of the face check a login asked for: the verification page for this user. */
    private static Object loginFace(Req r, String baseUrl) {
        State.User u = r.state().users.get(r.intParam("user_id", 0));
        if (u == null) throw fail(NOT_FOUND, "用户不存在");
        u.faceCertifyId = State.randomHex(8);
        return obj("url", baseUrl + "h5/face-verify?certify_id=" + u.faceCertifyId);
    }
}
