/*
 * Pairs an unread count, which reads 0 until set, with the latest entry as a NewsListBean.ListBean
 * that is null until set.
 */
package cn.lornenor.base.bean;

/**
 * 一类消息的未读数和最新一条
 */
public class NewsModel {

    private int count;
    private NewsListBean.ListBean info;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public NewsListBean.ListBean getInfo() {
        return info;
    }

    public void setInfo(NewsListBean.ListBean info) {
        this.info = info;
    }
}
