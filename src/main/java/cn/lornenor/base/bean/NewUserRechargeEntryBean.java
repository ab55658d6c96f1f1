/*
 * Holds the entry's id and its show_status string with plain accessors; the setter accepts any
 * string, not only the three listed values.
 */
package cn.lornenor.base.bean;

/**
 * 新人充值任务入口：show_status 为 yes（去充值）、can（可领取）或 no
 */
public class NewUserRechargeEntryBean {

    private String id;
    private String show_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }
}
