/*
 * A node in a tree of named divisions, with a list of children, a parent link, an id, a level, a
 * parent id and a name. It serves that tree through the Division interface, and gives the same
 * name as both its name and its display text.
 */
package cn.lornenor.base.bean;

import java.util.List;

public class DivisionModel implements Division {
    public List<Division> children;
    public int id;
    public int lvl;
    /**
     * Filled independently of parentId, so the two can disagree if only one is set.
     */
    public DivisionModel parent;
    public int parentId;
    public String name;

    @Override
    public List<Division> getChildren() {
        return children;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DivisionModel getParent() {
        return parent;
    }

    /**
     * Returns the same field as getName, so display text always equals the name.
     */
    @Override
    public String getText() {
        return name;
    }
}
