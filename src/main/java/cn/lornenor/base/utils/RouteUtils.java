/*
 * Wraps ARouter navigation to the room, login, web, chat and profile screens, so callers pass only
 * ids and extras. Before the room and chat screens open, an EventBus close event is posted so that
 * subscribers can react before the new screen is built. Both chat routes are blocked in teenager
 * mode.
 */
package cn.lornenor.base.utils;

import android.content.Intent;
import android.text.TextUtils;

import cn.lornenor.base.R;
import cn.lornenor.base.event.CloseChatActivityEvent;
import cn.lornenor.base.event.CloseRoomActivityEvent;
import cn.lornenor.base.event.GangUpFollowEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

public class RouteUtils {
    /**
     * 加入房间
     *
     * @param roomId
     */
    public static void joinRoom(String roomId) {
        // Posting before navigation lets subscribers to CloseRoomActivityEvent act before the new
        // room screen is started.
        EventBus.getDefault().post(new CloseRoomActivityEvent());
        // Plays room_enter_anim on the incoming screen and no exit animation, which the 0 argument
        // selects.
        ARouter.getInstance().build("/moduleRoom/RoomActivity")
                .withString("roomId", roomId)
                .withTransition(R.anim.room_enter_anim, 0)
                .navigation();
    }
    /**
     * 加入房间
     *
     * @param roomId
     */
    public static void joinRoom(String roomId, GangUpFollowEvent gangUpFollowEvent) {
        EventBus.getDefault().post(new CloseRoomActivityEvent());
        // worldNotice is always false on this route, and the follow event travels as a Parcelable
        // extra.
        ARouter.getInstance().build("/moduleRoom/RoomActivity")
                .withString("roomId", roomId)
                .withBoolean("worldNotice", false)
                .withParcelable("gangUpFollowEvent", gangUpFollowEvent)
                .withTransition(R.anim.room_enter_anim, 0)
                .navigation();
    }

    /**
     * 加入房间
     * @param roomId
     * @param lastRoomId
     * @param lastRoomCover
     */
    public static void joinRoom(String roomId, String lastRoomId, String lastRoomCover) {
        EventBus.getDefault().post(new CloseRoomActivityEvent());
        ARouter.getInstance().build("/moduleRoom/RoomActivity")
                .withString("roomId", roomId)
                .withString("lastRoomId", lastRoomId)
                .withString("lastRoomCover", lastRoomCover)
                .withTransition(R.anim.room_enter_anim, 0)
                .navigation();
    }
    public static void joinRoom(String roomId, String roomCover) {
        EventBus.getDefault().post(new CloseRoomActivityEvent());
        ARouter.getInstance().build("/moduleRoom/RoomActivity")
                .withString("roomId", roomId)
                .withString("roomCover", roomCover)
                .withTransition(R.anim.room_enter_anim, 0)
                .navigation();
    }

    /**
     * 重新登录
     */
    public static void reLogin() {
        // Does nothing when no user id is stored.
        if (AppConfig.getUserId().isEmpty()) {
            return;
        }
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the login
        // screen becomes the only screen left.
        ARouter.getInstance().build("/login/CodeLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * 跳转网页
     * @param url
     */
    public static void route2Web(String url){
        ARouter.getInstance().build("/moduleBase/H5Activity")
                .withString("url",url)
                .navigation();
    }

    /**
     * 跳转私信页面
     * @param userId
     */
    public static void route2PrivateChat(String userId,String nickname){
        // The teenager-mode check runs before the user id check, so the toast appears even when
        // userId is empty.
        if (AppConfig.getTeenager()){
            CustomToast.show("已开启青少年模式，无法使用私信功能");
            return;
        }
        if(TextUtils.isEmpty(userId)){
            return;
        }
        EventBus.getDefault().post(new CloseChatActivityEvent());
        // targetId always carries the "user_" prefix: "42" becomes "user_42", while "user_42" is
        // passed through unchanged.
        ARouter.getInstance().build("/moduleNews/ChatActivity")
                .withString("targetId", userId.startsWith("user_")?userId:"user_"+userId)
                .withString("nickname",nickname)
                .withString("ConversationType", Conversation.ConversationType.PRIVATE.getName())
                .navigation();

    }

    /**
     * 跳转私信页面
     * @param userId
     */
    public static void route3PrivateChat(String userId,String nickname,String dsId){
        // Follows the same order of checks as route2PrivateChat.
        if (AppConfig.getTeenager()){
            CustomToast.show("已开启青少年模式，无法使用私信功能");
            return;
        }
        if(TextUtils.isEmpty(userId)){
            return;
        }
        EventBus.getDefault().post(new CloseChatActivityEvent());
        // Matches route2PrivateChat, but also passes dsId.
        ARouter.getInstance().build("/moduleNews/ChatActivity")
                .withString("targetId", userId.startsWith("user_")?userId:"user_"+userId)
                .withString("nickname",nickname)
                .withString("dsId",dsId)
                .withString("ConversationType", Conversation.ConversationType.PRIVATE.getName())
                .navigation();

    }

    /**
     * 跳转个人页面
     * @param userId
     */
    public static void route2PersonalPage(String userId){
        ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                .withString("userId",userId)
                .navigation();
    }
}
