/*
 * Holds the state of one timed draw round and its top three entries. It implements Serializable so
 * it can be passed between components through Java serialization.
 */
package cn.lornenor.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SingleInfo implements Serializable {
    /**
     * Primitive fields default to 0 when their JSON key is missing, and for switchX that reads as
     * the closed state.
     */
    private int draw_id;//本轮活动id
    private long draw_time_left;//本场活动剩余时间
    private int heart_count_left;//剩余心动值
    private String nobility_count;//魅力值
    /**
     * switch is a Java keyword, so the field is named switchX and the annotation maps it back to
     * the JSON key.
     */
    @SerializedName("switch")
    private int switchX;//1=开启，0=关闭
    /**
     * May be null when the JSON omits it; otherwise it holds TopThreeBean items.
     */
    private List<TopThreeBean> top_three;

    public int getDraw_id() {
        return draw_id;
    }

    public long getDraw_time_left() {
        return draw_time_left;
    }

    public int getHeart_count_left() {
        return heart_count_left;
    }

    public String getNobility_count() {
        return nobility_count;
    }

    public int getSwitchX() {
        return switchX;
    }

    public List<TopThreeBean> getTop_three() {
        return top_three;
    }

    public void setDraw_id(int draw_id) {
        this.draw_id = draw_id;
    }

    public void setDraw_time_left(long draw_time_left) {
        this.draw_time_left = draw_time_left;
    }

    public void setHeart_count_left(int heart_count_left) {
        this.heart_count_left = heart_count_left;
    }

    public void setNobility_count(String nobility_count) {
        this.nobility_count = nobility_count;
    }

    public void setSwitchX(int switchX) {
        this.switchX = switchX;
    }

    public void setTop_three(List<TopThreeBean> top_three) {
        this.top_three = top_three;
    }

    /**
     * This class must also implement Serializable, because serializing SingleInfo walks into the
     * top_three list and would fail with NotSerializableException on any element that does not.
     */
    public static class TopThreeBean implements Serializable {
        //头像
        private String head_picture;
        //总值
        private String total;
        //用户ID
        private String user_id;

        public String getHead_picture() {
            return head_picture;
        }

        public String getTotal() {
            return total;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
