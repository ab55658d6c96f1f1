/*
 * Banner entry for the XBanner library carrying an ad's id, text, picture list, item id, link,
 * room type, title and type code. It supplies content as the banner image source. All other fields
 * are stored and returned without checks or conversion.
 */
package cn.lornenor.base.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.List;

public class IndexWeekBannerBean extends SimpleBannerInfo {

    private int ad_id;
    private String content;
    /**
     * This picture list is kept alongside content, and nothing in this class reads it.
     */
    private List<String> detail_pictures;
    private String item_id;
    private String link_url;
    private int room_type;
    private String title;
    private int type;

    /**
     * The banner gets content, not an entry of detail_pictures, as its image source, so a null
     * content gives the banner a null URL.
     */
    @Override
    public Object getXBannerUrl() {
       return  content;
    }

    public int getAd_id() {
        return ad_id;
    }

    public String getContent() {
        return content;
    }

    public List<String> getDetail_pictures() {
        return detail_pictures;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getLink_url() {
        return link_url;
    }

    public int getRoom_type() {
        return room_type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }


    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetail_pictures(List<String> detail_pictures) {
        this.detail_pictures = detail_pictures;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
