/*
 * Holds one message posted in the topic square: its own id, the id of the theme it belongs to, and
 * its text content, all as strings with plain accessors.
 */
package cn.lornenor.base.bean;

/**
 * 话题广场发出的消息
 */
public class HeadlinesChatBean {

    private String id;
    private String theme_id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
