/*
 * Declares a tree node linked to its parent and children, with a name and a text.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * 行政区划树的节点
 */
public interface Division {

    List<Division> getChildren();

    String getName();

    Division getParent();

    String getText();
}
