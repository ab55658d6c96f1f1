/*
 * Wraps a single url string, read and written through plain accessors.
 */
package cn.lornenor.base.bean;

/**
 * 人脸核验页地址
 */
public class FaceOpenResp {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
