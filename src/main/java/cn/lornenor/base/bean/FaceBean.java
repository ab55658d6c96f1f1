/*
 * Describes a face mask effect: a count, type and user for game use, or an animation name with a
 * duration in milliseconds, and an optional pit value. The two filling constructors set different
 * subsets of the fields.
 */
package cn.lornenor.base.bean;

public class FaceBean {

    /**
     * number : 1 面具数量
     * type : 1 礼物 2砸蛋
     * user_id : 1
     */

    private int number;
    private int type;
    private String user_id;

    private String face_spectial; // 面具动画
    private int millTime; // 时间长度 毫秒
    private int gameType; // 游戏类型 1砸蛋  2拆礼物 3拆连麦 4 pk 5 pit pk

    private String pit;

    /**
     * Game form of the bean; `face_spectial` and `millTime` stay unset (null and 0).
     */
    public FaceBean(int number, int type, String user_id, int gameType) {
        this.number = number;
        this.type = type;
        this.gameType = gameType;
        this.user_id = user_id;
    }

    public String getPit() {
        return pit;
    }

    public void setPit(String pit) {
        this.pit = pit;
    }

    public FaceBean() {
    }

    /**
     * `time` is in seconds and truncated to whole milliseconds. Example: 1.5 gives 1500, and
     * 0.0004 gives 0.
     */
    public FaceBean(String face_spectial, double time, int type) {
        this.face_spectial = face_spectial;
        this.type = type;
        this.millTime = (int) (time * 1000);
    }

    public String getFace_spectial() {
        return face_spectial;
    }

    public int getGameType() {
        return gameType;
    }

    public int getMillTime() {
        return millTime;
    }

    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setFace_spectial(String face_spectial) {
        this.face_spectial = face_spectial;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
