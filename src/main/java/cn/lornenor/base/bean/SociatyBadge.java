/*
 * Holds a guild badge's image and name as two strings, both null until set.
 */
package cn.lornenor.base.bean;

/**
 * 公会徽章
 */
public class SociatyBadge {

    private String img;
    private String name;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
