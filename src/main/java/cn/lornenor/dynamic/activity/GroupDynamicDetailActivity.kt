/*
 * Shows one group dynamic post in detail. Opening the screen requests the post's details and page
 * 1 of its list through the view model. It collects the details state to fill the author header,
 * the text and the media views, and it observes deletion so it can broadcast the change and close.
 * A groupType of "friend" strips the author decorations and disables the avatar link. The more
 * button shows a dialog that either deletes the post or opens a report screen, and any media tap
 * opens Preview2Activity at the tapped index.
 */
package cn.lornenor.dynamic.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.Context
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.base.widget.DynamicGridItemDecoration
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.GroupDynamicGridMediaAdapter
import cn.lornenor.dynamic.databinding.ActivityGroupDynamicDetailsBinding
import cn.lornenor.dynamic.dialog.GroupDynamicDeleteDialog
import cn.lornenor.dynamic.viewmodel.GroupDynamicDetailsViewModel

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.iyao.eastat.SpanFactory
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @desc：动态详情
 */
@Route(path = "/moduleDynamic/GroupDynamicDetailActivity")
class GroupDynamicDetailActivity :
    BaseVBActivity<ActivityGroupDynamicDetailsBinding>(R.layout.activity_group_dynamic_details) {

    /**
     * Route argument, marked for ARouter injection, that is sent to the details, list and delete
     * requests; it stays 0 if no value is supplied.
     */
    @JvmField
    @Autowired
    var id: Int = 0

    /**
     * Compared against "friend" in several places; that value hides the rank, sex and nickname
     * material, drops the avatar decoration and ignores avatar taps.
     */
    @JvmField
    @Autowired
    var groupType: String? = null

    /**
     * Only controls whether the more button is shown; the choice between delete and report depends
     * on the loaded post's user_id.
     */
    @JvmField
    @Autowired
    var userId: String? = null

    /**
     * Stays null until the details request succeeds, so the avatar click does nothing before then.
     */
    var dynamic: Dynamic? = null
    private val viewModel by viewModels<GroupDynamicDetailsViewModel>()

    /**
     * Passed to dynamicList and never changed in this class.
     */
    private var page = 1
    /**
     * Both requests start together, but only the details result is consumed in this class.
     */
    override fun initData() {
        viewModel.getDetails(id)
        viewModel.dynamicList(id, page)
    }

    override fun initView() {
        mBinding.ivMore.visibility = if (AppConfig.isSelf(userId)) View.VISIBLE else View.GONE
        liveData()
        addListener()
    }

    private fun liveData() {
        // Collects while at least created. A Loading state with show false dismisses the loading
        // indicator, Success stores and renders the post, and Error shows a toast and closes the
        // screen.
        lifecycleScope.launchWhenCreated {
            viewModel.getDetailsSuccess.collect {
                if (it is State.Loading && !it.show) {
                    disLoading()
                }
                if (it is State.Success) {
                    // Must be assigned before setData runs, because setData checks this field, not
                    // its parameter, to decide whether media is shown.
                    dynamic = it.data
                    setData(it.data)
                }
                if (it is State.Error) {
                    CustomToast.show("请求失败")
                    finish()
                }
            }
        }
        // After a successful delete, true is posted on the "live_bus_delete_group_dynamic" key so
        // that observers of that key learn of the removal, and then the screen closes.
        viewModel.deleteDynamic.observe(this) {
            CustomToast.show("删除成功")
            LiveEventBus.get("live_bus_delete_group_dynamic", Boolean::class.java).post(true)
            finish()
        }
    }

    private fun addListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.civHead.setOnClickListener {
            if (groupType == "friend") {
                return@setOnClickListener
            }
            dynamic?.let {
                ARouter.getInstance()
                    .build("/moduleMe/HomePageNewActivity")
                    .withString("userId", it.user_id.toString())
                    .navigation()
            }
        }
        mBinding.ivMore.setOnClickListener {
            // Ignores a repeat tap on the same view id that falls inside the debounce window.
            if (OnClickUtils.isFastDoubleClick(R.id.iv_more)) {
                return@setOnClickListener
            }
            // Compares both ids as strings; while dynamic is still null, this is false unless
            // getUserId returns the text "null".
            val mine = (AppConfig.getUserId() == dynamic?.user_id.toString())
            if (mine) {
                // The delete option uses the route id; its result arrives through the
                // deleteDynamic observer in liveData.
                GroupDynamicDeleteDialog(this, "删除动态", optionListener = {
                    viewModel.deleteDynamic(id)
                })?.show()
            } else {
                GroupDynamicDeleteDialog(this, "举报", optionListener = {
                    ARouter.getInstance()
                        .build("/moduleNews/ChatReportActivity")
                        .withString("userId", dynamic?.user_id.toString())
                        .navigation()
                }).show()
            }
        }
    }

    /**
     * Renders the header, text and media from data. A null data leaves the text empty and hides
     * both media containers.
     */
    fun setData(data: Dynamic?) {
        mBinding.civHead.setData(data?.user?.head_picture,
            if (groupType == "friend") "" else data?.user?.decorate?.avatar?.material, "")
        if (groupType == "friend") {
            mBinding.ivRank.visibility = GONE
            mBinding.ivSex.visibility = GONE
            mBinding.ivNicknameMaterial.visibility = GONE
        }
        // Loads the level icon even in friend mode, where the view was just hidden.
        ImageLoader.loadOriginIcon(data?.user?.level_icon, mBinding.ivRank)
        ImageLoader.loadImageWrapWidth2(this,
            mBinding.ivNicknameMaterial,
            data?.user?.decorate?.nickname?.material)
        // The special nickname material is passed to tvNickname as a JSON string, or null when it
        // is absent.
        val specialMaterial =
            data?.user?.decorate?.nickname_special?.material?.let { GsonUtils.toJson(it) }
        mBinding.tvNickname.setData(data?.user?.nickname,
            -1,
            if (groupType == "friend") "" else specialMaterial)
        mBinding.tvTime.text = data?.show_at
        // Only sex 1 selects the boy icon; any other value, null included, shows the girl icon.
        mBinding.ivSex.setImageResource(if (data?.user?.sex == 1) cn.lornenor.base.R.mipmap.ic_dynamic_boy else cn.lornenor.base.R.mipmap.ic_dynamic_girl)
        setContent(mBinding.tvContent, data?.context)
        // The text view is hidden when context is null or empty, but setContent still runs first
        // and sets empty text.
        mBinding.tvContent.visibility =
            if (data?.context.isNullOrEmpty()) GONE else VISIBLE
        // For example, a post with two media items goes to setImage, while an empty list hides
        // both the single card and the grid.
        if (dynamic?.media.isNullOrEmpty().not()) {
            setImage(data)
        } else {
            mBinding.cardPictureList.visibility = GONE
            mBinding.cardPicture.visibility = GONE
        }

    }

    /**
     * Chooses a single sized card for exactly one item and a three-column grid for two or more.
     */
    private fun setImage(dynamic: Dynamic?) {
        val mediaList = dynamic?.media
        if (mediaList?.size == 1) {
            val bean = mediaList[0]
            mBinding.cardPicture.visibility = VISIBLE
            if (bean.type == 1) {
                mBinding.ivVideo.visibility = GONE
            } else {
                mBinding.ivVideo.visibility = VISIBLE
            }
            val layoutParamsMedia = mBinding.ivMedia.layoutParams
            val layoutParamsVideoTime = mBinding.tvVideoTime.layoutParams
            // The card shape follows the aspect ratio. A 1080 wide by 1920 high item is portrait
            // and gets 139 by 247; a square one gets 174 by 174; a wider one gets 279 by 162. The
            // duration label takes the same width as the image.
            if (bean.high > bean.wide) {
                layoutParamsMedia.width = ResourceUtil.getDimen(139f)
                layoutParamsMedia.height = ResourceUtil.getDimen(247f)
                layoutParamsVideoTime.width = ResourceUtil.getDimen(139f)
            } else if (bean.high == bean.wide) {
                layoutParamsMedia.width = ResourceUtil.getDimen(174f)
                layoutParamsMedia.height = ResourceUtil.getDimen(174f)
                layoutParamsVideoTime.width = ResourceUtil.getDimen(174f)
            } else {
                layoutParamsMedia.width = ResourceUtil.getDimen(279f)
                layoutParamsMedia.height = ResourceUtil.getDimen(162f)
                layoutParamsVideoTime.width = ResourceUtil.getDimen(279f)
            }
            mBinding.ivMedia.layoutParams = layoutParamsMedia
            mBinding.tvVideoTime.layoutParams = layoutParamsVideoTime
            // This branch sets the final play-icon state, so the icon stays visible only for type
            // 2. That type loads a video cover and formats its length from second.
            if (bean.type == 2) {
                mBinding.ivVideo.visibility = VISIBLE
                mBinding.tvVideoTime.visibility = VISIBLE
                mBinding.tvVideoTime.text = TimeUtils.getSecondFormat(bean.second)
                ImageLoader.loadVideoCover(this, mBinding.ivMedia, bean.url)
            } else {
                mBinding.ivVideo.visibility = GONE
                mBinding.tvVideoTime.visibility = GONE
                ImageLoader.loadImage(this, mBinding.ivMedia, bean.url)
            }
            // Hides the grid so that only the single card is visible.
            mBinding.cardPictureList.visibility = GONE
            mBinding.cardPicture.setOnClickListener { v ->
                jump2Preview(dynamic, 0)
            }
        } else if (mediaList?.size != null && mediaList.size >= 2) {
            mBinding.cardPicture.visibility = GONE
            mBinding.cardPictureList.visibility = VISIBLE
            mBinding.rvMedia.run {
                // Reuses the adapter that is already attached and only creates and attaches one
                // when none exists, so repeated renders keep the same adapter.
                val adapter: GroupDynamicGridMediaAdapter = adapter as? GroupDynamicGridMediaAdapter
                    ?: GroupDynamicGridMediaAdapter().also { adapter ->
                        setAdapter(adapter)
                    }
                (layoutManager as GridLayoutManager).spanCount = 3
                // Adds the spacing decoration only once; adding it on every render would stack the
                // spacing.
                if (itemDecorationCount == 0) {
                    addItemDecoration(DynamicGridItemDecoration())
                }

                adapter.setNewData(mediaList)

                // The listener is replaced on each render, and the tapped position becomes the
                // preview's starting index.
                adapter.setOnItemClickListener { adapter, views, position ->
                    jump2Preview(dynamic, position)
                }
            }
        }
    }

    /**
     * Passes the whole post, the starting index, showMoreInfo set to false and the current
     * groupType to the preview screen.
     */
    private fun jump2Preview(dynamic: Dynamic?, position: Int) {
        startActivity(Intent(this, Preview2Activity::class.java).putExtra("dynamic", dynamic)
            .putExtra("position", position).putExtra("showMoreInfo", false)
            .putExtra("groupType", groupType))
    }

    /**
     * Builds the post text segment by segment. Segments of type 1 are added as plain text; every
     * other type is colored blue and made clickable.
     */
    private fun setContent(tvContent: TextView, segments: MutableList<Context>?) {
        val builder = SpannableStringBuilder()
        segments?.let {
            for (context in segments) {
                if (context.type == 1) {
                    builder.append(context.text)
                } else {
                    val jobSpan = SpanFactory.newSpannable(context.text, context)
                    jobSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF50B9FF")),
                        0,
                        jobSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The click handler does nothing, so tapping a highlighted segment has no
                    // effect.
                    jobSpan.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                            }
                        },
                        0,
                        jobSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(jobSpan)
                }
            }
        }
        tvContent.text = builder
        // Without this movement method, the ClickableSpan would never receive taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

}
