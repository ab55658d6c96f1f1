/*
 * Carries a content check result as an int status and a message string, through plain accessors;
 * status reads 0 until set.
 */
package cn.lornenor.base.bean;

/**
 * 消息内容校验结果
 */
public class MessageCheckBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
