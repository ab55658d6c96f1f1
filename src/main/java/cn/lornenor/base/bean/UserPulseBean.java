/*
 * Holds one slot on a profile together with the user bound to it, as plain fields behind getters
 * and setters. The int fields default to 0 when never set, so an unset type matches none of the
 * listed kinds and an unset is_buy or is_bind reads as zero. The bound user lives in the nested
 * Relation, which stays null until setRelation is called.
 */
package cn.lornenor.base.bean;

/**
 * 挚友位：type 1 CP、2 挚友、3 师徒；是否已购买、已绑定，relation 为绑定的对象；is_self 为本地标记（查看的是自己的主页）
 */
public class UserPulseBean {

    private int id;
    private int type;
    private int is_buy;
    private int is_bind;
    private int is_self;
    /**
     * Null until set, so callers must check it before reading nickname or head_picture, or they
     * get a NullPointerException.
     */
    private Relation relation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public Relation getRelation() {
        return relation;
    }

    public void setRelation(Relation relation) {
        this.relation = relation;
    }

    public static class Relation {

        /**
         * A boxed Integer, unlike the int fields of the outer class, so a missing card id stays
         * null instead of turning into 0.
         */
        private Integer card_id;
        private String user_id;
        private String nickname;
        private String head_picture;
        private String time;

        public Integer getCard_id() {
            return card_id;
        }

        public void setCard_id(Integer card_id) {
            this.card_id = card_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
