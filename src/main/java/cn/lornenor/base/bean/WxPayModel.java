/*
 * Three plain strings with getters and setters and no checks. data is stored unparsed, so telling
 * its forms apart and decoding it falls to whoever reads channel, and each field is null until
 * set.
 */
package cn.lornenor.base.bean;

/**
 * 下单结果：channel 决定拉起方式，data 为支付参数（JSON 文本或链接），order_sn 用于查询结果
 */
public class WxPayModel {

    private String channel;
    private String order_sn;
    private String data;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
