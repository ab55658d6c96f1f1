/*
 * Binds a list of Dynamic posts into a RecyclerView and picks each row's layout by how many media
 * entries the post has: a single-media card for zero or one, and an image grid for two or more.
 * onBindViewHolder fills the parts every layout shares, such as the text, author, counters, follow
 * and like state and the room button, and then fills the media part for the holder's own type.
 * Clicks on the head, follow, like and more views go to the OnDynamicListChildViewClick listener.
 * Media taps open Preview2Activity, and a tap on the row opens the detail route with the post id.
 * The context field is taken from the first parent in onCreateViewHolder, and later binds and
 * previews use it.
 */
package cn.lornenor.dynamic.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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

class DynamicMyListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set once from the first parent passed to onCreateViewHolder, so it must not be read before a
     * view holder has been created.
     */
    private lateinit var context: Context
    /**
     * Backing list for every position-based method. setNewData replaces this reference with the
     * caller's own list, so later changes made through either reference are shared.
     */
    var data: MutableList<Dynamic> = ArrayList()
    var onDynamicListChildViewClick: OnDynamicListChildViewClick? = null
    /**
     * Read only by showRecommendParty and showRecommendRoom. "default" shows their holder and any
     * other value hides it.
     */
    var viewType = "default"
    /**
     * Computed once at construction as the screen width minus ResourceUtil.getDimen(96f).
     * setMoreText divides measured text widths by it to estimate a line count.
     */
    private val contentWidth = ScreenUtils.getScreenWidth() - ResourceUtil.getDimen(96f)


    companion object {
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_2 = 2
        const val ITEM_TYPE_3 = 3
        const val ITEM_TYPE_4 = 4
        const val TYPE_HEADER = 5

        class DynamicMedia1ViewHolder(val binding: ItemDynamic1MediaBinding) :
            RecyclerView.ViewHolder(binding.root)

        class DynamicMedia2ViewHolder(val binding: ItemRecommendRoomListBinding) :
            RecyclerView.ViewHolder(binding.root)

        class DynamicMedia3ViewHolder(val binding: ItemDynamic3MediaBinding) :
            RecyclerView.ViewHolder(binding.root)

        class DynamicMedia5ViewHolder(val binding: ItemRecommendPartyListBinding) :
            RecyclerView.ViewHolder(binding.root)

        class DynamicMediaViewHolder(val binding: ItemDynamicMediaBinding) :
            RecyclerView.ViewHolder(binding.root)

        // Callbacks fired from the listeners that onBindViewHolder sets. The position passed is
        // the one captured at bind time, not a position looked up when the click happens.
        interface OnDynamicListChildViewClick {
            fun onHeadClick(dynamic: Dynamic, position: Int)
            fun onFollowClick(dynamic: Dynamic, position: Int)
            fun onLikeClcik(dynamic: Dynamic, position: Int, ivLike: ImageView)
            fun onMoreClick(dynamic: Dynamic, position: Int)
            fun onContentTypeClick(type: Int, bizId: Int)
        }
    }

    /**
     * Maps ITEM_TYPE_3 to the three-image layout and ITEM_TYPE_4 to the grid layout. Every other
     * value, ITEM_TYPE_1 included, gets the single-media layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the first parent's context is kept. Later calls leave the field unchanged.
        if (!::context.isInitialized) {
            context = parent.context
        }
        return when (viewType) {
            ITEM_TYPE_3 -> DynamicMedia3ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_dynamic_3_media,
                    parent,
                    false
                )
            )

            ITEM_TYPE_4 -> DynamicMediaViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_dynamic_media,
                    parent,
                    false
                )
            )

            else -> DynamicMedia1ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_dynamic_1_media,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Recycled holders keep the state of earlier binds, so every shared view is set in both
     * branches of each condition below, whether that is its text, colour, selection or visibility.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dynamic = data[position]
        getItemViewType(position)

        // Looked up by id so that one code path serves all holder types. Every inflated layout
        // must contain each of these ids, because the results are used without null checks.
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
        val tvNickname = holder.itemView.findViewById<ScanTextLayout>(R.id.tv_nickname)
        val civHead = holder.itemView.findViewById<DecorationHeadView>(R.id.civ_head)
        val llSex = holder.itemView.findViewById<SexView>(R.id.ll_sex)
        val ivRank = holder.itemView.findViewById<ImageView>(R.id.iv_rank)
        val ivNicknameMaterial =
            holder.itemView.findViewById<ImageView>(R.id.iv_nickname_material)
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

        //文本内容以及更多操作
        setContent(tvContent, dynamic, tvMorePoint, tvMore)

        //设置用户信息
        setUserInfo(tvNickname, civHead, ivNicknameMaterial, ivRank, llSex, dynamic.user)

        // With no replies the counter text is empty, the icon is unselected and the colour is
        // color_FF9E9E9E. Otherwise the count is shown in color_FFFF605F and the icon is selected.
        if (dynamic.reply_count == 0) {
            ivComment.isSelected = false
            tvComment.text = ""
            tvComment.setTextColor(
                ContextCompat.getColor(
                    context,
                    cn.lornenor.base.R.color.color_FF9E9E9E
                )
            )
        } else {
            ivComment.isSelected = true
            tvComment.text = dynamic.reply_count.toString()
            tvComment.setTextColor(
                ContextCompat.getColor(
                    context,
                    cn.lornenor.base.R.color.color_FFFF605F
                )
            )
        }

        // A missing or empty ip_addr shows a single space instead of the address.
        if (dynamic.user?.ip_addr.isNullOrEmpty()) {
            tvAddress.text = " "
        } else {
            tvAddress.text = dynamic.user?.ip_addr
        }

        tvTime.text = dynamic.show_at
        if (dynamic.like_count == 0) {
            tvLikeCount.text = ""
        } else {
            tvLikeCount.text = dynamic.like_count.toString()
        }
        // For the user's own post the follow button is INVISIBLE rather than GONE, so it still
        // takes its space in the layout.
        ivFollow.visibility =
            if (AppConfig.isSelf(dynamic.user_id.toString())) View.INVISIBLE else View.VISIBLE
        // Own posts also get the followed image, so a self post never shows follow_normal.
        if (dynamic.is_follow == 1 || AppConfig.isSelf(dynamic.user_id.toString())) {
            ivFollow.setImageResource(cn.lornenor.base.R.mipmap.follow_click)
        } else {
            ivFollow.setImageResource(cn.lornenor.base.R.mipmap.follow_normal)
        }
        ivFollow.setOnClickListener {
            onDynamicListChildViewClick?.onFollowClick(dynamic, position)
        }
        // Here the check compares AppConfig.getUserId() with user_id as strings, not through
        // AppConfig.isSelf. The more button is removed for the user's own post.
        if (AppConfig.getUserId() == dynamic.user_id.toString()) {
            ivMore.visibility = View.GONE
        } else {
            ivMore.visibility = View.VISIBLE
        }
        ivMore.setOnClickListener {
            onDynamicListChildViewClick?.onMoreClick(dynamic, position)
        }
        ivLike.setOnClickListener {
            onDynamicListChildViewClick?.onLikeClcik(dynamic, position, ivLike)
        }
        civHead.setOnClickListener {
            onDynamicListChildViewClick?.onHeadClick(dynamic, position)
        }
        // The like selection and the counter colour both follow is_like, where 1 means liked. Any
        // other value is treated as not liked.
        ivLike.isSelected = dynamic.is_like == 1
        if (dynamic.is_like == 1) {
            tvLikeCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    cn.lornenor.base.R.color.color_FFFF605F
                )
            )
        } else {
            tvLikeCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    cn.lornenor.base.R.color.color_FF9E9E9E
                )
            )
        }

        when (holder) {
            is DynamicMedia3ViewHolder -> {
                // Reads media[0] through media[2] directly, so this holder needs at least three
                // media entries.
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

            is DynamicMediaViewHolder -> {
                //九宫格图片
                val rvMedia = holder.binding.rvMedia
                //九宫格图片
                val dynamicGridMediaAdapter = if (rvMedia.adapter == null) {
                    // The grid adapter is created on the first bind and stored in the inner
                    // RecyclerView. Later binds reuse it by casting it back, so the inner
                    // RecyclerView must hold only this adapter type.
                    DynamicGridMediaAdapter().apply {
                        rvMedia.adapter = this
                    }
                } else {
                    rvMedia.adapter as DynamicGridMediaAdapter
                }
                // The layout has to supply a GridLayoutManager, or this cast throws.
                val layoutManager = rvMedia.layoutManager as GridLayoutManager
                // Three columns are used for 3 or more than 4 items, and two columns for 2 or 4.
                // For example, 4 images form a 2x2 grid, while 5 images use 3 columns.
                if (dynamic.media.size > 4 || dynamic.media.size == 3) {
                    layoutManager.spanCount = 3
                } else {
                    layoutManager.spanCount = 2
                }
                dynamicGridMediaAdapter.setNewInstance(dynamic.media)
                dynamicGridMediaAdapter.setOnItemClickListener { _, _, mediaPosition ->
                    jump2Preview(dynamic, mediaPosition)
                }
            }

            is DynamicMedia1ViewHolder -> {
                // An empty media list hides the card. Only media[0] is shown when the list has
                // entries.
                if (dynamic.media.size > 0) {
                    holder.binding.card.visibility = View.VISIBLE
                    val layoutParams = holder.binding.ivMedia.layoutParams
                    val media = dynamic.media[0]
                    when {
                        // A tall item gets the 106 by 172 size, a square one 170 by 170, and a
                        // wide one the view's maxWidth by 170. The sizes come from
                        // ResourceUtil.getDimen.
                        media.high > media.wide -> {
                            layoutParams.width = ResourceUtil.getDimen(106f)
                            layoutParams.height = ResourceUtil.getDimen(172f)
                        }

                        media.high == media.wide -> {
                            layoutParams.width = ResourceUtil.getDimen(170f)
                            layoutParams.height = ResourceUtil.getDimen(170f)
                        }

                        else -> {
                            layoutParams.width = holder.binding.ivMedia.maxWidth
                            layoutParams.height = ResourceUtil.getDimen(170f)
                        }
                    }
                    holder.binding.ivMedia.layoutParams = layoutParams

                    // Type 2 is shown as video, with the play icon, a duration from
                    // TimeUtils.getSecondFormat(second) and a cover loaded from the url. Every
                    // other type loads as an image and hides both video views.
                    if (media.type == 2) {
                        holder.binding.ivVideo.visibility = View.VISIBLE
                        holder.binding.tvVideoTime.visibility = View.VISIBLE
                        holder.binding.tvVideoTime.text = TimeUtils.getSecondFormat(media.second)
                        ImageLoader.loadVideoCover(context, holder.binding.ivMedia, media.url)
                    } else {
                        holder.binding.ivVideo.visibility = View.GONE
                        holder.binding.tvVideoTime.visibility = View.GONE
                        ImageLoader.loadImage(context, holder.binding.ivMedia, media.url)
                    }
                    holder.binding.card.setOnClickListener {
                        jump2Preview(dynamic, 0)
                    }
                } else {
                    holder.binding.card.visibility = View.GONE
                }
            }

            else -> {}
        }
        // The join-room button is shown only when the author has a non-empty room_id. The click
        // handler checks room_id again before calling RouteUtils.joinRoom.
        if (TextUtils.isEmpty(dynamic.user?.room_id)) {
            tvJoinRoom.visibility = View.GONE
        } else {
            tvJoinRoom.visibility = View.VISIBLE
            tvJoinRoom.setOnClickListener {
                if (dynamic.user?.room_id.isNullOrEmpty()) {
                    CustomToast.show("ta当前还未创建直播房间哦!")
                } else {
                    RouteUtils.joinRoom(dynamic.user?.room_id)
                }
            }
        }
        // Tapping the row opens the detail route with the post's id passed as "id".
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/moduleDynamic/DynamicDetailsActivity")
                .withInt("id", dynamic.id)
                .navigation()
        }

    }

    /**
     * Casts the holder to DynamicMedia5ViewHolder, so it throws for any other holder type. It sets
     * a new, empty RecommendPartyAdapter on the row.
     */
    private fun showRecommendParty(holder: RecyclerView.ViewHolder, dynamic: Dynamic) {
        val partyHolder = holder as DynamicMedia5ViewHolder
        val recommendPartyAdapter = RecommendPartyAdapter()
        if (viewType == "default") {
            partyHolder.itemView.visibility = View.VISIBLE
        } else {
            partyHolder.itemView.visibility = View.GONE
        }
        partyHolder.binding.recyclerview.adapter = recommendPartyAdapter
    }

    /**
     * Casts the holder to DynamicMedia2ViewHolder. It sets a new RecommendRoomAdapter holding
     * dynamic.recommendRoomList, and viewType decides whether the row is visible.
     */
    private fun showRecommendRoom(holder: RecyclerView.ViewHolder, dynamic: Dynamic) {
        val roomHolder = holder as DynamicMedia2ViewHolder
        val recommendRoomAdapter = RecommendRoomAdapter()
        if (viewType == "default") {
            roomHolder.itemView.visibility = View.VISIBLE
        } else {
            roomHolder.itemView.visibility = View.GONE
        }
        roomHolder.binding.rvRecommendRoom.adapter = recommendRoomAdapter
        recommendRoomAdapter.setNewInstance(dynamic.recommendRoomList)
    }

    /**
     * Starts Preview2Activity with the whole Dynamic as the "dynamic" extra and the tapped media
     * index as "position". It uses the context saved in onCreateViewHolder.
     */
    private fun jump2Preview(
        dynamic: Dynamic,
        position: Int
    ) {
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
        // With a null user the method returns before touching any view.
        if (user == null) return
        user.decorate?.nickname_special?.material?.let { GsonUtils.toJson(it) }
        tvNickname.setText(user.nickname)
        tvNickname.setTextColor(Color.BLACK)
        // The avatar gets the head picture, an optional avatar decoration material and the sex as
        // a string.
        civHead.setData(
            user.head_picture,
            user.decorate?.avatar?.material,
            user.sex.toString()
        )

        ImageLoader.loadOriginIcon(user.level_icon, ivRank)
        ImageLoader.loadImageWrapWidth(
            context,
            ivNicknameMaterial,
            user.decorate?.nickname?.material
        )
        llSex.setData(user.sex, user.age)
    }

    /**
     * Builds the post text from its context segments, resets the collapsed state, and decides
     * whether the "more" controls appear.
     */
    private fun setContent(
        tvContent: TextView,
        dynamic: Dynamic,
        tvMorePoint: TextView,
        tvMore: TextView
    ) {
        val builder = SpannableStringBuilder()
        // Each segment becomes a spannable from SpanFactory and is coloured black across its full
        // length. It also gets a ContentClickSpan built from the segment, the dynamic and this
        // adapter, and is then appended in order.
        dynamic.context.forEach {
            val ssb =
                SpanFactory.newSpannable(it.text, it)
            ssb.setSpan(
                ForegroundColorSpan(Color.BLACK),
                0,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ContentClickSpan(it, dynamic, this),
                0,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(ssb)
        }

        // Resetting to 4 lines on every bind collapses a recycled view that an earlier tvMore tap
        // expanded.
        tvContent.maxLines = 4
        tvContent.text = builder
        if (builder.isEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
        }
        // Runs after the text is set, using the same builder, so the estimate matches what is
        // shown.
        setMoreText(builder, tvContent, tvMorePoint, tvMore)
        // LinkMovementMethod makes the text's clickable spans respond to taps. The touch listener
        // added next handles release taps itself.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        addTouchEventListener(tvContent)
        // Expanding lifts the line limit and hides both "more" views. The next bind collapses the
        // text again.
        tvMore.setOnClickListener {
            tvContent.maxLines = Integer.MAX_VALUE
            tvMorePoint.visibility = View.GONE
            tvMore.visibility = View.GONE
        }
    }

    private fun addTouchEventListener(tvContent: TextView) {
        // Consumes every touch; on release, forwards the tap to the clickable span under it
        tvContent.setOnTouchListener { v, event ->
            var ret = true
            val action = event.action
            val stringBuffer = (v as TextView).text
            // All handling runs only when the TextView's text is a SpannableString. For any other
            // text type the listener returns true for every event.
            if (stringBuffer is SpannableString) {
                when (action) {
                    MotionEvent.ACTION_UP -> {
                        // The touch point is moved into layout coordinates by removing the padding
                        // and adding the scroll offset. For example, x 120 with a left padding of
                        // 20 and scrollX 0 becomes 100.
                        var x = event.x
                        var y = event.y
                        x -= v.totalPaddingLeft.toFloat()
                        y -= v.totalPaddingTop.toFloat()
                        x += v.scrollX.toFloat()
                        y += v.scrollY.toFloat()
                        val layout = v.layout
                        val line = layout.getLineForVertical(y.toInt())
                        val off = layout.getOffsetForHorizontal(line, x)
                        // A query with start and end both at the offset returns the spans that
                        // cover that character. Only the first one found is clicked.
                        val links = stringBuffer.getSpans(off, off, ClickableSpan::class.java)
                        if (links.isEmpty()) {
                            // On a release that lands on no span, the listener returns false.
                            // Every other event in this branch returns true.
                            ret = false
                        } else {
                            links[0].onClick(v)
                            ret = true
                        }
                    }
                }
            }

            ret
        }

    }

    private fun setMoreText(
        content: SpannableStringBuilder,
        tvContent: TextView,
        tvMorePoint: TextView,
        tvMore: TextView
    ) {

        val paint: Paint = tvContent.paint
        // Estimates the line count of each line-break-separated part as its width over
        // contentWidth, rounded up and at least one, and sums them; word wrapping is ignored. E.g.
        // 1300 px of text over 300 px gives ceil(4.33) = 5 lines, which is over 4, so "more" is
        // shown. 1200 px gives exactly 4, which is not.
        val lineNum = content.toString().split('\n').sumOf {
            // A part with no text, such as the piece between two consecutive line breaks, still
            // counts as one line because of maxOf(1.0, …).
            maxOf(1.0, Math.ceil((paint.measureText(it) / contentWidth).toDouble()))
        }
        if (lineNum > 4) {
            tvMorePoint.visibility = View.VISIBLE
            tvMore.visibility = View.VISIBLE
        } else {
            tvMorePoint.visibility = View.GONE
            tvMore.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Media counts of 2, 3 or 4 and above give the grid type. Counts of 0 or 1 give the
     * single-media type, so onCreateViewHolder never receives ITEM_TYPE_3 from this method.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return if (item.media.size >= 4 || item.media.size == 2 || item.media.size == 3) {
            ITEM_TYPE_4
        } else {
            ITEM_TYPE_1
        }
    }

    /**
     * Appends the items and notifies only the new range. For example, 10 existing items plus 3 new
     * ones gives a size of 13, and the insert is reported from position 10 with a count of 3.
     */
    fun addData(list: List<Dynamic>) {
        data.addAll(list)
        notifyItemRangeInserted(data.size - list.size, list.size)
    }

    /**
     * Inserts at the top only when data.contains finds no equal item. Rebinding everything
     * refreshes the positions that the click listeners captured.
     */
    fun addData1(dynamic: Dynamic) {
        if (!data.contains(dynamic)) {
            data.add(0, dynamic)
            notifyDataSetChanged()
        }
    }

    /**
     * Appends one item and reports its insert at the new last position.
     */
    fun addData(dynamic: Dynamic) {
        data.add(dynamic)
        notifyItemInserted(data.size - 1)
    }

    fun setNewData(list: MutableList<Dynamic>) {
        data = list
        notifyDataSetChanged()
    }

    /**
     * Returns null for any index outside 0..size-1. For example, with 3 items, index 3 gives null.
     */
    fun getItem(index: Int): Dynamic? {
        if (data.size - 1 < index || index < 0) return null
        return data[index]
    }

    /**
     * Changes only the stored viewType and does not notify the adapter, so visible rows update
     * only when they are next bound.
     */
    fun setGone(viewType: String) {
        this.viewType = viewType
    }
}
