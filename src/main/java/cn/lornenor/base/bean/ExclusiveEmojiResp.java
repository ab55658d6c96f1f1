/*
 * Describes one emoji category by int id, name and icon, plus the AnimFaceBean entries it
 * contains; each field is a plain get/set pair with no checks.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * 表情分类及其表情
 */
public class ExclusiveEmojiResp {

    private int id;
    private String name;
    private String icon;
    /**
     * Null until set, so code reading getList must handle a missing list as well as an empty one.
     */
    private List<AnimFaceBean> list;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<AnimFaceBean> getList() {
        return list;
    }

    public void setList(List<AnimFaceBean> list) {
        this.list = list;
    }
}
