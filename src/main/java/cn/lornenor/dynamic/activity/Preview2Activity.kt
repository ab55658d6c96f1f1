/*
 * Shows a full-screen preview of one Dynamic passed in the intent, with like, follow, comment and
 * profile controls. initView reads the Dynamic, the start index and the display flags from the
 * intent, then fills the header and counters. It shows either an ExoPlayer view for type-2 media
 * or a ViewPager2 over all the media. Taps on like and follow call the view model, and initData
 * collects its four result flows; on success each one updates the shared dynamic, posts an
 * EventBus event and restyles the views. The player follows the activity's pause, resume and
 * destroy, and at destroy the speaker state read in initView is handed to RtcManager.
 */
package cn.lornenor.dynamic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.R
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.bean.Media
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.manager.RtcManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.ann.ParticleSystem
import cn.lornenor.dynamic.adapter.PreviewImage2Adapter
import cn.lornenor.dynamic.databinding.ActivityPreview2Binding
import cn.lornenor.dynamic.event.DynamicFollowEvent
import cn.lornenor.dynamic.event.DynamicLikeEvent
import cn.lornenor.dynamic.viewmodel.DynamicPreviewViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.VibrateUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import org.greenrobot.eventbus.EventBus

/**
 * The view model comes from viewModels(), so it is scoped to this activity instance.
 */
class Preview2Activity : BaseVBActivity<ActivityPreview2Binding>(cn.lornenor.dynamic.R.layout.activity_preview_2) {
    private val viewModel: DynamicPreviewViewModel by viewModels()
    /**
     * Filled once in initView from dynamic.media and passed to the pager adapter; position starts
     * from the intent extra and then follows pager scrolling.
     */
    private val mediaList = ArrayList<Media>()
    private var position = 0
    var dynamic: Dynamic? = null
    /**
     * Only created when the starting media has type 2, so the ?. calls in the lifecycle methods do
     * nothing for image previews.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Read from RoomManager at the start of initView and passed back, negated, to
     * RtcManager.muteSpeaker in onDestroy.
     */
    private var muteVoice: Boolean = false
    /**
     * The value "friend" hides the sex icon and turns head taps into no-ops.
     */
    private var groupType: String? = null

    override fun initData() {
        lifecycleScope.launchWhenCreated {
            // Unlike result: on success, an event is posted with this same dynamic instance, then
            // is_like and like_count are changed on it and the like views are restyled.
            viewModel.dynamicUnLikeResult.collect {
                if (it is State.Success) {
                    dynamic?.let {
                        EventBus.getDefault().post(DynamicLikeEvent(0, dynamic!!))
                        dynamic!!.is_like = 0
                        dynamic!!.like_count = dynamic!!.like_count - 1
                        mBinding.ivLike.setBackgroundResource(R.mipmap.ic_dynamic_unlike_white)
                        mBinding.tvLikeCount.setTextColor(
                            ContextCompat.getColor(
                                this@Preview2Activity, R.color.color_FF9E9E9E
                            )
                        )
                        // A zero count shows the text label instead of a number; for example,
                        // unliking at like_count 1 leaves 0, so the label appears.
                        if (dynamic!!.like_count == 0) {
                            mBinding.tvLikeCount.text = "赞"
                        } else {
                            mBinding.tvLikeCount.text = dynamic!!.like_count.toString()
                        }
                        CustomToast.show("取消成功")
                    }
                }
                // Re-opens like() for taps once this flow emits a Loading state whose show flag is
                // false, whether or not the request succeeded.
                if (it is State.Loading && !it.show) {
                    canLike = true
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.dynamicLikeResult.collect {
                if (it is State.Success) {
                    dynamic?.let {
                        EventBus.getDefault().post(DynamicLikeEvent(1, dynamic!!))
                        dynamic!!.is_like = 1
                        // For example, like_count 4 becomes 5 and shows "5"; the zero branch below
                        // is reached only if the count was -1 before.
                        dynamic!!.like_count = dynamic!!.like_count + 1
                        mBinding.ivLike.setBackgroundResource(R.mipmap.ic_dynamic_liked)
                        mBinding.tvLikeCount.setTextColor(
                            ContextCompat.getColor(
                                this@Preview2Activity, R.color.color_FFFF605F
                            )
                        )
                        if (dynamic!!.like_count == 0) {
                            mBinding.tvLikeCount.text = "赞"
                        } else {
                            mBinding.tvLikeCount.text = dynamic!!.like_count.toString()
                        }
                        // A successful like also plays the particle burst on the icon and vibrates
                        // for 100 ms.
                        setAcceleration(mBinding.ivLike)
                        VibrateUtils.vibrate(100)
                        CustomToast.show("点赞成功")
                    }

                }
                if (it is State.Loading && !it.show) {
                    canLike = true
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.dynamicFollowResult.collect {
                if (it is State.Success) {
                    // The follow button is restyled even when dynamic is null; only the event and
                    // the is_follow change need it.
                    dynamic?.let {
                        EventBus.getDefault().post(DynamicFollowEvent(1, dynamic!!))
                        dynamic!!.is_follow = 1
                    }
                    mBinding.tvFollow.text = "已关注"
                    mBinding.tvFollow.setBackgroundResource(R.drawable.shape_r15_c4c1c4)
                    mBinding.tvFollow.setTextColor(Color.parseColor("#c4c1c4"))
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.dynamicUnFollowResult.collect {
                if (it is State.Success) {
                    dynamic?.let {
                        EventBus.getDefault().post(DynamicFollowEvent(0, dynamic!!))
                        dynamic!!.is_follow = 0
                    }
                    mBinding.tvFollow.text = "关注"
                    mBinding.tvFollow.setBackgroundResource(R.drawable.shape_r15_ffa7ff94)
                    mBinding.tvFollow.setTextColor(Color.parseColor("#32D2C2"))
                }
            }
        }

    }

    /**
     * Plays the dynamic_like animation on the view, then fires one burst from a ParticleSystem
     * that draws from the six like drawables around the same view.
     */
    fun setAcceleration(imageView: ImageView) {
        val animation = AnimationUtils.loadAnimation(this, R.anim.dynamic_like)
        imageView.startAnimation(animation)
        val drawableId = intArrayOf(
            cn.lornenor.dynamic.R.drawable.ic_dynamic_like_one,
            cn.lornenor.dynamic.R.drawable.ic_dynamic_like_two,
            cn.lornenor.dynamic.R.drawable.ic_dynamic_like_three,
            cn.lornenor.dynamic.R.drawable.ic_dynamic_like_four,
            cn.lornenor.dynamic.R.drawable.ic_dynamic_like_five,
            cn.lornenor.dynamic.R.drawable.ic_dynamic_like_six,
        )
        //准备好所需粒子的资源的id

        val system = ParticleSystem(this, 10, drawableId, 600)

        //参数含义：最小速度，最大速度，最小角度，最大角度
        system.setSpeedModuleAndAngleRange(0.05f, 0.15f, 0, 360)
        system.setRotationSpeed(30f)
        system.setAcceleration(0f, 360)
        system.oneShot(imageView, 200)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Read before anything else so that onDestroy can hand the state back even if the rest of
        // the setup is skipped.
        muteVoice = RoomManager.getVoiceState()
        dynamic = intent.getParcelableExtra<Dynamic>(
            "dynamic"
        )
        val user = dynamic?.user
        // All binding, the click listeners and the media display run only when both dynamic and
        // its user exist; otherwise the screen stays unfilled.
        if (user != null) {
            // showMoreInfo defaults to true when the extra is absent; when it is false, the bottom
            // bar is made INVISIBLE (it keeps its layout space) and the follow button is hidden.
            showMoreInfo = intent.getBooleanExtra("showMoreInfo", true)
            groupType = intent.getStringExtra("groupType")
            mBinding.llBottom.visibility = if (showMoreInfo == true) View.VISIBLE else View.INVISIBLE
            mBinding.llBottom.visibility = if (showMoreInfo == true) View.VISIBLE else View.INVISIBLE
            ImageLoader.loadHead(this, mBinding.civHead, user.head_picture)
            mBinding.tvNickname.text = user.nickname
            // For the friend group the icon is hidden, but its image is still set just below.
            if (groupType == "friend") {
                mBinding.ivSex.visibility = View.GONE
            }
            if (user.sex == 1) {
                mBinding.ivSex.setImageResource(R.mipmap.ic_dynamic_boy)
            } else {
                mBinding.ivSex.setImageResource(R.mipmap.ic_dynamic_girl)
            }

            // The follow button is hidden when the user is already followed, when the dynamic is
            // the current user's own, or when showMoreInfo is not true.
            if (dynamic?.is_follow == 1) {
                mBinding.tvFollow.visibility = View.GONE
            } else {
                if (AppConfig.isSelf(dynamic?.user_id.toString()) || showMoreInfo != true) {
                    mBinding.tvFollow.visibility = View.GONE
                }
            }
            // Only is_like 0 gets the unliked style; any other value is styled as liked.
            if (dynamic?.is_like == 0) {
                mBinding.ivLike.setBackgroundResource(R.mipmap.ic_dynamic_unlike_white)
                mBinding.tvLikeCount.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_FF9E9E9E
                    )
                )
            } else {
                mBinding.ivLike.setBackgroundResource(R.mipmap.ic_dynamic_liked)
                mBinding.tvLikeCount.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_FFFF605F
                    )
                )
            }

            if (dynamic?.like_count == 0) {
                mBinding.tvLikeCount.text = "赞"
            } else {
                mBinding.tvLikeCount.text = dynamic?.like_count.toString()
            }

            // As with likes, a reply_count of 0 shows the text label rather than "0".
            if (dynamic?.reply_count == 0) {
                mBinding.tvComment.text = "评论"
            } else {
                mBinding.tvComment.text = dynamic?.reply_count.toString()
            }

            mBinding.ivFlod.setOnClickListener {
                finish()
            }
            mBinding.tvFollow.setOnClickListener {
                follow()
            }
            mBinding.ivLike.setOnClickListener {
                like()
            }
            mBinding.civHead.setOnClickListener {
                if (groupType == "friend") {
                    return@setOnClickListener
                }
                // Opens the author's home page with user_id as a string.
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString("userId", dynamic?.user_id.toString()).navigation()
            }
            mBinding.ivComment.setOnClickListener {
                // Opens the detail screen, passing 0 as the id when dynamic or its id is null.
                ARouter.getInstance().build("/moduleDynamic/DynamicDetailsActivity")
                    .withInt("id", dynamic?.id ?: 0).navigation()
            }
            // mediaList holds nothing when dynamic.media is null.
            mediaList.addAll(dynamic?.media ?: arrayListOf())
            position = intent.getIntExtra(
                "position", 0
            )
            // The position extra must index into mediaList; an empty media list or an index out of
            // range throws IndexOutOfBoundsException here.
            val media = mediaList[position]
            // Only the media at the start position decides the mode; type 2 gets the player, and
            // any other type gets the image pager.
            if (media.type == 2) {
                mBinding.playview.visibility = View.VISIBLE
                simpleExoPlayer = SimpleExoPlayer.Builder(this).build()
                simpleExoPlayer?.let {
                    // Starts as soon as it is prepared, loops the single item, and shows the
                    // controller right away.
                    it.playWhenReady = true
                    it.repeatMode = Player.REPEAT_MODE_ONE
                    mBinding.playview.player = it
                    mBinding.playview.showController()
                    it.setMediaItem(MediaItem.fromUri(media.url))
                    it.prepare()
                    it.addAnalyticsListener(object : AnalyticsListener {
                        override fun onIsPlayingChanged(
                            eventTime: AnalyticsListener.EventTime, isPlaying: Boolean
                        ) {
                            super.onIsPlayingChanged(eventTime, isPlaying)
                        }

                        override fun onPlaybackStateChanged(
                            eventTime: AnalyticsListener.EventTime, state: Int
                        ) {
                            super.onPlaybackStateChanged(eventTime, state)
                        }
                    })
                }

            } else {
                // Image mode: shows the pager, the index counter and the joined text of the
                // dynamic.
                mBinding.vp2.visibility = View.VISIBLE
                mBinding.tvIndex.visibility = View.VISIBLE
                mBinding.tvIndex.text = "${position + 1}/${dynamic?.media?.size ?: 0}"
                val builder = StringBuilder()
                dynamic?.let {
                    // The text pieces are joined in order with no separator.
                    it.context?.forEach { context ->
                        builder.append(context.text)
                    }
                }
                mBinding.tvContent.text = builder
                val adapter = PreviewImage2Adapter()
                mBinding.vp2.adapter = adapter
                adapter.setNewData(mediaList)
                // Jumps straight to the start page without a smooth scroll, so the pager does not
                // animate through the earlier pages.
                mBinding.vp2.setCurrentItem(position, false)
                mBinding.vp2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        // onPageScrolled reports the leftmost visible page, so during a swipe from
                        // index 1 to 2 of 5 the counter reads "2/5" and then "3/5" once the swipe
                        // settles.
                        this@Preview2Activity.position = position
                        mBinding.tvIndex.text = "${position + 1}/${dynamic?.media?.size ?: 0}"
                    }
                })
            }

        }
    }

    /**
     * Toggles on the current is_follow: 0 sends a follow request and any other value sends an
     * unfollow request; the views change only when the result flow reports success.
     */
    private fun follow() {
        dynamic?.let {
            if (it.is_follow == 0) {
                viewModel.dynamicFollow(it)
            } else {
                viewModel.dynamicUnFollow(it)
            }
        }
    }

    /**
     * Set to false by like() and set back to true only by the like and unlike result flows, so
     * repeated taps send no more requests while one is pending.
     */
    private var canLike = true
    private var showMoreInfo: Boolean? = true
    /**
     * Chooses like or unlike from is_like, as in follow(); the count and style change only in the
     * result collectors.
     */
    private fun like() {
        if (!canLike) return
        canLike = false
        dynamic?.let {
            if (it.is_like == 0) {
                viewModel.dynamicLike(it)
            } else {
                viewModel.dynamicUnLike(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and playing in onResume keeps video from running while the activity is in
        // the background.
        simpleExoPlayer?.pause()

    }

    override fun onResume() {
        super.onResume()
        simpleExoPlayer?.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player built in initView; it is never rebuilt, because the activity is being
        // destroyed.
        simpleExoPlayer?.release()
        // Runs for both video and image previews, using the state captured at the start of
        // initView.
        RtcManager.muteSpeaker(!muteVoice)
    }
}
