/*
 * Supplies one picker wheel item to PickerView through the PickerItem interface: getText returns
 * the stored label, while getDate gives the number that label stands for.
 */
package cn.lornenor.base.bean;

import cn.lornenor.base.widget.PickerView;

/**
 * 时间滚轮的一项：显示文字（两位补零）和对应数值
 */
public class MicPlaceDateBean implements PickerView.PickerItem {

    private String text;
    private int date;

    public MicPlaceDateBean(String text, int date) {
        this.text = text;
        this.date = date;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }
}
