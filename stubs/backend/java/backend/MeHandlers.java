package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend, "me" area: a user's homepage, profile editing (fields, photo wall, interests, labels,
 * region), visitors, the blacklist, the level centre, the gift wall, close relationships (cards, invitations,
 * the family home), guilds, the anchor application, the wallet (history, payment password, exchange, withdrawal
 * accounts and withdrawals, recharge orders the payment stand-ins leave unpaid), account security (phone,
 * deletion), real name, message settings, feedback and the rule texts. All from state.
 */
final class MeHandlers {
    /** The relation kinds by type: 1 CP, 2 师徒, 3 密友. */
    private static final String[] RELATION_TITLES = {"", "CP", "师徒", "密友"};
    /** Level n of the level centre starts at LEVEL_STEP * n experience. */
    private static final long LEVEL_STEP = 1000;

    static void register(Backend b) {
        b.route("GET api/account/balances", r -> String.valueOf(r.user().balance));
        b.route("GET api/account/income", r -> obj("earnings", String.valueOf(r.user().earnings),
                "withdrawal_permission", "1"));
        b.route("GET api/user/index", MeHandlers::home);
        b.route("POST api/user/edit", MeHandlers::edit);
        b.route("GET api/user/gender/check", r -> r.state().profile(r.user().id).sexChanged ? 0 : 1);
        b.route("GET api/user/album/wall", MeHandlers::photoWall);
        b.route("POST api/user/add/album", MeHandlers::addPhoto);
        b.route("DELETE api/user/album", MeHandlers::deletePhoto);
        b.route("GET api/userInteresting", MeHandlers::interests);
        b.route("POST api/userInteresting", MeHandlers::setInterests);
        b.route("GET api/index/area", MeHandlers::regions);
        b.route("GET api/user/userLabelList", MeHandlers::labelList);
        b.route("POST api/user/updateLabel", MeHandlers::updateLabels);
        b.route("GET api/user/otherLabelList", r -> labelNames(r.state(), NewsHandlers.target(r, "user_id").id));
        b.route("GET api/user/access/list", MeHandlers::visitors);
        b.route("GET api/user/blackList", MeHandlers::blackList);
        b.route("GET api/v4/user/level/info", MeHandlers::levelInfo);
        b.route("GET api/present-wall", MeHandlers::giftWall);
        b.route("POST api/gift/wall/set", MeHandlers::setWallSlot);
        b.route("GET api/connect/now", MeHandlers::bosomFriends);
        b.route("GET api/lit-relation", MeHandlers::relationList);
        b.route("POST api/lit-relation/setting/display", MeHandlers::display);
        b.route("POST api/lit-relation/setting/unbind", MeHandlers::unbind);
        b.route("POST api/connect/nickname/set", MeHandlers::setRemark);
        b.route("GET api/connect/gift/list", MeHandlers::cardShop);
        b.route("POST api/connect/gift/buy", MeHandlers::buyCard);
        b.route("GET api/connect/gift/bag", MeHandlers::cardBag);
        b.route("GET api/connect/mall/list", MeHandlers::familyHome);
        b.route("POST api/connect/mall/buy", MeHandlers::buyFamilyProduct);
        b.route("POST api/user-live/invite/agree", r -> answerInvite(r, true));
        b.route("POST api/user-live/invite/refuse", r -> answerInvite(r, false));
        b.route("GET api/index/hall", MeHandlers::guildHall);
        b.route("GET api/index/index", MeHandlers::myGuild);
        b.route("GET api/society/applySearch", MeHandlers::searchGuild);
        b.route("POST api/authority/info", r -> obj("app_status", r.state().profile(r.user().id).realNameStatus,
                "reason", ""));
        b.route("POST api/user/withdrawal/whitelist", MeHandlers::applyAnchor);
        b.route("GET api/about/info", MeHandlers::about);
        b.route("GET api/account/type/list", r -> List.of(obj("id", 1, "name", "充值"), obj("id", 2, "name", "兑换"),
                obj("id", 3, "name", "提现")));
        b.route("GET api/account/fund/details", MeHandlers::funds);
        b.route("POST api/UserCenterApi/secPassword/check", r -> {
            checkSecondPassword(r, r.param("password"));
            return ok("", "验证成功");
        });
        b.route("POST api/UserCenterApi/secPassword/add", MeHandlers::setSecondPassword);
        b.route("POST api/user/del/secPassword", MeHandlers::deleteSecondPassword);
        b.route("POST api/UserCenterApi/exchange/income", MeHandlers::exchange);
        b.route("GET api/user/bank/list", MeHandlers::banks);
        b.route("GET web/wpn/UserAccount/withdraw/info", r -> obj("charged_fee", String.valueOf(r.state().withdrawFee),
                "large_amount", String.valueOf(r.state().largeWithdrawal),
                "monthly_withdraw_remaining_amount", String.valueOf(r.user().earnings)));
        b.route("POST api/user/withdraw/apply", MeHandlers::withdraw);
        b.route("POST api/user/bank/new", r -> saveBank(r, null));
        b.route("POST api/user/bank/update", r -> saveBank(r, r.required("id", "账户不存在")));
        b.route("POST api/user/bank/unbind", r -> {
            String id = r.required("id", "账户不存在");
            if (!r.state().profile(r.user().id).banks.removeIf(bank -> String.valueOf(bank.id).equals(id)))
                throw fail(NOT_FOUND, "账户不存在");
            return ok("", "解绑成功");
        });
        b.route("GET api/user/withdrawal/judge", r -> obj("audit_status", r.state().profile(r.user().id).withdrawAudit,
                "url", ""));
        b.route("POST api/public/smsMsg/verify", MeHandlers::verifyCode);
        b.route("GET api/index/deposit/config_multi", MeHandlers::rechargeOptions);
        b.route("POST api/user/deposit", MeHandlers::newOrder);
        b.route("GET api/user/financial-data", MeHandlers::rechargeRecord);
        b.route("POST api/payment/alibaba/pay", r -> {
            // The pay_url holds only a fixed app id, the order number and the amount, with no sign
            // or sign_type. A real Alipay app-pay order string also carries the merchant's app id
            // and a signature over its parameters, and Alipay checks that signature.
            State.Order o = order(r, r.param("id"));
            // the Alipay stand-in answers unpaid: the order stays unpaid until a test pays it
            return obj("channel", "official", "order_sn", o.sn, "data", obj("evoke_mode", "app",
                    "pay_url", "app_id=stand-in&out_trade_no=" + o.sn + "&total_amount=" + o.money));
        });
        b.route("POST api/payment/wechat/pay", r -> {
            State.Order o = order(r, r.param("id"));
            // the WeChat stand-in answers unpaid: the order stays unpaid until a test pays it
            return obj("channel", "official", "order_sn", o.sn, "data", Backend.GSON.toJson(payParams(o)));
        });
        b.route("POST api/payment/douyin/pay", r -> {
            State.Order o = order(r, r.param("id"));
            // the Douyin stand-in answers unpaid (cancelled) as well
            return obj("channel", "douyin", "order_sn", o.sn, "data", payParams(o));
        });
        b.route("POST api/payment/ali/result", r -> obj("status", order(r, r.param("order_sn")).status));
        b.route("POST api/payment/result", r -> obj("status", order(r, r.param("order_sn")).status));
        b.route("POST api/send/message", MeHandlers::sendCertificationCode);
        b.route("POST api/aliyun/authority", r -> certify(r, b.baseUrl()));
        b.route("POST api/user/mobile/bind", MeHandlers::bindMobile);
        b.route("POST api/user/account/cancel", MeHandlers::cancelAccount);
        b.route("POST api/user/advise", MeHandlers::messageSettings);
        b.route("POST api/UserCenterApi/advise", r -> {
            String content = r.required("content", "请输入反馈内容").trim();
            if (content.isEmpty()) throw fail(BAD_REQUEST, "请输入反馈内容");
            r.state().profile(r.user().id).feedbacks.add(content);
            return ok("", "感谢您的反馈");
        });
        b.route("GET api/streamer/status", r -> obj("is_open",
                r.state().profile(r.user().id).anchorApplication == null ? "0" : "1", "is_attestation", false));
    }

    // ---- wallet ----

    /** SMS scene of the payment password (the app's type 5). */
    static final int SMS_SECOND_PASSWORD = 5;

    static void fund(State.Profile p, int type, boolean income, String content, long amount) {
        State.Fund f = new State.Fund();
        f.type = type;
        f.income = income;
        f.content = content;
        f.amount = amount;
        f.time = State.now();
        p.funds.add(f);
    }

    /** The wallet history, newest first, of change_type (-1 all), 20 a page. */
    private static Object funds(Req r) {
        State.Profile p = r.state().profile(r.user().id);
        int type = r.intParam("change_type", -1), page = Math.max(1, r.intParam("page", 1));
        List<Object> out = new ArrayList<>();
        for (int i = p.funds.size() - 1; i >= 0; i--) {
            State.Fund f = p.funds.get(i);
            if (type == -1 || f.type == type) out.add(obj("change_time", String.valueOf(f.time), "content", f.content,
                    "symbol", f.income ? "1" : "2", "user_money", String.valueOf(f.amount)));
        }
        return out.subList(Math.min(out.size(), (page - 1) * PAGE_SIZE), Math.min(out.size(), page * PAGE_SIZE));
    }

    /** A set payment password must be given right; none set asks for one to be set first. */
    private static void checkSecondPassword(Req r, String password) {
        String set = r.state().profile(r.user().id).secondPassword;
        if (set == null) throw fail(BAD_REQUEST, "请先设置二级密码");
        if (!set.equals(password)) throw fail(BAD_REQUEST, "二级密码错误");
    }

    private static void checkCode(Req r, State.User u) {
        String code = r.required("code", "请输入验证码");
        if (u.mobile == null || !r.state().useSmsCode(u.mobile, SMS_SECOND_PASSWORD, code)) throw fail(BAD_REQUEST, "验证码错误");
    }

    private static Object setSecondPassword(Req r) {
        State.User u = r.user();
        String password = r.required("password", "请输入二级密码");
        if (!password.matches("\\d{6}")) throw fail(BAD_REQUEST, "请输入6位数字密码");
        State.Profile p = r.state().profile(u.id);
        // the first one is set without a code; changing it takes the SMS code of the bound mobile
        if (p.secondPassword != null) checkCode(r, u);
        p.secondPassword = password;
        return ok("", "设置成功");
    }

    private static Object deleteSecondPassword(Req r) {
        State.User u = r.user();
        checkCode(r, u);
        r.state().profile(u.id).secondPassword = null;
        return ok("", "解除成功");
    }

    /** A whole positive amount no larger than the income. */
    private static long amount(Req r, State.User u) {
        String number = r.required("number", "请输入数量");
        long n;
        try {
            n = Long.parseLong(number.trim());
        } catch (NumberFormatException e) {
            throw fail(BAD_REQUEST, "请输入正确数量");
        }
        if (n <= 0) throw fail(BAD_REQUEST, "请输入正确数量");
        if (n > u.earnings) throw fail(BAD_REQUEST, "收益不足");
        return n;
    }

    /** Income to coins at the configured ratio; a set payment password is checked. */
    private static Object exchange(Req r) {
        State s = r.state();
        State.User u = r.user();
        LoginHandlers.checkSpend(u);
        State.Profile p = s.profile(u.id);
        long n = amount(r, u);
        if (p.secondPassword != null) checkSecondPassword(r, r.param("password"));
        u.earnings -= n;
        u.balance += n * s.exchangeRatio;
        fund(p, 2, false, "收益兑换金币", n);
        return ok("", "兑换成功");
    }

    private static Object banks(Req r) {
        State.User u = r.user();
        List<Object> list = new ArrayList<>();
        for (State.Bank bank : r.state().profile(u.id).banks)
            list.add(obj("id", String.valueOf(bank.id), "bank_type", bank.type, "bank_num", bank.number,
                    "bank_num_hide", bank.number, "cardholder_hide", bank.holder, "bank_name", bank.name, "bank_zhi", bank.branch,
                    "cardholder", bank.holder, "mobile", bank.mobile));
        return obj("money", String.valueOf(u.earnings), "bank_list", list);
    }

    /** SMS scene of binding a withdrawal account (the app's type 6). */
    static final int SMS_BANK = 6;

    /** Binds (id null) or completes a withdrawal account: type 1 Alipay, 3 bank card; one of each kind. */
    private static Object saveBank(Req r, String id) {
        State s = r.state();
        State.User u = r.user();
        State.Profile p = s.profile(u.id);
        int type = r.intParam("bank_type", 1);
        if (type != 1 && type != 3) throw fail(BAD_REQUEST, "账户类型错误");
        String number = r.required("bank_num", type == 1 ? "请输入支付宝账号" : "请输入银行卡号");
        String holder = r.required("cardholder", "请输入真实姓名");
        String mobile = r.required("mobile", "请输入手机号");
        if (!s.useSmsCode(mobile, SMS_BANK, r.param("code"))) throw fail(BAD_REQUEST, "验证码错误");
        State.Bank bank = null;
        for (State.Bank b : p.banks) if (id != null ? String.valueOf(b.id).equals(id) : b.type == type) bank = b;
        if (id != null && bank == null) throw fail(NOT_FOUND, "账户不存在");
        if (bank == null) {
            bank = new State.Bank();
            bank.id = s.nextMeId();
            bank.type = type;
            p.banks.add(bank);
        }
        bank.number = number;
        bank.holder = holder;
        bank.mobile = mobile;
        if (r.param("bank_name") != null) bank.name = r.param("bank_name");
        if (r.param("bank_zhi") != null) bank.branch = r.param("bank_zhi");
        return ok("", "绑定成功");
    }

    /** A withdrawal of income to a bound account, by the page's rule; a set payment password is checked. */
    private static Object withdraw(Req r) {
        State s = r.state();
        State.User u = r.user();
        LoginHandlers.checkSpend(u);
        State.Profile p = s.profile(u.id);
        String bankId = r.required("bank_id", "请选择提现账户");
        State.Bank bank = p.banks.stream().filter(b -> String.valueOf(b.id).equals(bankId)).findFirst()
                .orElseThrow(() -> fail(BAD_REQUEST, "请选择提现账户"));
        long n = amount(r, u);
        // the rule the withdraw page states: at least 100, in hundreds; above the large amount to a bank card only
        if (n < 100 || n % 100 != 0) throw fail(BAD_REQUEST, "提现金额需满100，且是100的倍数");
        if (bank.type == 1 && n > s.largeWithdrawal) throw fail(BAD_REQUEST, "提现金额大于" + s.largeWithdrawal + "，请绑定银行卡");
        if (p.secondPassword != null) checkSecondPassword(r, r.param("password"));
        u.earnings -= n;
        fund(p, 3, false, "提现", n);
        return ok("", "提现申请已提交");
    }

    // ---- recharge ----

    private static Object rechargeOptions(Req r) {
        List<Object> list = new ArrayList<>();
        for (long[] o : r.state().rechargeOptions)
            list.add(obj("id", String.valueOf(o[0]), "money", o[1], "gold", o[2]));
        return obj("alipay", list, "wechat", list, "douyin", list);
    }

    /** A recharge order of one of the offered amounts (money in yuan); its sn is the reply. */
    private static Object newOrder(Req r) {
        State s = r.state();
        State.User u = r.user();
        LoginHandlers.checkSpend(u);
        String money = r.required("money", "请选择充值金额");
        long coins = -1;
        for (long[] o : s.rechargeOptions) if (String.valueOf(o[1]).equals(money)) coins = o[2];
        if (coins < 0 && r.intParam("product_type", 0) != NobleHandlers.PRODUCT_PASS) throw fail(BAD_REQUEST, "充值金额错误");
        int type = r.intParam("type", 1);
        String channel = type == 2 ? "wechat" : type == 3 ? "douyin" : "alipay";
        if (r.intParam("product_type", 0) == NobleHandlers.PRODUCT_PASS) return ok(NobleHandlers.passOrder(r, money, channel).sn, "下单成功");
        State.Order o = s.newOrder(u.id, money, coins, channel);
        return ok(o.sn, "下单成功");
    }

    /** The app-pay parameters the WeChat and Douyin SDKs take for an order (their stand-ins leave it unpaid). */
    private static Map<String, Object> payParams(State.Order o) {
        // The appid, partnerid and sign are fixed texts, and nothing is signed. WeChat Pay's app
        // payment expects the merchant's registered app and partner ids, plus a sign computed over
        // these parameters that WeChat verifies before it opens payment.
        return obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", o.sn, "package", "Sign=WXPay",
                "noncestr", State.randomHex(8), "timestamp", String.valueOf(State.now()), "sign", "unsigned");
    }

    /** Whether the user has recharged (paid orders), today and ever, and registered today. */
    private static Object rechargeRecord(Req r) {
        State.User u = r.user();
        long today = State.now() / 86400 * 86400;
        int times = 0;
        boolean paidToday = false;
        for (State.Order o : r.state().orders.values()) {
            if (o.userId != u.id || o.status != State.Order.PAID) continue;
            times++;
            paidToday |= o.paidTime >= today;
        }
        return obj("is_first_recharge", times == 0, "today_recharged", paidToday,
                "today_register", u.registerTime >= today, "recharge_times", times);
    }

    /** The caller's own order. */
    private static State.Order order(Req r, String sn) {
        State.Order o = sn == null ? null : r.state().orders.get(sn);
        if (o == null || o.userId != r.user().id) throw fail(NOT_FOUND, "订单不存在");
        return o;
    }

    // ---- account security and settings ----

    /** SMS scenes: 3 the own mobile (password, deletion), 4 a new mobile to bind. */
    static final int SMS_OWN_MOBILE = 3, SMS_NEW_MOBILE = 4;

    /** Checks a code without using it up: the step after the check sends it again. */
    private static Object verifyCode(Req r) {
        String mobile = r.required("mobile", "请输入手机号");
        String code = r.required("code", "请输入验证码");
        String sent = r.state().smsCodes.getOrDefault(mobile, Map.of()).get(r.intParam("type", SMS_OWN_MOBILE));
        if (!code.equals(sent)) throw fail(BAD_REQUEST, "验证码错误");
        return ok("", "验证成功");
    }

    private static Object bindMobile(Req r) {
        State s = r.state();
        State.User u = r.user();
        String mobile = r.required("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw fail(BAD_REQUEST, "请输入正确手机号");
        State.User other = s.userByMobile(mobile);
        if (other != null && other.id != u.id) throw fail(BAD_REQUEST, "该手机号已绑定其他账号");
        if (!s.useSmsCode(mobile, SMS_NEW_MOBILE, r.param("code"))) throw fail(BAD_REQUEST, "验证码错误");
        u.mobile = mobile;
        return ok("", "绑定成功");
    }

    /** Deletes the account: its token stops working and its mobile no longer logs into it. */
    private static Object cancelAccount(Req r) {
        State s = r.state();
        State.User u = r.user();
        if (u.mobile == null || !s.useSmsCode(u.mobile, SMS_OWN_MOBILE, r.param("code"))) throw fail(BAD_REQUEST, "验证码错误");
        u.mobile = null;
        u.password = null;
        u.token = null;
        return ok("", "账号已注销");
    }

    private static final String[] MESSAGE_SETTINGS = {"broadcast", "fans", "news_voice", "news_vibrate", "only_friend",
            "is_invisible", "rank_invisible"};

    /** The switches sent are saved; the reply's data is a string (BaseApi.messageSetting reads NewBaseModel<String?>). */
    private static Object messageSettings(Req r) {
        Map<String, Integer> settings = r.state().profile(r.user().id).messageSettings;
        for (String name : MESSAGE_SETTINGS) {
            if (r.param(name) != null) settings.put(name, r.intParam(name, 0));
        }
        return ok("", "设置成功");
    }

    // ---- real name ----

    /** SMS scene of the real-name check: a 4-digit code to the bound mobile. */
    static final int SMS_REAL_NAME = 7;

    private static Object sendCertificationCode(Req r) {
        State s = r.state();
        State.User u = r.user();
        if (u.mobile == null) throw fail(BAD_REQUEST, "请先绑定手机号");
        String code = String.format("%04d", new java.util.Random().nextInt(10_000));
        s.smsCodes.computeIfAbsent(u.mobile, k -> new java.util.HashMap<>()).put(SMS_REAL_NAME, code);
        s.lastSms.put(u.mobile, code);
        System.out.println("backend: SMS to " + u.mobile + ": verification code " + code);
        return ok("", "发送成功");
    }

    /** Name, ID number and code: the check goes on to the face page and is pending until that passes. */
    private static Object certify(Req r, String baseUrl) {
        State s = r.state();
        State.User u = r.user();
        r.required("certName", "请输入真实姓名");
        String certNo = r.required("certNo", "请输入身份证号");
        if (!certNo.matches("\\d{17}[\\dXx]")) throw fail(BAD_REQUEST, "身份证号码有误");
        if (u.mobile == null || !s.useSmsCode(u.mobile, SMS_REAL_NAME, r.param("code"))) throw fail(BAD_REQUEST, "验证码错误");
        s.profile(u.id).realNameStatus = 0;
        u.faceCertifyId = State.randomHex(8);
        return obj("url", baseUrl + "h5/face-verify?certify_id=" + u.faceCertifyId, "certify_id", u.faceCertifyId);
    }

    /** A rule or about text of the settings (AboutBean). */
    private static Object about(Req r) {
        String id = r.required("id", "内容不存在");
        String[] about = id.matches("\\d+") ? r.state().abouts.get(Integer.parseInt(id)) : null;
        if (about == null) throw fail(NOT_FOUND, "内容不存在");
        return obj("id", Integer.parseInt(id), "title", about[0], "content", about[1], "classify_id", 0, "add_time", 0);
    }

    // ---- homepage and profile ----

    /** The user named by user_id (or "user_<id>", or by the IM name emchat_username); none given means the caller. */
    private static State.User userOf(Req r) {
        String id = r.param("user_id");
        if (id != null && !id.isEmpty()) return NewsHandlers.target(r, "user_id");
        String im = r.param("emchat_username");
        return im == null || im.isEmpty() ? r.user() : NewsHandlers.target(r, "emchat_username");
    }

    /** A user's homepage (UserHomeResp); a look at someone else's page counts as a visit. */
    private static Object home(Req r) {
        State s = r.state();
        State.User me = r.user();
        State.User u = userOf(r);
        State.Profile p = s.profile(u.id);
        if (u.id != me.id) {
            State.Visit v = new State.Visit();
            v.visitorId = me.id;
            v.userId = u.id;
            v.time = State.now();
            s.visits.add(v);
        }
        State.Room in = null;
        for (State.Room room : s.rooms.values()) if (room.online.contains(u.id)) in = room;
        return obj("user_id", String.valueOf(u.id), "user_code", u.code, "nickname", u.nickname,
                "head_picture", u.headPicture, "sex", String.valueOf(u.sex), "gender", String.valueOf(u.sex),
                "age", UserHandlers.userBean(s, u).get("age"), "birthday", u.birthday, "signature", u.signature == null ? "" : u.signature,
                "intro_voice", p.introVoice, "intro_voice_time", p.introVoiceTime,
                "last_login_province", provinceName(s, p.provinceId),
                "last_login_city", cityName(s, p.cityId),
                "follow", s.following(me.id).contains(u.id) ? "1" : "0",
                "is_black", s.blocked(me.id).contains(u.id),
                "is_online", in == null ? "0" : "1",
                "room_id_current", in == null ? "0" : String.valueOf(in.id),
                "room_name_current", in == null ? "" : in.name,
                "room_cover_picture_current", in == null ? "" : in.cover,
                "room_type", in == null ? 0 : in.bizTypeId,
                "good_number", "0", "user_photo", photoWallOf(p),
                "verify_head_picture", u.id == me.id && u.headPictureInReview != null ? 1 : 0);
    }

    /** The province of this id ("1", "2", ... in the settings' order), or null. */
    private static String provinceName(State s, String provinceId) {
        int pi = 0;
        for (String province : s.regions.keySet()) if (String.valueOf(++pi).equals(provinceId)) return province;
        return null;
    }

    private static String cityName(State s, String cityId) {
        for (Object[] c : cities(s)) if (c[0].equals(cityId)) return (String) c[1];
        return null;
    }

    /** Every city as {id, name, province id}; ids follow the settings' order ("1", "101", ...). */
    private static List<Object[]> cities(State s) {
        List<Object[]> out = new ArrayList<>();
        int pi = 0;
        for (Map.Entry<String, List<String>> e : s.regions.entrySet()) {
            pi++;
            int ci = 0;
            for (String city : e.getValue()) out.add(new Object[]{String.valueOf(pi * 100 + ++ci), city, String.valueOf(pi)});
        }
        return out;
    }

    private static Object regions(Req r) {
        State s = r.state();
        List<Object> out = new ArrayList<>();
        int pi = 0;
        for (Map.Entry<String, List<String>> e : s.regions.entrySet()) {
            pi++;
            List<Object> children = new ArrayList<>();
            for (Object[] c : cities(s)) if (c[2].equals(String.valueOf(pi))) children.add(obj("id", c[0], "region_name", c[1]));
            out.add(obj("id", String.valueOf(pi), "region_name", e.getKey(), "children", children));
        }
        return out;
    }

    /** Profile fields (api/user/edit): only the fields sent change. */
    private static Object edit(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Profile p = s.profile(u.id);
        String nickname = r.param("nickname");
        if (nickname != null) {
            if (nickname.trim().isEmpty()) throw fail(BAD_REQUEST, "昵称不能为空");
            u.nickname = nickname.trim();
        }
        String sex = r.param("sex");
        if (sex != null) {
            if (!sex.equals("1") && !sex.equals("2")) throw fail(BAD_REQUEST, "请选择性别");
            if (p.sexChanged) throw fail(BAD_REQUEST, "性别仅可修改1次");
            u.sex = Integer.parseInt(sex);
            p.sexChanged = true;
        }
        if (r.param("birthday") != null) u.birthday = r.param("birthday");
        if (r.param("signature") != null) u.signature = r.param("signature");
        if (r.param("city_id") != null) {
            if (cityName(s, r.param("city_id")) == null) throw fail(BAD_REQUEST, "城市不存在");
            p.cityId = r.param("city_id");
            p.provinceId = r.param("province_id") == null ? p.provinceId : r.param("province_id");
        }
        String voice = r.param("intro_voice");
        if ("delete".equals(voice)) {
            p.introVoice = "";
            p.introVoiceTime = "";
        } else if (voice != null) {
            p.introVoice = voice;
            p.introVoiceTime = r.param("intro_voice_time") == null ? "" : r.param("intro_voice_time");
        }
        return ok("", "修改成功");
    }

    private static Map<String, Object> photoWallOf(State.Profile p) {
        List<Object> list = new ArrayList<>();
        for (State.Photo ph : p.photos) list.add(obj("id", String.valueOf(ph.id), "url", ph.url, "state", 1));
        return obj("list", list, "vedio", "", "vedio_cover", "");
    }

    private static Object photoWall(Req r) {
        r.user();
        return photoWallOf(r.state().profile(userOf(r).id));
    }

    private static Object addPhoto(Req r) {
        State s = r.state();
        State.Profile p = s.profile(r.user().id);
        String url = r.required("photo", "请选择照片");
        if (p.photos.size() >= 3) throw fail(BAD_REQUEST, "照片墙最多3张");
        State.Photo ph = new State.Photo();
        ph.id = s.nextMeId();
        ph.url = url;
        p.photos.add(ph);
        return ok("", "上传成功");
    }

    private static Object deletePhoto(Req r) {
        State.Profile p = r.state().profile(r.user().id);
        String id = r.required("id", "照片不存在");
        if (!p.photos.removeIf(ph -> String.valueOf(ph.id).equals(id))) throw fail(NOT_FOUND, "照片不存在");
        return ok("", "删除成功");
    }

    private static final String[] INTERESTS = {"film", "star", "song", "anime", "sport", "constellation"};

    private static Object interests(Req r) {
        State s = r.state();
        State.User u = userOf(r);
        State.Profile p = s.profile(u.id);
        Map<String, Object> m = obj("id", String.valueOf(u.id), "user_id", String.valueOf(u.id));
        for (String k : INTERESTS) m.put(k, p.interests.getOrDefault(k, ""));
        m.put("city_id", p.cityId);
        m.put("city", cityName(s, p.cityId));
        return m;
    }

    /** Interests sent empty stay as they were. */
    private static Object setInterests(Req r) {
        State s = r.state();
        State.Profile p = s.profile(r.user().id);
        for (String k : INTERESTS) {
            String v = r.param(k);
            if (v != null && !v.isEmpty()) p.interests.put(k, v);
        }
        String city = r.param("city_id");
        if (city != null && !city.isEmpty()) {
            if (cityName(s, city) == null) throw fail(BAD_REQUEST, "城市不存在");
            p.cityId = city;
        }
        return ok("", "保存成功");
    }

    // ---- labels ----

    /** Label ids: category (1-based) * 100 + position (1-based). */
    private static Map<String, Object> label(int categoryId, int labelId, String name, int userId, boolean selected) {
        return obj("label_id", labelId, "label_name", name, "user_id", userId, "id", labelId,
                "category_id", categoryId, "is_select", selected ? 1 : 0, "position", 0);
    }

    private static String labelName(State s, int labelId) {
        int c = 0;
        for (List<String> names : s.labelCategories.values()) {
            c++;
            int i = labelId - c * 100 - 1;
            if (labelId / 100 == c && i >= 0 && i < names.size()) return names.get(i);
        }
        return null;
    }

    private static Object labelList(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Profile p = s.profile(u.id);
        List<Object> selected = new ArrayList<>();
        for (int id : p.labelIds) selected.add(label(id / 100, id, labelName(s, id), 0, true));
        for (String name : p.customLabels) selected.add(label(0, 0, name, 0, true));
        List<Object> categories = new ArrayList<>();
        int c = 0;
        for (Map.Entry<String, List<String>> e : s.labelCategories.entrySet()) {
            c++;
            List<Object> labels = new ArrayList<>();
            for (int i = 0; i < e.getValue().size(); i++) {
                int id = c * 100 + i + 1;
                labels.add(label(c, id, e.getValue().get(i), 0, p.labelIds.contains(id)));
            }
            categories.add(obj("category_name", e.getKey(), "list", labels));
        }
        return obj("select_label_list", selected, "label_list", categories);
    }

    private static Object updateLabels(Req r) {
        State s = r.state();
        State.Profile p = s.profile(r.user().id);
        List<Integer> ids = new ArrayList<>();
        for (String v : r.params("label_ids[]")) {
            if (v.isEmpty()) continue;
            int id = Integer.parseInt(v);
            if (labelName(s, id) == null) throw fail(BAD_REQUEST, "标签不存在");
            ids.add(id);
        }
        List<String> custom = new ArrayList<>();
        for (String v : r.params("customer_labels[]")) if (!v.trim().isEmpty()) custom.add(v.trim());
        if (ids.size() + custom.size() > 10) throw fail(BAD_REQUEST, "标签不能超过10个");
        p.labelIds.clear();
        p.labelIds.addAll(ids);
        p.customLabels.clear();
        p.customLabels.addAll(custom);
        return ok("", "保存成功");
    }

    private static List<String> labelNames(State s, int userId) {
        State.Profile p = s.profile(userId);
        List<String> out = new ArrayList<>();
        for (int id : p.labelIds) out.add(labelName(s, id));
        out.addAll(p.customLabels);
        return out;
    }

    // ---- visitors, blacklist, level ----

    private static final int PAGE_SIZE = 20;

    /** Who opened my homepage, newest first, each visitor once (their last visit). */
    private static Object visitors(Req r) {
        State s = r.state();
        State.User me = r.user();
        int page = Math.max(1, r.intParam("page", 1));
        List<Object> all = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (int i = s.visits.size() - 1; i >= 0; i--) {
            State.Visit v = s.visits.get(i);
            if (v.userId != me.id || seen.contains(v.visitorId)) continue;
            seen.add(v.visitorId);
            State.User u = s.users.get(v.visitorId);
            all.add(obj("user_id", String.valueOf(u.id), "nickname", u.nickname, "head_picture", u.headPicture,
                    "sex", String.valueOf(u.sex), "level_icon", "", "add_time", String.valueOf(v.time)));
        }
        return all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE));
    }

    /** The users I blocked whose nickname or number contains keyword, in sections by the nickname's first letter. */
    private static Object blackList(Req r) {
        State s = r.state();
        State.User me = r.user();
        String keyword = r.param("keyword") == null ? "" : r.param("keyword").trim();
        Map<String, List<Object>> sections = new LinkedHashMap<>();
        for (int id : s.blocked(me.id)) {
            State.User u = s.users.get(id);
            String name = u.nickname == null ? "" : u.nickname;
            if (!keyword.isEmpty() && !name.contains(keyword) && !u.code.contains(keyword)) continue;
            String index = name.isEmpty() || !Character.isLetter(name.charAt(0)) || name.charAt(0) > 'z'
                    ? "#" : name.substring(0, 1).toUpperCase();
            sections.computeIfAbsent(index, k -> new ArrayList<>()).add(obj("black_id", String.valueOf(u.id),
                    "nickname", u.nickname, "sex", u.sex, "user_code", u.code, "head_picture", u.headPicture,
                    "offline_time", online(s, u.id) ? 0 : 1));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : sections.entrySet()) out.add(obj("index", e.getKey(), "item", e.getValue()));
        return out;
    }

    private static boolean online(State s, int userId) {
        for (State.Room room : s.rooms.values()) if (room.online.contains(userId)) return true;
        return false;
    }

    private static Map<String, Object> level(long exp) {
        int level = (int) (exp / LEVEL_STEP);
        long next = (level + 1) * LEVEL_STEP;
        return obj("level", level, "level_icon", "", "exp_total", exp,
                "next_level", obj("level", level + 1, "level_icon", "", "exp_threshold", next, "exp_needed", next - exp));
    }

    /** Wealth is the value of the gifts sent, charm of those received, activity the gifts of today both ways. */
    private static Object levelInfo(Req r) {
        State s = r.state();
        State.User u = r.user();
        long sent = 0, received = 0, today = 0, dayStart = State.now() - State.now() % 86400;
        for (State.GiftRecord g : s.giftRecords) {
            if (g.senderId == u.id) sent += g.value;
            if (g.receiverId == u.id) received += g.value;
            if ((g.senderId == u.id || g.receiverId == u.id) && g.time >= dayStart) today += g.value;
        }
        Map<String, Object> active = level(sent + received);
        active.put("today_exp", today);
        active.put("is_in_room", online(s, u.id) ? 1 : 0);
        return obj("user", obj("user_id", u.id, "nickname", u.nickname, "head_picture", u.headPicture),
                "wealth", level(sent), "charm", level(received), "active", active);
    }

    // ---- gift wall ----

    /** The gifts user_id received and sent, and the known gifts (those ever given) not yet received / sent. */
    private static Object giftWall(Req r) {
        State s = r.state();
        r.user();
        State.User u = userOf(r);
        Map<Integer, Map<String, Object>> known = new LinkedHashMap<>();
        Map<Integer, Map<String, Object>> got = new LinkedHashMap<>(), gave = new LinkedHashMap<>();
        for (State.GiftRecord g : s.giftRecords) {
            Map<String, Object> gift = obj("id", String.valueOf(g.giftId), "name", g.giftName, "picture", g.giftPicture,
                    "price", String.valueOf(g.number == 0 ? g.value : g.value / g.number),
                    "wall_status", "已点亮", "get_method_desc", "送礼获得");
            known.putIfAbsent(g.giftId, gift);
            if (g.receiverId == u.id) got.putIfAbsent(g.giftId, gift);
            if (g.senderId == u.id) gave.putIfAbsent(g.giftId, gift);
        }
        List<Object> notGot = new ArrayList<>(), notGave = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Object>> e : known.entrySet()) {
            Map<String, Object> dark = new LinkedHashMap<>(e.getValue());
            dark.put("wall_status", "未点亮");
            if (!got.containsKey(e.getKey())) notGot.add(dark);
            if (!gave.containsKey(e.getKey())) notGave.add(dark);
        }
        return obj("user_data", obj("user_id", String.valueOf(u.id), "nickname", u.nickname, "head_picture", u.headPicture),
                "gift_wall", obj("get_list", new ArrayList<>(got.values()), "give_list", new ArrayList<>(gave.values()),
                        "not_get_list", notGot, "not_give_list", notGave),
                "suit_wall", null);
    }

    private static Object setWallSlot(Req r) {
        State s = r.state();
        State.User u = r.user();
        String giftId = r.required("gift_id", "礼物不存在");
        int position = r.intParam("position", 0);
        if (position < 1 || position > 3) throw fail(BAD_REQUEST, "展示位错误");
        boolean received = false;
        for (State.GiftRecord g : s.giftRecords) if (g.receiverId == u.id && String.valueOf(g.giftId).equals(giftId)) received = true;
        if (!received) throw fail(BAD_REQUEST, "未点亮的礼物不能展示");
        s.profile(u.id).wallSlots.put(position, giftId);
        return ok("", "设置成功");
    }

    // ---- close relationships ----

    private static State.Relation relation(State s, int id) {
        for (State.Relation rel : s.relations) if (rel.id == id) return rel;
        throw fail(NOT_FOUND, "关系不存在");
    }

    private static State.Relation ownRelation(Req r, String param) {
        State.Relation rel = relation(r.state(), r.intParam(param, 0));
        int me = r.user().id;
        if (rel.aId != me && rel.bId != me) throw fail(BAD_REQUEST, "不是你的关系");
        return rel;
    }

    /** RelationShipBean of a relation. */
    private static Map<String, Object> relationBean(State s, State.Relation rel) {
        State.User a = s.users.get(rel.aId), b = s.users.get(rel.bId);
        long end = rel.status == 1 ? State.now() : rel.unbindTime;
        int level = (int) (rel.intimacy / LEVEL_STEP) + 1;
        return obj("id", rel.id, "user_id", a.id, "relation_user_id", b.id,
                "user_nickname", a.nickname, "relation_user_nickname", b.nickname,
                "a_head_picture", a.headPicture, "b_head_picture", b.headPicture,
                "unique_key", a.id + "_" + b.id, "status", rel.status, "a_is_show", rel.aShow, "b_is_show", rel.bShow,
                "bind_time", String.valueOf(rel.bindTime), "level", level, "intimacy", String.valueOf(rel.intimacy),
                "intimacy_last_update_time", rel.bindTime, "bind_days", (int) ((end - rel.bindTime) / 86400) + 1,
                "unbind_user_id", rel.unbindUserId, "unbind_time", rel.status == 1 ? null : String.valueOf(rel.unbindTime),
                "remark", rel.remark, "add_time", String.valueOf(rel.bindTime), "update_time", String.valueOf(rel.bindTime),
                "level_info", obj("is_top_level", 0, "level", level, "level_intimacy", (level - 1) * LEVEL_STEP,
                        "level_zone", 0, "next_level", level + 1, "next_level_intimacy", level * LEVEL_STEP,
                        "next_level_intimacy_gap", level * LEVEL_STEP - rel.intimacy,
                        "next_level_intimacy_gap_had", rel.intimacy - (level - 1) * LEVEL_STEP,
                        "title", RELATION_TITLES[rel.type]));
    }

    /** The relations of user_id (none given: mine) with the status asked (1 bound, 2 past), a page at a time. */
    private static Object relationList(Req r) {
        State s = r.state();
        State.User u = userOf(r);
        int status = r.intParam("status", 1), page = Math.max(1, r.intParam("page", 1));
        int size = Math.max(1, r.intParam("page_size", 10));
        List<Object> all = new ArrayList<>();
        for (State.Relation rel : s.relations)
            if ((rel.aId == u.id || rel.bId == u.id) && rel.status == status) all.add(relationBean(s, rel));
        return obj("total", all.size(),
                "list", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    /** The bosom-friend slots of user_id: each bound relation, then each relation card owned but not used. */
    private static Object bosomFriends(Req r) {
        State s = r.state();
        State.User u = userOf(r);
        List<Object> out = new ArrayList<>();
        for (State.Relation rel : s.relations) {
            if (rel.status != 1 || (rel.aId != u.id && rel.bId != u.id)) continue;
            State.User other = s.users.get(rel.aId == u.id ? rel.bId : rel.aId);
            out.add(obj("id", rel.id, "type", rel.type, "is_buy", 1, "is_bind", 1, "is_self", 0,
                    "relation", obj("card_id", rel.type, "user_id", String.valueOf(other.id), "nickname", other.nickname,
                            "head_picture", other.headPicture, "time", String.valueOf(rel.bindTime))));
        }
        for (Map.Entry<Integer, Integer> e : s.profile(u.id).relationCards.entrySet())
            for (int i = 0; i < e.getValue(); i++)
                out.add(obj("id", 0, "type", card(s, e.getKey()).type, "is_buy", 1, "is_bind", 0, "is_self", 0));
        return out;
    }

    /** Shows the relation on my profile (show) or in rooms (show_room), or hides it. */
    private static Object display(Req r) {
        State.Relation rel = ownRelation(r, "id");
        int me = r.user().id;
        if (r.param("show") != null) {
            int v = r.intParam("show", 1) == 1 ? 1 : 0;
            if (rel.aId == me) rel.aShow = v; else rel.bShow = v;
        }
        if (r.param("show_room") != null) rel.showRoom = r.intParam("show_room", 1) == 1 ? 1 : 0;
        return ok("", "设置成功");
    }

    private static Object unbind(Req r) {
        State.Relation rel = ownRelation(r, "id");
        if (rel.status != 1) throw fail(BAD_REQUEST, "关系已解除");
        rel.status = 2;
        rel.unbindUserId = r.user().id;
        rel.unbindTime = State.now();
        return ok("", "解绑成功");
    }

    private static Object setRemark(Req r) {
        State.Relation rel = ownRelation(r, "id");
        String name = r.required("name", "请输入昵称");
        if (name.length() > 7) throw fail(BAD_REQUEST, "最多输入7字哦");
        rel.remark = name;
        return ok("", "设置成功");
    }

    static State.RelationCard card(State s, int id) {
        for (State.RelationCard c : s.relationCards) if (c.id == id) return c;
        throw fail(NOT_FOUND, "礼物不存在");
    }

    /** The relationship shop: one tab (CloseShopBean) per relation kind. */
    private static Object cardShop(Req r) {
        State s = r.state();
        r.user();
        List<Object> tabs = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            List<Object> items = new ArrayList<>();
            for (State.RelationCard c : s.relationCards)
                if (c.type == type) items.add(obj("id", c.id, "name", c.name, "type", c.type, "picture", "",
                        "special", "", "op_type", 12, "price", c.price, "cardiac", 0));
            tabs.add(obj("name", RELATION_TITLES[type], "keyword", String.valueOf(type), "list", items));
        }
        return tabs;
    }

    private static Object buyCard(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.RelationCard c = card(s, r.intParam("gift_id", 0));
        if (u.balance < c.price) throw fail(BAD_REQUEST, "余额不足");
        u.balance -= c.price;
        s.profile(u.id).relationCards.merge(c.id, 1, Integer::sum);
        return ok("", "购买成功");
    }

    private static Object cardBag(Req r) {
        State s = r.state();
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : s.profile(r.user().id).relationCards.entrySet()) {
            if (e.getValue() <= 0) continue;
            State.RelationCard c = card(s, e.getKey());
            out.add(obj("special", "", "price", c.price, "name", c.name, "gift_id", c.id, "number", e.getValue(),
                    "cardiac", 0, "op_type", 12, "picture", ""));
        }
        return out;
    }

    /** The family home of one of my relations (gift_id is the relation id): its products and intimacy. */
    private static Object familyHome(Req r) {
        State s = r.state();
        State.Relation rel = ownRelation(r, "gift_id");
        State.User me = r.user();
        State.User other = s.users.get(rel.aId == me.id ? rel.bId : rel.aId);
        List<Object> products = new ArrayList<>();
        for (State.FamilyProduct p : s.familyProducts)
            products.add(obj("id", p.id, "title", p.title, "desc", "亲密度+" + p.intimacy, "picture", "",
                    "price", List.of(obj("id", p.priceId, "product_id", p.id, "day", 0, "price", p.price,
                            "original_price", p.price, "intimacy", p.intimacy))));
        return obj("other_user_nickname", other.nickname, "money", String.valueOf(me.balance),
                "relation", obj("id", rel.id, "user_id", rel.aId, "relation_user_id", rel.bId,
                        "intimacy", String.valueOf(rel.intimacy), "intimacy_level", String.valueOf(rel.intimacy / LEVEL_STEP + 1)),
                "product_list", products);
    }

    private static Object buyFamilyProduct(Req r) {
        State s = r.state();
        State.User u = r.user();
        State.Relation rel = ownRelation(r, "relation_id");
        if (rel.status != 1) throw fail(BAD_REQUEST, "关系已解除");
        int productId = r.intParam("product_id", 0), priceId = r.intParam("price_id", 0);
        for (State.FamilyProduct p : s.familyProducts) {
            if (p.id != productId || p.priceId != priceId) continue;
            if (u.balance < p.price) throw fail(BAD_REQUEST, "余额不足");
            u.balance -= p.price;
            rel.intimacy += p.intimacy;
            return ok("", "购买成功");
        }
        throw fail(NOT_FOUND, "商品不存在");
    }

    /**
     * A relationship invitation: from gives one of their relation cards to to (in a room, or 0). The card is used
     * up and to gets IM command 7301 with the invitation. A relation gift given in a room (GiftHandlers) makes one.
     */
    static State.Invite invite(State s, int fromId, int toId, int cardId, int roomId) {
        if (fromId == toId) throw fail(BAD_REQUEST, "不能邀请自己");
        State.RelationCard c = card(s, cardId);
        Map<Integer, Integer> cards = s.profile(fromId).relationCards;
        if (cards.getOrDefault(cardId, 0) <= 0) throw fail(BAD_REQUEST, "请先购买" + c.name);
        cards.merge(cardId, -1, Integer::sum);
        State.Invite inv = new State.Invite();
        inv.id = s.nextMeId();
        inv.fromId = fromId;
        inv.toId = toId;
        inv.type = c.type;
        inv.cardId = cardId;
        inv.roomId = roomId;
        s.invites.add(inv);
        pushUser(toId, 7301, inviteEvent(s, inv));
        return inv;
    }

    /** Whether a and b are bound in a relation of this type. */
    static boolean related(State s, int a, int b, int type) {
        for (State.Relation rel : s.relations)
            if (rel.status == 1 && rel.type == type && (rel.aId == a && rel.bId == b || rel.aId == b && rel.bId == a)) return true;
        return false;
    }

    /** The PulseInviteEvent of an invitation. */
    private static Map<String, Object> inviteEvent(State s, State.Invite inv) {
        State.User a = s.users.get(inv.fromId), b = s.users.get(inv.toId);
        return obj("apply_id", String.valueOf(inv.id), "user_id", String.valueOf(a.id), "user_nickname", a.nickname,
                "to_user_id", String.valueOf(b.id), "gift_id", String.valueOf(inv.cardId), "apply_type", inv.type,
                "user_head_picture", a.headPicture, "to_user_head_picture", b.headPicture,
                "to_user_nickname", b.nickname, "room_id", String.valueOf(inv.roomId));
    }

    /**
     * The invitee answers: agreeing binds the two (the inviter gets 7303, both the heart pop-up 7307); refusing
     * gives the card back (the inviter gets 7302).
     */
    private static Object answerInvite(Req r, boolean agree) {
        State s = r.state();
        State.User me = r.user();
        String applyId = r.required("apply_id", "邀请不存在");
        State.Invite inv = null;
        for (State.Invite i : s.invites) if (String.valueOf(i.id).equals(applyId)) inv = i;
        if (inv == null || inv.toId != me.id) throw fail(NOT_FOUND, "邀请不存在");
        if (inv.status != 0) throw fail(BAD_REQUEST, "邀请已处理");
        if (!agree) {
            inv.status = 2;
            s.profile(inv.fromId).relationCards.merge(inv.cardId, 1, Integer::sum);
            pushUser(inv.fromId, 7302, inviteEvent(s, inv));
            return ok("", "已拒绝");
        }
        if (related(s, inv.fromId, me.id, inv.type)) throw fail(BAD_REQUEST, "你们已经是" + RELATION_TITLES[inv.type] + "了");
        inv.status = 1;
        State.Relation rel = new State.Relation();
        rel.id = s.nextMeId();
        rel.aId = inv.fromId;
        rel.bId = me.id;
        rel.type = inv.type;
        rel.bindTime = State.now();
        s.relations.add(rel);
        Map<String, Object> event = inviteEvent(s, inv);
        pushUser(inv.fromId, 7303, event);
        pushUser(inv.fromId, 7307, event);
        pushUser(me.id, 7307, event);
        return ok("", "已同意");
    }

    /**
     * A server command to one user ("user_&lt;id&gt;") through the IM stand-in, as a system message; kept for the
     * user while offline. Run standalone, without the app, there is no IM server and nothing is sent.
     */
    static void pushUser(int userId, int type, Object msg) {
        String topic = "user_" + userId;
        String data = Backend.GSON.toJson(obj("type", type, "time", System.currentTimeMillis(),
                "msg", Backend.GSON.toJson(msg)));
        ClassLoader loader = MeHandlers.class.getClassLoader();
        try {
            Class<?> server = Class.forName("io.rong.imlib.IMServer", true, loader);
            Class<?> typeClass = Class.forName("io.rong.imlib.model.Conversation$ConversationType", true, loader);
            Class<?> contentClass = Class.forName("io.rong.imlib.model.MessageContent", true, loader);
            Object content = Class.forName("io.rong.message.CommandMessage", true, loader)
                    .getMethod("obtain", String.class, String.class).invoke(null, topic, data);
            server.getMethod("deliver", String.class, typeClass, String.class, contentClass)
                    .invoke(null, "system", typeClass.getField("SYSTEM").get(null), topic, content);
        } catch (ClassNotFoundException e) {
            // standalone: no IM server in this JVM
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("backend: IM push failed", e);
        }
    }

    // ---- guilds, anchor application ----

    private static Map<String, Object> guildBean(State.Guild g) {
        return obj("id", g.id, "sociaty_no", g.no, "sociaty_name", g.name, "description", g.description, "logo", "");
    }

    /** The guild hall: the guilds, whether I may create or apply to one, and my real-name status. */
    private static Object guildHall(Req r) {
        State s = r.state();
        State.Profile p = s.profile(r.user().id);
        List<Object> list = new ArrayList<>();
        for (State.Guild g : s.guilds) list.add(guildBean(g));
        return obj("app_status", p.realNameStatus == 1 ? 1 : 0, "status", p.guildStatus, "enter_sc_btn", 1,
                "create_sc_btn", 1, "banner_list", new ArrayList<>(), "sociaty_list", list);
    }

    /** My guild (MySociatyResp): data.sociaty_data, none when I am in no guild. */
    private static Object myGuild(Req r) {
        State s = r.state();
        State.Guild g = s.guildOf(r.user().id);
        return g == null ? obj("data", obj()) : obj("data", obj("sociaty_data", guildBean(g)));
    }

    /** A guild by its number; none found answers no data (the app then asks for a valid id). */
    private static Object searchGuild(Req r) {
        State s = r.state();
        r.user();
        String no = r.required("id", "请输入公会ID!");
        for (State.Guild g : s.guilds)
            if (String.valueOf(g.no).equals(no) || String.valueOf(g.id).equals(no)) {
                Map<String, Object> m = guildBean(g);
                m.put("sociaty_title", 0);
                return obj("sociaty", m);
            }
        return null;
    }

    /** With a name this is the anchor application (all four fields needed); without, nothing is applied for. */
    private static Object applyAnchor(Req r) {
        State s = r.state();
        State.Profile p = s.profile(r.user().id);
        if (r.param("name") == null) {
            // without the anchor form: the application for the withdrawal permission, pending review
            if (p.withdrawAudit == 0) throw fail(BAD_REQUEST, "已提交申请，请耐心等待审核");
            if (p.withdrawAudit == 1) return ok("", "已通过审核");
            p.withdrawAudit = 0;
            return ok("", "已提交申请");
        }
        Map<String, String> app = new LinkedHashMap<>();
        app.put("name", r.required("name", "请输入姓名"));
        app.put("address", r.required("address", "请输入地址"));
        app.put("mobile", r.required("mobile", "请输入手机号"));
        app.put("wx_account", r.required("wx_account", "请输入微信号"));
        if (p.anchorApplication != null) throw fail(BAD_REQUEST, "已提交申请，请耐心等待审核");
        p.anchorApplication = app;
        return ok("", "提交成功");
    }

    private MeHandlers() {
    }
}
