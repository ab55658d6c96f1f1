/*
 * Carries a room id, a top-level special string and a list of entries, each with a gift picture, a
 * special string and a text. Every accessor passes values through unchanged. Unlike the other
 * beans, this one is not Serializable, and the list stays null until setList is called.
 */
package cn.lornenor.base.bean;

import java.util.List;

public class RoomGiftModel {

    private List<ListBean> list;
    private String room_id;
    private String special;

    public List<ListBean> getList() {
        return list;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getSpecial() {
        return special;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    /**
     * One entry in the list; its special is separate from the model's top-level special.
     */
    public static class ListBean {

        private String gift_picture;
        private String special;
        private String text;

        public String getGift_picture() {
            return gift_picture;
        }

        public String getSpecial() {
            return special;
        }

        public String getText() {
            return text;
        }

        public void setGift_picture(String gift_picture) {
            this.gift_picture = gift_picture;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
