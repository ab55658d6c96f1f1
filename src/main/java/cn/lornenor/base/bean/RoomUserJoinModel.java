/*
 * Holds the details of a user entering a room, filled from JSON by Gson and read back through
 * plain getters and setters with no checks or derived values. Fields with @SerializedName take
 * their JSON key from the annotation. The rest, such as is_room_own or fans_club, are matched by
 * their own field name, so renaming one of those fields changes the key it reads. The object is
 * mutable and shares no state beyond its own fields.
 */
package cn.lornenor.base.bean;

import com.google.gson.annotations.SerializedName;

public class RoomUserJoinModel {
    /**
     * Display-type codes 1 and 2, kept as public int constants for callers to compare with.
     */
    public static final int SHOW_TYPE_OLD = 1;
    public static final int SHOW_TYPE_NEW = 2;

    @SerializedName("room_id")
    private String roomId;
    /**
     * The flag fields are boxed Integer, so a key missing from the JSON leaves them null.
     * Comparing one with a primitive, as in getIs_room_own() == 1, then throws
     * NullPointerException on unboxing.
     */
    private Integer is_room_manger;
    private Integer is_room_own;
    private Integer is_office;
    private Integer sex;
    /**
     * Age arrives as a string, not a number, so callers must parse it themselves.
     */
    private String age;
    @SerializedName("active_level")
    private Integer activeLevel;
    @SerializedName("active_level_icon")
    private String activeLevelIcon;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("rank_icon")
    private String rankIcon;
    @SerializedName("charm_rank_icon")
    private String charmRankIcon;
    @SerializedName("background")
    private String background;
    @SerializedName("nobility_icon")
    private String nobilityIcon;
    @SerializedName("color")
    private String color;
    @SerializedName("message")
    private String message;
    @SerializedName("role")
    private String role;
    @SerializedName("user_is_new")
    private Integer userIsNew;
    @SerializedName("special")
    private UserSpecialBean special;//特殊背景或者坐骑
    /**
     * Uses the nested FansClubInfo type of PushExtraBean, so this field deserializes into the same
     * class structure as that bean's fan-club data.
     */
    private PushExtraBean.FansClubInfo fans_club;

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns the raw boxed value, which may be null, so check it before unboxing.
     */
    public Integer getIs_room_manger() {
        return is_room_manger;
    }

    public Integer getIs_room_own() {
        return is_room_own;
    }

    public Integer getIs_office() {
        return is_office;
    }

    public Integer getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public Integer getActiveLevel() {
        return activeLevel;
    }

    public String getActiveLevelIcon() {
        return activeLevelIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRankIcon() {
        return rankIcon;
    }

    public String getCharmRankIcon() {
        return charmRankIcon;
    }

    public String getBackground() {
        return background;
    }

    public String getNobilityIcon() {
        return nobilityIcon;
    }

    public String getColor() {
        return color;
    }

    public String getMessage() {
        return message;
    }

    public String getRole() {
        return role;
    }

    public Integer getUserIsNew() {
        return userIsNew;
    }

    public UserSpecialBean getSpecial() {
        return special;
    }

    public PushExtraBean.FansClubInfo getFans_club() {
        return fans_club;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setIs_room_manger(Integer is_room_manger) {
        this.is_room_manger = is_room_manger;
    }

    public void setIs_room_own(Integer is_room_own) {
        this.is_room_own = is_room_own;
    }

    public void setIs_office(Integer is_office) {
        this.is_office = is_office;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }


    public void setActiveLevel(Integer activeLevel) {
        this.activeLevel = activeLevel;
    }

    public void setActiveLevelIcon(String activeLevelIcon) {
        this.activeLevelIcon = activeLevelIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRankIcon(String rankIcon) {
        this.rankIcon = rankIcon;
    }

    public void setCharmRankIcon(String charmRankIcon) {
        this.charmRankIcon = charmRankIcon;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setNobilityIcon(String nobilityIcon) {
        this.nobilityIcon = nobilityIcon;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUserIsNew(Integer userIsNew) {
        this.userIsNew = userIsNew;
    }

    /**
     * Stores the reference as given, with no copy, so later changes to the passed bean show
     * through here.
     */
    public void setSpecial(UserSpecialBean special) {
        this.special = special;
    }

    public void setFans_club(PushExtraBean.FansClubInfo fans_club) {
        this.fans_club = fans_club;
    }
}
