/*
 * Models a response about a relationship between the current user and another user. It holds the
 * other user's nickname, a balance string, the relation record and a list of products, each
 * product carrying its own list of price options. Every nested class implements Serializable. This
 * matters because Java serialization walks the whole object graph and would throw
 * NotSerializableException at the first field whose type does not implement it. Getters return the
 * stored objects and lists themselves, so a caller who changes a returned list changes this bean.
 * Fields absent from the data stay at Java defaults: 0 for int, and null for strings, objects and
 * lists.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;
import java.util.List;

public class CloseFamilyBean implements Serializable {

    private String other_user_nickname;
    /**
     * Null when the data has no relation object, so callers must check before reading intimacy or
     * ids.
     */
    private RelationDTO relation;
    /**
     * A string, not a number, so formatting is kept as received and any arithmetic needs parsing
     * first.
     */
    private String money;
    /**
     * The same list instance is handed out by getProduct_list and replaced wholesale by
     * setProduct_list; there is no defensive copy in either direction.
     */
    private List<ProductListDTO> product_list;

    public String getMoney() {
        return money;
    }

    public String getOther_user_nickname() {
        return other_user_nickname;
    }

    public List<ProductListDTO> getProduct_list() {
        return product_list;
    }

    public RelationDTO getRelation() {
        return relation;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOther_user_nickname(String other_user_nickname) {
        this.other_user_nickname = other_user_nickname;
    }

    public void setProduct_list(List<ProductListDTO> product_list) {
        this.product_list = product_list;
    }

    public void setRelation(RelationDTO relation) {
        this.relation = relation;
    }

    /**
     * One relation row linking two user ids. The sample above shows relation id 6,
     * relation_user_id 86, an intimacy of 20597 and a level label of "Lv8亲密".
     */
    public static class RelationDTO implements Serializable {
        /**
         * id : 6
         * relation_user_id : 86
         * intimacy : 20597
         * intimacy_level : Lv8亲密
         */

        private int id;
        /**
         * Not present in the sample, so it reads 0 whenever the data leaves it out.
         */
        private int user_id;
        private int relation_user_id;
        /**
         * A string even though the sample value 20597 is numeric, so comparing or summing intimacy
         * requires parsing it and handling null.
         */
        private String intimacy;
        /**
         * Display text that combines a level number and a label, such as "Lv8亲密", rather than a
         * bare number.
         */
        private String intimacy_level;

        public int getId() {
            return id;
        }

        public String getIntimacy() {
            return intimacy;
        }

        public String getIntimacy_level() {
            return intimacy_level;
        }

        public int getRelation_user_id() {
            return relation_user_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntimacy(String intimacy) {
            this.intimacy = intimacy;
        }

        public void setIntimacy_level(String intimacy_level) {
            this.intimacy_level = intimacy_level;
        }

        public void setRelation_user_id(int relation_user_id) {
            this.relation_user_id = relation_user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * One purchasable product. The sample is id 232 with a single price option, which is 9999
     * against an original 20000. Its many int flags and codes default to 0 when missing, so a
     * missing value cannot be told apart from an explicit 0.
     */
    public static class ProductListDTO implements Serializable {
        /**
         * id : 232
         * title : 至尊
         * desc : 此为至尊
         * show_type : 1
         * is_activity : 1
         * module : 3
         * special :
         * get_channel : 商店购买
         * get_condition : 2
         * nobility : 2
         * rarity : 3
         * discount_rate : 0
         * add_time : 0
         * update_time : 0
         * sort : 0
         * on_sale : 1
         * category_id : 7
         * activity_id : 0
         * price : [{"id":92,"product_id":232,"day":0,"price":9999,"original_price":20000,"intimacy":0}]
         */

        private int id;
        private String title;
        private String desc;
        /**
         * Absent from the sample, so it stays null unless the data supplies it.
         */
        private String picture;
        private int show_type;
        private int is_activity;
        private int module;
        /**
         * A free-form string that the sample leaves empty.
         */
        private String special;
        private String get_channel;
        /**
         * Kept as a string even though the sample value is 2, so numeric checks need parsing.
         */
        private String get_condition;
        private int nobility;
        private int rarity;
        private int discount_rate;
        /**
         * The sample has 0 here and in update_time; as int these hold at most 2147483647.
         */
        private int add_time;
        private int update_time;
        private int sort;
        private int on_sale;
        private int category_id;
        private int activity_id;
        /**
         * Price options for this product; the sample has exactly one, so code that takes the first
         * element must still guard against null or an empty list.
         */
        private List<PriceDTO> price;

        public int getActivity_id() {
            return activity_id;
        }

        public int getAdd_time() {
            return add_time;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getDesc() {
            return desc;
        }

        public int getDiscount_rate() {
            return discount_rate;
        }

        public String getGet_channel() {
            return get_channel;
        }

        public String getGet_condition() {
            return get_condition;
        }

        public int getId() {
            return id;
        }

        public int getIs_activity() {
            return is_activity;
        }

        public int getModule() {
            return module;
        }

        public int getNobility() {
            return nobility;
        }

        public int getOn_sale() {
            return on_sale;
        }

        public String getPicture() {
            return picture;
        }

        public List<PriceDTO> getPrice() {
            return price;
        }

        public int getRarity() {
            return rarity;
        }

        public int getShow_type() {
            return show_type;
        }

        public int getSort() {
            return sort;
        }

        public String getSpecial() {
            return special;
        }

        public String getTitle() {
            return title;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDiscount_rate(int discount_rate) {
            this.discount_rate = discount_rate;
        }

        public void setGet_channel(String get_channel) {
            this.get_channel = get_channel;
        }

        public void setGet_condition(String get_condition) {
            this.get_condition = get_condition;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_activity(int is_activity) {
            this.is_activity = is_activity;
        }

        public void setModule(int module) {
            this.module = module;
        }

        public void setNobility(int nobility) {
            this.nobility = nobility;
        }

        public void setOn_sale(int on_sale) {
            this.on_sale = on_sale;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(List<PriceDTO> price) {
            this.price = price;
        }

        public void setRarity(int rarity) {
            this.rarity = rarity;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        /**
         * One price option tied back to its product through product_id. In the sample, product_id
         * 232 matches the outer product's id 232.
         */
        public static class PriceDTO implements Serializable {
            /**
             * id : 92
             * product_id : 232
             * day : 0
             * price : 9999
             * original_price : 20000
             * intimacy : 0
             */

            private int id;
            private int product_id;
            /**
             * The sample option has day 0.
             */
            private int day;
            /**
             * In the sample, price 9999 sits beside original_price 20000, which the bean stores
             * without relating the two.
             */
            private int price;
            private int original_price;
            /**
             * An int here, while RelationDTO.intimacy is a string, so the two cannot be compared
             * without converting one of them.
             */
            private int intimacy;

            public int getDay() {
                return day;
            }

            public int getId() {
                return id;
            }

            public int getIntimacy() {
                return intimacy;
            }

            public int getOriginal_price() {
                return original_price;
            }

            public int getPrice() {
                return price;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntimacy(int intimacy) {
                this.intimacy = intimacy;
            }

            public void setOriginal_price(int original_price) {
                this.original_price = original_price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }
        }
    }
}
