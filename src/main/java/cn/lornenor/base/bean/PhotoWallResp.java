/*
 * Holds a list of photo entries plus one video and its cover image; the list items reuse the gift
 * response type.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * 照片墙：照片和视频
 */
public class PhotoWallResp {

    private List<GiftResp> list;
    private String vedio;
    private String vedio_cover;

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object.
     */
    public List<GiftResp> getList() {
        return list;
    }

    public void setList(List<GiftResp> list) {
        this.list = list;
    }

    public String getVedio() {
        return vedio;
    }

    public void setVedio(String vedio) {
        this.vedio = vedio;
    }

    public String getVedio_cover() {
        return vedio_cover;
    }

    public void setVedio_cover(String vedio_cover) {
        this.vedio_cover = vedio_cover;
    }
}
