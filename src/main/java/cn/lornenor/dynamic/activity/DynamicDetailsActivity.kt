/*
 * Shows one dynamic post with its author header, media and text, and the comment list below it,
 * all in one RecyclerView whose header view holds the post. initData asks DynamicDetailsViewModel
 * for the details and the first comment page; liveData subscribes to the flow results and LiveData
 * outcomes; addListener wires the header, the comment input and the list. Like and follow results
 * are posted as EventBus events, and this activity also subscribes to those events, so its own
 * posts drive the like and follow UI. The comment box has three send buttons, and whichever is
 * visible picks top-level, parent-reply or child-reply mode. An emoji pager with page dots writes
 * into the same box.
 */
package cn.lornenor.dynamic.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.adapter.EmojiPagerAdapter
import cn.lornenor.base.bean.Children
import cn.lornenor.base.bean.Comment
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.base.widget.DynamicGridItemDecoration
import cn.lornenor.base.widget.ann.ParticleSystem
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.DynamicCommentAdapter
import cn.lornenor.dynamic.adapter.DynamicCommentChildrenAdapter
import cn.lornenor.dynamic.adapter.DynamicGridMediaAdapter
import cn.lornenor.dynamic.databinding.ActivityDynamicDetailsBinding
import cn.lornenor.dynamic.databinding.LayoutHeaderDynamicDetailsBinding
import cn.lornenor.dynamic.dialog.DynamicDetailsDialog
import cn.lornenor.dynamic.event.DynamicDeleteEvent
import cn.lornenor.dynamic.event.DynamicFollowEvent
import cn.lornenor.dynamic.event.DynamicLikeEvent
import cn.lornenor.dynamic.viewmodel.DynamicDetailsViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.VibrateUtils
import com.iyao.eastat.SpanFactory
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path, so other modules open it by route and pass the post id
 * as the "id" extra.
 */
@Route(path = "/moduleDynamic/DynamicDetailsActivity")
class DynamicDetailsActivity : BaseVBActivity<ActivityDynamicDetailsBinding>(R.layout.activity_dynamic_details) {

    /**
     * The post header layout, inflated in initView and added to the comment adapter as its header;
     * it is lateinit, so nothing may touch it before initView runs.
     */
    private lateinit var binding: LayoutHeaderDynamicDetailsBinding
    var dynamic: Dynamic? = null
    lateinit var dynamicCommentAdapter: DynamicCommentAdapter
    private var dynamicCommentChildrenAdapter: DynamicCommentChildrenAdapter? = null
    @JvmField
    @Autowired(name = "id")
    var id_2: Int = 0
    /**
     * Follow flag for the author: 1 means already following, so the next follow-button tap
     * unfollows. It is seeded in setData and updated by onFollowEvent.
     */
    private var is_follow: Int = 0
    internal val viewModel: DynamicDetailsViewModel by viewModels()
    private lateinit var mEmojiLiveData: MutableLiveData<String>
    private var mUserId: Int = 0
    /**
     * Index of the emoji page now shown; it is kept so the previous page's dot can be dimmed when
     * the page changes.
     */
    private var mPreIndex = 0
    var page = 1
    /**
     * Guards against repeated like taps; it is cleared on tap and set again only when
     * viewModel.canLike emits true.
     */
    private var canLike = true
    private val mEmojiCountPerPage = 31
    /**
     * Row index in dynamicCommentAdapter of the comment being replied to in parent-reply mode.
     */
    private var position: Int = 0
    /**
     * Row index inside the stored child adapter of the sub-comment being replied to in child-reply
     * mode.
     */
    private var childPosition: Int = 0
    /**
     * Starts both requests at once: the post details and the comment page held in page (1 on first
     * open).
     */
    override fun initData() {
        viewModel.getDetails(id_2)
        viewModel.dynamicList(id_2, page)
    }

    /**
     * Registers for EventBus only if not yet registered, since a second register call for the same
     * subscriber is rejected by EventBus. onDestroy undoes this.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Inflated with no parent because the adapter, not a layout, attaches it. This has to
        // happen before liveData and addListener, which both dereference binding.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_header_dynamic_details,
                null,
                false
            )
        mBinding.srl.setEnableRefresh(false)
        dynamicCommentAdapter = DynamicCommentAdapter()
        // headerWithEmptyEnable keeps the post header visible when the list shows its empty view,
        // so a post with no comments still displays. currentUserId starts at 0 and is replaced in
        // setData once the author is known.
        dynamicCommentAdapter.apply {
            addHeaderView(binding.root)
            headerWithEmptyEnable = true
            currentUserId = mUserId
        }
        mBinding.rvComment.adapter = dynamicCommentAdapter
        dynamicCommentAdapter.setEmptyView(cn.lornenor.base.R.layout.common_view_empty_dynamic)
        // Created before initEmoji, which observes it.
        mEmojiLiveData = MutableLiveData()
        liveData()
        initEmoji()
        addListener()
    }

    private fun liveData() {
        // Each flow is collected in its own launchWhenCreated coroutine, because collect suspends
        // until its flow ends and would block any collect placed after it. The collector objects
        // receive the activity so they can update it.
        lifecycleScope.launchWhenCreated {
            viewModel.getGetDetailsSuccess().collect(DetailsSuccessCollector(this@DynamicDetailsActivity))

        }
        lifecycleScope.launchWhenCreated {
            viewModel.getDynamicListSuccess().collect(DynamicListSuccessCollector(this@DynamicDetailsActivity))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.getDynamicReplySuccess().collect(DynamicReplySuccessCollector(this@DynamicDetailsActivity))
        }

        // Only true re-enables liking; a false value (set on tap) changes nothing here.
        viewModel.canLike.observe(this) {
            if (it) {
                canLike = true
            }
        }



        // After a successful follow, this posts a DynamicFollowEvent with flag 1. onFollowEvent
        // then receives it here too and sets is_follow, so the icon change below is repeated
        // there. Nothing is posted if dynamic is null.
        viewModel.dynamicFollow.observe(this) {
            CustomToast.show("关注成功")
            dynamic?.let { current -> DynamicFollowEvent(1, current) }?.let { event ->
                EventBus.getDefault().post(event)
            }
            binding.ivFollow.setImageResource(cn.lornenor.base.R.mipmap.follow_click)
        }
        viewModel.dynamicUnFollow.observe(this) {
            CustomToast.show("取消关注成功")
            dynamic?.let { current -> DynamicFollowEvent(0, current) }?.let { event ->
                EventBus.getDefault().post(
                    event
                )
            }
            binding.ivFollow.setImageResource(cn.lornenor.base.R.mipmap.follow_normal)
        }

        // Deleting the post posts a DynamicDeleteEvent for other screens, then closes this one.
        viewModel.deleteDynamic.observe(this) {
            CustomToast.show("删除成功")
            dynamic?.let { current -> DynamicDeleteEvent(current) }?.let { event ->
                EventBus.getDefault().post(event)
            }
            finish()
        }
        viewModel.dynamicUnLike.observe(this) {
            dynamic?.let { current -> DynamicLikeEvent(0, current) }?.let { event ->
                EventBus.getDefault().post(
                    event
                )
            }
            CustomToast.show("取消成功")
        }

        // Posting DynamicLikeEvent(1) also reaches onLikeEvent in this activity, which updates
        // is_like, the count and the icon. This block only adds the burst animation, a 100 ms
        // vibration and a toast.
        viewModel.dynamicLike.observe(this) {
            dynamic?.let { current -> DynamicLikeEvent(1, current) }?.let { event ->
                EventBus.getDefault().post(
                    event
                )
            }
            setAcceleration(binding.ivLike)
            VibrateUtils.vibrate(100)
            CustomToast.show("点赞成功")
        }
    }

    /**
     * Plays the like animation on the view and then fires a one-shot particle burst from it. The
     * burst uses 10 particles picked from the six drawables, a lifetime value of 600, speeds
     * between 0.05 and 0.15 in any direction (0 to 360), a rotation speed of 30, and 200 as the
     * oneShot emit argument.
     */
    fun setAcceleration(imageView: ImageView) {
        val animation: Animation =
            AnimationUtils.loadAnimation(this, cn.lornenor.base.R.anim.dynamic_like)
        imageView.startAnimation(animation)
        val ids = intArrayOf(
            R.drawable.ic_dynamic_like_one, R.drawable.ic_dynamic_like_two,
            R.drawable.ic_dynamic_like_three, R.drawable.ic_dynamic_like_four,
            R.drawable.ic_dynamic_like_five, R.drawable.ic_dynamic_like_six
        )
        val system: ParticleSystem =
            ParticleSystem(this, 10, ids, 600)
        system.setSpeedModuleAndAngleRange(0.05f, 0.15f, 0, 360)
        system.setRotationSpeed(30f)
        system.setAcceleration(0.0f, 360)
        system.oneShot(imageView, 200)
    }

    /**
     * Blanks the label when the count is exactly 0. A null or nonzero count shows dynamic's
     * like_count, not the argument. Example: unliking a post with 1 like gives 0, so the label is
     * empty; a count of 4 shows "4".
     */
    private fun setCount(count: Int?) {
        if (count == null || count != 0) {
            binding.tvLikeCount.text = dynamic?.like_count.toString()
        } else {
            binding.tvLikeCount.text = ""
        }

    }


    private fun addListener() {
        KeyboardUtils.registerSoftInputChangedListener(this) {

            if (!KeyboardUtils.isSoftInputVisible(this)) {
                // The reset runs only when the child-reply button is showing. It hides the
                // child-reply button, so hiding the keyboard leaves child-reply mode, while
                // top-level and parent-reply modes and their typed text survive.
                if (mBinding.tvSendChildren.visibility == View.VISIBLE) {
                    mBinding.etComment.hint = "说点什么吧..."
                    mBinding.etComment.setText("")
                    mBinding.tvSendOther.visibility = View.GONE
                    mBinding.tvSendChildren.visibility = View.GONE
                    mBinding.llPluginEmoji.visibility = View.GONE
                    mBinding.tvSend.visibility = View.VISIBLE
                }
            }
        }

        // An empty or missing room_id means the author has no live room, so a toast is shown
        // instead of joining.
        binding.tvJoinRoom.setOnClickListener {
            if (dynamic?.user?.room_id.isNullOrEmpty()) {
                CustomToast.show("您当前还未创建直播房间哦!")
            } else {
                RouteUtils.joinRoom(dynamic?.user?.room_id)
            }
        }
        mBinding.etComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.llPluginEmoji.visibility = View.GONE

            }

        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Load-more requests whatever page now holds; this activity never changes it, so paging
        // relies on the list collector.
        mBinding.srl.setOnLoadMoreListener {
            viewModel.dynamicList(id_2, page)
        }
        binding.civHead.setOnClickListener {
            dynamic?.let {
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString("userId", it.user_id.toString()).navigation()
            }
        }
        // Both the local flag and the view model flag are cleared before the request, so further
        // taps are ignored until canLike emits true again. The current is_like decides whether to
        // like or unlike.
        binding.ivLike.setOnClickListener {
            if (!canLike) return@setOnClickListener
            viewModel.canLike.value = false
            canLike = false
            if (dynamic?.is_like == 1) {
                viewModel.dynamicUnLike(id_2)
            } else {
                viewModel.dynamicLike(id_2)
            }
        }
        binding.ivComment.setOnClickListener {
            showSoftInput(mBinding.etComment)
        }
        binding.tvComment.setOnClickListener {
            showSoftInput(mBinding.etComment)
        }
        // isFastDoubleClick drops a second tap that comes too soon. The author is detected by
        // comparing AppConfig's user id with user_id as strings; the author gets a delete dialog,
        // everyone else a report dialog.
        mBinding.ivMore.setOnClickListener {
            if (OnClickUtils.isFastDoubleClick(R.id.iv_more)) {
                return@setOnClickListener
            } else if (AppConfig.getUserId() == dynamic?.user_id.toString()) {
                val dynamicDetailsDialog = DynamicDetailsDialog(this)
                dynamicDetailsDialog.setName("删除")
                dynamicDetailsDialog.setFontColor(Color.parseColor("#FF50B9FF"))
                dynamicDetailsDialog.setOnListener(DynamicDeleteListener(this))
                dynamicDetailsDialog.show()
            } else {
                val dialog = DynamicDetailsDialog(this)
                dialog.setName("举报")
                dialog.setOnListener(DynamicReportListener(this))
                dialog.show()
            }

        }
        // Top-level comment: the three null arguments mean no target user or parent. dynamic must
        // already be set, because dynamic?.id!! throws when it is null. An empty box sends
        // nothing.
        mBinding.tvSend.setOnClickListener {
            val comment = mBinding.etComment.text.toString()
            if (comment.isNotEmpty()) {
                viewModel.dynamicReply(dynamic?.id!!, null, null, null, comment)
                mBinding.llPluginEmoji.visibility = View.GONE
                closeSoftKeyboard()
            }
        }

        // Parent-reply mode: replies to the comment at position. The comment's id is passed as
        // both of the last two ids, because a top-level comment is its own thread root. The box
        // then returns to top-level mode.
        mBinding.tvSendOther.setOnClickListener {
            val comment = mBinding.etComment.text.toString()
            if (comment.isNotEmpty()) {
                val item = dynamicCommentAdapter.getItem(position)
                item?.let {
                    viewModel.dynamicReply(
                        id_2,
                        item.user_id.toString(),
                        item.id.toString(),
                        item.id.toString(),
                        comment
                    )
                    closeSoftKeyboard()
                    mBinding.etComment.hint = "说点什么吧..."
                    mBinding.etComment.setText("")
                    mBinding.tvSendOther.visibility = View.GONE
                    mBinding.llPluginEmoji.visibility = View.GONE
                    mBinding.tvSend.visibility = View.VISIBLE
                }
            }
        }
        mBinding.tvSendChildren.setOnClickListener {
            val comment = mBinding.etComment.text.toString()
            if (comment.isNotEmpty()) {
                // Child-reply mode: reads the sub-comment from the nested adapter saved in
                // onFatherClick. The thread id comes from its parent_id and the target id from its
                // own id, so the reply joins the parent's thread.
                val item = dynamicCommentChildrenAdapter?.getItem(childPosition)
                item?.let {
                    viewModel.dynamicReply(
                        id_2,
                        item.user_id.toString(),
                        item.parent_id.toString(),
                        item.id.toString(),
                        comment
                    )
                    closeSoftKeyboard()
                    mBinding.etComment.hint = "说点什么吧..."
                    mBinding.etComment.setText("")
                    mBinding.tvSendChildren.visibility = View.GONE
                    mBinding.llPluginEmoji.visibility = View.GONE
                    mBinding.tvSend.visibility = View.VISIBLE
                }
            }
        }
        // Chooses the request from is_follow. The UI flips only after the view model reports
        // success through dynamicFollow or dynamicUnFollow.
        binding.ivFollow.setOnClickListener {
            if (is_follow == 1) {
                viewModel.dynamicUnFollow(id_2)
            } else {
                viewModel.dynamicFollow(id_2)
            }
        }

        /* 父评 */
        dynamicCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val it = adapter.getItem(position) as Comment
            // Tapping the comment row, its icon or its text enters parent-reply mode. It records
            // position, puts the nickname in the hint, shows only tvSendOther and opens the
            // keyboard. Tapping the avatar opens that user's home page.
            when (view.id) {
                R.id.fatherLayout, R.id.iv_comment, R.id.tv_comment -> {
                    this.position = position
                    mBinding.etComment.hint = "回复 @${it.user.nickname}："
                    mBinding.tvSendOther.visibility = View.VISIBLE
                    mBinding.tvSend.visibility = View.GONE
                    mBinding.tvSendChildren.visibility = View.GONE
                    mBinding.llPluginEmoji.visibility = View.GONE
                    showSoftInput(mBinding.etComment)


                }
                R.id.civ_head -> {
                    ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                        .withString("userId", it.user_id.toString()).navigation()
                }
            }
        }
        /* 子评 */
        dynamicCommentAdapter.onDynamicListChildViewClick = object : DynamicCommentAdapter.Companion.OnDynamicListChildViewClick {
            // Called by DynamicCommentAdapter when a nested reply row is tapped. Enters
            // child-reply mode by showing only tvSendChildren.
            override fun onFatherClick(
                adapter: DynamicCommentChildrenAdapter,
                item: Children,
                position: Int,
            ) {
                // The child adapter is kept because childPosition indexes into that nested adapter,
                // not into dynamicCommentAdapter.
                dynamicCommentChildrenAdapter = adapter
                childPosition = position
                mBinding.etComment.hint = "回复 @${item.user?.nickname}："
                mBinding.tvSendChildren.visibility = View.VISIBLE
                mBinding.llPluginEmoji.visibility = View.GONE
                mBinding.tvSend.visibility = View.GONE
                mBinding.tvSendOther.visibility = View.GONE
                showSoftInput(mBinding.etComment)
            }

            override fun onHeadClick(item: Children) {
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity")
                    .withString("userId", item.user_id.toString()).navigation()
            }
        }

        // The emoji panel is shown only after the keyboard has been asked to hide. The coroutine
        // waits 150 ms, and 250 ms more if the keyboard is still up, so the panel and keyboard are
        // not both on screen. The longest wait is 400 ms.
        mBinding.ivEmoji.setOnClickListener {
            mBinding.etComment.clearFocus()
            KeyboardUtils.hideSoftInput(mBinding.etComment)
            lifecycleScope.launchWhenCreated {

                delay(150)
                if (KeyboardUtils.isSoftInputVisible(this@DynamicDetailsActivity)) {
                    delay(250)
                }
                mBinding.llPluginEmoji.visibility = View.VISIBLE

            }
        }
        // Returning false leaves the touch unconsumed, so scrolling and clicks still work after
        // the input area collapses.
        mBinding.rvComment.setOnTouchListener { _, _ ->
            closeExpand()
            false
        }
        binding.clDetailLayout.setOnTouchListener { v, event ->
            closeExpand()
            false
        }

    }

    /**
     * Collapses all input UI at once: drops focus, hides the keyboard and hides the emoji panel.
     */
    private fun closeExpand() {
        mBinding.etComment.clearFocus()
        KeyboardUtils.hideSoftInput(mBinding.etComment)
        mBinding.llPluginEmoji.visibility = View.GONE
    }

    /**
     * Fills the header from data and finally makes it visible. Some fields read data and others
     * read the dynamic property, so both should hold the same post when this is called.
     */
    fun setData(data: Dynamic?) {

        binding.civHead.setData(data?.user?.head_picture, data?.user?.decorate?.avatar?.material, "")
        ImageLoader.loadOriginIcon(data?.user?.level_icon, binding.ivRank)
        binding.tvNickname.setData(
            data?.user?.nickname, -1, data?.user?.decorate?.nickname_special?.material?.let {
                GsonUtils.toJson(
                    it
                )
            }
        )
        ImageLoader.loadImageWrapWidth(this, binding.ivNicknameMaterial, data?.user?.decorate?.nickname?.material)
        // data and data.user must be non-null here or the !! throws. The adapter is told the
        // author's id and redrawn so every row can compare it with each comment's user.
        mUserId = data?.user?.id!!
        dynamicCommentAdapter.currentUserId = mUserId
        dynamicCommentAdapter.notifyDataSetChanged()
        binding.tvTime.text = data.show_at
        if (dynamic?.user?.ip_addr.isNullOrEmpty()) {
            binding.tvAddress.setText(" ")
        } else {
            binding.tvAddress.setText(dynamic?.user?.ip_addr)
        }

        binding.tvCommentNum.text = "(${data.reply_count})"
        if (dynamic?.user?.sex == 1) {
            binding.ivSex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_man)
            binding.llSex.isSelected = false
            binding.tvAge.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.ivSex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_woman)
            binding.llSex.isSelected = true
            binding.tvAge.setTextColor(Color.parseColor("#FFFFFF"))
        }
        binding.tvAge.text = dynamic?.user?.age


        binding.ivLike.setImageResource(
            if (data.is_like == 1) cn.lornenor.base.R.mipmap.ic_dynamic_liked else cn.lornenor.base.R.mipmap
                .ic_dynamic_unlike_white
        )
        if (data.is_like == 1) {
            binding.tvLikeCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    cn.lornenor.base.R.color.color_FFFF605F
                )
            )
        } else {
            binding.tvLikeCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    cn.lornenor.base.R.color.color_FF9E9E9E
                )
            )
        }

        // A null is_follow counts as not following. For the viewer's own post the follow button
        // becomes INVISIBLE, which keeps its space, and shows the followed icon.
        is_follow = data.is_follow ?: 0
        binding.ivFollow.visibility =
            if (AppConfig.isSelf(data.user_id.toString())) View.INVISIBLE else View.VISIBLE
        if (data.is_follow == 1 || AppConfig.isSelf(data.user_id.toString())) {
            binding.ivFollow.setImageResource(cn.lornenor.base.R.mipmap.follow_click)
        } else {
            binding.ivFollow.setImageResource(cn.lornenor.base.R.mipmap.follow_normal)
        }
        setCount(data.like_count)
        setContent(binding.tvContent, data.context)

        if (data.reply_count == 0) {
            binding.ivComment.isSelected = false
            binding.tvComment.setTextColor(
                ContextCompat.getColor(
                    this,
                    cn.lornenor.base.R.color.color_FF9E9E9E
                )
            )
        } else {
            binding.ivComment.isSelected = true
            binding.tvComment.text = "${dynamic?.reply_count}"
            binding.tvComment.setTextColor(
                ContextCompat.getColor(
                    this,
                    cn.lornenor.base.R.color.color_FFFF605F
                )
            )
        }
        // With no media both media cards stay hidden; otherwise setImage picks the single-item
        // card or the grid.
        if (dynamic?.media.isNullOrEmpty()) {
            binding.cardPictureList.visibility = View.GONE
            binding.cardPicture.visibility = View.GONE
        } else {
            setImage(data)
        }

        binding.clDetailLayout.visibility = View.VISIBLE
    }

    /**
     * Exactly one item uses the single card; two or more use the grid. An empty list matches
     * neither branch.
     */
    private fun setImage(dynamic: Dynamic?) {
        dynamic?.media?.let {
            if (it.size == 1) {
                val mediaItem = it[0]
                binding.cardPicture.visibility = View.VISIBLE
                if (mediaItem.type == 1) {
                    binding.ivVideo.visibility = View.GONE
                } else {
                    binding.ivVideo.visibility = View.VISIBLE
                }
                val layoutParams = binding.ivMedia.layoutParams
                val videoTimeLayoutParams = binding.tvVideoTime.layoutParams
                // The box size depends only on orientation. Example: high 1920 and wide 1080 is
                // portrait, giving 106 by 172; equal sides give 170 by 170; anything wider gives
                // 351 by 170. All values go through ResourceUtil.getDimen.
                when {
                    mediaItem.high > mediaItem.wide -> {
                        layoutParams.width = ResourceUtil.getDimen(106f)
                        layoutParams.height = ResourceUtil.getDimen(172f)
                    }
                    mediaItem.high == mediaItem.wide -> {
                        layoutParams.width = ResourceUtil.getDimen(170f)
                        layoutParams.height = ResourceUtil.getDimen(170f)
                    }
                    else -> {
                        layoutParams.width = ResourceUtil.getDimen(351f)
                        layoutParams.height = ResourceUtil.getDimen(170f)
                    }

                }
                binding.ivMedia.layoutParams = layoutParams
                binding.tvVideoTime.layoutParams = videoTimeLayoutParams
                // Type 2 is handled as video: it loads a cover frame from the url and shows the
                // duration from second. Every other type loads as a plain image.
                if (mediaItem.type == 2) {
                    binding.ivVideo.visibility = View.VISIBLE
                    binding.tvVideoTime.visibility = View.VISIBLE
                    binding.tvVideoTime.text = TimeUtils.getSecondFormat(mediaItem.second)
                    ImageLoader.loadVideoCover(this, binding.ivMedia, mediaItem.url)
                } else {
                    binding.ivVideo.visibility = View.GONE
                    binding.tvVideoTime.visibility = View.GONE
                    ImageLoader.loadImage(this, binding.ivMedia, mediaItem.url)
                }
                binding.cardPictureList.visibility = View.GONE
                binding.cardPicture.setOnClickListener {
                    jump2Preview(dynamic, 0)
                }
            } else if (it.size >= 2) {
                binding.cardPicture.visibility = View.GONE
                binding.cardPictureList.visibility = View.VISIBLE

                binding.rvMedia.let { list ->
                    val adapter: DynamicGridMediaAdapter
                    // The adapter is created only on the first call and reused after that. The
                    // span count is 3 for more than four items and 2 otherwise; for example, 4
                    // items form a 2×2 grid and 5 items use three columns.
                    if (binding.rvMedia.adapter == null) {
                        adapter = DynamicGridMediaAdapter()
                        list.adapter = adapter
                    } else {
                        adapter = list.adapter as DynamicGridMediaAdapter
                    }
                    (list.layoutManager as GridLayoutManager).spanCount =
                        if (it.size > 4) 3 else 2
                    // The decoration is added only once, so repeated setData calls do not stack
                    // spacing.
                    if (list.itemDecorationCount == 0) {
                        list.addItemDecoration(DynamicGridItemDecoration())
                    }
                    adapter.setNewData(it)
                    adapter.setOnItemClickListener { _, _, position ->
                        jump2Preview(dynamic, position)

                    }
                }
            }
        }
    }

    /**
     * Opens Preview2Activity with the whole post and the tapped index; putExtra requires Dynamic
     * to be Parcelable or Serializable.
     */
    private fun jump2Preview(
        dynamic: Dynamic?,
        position: Int,
    ) {
        startActivity(Intent(this, Preview2Activity::class.java)
            .putExtra("dynamic", dynamic)
            .putExtra("position", position))
    }

    /**
     * Builds the text from segments. Each one becomes a spannable from SpanFactory, is coloured
     * black over its full length, and gets a ContextClickableSpan so that segment can react to
     * taps. A null or empty list yields empty text, and the view is hidden.
     */
    private fun setContent(tvContent: TextView, segments: List<cn.lornenor.base.bean.Context>?) {
        val group = SpannableStringBuilder()
        segments?.let {
            segments.forEach {
                group.append(SpanFactory.newSpannable(it.text, it).apply {
                    setSpan(
                        ForegroundColorSpan(Color.BLACK), 0, this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(ContextClickableSpan(it), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                })
            }
        }
        tvContent.text = group
        // LinkMovementMethod is what routes taps to the clickable spans; without it they would not
        // fire.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.visibility = if (group.isNullOrEmpty()) View.GONE else View.VISIBLE

    }

    /**
     * Pairs with the registration in initView so the bus does not keep delivering events to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hides the keyboard using the focused view's window token and does nothing if no view has
     * focus or that view is not attached to a window.
     */
    private fun closeSoftKeyboard() {
        if (currentFocus != null && currentFocus!!.windowToken != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                2
            )
        }
    }

    /**
     * Forces the box focusable and focused before asking for the keyboard, since the input method
     * shows only for a focused editor. Calls with an EditText resolve to this private overload,
     * not the View? one.
     */
    private fun showSoftInput(et: EditText) {
        et.isFocusable = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
        et.requestFocusFromTouch()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(et, 0)
    }

    /**
     * 打开软键盘
     */
    fun showSoftInput(view: View?) {
        //强制开启键盘
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    //点赞事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(dynamicLikeEvent: DynamicLikeEvent) {
        // Only events for this post (same id) are applied. is_like, like_count, the icon and the
        // count colour are updated together. Example: like_count 4 with a like event becomes 5 and
        // shows "5".
        dynamic?.let {
            if (dynamicLikeEvent.dynamic.id == it.id) {
                if (dynamicLikeEvent.isLike == 1) {
                    it.is_like = 1
                    it.like_count++

                    binding.ivLike.setImageResource(cn.lornenor.base.R.mipmap.ic_dynamic_liked)
                    binding.tvLikeCount.setTextColor(
                        ContextCompat.getColor(
                            this,
                            cn.lornenor.base.R.color.color_FFFF605F
                        )
                    )
                } else {
                    it.is_like = 0
                    it.like_count--
                    binding.ivLike.setImageResource(cn.lornenor.base.R.mipmap.ic_dynamic_unlike_white)
                    binding.tvLikeCount.setTextColor(
                        ContextCompat.getColor(
                            this,
                            cn.lornenor.base.R.color.color_FF9E9E9E
                        )
                    )
                }
                setCount(it.like_count)
            }
        }
    }

    /**
     * Only events for this post update is_follow and the icon, so the next tap on the follow
     * button picks the right request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(dynamicFollowEvent: DynamicFollowEvent) {
        dynamic?.let {
            if (dynamicFollowEvent.dynamic.id == it.id) {
                if (dynamicFollowEvent.isFollow == 1) {
                    is_follow = 1
                    binding.ivFollow.setImageResource(cn.lornenor.base.R.mipmap.follow_click)
                } else {
                    is_follow = 0
                    binding.ivFollow.setImageResource(cn.lornenor.base.R.mipmap.follow_normal)
                }

            }
        }
    }

    /**
     * Sets up the emoji pager. Picking an emoji goes through mEmojiLiveData into the comment box.
     */
    private fun initEmoji() {
        val totalEmojiCount = AndroidEmoji.getEmojiSize()
        // Rounds up. For example, 100 emoji at 31 per page is 3 full pages plus 7 left over, so 4
        // pages.
        val pageCount =
            totalEmojiCount / mEmojiCountPerPage + if (totalEmojiCount % mEmojiCountPerPage != 0) 1 else 0
        val emojiAdapter = EmojiPagerAdapter(pageCount, mEmojiCountPerPage, mPreIndex)
        mBinding.rcViewPager.adapter = emojiAdapter
        mBinding.rcViewPager.offscreenPageLimit = 1
        mBinding.rcViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
                emojiAdapter.setPreIndex(mPreIndex)
            }
        })
        // The dots must exist before onIndicatorChanged(-1, 0), which returns at once when the
        // indicator has no children. The -1 skips dimming, so only dot 0 lights up.
        initIndicator(pageCount, mBinding.rcIndicator)
        mBinding.rcViewPager.setCurrentItem(0)
        onIndicatorChanged(-1, 0)
        // The value "delete" sends a DEL key down event, removing the character before the cursor.
        // Any other value is inserted at selectionStart.
        mEmojiLiveData.observe(this) {
            if (it == "delete") {
                mBinding.etComment.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                val startPos = mBinding.etComment.selectionStart
                mBinding.etComment.text.insert(startPos, "$it")
            }
        }
        emojiAdapter.setOnItemClickListener { emoji ->
            mEmojiLiveData.value = emoji
        }

    }


    /**
     * Returns early when there are no dots or either index is past the last dot. A negative pre or
     * cur skips that side, which the first call uses.
     */
    private fun onIndicatorChanged(pre: Int, cur: Int) {
        val childCount = mBinding.rcIndicator.childCount
        if (childCount <= 0 || pre >= childCount || cur >= childCount) {
            return
        }
        if (pre >= 0) {
            val imageView: ImageView = mBinding.rcIndicator.getChildAt(pre) as ImageView
            imageView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
        }
        if (cur >= 0) {
            val imageView: ImageView = mBinding.rcIndicator.getChildAt(cur) as ImageView
            imageView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
        }
    }

    /**
     * Inflates one dot per page, each starting in the unselected drawable; the selected one is set
     * by onIndicatorChanged.
     */
    private fun initIndicator(pages: Int, indicator: LinearLayout) {
        for (i in 0 until pages) {
            val imageView: ImageView = LayoutInflater.from(this)
                .inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as ImageView
            imageView.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            indicator.addView(imageView)
        }
    }

}
