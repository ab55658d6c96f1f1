/*
 * Holds one relation record naming a user and a related user by id and nickname, as plain fields
 * with getters and setters and no derived logic. Ids, flags, level and intimacy are ints that read
 * 0 when unset. The times are kept as unparsed Strings, except intimacy_last_update_time, which is
 * a long. It is Serializable with no serialVersionUID, so changing its members changes its
 * serialized identity.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;

public class RelationInfoBean implements Serializable {

    private int id;
    private int status;
    private String unique_key;
    private int user_id;
    private String user_nickname;
    /**
     * a_is_show and b_is_show are ints, not booleans, so any value given is kept as is.
     */
    private int a_is_show;
    private int relation_user_id;
    private String relation_user_nickname;
    private int b_is_show;
    private String bind_time;
    private int level;
    /**
     * An int here, while RelationShipBean stores intimacy as a String, so copying a value between
     * the two beans needs a conversion.
     */
    private int intimacy;
    /**
     * A long, unlike the String times around it; this class does not fix its unit or check its
     * range.
     */
    private long intimacy_last_update_time;
    private String remark;
    private String add_time;

    public int getA_is_show() {
        return a_is_show;
    }

    public String getAdd_time() {
        return add_time;
    }

    public int getB_is_show() {
        return b_is_show;
    }

    public String getBind_time() {
        return bind_time;
    }

    public int getId() {
        return id;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public long getIntimacy_last_update_time() {
        return intimacy_last_update_time;
    }

    public int getLevel() {
        return level;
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

    public String getUnique_key() {
        return unique_key;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setA_is_show(int a_is_show) {
        this.a_is_show = a_is_show;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setB_is_show(int b_is_show) {
        this.b_is_show = b_is_show;
    }

    public void setBind_time(String bind_time) {
        this.bind_time = bind_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public void setIntimacy_last_update_time(long intimacy_last_update_time) {
        this.intimacy_last_update_time = intimacy_last_update_time;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public void setUnique_key(String unique_key) {
        this.unique_key = unique_key;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
