/*
 * Shows a list of Dynamic posts in a RecyclerView, using one of three row layouts chosen by how
 * many media items a post has. getItemViewType maps the media count to a view type, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder first fills the parts every
 * layout shares: the clickable content spans, the user info and the time. It then fills the media
 * section for the holder's type. The context is captured from the first parent in
 * onCreateViewHolder and later used for image loading and starting activities. groupType changes
 * how user decorations are shown and is forwarded to every screen opened from a row. Taps leave
 * the adapter in three ways: through onDynamicListChildViewClick, through ARouter to the detail
 * route, or through an Intent to Preview2Activity.
 */
package cn.lornenor.dynamic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.bean.User3
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.base.widget.DecorationHeadView
import cn.lornenor.base.widget.DynamicGridItemDecoration
import cn.lornenor.base.widget.ScanTextLayout
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.activity.Preview2Activity
import cn.lornenor.dynamic.databinding.ItemDynamic1MediaGroupBinding
import cn.lornenor.dynamic.databinding.ItemDynamic3MediaGroupBinding
import cn.lornenor.dynamic.databinding.ItemDynamic4MediaGroupBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.iyao.eastat.SpanFactory

import kotlin.math.ceil

class GroupDynamicListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned lazily from the parent in onCreateViewHolder, which RecyclerView always calls
     * before binding a new holder. jump2Preview, setUserInfo and the media loading in
     * onBindViewHolder read it, so they depend on that order.
     */
    private lateinit var context: Context

    companion object {

        /**
         * These view type values come from getItemViewType: type 4 is used for two items and for
         * four or more, type 3 for exactly three, and type 1 for zero or one.
         */
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_3 = 3
        const val ITEM_TYPE_4 = 4

        /**
         * Receives taps that the adapter does not handle itself; nothing happens when no listener
         * is set.
         */
        interface OnDynamicListChildViewClick {
            /**
             * @param type 内容中单个内容的类型 1 文本 2 话题 3 @用户
             */
            fun onContentTypeClick(type: Int, bizId: Int)
            fun onHeadClick(dynamic: Dynamic, position: Int)
        }

        class DynamicMedia1ViewHolder(val binding: ItemDynamic1MediaGroupBinding) :
            RecyclerView.ViewHolder(binding.root)

        class DynamicMedia3ViewHolder(val binding: ItemDynamic3MediaGroupBinding) :
            RecyclerView.ViewHolder(binding.root)

        class DynamicMedia4ViewHolder(val binding: ItemDynamic4MediaGroupBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * When this equals "friend", setUserInfo hides decorations, sex, rank and nickname background.
     * It is also passed as the "groupType" extra to the detail and preview screens.
     */
    var groupType:String? = null

    var onDynamicListChildViewClick: OnDynamicListChildViewClick? = null

    /**
     * Any viewType other than 3 or 4 falls through to the single-media layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is taken only once, so every later bind uses the first parent's context.
        if(!this::context.isInitialized){
            context = parent.getContext()
        }
        when (viewType) {
            ITEM_TYPE_3 -> {
                val binding: ItemDynamic3MediaGroupBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_dynamic_3_media_group,
                    parent,
                    false
                )
                return DynamicMedia3ViewHolder(binding)
            }
            ITEM_TYPE_4 -> {
                val binding: ItemDynamic4MediaGroupBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_dynamic_4_media_group,
                    parent,
                    false
                )
                return DynamicMedia4ViewHolder(binding)
            }
            else -> {
                val binding: ItemDynamic1MediaGroupBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_dynamic_1_media_group,
                    parent,
                    false
                )
                return DynamicMedia1ViewHolder(binding)
            }
        }
    }
    /**
     * addData appends by casting this list to MutableList, so the list held here must be mutable
     * for appends to work.
     */
    var data: List<Dynamic> = mutableListOf()
    /**
     * Computed once when the adapter is built: the screen width minus ResourceUtil.getDimen(96f).
     * setMoreText uses it as the width of one text row.
     */
    private val contentWidth = ScreenUtils.getScreenWidth() - ResourceUtil.getDimen(96f)

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Views are looked up by id instead of through the binding, so every row layout must
        // contain all of these ids.
        val dynamic = data[position]

        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
        val tvNickname = holder.itemView.findViewById<ScanTextLayout>(R.id.tv_nickname)
        val civ = holder.itemView.findViewById<DecorationHeadView>(R.id.civ_head)
        val ivSex = holder.itemView.findViewById<ImageView>(R.id.iv_sex)
        val ivRank = holder.itemView.findViewById<ImageView>(R.id.iv_rank)
        val ivNicknameMaterial = holder.itemView.findViewById<ImageView>(R.id.iv_nickname_material)
        val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)
        val tvMorePoint = holder.itemView.findViewById<TextView>(R.id.tv_more_point)
        val tvMore = holder.itemView.findViewById<TextView>(R.id.tv_more)
        // 内容信息
        setContent(tvContent, dynamic, tvMorePoint, tvMore)
        // 用户信息
        setUserInfo(tvNickname, civ, ivNicknameMaterial, ivRank, ivSex, dynamic.user)
        // 时间
        tvTime.visibility = View.VISIBLE
        tvTime.text = dynamic.show_at
        // 头像事件
        civ.setOnClickListener {
            // The position is captured at bind time and passed to the listener unchanged.
            onDynamicListChildViewClick?.onHeadClick(dynamic, position)
        }
        // The single media box is sized by aspect ratio. A taller-than-wide item gets 139x247, a
        // square one gets 174x174, and a wider one gets 277x161. For example, high 1920 and wide
        // 1080 selects 139x247. The video-time label always takes the box's width.
        if (holder is DynamicMedia1ViewHolder) {
            if (dynamic.media.size > 0) {
                holder.binding.card.visibility = View.VISIBLE
                val media = dynamic.media.get(0)
                val mediaParams = holder.binding.ivMedia.layoutParams
                val videoParams = holder.binding.tvVideoTime.layoutParams
                if (media.high > media.wide) {
                    mediaParams.width = ResourceUtil.getDimen(139f)
                    mediaParams.height = ResourceUtil.getDimen(247f)
                    videoParams.width = ResourceUtil.getDimen(139f)
                } else {
                    if (media.high == media.wide) {
                        mediaParams.width = ResourceUtil.getDimen(174f)
                        mediaParams.height = ResourceUtil.getDimen(174f)
                        videoParams.width = ResourceUtil.getDimen(174f)
                    } else {
                        mediaParams.width = ResourceUtil.getDimen(277f)
                        mediaParams.height = ResourceUtil.getDimen(161f)
                        videoParams.width = ResourceUtil.getDimen(277f)
                    }
                }
                // The params are assigned back so the views request a new layout with the changed
                // sizes.
                holder.binding.ivMedia.layoutParams = mediaParams
                holder.binding.tvVideoTime.layoutParams = videoParams
                // 显示视频播放
                if (media.type == 2) {
                    holder.binding.ivVideo.visibility = View.VISIBLE
                    holder.binding.tvVideoTime.visibility = View.VISIBLE
                    holder.binding.tvVideoTime.text = TimeUtils.getSecondFormat(media.second)
                    // 视频 加载
                    ImageLoader.loadVideoCover(context, holder.binding.ivMedia, media.url)
                } else {
                    holder.binding.ivVideo.visibility = View.GONE
                    holder.binding.tvVideoTime.visibility = View.GONE
                    // 图片加载
                    ImageLoader.loadImage(context, holder.binding.ivMedia, media.url)
                }

                holder.binding.card.setOnClickListener {
                    // A single-media row always opens the preview at index 0.
                    jump2Preview(dynamic, 0)
                }
            } else {
                // A post with no media hides the card and shows text only.
                holder.binding.card.visibility = View.GONE
            }
        }
        // Indexes 0 to 2 are read directly; getItemViewType routes a post here only when it has
        // exactly three media items.
        if (holder is DynamicMedia3ViewHolder) {
            ImageLoader.loadImage(
                context,
                holder.binding.iv1,
                dynamic.media[0].url
            )
            holder.binding.iv1.setOnClickListener {
                jump2Preview(dynamic, 0)
            }
            ImageLoader.loadImage(
                context,
                holder.binding.iv2,
                dynamic.media[1].url
            )
            holder.binding.iv2.setOnClickListener {
                jump2Preview(dynamic, 1)
            }
            ImageLoader.loadImage(
                context,
                holder.binding.iv3,
                dynamic.media[2].url
            )
            holder.binding.iv3.setOnClickListener {
                jump2Preview(dynamic, 2)
            }
        }
        // The nested grid adapter is created on the first bind and reused on later binds of a
        // recycled holder. Each bind only swaps in the new media list.
        if (holder is DynamicMedia4ViewHolder) {
            val recyclerView = holder.binding.rvMedia
            var adapter: DynamicGridMediaAdapter? = null
            if (recyclerView.adapter == null) {
                adapter = DynamicGridMediaAdapter()
                recyclerView.adapter = adapter
            } else {
                adapter = recyclerView.adapter as DynamicGridMediaAdapter
            }
            // The layout must supply a GridLayoutManager for this cast to succeed. More than four
            // items use 3 columns and fewer use 2. For example, 5 items give 3 columns, while 4
            // items give a 2x2 grid.
            val layoutManager=recyclerView.layoutManager as GridLayoutManager
            if (dynamic.media.size > 4) {
                layoutManager.spanCount = 3
            } else {
                layoutManager.spanCount = 2
            }
            // The decoration is added only when the RecyclerView has none, so rebinding a recycled
            // holder does not stack spacing.
            if (recyclerView.itemDecorationCount ==0){
                recyclerView.addItemDecoration(DynamicGridItemDecoration())
            }
            adapter!!.setNewData(dynamic.media)
            // The listener is set again on every bind so it captures the current dynamic. The
            // lambda's position is the grid index, and it is passed on as the preview's start
            // index.
            adapter.setOnItemClickListener { adapter, view, position ->
                jump2Preview(dynamic, position)
            }
        }
        // A tap on the row opens the detail route with the post id, groupType and the user id as a
        // string.
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/moduleDynamic/GroupDynamicDetailActivity")
                .withInt("id", dynamic.id)
                .withString("groupType", groupType)
                .withString("userId", dynamic.user_id.toString())
                .navigation()
        }
    }

    /**
     * The whole Dynamic is put into the Intent, so it must be Serializable or Parcelable for
     * putExtra to accept it. The preview opens with showMoreInfo set to false.
     */
    private fun jump2Preview(dynamic: Dynamic, position:Int) {
        // position is the index of the tapped media item within dynamic.media.
        context.startActivity(
            Intent(context, Preview2Activity::class.java)
                .putExtra("dynamic", dynamic)
                .putExtra("position", position)
                .putExtra("showMoreInfo", false)
                .putExtra("groupType", groupType)
        )
    }


    /**
     * 设置用户信息
     */
    private fun setUserInfo(
        tvNickname: ScanTextLayout,
        civ: DecorationHeadView,
        ivNicknameMaterial: ImageView,
        ivRank: ImageView,
        ivSex: ImageView,
        user: User3?
    ) {
        // With no user, every field is cleared. Sex is set to INVISIBLE so it keeps its space,
        // while rank and nickname background are removed from layout.
        if (user == null) {
            tvNickname.setData("", Color.WHITE, null)
            civ.setData("", "", "")
            ivSex.visibility = View.INVISIBLE
            ivRank.visibility = View.GONE
            ivNicknameMaterial.visibility = View.GONE
            return
        }
        // 设置昵称
        var nicknameSpecial: String? = null
        // The nickname special material is handed to ScanTextLayout as JSON. The friend group
        // passes an empty string instead, and a missing material leaves it null.
        user.decorate?.nickname_special?.material?.let {
            nicknameSpecial = if (groupType == "friend") {
                ""
            } else {
                GsonUtils.toJson(it)
            }
        }
        tvNickname.setData(user.nickname, Color.WHITE, nicknameSpecial)
        // 设置左侧头像
        civ.setData(
            user.head_picture,
            if (groupType == "friend") {
                ""
            } else {
                // Avatar decoration is shown only outside the friend group.
                user.decorate?.avatar?.material
            },
            user.sex.toString()
        )

        // The friend group hides sex, rank and nickname background in the same way as the
        // null-user case.
        if (groupType == "friend") {
            ivSex.visibility = View.INVISIBLE
            ivRank.visibility = View.GONE
            ivNicknameMaterial.visibility = View.GONE
        } else {
            // Sex 1 shows the boy icon; every other value shows the girl icon.
            if (user.sex == 1) {
                ivSex.setImageResource(cn.lornenor.base.R.mipmap.ic_dynamic_boy)
            } else {
                ivSex.setImageResource(cn.lornenor.base.R.mipmap.ic_dynamic_girl)
            }
            ivSex.visibility = View.VISIBLE
            ivRank.visibility = View.VISIBLE
            ivNicknameMaterial.visibility = View.VISIBLE
            // 设置左边等级
            ImageLoader.loadOriginIcon(
                user.level_icon,
                ivRank
            )
            // 设置昵称背景
            ImageLoader.loadImageWrapWidth2(
                context, ivNicknameMaterial,
                user.decorate?.nickname?.material
            )
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setContent(
        tvContent: TextView,
        dynamic: Dynamic,
        tvMorePoint: TextView,
        tvMore: TextView
    ) {
        val ssb = SpannableStringBuilder()
        dynamic.context.forEach {
            val span = SpanFactory.newSpannable(
                it.text,
                it
            )
            // Type 1 segments are plain text in a dark color. Every other type, such as a topic or
            // an @user, is drawn in blue.
            val color = if (it.type == 1) {
                Color.parseColor("#FF1B1C33")
            } else {
                Color.parseColor("#FF50B9FF")
            }
            span.setSpan(
                ForegroundColorSpan(color),
                0,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 添加点击监听
            span.setSpan(
                object : ClickableSpan() {
                    // A tap on a plain text segment opens the same detail route as a tap on the
                    // row. Other segment types report their type and biz_id to the listener.
                    override fun onClick(widget: View) {
                        if (it.type == 1) {
                            // 普通文本打开详情
                            ARouter.getInstance().build("/moduleDynamic/GroupDynamicDetailActivity")
                                .withInt("id", dynamic.id)
                                .withString("groupType", groupType)
                                .withString("userId", dynamic.user_id.toString())
                                .navigation()
                        } else {
                            onDynamicListChildViewClick?.onContentTypeClick(it.type, it.biz_id)
                        }
                    }

                    // Only the underline is turned off; the ForegroundColorSpan keeps its color
                    // because super is not called.
                    override fun updateDrawState(ds: TextPaint) {
                        // 保留前景色，去掉下划线
                        ds.isUnderlineText = false
                    }
                },
                0,
                span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(span)
        }

        // maxLines is reset to 4 on every bind, because a recycled view may have been expanded to
        // MAX_VALUE by a tvMore tap.
        tvContent.maxLines = 4
        tvContent.text = ssb
        tvContent.visibility = if (ssb.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Whether to show "more" is estimated from measured text widths, not from the laid-out
        // line count.
        setMoreText(ssb, tvContent, tvMorePoint, tvMore)
        // 设置ttv内容点击效果
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // 添加事件拦截
        addTouchEventListener(tvContent)
        // 详细内容点击事件
        tvMore.setOnClickListener {
            // Expanding also hides both "more" views, so it happens only once until the next bind
            // resets maxLines.
            tvContent.maxLines = Integer.MAX_VALUE
            tvMorePoint.visibility = View.GONE
            tvMore.visibility = View.GONE
        }
    }

    private fun addTouchEventListener(tvContent: TextView) {
        // Returning true consumes the event and skips the TextView's own touch handling. This
        // happens for every non-UP action, for an UP that hits a span, and for text that is not a
        // SpannableString. An UP that hits no span returns false, so the TextView's own handling
        // runs.
        tvContent.setOnTouchListener { v, event ->
            val action = event?.action
            v as TextView
            val text = v.text
            if (text is SpannableString) {
                var actionHandled = true
                if (action == MotionEvent.ACTION_UP) {
                    val x = event.x
                    val y = event.y
                    // The touch point is converted into text coordinates: padding is subtracted
                    // and scroll is added. The line is then found from y and the character offset
                    // from x. For example, x 120 with left padding 20 and no scroll lands 100 px
                    // into the line.
                    val tvX: Float = x - v.totalPaddingLeft
                    val tvY: Float = y - v.totalPaddingTop
                    val newX: Float = tvX + v.scrollX
                    val newY: Float = tvY + v.scrollY
                    val layout = v.layout
                    val offset = layout.getOffsetForHorizontal(
                        layout.getLineForVertical(
                            newY.toInt()
                        ), newX
                    )

                    // 获得点击区域内的所有ClickableSpan
                    val spans: Array<ClickableSpan> =
                        text.getSpans(offset, offset, ClickableSpan::class.java)

                    if (spans.isEmpty()) {
                        actionHandled = false
                    } else {
                        // Only the first span at the offset is invoked, even when spans overlap.
                        spans[0].onClick(v)
                    }
                }
                actionHandled
            } else {
                true
            }
        }
    }

    private fun setMoreText(
        content: SpannableStringBuilder,
        textView: TextView,
        tvMorePoint: TextView,
        tvMore: TextView
    ) {
        val paint = textView.paint
        // Rows are estimated per line-break-separated part from its single-line width, at least
        // one per part, and summed. For example, 1000px of text at a contentWidth of 300px gives
        // ceil(3.33) = 4 rows, so the "more" views stay hidden. Only more than 4 rows shows them.
        val rowNum = content.toString().split('\n').sumOf {
            maxOf(1.0, ceil((paint.measureText(it) / contentWidth).toDouble()))
        }
        // Both "more" views share the same threshold, so they are always shown or hidden together.
        tvMorePoint.visibility = if (rowNum > 4) View.VISIBLE else View.GONE
        tvMore.visibility = if (rowNum > 4) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Media counts map to view types: 0 or 1 gives type 1, 2 gives type 4, 3 gives type 3, and 4
     * or more gives type 4.
     */
    override fun getItemViewType(position: Int): Int {
        val dynamic = data[position]
        return if (dynamic.media.size >= 4) {
            ITEM_TYPE_4
        } else if (dynamic.media.size == 2) {
            ITEM_TYPE_4
        } else if (dynamic.media.size == 3) {
            ITEM_TYPE_3
        } else {
            ITEM_TYPE_1
        }
    }
    /**
     * The insert starts at the old size. For example, 10 items plus 5 new ones notifies an insert
     * at 10 with a count of 5.
     */
    fun addData(list: List<Dynamic>) {
        (data as MutableList).addAll(list)
        notifyItemRangeInserted(data.size - list.size, list.size)
    }
    /**
     * This replaces the list reference and refreshes every row; pass a mutable list if addData
     * will follow.
     */
    fun setNewData(list: List<Dynamic>) {
        data=list
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions, such as -1 or data.size, return null instead of throwing.
     */
    fun getItem(position: Int): Dynamic? {
        return if (data.lastIndex >= position && position >= 0) {
            data[position]
        }else{
            null
        }
    }
}
