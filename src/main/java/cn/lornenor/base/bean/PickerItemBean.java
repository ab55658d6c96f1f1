/*
 * Wraps one string so it can serve as a picker row; getText returns it and setText replaces it in
 * place.
 */
package cn.lornenor.base.bean;

import cn.lornenor.base.widget.PickerView;

/**
 * 滚轮选择器里只有文字的一项
 */
public class PickerItemBean implements PickerView.PickerItem {

    private String text;

    public PickerItemBean(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
