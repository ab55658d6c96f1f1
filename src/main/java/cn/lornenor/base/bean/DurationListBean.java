/*
 * Models a list of duration records, plus overall totals in minutes and seconds. The totals are
 * strings in the outer class, while each record's own totals are nullable Integers, so combining
 * the two needs conversion. In the sample, 26753 seconds and 445 minutes agree with 26753 / 60
 * rounded down.
 */
package cn.lornenor.base.bean;

import java.util.List;

public class DurationListBean {

    /**
     * list : [DurationBean]
     * total_minute : 445
     * total_second : 26753
     */

    private String total_minute;
    private String total_second;
    private List<DurationBean> list;

    public List<DurationBean> getList() {
        return list;
    }

    public String getTotal_minute() {
        return total_minute;
    }

    public String getTotal_second() {
        return total_second;
    }

    public void setList(List<DurationBean> list) {
        this.list = list;
    }

    public void setTotal_minute(String total_minute) {
        this.total_minute = total_minute;
    }

    public void setTotal_second(String total_second) {
        this.total_second = total_second;
    }

    /**
     * A non-static inner class, so each DurationBean needs an enclosing DurationListBean instance
     * to exist. Unlike the outer totals, these totals are Integer. The sample shows a day with
     * date 2022-12-29 and 0 seconds.
     */
    public class DurationBean {
        /**
         * id : 11040
         * date : 2022-12-29
         * total_second : 0
         * total_minute : 0
         * created_at : 2022-12-29 00:38:09
         * updated_at : 2022-12-29 00:38:09
         */

        private String created_at;
        private String date;
        /**
         * Integer rather than int, so it stays null when missing; unboxing it directly can throw
         * NullPointerException.
         */
        private Integer total_minute;
        private Integer total_second;
        /**
         * A date-time string like the sample's "2022-12-29 00:38:09", kept unparsed.
         */
        private String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public String getDate() {
            return date;
        }

        public Integer getTotal_minute() {
            return total_minute;
        }

        public Integer getTotal_second() {
            return total_second;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTotal_minute(Integer total_minute) {
            this.total_minute = total_minute;
        }

        public void setTotal_second(Integer total_second) {
            this.total_second = total_second;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
