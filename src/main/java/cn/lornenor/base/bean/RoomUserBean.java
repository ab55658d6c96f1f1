/*
 * Holds six int flags for the current user in a room; each defaults to 0 when absent, so an unset
 * bean reads the same as one where every flag is 0.
 */
package cn.lornenor.base.bean;

/**
 * 当前用户在房间里的身份：role、是否被禁言、是否收藏房间、排麦状态、是否显示猫
 */
public class RoomUserBean {

    private int role;
    private int banned;
    private int favorite;
    /**
     * apply_wait and apply_wait_type are separate ints, and nothing here derives one from the
     * other, so each is set on its own.
     */
    private int apply_wait;
    private int apply_wait_type;
    private int show_cat;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getBanned() {
        return banned;
    }

    public void setBanned(int banned) {
        this.banned = banned;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getApply_wait() {
        return apply_wait;
    }

    public void setApply_wait(int apply_wait) {
        this.apply_wait = apply_wait;
    }

    public int getApply_wait_type() {
        return apply_wait_type;
    }

    public void setApply_wait_type(int apply_wait_type) {
        this.apply_wait_type = apply_wait_type;
    }

    public int getShow_cat() {
        return show_cat;
    }

    public void setShow_cat(int show_cat) {
        this.show_cat = show_cat;
    }
}
