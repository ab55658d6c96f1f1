/*
 * Adapts a home banner to the XBanner library by extending SimpleBannerInfo, whose getXBannerUrl
 * returns the content field as the image to load. The other fields carry the type code and its
 * target id or link for the tap action, each through a plain getter and setter.
 */
package cn.lornenor.base.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * 首页轮播图：type 1 进房间（item_id），3 打开网页（link_url），8 商城；content 为图片地址
 */
public class NewsBannerBean extends SimpleBannerInfo {

    private int type;
    private String item_id;
    private String link_url;
    private String content;

    @Override
    public Object getXBannerUrl() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
