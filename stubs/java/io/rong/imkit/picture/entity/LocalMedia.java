package io.rong.imkit.picture.entity;

/** Stand-in for the IM SDK (io.rong.*, not served): a picked media file (path and MIME type). */
public class LocalMedia {
    private String path;
    private String mimeType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
