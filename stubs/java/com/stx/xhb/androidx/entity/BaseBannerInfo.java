package com.stx.xhb.androidx.entity;

/**
 * Stand-in for XBanner's item interface (XBanner is not served): what a banner item offers — the
 * picture it shows and its title.
 */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
