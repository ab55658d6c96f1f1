/*
 * Holds one room's settings and state as plain fields with getters and setters, plus seven integer
 * room type codes and one derived value. Apart from getSceneId, which falls back to 1 when no
 * sound effect is set, and the Integer-typed accessors for is_enter, every accessor reads or
 * writes its field unchanged with no validation. Fields never set keep Java defaults: 0 for int,
 * false for boolean, and null for String and SoundEffectResp. Instances are Serializable, so
 * serializing one also serializes its non-null sound_effect object.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;

/**
 * Field and accessor names keep the snake_case spelling with underscores, so anything that binds
 * to this class by name must use these exact spellings.
 */
public class RoomBean implements Serializable {
    /**
     * Seven room type codes, 0 through 6. Nothing in this class compares them with room_type, so
     * setRoom_type accepts any int. A room whose type was never set reads 0, the same as
     * TYPE_NORMAL.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_STATION = 1;
    public static final int TYPE_MEAT = 2;
    public static final int TYPE_ORDER = 3;
    public static final int TYPE_AUCTION = 4;
    public static final int TYPE_SINGLE = 5;
    public static final int TYPE_BLIND_DATE = 6;
    /**
     * Stored as a primitive int although its accessors take and return Integer, so reads box the
     * value and writes unbox it.
     */
    private int is_enter;
    private int actual_role;
    private int apply_count;
    private String bg_picture;
    private String bg_special;
    private int bg_status;
    private int biz_type_id;
    private int cardiac_switch;
    private int chat_status;
    private String chatrooms;
    private String contribution;
    private String cover_picture;
    private String fans_club_name;
    private String greeting;
    /**
     * Several count-like and flag-like values here, such as is_boss_pit, is_pretty, online_count,
     * pk_switch and popularity, are kept as text. A caller that needs a number or a boolean has to
     * parse them and handle null.
     */
    private String is_boss_pit;
    private int is_fm;
    private int is_password;
    private String is_pretty;
    private int is_show_self;
    private String label_icon;
    private String label_id;
    private String label_name;
    /**
     * Defaults to false. Its getter is named getLottery_broadcast_is_show_all rather than using
     * the is prefix.
     */
    private boolean lottery_broadcast_is_show_all;
    private String official_notice;
    private String online_count;
    private String pk_switch;
    private String playing;
    private String popularity;
    private int role;
    private String room_code;
    private String room_id;
    private String room_name;
    private int room_type;
    private int show_ball_game;
    /**
     * Optional; while it is null, getSceneId reports the default scene 1.
     */
    private SoundEffectResp sound_effect;
    private String sys_type_id;
    private String type_name;
    private int voice_set;
    private String wheat;

    /**
     * Boxes the int field, so the result is never null; an unset value reads as 0.
     */
    public Integer getIs_enter() {
        return is_enter;
    }

    /**
     * Passing null throws NullPointerException when it is unboxed into the int field, so callers
     * must supply a value.
     */
    public void setIs_enter(Integer is_enter) {
        this.is_enter = is_enter;
    }

    public void setSound_effect(SoundEffectResp soundEffectResp) {
        this.sound_effect = soundEffectResp;
    }

    /**
     * Derives the scene id from the attached sound effect. With a SoundEffectResp whose getId
     * returns 3, this yields 3; with sound_effect null, it yields 1 rather than failing.
     */
    public int getSceneId() {
        if (sound_effect != null) {
            return sound_effect.getId();
        }
        // 1 is the fallback scene when no sound effect has been set.
        return 1;
    }

    public int getActual_role() {
        return this.actual_role;
    }

    public int getApply_count() {
        return this.apply_count;
    }

    public String getBg_picture() {
        return this.bg_picture;
    }

    public String getBg_special() {
        return this.bg_special;
    }

    public int getBg_status() {
        return this.bg_status;
    }

    public int getBiz_type_id() {
        return this.biz_type_id;
    }

    public int getCardiac_switch() {
        return this.cardiac_switch;
    }

    public int getChat_status() {
        return this.chat_status;
    }

    public String getChatrooms() {
        return this.chatrooms;
    }

    public String getContribution() {
        return this.contribution;
    }

    public String getCover_picture() {
        return this.cover_picture;
    }

    public String getFans_club_name() {
        return this.fans_club_name;
    }

    public String getGreeting() {
        return this.greeting;
    }

    public String getIs_boss_pit() {
        return this.is_boss_pit;
    }

    public int getIs_fm() {
        return this.is_fm;
    }

    public int getIs_password() {
        return this.is_password;
    }

    public String getIs_pretty() {
        return this.is_pretty;
    }

    public int getIs_show_self() {
        return this.is_show_self;
    }

    public String getLabel_icon() {
        return this.label_icon;
    }

    public String getLabel_id() {
        return this.label_id;
    }

    public String getLabel_name() {
        return this.label_name;
    }

    /**
     * Returns false until set.
     */
    public boolean getLottery_broadcast_is_show_all() {
        return this.lottery_broadcast_is_show_all;
    }

    public String getOfficial_notice() {
        return this.official_notice;
    }

    /**
     * Returns the text as stored, e.g. "120", or null if never set; no conversion to a number
     * happens here.
     */
    public String getOnline_count() {
        return this.online_count;
    }

    public String getPk_switch() {
        return this.pk_switch;
    }

    public String getPlaying() {
        return this.playing;
    }

    public String getPopularity() {
        return this.popularity;
    }

    public int getRole() {
        return this.role;
    }

    public String getRoom_code() {
        return this.room_code;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public String getRoom_name() {
        return this.room_name;
    }

    /**
     * Returns the raw code, which can be compared with the TYPE_ constants above.
     */
    public int getRoom_type() {
        return this.room_type;
    }

    public int getShow_ball_game() {
        return this.show_ball_game;
    }

    /**
     * May return null. getSceneId handles that case, so prefer it when only the id is needed.
     */
    public SoundEffectResp getSound_effect() {
        return this.sound_effect;
    }

    public String getSys_type_id() {
        return this.sys_type_id;
    }

    public String getType_name() {
        return this.type_name;
    }

    public int getVoice_set() {
        return this.voice_set;
    }

    public String getWheat() {
        return this.wheat;
    }

    public void setActual_role(int actual_role) {
        this.actual_role = actual_role;
    }

    public void setApply_count(int apply_count) {
        this.apply_count = apply_count;
    }

    public void setBg_picture(String bg_picture) {
        this.bg_picture = bg_picture;
    }

    public void setBg_special(String bg_special) {
        this.bg_special = bg_special;
    }

    public void setBg_status(int bg_status) {
        this.bg_status = bg_status;
    }

    public void setBiz_type_id(int biz_type_id) {
        this.biz_type_id = biz_type_id;
    }

    public void setCardiac_switch(int cardiac_switch) {
        this.cardiac_switch = cardiac_switch;
    }

    public void setChat_status(int chat_status) {
        this.chat_status = chat_status;
    }

    public void setChatrooms(String chatrooms) {
        this.chatrooms = chatrooms;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public void setCover_picture(String cover_picture) {
        this.cover_picture = cover_picture;
    }

    public void setFans_club_name(String fans_club_name) {
        this.fans_club_name = fans_club_name;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setIs_boss_pit(String is_boss_pit) {
        this.is_boss_pit = is_boss_pit;
    }

    public void setIs_fm(int is_fm) {
        this.is_fm = is_fm;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
    }

    public void setIs_pretty(String is_pretty) {
        this.is_pretty = is_pretty;
    }

    public void setIs_show_self(int is_show_self) {
        this.is_show_self = is_show_self;
    }

    public void setLabel_icon(String label_icon) {
        this.label_icon = label_icon;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setLottery_broadcast_is_show_all(boolean lottery_broadcast_is_show_all) {
        this.lottery_broadcast_is_show_all = lottery_broadcast_is_show_all;
    }

    public void setOfficial_notice(String official_notice) {
        this.official_notice = official_notice;
    }

    public void setOnline_count(String online_count) {
        this.online_count = online_count;
    }

    public void setPk_switch(String pk_switch) {
        this.pk_switch = pk_switch;
    }

    public void setPlaying(String playing) {
        this.playing = playing;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoom_code(String room_code) {
        this.room_code = room_code;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    /**
     * No range check: values outside 0 to 6 are stored as given.
     */
    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setShow_ball_game(int show_ball_game) {
        this.show_ball_game = show_ball_game;
    }

    public void setSys_type_id(String sys_type_id) {
        this.sys_type_id = sys_type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setVoice_set(int voice_set) {
        this.voice_set = voice_set;
    }

    public void setWheat(String wheat) {
        this.wheat = wheat;
    }
}
