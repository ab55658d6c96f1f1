/*
 * Carries one special string through a getter and setter; null until set.
 */
package cn.lornenor.base.event;

/**
 * 全屏道具特效
 */
public class StagePropertyEvent {

    private String special;

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }
}
