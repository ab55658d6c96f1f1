package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.util.Map;

/**
 * Replacement backend, account area: SMS codes, login by code or password, password reset, the IM token
 * and face verification. An SMS code is made here and accepted only once; it reaches the user as an SMS
 * would: printed to the backend's output, and to tests through Backend.lastSmsCode.
 */
final class AccountHandlers {
    /** SMS scenes (the app's "type" of api/public/smsMsg/send): 1 login, 3 check the own mobile (password change) */
    static final int SMS_LOGIN = 1, SMS_OWN_MOBILE = 3;
    /** login types of api/publicApi/registerOrLogin */
    static final int LOGIN_PASSWORD = 1, LOGIN_CODE = 2;

    static void register(Backend b) {
        b.route("POST api/public/smsMsg/send", AccountHandlers::sendCode);
        b.route("POST api/publicApi/registerOrLogin", AccountHandlers::login);
        b.route("POST api/pawword/reset", AccountHandlers::resetPassword);
        b.route("GET api/user/rongcloud/token", AccountHandlers::imToken);
        b.route("POST api/auth/abnormal/face", r -> faceCheck(r, b.baseUrl()));
    }

    private static String mobile(Req r) {
        String mobile = r.required("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw fail(BAD_REQUEST, "请输入正确手机号");
        return mobile;
    }

    private static Object sendCode(Req r) {
        String mobile = mobile(r);
        int type = r.intParam("type", SMS_LOGIN);
        String code = r.state().issueSmsCode(mobile, type);
        System.out.println("backend: SMS to " + mobile + ": verification code " + code);
        return ok("", "短信验证码发送成功");
    }

    private static Object login(Req r) {
        State s = r.state();
        String mobile = mobile(r);
        int type = r.intParam("type", 0);
        State.User u = s.userByMobile(mobile);
        boolean isNew = false;
        if (type == LOGIN_CODE) {
            String code = r.required("code", "请输入验证码");
            // a flagged account is stopped before its code is used up: the app sends it again after the face check
            if (u != null && code.equals(s.smsCodes.getOrDefault(mobile, java.util.Map.of()).get(SMS_LOGIN))) LoginHandlers.checkFace(r, u);
            if (!s.useSmsCode(mobile, SMS_LOGIN, code)) throw fail(BAD_REQUEST, "验证码错误");
            if (u == null) {
                u = s.newUser(mobile);
                isNew = true;
            }
        } else if (type == LOGIN_PASSWORD) {
            String password = r.required("password", "请输入登录密码");
            if (u != null && u.password == null) throw fail(BAD_REQUEST, "该账号未设置密码，请使用验证码登录");
            if (u == null || !u.password.equals(password)) throw fail(BAD_REQUEST, "手机号或密码错误");
            LoginHandlers.checkFace(r, u);
        } else {
            throw fail(BAD_REQUEST, "不支持的登录方式");
        }
        u.token = State.randomHex(16); // the token of an earlier login stops working
        u.imToken = null;              // and so does its IM token
        Map<String, Object> bean = UserHandlers.userBean(s, u);
        bean.put("token", u.token);
        bean.put("is_new", isNew);
        bean.put("login_type", String.valueOf(type));
        return ok(bean, "登录成功");
    }

    private static Object resetPassword(Req r) {
        State s = r.state();
        String mobile = mobile(r);
        String code = r.required("code", "请输入验证码");
        String password = r.required("password", "请输入新密码");
        State.User u = s.userByMobile(mobile);
        if (u == null) throw fail(BAD_REQUEST, "该手机号未注册");
        if (!s.useSmsCode(mobile, SMS_OWN_MOBILE, code)) throw fail(BAD_REQUEST, "验证码错误");
        u.password = password;
        return ok(obj(), "密码修改成功");
    }

    private static Object imToken(Req r) {
        State.User u = r.user();
        if (u.imToken == null) u.imToken = "im" + u.id + "_" + State.randomHex(16);
        return obj("token", u.imToken);
    }

    private static Object faceCheck(Req r, String baseUrl) {
        State.User u = r.user();
        u.faceCertifyId = State.randomHex(8);
        return obj("url", baseUrl + "h5/face-verify?certify_id=" + u.faceCertifyId);
    }
}
