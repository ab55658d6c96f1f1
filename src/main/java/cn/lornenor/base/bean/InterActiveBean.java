/*
 * Gson-mapped response holding a total count and a list of DataDTO entries. Each entry describes
 * one item by name, images, links, ratio strings, a sound URL and several integer codes. Field
 * names follow the JSON keys directly, so the only annotation needed is for the key "class".
 * Getters and setters only store and return values.
 */
package cn.lornenor.base.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterActiveBean {

    /**
     * total is kept as received and is not checked against data.size(); a JSON without the key
     * leaves it 0.
     */
    private int total;
    /**
     * This stays null rather than empty when the JSON has no "data" key, so callers must check it
     * before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The class is static nested, so Gson can create entries without an enclosing InterActiveBean
     * instance.
     */
    public static class DataDTO {

        // JSON key "class" is a Java keyword
        @SerializedName("class")
        private int classX;
        private String name;
        private String icon;
        private String background_url;
        private String banner_url;
        private String oper_link;
        private int id;
        /**
         * sort is only stored, and this class never orders the list by it.
         */
        private int sort;
        /**
         * Both ratio values stay raw strings; nothing here parses them into numbers.
         */
        private String emulator_ratio;
        private String aspect_ratio;
        private String play_type;
        /**
         * need_level is a plain stored number, and no level comparison happens in this class.
         */
        private int need_level;
        private String sound_url;
        private int oper_type;

        public String getAspect_ratio() {
            return aspect_ratio;
        }

        public String getBackground_url() {
            return background_url;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public int getClassX() {
            return classX;
        }

        public String getEmulator_ratio() {
            return emulator_ratio;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNeed_level() {
            return need_level;
        }

        public String getOper_link() {
            return oper_link;
        }

        public int getOper_type() {
            return oper_type;
        }

        public String getPlay_type() {
            return play_type;
        }

        public int getSort() {
            return sort;
        }

        public String getSound_url() {
            return sound_url;
        }

        public void setAspect_ratio(String aspect_ratio) {
            this.aspect_ratio = aspect_ratio;
        }

        public void setBackground_url(String background_url) {
            this.background_url = background_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public void setClassX(int classX) {
            this.classX = classX;
        }

        public void setEmulator_ratio(String emulator_ratio) {
            this.emulator_ratio = emulator_ratio;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeed_level(int need_level) {
            this.need_level = need_level;
        }

        public void setOper_link(String oper_link) {
            this.oper_link = oper_link;
        }

        public void setOper_type(int oper_type) {
            this.oper_type = oper_type;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSound_url(String sound_url) {
            this.sound_url = sound_url;
        }
    }
}
