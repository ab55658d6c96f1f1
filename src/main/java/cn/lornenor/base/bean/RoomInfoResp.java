/*
 * Holds the details returned for a room and answers questions about the current user's standing in
 * it. Most checks mix this object's fields with global state: AppConfig supplies the current user
 * and user id, and RoomManager supplies the host-wheat state and the user's own pit number.
 * isManager and getRole both start from isOwner, then check user_info's role before falling back
 * to room_info's. Several checks read room_info, user_info or owner_info directly, so those must
 * be set before they are called.
 */
package cn.lornenor.base.bean;

import android.text.TextUtils;

import cn.lornenor.base.manager.RoomManager;
import cn.lornenor.base.utils.AppConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomInfoResp implements Serializable {
    private List<BannerItem> banner;
    private RoomOwnerBean owner_info;
    private List<ApplyWheatResp> pit_list;
    private RoomBean room_info;
    private int room_type;
    private SingleInfo single_room;
    private TopVipUser top_vip;
    private RoomUserBean user_info;
    private PushExtraBean user_label_data;
    private String zego_privilege_token;

    public static class TopVipUser {
        private String head_picture;
        private String user_id;

        public String getHead_picture() {
            return this.head_picture;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Decides in order: the owner gets true, then a room_info actual role of 5 gets true. After
     * that, a non-zero user_info role must be 1 or 2. room_info's role 1 or 2 counts only when
     * user_info is absent or its role is 0. Example: user role 0 with room role 2 gives true, and
     * user role 3 with room role 1 gives false.
     */
    public boolean isManager() {
        if (isOwner()) {
            return true;
        }
        RoomBean roomBean = this.room_info;
        if (roomBean != null && roomBean.getActual_role() == 5) {
            return true;
        }
        RoomUserBean roomUserBean = this.user_info;
        if (roomUserBean == null || roomUserBean.getRole() == 0) {
            roomBean = this.room_info;
            if (roomBean == null || !(roomBean.getRole() == 1 || this.room_info.getRole() == 2)) {
                return false;
            }
        } else if (this.user_info.getRole() != 1) {
            if (this.user_info.getRole() != 2) {
                return false;
            }
        }
        return true;
    }

    public boolean isHostWheat() {
        return RoomManager.isHostWheat();
    }

    /**
     * Gives the same result as isHostWheat; both read RoomManager and ignore this object's fields.
     */
    public boolean isHost() {
        return RoomManager.isHostWheat();
    }

    /**
     * Reads room_info's type rather than the top-level room_type field, and needs room_info to be
     * set.
     */
    public boolean isOrderRoom() {
        return room_info.getRoom_type() == 3;
    }

    /**
     * True when some pit entry's user id equals the current user's id; false when pit_list or the
     * current user is absent, or when the list is empty.
     */
    public boolean isOnWheat() {
        if (!(getPit_list() == null || AppConfig.getUser() == null)) {
            String user_id = AppConfig.getUser().getUser_id();
            for (ApplyWheatResp resp : getPit_list()) {
                if (Objects.equals(resp.getUser_id(), user_id)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isRowWheat() {
        return user_info.getApply_wait() == 1;
    }

    /**
     * Needs both apply_wait and apply_wait_type on user_info to equal 1.
     */
    public boolean isOrderRowWheat() {
        return isRowWheat() && user_info.getApply_wait_type() == 1;
    }

    /**
     * Comparing from the literal side means a null wheat value gives false instead of an
     * exception.
     */
    public boolean isFreedomMode() {
        return "1".equals(room_info.getWheat());
    }

    public boolean showCat() {
        return user_info.getShow_cat() == 1;
    }

    public boolean isAuctionSelf() {
        return Objects.equals(RoomManager.getSelfPitNumber(), "8");
    }

    public boolean isSingleRoom() {
        return 5 == room_info.getRoom_type();
    }

    public boolean isOwner() {
        return AppConfig.getUserId().equals(owner_info.getUser_id());
    }

    /**
     * Maps both a null and an empty owner id to the empty string; owner_info itself must be set.
     */
    public String getOwnerId() {
        return TextUtils.isEmpty(owner_info.getUser_id()) ? "" : owner_info.getUser_id();
    }

    /**
     * Builds a new list in banner order, and position 1 also takes entries at position 0. No entry
     * is added twice, because the two checks can't both match one entry. Example: banners at
     * positions 0, 1 and 2 give [0, 1] for 1, [0] for 0 and [2] for 2. A null banner gives an
     * empty list.
     */
    public List<BannerItem> getBannerData(int position) {
        List<BannerItem> arrayList = new ArrayList<>();
        List<BannerItem> list = this.banner;
        if (list != null) {
            for (BannerItem bannerItem : list) {
                if (bannerItem.getPosition() == position) {
                    arrayList.add(bannerItem);
                }
                if (position == 1 && bannerItem.getPosition() == 0) {
                    arrayList.add(bannerItem);
                }
            }
        }
        return arrayList;
    }

    /**
     * The owner always gets 1. Otherwise a non-zero user_info role wins, then room_info's role,
     * then 0. Unlike isManager, this never looks at actual_role, so an actual role of 5 on its own
     * does not show up here.
     */
    public int getRole() {
        if (isOwner()) {
            return 1;
        }
        if (this.user_info != null) {
            if (this.user_info.getRole() != 0) {
                return this.user_info.getRole();
            }
        }
        RoomBean roomBean = this.room_info;
        return roomBean != null ? roomBean.getRole() : 0;
    }

    public List<BannerItem> getBanner() {
        return this.banner;
    }

    public RoomOwnerBean getOwner_info() {
        return this.owner_info;
    }

    public List<ApplyWheatResp> getPit_list() {
        return this.pit_list;
    }

    public RoomBean getRoom_info() {
        return this.room_info;
    }

    public int getRoom_type() {
        return this.room_type;
    }

    public SingleInfo getSingle_room() {
        return this.single_room;
    }

    public TopVipUser getTop_vip() {
        return this.top_vip;
    }

    public RoomUserBean getUser_info() {
        return this.user_info;
    }

    public PushExtraBean getUser_label_data() {
        return this.user_label_data;
    }

    public String getZego_privilege_token() {
        return this.zego_privilege_token;
    }

    public void setBanner(List<BannerItem> list) {
        this.banner = list;
    }

    public void setOwner_info(RoomOwnerBean roomOwnerBean) {
        this.owner_info = roomOwnerBean;
    }

    public void setPit_list(List<ApplyWheatResp> list) {
        this.pit_list = list;
    }

    public void setRoom_info(RoomBean roomBean) {
        this.room_info = roomBean;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setSingle_room(SingleInfo singleInfo) {
        this.single_room = singleInfo;
    }

    public void setTop_vip(TopVipUser topVipUser) {
        this.top_vip = topVipUser;
    }

    public void setUser_info(RoomUserBean roomUserBean) {
        this.user_info = roomUserBean;
    }

    public void setUser_label_data(PushExtraBean pushExtraBean) {
        this.user_label_data = pushExtraBean;
    }

    public void setZego_privilege_token(String zego_privilege_token) {
        this.zego_privilege_token = zego_privilege_token;
    }
}
