/*
 * Carries a rank and three nicknames for one message; rank is an int that reads 0 when absent.
 */
package cn.lornenor.base.bean;

/**
 * IM 推送：周星 / 榜单用户进房
 */
public class RoomStarModel {

    private int rank;
    /**
     * The three nickname fields are independent strings, so a message that fills only one leaves
     * the others null, and code must not assume all are set.
     */
    private String nickname;
    private String nickname_from;
    private String nickname_to;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname_from() {
        return nickname_from;
    }

    public void setNickname_from(String nickname_from) {
        this.nickname_from = nickname_from;
    }

    public String getNickname_to() {
        return nickname_to;
    }

    public void setNickname_to(String nickname_to) {
        this.nickname_to = nickname_to;
    }
}
