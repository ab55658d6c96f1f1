/*
 * Pairs a user_id with a pit value and can build itself from a JSON string through Gson.
 */
package cn.lornenor.base.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class PitInfoBean implements Serializable {

    private String user_id;
    private String pit;


    public PitInfoBean() {
    }

    public PitInfoBean(String user_id, String pit) {
        this.user_id = user_id;
        this.pit = pit;
    }

    /**
     * Instance method that never reads this: it parses str into a new object. Gson returns null
     * for null input and throws JsonSyntaxException on malformed JSON.
     */
    public PitInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, PitInfoBean.class);
    }

    public String getPit() {
        return pit;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setPit(String pit) {
        this.pit = pit;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
