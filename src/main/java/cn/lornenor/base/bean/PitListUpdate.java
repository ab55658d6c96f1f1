/*
 * Carries a room snapshot: a timestamp, the room id, popularity and online counts as strings, the
 * pit list of ApplyWheatResp entries and an optional DatingInfo. Unlike the beans beside it, it is
 * not Serializable, so it cannot go through Java serialization as is.
 */
package cn.lornenor.base.bean;

import java.util.List;

public class PitListUpdate{

    /**
     * Kept as a long, so a millisecond timestamp fits without overflow.
     */
    private long time;
    private String room_id;
    private DatingInfo game_info;
    private String popularity;
    /**
     * Counts are held as strings, so numeric comparisons need parsing first.
     */
    private String online_count;
    private List<ApplyWheatResp> pit_list;


    public PitListUpdate() {
    }

    /**
     * The parameter order differs from the field order: pit_list comes third and game_info fourth.
     * Callers must match this order, because passing the arguments in field order will not
     * compile.
     */
    public PitListUpdate(long time, String room_id, List<ApplyWheatResp> pit_list, DatingInfo game_info, String popularity, String online_count) {
        this.time = time;
        this.room_id = room_id;
        this.pit_list = pit_list;
        this.game_info = game_info;
        this.popularity = popularity;
        this.online_count = online_count;
    }

    public DatingInfo getGame_info() {
        return game_info;
    }

    public String getOnline_count() {
        return online_count;
    }

    public List<ApplyWheatResp> getPit_list() {
        return pit_list;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getRoom_id() {
        return room_id;
    }

    public long getTime() {
        return time;
    }

    public void setGame_info(DatingInfo game_info) {
        this.game_info = game_info;
    }

    public void setOnline_count(String online_count) {
        this.online_count = online_count;
    }

    public void setPit_list(List<ApplyWheatResp> pit_list) {
        this.pit_list = pit_list;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Has its own time and room_id, which are separate from the outer object's fields. Nothing
     * here keeps the two pairs in step.
     */
    public static class DatingInfo {

        private long time;
        /**
         * 链接类型
         */
        private int link_type;
        private String room_id;
        private String game_id;


        public String getGame_id() {
            return game_id;
        }

        public int getLink_type() {
            return link_type;
        }

        public String getRoom_id() {
            return room_id;
        }

        public long getTime() {
            return time;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
