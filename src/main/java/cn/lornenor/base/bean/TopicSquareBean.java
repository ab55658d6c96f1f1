/*
 * Carries one topic-square snapshot: the chat room, the topic, the live headline ranking, the base
 * bid, the joined-user count and the current user's balance. It has plain accessors and no logic.
 */
package cn.lornenor.base.bean;

import cn.lornenor.base.event.HeadLineInfo;

import java.util.List;

public class TopicSquareBean {
    /**
     * Amounts and counts are kept as strings, so callers must parse them before doing arithmetic
     * or comparing values.
     */
    private String chat_room_id;
    //实时排名
    private List<HeadLineInfo> headline;
    //起拍价
    private String headline_base_gold;
    /**
     * 加入人数
     */
    private String join_user_count;
    //是否可以开通热搜
    private boolean square_auth;
    //话题
    private String theme;
    //话题ID
    private String theme_id;

    /**
     * 当前用户的余额
     */
    private String user_balance;

    public String getChat_room_id() {
        return chat_room_id;
    }

    /**
     * Returns the stored list itself, which is null when the key is absent.
     */
    public List<HeadLineInfo> getHeadline() {
        return headline;
    }

    public String getHeadline_base_gold() {
        return headline_base_gold;
    }

    public String getJoin_user_count() {
        return join_user_count;
    }

    public String getTheme() {
        return theme;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public String getUser_balance() {
        return user_balance;
    }

    /**
     * square_auth is a primitive boolean, so it reads false when the JSON leaves it out.
     */
    public boolean isSquare_auth() {
        return square_auth;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public void setHeadline(List<HeadLineInfo> headline) {
        this.headline = headline;
    }

    public void setHeadline_base_gold(String headline_base_gold) {
        this.headline_base_gold = headline_base_gold;
    }

    public void setJoin_user_count(String join_user_count) {
        this.join_user_count = join_user_count;
    }

    public void setSquare_auth(boolean square_auth) {
        this.square_auth = square_auth;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }
}
