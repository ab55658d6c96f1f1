/*
 * Holds an earnings String and a withdrawal_permission String, and nests EarningInfo, a separate
 * record of time, content, symbol and money Strings.
 */
package cn.lornenor.base.bean;

/**
 * 收益
 */
public class EarningsModel {

    private String earnings;
    /**
     * withdrawal_permission is a String, not a boolean, so callers compare its text and must
     * handle null.
     */
    private String withdrawal_permission;

    public String getEarnings() {
        return earnings;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public String getWithdrawal_permission() {
        return withdrawal_permission;
    }

    public void setWithdrawal_permission(String withdrawal_permission) {
        this.withdrawal_permission = withdrawal_permission;
    }

    /**
     * Static and held by no field of EarningsModel, so each EarningInfo is created and filled on
     * its own.
     */
    public static class EarningInfo {

        private String change_time;
        private String content;
        /**
         * symbol and user_money are separate Strings; nothing here joins them, so any display that
         * combines them must do so itself.
         */
        private String symbol;
        private String user_money;

        public String getChange_time() {
            return change_time;
        }

        public void setChange_time(String change_time) {
            this.change_time = change_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }
    }
}
