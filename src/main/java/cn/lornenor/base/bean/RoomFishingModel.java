/*
 * Carries a picture, a text and an extra block; the visibility level sits inside extra, so a null
 * extra leaves no level to check.
 */
package cn.lornenor.base.bean;

/**
 * IM 推送：钓鱼活动播报，extra.need_level 为可见的最低等级
 */
public class RoomFishingModel {

    private String picture;
    private String text;
    private MessageExtraBean extra;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MessageExtraBean getExtra() {
        return extra;
    }

    public void setExtra(MessageExtraBean extra) {
        this.extra = extra;
    }
}
