/*
 * Holds a list of online entries with a help URL and a total kept as a String, so any numeric use
 * of the total needs parsing by the caller.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;
import java.util.List;

public class RoomOnlineResp implements Serializable {
    private String help_url;
    private List<OnlineListResp> list;
    private String total;

    public String getHelp_url() {
        return this.help_url;
    }

    public List<OnlineListResp> getList() {
        return this.list;
    }

    public String getTotal() {
        return this.total;
    }

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
    }

    public void setList(List<OnlineListResp> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
