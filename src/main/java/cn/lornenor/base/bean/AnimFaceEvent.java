/*
 * Plain data holder for one animated face event. It carries the user and room ids alongside the
 * same timing, price, special, pit, picture and sort fields as AnimFaceBean, without that class's
 * id, name or screen geometry. Every accessor only reads or writes its own field.
 */
package cn.lornenor.base.bean;

public class AnimFaceEvent {

    /**
     * interval_time : 1
     * show_time : 3
     * price : 0.01
     * special_end : 0
     * special_running : 0
     * special_start : 0
     * pit_end : <nil>
     * pit_start : <nil>
     * picture : 100001
     * sort : 1
     */

    private String user_id;
    /**
     * user_id and room_id are absent from the sample above but are read and written like the other
     * fields.
     */
    private String room_id;
    /**
     * interval_time is the only int; every other field is a String, so callers parse or compare
     * the text themselves.
     */
    private int interval_time;
    private String show_time;
    private String price;
    private String special_end;
    private String special_running;
    private String special_start;
    /**
     * No conversion happens here, so whatever text is stored for the pit range comes back
     * unchanged from the getters.
     */
    private String pit_end;
    private String pit_start;
    private String picture;
    private String sort;

    public int getInterval_time() {
        return interval_time;
    }

    public String getPicture() {
        return picture;
    }

    public String getPit_end() {
        return pit_end;
    }

    public String getPit_start() {
        return pit_start;
    }

    public String getPrice() {
        return price;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getSort() {
        return sort;
    }

    public String getSpecial_end() {
        return special_end;
    }

    public String getSpecial_running() {
        return special_running;
    }

    public String getSpecial_start() {
        return special_start;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setInterval_time(int interval_time) {
        this.interval_time = interval_time;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPit_end(String pit_end) {
        this.pit_end = pit_end;
    }

    public void setPit_start(String pit_start) {
        this.pit_start = pit_start;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSpecial_end(String special_end) {
        this.special_end = special_end;
    }

    public void setSpecial_running(String special_running) {
        this.special_running = special_running;
    }

    public void setSpecial_start(String special_start) {
        this.special_start = special_start;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
