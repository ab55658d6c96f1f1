/*
 * Holds a group's id, name, avatar and notice text as strings, each with a plain getter and setter
 * and no checks, so any field stays null until it is set.
 */
package cn.lornenor.base.bean;

/**
 * 群信息
 */
public class GroupInfo {

    private String group_id;
    private String name;
    private String avatar;
    private String notice;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
