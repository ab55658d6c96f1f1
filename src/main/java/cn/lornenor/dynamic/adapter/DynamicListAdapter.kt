/*
 * Shows a feed of Dynamic posts in a RecyclerView, one row per post, with author info, text,
 * counts, follow, like and more controls, and media laid out by how many items a post has.
 * getItemViewType picks a row type from the media count, onCreateViewHolder inflates the matching
 * layout and records the Context, and onBindViewHolder fills the views that every layout shares
 * before filling the media part for the holder's type. Taps on author, follow, like and more go to
 * the OnDynamicListChildViewClick listener; taps on media open Preview2Activity, and taps on the
 * text or row open the detail route. The list lives in data, and the add and set methods change it
 * and notify the adapter.
 */
package cn.lornenor.dynamic.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.bean.Dynamic
import cn.lornenor.base.bean.User3
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.base.widget.DecorationHeadView
import cn.lornenor.base.widget.ScanTextLayout
import cn.lornenor.base.widget.SexView
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.activity.Preview2Activity
import cn.lornenor.dynamic.databinding.ItemDynamic1MediaBinding
import cn.lornenor.dynamic.databinding.ItemDynamic3MediaBinding
import cn.lornenor.dynamic.databinding.ItemDynamicMediaBinding
import cn.lornenor.dynamic.databinding.ItemRecommendPartyListBinding
import cn.lornenor.dynamic.databinding.ItemRecommendRoomListBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.iyao.eastat.SpanFactory
import kotlin.math.ceil

class DynamicListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Optional; each callback is invoked with ?., so when no listener is set those taps do
     * nothing.
     */
    private var onDynamicListChildViewClick: OnDynamicListChildViewClick? = null
    /**
     * Public and mutable; setNewData swaps in the caller's own list, so later changes the caller
     * makes to that list show up here without a notify.
     */
    var data: MutableList<Dynamic> = mutableListOf()
    /**
     * Set on the first onCreateViewHolder call and reused for colors, image loading and starting
     * activities, so it must not be read before any holder has been created.
     */
    private lateinit var context: Context
    var viewType = "default" //动态列表里面集成有推荐房间 与派对 在不同地方显示不同

    companion object {
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_2 = 2
        const val ITEM_TYPE_3 = 3//3图片
        const val ITEM_TYPE_4 = 4
        const val TYPE_HEADER = 5

        class DynamicMedia1ViewHolder(val binding: ItemDynamic1MediaBinding) :
            RecyclerView.ViewHolder(binding.root)

        class DynamicMedia3ViewHolder(val binding: ItemDynamic3MediaBinding) :
            RecyclerView.ViewHolder(binding.root)

        class DynamicMediaViewHolder(val binding: ItemDynamicMediaBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * 推荐派对 ViewHolder
         */
        class DynamicMedia5ViewHolder(val binding: ItemRecommendPartyListBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * 推荐房间 ViewHolder
         */
        class DynamicMedia2ViewHolder(val binding: ItemRecommendRoomListBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Callbacks fired from taps inside a row; position is the adapter position captured when
         * the row was bound.
         */
        interface OnDynamicListChildViewClick {
            fun onMoreClick(dynamic: Dynamic, position: Int)
            fun onContentTypeClick(type: Int, bizId: Int)
            fun onHeadClick(dynamic: Dynamic, position: Int)
            fun onFollowClick(dynamic: Dynamic, position: Int)
            fun onLikeClcik(dynamic: Dynamic, position: Int, imageView: ImageView)
        }
    }


    /**
     * 创建VIEWHOLDER
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the first parent's Context is kept; later calls keep that first value.
        if (!::context.isInitialized) {
            context = parent.context
        }
        // The when matches the Int parameter viewType, not the String property of the same name.
        // With getItemViewType returning 1 or 4, a post with 0 or 1 media gets the single-media
        // layout and one with 2 or more gets the grid layout.
        return when (viewType) {
            ITEM_TYPE_3 -> {
                val bind = DataBindingUtil.inflate<ItemDynamic3MediaBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_dynamic_3_media,
                    parent, false
                )
                DynamicMedia3ViewHolder(bind)
            }

            ITEM_TYPE_4 -> {
                val bind = DataBindingUtil.inflate<ItemDynamicMediaBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_dynamic_media,
                    parent, false
                )
                DynamicMediaViewHolder(bind)
            }
            else -> {
                val bind = DataBindingUtil.inflate<ItemDynamic1MediaBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_dynamic_1_media,
                    parent, false
                )
                DynamicMedia1ViewHolder(bind)
            }
        }
    }

    /**
     * Evaluated once when the adapter is constructed; setMoreText uses it as the available line
     * width for the post text.
     */
    private val contentWidth =
        ScreenUtils.getScreenWidth() - ResourceUtil.getDimen(96f)


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val dynamic = data[position]
        getItemViewType(position)


        // These ids are looked up on every layout type, so each inflated row layout is expected to
        // contain all of them; a missing one is null and fails when it is first used.
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
        val tvNickname = holder.itemView.findViewById<ScanTextLayout>(R.id.tv_nickname)
        val civHead = holder.itemView.findViewById<DecorationHeadView>(R.id.civ_head)
        val llSex = holder.itemView.findViewById<SexView>(R.id.ll_sex)
        val ivRank = holder.itemView.findViewById<ImageView>(R.id.iv_rank)
        val ivNicknameMaterial = holder.itemView.findViewById<ImageView>(R.id.iv_nickname_material)

        val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)
        val tvAddress = holder.itemView.findViewById<TextView>(R.id.tv_address)
        val tvLikeCount = holder.itemView.findViewById<TextView>(R.id.tv_like_count)
        val ivFollow = holder.itemView.findViewById<ImageView>(R.id.iv_follow)
        val ivLike = holder.itemView.findViewById<ImageView>(R.id.iv_like)
        val ivComment = holder.itemView.findViewById<ImageView>(R.id.iv_comment)
        val tvMorePoint = holder.itemView.findViewById<TextView>(R.id.tv_more_point)
        val tvMore = holder.itemView.findViewById<TextView>(R.id.tv_more)
        val tvComment = holder.itemView.findViewById<TextView>(R.id.tv_comment)
        val tvJoinRoom = holder.itemView.findViewById<TextView>(R.id.tv_join_room)
        val ivMore = holder.itemView.findViewById<View>(R.id.iv_more)
        // Builds the text, collapses it to four lines and decides whether the more controls
        // appear.
        setContent(tvContent, dynamic, tvMorePoint, tvMore)  //设置文本内容支持多个链接
        //昵称,头像，等级，性别
        val user = dynamic.user
        setUserInfo(tvNickname, civHead, ivNicknameMaterial, ivRank, llSex, user)
        // Both branches set the text, color and selected state, so a recycled row never keeps the
        // previous post's comment count. For example, reply_count 0 gives empty text with
        // color_FF9E9E9E; reply_count 3 gives "3" with color_FFFF605F.
        if (dynamic.reply_count == 0) {
            ivComment.isSelected = false
            tvComment.text = ""
            tvComment.setTextColor(ContextCompat.getColor(context, cn.lornenor.base.R.color.color_FF9E9E9E))
        } else {
            ivComment.isSelected = true
            tvComment.text = dynamic.reply_count.toString()
            tvComment.setTextColor(ContextCompat.getColor(context, cn.lornenor.base.R.color.color_FFFF605F))
        }
        // A missing or empty IP address is shown as a single space rather than the previous row's
        // value.
        if (dynamic.user?.ip_addr.isNullOrEmpty()) {
            tvAddress.text = " "
        } else {
            tvAddress.text = dynamic.user?.ip_addr
        }
        tvTime.text = dynamic.show_at
        // A zero like count is shown as empty text instead of "0".
        if (dynamic.like_count == 0) {
            tvLikeCount.text = ""
        } else {
            tvLikeCount.text = dynamic.like_count.toString()
        }
        // For the user's own post the follow icon is INVISIBLE, not GONE, so it keeps its space in
        // the row. It still gets the follow_click image below, because the condition also matches
        // isSelf.
        if (AppConfig.isSelf(dynamic.user_id.toString())) {
            ivFollow.visibility = View.INVISIBLE
        } else {
            ivFollow.visibility = View.VISIBLE
        }
        if (
            dynamic.is_follow == 1 || AppConfig.isSelf(dynamic.user_id.toString())
        ) {
            ivFollow.setImageResource(cn.lornenor.base.R.mipmap.follow_click)
        } else {
            ivFollow.setImageResource(cn.lornenor.base.R.mipmap.follow_normal)
        }
        // Click lambdas capture this bind's dynamic and position, so they are set again on every
        // bind to replace the previous row's handlers.
        ivFollow.setOnClickListener {
            onDynamicListChildViewClick?.onFollowClick(dynamic, position)
        }

        // Ownership is checked here by comparing AppConfig.getUserId() with user_id as a string,
        // while the follow checks above use AppConfig.isSelf.
        if (AppConfig.getUserId() == dynamic.user_id.toString()) {
            ivMore.visibility = View.GONE
        } else {
            ivMore.visibility = View.VISIBLE
        }
        ivMore.setOnClickListener {
            onDynamicListChildViewClick?.onMoreClick(dynamic, position)
        }
        // The like ImageView is handed to the listener so it can change the icon directly, without
        // waiting for a rebind.
        ivLike.setOnClickListener {
            onDynamicListChildViewClick?.onLikeClcik(
                dynamic,
                position,
                ivLike
            )
        }
        civHead.setOnClickListener {
            onDynamicListChildViewClick?.onHeadClick(dynamic, position)
        }
        // The selected state and the count color both follow is_like == 1, so the icon and the
        // number stay in step.
        ivLike.isSelected = dynamic.is_like == 1
        if (dynamic.is_like == 1) {
            tvLikeCount.setTextColor(ContextCompat.getColor(context, cn.lornenor.base.R.color.color_FFFF605F))
        } else {
            tvLikeCount.setTextColor(ContextCompat.getColor(context, cn.lornenor.base.R.color.color_FF9E9E9E))
        }

        //根据类型设置不同内容
        if (holder is DynamicMedia1ViewHolder) {
            // An empty media list hides the whole card, which covers text-only posts that
            // getItemViewType routes to this layout.
            if (dynamic.media.size > 0) {
                holder.binding.card.visibility = View.VISIBLE
                val media = dynamic.media[0]
                val lp = holder.binding.ivMedia.layoutParams
                when {
                    // The box size follows the first media's proportions. For example, high 1920
                    // and wide 1080 is portrait and gives 106 by 172; equal sides give 170 by 170;
                    // a wider item takes the ImageView's maxWidth at height 170.
                    media.high > media.wide -> {
                        lp.width = ResourceUtil.getDimen(106f)
                        lp.height = ResourceUtil.getDimen(172f)
                    }
                    media.high == media.wide -> {
                        lp.width = ResourceUtil.getDimen(170f)
                        lp.height = ResourceUtil.getDimen(170f)
                    }
                    else -> {
                        lp.width = holder.binding.ivMedia.maxWidth
                        lp.height = ResourceUtil.getDimen(170f)
                    }
                }
                // Assigning the params back is what makes the changed width and height take
                // effect.
                holder.binding.ivMedia.layoutParams = lp
                // Type 2 is handled as a video: its cover is loaded, and the play icon and the
                // duration from media.second are shown. Any other type loads url as an image and
                // hides the video views so a recycled row does not keep them.
                if (media.type == 2) {
                    holder.binding.ivVideo.visibility = View.VISIBLE
                    holder.binding.tvVideoTime.visibility = View.VISIBLE
                    holder.binding.tvVideoTime.text = TimeUtils.getSecondFormat(media.second)
                    ImageLoader.loadVideoCover(context, holder.binding.ivMedia, media.url)
                } else {
                    holder.binding.ivVideo.visibility = View.GONE
                    holder.binding.tvVideoTime.visibility = View.GONE
                    ImageLoader.loadImage(
                        context,
                        holder.binding.ivMedia,
                        media.url
                    )
                }
                holder.binding.card.setOnClickListener {
                    jump2Preview(dynamic, 0)
                }
            } else {
                holder.binding.card.visibility = View.GONE
            }
        }
        // Reads media[0] to media[2] without a size check, so a post bound here must have at least
        // three media items.
        if (holder is DynamicMedia3ViewHolder) {
            ImageLoader.loadImage(
                context,
                holder.binding.iv1,
                dynamic.media[0].url
            )
            holder.binding.iv1.setOnClickListener { jump2Preview(dynamic, 0) }
            ImageLoader.loadImage(
                context,
                holder.binding.iv2,
                dynamic.media[1].url
            )
            holder.binding.iv2.setOnClickListener { jump2Preview(dynamic, 1) }
            ImageLoader.loadImage(
                context,
                holder.binding.iv3,
                dynamic.media[2].url
            )
            holder.binding.iv3.setOnClickListener { jump2Preview(dynamic, 2) }
        }
        if (holder is DynamicMediaViewHolder) {
            val rvMedia = holder.binding.rvMedia
            // The nested grid adapter is created on the first bind of this holder and reused when
            // the holder is recycled.
            val adapter = if (rvMedia.adapter == null) {
                DynamicGridMediaAdapter().also {
                    rvMedia.adapter = it
                }
            } else {
                rvMedia.adapter as DynamicGridMediaAdapter
            }
            // The cast requires the layout to already give rvMedia a GridLayoutManager; a missing
            // or different manager fails here.
            val layoutManager = rvMedia.layoutManager as GridLayoutManager
            // Column count from media size: 2 or 4 items use 2 columns (one row or a 2 by 2
            // block), 3 items use 3 columns, and 5 or more use 3 columns.
            when {
                dynamic.media.size <= 4 && dynamic.media.size != 3 -> {
                    layoutManager.spanCount = 2
                }
                dynamic.media.size == 3 -> {
                    layoutManager.spanCount = 3
                }
                else -> {
                    layoutManager.spanCount = 3
                }
            }
            adapter.setNewInstance(dynamic.media)
            // The grid's item index i is the tapped media's index, passed as the preview start
            // position.
            adapter.setOnItemClickListener { _, _, i ->
                jump2Preview(dynamic, i)
            }
        }

        // The join button is shown only when the author has a room_id. The click handler checks
        // room_id again and shows a toast when it is empty, otherwise it calls
        // RouteUtils.joinRoom.
        if (TextUtils.isEmpty(dynamic.user?.room_id)) {
            tvJoinRoom.visibility = View.GONE
        } else {
            tvJoinRoom.visibility = View.VISIBLE
            tvJoinRoom.setOnClickListener {
                if (dynamic.user?.room_id.isNullOrEmpty())
                    CustomToast.show("ta当前还未创建直播房间哦!")
                else RouteUtils.joinRoom(dynamic.user?.room_id)
            }
        }
        // A tap anywhere else on the row opens the detail screen with the post id. The text's
        // spans open the same route.
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/moduleDynamic/DynamicDetailsActivity")
                .withInt("id", dynamic.id).navigation()

        }
    }


    /**
     * 显示推荐派对
     * @param holder ViewHolder
     * @param dynamic Dynamic
     */
    private fun showRecommendParty(holder: RecyclerView.ViewHolder, dynamic: Dynamic) {
        // The cast fails with ClassCastException unless the holder is a DynamicMedia5ViewHolder. A
        // new RecommendPartyAdapter is attached on every call, and no items are passed to it here.
        val partyHolder = holder as DynamicMedia5ViewHolder
        val recommendPartyAdapter = RecommendPartyAdapter()
        //viewType 为 default 时显示，否则隐藏
        if (viewType == "default") {
            partyHolder.itemView.visibility = View.VISIBLE
        } else {
            partyHolder.itemView.visibility = View.GONE
        }
        partyHolder.binding.recyclerview.adapter = recommendPartyAdapter
    }

    /**
     * 显示推荐房间
     * @param holder ViewHolder
     * @param dynamic Dynamic
     */
    private fun showRecommendRoom(holder: RecyclerView.ViewHolder, dynamic: Dynamic) {
        // The cast requires a DynamicMedia2ViewHolder. A new RecommendRoomAdapter is attached on
        // every call and filled from dynamic.recommendRoomList.
        val roomHolder = holder as DynamicMedia2ViewHolder
        val recommendRoomAdapter = RecommendRoomAdapter()
        //viewType 为 default 时显示，否则隐藏
        if (viewType == "default") {
            roomHolder.itemView.visibility = View.VISIBLE
        } else {
            roomHolder.itemView.visibility = View.GONE
        }
        roomHolder.binding.rvRecommendRoom.adapter = recommendRoomAdapter
        recommendRoomAdapter.setNewInstance(dynamic.recommendRoomList)
    }

    /**
     * The whole Dynamic goes into the Intent as an extra, so Preview2Activity receives a
     * serialized copy, not this adapter's object.
     */
    private fun jump2Preview(dynamic: Dynamic, position: Int) {
        // Uses the context captured in onCreateViewHolder. position is the index of the tapped
        // media.
        context.startActivity(
            Intent(context, Preview2Activity::class.java)
                .putExtra("dynamic", dynamic)
                .putExtra("position", position)
        )
    }


    private fun setUserInfo(
        tvNickname: ScanTextLayout,
        civHead: DecorationHeadView,
        ivNicknameMaterial: ImageView,
        ivRank: ImageView,
        llSex: SexView,
        user: User3?
    ) {
        // With no user the author views are cleared, so a recycled row does not keep an earlier
        // author.
        if (user == null) {
            tvNickname.setData("", -1, null)
            civHead.setData("", "", "")
            ImageLoader.loadOriginIcon(null, ivRank)
            ImageLoader.loadImageWrapWidth2(context, ivNicknameMaterial, null)
            llSex.visibility = View.INVISIBLE
            return
        }
        llSex.visibility = View.VISIBLE
        // The special-nickname material, when present, is serialized to a JSON string for
        // ScanTextLayout; without it null is passed, and -1 is passed in both cases.
        val nicknameSpecial = user.decorate?.nickname_special
        var nicknameSpecialGson: String? = null
        if (nicknameSpecial?.material != null) {
            nicknameSpecialGson = GsonUtils.toJson(nicknameSpecial.material)
        }
        tvNickname.setData(user.nickname, -1, nicknameSpecialGson)
        //头像：
        civHead.setData(
            user.head_picture,
            user.decorate?.avatar?.material,
            user.sex.toString()
        )
        ImageLoader.loadOriginIcon(user.level_icon, ivRank)
        // The nickname decoration image is loaded into ivNicknameMaterial, and null is passed
        // through when the user has none.
        ImageLoader.loadImageWrapWidth(
            context,
            ivNicknameMaterial,
            user.decorate?.nickname?.material
        )
        llSex.setData(sex = user.sex, age = user.age)
    }


    /**
     * 设置文本 支持多个内容超链接点击文本点击或者整个条目点击不可见
     */
    private fun setContent(
        tvContent: TextView, dynamic: Dynamic,
        tvMorePoint: TextView, tvMore: TextView
    ) {
        val content = SpannableStringBuilder()
        // Each segment of dynamic.context becomes a Spannable from SpanFactory, colored black and
        // covered end to end by a ClickableSpan that opens the detail route. As a result a tap on
        // any part of the text opens the post, and segments are joined with no separator.
        for (contextItem in dynamic.context) {
            //每段内容设置颜色与点击
            val spannable = SpanFactory.newSpannable(contextItem.text, contextItem)
            spannable.setSpan(
                ForegroundColorSpan(Color.BLACK), 0,
                spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/moduleDynamic/DynamicDetailsActivity")
                        .withInt("id", dynamic.id).navigation()
                }

                // Leaving updateDrawState without calling super drops the default link color, and
                // the underline is turned off, so the text keeps the black color set above.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spannable.setSpan(
                clickSpan, 0, spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.append(spannable)
        }
        // Resetting to four lines on every bind collapses a recycled row that was expanded through
        // tvMore, since the expanded state is not stored anywhere.
        tvContent.maxLines = 4
        tvContent.text = content
        // A post with no text segments hides the text view entirely.
        if (content.isEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
        }
        //设置超过4行判断
        setMoreText(content, tvContent, tvMorePoint, tvMore)
        //设置点击
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // The touch listener set here decides which touches reach the spans; see
        // addTouchEventListener.
        addTouchEventListener(tvContent)
        // Expanding removes the line limit and hides both more views. The next bind of this row
        // collapses it again.
        tvMore.setOnClickListener {
            tvContent.maxLines = Int.MAX_VALUE
            tvMorePoint.visibility = View.GONE
            tvMore.visibility = View.GONE
        }
    }

    /**
     * 解决点击超链接 触发整个item点击的问题 只触发内容的点击 处理过点击事件，所以点击无效
     */
    private fun addTouchEventListener(tvContent: TextView) {
        // Runs only when the TextView's text is a SpannableString. On ACTION_UP it maps the touch
        // to a character offset and calls the first ClickableSpan found there. It returns false
        // only when ACTION_UP lands on no span. Every other event returns true, which stops the
        // TextView's own onTouchEvent, and with it the movement method, from running.
        tvContent.setOnTouchListener { v, event ->
            val action = event.action
            val tv = v as TextView
            val stringValue = tv.text
            if (stringValue is SpannableString) {
                if (action == MotionEvent.ACTION_UP) {
                    var x = event.x
                    var y = event.y
                    // Moves the touch point from view coordinates into text layout coordinates.
                    // For example, x 50 with totalPaddingLeft 20 and scrollX 0 gives 30.
                    x -= tv.totalPaddingLeft
                    y -= tv.totalPaddingTop
                    x += tv.scrollX
                    y += tv.scrollY
                    val layout: Layout = tv.layout
                    // The vertical position picks the line, and the horizontal position picks the
                    // nearest character offset on that line.
                    val line: Int = layout.getLineForVertical(y.toInt())
                    val index = layout.getOffsetForHorizontal(line, x)
                    val clicks = stringValue.getSpans(
                        index,
                        index,
                        ClickableSpan::class.java
                    )
                    // Returning false leaves the touch unconsumed, so the TextView's default
                    // handling still runs for a tap outside any span.
                    if (clicks.isEmpty()) {
                        return@setOnTouchListener false
                    } else {
                        clicks[0].onClick(v)
                    }
                }
            }
            return@setOnTouchListener true
        }
    }


    /**
     * 超过4行时展示更多
     * @param content SpannableStringBuilder
     */
    private fun setMoreText(
        content: SpannableStringBuilder,
        tvContent: TextView,
        tvMorePoint: TextView,
        tvMore: TextView
    ) {
        // Estimates the line count of each line-break-separated part as ceil(part width /
        // contentWidth), at least one per part, and sums them. For example, with
        // contentWidth 900px and text measuring 4000px, ceil(4.44) = 5, which is over 4, so the
        // more button is shown.
        val count = content.toString().split('\n').sumOf {
            maxOf(1.0, ceil((tvContent.paint.measureText(it) / contentWidth).toDouble()))
        }
        // Both the ellipsis point and the more button use the same threshold of more than four
        // estimated lines.
        tvMorePoint.visibility =
            if (count > 4) {
                View.VISIBLE
            } else {
                View.GONE
            }
        tvMore.visibility =
            if (count > 4) {
                View.VISIBLE
            } else {
                View.GONE
            }

    }

    override fun getItemCount() = data.size


    /**
     * Media size 0 or 1 gives ITEM_TYPE_1; sizes 2, 3 and 4 or more give ITEM_TYPE_4. For example,
     * 1 is type 1 and 3 is type 4.
     */
    override fun getItemViewType(position: Int): Int {
        val dynamic = data[position]
        return if (dynamic.media.size < 4 && dynamic.media.size != 2 && dynamic.media.size != 3) {
            ITEM_TYPE_1
        } else {
            ITEM_TYPE_4
        }
    }

    /**
     * 添加一组数据
     */
    fun addData(list: MutableList<Dynamic>) {
        // After the append, the new items start at data.size - list.size. For example, 10 existing
        // plus 5 added gives a size of 15 and an insert of 5 items at 10.
        data.addAll(list)
        notifyItemRangeInserted(data.size - list.size, list.size)
    }

    /**
     * 在开头添加一个数据
     */
    fun addData1(dynamic: Dynamic) {
        // The duplicate check uses Dynamic.equals, so an equal post is not inserted again. A
        // successful insert at the top refreshes the whole list.
        if (!data.contains(dynamic)) {
            data.add(0, dynamic)
            notifyDataSetChanged()
        }
    }

    /**
     * 添加一个数据
     */
    fun addData(dynamic: Dynamic) {
        data.add(dynamic)
        // The item was appended, so lastIndex is its position.
        notifyItemInserted(data.lastIndex)
    }


    /**
     * 设置新数据
     */
    fun setNewData(list: MutableList<Dynamic>) {
        // Stores the given list itself, not a copy, and redraws every row.
        this.data = list
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Dynamic? {
        // Returns null instead of throwing for any position outside 0..lastIndex, for example -1
        // or data.size.
        return if (data.lastIndex < position || position < 0)
            null
        else data[position]
    }

    fun getOnDynamicListChildViewClick(): OnDynamicListChildViewClick? {
        return onDynamicListChildViewClick
    }

    /**
     * 设置条目内子控件点击监听
     */
    fun setOnDynamicListChildViewClick(
        onItemChildViewClick: OnDynamicListChildViewClick?
    ) {
        this.onDynamicListChildViewClick = onItemChildViewClick
    }

    /**
     * 设置显示类型，非 default 时不展示推荐房间、派对
     */
    fun setGone(viewType: String) {
        // Stores the String viewType, which the recommendation helpers compare with "default" to
        // decide whether their rows are visible.
        this.viewType = viewType
    }


}
