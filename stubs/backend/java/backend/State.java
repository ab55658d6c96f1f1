package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replacement backend (stand-in for the app's own server): its in-memory state. Requests change it and later
 * requests read it; nothing here is a canned reply. Handlers run one at a time (Backend holds a lock), so the
 * collections are plain. Each area adds its fields and collections here.
 */
public final class State {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static final class User {
        public int id;
        public String code;              // the number shown to users (user_code); also their invite number (user_no)
        public String mobile;
        public String password;          // null until set through a password reset
        public String nickname;
        public int sex;                  // 0 = not set yet (profile not completed), 1 / 2
        public String birthday;          // yyyy-MM-dd
        public String headPicture;
        public String headPictureInReview; // a new avatar waiting for review (null = none)
        public String signature;
        public Integer parentId;         // who invited this user (invite number given at profile completion)
        public long registerTime;        // seconds
        public long balance;             // coins
        public long earnings;            // diamonds
        public String token;             // app token (one at a time: a new login ends the old one)
        public String imToken;           // IM token (the in-process IM stand-in resolves it to "user_<id>")
        public String faceCertifyId;     // pending face verification, if one was started
        public boolean faceLogin;        // flagged: a login needs the face check (or logs in unverified)
        public boolean faceSpend;        // logged in unverified: spending waits for the face check
        public int mood = 1;             // 1 open to messages, 2 do-not-disturb
        public boolean openMood;         // the server offers this user the mood switch (is_open_mood)
        public boolean white;            // on the white list: may send coin red packets in private chat
    }

    public static final class Room {
        public int id;
        public int ownerId;
        public String name;
        public final Set<Integer> online = new HashSet<>();
        public String cover;
        public String password = "";     // "" = the room is not locked
        public int bizTypeId = 1;        // the room kind (RoomBean.biz_type_id): 4 singing, 7 solo, ...
        public String labelId;
        public boolean freeSeats = true; // free mode: a seat is taken at once; else users queue for one
        public boolean chatOpen = true;  // the public screen
        public long seatTime;            // when the seats last changed (ms): clients keep the newest list
        /** seat number ("1".."9") -> the seat; "9" is the host seat */
        public final Map<String, Seat> seats = new LinkedHashMap<>();
        /** users queued for a seat (queue mode), in order, with the seat each asked for ("" = any) */
        public final Map<Integer, String> queue = new LinkedHashMap<>();
        public final Set<Integer> favorites = new HashSet<>();
        public final Set<Integer> managers = new HashSet<>();
        // what the owner and managers set (RoomManageHandlers)
        public String greeting = "";     // the notice
        public String badgeName = "";    // the fans club's name, its badge ("" = the owner's nickname)
        public String bgPicture = "";    // the background shown ("" = the app's default)
        public int backgroundId;         // the bought background in use (0 = none)
        public boolean cardiacOn;        // seats count heart values
        public int hookUserId;           // the owner's stand-in on the host seat (0 = none)
        public final Set<Integer> micMuted = new HashSet<>();       // their seat's mic is off for the room
        public final Set<Integer> chatBanned = new HashSet<>();     // may not write on the public screen
        public final Set<Integer> blacklist = new HashSet<>();      // may not enter
        public final Map<Integer, Long> kickedUntil = new HashMap<>(); // kicked out: may not enter again before (ms)
        /** every entry into the room, oldest first: {user id, time (s)} */
        public final List<long[]> entries = new ArrayList<>();
        /** who sat on which seat when: {user id, seat, from (ms), to (ms, 0 = still seated)} */
        public final List<long[]> seatSessions = new ArrayList<>();
        /** backgrounds bought for the room: background id -> owned until (ms) */
        public final Map<Integer, Long> ownedBackgrounds = new HashMap<>();
        /** greetings sent to users who entered: "from id:to id:their entry time" */
        public final Set<String> greeted = new HashSet<>();
    }

    /** A seat of a room: who sits there (0 = empty), their mic, a manager's lock. */
    public static final class Seat {
        public final String pit;
        public int userId;
        public boolean voice;
        public boolean locked;
        public long cardiac;             // heart value gathered on the seat while counting is on
        public long countDownEnd;        // a manager's seat timer runs until then (ms; 0 = none)
        Seat(String pit) { this.pit = pit; }
    }

    public static final class Post {
        public int id;
        public int userId;
        public String content;
        public final List<String> images = new ArrayList<>();
        public long time;
        public final Set<Integer> likes = new HashSet<>();
        public int topicId;              // 0 = no topic chosen
        public String groupId;           // null = a post of the square, else a group's post
        /** the text segments as published (plain text, @user, @room, ...), each a JSON object */
        public final List<Map<String, Object>> context = new ArrayList<>();
        /** pictures / video as published (url, type, size, ...), each a JSON object */
        public final List<Map<String, Object>> media = new ArrayList<>();
        public final List<PostReply> replies = new ArrayList<>();
    }

    /** A comment on a post (parentId 0), or a reply inside a comment's thread. */
    public static final class PostReply {
        public int id;
        public int userId;
        public String content;
        public int parentId;
        public int replyUserId;          // whose reply was answered inside the thread (0 = the comment itself)
        public long time;
    }

    /** A topic of the post square. */
    public static final class Topic {
        public final int id;
        public final String title;
        Topic(int id, String title) { this.id = id; this.title = title; }
    }

    /** A recharge order. It stays unpaid: only a test's own call (Backend.markPaid) pays it. */
    public static final class Order {
        public static final int UNPAID = 1, PAID = 2;
        public String sn;
        public int userId;
        public String money;
        public long coins;
        public String channel;
        public int status = UNPAID;
        public int passId;               // a nobility pass order (product_type 3): paid, it grants the pass, not coins
        public long paidTime;            // seconds, once paid
    }

    /** A message of the messages tab: source 1 system, 2 official notice, 3 activity. */
    public static final class Notice {
        public static final int SYSTEM = 1, OFFICIAL = 2, ACTIVITY = 3;
        public int id;
        public int userId;
        public int source;
        public String title;
        public String content;
        public long time;
        public boolean read;
        /** what a tap on it opens: 1 nothing, 2 detailPicture, 3 the page h5Url, 4 the screen androidUrl with jumpParam */
        public int showType = 1;
        public String picture = "", detailPicture = "", h5Url = "", androidUrl = "", jumpParam = "";
    }

    /** The owner's remark and chat background for one contact (api/user/linkman). */
    public static final class Linkman {
        public String remarks = "";
        public String bgPicture = "";
    }

    /** A quick phrase of the private chat (api/user/common-words). */
    public static final class CommonWord {
        public int id;
        public int userId;
        public String content;
        public int sort;
        public long time;
    }

    /** A report on a user. */
    public static final class Report {
        public int userId;
        public int targetId;
        public String type;
        public String remark;
        public String picture;
        public long time;
    }

    /** A room category of the home lists (RoomTypeModel); kind 1 = the party tab's, 3 = the solo tab's. */
    public static final class RoomType {
        public final String id;
        public final String name;
        public final int kind;
        RoomType(String id, String name, int kind) { this.id = id; this.name = name; this.kind = kind; }
    }

    /** A banner of the home screens (NewsBannerBean); category 0 = home lists, 1 = the pop-up after start. */
    public static final class Banner {
        public int categoryId;
        public int type;                 // 1 enter room item_id, 3 open link_url, 8 the mall
        public String itemId;
        public String linkUrl;
        public String image;
    }

    /** A gift given: the rankings, the week star, the Qixi ranks and the gift records read these. */
    public static final class GiftRecord {
        public int id;
        public int senderId;
        public int receiverId;
        public int roomId;               // 0 = not given in a room
        public int giftId;
        public String giftName;
        public String giftPicture;
        public int number;
        public long value;               // coins, for all of number
        public long time;                // seconds
    }

    /** A room background of the shop (RoomBgBean): free, or sold for some days at a price (coins). */
    public static final class Background {
        public final int id;
        public final String name;
        public final String color;       // its picture: one colour
        /** {price id, days, coins}; none = free */
        public final List<int[]> prices = new ArrayList<>();
        Background(int id, String name, String color) { this.id = id; this.name = name; this.color = color; }
    }

    public static final class StoredFile {
        public final byte[] bytes;
        public final String contentType;
        StoredFile(byte[] bytes, String contentType) { this.bytes = bytes; this.contentType = contentType; }
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** follower id -> ids followed */
    public final Map<Integer, Set<Integer>> follows = new HashMap<>();
    public final Map<Integer, Room> rooms = new LinkedHashMap<>();
    public final List<Post> posts = new ArrayList<>();
    /** the square's topics (server settings); the first one lists every post */
    public final List<Topic> topics = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Notice> notices = new ArrayList<>();
    /** object key (e.g. image/ab12.jpg) -> content */
    public final Map<String, StoredFile> files = new HashMap<>();
    /** mobile -> (sms scene type -> last code sent) */
    public final Map<String, Map<Integer, String>> smsCodes = new HashMap<>();
    /** mobile -> the last code sent to it, whatever the scene (what the phone shows) */
    public final Map<String, String> lastSms = new HashMap<>();
    /** server settings that api/v4/index/config hands out */
    public final Map<String, String> config = new LinkedHashMap<>();
    /** blocker id -> ids blocked */
    public final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    /** "owner:contact" -> the owner's remark / chat background for that contact */
    public final Map<String, Linkman> linkmen = new HashMap<>();
    /** "owner:contact" -> the label (index in friendLabels) the owner gave that contact */
    public final Map<String, Integer> contactLabels = new HashMap<>();
    public final List<CommonWord> commonWords = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    /** server settings: the report reasons and the labels a user can give a chat partner */
    public final List<String> reportModes = new ArrayList<>();
    public final List<String> friendLabels = new ArrayList<>();
    /** server settings: the room categories of the home tabs */
    public final List<RoomType> roomTypes = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<GiftRecord> giftRecords = new ArrayList<>();
    /** the room background shop (server settings) */
    public final List<Background> backgrounds = new ArrayList<>();
    /** the home top notice: its number (0 = none) and the number each user last opened */
    public int homeNotice;
    public final Map<Integer, Integer> homeNoticeSeen = new HashMap<>();
    /** "from:to" -> the private texts sent (the chat tasks count them); "user:partner:stage" of the task rewards taken */
    public final Map<String, Integer> privateTexts = new HashMap<>();
    public final Set<String> chatRewardsTaken = new HashSet<>();
    /** the Qixi event's window in seconds (0 = the event is not switched on) */
    public long qixiStart, qixiEnd;
    /** the newest app release the server offers (null: the installed one is the newest) */
    public String releaseVersion, releaseUrl, releaseNotes;
    public boolean releaseForced;
    /** server settings: a new avatar waits for review; a completed profile leads the new user into this room and to
     *  the new-user gift bag's page (0 = none) */
    public boolean avatarReview;
    public int newUserRoomId, newUserGiftBagId;
    public String newUserGiftBagUrl = "";

    /** An expert ("大神": takes orders to play with users), as the search lists them (server settings). */
    public static final class Expert {
        public int userId;
        public String category = "", skill = "";
        public long price;                   // coins per order
    }

    public final List<Expert> experts = new ArrayList<>();

    /** A picture or voice message of the private chat, checked before its IM send (api/message/media). */
    public static final class ChatMedia {
        public int fromId, toId, type;
        public String url;
        public long time;
    }

    public final List<ChatMedia> chatMedia = new ArrayList<>();
    /** "user:partner" of the chats that showed the partner's card (api/chat/introduce) */
    public final Set<String> chatIntroduced = new HashSet<>();
    /** user -> users the server recommended to them: each greeted them in private chat (api/chat/recommend) */
    public final Map<Integer, Set<Integer>> chatRecommended = new HashMap<>();
    public String recommendGreeting = "你好，交个朋友吧";

    // ---- me area: profile extras, visits, relationships and their cards, guilds ----

    /** What a user's homepage and profile editing keep beyond User. */
    public static final class Profile {
        public String provinceId = "", cityId = "";
        /** film, star, song, anime, sport, constellation -> the user's answer */
        public final Map<String, String> interests = new LinkedHashMap<>();
        public final List<Integer> labelIds = new ArrayList<>();
        public final List<String> customLabels = new ArrayList<>();
        public final List<Photo> photos = new ArrayList<>();
        public String introVoice = "", introVoiceTime = "";
        public boolean sexChanged;           // the sex may be changed once after the profile was completed
        public int realNameStatus = 3;       // NameAuthResult.app_status: 0 pending, 1 passed, 2 failed, 3 not applied
        public int guildStatus = 5;          // UnionBean.status: 5 = may apply to join a guild
        public int guildId;                  // the guild the user is in (0 = none)
        public String guildTitle = "";       // their title there (会长, 厅主, ...)
        public final Map<Integer, String> wallSlots = new HashMap<>();         // gift wall slot 1..3 -> gift id
        public final Map<Integer, Integer> relationCards = new HashMap<>();    // relation card id -> number owned
        public Map<String, String> anchorApplication;                          // the anchor application, once sent
        public int withdrawAudit = -1;                                         // withdrawal permission: -1 not applied, 0 pending, 1 granted
        public String secondPassword;                                          // the payment password (null = not set)
        public final List<Bank> banks = new ArrayList<>();                     // bound withdrawal accounts
        public final List<Fund> funds = new ArrayList<>();                     // the wallet history, oldest first
        public final Map<String, Integer> messageSettings = new LinkedHashMap<>(); // api/user/advise switches
        public final List<String> feedbacks = new ArrayList<>();               // what the user sent as feedback
        public long nobleExp, nobleEnd;                                        // nobility growth value; pass end (seconds, 0 = none)
        public final Map<Integer, Integer> noblePrivileges = new HashMap<>();  // privilege id -> switched on (1) / off (0)
    }

    /** A nobility level (server setting): reached at exp growth value, unlocking the privileges listed ("1,2"). */
    public static final class NobleLevel {
        public final int id;
        public final long exp;
        public final String name, privileges;
        NobleLevel(int id, String name, long exp, String privileges) { this.id = id; this.name = name; this.exp = exp; this.privileges = privileges; }
    }

    /** A nobility pass (server setting): its price in yuan, paid through a recharge order, and its days. */
    public static final class NoblePass {
        public final int id, price, days;
        public final String name;
        NoblePass(int id, String name, int price, int days) { this.id = id; this.name = name; this.price = price; this.days = days; }
    }

    public static final class NoblePrivilege {
        public final int id;
        public final String name, description;
        NoblePrivilege(int id, String name, String description) { this.id = id; this.name = name; this.description = description; }
    }

    /** A withdrawal account: bank_type 1 Alipay, 3 bank card. */
    public static final class Bank {
        public int id, type;
        public String number, name = "", branch = "", holder, mobile;
    }

    /** A wallet history entry (api/account/fund/details): type 1 recharge, 2 exchange, 3 withdrawal. */
    public static final class Fund {
        public int type;
        public boolean income;
        public String content;
        public long amount, time;
    }

    public static final class Photo {
        public int id;
        public String url;
    }

    /** userId's homepage was opened by visitorId. */
    public static final class Visit {
        public int visitorId, userId;
        public long time;
    }

    /** A close relationship: a invited b; type 1 CP, 2 师徒, 3 密友; status 1 bound, 2 unbound. */
    public static final class Relation {
        public int id, aId, bId, type, status = 1, unbindUserId;
        public long bindTime, unbindTime;
        public int aShow = 1, bShow = 1, showRoom = 1;
        public long intimacy;
        public String remark = "";
    }

    /** A relationship invitation (a relation card given): status 0 open, 1 agreed, 2 refused. */
    public static final class Invite {
        public int id, fromId, toId, type, cardId, roomId, status;
    }

    /** A card of the relationship shop (server setting); its type is the relation it offers. */
    public static final class RelationCard {
        public final int id, type, price;
        public final String name;
        RelationCard(int id, String name, int type, int price) { this.id = id; this.name = name; this.type = type; this.price = price; }
    }

    /** An item of a relationship's family home (server setting): price in coins, intimacy it adds. */
    public static final class FamilyProduct {
        public final int id, priceId, price, intimacy;
        public final String title;
        FamilyProduct(int id, String title, int priceId, int price, int intimacy) {
            this.id = id; this.title = title; this.priceId = priceId; this.price = price; this.intimacy = intimacy;
        }
    }

    public static final class Guild {
        public final int id, no;
        public final String name, description;
        Guild(int id, int no, String name, String description) { this.id = id; this.no = no; this.name = name; this.description = description; }
    }

    public final Map<Integer, Profile> profiles = new HashMap<>();
    public final List<Visit> visits = new ArrayList<>();
    public final List<Relation> relations = new ArrayList<>();
    public final List<Invite> invites = new ArrayList<>();
    /** server settings: the label categories (category -> labels), provinces (name -> cities) */
    public final Map<String, List<String>> labelCategories = new LinkedHashMap<>();
    public final Map<String, List<String>> regions = new LinkedHashMap<>();
    public final List<RelationCard> relationCards = new ArrayList<>(List.of(
            new RelationCard(1, "CP卡", 1, 520), new RelationCard(2, "师徒卡", 2, 1314), new RelationCard(3, "密友卡", 3, 999)));
    public final List<FamilyProduct> familyProducts = new ArrayList<>(List.of(
            new FamilyProduct(1, "爱心抱枕", 1, 100, 100), new FamilyProduct(2, "情侣花束", 2, 520, 600)));
    public final List<Guild> guilds = new ArrayList<>(List.of(new Guild(1, 8001, "星光公会", "一起唱歌聊天"),
            new Guild(2, 8002, "月亮公会", "夜猫子的家")));

    /** The guild the user is a member of (their profile's guildId), or null. */
    public Guild guildOf(int userId) {
        int id = profiles.containsKey(userId) ? profiles.get(userId).guildId : 0;
        for (Guild g : guilds) if (g.id == id) return g;
        return null;
    }

    /** server settings: the rule and about texts by id (title, content) */
    public final Map<Integer, String[]> abouts = new LinkedHashMap<>(Map.of(
            3, new String[]{"VIP麦位说明", "开通贵族后可上VIP麦位"},
            5, new String[]{"财富等级规则", "送出礼物可提升财富等级"},
            6, new String[]{"魅力等级规则", "收到礼物可提升魅力等级"},
            7, new String[]{"活跃等级规则", "每日在房间内活跃可提升活跃等级"},
            8, new String[]{"活动规则", "活动期间送出指定礼物可参与活动"}));
    /** server settings: the recharge amounts offered, {id, yuan, coins} */
    public final List<long[]> rechargeOptions = new ArrayList<>(List.of(new long[]{1, 6, 60}, new long[]{2, 30, 300},
            new long[]{3, 98, 980}));
    /** server settings: the nobility levels, passes and privileges; growth value per yuan paid for a pass */
    public final List<NobleLevel> nobleLevels = new ArrayList<>(List.of(new NobleLevel(1, "骑士", 0, "1,2,3"),
            new NobleLevel(2, "伯爵", 1000, "1,2,3,4"), new NobleLevel(3, "公爵", 5000, "1,2,3,4")));
    public final List<NoblePass> noblePasses = new ArrayList<>(List.of(new NoblePass(1, "月卡", 30, 30),
            new NoblePass(2, "季卡", 88, 90), new NoblePass(3, "年卡", 298, 365)));
    public final List<NoblePrivilege> noblePrivileges = new ArrayList<>(List.of(
            new NoblePrivilege(1, "贵族勋章", "资料卡展示贵族勋章"), new NoblePrivilege(2, "进场特效", "进入房间时展示特效"),
            new NoblePrivilege(3, "榜单隐身", "开启后不在榜单中显示"), new NoblePrivilege(4, "神秘人", "开启后在房间中以神秘人身份出现")));
    public long nobleExpPerYuan = 10;
    /** server settings: coins per unit of income exchanged */
    public long exchangeRatio = 1;
    /** server settings: the withdrawal fee in percent; withdrawals above largeWithdrawal go to a bank card only */
    public int withdrawFee;
    public long largeWithdrawal = 5000;
    /** server settings: a relation gift of the room's panel -> the relation card it gives with its invitation */
    public final Map<Integer, Integer> relationGiftCards = new HashMap<>(Map.of(5, 1));
    private int nextMeId = 1;

    {
        labelCategories.put("性格", List.of("开朗", "安静", "幽默", "温柔"));
        labelCategories.put("爱好", List.of("唱歌", "游戏", "旅行", "美食"));
        regions.put("北京", List.of("北京"));
        regions.put("上海", List.of("上海"));
        regions.put("广东", List.of("广州", "深圳", "佛山"));
    }

    public Profile profile(int userId) {
        return profiles.computeIfAbsent(userId, k -> new Profile());
    }

    /** A new id for a photo, relation or invitation. */
    public int nextMeId() {
        return nextMeId++;
    }

    private int nextUserId = 1, nextRoomId = 1, nextPostId = 1, nextNoticeId = 1, nextReplyId = 1, nextWordId = 1;

    State() {
        config.put("LUCKY_GIFT_COMBO_RATE_LIMIT", "10");
        config.put("PAIDAN_ROOM_ID", "0");
        config.put("ds_id", "0");
        config.put("WEEK_STAR_START", "1");
        config.put("ALIPAY_WITHDRAWAL_SWITCH", "1");
        config.put("BANKCARD_WITHDRAWAL_SWITCH", "1");
        config.put("APP_ABOUT_ICP", "Local replacement backend");
        config.put("APP_ABOUT_CORPORATION", "Local replacement backend");
        config.put("EARNINGS_CONVERT_RATIO", "1");
        topics.add(new Topic(1, "推荐"));
        topics.add(new Topic(2, "日常"));
        topics.add(new Topic(3, "交友"));
        reportModes.addAll(List.of("色情低俗", "骚扰辱骂", "诈骗", "广告", "违法违规", "其他"));
        friendLabels.addAll(List.of("好友", "闺蜜", "兄弟", "同事", "同学", "网友"));
        // "23" is the category a room gets when it is created (CreatedRoomActivity)
        roomTypes.add(new RoomType("23", "交友", 1));
        roomTypes.add(new RoomType("24", "拍拍", 1));
        roomTypes.add(new RoomType("25", "点唱", 1));
        roomTypes.add(new RoomType("31", "唱歌", 3));
        roomTypes.add(new RoomType("32", "聊天", 3));
        backgrounds.add(new Background(1, "星空", "#1B2A6B"));
        Background sea = new Background(2, "海洋", "#0E6E8C");
        sea.prices.add(new int[]{21, 7, 100});
        sea.prices.add(new int[]{22, 30, 300});
        backgrounds.add(sea);
        Background dusk = new Background(3, "黄昏", "#8C3E0E");
        dusk.prices.add(new int[]{31, 7, 500});
        backgrounds.add(dusk);
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public static long now() { return System.currentTimeMillis() / 1000L; }

    /** A random number in [0, bound): the draws of blind boxes, lucky gifts and red packets. */
    public static int randomInt(int bound) { return RANDOM.nextInt(bound); }

    public User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    public User userByImToken(String imToken) {
        if (imToken == null || imToken.isEmpty()) return null;
        for (User u : users.values()) if (imToken.equals(u.imToken)) return u;
        return null;
    }

    public User newUser(String mobile) {
        User u = new User();
        u.id = nextUserId++;
        u.code = String.valueOf(100000 + u.id);
        u.mobile = mobile;
        u.registerTime = now();
        users.put(u.id, u);
        return u;
    }

    public Room newRoom(int ownerId, String name) {
        Room r = new Room();
        r.id = nextRoomId++;
        r.ownerId = ownerId;
        r.name = name;
        for (int i = 1; i <= 9; i++) r.seats.put(String.valueOf(i), new Seat(String.valueOf(i)));
        rooms.put(r.id, r);
        return r;
    }

    public Post newPost(int userId, String content) {
        Post p = new Post();
        p.id = nextPostId++;
        p.userId = userId;
        p.content = content;
        p.time = now();
        posts.add(0, p);
        return p;
    }

    public PostReply newReply(Post post, int userId, String content) {
        PostReply r = new PostReply();
        r.id = nextReplyId++;
        r.userId = userId;
        r.content = content;
        r.time = now();
        post.replies.add(r);
        return r;
    }

    public Post post(int id) {
        for (Post p : posts) if (p.id == id) return p;
        return null;
    }

    public Notice newNotice(int userId, int source, String title, String content) {
        Notice n = new Notice();
        n.id = nextNoticeId++;
        n.userId = userId;
        n.source = source;
        n.title = title;
        n.content = content;
        n.time = now();
        notices.add(n);
        return n;
    }

    public CommonWord newCommonWord(int userId, String content) {
        CommonWord w = new CommonWord();
        w.id = nextWordId++;
        w.userId = userId;
        w.content = content;
        w.sort = w.id;
        w.time = now();
        commonWords.add(w);
        return w;
    }

    public Set<Integer> blocked(int userId) {
        return blocks.getOrDefault(userId, Set.of());
    }

    public GiftRecord newGiftRecord(int senderId, int receiverId, int roomId, int giftId, String giftName,
                                    String giftPicture, int number, long value) {
        GiftRecord g = new GiftRecord();
        g.id = giftRecords.size() + 1;
        g.senderId = senderId;
        g.receiverId = receiverId;
        g.roomId = roomId;
        g.giftId = giftId;
        g.giftName = giftName;
        g.giftPicture = giftPicture;
        g.number = number;
        g.value = value;
        g.time = now();
        giftRecords.add(g);
        return g;
    }

    public Order newOrder(int userId, String money, long coins, String channel) {
        Order o = new Order();
        o.sn = "R" + System.currentTimeMillis() + randomHex(3);
        o.userId = userId;
        o.money = money;
        o.coins = coins;
        o.channel = channel;
        orders.put(o.sn, o);
        return o;
    }

    /** A new 6-digit code for this mobile and scene; it replaces the one sent before. */
    public String issueSmsCode(String mobile, int type) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.computeIfAbsent(mobile, k -> new HashMap<>()).put(type, code);
        lastSms.put(mobile, code);
        return code;
    }

    /** True when code is the last one sent to mobile for this scene; a matching code is used up. */
    public boolean useSmsCode(String mobile, int type, String code) {
        Map<Integer, String> sent = smsCodes.get(mobile);
        if (sent == null || code == null || !code.equals(sent.get(type))) return false;
        sent.remove(type);
        return true;
    }

    public Set<Integer> following(int userId) {
        return follows.getOrDefault(userId, Set.of());
    }

    public int fansCount(int userId) {
        int n = 0;
        for (Set<Integer> s : follows.values()) if (s.contains(userId)) n++;
        return n;
    }

    public int friendCount(int userId) {
        int n = 0;
        for (int other : following(userId)) if (following(other).contains(userId)) n++;
        return n;
    }

    // ---- gifts in rooms: the gift panel and backpacks, blind boxes and lucky draws, lucky teams, fans clubs, room
    // VIPs, the hourly leaderboard, headlines, new-user recharge tasks, red packets (GiftHandlers, RoomExtraHandlers)

    /** A gift of the room's gift panel (server setting); price in coins. */
    public static final class Gift {
        public static final int PLAIN = 0, LUCKY = 28, RELATION = 29;
        /** the panel tabs: "1" 热门, "5" 幸运, "8" 盲盒; "" = not on the panel (a prize, the fans club gift) */
        public static final String HOT = "1", LUCKY_TAB = "5", BOX_TAB = "8", HIDDEN = "";
        public final int id, price, type;
        public final String name, tab;
        /** a blind box: the gifts it may open into (else none) */
        public final int[] prizes;
        Gift(int id, String name, int price, int type, String tab, int... prizes) {
            this.id = id; this.name = name; this.price = price; this.type = type; this.tab = tab; this.prizes = prizes;
        }
    }

    public static final int FANS_CLUB_GIFT = 31, ROOM_VIP_GIFT = 32;
    public final List<Gift> gifts = new ArrayList<>(List.of(
            new Gift(1, "棒棒糖", 1, Gift.PLAIN, Gift.HOT), new Gift(2, "玫瑰", 10, Gift.PLAIN, Gift.HOT),
            new Gift(3, "跑车", 1000, Gift.PLAIN, Gift.HOT), new Gift(4, "城堡", 5200, Gift.PLAIN, Gift.HOT),
            new Gift(5, "心动信物", 520, Gift.RELATION, Gift.HOT),
            new Gift(11, "幸运星", 10, Gift.LUCKY, Gift.LUCKY_TAB), new Gift(12, "幸运草", 100, Gift.LUCKY, Gift.LUCKY_TAB),
            new Gift(21, "星座盲盒", 100, Gift.PLAIN, Gift.BOX_TAB, 2, 22, 23, 3),
            new Gift(22, "水晶鞋", 66, Gift.PLAIN, Gift.HIDDEN), new Gift(23, "独角兽", 300, Gift.PLAIN, Gift.HIDDEN),
            new Gift(FANS_CLUB_GIFT, "粉丝团灯牌", 10, Gift.PLAIN, Gift.HIDDEN),
            new Gift(ROOM_VIP_GIFT, "贵宾卡", 600, Gift.PLAIN, Gift.HOT)));
    /** user id -> (gift id -> number in the backpack) */
    public final Map<Integer, Map<Integer, Integer>> backpacks = new HashMap<>();

    public Gift gift(int id) {
        for (Gift g : gifts) if (g.id == id) return g;
        return null;
    }

    public Map<Integer, Integer> backpack(int userId) {
        return backpacks.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** A lucky team: its leader on slot 1 and up to four members (slot -> user id, 0 = open). */
    public static final class Team {
        public static final int SLOTS = 5;
        public int id, leaderId, roomId;
        public long created;              // seconds
        public final int[] slots = new int[SLOTS + 1];
        public final boolean[] locked = new boolean[SLOTS + 1];
        public long input, output;        // coins the team's draws cost and won
    }

    /** One lucky-team draw of the leader: what it cost and what each draw of the team won. */
    public static final class TeamDraw {
        public int id, teamId, leaderId, giftId, count;
        public long input, output, time;
        /** user id -> coins won */
        public final Map<Integer, Long> wins = new LinkedHashMap<>();
    }

    public final List<Team> teams = new ArrayList<>();
    public final List<TeamDraw> teamDraws = new ArrayList<>();
    private int nextTeamId = 1;

    public Team newTeam(int leaderId, int roomId) {
        Team t = new Team();
        t.id = nextTeamId++;
        t.leaderId = leaderId;
        t.roomId = roomId;
        t.created = now();
        t.slots[1] = leaderId;
        teams.add(t);
        return t;
    }

    public Team teamOf(int userId) {
        for (Team t : teams) for (int i = 1; i <= Team.SLOTS; i++) if (t.slots[i] == userId) return t;
        return null;
    }

    /** room id -> (fan id -> fan-club score, the coins of the gifts given to the owner since joining) */
    public final Map<Integer, Map<Integer, Long>> fansClubs = new HashMap<>();
    /** owner id -> when they notified their fans (seconds), today's count limits the free notices */
    public final Map<Integer, List<Long>> fansNotices = new HashMap<>();
    /** room id -> (VIP id -> VIP score: the coins given in the room since opening) */
    public final Map<Integer, Map<Integer, Long>> roomVips = new HashMap<>();
    /** "hour start (s):room id" -> users who took the hourly champion room's treasure box */
    public final Map<String, Set<Integer>> boxesTaken = new HashMap<>();
    /** users who took the reward of the new-user recharge task */
    public final Set<Integer> newUserRewardTaken = new HashSet<>();

    /** A paid headline shown above every room's public screen. */
    public static final class Headline {
        public int id, userId;
        public String content;
        public long bid, time;
    }

    public final List<Headline> headlines = new ArrayList<>();
    /** server settings: the animated faces shown on a seat, id -> {name, animation, seconds shown} */
    public final Map<String, String[]> faces = new LinkedHashMap<>(Map.of(
            "1", new String[]{"大笑", "face/laugh.svga", "2"}, "2", new String[]{"比心", "face/heart.svga", "2"}));

    /** A red packet given in a room: coins split in advance into shares that the first grabbers get. */
    public static final class RedPacket {
        public int id, roomId, senderId;
        public long coins, time;
        public final List<Long> shares = new ArrayList<>();
        /** user id -> coins grabbed */
        public final Map<Integer, Long> grabbed = new LinkedHashMap<>();
    }

    public final List<RedPacket> redPackets = new ArrayList<>();

    // ---- mall area: the shop, backpacks and wish lists (MallHandlers) ----

    /** A tab of the mall and of the backpack (MallCategoryBean). */
    public static final class MallCategory {
        public final int id;
        public final String title;
        MallCategory(int id, String title) { this.id = id; this.title = title; }
    }

    /**
     * A product of the mall, sold for some days at a price (coins). One without prices is not for sale: an
     * event item, won at the event its activeUrl (a path on this server) leads to.
     */
    public static final class Product {
        public final int id, categoryId;
        public final String title, desc, color;  // its picture: one colour
        public String activeUrl = "";
        /** {price id, days, coins} */
        public final List<int[]> prices = new ArrayList<>();
        Product(int id, int categoryId, String title, String desc, String color) {
            this.id = id; this.categoryId = categoryId; this.title = title; this.desc = desc; this.color = color;
        }
    }

    /** An item in a user's backpack: owned until (seconds), worn or not. */
    public static final class OwnedItem {
        public int id, userId, productId;
        public long until;
        public boolean worn;
    }

    /** A product (at one of its prices) a user wishes for; another user may give it. */
    public static final class Wish {
        public int id, userId, productId, priceId;
    }

    /** server settings: the mall's tabs (the event category 22 is not one) and its products */
    public final List<MallCategory> mallCategories = new ArrayList<>(List.of(
            new MallCategory(1, "头像框"), new MallCategory(2, "座驾")));
    public final List<Product> products = new ArrayList<>();
    public final List<OwnedItem> ownedItems = new ArrayList<>();
    public final List<Wish> wishes = new ArrayList<>();
    private int nextMallId = 1;

    {
        Product star = new Product(101, 1, "星光头像框", "闪耀的星光环绕头像", "#FFB300");
        star.prices.add(new int[]{1011, 7, 100});
        star.prices.add(new int[]{1012, 30, 300});
        products.add(star);
        Product rose = new Product(102, 1, "玫瑰头像框", "玫瑰色的头像框", "#E91E63");
        rose.prices.add(new int[]{1021, 7, 200});
        products.add(rose);
        Product car = new Product(201, 2, "星际跑车", "进房时的座驾特效", "#1E88E5");
        car.prices.add(new int[]{2011, 7, 500});
        products.add(car);
        Product trophy = new Product(2201, 22, "周星奖杯", "周星活动的奖励，参加活动获取", "#8E24AA");
        trophy.activeUrl = "h5/weekStar";
        products.add(trophy);
    }

    public Product product(int id) {
        for (Product p : products) if (p.id == id) return p;
        return null;
    }

    /** A new id for a backpack item or a wish. */
    public int nextMallId() {
        return nextMallId++;
    }

    // ---- PKs, games and music in rooms: room PKs, seat PKs, PaiPai sessions, room games, background music, KTV
    // (PkHandlers, GameHandlers, MusicHandlers). Scores are the coins of the gift records given in the rooms while they run.

    /** A PK between two rooms, asked for by a manager of roomId: an invitation of matchRoomId, or a random match. */
    public static final class RoomPk {
        public static final int WAITING = 0, RUNNING = 1, ENDED = 2, CLOSED = 3; // closed: refused, cancelled, unmatched
        public int id, roomId, matchRoomId, userId, second, status;
        public boolean random;
        public long asked, startTime;             // seconds
        public long score, matchScore;
        /** sender id -> coins given in roomId / matchRoomId while the PK ran */
        public final Map<Integer, Long> contributors = new LinkedHashMap<>(), matchContributors = new LinkedHashMap<>();
        public int counted;                       // gift records already counted
    }

    /** A seat PK in a room: seats 1-4 are the red team, 5-8 the blue one. */
    public static final class PitPk {
        public static final int RUNNING = 1, ENDED = 2;
        public int id, roomId, userId, second, status, winnerCamp;
        public long startTime, redScore, blueScore;
        public int counted;
    }

    /** A room's PaiPai session: idle, a running round (seat pairs 1-2, 3-4, 5-6 gather gifts), then binding. */
    public static final class PaiPai {
        public int id, roomId, hostId, roundSeconds = 300, bindTierId;
        public String phase = "idle";
        public long endAt;                        // seconds, while running
        public final long[] pairs = new long[3];
        public final List<Integer> winners = new ArrayList<>();
        public int counted;
    }

    /** A song on an anchor's KTV list. */
    public static final class KtvSong {
        public int id, roomId, anchorId, sort;
        public String name, singer;
        public long created;
    }

    /** A song ordered in a KTV room: waiting, singing, then finished; cheers (calls) count while it is sung. */
    public static final class KtvOrder {
        public static final int WAITING = 0, SINGING = 1, FINISHED = 2;
        public int id, roomId, userId, anchorId, songId, giftId, giftNum, status, sortNo, calls;
        public long amount, created, start, finish;
        public String songName, singerName;
    }

    public final List<RoomPk> roomPks = new ArrayList<>();
    /** rooms whose PK switch is on (they take PK invitations and random matches) */
    public final Set<Integer> pkOpenRooms = new HashSet<>();
    public final List<PitPk> pitPks = new ArrayList<>();
    /** room id -> its PaiPai session */
    public final Map<Integer, PaiPai> paiPais = new HashMap<>();
    /** room id -> the mini-game running in it */
    public final Map<Integer, String> roomGames = new HashMap<>();
    public final List<KtvSong> ktvSongs = new ArrayList<>();
    public final List<KtvOrder> ktvOrders = new ArrayList<>();
    /** the background music mode the server offers: 1 the RTC copyright catalogue, 0 downloadable files */
    public int musicPlayerModel = 1;
    private int nextRoomPlayId = 1;

    /** A new id for a PK, a PaiPai session, a KTV song or order. */
    public int nextRoomPlayId() {
        return nextRoomPlayId++;
    }
}
