/*
 * Holds one album photo as a string id, an image url and an int state, with plain accessors; state
 * reads 0 until set.
 */
package cn.lornenor.base.bean;

/**
 * 相册里的一张照片
 */
public class GiftResp {

    private String id;
    private String url;
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
