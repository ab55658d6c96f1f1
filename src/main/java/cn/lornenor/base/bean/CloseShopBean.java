/*
 * Models a named shop section, with a name, a keyword and a list of items. Each item carries an
 * id, name, type, picture, price and a special field that holds JSON as text. The section and its
 * nested item class are both Serializable, so a whole section can be passed as a serialized
 * object.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;
import java.util.List;

public class CloseShopBean implements Serializable {
    /**
     * "name": "活动商品",
     * "keyword": "test",
     * "list": [
     */

    private String name;
    private String keyword;
    /**
     * Returned and replaced as the same instance by getList and setList, with no copy made.
     */
    private List<ListDTO> list;

    public String getKeyword() {
        return keyword;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * One shop item. The sample above gives id 64 with type 5, op_type 0, price 0 and cardiac 11.
     */
    public static class ListDTO implements Serializable {
        /**
         * "id": 64,
         * "name": "龙猫温顺",
         * "type": 5,
         * "special": "{\"inch\":44,\"speed\":55}",
         * "op_type": 0,
         * "price": 0,
         * "cardiac": 11
         */

        private int id;
        private String name;
        private int type;
        private String picture;
        /**
         * Holds a JSON document as text, for example {"inch":44,"speed":55} in the sample; the
         * bean does not parse it, so callers must decode it themselves and handle null or
         * malformed text.
         */
        private String special;
        private int op_type;
        /**
         * An int; the sample's 0 cannot be told apart from a price that was missing from the data.
         */
        private int price;
        /**
         * The sample gives this as 11.
         */
        private int cardiac;

        public int getCardiac() {
            return cardiac;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOp_type() {
            return op_type;
        }

        public String getPicture() {
            return picture;
        }

        public int getPrice() {
            return price;
        }

        public String getSpecial() {
            return special;
        }

        public int getType() {
            return type;
        }

        public void setCardiac(int cardiac) {
            this.cardiac = cardiac;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOp_type(int op_type) {
            this.op_type = op_type;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
