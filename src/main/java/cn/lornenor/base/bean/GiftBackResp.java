/*
 * Holds a gift list with a long time value and a total price kept as a String, so any arithmetic
 * on the price needs parsing by the caller.
 */
package cn.lornenor.base.bean;

import java.util.List;

public class GiftBackResp {
    private List<GiftModel> list;
    /**
     * Stored as a long; no unit is set here.
     */
    private long time;
    private String total_price;

    public List<GiftModel> getList() {
        return list;
    }

    public long getTime() {
        return time;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setList(List<GiftModel> list) {
        this.list = list;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
