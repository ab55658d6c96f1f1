/*
 * Holds one topic tab with an int id and a String title and img.
 */
package cn.lornenor.base.bean;

/**
 * 动态话题分类
 */
public class DynamicTabList {

    /**
     * id is an int, so an unset id reads 0.
     */
    private int id;
    private String title;
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
