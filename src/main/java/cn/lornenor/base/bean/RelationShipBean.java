/*
 * Holds one relation record with the same core fields as RelationInfoBean, plus bind days, unbind
 * details, an update time, a nested level_info, two head pictures and a boxed isEmpty marker.
 * RelationHeartShip carries a list of these. Every member is a plain getter or setter with no
 * derived values. isEmpty is the only field given a starting value, so a new instance reports
 * getEmpty() as false rather than null.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;

public class RelationShipBean implements Serializable {

    /**
     * A boxed Boolean: after setEmpiy(null), getEmpty returns null, and unboxing that into a
     * boolean at a caller throws NullPointerException. Its accessors are getEmpty and setEmpiy,
     * not a pair named after the field.
     */
    private Boolean isEmpty = false;

    private int id;
    private int user_id;
    private int relation_user_id;
    private String user_nickname;
    private String relation_user_nickname;
    private String unique_key;
    private int status;
    private int a_is_show;
    private int b_is_show;
    private String bind_time;
    private int level;
    /**
     * A String here but an int in RelationInfoBean, so converting between the two needs parsing,
     * and text that is not a number will not parse.
     */
    private String intimacy;
    private long intimacy_last_update_time;
    /**
     * Stored as given; nothing here computes it from bind_time or the current time.
     */
    private int bind_days;
    /**
     * Reads 0 when unset, just like a stored id of 0.
     */
    private int unbind_user_id;
    private String unbind_time;
    private String remark;
    private String add_time;
    private String update_time;

    /**
     * Null when absent, and it must itself be serializable for this bean to serialize.
     */
    private LevelInfoBean level_info;

    private String a_head_picture;
    private String b_head_picture;

    public String getA_head_picture() {
        return a_head_picture;
    }

    public int getA_is_show() {
        return a_is_show;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getB_head_picture() {
        return b_head_picture;
    }

    public int getB_is_show() {
        return b_is_show;
    }

    public int getBind_days() {
        return bind_days;
    }

    public String getBind_time() {
        return bind_time;
    }

    public Boolean getEmpty() {
        return isEmpty;
    }

    public int getId() {
        return id;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public long getIntimacy_last_update_time() {
        return intimacy_last_update_time;
    }

    public int getLevel() {
        return level;
    }

    public LevelInfoBean getLevel_info() {
        return level_info;
    }

    public int getRelation_user_id() {
        return relation_user_id;
    }

    public String getRelation_user_nickname() {
        return relation_user_nickname;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getUnbind_time() {
        return unbind_time;
    }

    public int getUnbind_user_id() {
        return unbind_user_id;
    }

    public String getUnique_key() {
        return unique_key;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setA_head_picture(String a_head_picture) {
        this.a_head_picture = a_head_picture;
    }

    public void setA_is_show(int a_is_show) {
        this.a_is_show = a_is_show;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setB_head_picture(String b_head_picture) {
        this.b_head_picture = b_head_picture;
    }

    public void setB_is_show(int b_is_show) {
        this.b_is_show = b_is_show;
    }

    public void setBind_days(int bind_days) {
        this.bind_days = bind_days;
    }

    public void setBind_time(String bind_time) {
        this.bind_time = bind_time;
    }

    /**
     * Writes isEmpty directly, so passing null replaces the false default.
     */
    public void setEmpiy(Boolean empiy) {
        isEmpty = empiy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public void setIntimacy_last_update_time(long intimacy_last_update_time) {
        this.intimacy_last_update_time = intimacy_last_update_time;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevel_info(LevelInfoBean level_info) {
        this.level_info = level_info;
    }

    public void setRelation_user_id(int relation_user_id) {
        this.relation_user_id = relation_user_id;
    }

    public void setRelation_user_nickname(String relation_user_nickname) {
        this.relation_user_nickname = relation_user_nickname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnbind_time(String unbind_time) {
        this.unbind_time = unbind_time;
    }

    public void setUnbind_user_id(int unbind_user_id) {
        this.unbind_user_id = unbind_user_id;
    }

    public void setUnique_key(String unique_key) {
        this.unique_key = unique_key;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
