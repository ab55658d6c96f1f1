/*
 * Holds a user's home page data in one flat object: identity and profile text, an intro voice,
 * last login place, paired status and time fields for editable items, social and guild markers,
 * icons, the room the user is in now, and a photo wall. Most flags are ints or strings that
 * default to 0 or null, while ds_id and is_black are boxed and can be null. The nested objects
 * special, sociaty_badge and user_photo stay null until set.
 */
package cn.lornenor.base.bean;

/**
 * 个人主页资料（含审核状态：verify_* 为审核状态，*_forbid_time 为禁止修改截止时间）
 */
public class UserHomeResp {

    private String user_id;
    private String user_code;
    private String nickname;
    private String head_picture;
    /**
     * sex and gender are two separate strings, and nothing here keeps them in step, so code that
     * edits one must decide about the other.
     */
    private String sex;
    private String gender;
    /**
     * age and birthday are both stored as text and are not derived from each other here, so
     * changing birthday leaves age as it was.
     */
    private String age;
    private String birthday;
    private String signature;
    private String symbol;
    private String intro_voice;
    /**
     * intro_voice_time is a String, so arithmetic on the voice length needs parsing, e.g.
     * Integer.parseInt("15") gives 15.
     */
    private String intro_voice_time;
    private String last_login_province;
    private String last_login_city;
    private UserSpecialBean special;
    /**
     * Each verify_* int is paired with a long *_forbid_time for the same item: head picture,
     * nickname and voice. The album has a forbid time but no verify field.
     */
    private int verify_head_picture;
    /**
     * The forbid times are longs, so values past the int limit of 2147483647 fit without overflow;
     * an unset time reads 0.
     */
    private long head_picture_forbid_time;
    private int verify_nickname;
    private long nickname_forbid_time;
    private int verify_voice;
    private long voice_forbid_time;
    private long album_forbid_time;
    /**
     * top_list is a single String, so any structure inside it is not parsed by this class.
     */
    private String top_list;
    /**
     * isMute and type are ints that read 0 when absent, so an unset bean cannot be told from one
     * sent with 0.
     */
    private int isMute;
    private int type;
    /**
     * ds_id is a boxed Integer and can be null; assigning getDs_id() to an int while it is null
     * throws NullPointerException, so check for null first.
     */
    private Integer ds_id;
    /**
     * is_black is a boxed Boolean with the same rule: a null value used in an if condition unboxes
     * and throws NullPointerException, so test Boolean.TRUE.equals(getIs_black()) instead.
     */
    private Boolean is_black;
    private String sociaty_user_type;
    private SociatyBadge sociaty_badge;
    private String level_icon;
    private String streamer_level_icon;
    private String nobility_icon;
    private String good_number;
    /**
     * follow and is_online are strings here, so compare them with equals, not ==, which on strings
     * tests identity; the room card response keeps follow as an int.
     */
    private String follow;
    private String is_online;
    /**
     * The three *_current fields describe the room the user is in, but nothing here ties them
     * together, so each is checked on its own before use.
     */
    private String room_id_current;
    private String room_name_current;
    private String room_cover_picture_current;
    /**
     * room_type is an int, separate from the current room strings, and reads 0 when unset.
     */
    private int room_type;
    /**
     * user_photo holds the photo list and the video; it is null until set, so its list and video
     * are reached only after a null check.
     */
    private PhotoWallResp user_photo;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_picture() {
        return head_picture;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getIntro_voice() {
        return intro_voice;
    }

    public void setIntro_voice(String intro_voice) {
        this.intro_voice = intro_voice;
    }

    public String getIntro_voice_time() {
        return intro_voice_time;
    }

    public void setIntro_voice_time(String intro_voice_time) {
        this.intro_voice_time = intro_voice_time;
    }

    public String getLast_login_province() {
        return last_login_province;
    }

    public void setLast_login_province(String last_login_province) {
        this.last_login_province = last_login_province;
    }

    public String getLast_login_city() {
        return last_login_city;
    }

    public void setLast_login_city(String last_login_city) {
        this.last_login_city = last_login_city;
    }

    public UserSpecialBean getSpecial() {
        return special;
    }

    public void setSpecial(UserSpecialBean special) {
        this.special = special;
    }

    public int getVerify_head_picture() {
        return verify_head_picture;
    }

    public void setVerify_head_picture(int verify_head_picture) {
        this.verify_head_picture = verify_head_picture;
    }

    public long getHead_picture_forbid_time() {
        return head_picture_forbid_time;
    }

    public void setHead_picture_forbid_time(long head_picture_forbid_time) {
        this.head_picture_forbid_time = head_picture_forbid_time;
    }

    public int getVerify_nickname() {
        return verify_nickname;
    }

    public void setVerify_nickname(int verify_nickname) {
        this.verify_nickname = verify_nickname;
    }

    public long getNickname_forbid_time() {
        return nickname_forbid_time;
    }

    public void setNickname_forbid_time(long nickname_forbid_time) {
        this.nickname_forbid_time = nickname_forbid_time;
    }

    public int getVerify_voice() {
        return verify_voice;
    }

    public void setVerify_voice(int verify_voice) {
        this.verify_voice = verify_voice;
    }

    public long getVoice_forbid_time() {
        return voice_forbid_time;
    }

    public void setVoice_forbid_time(long voice_forbid_time) {
        this.voice_forbid_time = voice_forbid_time;
    }

    public long getAlbum_forbid_time() {
        return album_forbid_time;
    }

    public void setAlbum_forbid_time(long album_forbid_time) {
        this.album_forbid_time = album_forbid_time;
    }

    public String getTop_list() {
        return top_list;
    }

    public void setTop_list(String top_list) {
        this.top_list = top_list;
    }

    public int getIsMute() {
        return isMute;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns null, not 0, when ds_id was never set.
     */
    public Integer getDs_id() {
        return ds_id;
    }

    public void setDs_id(Integer ds_id) {
        this.ds_id = ds_id;
    }

    /**
     * Returns the boxed value as stored, including null.
     */
    public Boolean getIs_black() {
        return is_black;
    }

    public void setIs_black(Boolean is_black) {
        this.is_black = is_black;
    }

    public String getSociaty_user_type() {
        return sociaty_user_type;
    }

    public void setSociaty_user_type(String sociaty_user_type) {
        this.sociaty_user_type = sociaty_user_type;
    }

    public SociatyBadge getSociaty_badge() {
        return sociaty_badge;
    }

    public void setSociaty_badge(SociatyBadge sociaty_badge) {
        this.sociaty_badge = sociaty_badge;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public String getStreamer_level_icon() {
        return streamer_level_icon;
    }

    public void setStreamer_level_icon(String streamer_level_icon) {
        this.streamer_level_icon = streamer_level_icon;
    }

    public String getNobility_icon() {
        return nobility_icon;
    }

    public void setNobility_icon(String nobility_icon) {
        this.nobility_icon = nobility_icon;
    }

    public String getGood_number() {
        return good_number;
    }

    public void setGood_number(String good_number) {
        this.good_number = good_number;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getRoom_id_current() {
        return room_id_current;
    }

    public void setRoom_id_current(String room_id_current) {
        this.room_id_current = room_id_current;
    }

    public String getRoom_name_current() {
        return room_name_current;
    }

    public void setRoom_name_current(String room_name_current) {
        this.room_name_current = room_name_current;
    }

    public String getRoom_cover_picture_current() {
        return room_cover_picture_current;
    }

    public void setRoom_cover_picture_current(String room_cover_picture_current) {
        this.room_cover_picture_current = room_cover_picture_current;
    }

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public PhotoWallResp getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(PhotoWallResp user_photo) {
        this.user_photo = user_photo;
    }
}
