/*
 * Holds one carousel entry: its image address, click behaviour, target link, slot and the aspect
 * ratios used to lay the image out. It implements BaseBannerInfo so a banner view can take the
 * entry directly. That view asks for a title and an image source, and the image source is the
 * picture field.
 */
package cn.lornenor.base.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

/**
 * <p>描述: 轮播字段
 * 位置 显示 点击行为
 */
public class BannerItem implements Serializable, BaseBannerInfo {
    /**
     * Also what getXBannerUrl hands to the banner view, so an entry with a null picture gives the
     * view a null image source.
     */
    private String picture;   // 图片的url
    private int type;         // 展位编号 类型
    private int oper_type;     // 点击类型
    private String url;       // 跳转连接
    private int position;    // 位置
    private String play_type;     // 轮播类型
    /**
     * Kept as strings, as received, so any numeric layout maths must parse them and handle null or
     * malformed text.
     */
    private String aspect_ratio;//竖图长宽比
    private String emulator_ratio;//横图长宽比

    public String getAspect_ratio() {
        return aspect_ratio;
    }

    public String getEmulator_ratio() {
        return emulator_ratio;
    }

    public int getOper_type() {
        return oper_type;
    }

    public String getPicture() {
        return picture;
    }

    public String getPlay_type() {
        return play_type;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAspect_ratio(String aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
    }

    public void setEmulator_ratio(String emulator_ratio) {
        this.emulator_ratio = emulator_ratio;
    }

    public void setOper_type(int oper_type) {
        this.oper_type = oper_type;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getXBannerTitle() {
        // The title is always null, so a banner view that shows titles shows none for these
        // entries.
        return null;
    }

    @Override
    public Object getXBannerUrl() {
        // Returned as Object to match the interface, but the value is always the picture string,
        // never a loaded image.
        return picture;
    }
}
