/*
 * Holds one page of a news feed as a serializable object: meta carries the paging values, head is
 * an untyped list, and list holds the entries. Each entry (ListBean) implements MultiItemEntity,
 * so a multi-type adapter from the BaseRecyclerViewAdapterHelper library can pick a layout per row
 * through getItemType. An entry whose action_type is 4 is shown as an image carousel, and
 * getBannerImages splits its content string into XBannerData items for that carousel. All other
 * entries use the text type.
 */
package cn.lornenor.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Both nested types also implement Serializable, so the whole graph can be written with Java
 * serialization. Any field type added later must be Serializable too, or writing fails with
 * NotSerializableException.
 */
public class NewsListBean implements Serializable {
    private MetaBean meta;
    /**
     * The element type is not fixed, so callers must cast each element themselves.
     */
    private List<?> head;
    private List<ListBean> list;

    public List<?> getHead() {
        return head;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setHead(List<?> head) {
        this.head = head;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public static class MetaBean implements Serializable {
        private int limit;
        /**
         * Declared as Object, so its runtime type depends on what was stored here, and callers
         * must check it before use.
         */
        private Object next;
        private int page;

        public int getLimit() {
            return limit;
        }

        public Object getNext() {
            return next;
        }

        public int getPage() {
            return page;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setNext(Object next) {
            this.next = next;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

    /**
     * One feed row: a flat record of the entry's fields plus the item-type rule and banner parsing
     * used when the row is displayed.
     */
    public static class ListBean implements Serializable, MultiItemEntity {
        /**
         * TYPE_TEXT and TYPE_IMAGE are the only values getItemType returns. The adapter's layouts
         * must be registered under these same numbers.
         */
        public static final int TYPE_TEXT = 1;
        public static final int TYPE_IMAGE = 2;

        /**
         * Shares the value 2 with TYPE_IMAGE, so a switch on the item type cannot tell the two
         * apart.
         */
        public static final int ITEM_TYPE_WISH = 2;

        private int action_id;
        private int action_type;
        private String action_url;
        private String add_time;
        private String android_url;
        private String content;
        private String detail_picture;
        private String h5_url;
        private String head_picture;
        private int id;
        private int messages_id;
        private int news_type;
        private String nickname;
        private String picture;
        private int room_type;
        private int show_type;
        private int status;
        private int user_id;
        private int user_id_from;
        private String title;
        private String jump_param;

        public int getAction_id() {
            return action_id;
        }

        public int getAction_type() {
            return action_type;
        }

        public String getAction_url() {
            return action_url;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAndroid_url() {
            return android_url;
        }

        public String getContent() {
            return content;
        }

        public String getDetail_picture() {
            return detail_picture;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public int getId() {
            return id;
        }

        /**
         * Only action_type decides the type; show_type and news_type play no part. For example,
         * action_type 4 gives 2 (image), while an unset action_type of 0 gives 1 (text).
         */
        @Override
        public int getItemType() {
            // 新闻列表（1=文字，2=图轮播）
            if (action_type == 4) {
                return TYPE_IMAGE;
            } else {
                return TYPE_TEXT;
            }
        }

        public String getJump_param() {
            return jump_param;
        }

        public int getMessages_id() {
            return messages_id;
        }

        public int getNews_type() {
            return news_type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPicture() {
            return picture;
        }

        public int getRoom_type() {
            return room_type;
        }

        public int getShow_type() {
            return show_type;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_id_from() {
            return user_id_from;
        }

        public void setAction_id(int action_id) {
            this.action_id = action_id;
        }

        public void setAction_type(int action_type) {
            this.action_type = action_type;
        }

        public void setAction_url(String action_url) {
            this.action_url = action_url;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDetail_picture(String detail_picture) {
            this.detail_picture = detail_picture;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJump_param(String jump_param) {
            this.jump_param = jump_param;
        }

        public void setMessages_id(int messages_id) {
            this.messages_id = messages_id;
        }

        public void setNews_type(int news_type) {
            this.news_type = news_type;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_id_from(int user_id_from) {
            this.user_id_from = user_id_from;
        }

        /**
         * Builds a new list on every call, so changes to the result never reach content. A null
         * content gives an empty list. If content contains any ';', it is split on ';' only:
         * "a.jpg;b.jpg,c.jpg" yields two items, "a.jpg" and "b.jpg,c.jpg". Otherwise it is split
         * on ','. String.split drops trailing empty pieces, so "a,b," yields two items. An empty
         * content string still yields one item holding "".
         */
        public ArrayList<XBannerData> getBannerImages() {
            ArrayList<XBannerData> images = new ArrayList<>();
            if (content == null) {
                return images;
            }
            String[] split;
            if (content.contains(";")) {
                split = content.split(";");
            } else {
                split = content.split(",");
            }
            // Pieces are not trimmed, so a space after a delimiter stays part of the next value.
            for (String s : split) {
                images.add(new XBannerData(0, s, ""));
            }
            return images;
        }
    }
}
