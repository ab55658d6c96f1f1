/*
 * Describes one gift entry, possibly with a nested group of gifts in gift_list, together with its
 * tags and special settings. Most members are plain accessors. The logic sits in isManghe, which
 * tests op_type and category_id, and in canSelectGiftNum, which compares id with CATEGORY_MAGIC.
 * GiftModel and both nested classes implement Serializable, and Java serialization needs every
 * non-transient field value it reaches to be serializable, so any new field type here must be
 * serializable as well. The three booleans isChecked, isMulti and isSelect are plain flags with
 * setters and are not derived from the other fields.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GiftModel implements Serializable {
    /**
     * canSelectGiftNum compares id, not a category field, against this value.
     */
    public static final String CATEGORY_MAGIC = "6";
    private int accept_user_number;
    private int cardiac;
    /**
     * categoryId and category_id are separate fields with separate accessors. isManghe reads only
     * category_id, so setting categoryId has no effect on it.
     */
    private int categoryId;
    private int category_id;
    private String desc;
    private String desc_background;
    private String gift_desc_bg_id;
    private String gift_id;
    /**
     * The elements are GiftModel too, so entries can nest to any depth; null until set.
     */
    private List<GiftModel> gift_list;
    private String gift_total_price;
    private int give_all_pit;
    private String id;
    private int is_choice;
    private int is_lock;
    private int is_password;
    private String name;
    private int number;
    private int op_type;
    private String parent_id;
    private String picture;
    private String pits;
    private int points_open;
    /**
     * price and gift_total_price are Strings, so sums need parsing first.
     */
    private String price;
    private String special;
    private SpecialConfigBean special_config;
    /**
     * The runtime type of this list must also be serializable for GiftModel to serialize.
     */
    private List<TagBean> tag_list;
    private String title;
    private int type;
    private String url;
    private boolean isChecked;

    /**
     * True if op_type is 101, 102 or 103, or if category_id is 8; any one of these is enough.
     * Example: op_type 102 with category_id 3 gives true, and so does op_type 0 with category_id
     * 8. categoryId is never consulted.
     */
    public boolean isManghe() {
        return op_type == 101 || op_type == 102 || op_type == 103 || category_id == 8;
    }

    public int getAccept_user_number() {
        return accept_user_number;
    }

    public int getCardiac() {
        return cardiac;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc_background() {
        return desc_background;
    }

    public String getGift_desc_bg_id() {
        return gift_desc_bg_id;
    }

    public String getGift_id() {
        return gift_id;
    }

    public List<GiftModel> getGift_list() {
        return gift_list;
    }

    public String getGift_total_price() {
        return gift_total_price;
    }

    public int getGive_all_pit() {
        return give_all_pit;
    }

    public String getId() {
        return id;
    }

    public int getIs_choice() {
        return is_choice;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public int getIs_password() {
        return is_password;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getOp_type() {
        return op_type;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPicture() {
        return picture;
    }

    public String getPits() {
        return pits;
    }

    public int getPoints_open() {
        return points_open;
    }

    public String getPrice() {
        return price;
    }

    public SpecialConfigBean getSpecial_config() {
        return special_config;
    }

    public String getSpecial() {
        return special;
    }

    public List<TagBean> getTag_list() {
        return tag_list;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isMulti() {
        return isMulti;
    }


    public void setAccept_user_number(int accept_user_number) {
        this.accept_user_number = accept_user_number;
    }

    public void setCardiac(int cardiac) {
        this.cardiac = cardiac;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc_background(String desc_background) {
        this.desc_background = desc_background;
    }

    public void setGift_desc_bg_id(String gift_desc_bg_id) {
        this.gift_desc_bg_id = gift_desc_bg_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_list(List<GiftModel> gift_list) {
        this.gift_list = gift_list;
    }

    public void setGift_total_price(String gift_total_price) {
        this.gift_total_price = gift_total_price;
    }

    public void setGive_all_pit(int give_all_pit) {
        this.give_all_pit = give_all_pit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_choice(int is_choice) {
        this.is_choice = is_choice;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPits(String pits) {
        this.pits = pits;
    }

    public void setPoints_open(int points_open) {
        this.points_open = points_open;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSpecial_config(SpecialConfigBean special_config) {
        this.special_config = special_config;
    }

    public void setTag_list(List<TagBean> tag_list) {
        this.tag_list = tag_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared after the setters but still an instance field; false by default.
     */
    private boolean isMulti;

    /**
     * Starts false; only setSelect changes it, and isSelect reads it.
     */
    private boolean isSelect = false;


    /**
     * Returns false only when id equals CATEGORY_MAGIC ("6"). Objects.equals handles null, so a
     * null id gives true rather than an exception. Example: id "6" gives false, id "12" gives
     * true.
     */
    public boolean canSelectGiftNum() {
        return !Objects.equals(id, CATEGORY_MAGIC);
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Special settings for a gift. The long fields default to 0 and special_list to null until
     * set.
     */
    public static class SpecialConfigBean implements Serializable {

        private long delay_shock;
        private int is_shock;
        private long magic_time;
        /**
         * Declared as ArrayList, a Serializable type, so the list itself serializes with the bean.
         */
        private ArrayList<String> special_list;
        private long success_probability;

        public long getDelay_shock() {
            return delay_shock;
        }

        public int getIs_shock() {
            return is_shock;
        }

        public long getMagic_time() {
            return magic_time;
        }

        public ArrayList<String> getSpecial_list() {
            return special_list;
        }

        public long getSuccess_probability() {
            return success_probability;
        }

        public void setDelay_shock(long delay_shock) {
            this.delay_shock = delay_shock;
        }

        public void setIs_shock(int is_shock) {
            this.is_shock = is_shock;
        }

        public void setMagic_time(long magic_time) {
            this.magic_time = magic_time;
        }

        public void setSpecial_list(ArrayList<String> special_list) {
            this.special_list = special_list;
        }

        public void setSuccess_probability(long success_probability) {
            this.success_probability = success_probability;
        }
    }

    /**
     * A tag entry whose four fields are all Strings. It implements Serializable, which lets the
     * tag_list of a GiftModel serialize.
     */
    public static class TagBean implements Serializable {

        private String bg_color;
        private String icon;
        private String id;
        private String name;

        public String getBg_color() {
            return bg_color;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
