package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend, music in rooms: the background-music catalogues (the RTC copyright catalogue, or files this
 * server serves) and KTV: each anchor keeps a song list, users order a song from it (paying the order gift to the
 * anchor), a manager starts the next singer and finishes the song (5311, 5312); the queue is what users ordered,
 * and a song's cheers are the call gifts its anchor receives while singing.
 */
final class MusicHandlers {
    /** The catalogue (server setting): id, title, singer. */
    private static final Object[][] SONGS = {{101L, "晴天", "周杰伦"}, {102L, "后来", "刘若英"},
            {103L, "小幸运", "田馥甄"}, {104L, "平凡之路", "朴树"}};
    /** The gift ordering a KTV song costs, the gift that cheers a singer, and the cheers that light the stage. */
    private static final int ORDER_GIFT = 2, CALL_GIFT = 1, CALL_TRIGGER = 100;
    private static String baseUrl;

    static void register(Backend b) {
        baseUrl = b.baseUrl();
        b.route("GET api/music-player/model", r -> obj("player_model", r.state().musicPlayerModel));
        b.route("GET api/zego/songs", MusicHandlers::copyrightSongs);
        b.route("GET api/music/search", MusicHandlers::fileSongs);
        b.route("GET api/ktv/song-list", MusicHandlers::songList);
        b.route("POST api/ktv/song", MusicHandlers::addSong);
        b.route("DELETE api/ktv/song", MusicHandlers::deleteSong);
        b.route("POST api/ktv/song/order", MusicHandlers::order);
        b.route("GET api/ktv/queue", MusicHandlers::queue);
        b.route("POST api/ktv/control/start", MusicHandlers::start);
        b.route("POST api/ktv/control/finish", MusicHandlers::finish);
    }

    // ---- background music ----

    /** The catalogue songs matching keyword (title or singer; none = all), one page. */
    private static List<Object[]> songs(String keyword, int page) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] song : SONGS) {
            if (keyword == null || keyword.isEmpty() || ((String) song[1]).contains(keyword) || ((String) song[2]).contains(keyword))
                found.add(song);
        }
        int from = Math.min(found.size(), (Math.max(1, page) - 1) * RoomHandlers.PAGE_SIZE);
        return found.subList(from, Math.min(found.size(), from + RoomHandlers.PAGE_SIZE));
    }

    /** ZegoMusicBean list: songs the RTC engine's copyright catalogue plays. */
    private static Object copyrightSongs(Req r) {
        r.user();
        List<Object> list = new ArrayList<>();
        for (Object[] song : songs(r.param("keyword"), r.intParam("page", 1)))
            list.add(obj("songId", String.valueOf(song[0]), "songName", song[1], "singerName", song[2], "copyright", "1"));
        return list;
    }

    /** MusicTable list: song files this server serves, to download. */
    private static Object fileSongs(Req r) {
        State s = r.state();
        r.user();
        List<Object> list = new ArrayList<>();
        for (Object[] song : songs(r.param("input"), r.intParam("page", 1))) {
            String key = "music/" + song[0] + ".mp3";
            s.files.putIfAbsent(key, new State.StoredFile(("song " + song[1]).getBytes(StandardCharsets.UTF_8), "audio/mpeg"));
            list.add(obj("songid", song[0], "title", song[1], "author", song[2], "url", baseUrl + "files/" + key,
                    "copyright", "0", "playerModel", 0, "createTime", System.currentTimeMillis()));
        }
        return list;
    }

    // ---- KTV: the anchors' song lists ----

    private static Map<String, Object> songBean(State s, State.KtvSong song) {
        boolean ordered = false;
        for (State.KtvOrder o : s.ktvOrders) ordered |= o.songId == song.id && o.status != State.KtvOrder.FINISHED;
        return obj("id", song.id, "room_id", song.roomId, "anchor_user_id", song.anchorId, "song_name", song.name,
                "singer_name", song.singer, "sort", song.sort, "status", ordered ? 1 : 0,
                "created_at", RoomExtraHandlers.time(song.created));
    }

    private static Map<String, Object> giftInfo(State s, int giftId) {
        State.Gift g = s.gift(giftId);
        return obj("gift_id", g.id, "gift_name", g.name, "gift_price", g.price, "gift_picture", "");
    }

    /** KtvSongListResp: the anchor's songs and the gift an order costs. */
    private static Object songList(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        int anchor = r.intParam("anchor_user_id", 0);
        List<Object> list = new ArrayList<>();
        for (State.KtvSong song : s.ktvSongs) if (song.roomId == room.id && song.anchorId == anchor) list.add(songBean(s, song));
        return obj("song_list", list, "order_gift", giftInfo(s, ORDER_GIFT));
    }

    /** The user adds a song to their own list in this room. */
    private static Object addSong(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        State.KtvSong song = new State.KtvSong();
        song.name = r.required("song_name", "请输入歌曲名称");
        song.singer = r.required("singer_name", "请输入歌曲原唱");
        song.id = s.nextRoomPlayId();
        song.roomId = room.id;
        song.anchorId = u.id;
        song.created = State.now();
        for (State.KtvSong other : s.ktvSongs) if (other.roomId == room.id && other.anchorId == u.id) song.sort++;
        s.ktvSongs.add(song);
        return ok(songBean(s, song), "添加成功");
    }

    private static Object deleteSong(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        int id = r.intParam("id", 0);
        boolean removed = s.ktvSongs.removeIf(song -> song.id == id && song.roomId == room.id && song.anchorId == u.id);
        if (!removed) throw fail(NOT_FOUND, "歌曲不存在");
        return ok(null, "删除成功");
    }

    /** Orders an anchor's song: the order gift's coins go to the anchor, the song joins the queue. */
    private static Object order(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        int songId = r.intParam("song_id", 0);
        State.KtvSong song = null;
        for (State.KtvSong x : s.ktvSongs) if (x.id == songId && x.roomId == room.id) song = x;
        if (song == null || song.anchorId != r.intParam("anchor_user_id", 0)) throw fail(NOT_FOUND, "歌曲不存在");
        State.Gift gift = s.gift(ORDER_GIFT);
        if (u.balance < gift.price) throw fail(GiftHandlers.NO_BALANCE, "余额不足，请先充值");
        u.balance -= gift.price;
        State.User anchor = s.users.get(song.anchorId);
        s.newGiftRecord(u.id, anchor.id, room.id, gift.id, gift.name, "", 1, gift.price);
        State.KtvOrder o = new State.KtvOrder();
        o.id = s.nextRoomPlayId();
        o.roomId = room.id;
        o.userId = u.id;
        o.anchorId = anchor.id;
        o.songId = song.id;
        o.songName = song.name;
        o.singerName = song.singer;
        o.giftId = gift.id;
        o.giftNum = 1;
        o.amount = gift.price;
        o.created = State.now();
        for (State.KtvOrder x : s.ktvOrders) if (x.roomId == room.id) o.sortNo++;
        s.ktvOrders.add(o);
        return ok(null, "点歌成功");
    }

    // ---- KTV: the queue and the stage ----

    private static Map<String, Object> user(State s, int id) {
        State.User u = s.users.get(id);
        return u == null ? null : obj("user_id", u.id, "nickname", u.nickname, "head_picture", u.headPicture);
    }

    /** The call gifts the anchor received in the room while singing this order. */
    private static int calls(State s, State.KtvOrder o) {
        int calls = 0;
        for (State.GiftRecord g : s.giftRecords) {
            if (g.roomId == o.roomId && g.receiverId == o.anchorId && g.giftId == CALL_GIFT && g.time >= o.start
                    && (o.finish == 0 || g.time <= o.finish)) calls += g.number;
        }
        return calls;
    }

    private static Map<String, Object> orderBean(State s, State.KtvOrder o) {
        Map<String, Object> song = null;
        for (State.KtvSong x : s.ktvSongs) if (x.id == o.songId) song = songBean(s, x);
        return obj("id", o.id, "room_id", o.roomId, "user_id", o.userId, "anchor_user_id", o.anchorId,
                "song_id", o.songId, "song_name", o.songName, "singer_name", o.singerName, "gift_id", o.giftId,
                "gift_num", o.giftNum, "gift_amount", o.amount, "queue_status", o.status, "sort_no", o.sortNo,
                "start_time", o.start == 0 ? null : RoomExtraHandlers.time(o.start),
                "finish_time", o.finish == 0 ? null : RoomExtraHandlers.time(o.finish),
                "created_at", RoomExtraHandlers.time(o.created), "user", user(s, o.userId), "anchor", user(s, o.anchorId),
                "call_gift_id", CALL_GIFT, "call_trigger_count", CALL_TRIGGER,
                "call_current_count", o.status == State.KtvOrder.WAITING ? 0 : calls(s, o),
                "call_gift", giftInfo(s, CALL_GIFT), "song", song);
    }

    /** KtvQueueResp: the song being sung, the waiting ones in order, the last finished ones. */
    private static Object queue(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        Object current = null;
        List<Object> waiting = new ArrayList<>(), finished = new ArrayList<>();
        for (State.KtvOrder o : s.ktvOrders) {
            if (o.roomId != room.id) continue;
            if (o.status == State.KtvOrder.SINGING) current = orderBean(s, o);
            else if (o.status == State.KtvOrder.WAITING) waiting.add(orderBean(s, o));
            else finished.add(0, orderBean(s, o));
        }
        return obj("current", current, "waiting", waiting, "finished", finished.subList(0, Math.min(10, finished.size())));
    }

    private static State.KtvOrder singing(State s, int roomId) {
        for (State.KtvOrder o : s.ktvOrders) if (o.roomId == roomId && o.status == State.KtvOrder.SINGING) return o;
        return null;
    }

    /**
     * A manager puts a singer on stage: the queued order queue_id, else the anchor's first waiting order, else
     * the anchor singing without an order (song_id 0 or one of their songs).
     */
    private static Object start(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        if (RoomHandlers.role(room, u.id) > 2) throw fail(BAD_REQUEST, "只有房主和管理员可以操作");
        if (singing(s, room.id) != null) throw fail(BAD_REQUEST, "当前正在演唱中，请先结束");
        State.KtvOrder o = null;
        int queueId = r.intParam("queue_id", 0), anchor = r.intParam("anchor_user_id", 0);
        for (State.KtvOrder x : s.ktvOrders) {
            if (x.roomId != room.id || x.status != State.KtvOrder.WAITING) continue;
            if (queueId != 0 ? x.id == queueId : x.anchorId == anchor) {
                o = x;
                break;
            }
        }
        if (o == null) {
            if (queueId != 0) throw fail(NOT_FOUND, "点歌不存在");
            if (s.users.get(anchor) == null) throw fail(BAD_REQUEST, "请选择演唱者");
            o = new State.KtvOrder();
            o.id = s.nextRoomPlayId();
            o.roomId = room.id;
            o.userId = u.id;
            o.anchorId = anchor;
            o.songId = r.intParam("song_id", 0);
            for (State.KtvSong x : s.ktvSongs) {
                if (x.id == o.songId) {
                    o.songName = x.name;
                    o.singerName = x.singer;
                }
            }
            o.created = State.now();
            s.ktvOrders.add(o);
        }
        o.status = State.KtvOrder.SINGING;
        o.start = State.now();
        RoomHandlers.push(room, 5311, obj("room_id", room.id, "queue_id", o.id, "anchor_user_id", o.anchorId,
                "song_id", o.songId, "song_name", o.songName, "operator_id", u.id,
                "start_time", RoomExtraHandlers.time(o.start), "call_current_count", 0, "call_trigger_count", CALL_TRIGGER));
        return ok(null, "开始演唱");
    }

    private static Object finish(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        if (RoomHandlers.role(room, u.id) > 2) throw fail(BAD_REQUEST, "只有房主和管理员可以操作");
        State.KtvOrder o = singing(s, room.id);
        if (o == null) throw fail(BAD_REQUEST, "当前没有演唱中的歌曲");
        o.status = State.KtvOrder.FINISHED;
        o.finish = State.now();
        RoomHandlers.push(room, 5312, obj("room_id", room.id, "queue_id", o.id, "anchor_user_id", o.anchorId,
                "song_id", o.songId, "song_name", o.songName, "operator_id", u.id,
                "finish_time", RoomExtraHandlers.time(o.finish), "call_current_count", calls(s, o),
                "call_trigger_count", CALL_TRIGGER));
        return ok(null, "演唱结束");
    }
}
