/*
 * Holds one selectable reason as an int id, which reads 0 when unset, and a name string, which
 * reads null when unset.
 */
package cn.lornenor.base.bean;

/**
 * 举报原因
 */
public class ReportType {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
