package backend;

import static backend.Backend.BAD_REQUEST;
import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend, games and the room's interaction panel: its tabs (3 props and native casual games, 4 in-room
 * activities, 5 mini-games; server settings), using a prop (the room sees it on the user's seat, 5041), and the
 * room's mini-game: a manager starts or finishes it for everyone in the room (5301), each player gets a login code
 * for the game SDK.
 */
final class GameHandlers {
    /** A mini-game of the game SDK (server setting): its id and names. */
    private static final Object[][] GAMES = {{1001L, "你画我猜"}, {1002L, "飞行棋"}};
    /** where the activity pages are served (this server) */
    private static String baseUrl;

    static void register(Backend b) {
        baseUrl = b.baseUrl();
        b.route("GET api/interaction/icons", GameHandlers::icons);
        b.route("GET api/live/prop", GameHandlers::useProp);
        b.route("GET api/sud/getGameList", r -> gameList());
        b.route("POST api/thirdgame/startRoomGame", GameHandlers::startGame);
        b.route("POST api/thirdgame/finishRoomGame", GameHandlers::finishGame);
        b.route("GET api/thirdgame/getRoomGameStatus", r -> gameStatus(r.state(), RoomHandlers.room(r)));
        b.route("GET api/thirdgame/sud/getCode", r -> obj("code", "sud-" + r.user().id + "-" + State.randomHex(8)));
    }

    private static Map<String, Object> icon(int id, String name, int operType, String playType, String link) {
        return obj("id", id, "name", name, "icon", "", "class", 0, "sort", id, "oper_type", operType,
                "play_type", playType, "oper_link", link, "aspect_ratio", "60", "emulator_ratio", "60", "need_level", 0);
    }

    /** InterActiveBean of one tab of the panel. */
    private static Object icons(Req r) {
        r.user();
        RoomHandlers.room(r);
        List<Object> list = new ArrayList<>();
        switch (r.intParam("type", 0)) {
            case 3:
                list.add(icon(31, "爱心", 0, "prop", ""));
                list.add(icon(32, "灵猴夺宝", 3, "pet", ""));
                list.add(icon(33, "押宝竞速", 3, "yabao", ""));
                break;
            case 4:
                list.add(icon(1, "糖果娃娃", 4, "candy", ""));
                list.add(icon(2, "房间红包", 4, "red_packet", ""));
                list.add(icon(41, "周星活动", 4, "week_star", baseUrl + "h5/weekStar"));
                break;
            case 5:
                for (Object[] g : GAMES) list.add(icon(50 + list.size() + 1, (String) g[1], 5, "sud", String.valueOf(g[0])));
                break;
            default:
                break;
        }
        return obj("total", list.size(), "data", list);
    }

    /** A prop used in the room: everyone sees it on the user's seat. */
    private static Object useProp(Req r) {
        State.Room room = RoomHandlers.room(r);
        State.User u = r.user();
        if (!room.online.contains(u.id)) throw fail(BAD_REQUEST, "请先进入房间");
        String pit = RoomHandlers.seatOf(room, u.id);
        RoomHandlers.push(room, 5041, obj("room_id", String.valueOf(room.id), "pit_number", pit,
                "special", "prop_" + r.intParam("id", 0), "time", 3));
        return ok(null, "使用成功");
    }

    private static Object gameList() {
        List<Object> list = new ArrayList<>();
        for (Object[] g : GAMES) {
            Map<String, String> name = Map.of("zh-CN", (String) g[1]);
            list.add(obj("mg_id", g[0], "name", name, "desc", name, "game_mode_list", new ArrayList<>()));
        }
        return obj("game_list", list);
    }

    private static Map<String, Object> gameStatus(State s, State.Room room) {
        String game = s.roomGames.get(room.id);
        return obj("third_game_id", game, "room_id", room.id, "third_game_status", game == null ? 0 : 1);
    }

    /** A manager starts game_id for the room (RoomPitGameStart); everyone in the room loads it. */
    private static Object startGame(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        if (RoomHandlers.role(room, r.user().id) > 2) throw fail(BAD_REQUEST, "只有房主和管理员可以开启游戏");
        String game = r.required("game_id", "请选择游戏");
        boolean known = false;
        for (Object[] g : GAMES) known |= String.valueOf(g[0]).equals(game);
        if (!known) throw fail(BAD_REQUEST, "游戏不存在");
        if (s.roomGames.containsKey(room.id)) throw fail(BAD_REQUEST, "当前房间已有游戏进行中");
        s.roomGames.put(room.id, game);
        Map<String, Object> status = gameStatus(s, room);
        RoomHandlers.push(room, 5301, status);
        return ok(status, "游戏已开启");
    }

    private static Object finishGame(Req r) {
        State s = r.state();
        State.Room room = RoomHandlers.room(r);
        if (RoomHandlers.role(room, r.user().id) > 2) throw fail(BAD_REQUEST, "只有房主和管理员可以关闭游戏");
        if (s.roomGames.remove(room.id) == null) throw fail(BAD_REQUEST, "当前没有进行中的游戏");
        RoomHandlers.push(room, 5301, gameStatus(s, room));
        return ok(null, "游戏已关闭");
    }
}
