/*
 * Holds a level and intimacy snapshot: current level and its intimacy, a zone, the next level with
 * its required intimacy, two gap values, a top-level flag and a title. It implements Serializable
 * so the whole object can pass through Java serialization. Values are only stored and returned,
 * and nothing here derives one from another.
 */
package cn.lornenor.base.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * changing fields makes previously serialized copies unreadable.
 */
public class LevelInfoBean implements Serializable {

    /**
     * This is an int flag, not a boolean, so callers compare it against numbers.
     */
    private int is_top_level;
    private int level;
    private int level_intimacy;
    private int level_zone;
    private int next_level;
    private int next_level_intimacy;
    /**
     * The two gap values are stored as received and are not computed here from level_intimacy or
     * next_level_intimacy.
     */
    private int next_level_intimacy_gap;
    private int next_level_intimacy_gap_had;
    private String title;

    public int getIs_top_level() {
        return is_top_level;
    }

    public int getLevel() {
        return level;
    }

    public int getLevel_intimacy() {
        return level_intimacy;
    }

    public int getLevel_zone() {
        return level_zone;
    }

    public int getNext_level() {
        return next_level;
    }

    public int getNext_level_intimacy() {
        return next_level_intimacy;
    }

    public int getNext_level_intimacy_gap() {
        return next_level_intimacy_gap;
    }

    public int getNext_level_intimacy_gap_had() {
        return next_level_intimacy_gap_had;
    }

    public String getTitle() {
        return title;
    }

    public void setIs_top_level(int is_top_level) {
        this.is_top_level = is_top_level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevel_intimacy(int level_intimacy) {
        this.level_intimacy = level_intimacy;
    }

    public void setLevel_zone(int level_zone) {
        this.level_zone = level_zone;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }

    public void setNext_level_intimacy(int next_level_intimacy) {
        this.next_level_intimacy = next_level_intimacy;
    }

    public void setNext_level_intimacy_gap(int next_level_intimacy_gap) {
        this.next_level_intimacy_gap = next_level_intimacy_gap;
    }

    public void setNext_level_intimacy_gap_had(int next_level_intimacy_gap_had) {
        this.next_level_intimacy_gap_had = next_level_intimacy_gap_had;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
