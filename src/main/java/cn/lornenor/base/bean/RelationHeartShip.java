/*
 * Wraps a total count and a list of RelationShipBean. The total is stored on its own and is never
 * derived from the list's size.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;
import java.util.List;

public class RelationHeartShip implements Serializable {

    private int total;
    private List<RelationShipBean> list;

    public List<RelationShipBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<RelationShipBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
