/*
 * Describes one gift held in a bag: its id, name, picture, price, count, cardiac value, operation
 * type and special flag, each with a plain getter and setter. It is not Serializable and holds no
 * logic.
 */
package cn.lornenor.base.bean;

public class PulseMyBagBean {

    /**
     * Held as a String rather than a boolean, so callers must compare its text to test the flag,
     * and a missing value is null.
     */
    private String special; //	是否特殊礼物
    /**
     * Price and number are separate ints, so any total must be computed by the caller.
     */
    private int price;  //礼物价格
    private String name;  //	礼物名称
    private int gift_id;  //	礼物ID
    private int number;  //	礼物数量
    private int cardiac;  //	心动值
    private int op_type; //	操作类型
    private String picture;  //	礼物图片

    public int getCardiac() {
        return cardiac;
    }

    public int getGift_id() {
        return gift_id;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getOp_type() {
        return op_type;
    }

    public String getPicture() {
        return picture;
    }

    public int getPrice() {
        return price;
    }

    public String getSpecial() {
        return special;
    }

    public void setCardiac(int cardiac) {
        this.cardiac = cardiac;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSpecial(String special) {
        this.special = special;
    }
}
