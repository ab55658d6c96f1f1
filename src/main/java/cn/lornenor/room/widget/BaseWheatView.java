/*
 * Abstract base view for one seat in a voice room. Subclasses supply the layout through
 * getLayoutId() and render seat details through setPitData(). Seat state is not held in the view:
 * each accessor reads it through getPitBean(), which looks up RoomManager by pitNumber. After
 * register(), EventBus events delivered on the main thread and RTC sound-level callbacks are
 * filtered by roomId and pitNumber, or by the seated user's id. The matching events then update
 * the stored pit bean and refresh the relevant sub-view: ripple, charm countdown, mute icon, gift
 * animations or face overlay.
 */
package cn.lornenor.room.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lornenor.base.R;
import cn.lornenor.base.bean.ApplyWheatResp;
import cn.lornenor.base.bean.FaceBean;
import cn.lornenor.base.bean.RoomGiveGiftModel;
import cn.lornenor.base.bean.WheatPicBean;
import cn.lornenor.base.event.FingerGuessModel;
import cn.lornenor.base.event.RoomBanWheatEvent;
import cn.lornenor.base.event.RoomBeckoningEvent;
import cn.lornenor.base.event.RoomClearCardiacAllModel;
import cn.lornenor.base.event.RoomClearCardiacModel;
import cn.lornenor.base.event.RoomClosePitModel;
import cn.lornenor.base.event.RoomCountDownModel;
import cn.lornenor.base.event.RoomFaceEvent;
import cn.lornenor.base.event.RoomRollModel;
import cn.lornenor.base.event.WheatMappingEvent;
import cn.lornenor.base.inter.IBaseWheat;
import cn.lornenor.base.manager.RoomManager;
import cn.lornenor.base.manager.RtcManager;
import cn.lornenor.base.utils.AppConfig;
import cn.lornenor.base.utils.ImageLoader;
import cn.lornenor.base.utils.Mp4AnimUtils;
import cn.lornenor.base.widget.DecorationHeadView;
import cn.lornenor.base.widget.ExpressionImgView;
import cn.lornenor.base.widget.WheatCharmView;
import cn.lornenor.room.utils.WheatGiftAnim;

import com.blankj.utilcode.util.ScreenUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimView;

import java.net.URL;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseWheatView extends ConstraintLayout implements IBaseWheat {


    public static final String WHEAT_BOSS = "8";
    public static final String WHEAT_HOST = "9";
    public ImageView mIvTruth;
    public LinearLayout mLlTruthStart;
    /**
     * Read once from RoomManager.roomId when the view is constructed. Events are dropped unless
     * their room id equals this value, so it keeps the old id after a room change unless it is
     * reassigned.
     */
    public String roomId = RoomManager.roomId;
    /**
     * Identifies this seat and is expected to be set by initPit(). Both the seat lookup and every
     * event filter use it, and setData() calls equals on it, so it must be non-null before the
     * constructor reaches setData().
     */
    public String pitNumber;
    // 座位 头像
    public DecorationHeadView mRiv;
    // 座位送礼物
    public ImageView mIvGift;
    // 麦位魅力值
    public WheatCharmView mCharmView;
    //声波纹
    public SVGAImageView mIvRipple;

    /**
     * 表情
     */
    public ExpressionImgView mIvFace;
    /**
     * 禁麦
     */
    public ImageView mIvShutup;

    public ImageView mIvMapping;
    /**
     * Screen coordinates used as the starting point for gift animations. A value of 0 is treated
     * as unset and replaced, when a gift arrives, with the bottom centre of the screen (half the
     * screen width, full screen height).
     */
    public int x, y;
    /**
     * Countdown currently driving the charm view's timer. countDownTime() replaces it and
     * detaching cancels it, so at most one timer writes to this seat.
     */
    CountDownTimer mCountDownTimer;
    /**
     * True while an interaction MP4 is playing. Further interaction gifts wait in interactionQueue
     * until playback completes or fails.
     */
    private boolean isInteraction;
    private final Queue<String> interactionQueue = new LinkedList<>();


    public BaseWheatView(Context context) {
        this(context, null);
    }

    public BaseWheatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWheatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because the lookups below search the subclass layout and
        // initPit/setData rely on those views.
        inflate(context, getLayoutId(), this);
        mRiv = $(R.id.riv);
        mIvGift = $(R.id.iv_gift);
        mCharmView = findViewById(R.id.charm_view);
        mIvRipple = $(R.id.iv_ripple);
        mIvFace = $(R.id.iv_face);
        mIvShutup = $(R.id.iv_shutup);
        mIvMapping = $(R.id.iv_mapping);
        setClipChildren(false);
        setClipToPadding(false);
        // Must run before setData(), since setData() and getPitBean() depend on pitNumber, which
        // the subclass sets here.
        initPit(context, attrs);
        setData(getPitBean());
    }

    protected abstract int getLayoutId();

    protected abstract void initPit(Context context, AttributeSet attrs);

    public ApplyWheatResp getPitBean() {
        // isOn() guards against a null result, but the other callers in this class dereference it
        // directly. A seat therefore needs pit info in RoomManager before data or events reach it.
        return RoomManager.getPitInfo(pitNumber);
    }

    /**
     * @param w    Current width of this view.
     * @param h    Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewGroup.LayoutParams layoutParams = mIvRipple.getLayoutParams();
        // The ripple is sized at 1.4 times the seat so it spreads around the avatar; for example,
        // a 100x100 seat gets a 140x140 ripple. Clipping is turned off in the constructor so this
        // overflow stays visible.
        layoutParams.width = (int) (w * 1.4f);
        layoutParams.height = (int) (h * 1.4f);
        mIvRipple.setLayoutParams(layoutParams);
    }

    /**
     * Generic shortcut for findViewById. The result is cast to whatever type the caller assigns it
     * to, so a mismatched id and type fails at runtime with a ClassCastException.
     */
    public final <T extends View> T $(int id) {
        return findViewById(id);
    }

    protected abstract void setPitData(ApplyWheatResp bean);

    @Override
    public void setData(ApplyWheatResp bean) {
        // Ignores beans that belong to a different seat.
        if (!pitNumber.equals(bean.getPit_number())) {
            return;
        }
        // Every refresh hides and stops the ripple. Only onRemoteSoundLevelUpdate restarts it,
        // once nonzero volume is reported for this seat's user.
        mIvRipple.setVisibility(INVISIBLE);
        mIvRipple.stopAnimation();
        setWave(bean.getWave());
        countDownTime(bean.getCount_down());
        setCardiac(bean.getCardiac());
        // For the local user, the bean's nickname and avatar are overwritten from AppConfig's
        // stored user before rendering, so the seat shows the local profile rather than the
        // received one. requireNonNull throws if no user is stored, and getUser_info() must be
        // non-null.
        if (AppConfig.isSelf(bean.getUser_id())) {
            bean.getUser_info().setNickname(Objects.requireNonNull(AppConfig.getUser()).getNickname());
            bean.getUser_info().setHead_picture(Objects.requireNonNull(AppConfig.getUser()).getHead_picture());
            setPitData(bean);
        } else {
            setPitData(bean);
        }

        if (isShutup()) {
            mIvShutup.setVisibility(VISIBLE);
        } else {
            mIvShutup.setVisibility(GONE);
        }
    }

    /**
     * 麦位波纹
     *
     * @param wave
     */
    private void setWave(String wave) {

        // Empty seats load no ripple source.
        if (!isOn()) {
            return;
        }
        if (TextUtils.isEmpty(wave)) {
            wave = "ripple.svga";
        }
        // The tag records the source already requested, so an unchanged source is not reloaded.
        // The tag is set before the asynchronous parse begins, which also prevents a second
        // request for the same source while the first is still pending.
        if (Objects.equals(wave, mIvRipple.getTag())) {
            return;
        }
        mIvRipple.setTag(wave);

        // A cached entity from RoomManager is applied directly. Otherwise the source is decoded:
        // from assets for the default name, and from a URL for anything else.
        SVGAVideoEntity entity = RoomManager.rippleEntities.get(wave);
        if (entity == null) {
            try {
                SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (mIvRipple.isAnimating()) {
                            mIvRipple.stopAnimation();
                        }
                        mIvRipple.setVideoItem(svgaVideoEntity);
                    }

                    @Override
                    public void onError() {
                        // Clearing the tag on failure lets the next setData() retry the same
                        // source.
                        mIvRipple.setTag(null);

                    }
                };
                if (wave.equals("ripple.svga")) {
                    SVGAParser.Companion.shareParser().decodeFromAssets(wave, completion, null);
                } else {
                    // new URL throws for a malformed string. The catch below then clears the tag
                    // so the source can be retried.
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(wave), completion, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mIvRipple.setTag(null);
            }
        } else {
            if (mIvRipple.isAnimating()) {
                mIvRipple.stopAnimation();
            }
            mIvRipple.setVideoItem(entity);
        }
    }

    /**
     * The seat counts as muted when its own flag is "1" or when the seated user's is_shut_up
     * equals 1. Without user info, only the seat flag decides.
     */
    private boolean isShutup() {
        if ("1".equals(getPitBean().getShutup())) {
            return true;

        }
        if (getPitBean().getUser_info() != null) {
            return getPitBean().getUser_info().getIs_shut_up() == 1;
        } else {
            return false;
        }
    }

    /**
     * Restarts this seat's countdown from time seconds, ticking once per second. Each tick writes
     * the remaining whole seconds to the charm view and back into the pit bean, so a later
     * setData() resumes from the current value; for example, 3500 ms left becomes 3. Zero or a
     * negative value clears the display and any running timer.
     */
    public void countDownTime(final int time) {
        try {
            if (time <= 0) {
                mCharmView.setTime(0);
                releaseCountDownTimer();
                return;
            }
            // Any earlier timer is cancelled first so two timers never update the same view.
            releaseCountDownTimer();
            mCountDownTimer = new CountDownTimer(1000L * time, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mCharmView != null) {
                        int time = (int) (millisUntilFinished / 1000L);
                        getPitBean().setCount_down(time);
                        mCharmView.setTime(time);
                    }
                }

                @Override
                public void onFinish() {
                    getPitBean().setCount_down(0);
                    mCharmView.setTime(0);
                }

            };
            mCountDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops ticks from updating a view that has left the window.
        releaseCountDownTimer();
        super.onDetachedFromWindow();
    }

    public void releaseCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }


    @Override
    public boolean isOn() {
        // A seat is occupied only when its bean exists and its user id is neither empty nor "0".
        return getPitBean() != null && !TextUtils.isEmpty(getPitBean().getUser_id()) && !"0".equals(getPitBean().getUser_id());
    }

    /**
     * 处理礼物分发给个人
     *
     * @param listBean
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGift(RoomGiveGiftModel.GiftListBean listBean) {
        // Every registered seat receives the same gift event. Only the seat whose user id matches
        // the non-"0" recipient id handles it.
        if (!"0".equals(listBean.getUser_id()) && (listBean.getUser_id() + "").equals(getPitBean().getUser_id())) {
            if (AppConfig.isSelf(listBean.getUser_id_from() + "") && listBean.getType() == 7401) {
                return;
            }
            if (x == 0) {
                x = ScreenUtils.getScreenWidth() / 2;
            }
            if (y == 0) {
                y = ScreenUtils.getScreenHeight();
            }
            // Interaction gifts also queue their special MP4, in addition to the usual gift icon
            // animation below.
            if (listBean.isInteraction()) {
                addInteractionGift(listBean.getSpecial());
            }
            showWheatGiftAnim(x, y, listBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void showLocalGift(WheatPicBean listBean) {
        if (!listBean.getUser_id().equals("")) {
            if ((listBean.getUser_id() + "").equals(getPitBean().getUser_id())) {
                if (x == 0) {
                    x = ScreenUtils.getScreenWidth() / 2;
                }
                if (y == 0) {
                    y = ScreenUtils.getScreenHeight();
                }
                // Passes 1 when the count is zero or negative, and the count itself otherwise.
                int number = 1;
                if (listBean.getCount() > 0) {
                    number = listBean.getCount();
                }
                WheatGiftAnim.addGift(x, y, listBean.getPic(), mIvGift, number);
            }
        }
    }

    /**
     * 互动礼物
     *
     * @param special
     */
    private void addInteractionGift(String special) {
        interactionQueue.add(special);
        showInteractionGift();
    }

    /**
     * Plays queued interaction MP4s one at a time. While one is playing it returns at once.
     * Otherwise it takes the next URL and lays a seat-sized AnimView over the children at
     * elevation 10. On completion or failure it removes that view, clears the flag and calls
     * itself again for the next entry. An empty queue ends the chain.
     */
    public void showInteractionGift() {
        if (isInteraction) {
            return;
        }
        String specialUrl = interactionQueue.poll();
        if (specialUrl == null) {
            return;
        }
        isInteraction = true;
        int[] position = new int[2];
        mIvGift.getLocationOnScreen(position);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getWidth(), getHeight());
        AnimView endView = new AnimView(getContext());
        endView.setElevation(10f);
        endView.setLayoutParams(params);
        addView(endView);
        Mp4AnimUtils.downloadAndPlayMp4(specialUrl, endView, new Mp4AnimUtils.OnPlayCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onVideoComplete() {
                removeView(endView);
                isInteraction = false;
                showInteractionGift();
            }

            @Override
            public void onFailed() {
                removeView(endView);
                isInteraction = false;
                showInteractionGift();
            }
        }, true);
    }


    public void showWheatGiftAnim(int x, int y, RoomGiveGiftModel.GiftListBean bean) {
        // Uses count when positive and number otherwise; for example, count 0 and number 5 passes
        // 5.
        int count = bean.getCount() > 0 ? bean.getCount() : bean.getNumber();
        WheatGiftAnim.addGift(x, y, bean.getPicture(), mIvGift, count);
    }

    /**
     * 分发魔法表情个人
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMappingImage(WheatMappingEvent event) {

        // Matches by user id, not seat number. An empty image hides the overlay with INVISIBLE, so
        // it keeps its layout space.
        if (Objects.equals(event.userId, getPitBean().getUser_id())) {

            if (TextUtils.isEmpty(event.mappingImage)) {
                mIvMapping.setVisibility(View.INVISIBLE);
            } else {
                mIvMapping.setVisibility(View.VISIBLE);
                ImageLoader.loadImageView(event.mappingImage, mIvMapping);
            }
        }

    }

    @Override
    public void setCardiac(String rough_number) {
        if (mCharmView != null) {
            // An empty value is stored as "0". The charm view then reads back from the bean, so
            // the display and the stored value agree.
            getPitBean().setCardiac(TextUtils.isEmpty(rough_number) ? "0" : rough_number);
            mCharmView.setCardiac(getPitBean().getCardiac());
        }
    }

    @Override
    public void clearCardiac() {
        setCardiac("0");
    }

    @Override
    public void register(Object obj) {
        // Registers this view itself and ignores obj in both methods. Calling register twice
        // without unRegister makes EventBus throw, because the subscriber is already registered.
        EventBus.getDefault().register(this);
        RtcManager.addSoundLevelListener(this);
    }

    @Override
    public void unRegister(Object obj) {
        RtcManager.removeSoundLevelListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomBeckoningEvent roomBeckoningEvent) {
        if (!roomId.equals(roomBeckoningEvent.getRoomId())) {
            return;
        }
        Integer roomType = RoomManager.INSTANCE.getRoomType();
        if (roomType != null && roomType.intValue() == RoomManager.SINGLE_ROOM_TYPE) {
            // 房间类型 7 不处理
            return;
        }
        // Shows or hides only the value text inside the charm view.
        mCharmView.tvValue.setVisibility(roomBeckoningEvent.isOpen() ? VISIBLE : GONE);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomGiveGiftModel.CardiacListBean cardiacListBean) {
        if (!roomId.equals(cardiacListBean.getRoom_id())) {
            return;
        }
        if (pitNumber.equals(cardiacListBean.getPit_number())) {
            setCardiac(cardiacListBean.getRough_number());
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomClearCardiacModel roomClearCardiacModel) {
        if (!roomId.equals(roomClearCardiacModel.getRoom_id())) {
            return;
        }
        if (pitNumber.equals(roomClearCardiacModel.getPit_number())) {
            clearCardiac();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomClearCardiacAllModel roomClearCardiacAllModel) {
        if (!roomId.equals(roomClearCardiacAllModel.getRoom_id())) {
            return;
        }
        // Applies to every seat in the room, with no pit number check.
        clearCardiac();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(ApplyWheatResp roomWheatModel) {
        if (!roomId.equals(roomWheatModel.getRoom_id())) {
            return;
        }
        if (!pitNumber.equals(roomWheatModel.getPit_number())) {
            return;
        }

        // Only the user info from the event is copied into the stored bean. The view then
        // re-renders from the stored bean, so the event's other fields are not applied.
        if (roomWheatModel.isOn()) {
            getPitBean().setUser_info(roomWheatModel.getUser_info());
        } else {
            getPitBean().setUser_info(null);
        }
        setData(getPitBean());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomCountDownModel roomCountDownModel) {
        if (roomId.equals(roomCountDownModel.getRoom_id()) && pitNumber.equals(roomCountDownModel.getPit_number())) {
            // The new seconds are stored before the timer restarts, so the bean and the display
            // start from the same value.
            getPitBean().setCount_down(roomCountDownModel.getSeconds());
            countDownTime(roomCountDownModel.getSeconds());
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomBanWheatEvent roomBanWheatEvent) {
        if (roomId.equals(roomBanWheatEvent.getRoomId()) && pitNumber.equals(roomBanWheatEvent.getPit_number())) {
            // A ban maps to "1" and an unban to "2". isShutup() tests only for "1", so after an
            // unban the seated user's own mute flag decides.
            getPitBean().setShutup(roomBanWheatEvent.isBanWheat() ? "1" : "2");
            if (isShutup()) {
                mIvShutup.setVisibility(VISIBLE);
            } else {
                mIvShutup.setVisibility(GONE);
            }
            setPitData(getPitBean());

        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomClosePitModel roomClosePitModel) {
        if (roomId.equals(roomClosePitModel.getRoom_id()) && pitNumber.equals(roomClosePitModel.getPit_number())) {
            // Stores the action as the seat state; isLocked() treats "1" as locked.
            getPitBean().setState(roomClosePitModel.getAction());
            setPitData(getPitBean());

        }
    }

    public boolean isSelf() {
        return AppConfig.isSelf(getPitBean().getUser_id());
    }

    @Override
    public boolean isLocked() {
        // Only an empty seat can report locked; an occupied seat never does, whatever its state.
        return !isOn() && "1".equals(getPitBean().getState());

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomFaceEvent roomFaceEvent) {
        if (roomId.equals(roomFaceEvent.getRoom_id()) && pitNumber.equals(roomFaceEvent.getPit_number())) {
            mIvFace.addData(new FaceBean(roomFaceEvent.getSpecial(), roomFaceEvent.getTime(), 1));
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomRollModel roomRollModel) {
        if (roomId.equals(roomRollModel.getRoom_id()) && pitNumber.equals(roomRollModel.getPit_number())) {
            // Roll results and the finger-guess results below both go to the same face view, built
            // with different constructor arguments.
            mIvFace.addData(new FaceBean(roomRollModel.getNumber(), 2, roomRollModel.getUser_id(), 6011));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(FingerGuessModel roomRollModel) {
        if (roomId.equals(roomRollModel.getRoom_id()) && pitNumber.equals(roomRollModel.getPit_number())) {
            mIvFace.addData(new FaceBean(roomRollModel.getNumber(), 3, roomRollModel.getUser_id(), 6051));
        }
    }


    @Override
    public boolean isHost() {
        // Only the seat numbered WHEAT_HOST is the host seat.
        return WHEAT_HOST.equals(pitNumber);
    }

    @Override
    public void onRemoteSoundLevelUpdate(String userId, int volume) {
        // Volume callbacks arrive for every user; only those for this seat's user are used.
        if (!userId.equals(getPitBean().getUser_id())) {
            return;
        }
        // While the local user's mic is muted, the ripple stays off whatever volume is reported.
        if (AppConfig.isSelf(userId) && RtcManager.INSTANCE.getMuteMic()) {
            mIvRipple.setVisibility(INVISIBLE);
            mIvRipple.stopAnimation();
        } else {
            if (volume == 0) {
                mIvRipple.setVisibility(INVISIBLE);
                mIvRipple.stopAnimation();
            } else {
                // Starting only when idle keeps repeated nonzero volume updates from restarting
                // the animation.
                if (!mIvRipple.isAnimating()) {
                    mIvRipple.setVisibility(VISIBLE);
                    mIvRipple.startAnimation();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//屏蔽快速点击事件
            // Returning true consumes a down event that RoomManager flags as a fast click, so the
            // default handling that would start a press never sees it.
            if (RoomManager.isFastClick()) {
                return true;
            }
        }
        return super.onTouchEvent(event);

    }
}
