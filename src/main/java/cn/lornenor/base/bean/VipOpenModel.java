/*
 * Plain holder of three boxed ids and a text value, all passed to its only constructor and
 * changeable through setters.
 */
package cn.lornenor.base.bean;

/**
 * Vip开通相关 Model
 */
public class VipOpenModel {

    /**
     * Boxed Integer fields can hold null, so callers unboxing them to int must check first, or a
     * NullPointerException follows.
     */
    private Integer scope_rule;
    private Integer level_id;
    private Integer room_id;
    private String content;

    /**
     * This is the only constructor, so every instance needs all four values up front, though any
     * of them may be null.
     */
    public VipOpenModel(Integer scope_rule, Integer level_id, Integer room_id, String content) {
        this.scope_rule = scope_rule;
        this.level_id = level_id;
        this.room_id = room_id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public Integer getLevel_id() {
        return level_id;
    }

    public Integer getRoom_id() {
        return room_id;
    }

    public Integer getScope_rule() {
        return scope_rule;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLevel_id(Integer level_id) {
        this.level_id = level_id;
    }

    public void setRoom_id(Integer room_id) {
        this.room_id = room_id;
    }

    public void setScope_rule(Integer scope_rule) {
        this.scope_rule = scope_rule;
    }
}
