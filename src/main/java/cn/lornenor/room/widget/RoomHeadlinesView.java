/*
 * Shows one headline banner at a time. initData binds the message's user badges and HTML content,
 * then schedules two timers on this view: one reveals the textview1 button after protect_countdown
 * seconds, and the other hides the whole view after expired_countdown seconds. Each new message
 * cancels both pending timers before scheduling its own, so only the latest message's timing
 * applies. Tapping the button opens the headline dialog for the current message id through an
 * ARouter route, and tapping the nickname or its special icon posts a user-info event unless that
 * user is the current account.
 */
package cn.lornenor.room.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.lornenor.base.event.HeadLineInfo;
import cn.lornenor.base.event.UserInfoShowEvent;
import cn.lornenor.base.manager.RoomManager;
import cn.lornenor.base.utils.AppConfig;
import cn.lornenor.base.utils.DialogUtils;
import cn.lornenor.base.utils.ImageLoader;
import cn.lornenor.room.R;
import cn.lornenor.room.databinding.TopicRowReceivedMessageHeadlineBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomHeadlinesView extends ConstraintLayout {


    //显示的消息
    private HeadLineInfo info;

    /**
     * Inflated and attached to this view by initView, which every constructor calls.
     */
    private TopicRowReceivedMessageHeadlineBinding mBinding;

    public RoomHeadlinesView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoomHeadlinesView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomHeadlinesView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * The listeners read the info field at click time, so they always act on the most recently
     * bound message.
     */
    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.topic_row_received_message_headline, this, true);
        mBinding.textview1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog fragment is built from the route, with the current message id passed
                // as "id".
                DialogUtils.showDialogFragment(ARouter.getInstance().build("/moduleRoom/HeadlineDialogFragment").withString("id", info.getId()).navigation());
            }
        });
        mBinding.tvHeadlineNickname.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                headerClick(view);
            }
        });
        mBinding.ivNameSpecial.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                headerClick(view);
            }
        });

    }

    /**
     * A message without a user, or from the signed-in user, does nothing; any other user gets a
     * UserInfoShowEvent posted for the current room.
     */
    private void headerClick(View view) {
        if(info.getUser() != null) {
            if (!AppConfig.isSelf(info.getUser().getId())) {
                EventBus.getDefault().post(new UserInfoShowEvent(RoomManager.roomId, info.getUser().getId()));
            }
        }
    }

    public void addInfo(HeadLineInfo headLineInfo) {
        initData(headLineInfo);
    }
    /**
     * Items go through initData in list order, each replacing the previous one, so the last item
     * decides what stays on screen. A null list does nothing.
     */
    public void addInfo(int type, List<HeadLineInfo> headlineInviteResp) {
        if (headlineInviteResp != null) {
            for (HeadLineInfo headlineInviteRespItem : headlineInviteResp) {
                addInfo(headlineInviteRespItem);
            }
        }
    }


    public void removeTask() {
        // Cancels only the hide timer; the button-reveal timer stays scheduled.
        removeCallbacks(removeTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending hide is cancelled on detach, so it does not fire against a view that has
        // left the window.
        removeTask();
        super.onDetachedFromWindow();
    }

    /**
     * Set true when a message is bound and false when removeTask hides it.
     */
    private boolean isRunning;//是否在展示消息

    /**
     * 解析数据
     */
    public void initData(HeadLineInfo headLineInfo) {
        // A null message or a zero expiry hides the banner at once and binds nothing.
        if (headLineInfo == null || headLineInfo.getExpired_countdown() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        requestLayout();
        Activity activity = getActivity(getContext());
        // Returns early for a destroyed or finishing activity, before touching the binding or
        // scheduling timers. A context with no Activity behind it is still processed.
        if (activity != null && activity.isDestroyed() || activity != null && activity.isFinishing()) {
            //销毁的activity或者destroy的activity，不处理
            return;
        }
        // Both timers are cancelled and the button is hidden first, so a message that replaces
        // another restarts the protect period.
        removeCallbacks(removeTask);
        mBinding.textview1.setVisibility(INVISIBLE);
        removeCallbacks(showQiangBthTask);
        this.isRunning = true;
        info = headLineInfo;
        if (headLineInfo != null && headLineInfo.getUser() != null) {
            mBinding.tvHeadlineNickname.setData(headLineInfo.getUser().getName(), Color.WHITE, null);
            
            // 设置昵称图标
            String nicknameIconUrl = headLineInfo.getUser().getNicknameIcon();
            if (TextUtils.isEmpty(nicknameIconUrl)) {
                mBinding.ivNicknameIcon.setVisibility(GONE);
            } else {
                mBinding.ivNicknameIcon.setVisibility(VISIBLE);
                ImageLoader.loadImageView(nicknameIconUrl, mBinding.ivNicknameIcon);
            }
            
            if (TextUtils.isEmpty(headLineInfo.getUser().getName_special())) {
                mBinding.ivNameSpecial.setVisibility(GONE);
            } else {
                mBinding.ivNameSpecial.setVisibility(VISIBLE);
                ImageLoader.loadImageView(headLineInfo.getUser().getName_special(), mBinding.ivNameSpecial);
            }
            mBinding.llSex.setData(headLineInfo.getUser().getSex(), headLineInfo.getUser().getAge());
            mBinding.ivGrade.setGrade(headLineInfo.getUser().getRank_icon());
            mBinding.ivWelcomeCharm.setGrade(headLineInfo.getUser().getCharm_rank_icon());
            mBinding.ivNobility.setNobility(headLineInfo.getUser().getNobility_icon());
            mBinding.ivNew.setNew(headLineInfo.getUser().getUser_is_new());
        }
        mBinding.tvHeadlineContent.setText(Html.fromHtml(headLineInfo.getContent()));
        // Countdowns are in seconds and are multiplied as longs. E.g. expired 30 and protect 5
        // reveal the button at 5s and hide the banner at 30s.
        postDelayed(removeTask, headLineInfo.getExpired_countdown() * 1000L);
        postDelayed(showQiangBthTask, headLineInfo.getProtect_countdown() * 1000L);
    }

    /**
     * 强制移除消息
     */
    private final Runnable removeTask = new Runnable() {
        @Override
        public void run() {
            isRunning = false;
            setVisibility(GONE);
        }
    };

    /**
     * 显示qiangBtn
     */
    private final Runnable showQiangBthTask = new Runnable() {
        @Override
        public void run() {
            mBinding.textview1.setVisibility(VISIBLE);
        }
    };

    /**
     * Unwraps base contexts through any ContextWrapper layers until it finds an Activity; a
     * context that is neither yields null.
     */
    private Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        do {
            if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        } while (true);
    }

}
