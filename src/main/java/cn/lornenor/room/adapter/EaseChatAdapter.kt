/*
 * Binds room chat messages of many kinds into a scrolling list. It picks a row layout from each
 * message's item type and fills it from the message's HTML content and its extra fields. The init
 * block maps item types to layouts, and convert hands each row to setItemData, whose branches set
 * text, avatars, bubbles, animations and tap actions. setRoomLabel adds a label to some rows. Taps
 * leave the adapter through event buses, dialogs, routing and shared RoomManager state, while
 * contains, clearData and clearSomeData let callers dedupe and trim the list.
 */
package cn.lornenor.room.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Html
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import cn.lornenor.base.bean.EMMessageInfo
import cn.lornenor.base.bean.PushExtraBean
import cn.lornenor.base.event.InviteWheatEvent
import cn.lornenor.base.event.SendGreetingEvent
import cn.lornenor.base.event.UserInfoShowEvent
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ImageLoaderUtils
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.widget.ChatBubbleLayout
import cn.lornenor.base.widget.CircleImageView
import cn.lornenor.base.widget.NewView
import cn.lornenor.room.R
import cn.lornenor.room.dialogfragment.pk.GroupPkResultDialogFragment
import cn.lornenor.room.dialogfragment.pk.RoomPkResultDialogFragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus

/**
 * The constructor value position is read only by setRoomLabel, which shows the room label only
 * when position is 0 or 1.
 */
class EaseChatAdapter(private val position: Int) : BaseMultiItemQuickAdapter<EMMessageInfo, BaseViewHolder>(data = null) {
    /**
     * Reassigned on every bind in convert, so it always refers to the holder of the row bound most
     * recently, not to any particular row.
     */
    lateinit var helper: BaseViewHolder
    var handler: Handler

    /**
     * A row of a given item type can only be created once its type is registered here. Several
     * types share one layout (1, 15 and 17; 5 and 18; 27 and 28; 30 and 31; 34 and 40), and
     * setItemData tells them apart by itemViewType.
     */
    init {
        addItemType(1, R.layout.room_row_received_message_system)
        addItemType(2, R.layout.room_row_received_message_user_send)
        addItemType(3, R.layout.room_row_received_message_join_room)
        addItemType(4, R.layout.room_row_received_message_new_user)

        addItemType(5, R.layout.room_row_received_message_wagging)
        addItemType(6, R.layout.room_row_received_message_expression)
        addItemType(7, R.layout.room_row_received_message_user_op)
        addItemType(10, R.layout.room_row_received_message_lucky_big_gift)
        addItemType(11, R.layout.room_row_received_message_box_big_gift)
        addItemType(12, R.layout.room_row_received_message_send_big_gift)
        addItemType(14, R.layout.room_row_received_message_user_welcome)
        // a red packet given (15, a tap grabs it) and grabbed (17): system lines
        addItemType(15, R.layout.room_row_received_message_system)
        addItemType(17, R.layout.room_row_received_message_system)

        addItemType(18, R.layout.room_row_received_message_wagging)
        addItemType(19, R.layout.room_row_received_message_user_op)
        addItemType(27, R.layout.room_row_received_message_pk_start)
        addItemType(28, R.layout.room_row_received_message_pk_start)
        addItemType(29, R.layout.room_row_received_message_pit_pk_same)
        addItemType(30, R.layout.room_row_received_message_pk_result)
        addItemType(31, R.layout.room_row_received_message_pk_result)
        addItemType(32, R.layout.room_row_received_game_message)
        addItemType(33, R.layout.room_row_received_game_activity_message)

        addItemType(34, R.layout.room_row_received_message_user_op_xingyun)
        addItemType(40, R.layout.room_row_received_message_user_op_xingyun)
        handler = Handler()
    }

    /**
     * Any exception while binding is logged and swallowed, including the one thrown for a message
     * with null content. A bad message therefore leaves its row partly filled instead of crashing
     * the list.
     */
    override fun convert(holder: BaseViewHolder, item: EMMessageInfo) {
        try {
            helper = holder
            setItemData(holder, item)
        } catch (e: Exception) {
            Log.e("Push6002Listener", "EaseChatAdapter convert error: ${e.message}", e)
            e.printStackTrace()
        }
    }

    /**
     * Branches on the holder's itemViewType, the layout type. extra.type, the message's own type,
     * only refines a few branches. The content is parsed as HTML once up front, and the `!!` makes
     * a null content throw here, which convert catches.
     */
    private fun setItemData(helper: BaseViewHolder, item: EMMessageInfo) {
        val extra = item.extra
        val content = item.emMessage.content!!
        val fromHtml = Html.fromHtml(content)
        val type = extra.type
        when (helper.itemViewType) {
            14 -> {
                // 欢迎语
                val ivHead = helper.getView<CircleImageView>(R.id.civ_head)
                ivHead.visibility = View.VISIBLE
                ImageLoader.loadHead(ivHead.ivHead, extra.avatar)
                val chatBubbleLayout = helper.getView<ChatBubbleLayout>(R.id.chat_bubble)
                chatBubbleLayout.initUserInfo(extra)
                chatBubbleLayout.setData(extra.bubble, cn.lornenor.base.R.drawable.shape_r13_1affffff)
                chatBubbleLayout.setText(SpanUtils().append(" ").append(fromHtml).setFontSize(13, true).setForegroundColor(Color.parseColor("#FFFFCA84")).setBold().create())

            }

            3 -> {
                val chatBubbleLayout = helper.getView<ChatBubbleLayout>(R.id.chat_bubble)
                // A join message without a user id hides the bubble. Otherwise the bubble shows
                // the user's info without its bubble background and with its inner padding
                // removed.
                if (TextUtils.isEmpty(extra.user_id)) {
                    chatBubbleLayout.visibility = View.GONE
                } else {

                    chatBubbleLayout.visibility = View.VISIBLE
                    chatBubbleLayout.initUserInfo(extra)
                    chatBubbleLayout.hideBubble()
                    chatBubbleLayout.mBinding.ll0.setPadding(0, 0, 0, 0)
                }

                helper.setText(R.id.tv_msg, "进入房间")
                val inviteWheat: TextView = helper.getView(R.id.tv_invite_wheat)

                val isOnWheat = RoomManager.isUserOnWheat(extra.user_id)
                // The invite button appears only when all of these hold: the viewer is a manager,
                // the room is the solo type, the joiner is someone else, and the joiner is not
                // already on a seat. A tap posts InviteWheatEvent with the joiner's id and is
                // debounced against double taps.
                if (RoomManager.isManager() && RoomManager.roomType == RoomManager.SOLO_ROOM_TYPE && extra.user_id != AppConfig.getUserId() && !isOnWheat) {
                    inviteWheat.visibility = View.VISIBLE
                    ClickUtils.applySingleDebouncing(inviteWheat) {
                        EventBus.getDefault().post(InviteWheatEvent(extra.user_id))
                    }

                } else {
                    inviteWheat.visibility = View.GONE
                }
                
                // 打招呼功能
                val sendGreeting: TextView = helper.getView(R.id.tv_greeting)
                val isCurrentUser = extra.user_id == AppConfig.getUserId()
                // The greeting button shows only when the viewer is on a seat, is a guild user and
                // is not the joiner. Otherwise it is hidden, so a recycled row does not keep a
                // button from an earlier message.
                if (RoomManager.isOnWheat() && RoomManager.isGuildUser && !isCurrentUser) {
                    sendGreeting.visibility = View.VISIBLE
                    sendGreeting.setOnClickListener {
                        // The 1000 ms limit is measured against RoomManager.lastGreetingTime,
                        // which every row shares. A greeting sent from any row therefore blocks
                        // greetings from all rows for one second.
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - RoomManager.lastGreetingTime < 1000) {
                            CustomToast.show("打招呼太频繁了")
                            return@setOnClickListener
                        }
                        RoomManager.lastGreetingTime = currentTime
                        // 构造事件数据，补全字段
                        val intRoomId = RoomManager.roomId?.toIntOrNull() ?: 0
                        val intUserId = extra.user_id?.toIntOrNull() ?: 0
                        val joinTime = extra.timestamp?.toLongOrNull()?.let { it / 1000 } ?: (item.time / 1000)
                        val intJoinTime = joinTime.toInt()
                        EventBus.getDefault().post(SendGreetingEvent(intRoomId, intUserId, intJoinTime, extra.nickname))
                    }
                } else {
                    sendGreeting.visibility = View.GONE
                }
            }

            5 -> {
                // 房间消息  随机结果动画
                val number = extra.number
                val chatBubbleLayout = helper.getView<ChatBubbleLayout>(R.id.chat_bubble)
                chatBubbleLayout.initUserInfo(extra)
                chatBubbleLayout.hideBubble()

                val ivHead = helper.getView<CircleImageView>(R.id.civ_head)
                ivHead.visibility = View.VISIBLE
                ImageLoader.loadHead(ivHead.ivHead, extra.avatar)

                // The number in extra picks which animation plays here. waggingCallback later
                // replaces it with a still image chosen from the same number.
                setRoomLabel(helper, item)
                ImageLoader.loadWebp(
                    ImageLoaderUtils.getRandom(number.toInt()),
                    helper.getView(R.id.iv_wagginh),
                    waggingCallback(extra, helper)
                )
                setRoomLabel(helper, item)

            }

            18 -> {
                // 房间消息  划拳
                val chatBubbleLayout = helper.getView<ChatBubbleLayout>(R.id.chat_bubble)
                chatBubbleLayout.initUserInfo(extra)
                chatBubbleLayout.hideBubble()

                val ivHead = helper.getView<CircleImageView>(R.id.civ_head)
                ivHead.visibility = View.VISIBLE
                ImageLoader.loadHead(ivHead.ivHead, extra.avatar)

                val number = extra.number
                // Works like the dice row, but the finger-guess animation comes from
                // getFingerGuess. The same end-of-animation callback is attached.
                ImageLoader.loadWebp(
                    ImageLoaderUtils.getFingerGuess(number.toInt()),
                    helper.getView(R.id.iv_wagginh),
                    waggingCallback(extra, helper)
                )
                setRoomLabel(helper, item)

            }

            6 -> {
                // 房间消息  表情

                val chatBubbleLayout = helper.getView<ChatBubbleLayout>(R.id.chat_bubble)
                // Unlike the other user rows, this one calls setUserInfo instead of initUserInfo.
                // It also hands loadIcon the raw content string rather than the parsed HTML.
                chatBubbleLayout.setUserInfo(extra)
                val ivHead = helper.getView<CircleImageView>(R.id.civ_head)
                ivHead.visibility = View.VISIBLE
                ImageLoader.loadHead(ivHead.ivHead, extra.avatar)

                chatBubbleLayout.loadIcon(content)
                setRoomLabel(helper, item)
            }

            7 -> {
                // 房间消息  带礼物图片的操作消息
                val chatBubbleLayout = helper.getView<ChatBubbleLayout>(R.id.chat_bubble)
                chatBubbleLayout.initUserInfo(extra)
                val ivHead = helper.getView<CircleImageView>(R.id.civ_head)
                ivHead.visibility = View.VISIBLE
                ImageLoader.loadHead(ivHead.ivHead, extra.avatar)
                setRoomLabel(helper, item)
                chatBubbleLayout.hideBubble()
                val gift_pic = JsonUtils.getString(item.emMessage.extra, "gift_pic")
                val tvMsg = helper.getView<TextView>(R.id.tv_msg)
                // Tags the text view with the message it is bound to, so the asynchronous image
                // load below can tell whether the view still shows that message.
                tvMsg.setTag(R.id.tv_msg, item)
                tvMsg.text = SpanUtils().append(fromHtml).create()
                // The text is set first without an image. When gift_pic is present, a 60 by 60
                // resized copy is loaded and the text is set again with the image appended. Load
                // failures leave the plain text in place.
                if (!TextUtils.isEmpty(gift_pic)) {
                    Glide.with(context).asDrawable().load("$gift_pic?x-oss-process=image/resize,h_60,w_60").into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // Recycled views can be rebound to another message before the load
                            // finishes. Comparing the tag by identity stops the gift image from
                            // landing on the wrong message.
                            if (tvMsg.getTag(R.id.tv_msg) !== item) return
                            helper.setText(R.id.tv_msg, SpanUtils().append(fromHtml).appendImage(resource, 2).create())
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onLoadFailed(errorDrawable: Drawable?) {}
                    })
                } else {
                    helper.setText(R.id.tv_msg, SpanUtils().append(fromHtml).create())
                }
            }

            10, 32, 33 -> {

                // Tapping these rows only hides the soft keyboard, and only when the context
                // unwraps to an Activity.
                ClickUtils.applySingleDebouncing(helper.itemView) {
                    val activity = context.findActivity()
                    if (activity != null) {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
                    }
                }
                if (helper.itemViewType == 32) {
                    // Only a blind-box message (is_blind_box equal to 1) shows the gift image.
                    val isDrb = extra.is_blind_box == 1
                    val ivGameBottom = helper.getView<ImageView>(R.id.iv_game_bottom)
                    if (isDrb) {
                        helper.setVisible(R.id.iv_game_bottom, true)
                        val gift_pic = JsonUtils.getString(item.emMessage.extra, "gift_pic")
                        ImageLoader.loadIcon(context, ivGameBottom, "$gift_pic?x-oss-process=image/resize,h_60,w_60")
                    } else {
                        helper.setGone(R.id.iv_game_bottom, true)
                        // Clearing the drawable keeps a recycled row from showing the gift of the
                        // message it held before.
                        ivGameBottom.setImageDrawable(null)
                    }

                    // A missing or non-numeric price counts as 0. Prices below 33000 get the blue
                    // background, 33000 up to 99999 get the yellow one, and 100000 or more get the
                    // red one. For example, 50000 picks yellow and 0 picks blue.
                    val giftPrice = extra.gift_price?.toLongOrNull() ?: 0L
                    val bgResource = if (giftPrice < 33000) cn.lornenor.base.R.mipmap.ic_game_blue
                    else if (33000 <= giftPrice && giftPrice < 100000) cn.lornenor.base.R.mipmap.ic_game_yello
                    else cn.lornenor.base.R.mipmap.ic_game_red
                    helper.setBackgroundResource(R.id.root_game, bgResource)
                }
                if (helper.itemViewType == 33) {
                    // Type 33 rows take their title from the logo name, or an empty string when
                    // there is no logo.
                    helper.setText(R.id.tv_title, extra.logo?.name ?: "")
                }
                helper.setText(R.id.tv_content, SpanUtils().append(fromHtml).create())
                // Type 32 rows never get the room label; types 10 and 33 do.
                if (helper.itemViewType != 32) {
                    setRoomLabel(helper, item)
                }
            }

            11 -> {
                // Tapping anywhere on the row goes through UserClickListener with this message's
                // extra.
                ClickUtils.applySingleDebouncing(helper.itemView, UserClickListener(item.extra))
                helper.setText(R.id.tv_content, SpanUtils().append(fromHtml).create())
                setRoomLabel(helper, item)
            }

            12 -> {
                // ClickableSpans only receive taps when the TextView uses LinkMovementMethod, so
                // this must be set for the two spans below to work.
                helper.getView<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
                helper.setText(
                    R.id.tv_content,
                    SpanUtils().append(fromHtml.trimEnd())
                        .setClickSpan(UserClickSpan(extra.user_id, extra.mood))
                        .appendSpace(ResourceUtil.getDimen(5f))
                        .append("去围观")
                        .setClickSpan(RoomClickSpan(extra.room_id))
                        .appendImage(cn.lornenor.base.R.mipmap.room_ic_arrow_weiguan, 2)
                        .create()
                )
                helper.getView<LinearLayout>(R.id.root_game).setOnClickListener {
                    // The "user_" prefix is stripped only for the self check; routing uses the
                    // original user_id. Tapping your own message does nothing, and mood "2" shows
                    // a toast instead of opening the page.
                    val userId = item.extra?.user_id?.replace("user_", "")
                    if (AppConfig.isSelf(userId)) {
                        return@setOnClickListener
                    }
                    if ("2" == item.extra?.mood) {
                        CustomToast.show("对方自闭ing...")
                    } else {
                        RouteUtils.route2PersonalPage(item.extra?.user_id)
                    }
                }
            }

            19 -> {
                val chatBubbleLayout = helper.getView<ChatBubbleLayout>(R.id.chat_bubble)
                chatBubbleLayout.initUserInfo(extra)
                chatBubbleLayout.hideBubble()
                helper.setText(R.id.tv_msg, SpanUtils().append(fromHtml).create())
                setRoomLabel(helper, item)
            }

            1, 15, 17 -> {
                val textView = helper.getView<TextView>(R.id.tv_content)
                if (helper.itemViewType == 15) {
                    // Only type 15 rows get a tap listener, which posts the message's extra id on
                    // the "grabRedPacket" LiveEventBus channel.
                    helper.itemView.setOnClickListener { LiveEventBus.get<String>("grabRedPacket").post(extra.id) }
                }
                // A message whose extra type is 0 hides the text entirely.
                if (type == 0) {
                    textView.visibility = View.GONE
                } else {
                    textView.visibility = View.VISIBLE
                    // Html.fromHtml treats plain newlines as whitespace, so they are turned into
                    // line-break tags first to keep the line breaks.
                    val html = content.replace("\n", "<br />")
                    textView.text = Html.fromHtml(html)
                }
            }

            2 -> {
                val civHead = helper.getView<CircleImageView>(R.id.civ_head)
                civHead.visibility = View.VISIBLE
                ImageLoader.loadHead(civHead.ivHead, extra.avatar)
                val chatBubbleLayout = helper.getView<ChatBubbleLayout>(R.id.chat_bubble)
                chatBubbleLayout.initUserInfo(extra)
                chatBubbleLayout.setData(extra.bubble, cn.lornenor.base.R.drawable.shape_r13_1affffff)
                chatBubbleLayout.setText(fromHtml)
                chatBubbleLayout.setTextSize(14)
                setRoomLabel(helper, item)

            }

            4 -> {
                val textView = helper.getView<TextView>(R.id.tv_content)
                // Marks this row's NewView with setNew(1) before the text is set.
                helper.getView<NewView>(R.id.iv_new).setNew(1)

                textView.text = SpanUtils().append(fromHtml).create()
            }

            27 -> {
                helper.setText(R.id.tv_content, Html.fromHtml(content))
                // Types 27 and 28 share one layout and differ only in this text colour.
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(context, cn.lornenor.base.R.color.color_FFCDFE8A))
            }

            28 -> {
                helper.setText(R.id.tv_content, Html.fromHtml(content))
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(context, cn.lornenor.base.R.color.color_FFFFE65C))
            }

            29 -> {
                helper.setText(R.id.tv_content, Html.fromHtml(content))
            }

            30, 31 -> {
                helper.setText(R.id.tv_content, Html.fromHtml(content))
                if (helper.itemViewType == 30) {
                    helper.setTextColor(R.id.tv_see_detail, ContextCompat.getColor(context, cn.lornenor.base.R.color.color_CCFFE65C))
                    // Type 30 rows open the room PK result dialog for extra.pk_id when tapped
                    // anywhere.
                    helper.itemView.setOnClickListener { DialogUtils.showDialogFragment(RoomPkResultDialogFragment.newInstance(extra.pk_id)) }
                } else if (helper.itemViewType == 31) {
                    helper.setTextColor(R.id.tv_see_detail, ContextCompat.getColor(context, cn.lornenor.base.R.color.color_CCFFFFFF))
                    // For type 31 rows, only messages whose extra type is 7114 show the detail
                    // link, which opens the group PK result. Every other message hides the link.
                    if (type == 7114) {
                        helper.setGone(R.id.tv_see_detail, false)
                        helper.getView<TextView>(R.id.tv_see_detail).setOnClickListener { DialogUtils.showDialogFragment(GroupPkResultDialogFragment.newInstance(extra.pk_id)) }
                    } else helper.setGone(R.id.tv_see_detail, true)
                }
            }

            34, 40 -> {
                // Types 34 and 40 share a layout and only set the message text.
                helper.setText(R.id.tv_msg, SpanUtils().append(fromHtml).create())
            }

            else -> helper.setText(R.id.tv_content, Html.fromHtml(content))
        }
    }

    private fun setRoomLabel(helper: BaseViewHolder, item: EMMessageInfo) {
        // 布局中没有房间标签时跳过
        if (helper.itemView.findViewById<View>(R.id.iv_room_label) == null) return
        if (position == 0 || position == 1) {
            // The label is hidden first, so a recycled row that showed it for an earlier message
            // does not keep it. It becomes visible only if show_area contains 2.
            helper.setGone(R.id.iv_room_label, true)
            val showArea = item.extra.show_area
            // show_area values other than 2 are ignored. Repeated 2s just set the same image
            // again.
            for (i in showArea.indices) {
                val value = showArea[i]
                when (value) {
                    2 -> { // 幸运礼物
                        helper.setImageResource(R.id.iv_room_label, cn.lornenor.base.R.mipmap.room_ic_message_label_lucky)
                        helper.setGone(R.id.iv_room_label, false)
                    }
                }
            }
        } else {
            helper.setGone(R.id.iv_room_label, true)
        }
    }

    /**
     * Only the first 11 items are checked. The counter is compared before it increments, so
     * indices 0 to 10 are tested and index 11 breaks. A message with id 0 never matches, so it is
     * never treated as a duplicate.
     */
    fun contains(emMessageInfo: EMMessageInfo): Boolean {
        var currentPosition = 0
        for (value in data) {
            if (currentPosition++ > 10) {
                break
            }
            if (emMessageInfo.id != 0 && value.id == emMessageInfo.id) {
                return true
            }
        }
        return false
    }

    fun clearData() {
        // Empties the backing list and redraws every row.
        data.clear()
        notifyDataSetChanged()
    }

    fun clearSomeData() {
        // Nothing happens until the list holds more than 200 items. Then the first 100 are
        // dropped; for example, 250 items become the last 150. A list of exactly 200 is left
        // alone.
        if (data.size > 200) {
            setNewInstance(data.subList(100, data.size).toMutableList())
        }
    }

    //动画结束后显示静态结果图
    private fun waggingCallback(extra: PushExtraBean, helper: BaseViewHolder): Animatable2Compat.AnimationCallback {
        // The dice and finger-guess rows both use this callback. The still image is loaded into
        // the same iv_wagginh view that played the animation, through the holder captured when the
        // row was bound.
        return object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                // The static image is chosen from the same number that picked the animation: a
                // finger guess (6051) ends on its hand, a dice roll on its still face.
                val drawableRes: Int = if (extra.type == 6051) ImageLoaderUtils.getFingerGuess(extra.number.toInt()) else ImageLoaderUtils.getRandomStatic(extra.number.toInt())
                ImageLoader.loadRes(drawableRes, helper.getView(R.id.iv_wagginh))
            }
        }
    }

    /**
     * Joins the given room when tapped, unless it is already the current room, in which case a
     * toast is shown instead.
     */
    class RoomClickSpan(private val roomId: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (RoomManager.roomId == roomId) {
                CustomToast.show("您当前已经在想要去的房间！")
                return
            }
            RouteUtils.joinRoom(roomId)
        }

        /**
         * Draws the span in the gold colour used elsewhere in this adapter, with the default link
         * underline turned off.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FFFFCA84")
            ds.isUnderlineText = false
        }
    }

    /**
     * Hides the keyboard, then decides what to open for the user in extraBean. A null extraBean
     * does nothing beyond hiding the keyboard.
     */
    private class UserClickListener(val extraBean: PushExtraBean?) : View.OnClickListener {

        override fun onClick(v: View) {
            val activity = v.context.findActivity()
            if (activity != null) {
                KeyboardUtils.hideSoftInput(activity)
            }
            // Mood "2" shows a toast and stops. A user whose user_in_room_id differs from the
            // current room gets the user card dialog. Only a user in this room falls through to
            // posting UserInfoShowEvent, and only when their id is non-empty.
            val userId = extraBean?.let {
                if ("2" == it.mood) {
                    CustomToast.show("对方自闭ing...")
                    return
                }
                val userId = it.user_id
                if (RoomManager.roomId != it.user_in_room_id) {
                    DialogUtils.showUserCard(userId)
                    return
                }
                userId
            }

            if (!TextUtils.isEmpty(userId)) {
                EventBus.getDefault().post(UserInfoShowEvent(RoomManager.roomId, userId))
            }
        }


    }

    /**
     * Opens the user card for userId when tapped, or only shows a toast when mood is "2". It is
     * drawn in the same gold, without an underline, as RoomClickSpan.
     */
    class UserClickSpan(private val userId: String, private val mood: String? = null) : ClickableSpan() {

        override fun onClick(widget: View) {
            if ("2" == mood) {
                CustomToast.show("对方自闭ing...")
            } else {
                DialogUtils.showUserCard(userId)
            }


        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FFFFCA84")
            ds.isUnderlineText = false
        }
    }

}

/**
 * Walks down the chain of wrapped contexts until it finds an Activity. It returns null once it
 * reaches a context that is not a wrapper, for example an application-level base context.
 */
private fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
