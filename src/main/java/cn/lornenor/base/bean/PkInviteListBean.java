/*
 * Wraps one page of invitable rooms; the list stays null until set, and the getter returns it
 * without copying.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * 可邀请 PK 的房间（分页）
 */
public class PkInviteListBean {

    private List<PkInviteListItemBean> list;

    public List<PkInviteListItemBean> getList() {
        return list;
    }

    public void setList(List<PkInviteListItemBean> list) {
        this.list = list;
    }
}
