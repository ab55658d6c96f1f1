/*
 * Wraps the gift list as a GiftModel list, which is null until set and is returned as stored.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * 私聊礼物列表
 */
public class NewsGiftResp {

    private List<GiftModel> list;

    public List<GiftModel> getList() {
        return list;
    }

    public void setList(List<GiftModel> list) {
        this.list = list;
    }
}
