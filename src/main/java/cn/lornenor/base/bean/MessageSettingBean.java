/*
 * Holds the user's message and privacy settings as seven int fields, each read and written through
 * a plain getter and setter. No setter checks its range, so any int the caller passes is stored
 * and later returned unchanged.
 */
package cn.lornenor.base.bean;

/**
 * 消息通知设置
 */
public class MessageSettingBean {

    /**
     * Ints rather than booleans, so each setting keeps whatever value it is given, and a field
     * that is never set reads 0.
     */
    private int broadcast;
    private int fans;
    private int news_voice;
    private int news_vibrate;
    private int only_friend;
    private int is_invisible;
    private int rank_invisible;

    public int getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(int broadcast) {
        this.broadcast = broadcast;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getNews_voice() {
        return news_voice;
    }

    public void setNews_voice(int news_voice) {
        this.news_voice = news_voice;
    }

    public int getNews_vibrate() {
        return news_vibrate;
    }

    public void setNews_vibrate(int news_vibrate) {
        this.news_vibrate = news_vibrate;
    }

    public int getOnly_friend() {
        return only_friend;
    }

    public void setOnly_friend(int only_friend) {
        this.only_friend = only_friend;
    }

    public int getIs_invisible() {
        return is_invisible;
    }

    public void setIs_invisible(int is_invisible) {
        this.is_invisible = is_invisible;
    }

    public int getRank_invisible() {
        return rank_invisible;
    }

    public void setRank_invisible(int rank_invisible) {
        this.rank_invisible = rank_invisible;
    }
}
