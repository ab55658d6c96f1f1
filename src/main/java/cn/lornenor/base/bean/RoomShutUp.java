/*
 * Mutable holder of three strings (an action, a pit number and a user id), each with one getter
 * and one setter and no validation, so any of them may be null.
 */
package cn.lornenor.base.bean;

public class RoomShutUp {
    private String action;
    private String pit_number;
    private String user_id;

    public String getAction() {
        return this.action;
    }

    public String getPit_number() {
        return this.pit_number;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
