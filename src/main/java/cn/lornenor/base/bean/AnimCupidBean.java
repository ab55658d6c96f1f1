/*
 * Holds the inputs for one arrow animation: an image String, an int width and height, and an
 * android.graphics.Path.
 */
package cn.lornenor.base.bean;

/**
 * 丘比特动画：箭头图、尺寸和飞行路径
 */
public class AnimCupidBean {

    private int width;
    private int height;
    private String arrowImage;
    private android.graphics.Path path;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getArrowImage() {
        return arrowImage;
    }

    public void setArrowImage(String arrowImage) {
        this.arrowImage = arrowImage;
    }

    public android.graphics.Path getPath() {
        return path;
    }

    /**
     * The Path reference itself is stored, so later edits the caller makes to that Path show
     * through getPath.
     */
    public void setPath(android.graphics.Path path) {
        this.path = path;
    }
}
