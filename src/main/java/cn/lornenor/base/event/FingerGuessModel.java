/*
 * Holds one guessing result for a seated user: the result as a number, its picture and name, the
 * seat, the room and the user. Only the result is an int; the seat number and ids are text.
 */
package cn.lornenor.base.event;

/**
 * 描述:猜猜猜模型
 */
public class FingerGuessModel {
    /**
     * Reads 0 when never set, so a result of 0 can't be told apart from a missing one.
     */
    private int number;//竞猜结果
    private String picture;//竞猜图片
    private String pit_number;//竞猜人座位号
    private String room_id;//房间号
    private String special;//竞猜结果名称
    private String user_id;//竞猜人ID

    public int getNumber() {
        return number;
    }

    public String getPicture() {
        return picture;
    }

    public String getPit_number() {
        return pit_number;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getSpecial() {
        return special;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
