/*
 * Holds the data for a union listing as plain fields with getters and setters: four int flags and
 * two lists, one of banner entries and one of sociaty entries. Nothing here validates or derives
 * values; each getter returns exactly what was last set, and the lists stay null until a setter or
 * a deserializer fills them.
 */
package cn.lornenor.base.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

public class UnionBean {

    /**
     * These four flags are stored as raw ints with no range check; unset ones read as 0.
     */
    private int app_status;
    private int status;
    private int enter_sc_btn;
    private int create_sc_btn;
    /**
     * Null until set, so callers that iterate it need a null check.
     */
    private List<BannerListDTO> banner_list;
    private List<SociatyListDTO> sociaty_list;

    public int getApp_status() {
        return app_status;
    }

    public void setApp_status(int app_status) {
        this.app_status = app_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEnter_sc_btn() {
        return enter_sc_btn;
    }

    public void setEnter_sc_btn(int enter_sc_btn) {
        this.enter_sc_btn = enter_sc_btn;
    }

    public int getCreate_sc_btn() {
        return create_sc_btn;
    }

    public void setCreate_sc_btn(int create_sc_btn) {
        this.create_sc_btn = create_sc_btn;
    }

    public List<BannerListDTO> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListDTO> banner_list) {
        this.banner_list = banner_list;
    }

    public List<SociatyListDTO> getSociaty_list() {
        return sociaty_list;
    }

    public void setSociaty_list(List<SociatyListDTO> sociaty_list) {
        this.sociaty_list = sociaty_list;
    }

    /**
     * One banner entry; it implements the XBanner library's BaseBannerInfo so a list of these can
     * be handed to an XBanner view.
     */
    public static class BannerListDTO implements BaseBannerInfo {

        private String img;
        private String link;
        private String name;
        private int id;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns null rather than img, so code that reads the image through BaseBannerInfo gets
         * nothing; the picture address is only available through getImg.
         */
        @Override
        public Object getXBannerUrl() {
            return null;
        }

        /**
         * Likewise returns null rather than name; a title must be read through getName.
         */
        @Override
        public String getXBannerTitle() {
            return null;
        }
    }

    /**
     * One sociaty entry in the list; all values are stored as received.
     */
    public static class SociatyListDTO {

        private String sociaty_name;
        private String logo;
        private int sociaty_no;
        private String description;
        private int id;
        /**
         * title is held as an int, not as text.
         */
        private int title;

        public String getSociaty_name() {
            return sociaty_name;
        }

        public void setSociaty_name(String sociaty_name) {
            this.sociaty_name = sociaty_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getSociaty_no() {
            return sociaty_no;
        }

        public void setSociaty_no(int sociaty_no) {
            this.sociaty_no = sociaty_no;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTitle() {
            return title;
        }

        public void setTitle(int title) {
            this.title = title;
        }
    }
}
