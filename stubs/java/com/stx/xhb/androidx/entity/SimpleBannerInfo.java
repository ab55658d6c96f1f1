package com.stx.xhb.androidx.entity;

/**
 * Stand-in for XBanner's base item class (XBanner is not served): an item with a picture and no title.
 */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
