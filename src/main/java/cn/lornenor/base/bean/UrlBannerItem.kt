/*
 * Wraps one image URL as an XBanner item; the banner shows that URL and gets no title.
 */
package cn.lornenor.base.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class UrlBannerItem(val imageUrl: String?) : BaseBannerInfo {
    override fun getXBannerTitle(): String? {
        return null
    }

    override fun getXBannerUrl(): String? {
        return imageUrl
    }

}
