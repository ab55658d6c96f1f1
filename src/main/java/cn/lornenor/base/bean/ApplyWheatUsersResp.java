/*
 * Wraps one list of ListData entries, each a set of String fields for an id, user id, nickname,
 * head picture and pit number. The list is stored and returned as given and stays null until
 * setList is called.
 */
package cn.lornenor.base.bean;

import java.util.List;

/**
 * 排麦申请列表
 */
public class ApplyWheatUsersResp {

    private List<ListData> list;

    /**
     * Returns the stored reference, so edits to the returned list change this response.
     */
    public List<ListData> getList() {
        return list;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    /**
     * Every field is a String, pit_number included, so a caller comparing numbers must parse them
     * first.
     */
    public static class ListData {

        private String id;
        private String user_id;
        private String nickname;
        private String head_picture;
        private String pit_number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public String getPit_number() {
            return pit_number;
        }

        public void setPit_number(String pit_number) {
            this.pit_number = pit_number;
        }
    }
}
