/*
 * Banner entry for the XBanner library that pairs an image URL with a link URL. getXBannerUrl
 * hands the image URL to the banner, while linkUrl is only stored and returned.
 */
package cn.lornenor.base.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class IndexUrlBannerItem extends SimpleBannerInfo {

    private String imageUrl;
    private String linkUrl;

    public IndexUrlBannerItem(String imageUrl, String linkUrl) {
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    public IndexUrlBannerItem() {
    }

    @Override
    public Object getXBannerUrl() {
        return imageUrl;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
