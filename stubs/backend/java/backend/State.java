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
 * collections are plain. Later areas add their fields and collections here.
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
        public String signature;
        public Integer parentId;         // who invited this user (invite number given at profile completion)
        public long registerTime;        // seconds
        public long balance;             // coins
        public long earnings;            // diamonds
        public String token;             // app token (one at a time: a new login ends the old one)
        public String imToken;           // IM token (the in-process IM stand-in resolves it to "user_<id>")
        public String faceCertifyId;     // pending face verification, if one was started
        public boolean faceLogin;        // flagged: a login needs the face check (or logs in unverified)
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
    }

    /** A seat of a room: who sits there (0 = empty), their mic, a manager's lock. */
    public static final class Seat {
        public final String pit;
        public int userId;
        public boolean voice;
        public boolean locked;
        Seat(String pit) { this.pit = pit; }
    }

    public static final class Post {
        public int id;
        public int userId;
        public String content;
        public final List<String> images = new ArrayList<>();
        public long time;
        public final Set<Integer> likes = new HashSet<>();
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
    /** the newest app release the server offers (null: the installed one is the newest) */
    public String releaseVersion, releaseUrl, releaseNotes;
    public boolean releaseForced;

    private int nextUserId = 1, nextRoomId = 1, nextPostId = 1, nextNoticeId = 1;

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
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public static long now() { return System.currentTimeMillis() / 1000L; }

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
}
