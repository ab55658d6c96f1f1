/*
 * Holds a sound effect's int id, its name and a Config object with its settings; config is null
 * until set, so read it only after a null check.
 */
package cn.lornenor.base.bean;

/**
 * 房间音效场景及其音频参数
 */
public class SoundEffectResp {

    private int id;
    private String name;
    private Config config;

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

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }
}
