/*
 * Holds a list of per-seat rebate entries, null until set. Each RebateDTO pairs a user id and a
 * pit, both strings, with an int multiple and a coin amount.
 */
package cn.lornenor.base.event;

import java.util.List;

/**
 * 幸运礼物开奖结果：每个收礼麦位的倍数和返还金币
 */
public class SendRebateResp {

    private List<RebateDTO> rebate;

    public List<RebateDTO> getRebate() {
        return rebate;
    }

    public void setRebate(List<RebateDTO> rebate) {
        this.rebate = rebate;
    }

    public static class RebateDTO {

        private String user_id;
        private String pit;
        private int multiple;
        /**
         * Kept as a double, so a fractional coin amount is carried as is; both primitive fields
         * read 0 until set.
         */
        private double coin;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPit() {
            return pit;
        }

        public void setPit(String pit) {
            this.pit = pit;
        }

        public int getMultiple() {
            return multiple;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }

        public double getCoin() {
            return coin;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }
    }
}
