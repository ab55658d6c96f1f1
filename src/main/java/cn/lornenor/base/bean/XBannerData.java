/*
 * One banner item for the banner library's SimpleBannerInfo. It has no setters, so its values stay
 * as constructed.
 */
package cn.lornenor.base.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * 主页轮播的一项：type 0 为图片（url），1 为视频（url 为视频地址，vedioCover 为封面）
 */
public class XBannerData extends SimpleBannerInfo {

    private int type;
    private String url;
    private String vedioCover;

    public XBannerData(int type, String url, String vedioCover) {
        this.type = type;
        this.url = url;
        this.vedioCover = vedioCover;
    }

    /**
     * Picks the image to show: type 1 gives vedioCover, and any other type, 0 or 2 alike, gives
     * url.
     */
    @Override
    public Object getXBannerUrl() {
        return type == 1 ? vedioCover : url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVedioCover() {
        return vedioCover;
    }
}
