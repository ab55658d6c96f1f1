/*
 * Carries the result of an avatar change as an int state code and a message string, both set and
 * read through plain accessors.
 */
package cn.lornenor.base.bean;

/**
 * 修改头像结果，state 为 0 时头像进入审核
 */
public class EditHeadBean {

    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
