/*
 * Holds one seat's name and its total as strings with plain accessors; the total is kept as text
 * and is not parsed here.
 */
package cn.lornenor.base.bean;

/**
 * 麦位流水
 */
public class MicPlaceListBean {

    private String pit_name;
    private String total;

    public String getPit_name() {
        return pit_name;
    }

    public void setPit_name(String pit_name) {
        this.pit_name = pit_name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
