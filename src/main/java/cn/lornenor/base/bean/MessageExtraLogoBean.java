/*
 * Holds a broadcast card's title logo as an int template code, a name and an icon string, with
 * plain accessors; template reads 0 until set.
 */
package cn.lornenor.base.bean;

/**
 * 广播卡片的标题图标
 */
public class MessageExtraLogoBean {

    private int template;
    private String name;
    private String icon;

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
