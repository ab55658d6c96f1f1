/*
 * Holds room message switches: is_open is a primitive boolean that reads false until set, while
 * the two Integer fields stay null when unset, so callers must null-check them before unboxing.
 */
package cn.lornenor.base.bean;

/**
 * 房间消息开关：幸运礼物全屏、新人礼物通知、世界消息
 */
public class MessageStatusBean {

    private boolean is_open;
    private Integer is_guild_user;
    private Integer is_show_world;

    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public Integer getIs_guild_user() {
        return is_guild_user;
    }

    public void setIs_guild_user(Integer is_guild_user) {
        this.is_guild_user = is_guild_user;
    }

    public Integer getIs_show_world() {
        return is_show_world;
    }

    public void setIs_show_world(Integer is_show_world) {
        this.is_show_world = is_show_world;
    }
}
