/*
 * Builds a chat message bubble with a header row of sender badges. setData turns a JSON style
 * string into a layered background and four corner images, and falls back to a resource background
 * when the string is empty or cannot be parsed. setText and loadIcon switch the content between a
 * text view and an expression image, and hideBubble collapses the bubble area. setUserInfo fills
 * the header from a PushExtraBean and masks the name and hides every badge when the sender is
 * marked hidden. release clears the corner images and their Glide requests.
 */
package cn.lornenor.base.widget

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import cn.lornenor.base.R
import cn.lornenor.base.bean.PushExtraBean
import cn.lornenor.base.databinding.CommonViewChatBubbleLayoutBinding
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide

/**
 * 处理气泡背景
 */
class ChatBubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var nickname: String? = null

    /**
     * Gson target for the style JSON: fields are matched by name, so they must match the JSON
     * keys. Only isShowBorder == 1 applies chatBubbleBorder. width, rounded and textFont are
     * strings parsed into numbers where they are used, and a value that fails to parse is logged
     * while the default is kept.
     */
    private class BubbleStyle {
        var leftTopImage: String? = null
        var leftBottomImage: String? = null
        var rightTopImage: String? = null
        var rightBottomImage: String? = null
        var isShowBorder = 0
        var chatBubbleBorder: ChatBubbleBorderBean? = null
        var chatBubbleText: ChatBubbleTextBean? = null

        /**
         * Styles layer 0 of the background, the full-size bottom layer. Because layer 1 is inset
         * above it, this layer shows only as a rim. direction 1 gives a left-to-right gradient and
         * any other value gives top-to-bottom.
         */
        class ChatBubbleBorderBean {
            var width: String? = null
            var rounded: String? = null
            var direction = 0
            var gradientColor: List<GradientColorBean>? = null

            class GradientColorBean {
                var color: String? = null
            }
        }

        /**
         * Styles layer 1, the inset inner fill behind the message. Its direction rule is the same
         * as the border's. textFont also sets the content text size.
         */
        class ChatBubbleTextBean {
            var textFont: String? = null
            var rounded: String? = null
            var direction = 0
            var gradientColor: List<GradientColorBean>? = null

            class GradientColorBean {
                var color: String? = null
            }
        }
    }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. It is created during construction, so every method can use it at once.
     */
    val mBinding: CommonViewChatBubbleLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.common_view_chat_bubble_layout, this, true
    )

    /**
     * Three cases fall back to setDefaultBubble and return early: an empty or null json, any
     * exception from Gson, or a null result. Otherwise the corner images load first, then the two
     * gradient layers are built, and the finished LayerDrawable is set as the background of
     * ivBubbleBg.
     */
    fun setData(json: String?, defaultBg: Int) {
        if (TextUtils.isEmpty(json)) {
            setDefaultBubble(defaultBg)
            return
        }
        val bubbleStyle: BubbleStyle?
        try {
            // The regex matches a single backslash and removes every one, so a payload escaped
            // once more, such as {\"isShowBorder\":1}, becomes plain JSON.
            val js = json?.replace("\\\\".toRegex(), "")
            bubbleStyle = GsonUtils.fromJson(js, BubbleStyle::class.java)
        } catch (e: Exception) {
            setDefaultBubble(defaultBg)
            return
        }
        if (bubbleStyle == null) {
            setDefaultBubble(defaultBg)
            return
        }
        // The corner images load whatever the value of isShowBorder.
        ImageLoader.loadImageView(bubbleStyle.leftTopImage, mBinding.ivLt)
        ImageLoader.loadImageView(bubbleStyle.leftBottomImage, mBinding.ivLb)
        ImageLoader.loadImageView(bubbleStyle.rightTopImage, mBinding.ivRt)
        ImageLoader.loadImageView(bubbleStyle.rightBottomImage, mBinding.ivRb)

        // GradientDrawable
        val gradientDrawable_bg = GradientDrawable()
        val gradientDrawable_border = GradientDrawable()
        // Layer order matters: index 1 in the setLayerInset call below refers to
        // gradientDrawable_border, which is drawn over gradientDrawable_bg.
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(gradientDrawable_bg, gradientDrawable_border))
        // The 1.5 default is kept when no border is shown or the width is missing or not an
        // integer. The inset is applied in every case, so layer 1 is always inset.
        var layerWidth = 1.5f
        if (bubbleStyle.isShowBorder == 1) {
            val chatBubbleBorder = bubbleStyle.chatBubbleBorder
            if (chatBubbleBorder != null) {
                if (!TextUtils.isEmpty(chatBubbleBorder.width)) {
                    try {
                        // The border width is halved before it is used as the inset: "4" gives 2f
                        // on each side. A value such as "3.5" makes toInt throw, so 1.5 stays.
                        layerWidth = chatBubbleBorder.width!!.toInt() / 2f
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // 圆角GradientDrawable
                gradientDrawable_bg.gradientType = GradientDrawable.LINEAR_GRADIENT
                if (!TextUtils.isEmpty(chatBubbleBorder.rounded)) {
                    try {
                        // rounded is parsed as a float, passed through ResourceUtil.getDimen, and
                        // the result is used as the corner radius of the outer layer.
                        gradientDrawable_bg.cornerRadius = ResourceUtil.getDimen(
                            chatBubbleBorder.rounded!!.toFloat()).toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // 渐变方向
                if (chatBubbleBorder.direction == 1) {
                    gradientDrawable_bg.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                } else {
                    gradientDrawable_bg.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                }

                // 渐变色 GradientDrawable
                val gradientColor = chatBubbleBorder.gradientColor
                if (gradientColor != null) {
                    // A colour that Color.parseColor rejects, including null, is logged and leaves
                    // its slot at 0, which is fully transparent.
                    val colorSize = gradientColor.size
                    val colors = IntArray(colorSize)
                    for (i in 0 until colorSize) {
                        val bean = gradientColor[i]
                        try {
                            colors[i] = Color.parseColor(bean.color)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Two or more colours form a gradient in the chosen orientation, and exactly
                    // one colour becomes a solid fill. An empty list sets no fill at all.
                    if (colorSize > 1) {
                        gradientDrawable_bg.colors = colors
                    } else if (colorSize == 1) {
                        gradientDrawable_bg.setColor(colors[0])
                    }
                }
            }
        }
        // The same inset is used on all four sides. For example, width "6" gives layerWidth 3f,
        // and getDimen(3f) is the inset on each edge.
        layerDrawable.setLayerInset(1, ResourceUtil.getDimen(layerWidth),
            ResourceUtil.getDimen(layerWidth), ResourceUtil.getDimen(layerWidth),
            ResourceUtil.getDimen(layerWidth))

        // 解析样式
        val chatBubbleText = bubbleStyle.chatBubbleText
        if (chatBubbleText != null) {
            // 圆角GradientDrawable
            gradientDrawable_border.gradientType = GradientDrawable.LINEAR_GRADIENT
            // Corner radius, direction and colours follow the same parsing rules as the border
            // section, but they apply to the inner layer.
            if (!TextUtils.isEmpty(chatBubbleText.rounded)) {
                try {
                    gradientDrawable_border.cornerRadius = ResourceUtil.getDimen(
                        chatBubbleText.rounded!!.toFloat()).toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 渐变方向
            if (chatBubbleText.direction == 1) {
                gradientDrawable_border.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            } else {
                gradientDrawable_border.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }

            // 渐变色 GradientDrawable
            val gradientColor = chatBubbleText.gradientColor
            if (gradientColor != null) {
                val colorSize = gradientColor.size
                val colors = IntArray(colorSize)
                for (i in 0 until colorSize) {
                    val bean = gradientColor[i]
                    try {
                        colors[i] = Color.parseColor(bean.color)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (colorSize > 1) {
                    gradientDrawable_border.colors = colors
                } else if (colorSize == 1) {
                    gradientDrawable_border.setColor(colors[0])
                }
            }
            // textFont such as "14" sets the content text size to 14f in sp. A later setTextSize
            // call overrides it.
            if (!TextUtils.isEmpty(chatBubbleText.textFont)) {
                try {
                    mBinding.tvBubbleContent.textSize = chatBubbleText.textFont!!.toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Assigned as a background, not an image, so the drawable stretches to the bounds of
        // ivBubbleBg.
        mBinding.ivBubbleBg.background = layerDrawable
    }

    /**
     * Clears the four corner images by setting resource 0, then shows defaultBg as the background
     * of ivBubbleBg.
     */
    private fun setDefaultBubble(defaultBg: Int) {
        mBinding.ivLb.setImageResource(0)
        mBinding.ivLt.setImageResource(0)
        mBinding.ivRb.setImageResource(0)
        mBinding.ivRt.setImageResource(0)
        mBinding.ivBubbleBg.setBackgroundResource(defaultBg)
        // 气泡背景
        val gradientDrawable_bg = GradientDrawable()
        var gradientDrawable_border: Drawable = GradientDrawable()
        if (defaultBg != 0) {
            val defaultDrawable = resources.getDrawable(defaultBg, null)
            if (defaultDrawable != null) {
                gradientDrawable_border = defaultDrawable
            }
        }
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(gradientDrawable_bg, gradientDrawable_border))
        layerDrawable.setLayerInset(1, ResourceUtil.getDimen(1.5f), ResourceUtil.getDimen(1.5f),
            ResourceUtil.getDimen(1.5f), ResourceUtil.getDimen(1.5f))
    }

    /**
     * Each corner image is emptied before its Glide request is cleared. Any exception, for example
     * from Glide.with when the context's activity is already destroyed, is logged and skips the
     * remaining clears.
     */
    fun release() {
        try {
            mBinding.ivRt.setImageDrawable(null)
            Glide.with(context).clear(mBinding.ivRt)
            mBinding.ivLt.setImageDrawable(null)
            Glide.with(context).clear(mBinding.ivLt)
            mBinding.ivRb.setImageDrawable(null)
            Glide.with(context).clear(mBinding.ivRb)
            mBinding.ivLb.setImageDrawable(null)
            Glide.with(context).clear(mBinding.ivLb)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * setText and loadIcon are exclusive: each hides the other's view, so the last call decides
     * what the bubble shows.
     */
    fun setText(msgText: CharSequence?) {
        mBinding.ivExpression.visibility = GONE
        mBinding.tvBubbleContent.visibility = VISIBLE
        mBinding.tvBubbleContent.text = msgText
    }

    /**
     * The int is applied in sp, and it replaces any size that setData set from textFont.
     */
    fun setTextSize(textSize: Int) {
        mBinding.tvBubbleContent.textSize = textSize.toFloat()
    }

    /**
     * A null or empty user_id hides the whole header row. Otherwise setUserInfo makes the row
     * visible and fills it.
     */
    fun initUserInfo(emMessage: PushExtraBean) {
        if (TextUtils.isEmpty(emMessage.user_id)) {
            mBinding.ll0.visibility = GONE
        } else {
            setUserInfo(emMessage)
        }
    }

    /**
     * When the nested user object is present, its badge fields are used and the top-level copies
     * are ignored. Nickname, nameIcon, mood and the role flags always come from emMessage. Null
     * icon strings become "" before they are passed on.
     */
    fun setUserInfo(emMessage: PushExtraBean) {
        mBinding.ll0.visibility = VISIBLE

        val user = emMessage.user

        // 是否是新人
        val userIsNew = if (user != null) user.user_is_new else emMessage.user_is_new
        // 等级图标
        val rankIcon: String = (if (user != null) user.rank_icon else emMessage.rank_icon) ?: ""
        // 魅力等级
        val charmRankIcon: String = (if (user != null) user.charm_rank_icon else emMessage.charm_rank_icon) ?: ""
        //贵族
        val nobilityIcon: String = (if (user != null) user.nobility_icon else emMessage.nobility_icon) ?: ""
        // 活跃等级
        val activeLevel = if (user != null) user.active_level else emMessage.active_level
        // 活跃等级图标
        val activeLevelIcon: String = (if (user != null) user.active_level_icon else emMessage.active_level_icon) ?: ""

        val nickname = emMessage.nickname ?: ""
        val nameIcon = if (emMessage.nameIcon != null) emMessage.nameIcon else ""

        val ivNew = mBinding.ivNew
        val ivGrade = mBinding.ivGrade
        val ivNobility = mBinding.ivNobility
        val ivActive = mBinding.ivActive
        val tvName = mBinding.tvName
        val ivNameSpecial = mBinding.ivNameSpecial
        val llSex = mBinding.llSex

        val flFansClubBadge = mBinding.flFansClubBadge
        val ivFansClubBadge = mBinding.ivFansClubBadge
        val tvFansClubBadgeName = mBinding.tvFansClubBadgeName


        // 是否隐身：2 隐身
        if (emMessage.mood == "2") {
            //隐身 不显示其他标签
            var nickName = ""
            // Masking keeps the first and last characters: "Alice" becomes "A***e", "Bo" becomes
            // "B*", and a one-character or empty name becomes "*".
            if (nickname.length > 2) { //判断名字长度
                nickName = nickname.substring(0, 1) + "***" + nickname.substring(nickname.length - 1)
            } else if (nickname.length == 2) {
                nickName = nickname.substring(0, 1) + "*"
            } else {
                nickName = "*"
            }
            ivNew.visibility = GONE
            ivGrade.visibility = GONE
            ivNobility.visibility = GONE
            mBinding.ivWelcomeCharm.visibility = GONE
            ivActive.visibility = GONE
            ivNameSpecial.visibility = GONE
            llSex.visibility = GONE;
            flFansClubBadge.visibility = GONE

            // 主持人标识
            setGone(mBinding.ivRoomManager, true)
            // 官方人员
            setGone(mBinding.ivRoomOfficial, true)
            // 房主
            setGone(mBinding.ivRoomOwner, true)

            // nameSpecial is not passed in the hidden case, so no special name styling is shown.
            tvName.setData(nickName, null)
        } else {
            // All badges are made visible first. The branches below then hide ivActive where it
            // does not apply.
            ivNew.visibility = VISIBLE
            ivGrade.visibility = VISIBLE
            ivNobility.visibility = VISIBLE
            mBinding.ivWelcomeCharm.visibility = VISIBLE
            ivActive.visibility = VISIBLE
            ivNameSpecial.visibility = VISIBLE
            llSex.visibility = VISIBLE

            ivGrade.setGrade(rankIcon)
            ivNobility.setNobility(nobilityIcon)
            mBinding.ivWelcomeCharm.setGrade(charmRankIcon)

            // The new-user flag wins over the active level. The active icon shows only when
            // activeLevel > 0 and the icon string is not empty.
            if (userIsNew == 1) {
                ivNew.setNew(1)
                ivActive.visibility = GONE
            } else if (activeLevel > 0 && activeLevelIcon.length != 0) {
                ivNew.setNew(0)
                ivActive.setActiveLevel(activeLevelIcon)
            } else {
                ivNew.setNew(0)
                ivActive.visibility = GONE
            }

            tvName.setData(nickname, emMessage.nameSpecial)
            llSex.setData(emMessage.sex, emMessage.age)

            // 主播粉丝团
            setFansClubBadge(emMessage, flFansClubBadge, ivFansClubBadge, tvFansClubBadgeName)

            // A room owner never shows the manager badge. In the other branch, each badge simply
            // follows its own flag.
            if (emMessage.is_room_own == 1) {
                // 主持人标识
                setGone(mBinding.ivRoomManager, true)
                // 官方人员
                setGone(mBinding.ivRoomOfficial, emMessage.is_office != 1)
                // 房主
                setGone(mBinding.ivRoomOwner, emMessage.is_room_own != 1)
            } else {
                // 官方人员
                setGone(mBinding.ivRoomOfficial, emMessage.is_office != 1)
                // 房主
                setGone(mBinding.ivRoomOwner, emMessage.is_room_own != 1)
                // 主持人标识
                setGone(mBinding.ivRoomManager, emMessage.is_room_manger != 1)
            }

            // This runs after the branches above and overrides them. For example, is_office 1 with
            // is_room_manger 1 and is_room_own 0 shows only the official badge.
            if (emMessage.is_office == 1) { // 如果是官方人员 不管他是不是房主与管理员都显示官方标签
                // 主持人标识
                setGone(mBinding.ivRoomManager, true)
                // 官方人员
                setGone(mBinding.ivRoomOfficial, false)
                // 房主
                setGone(mBinding.ivRoomOwner, emMessage.is_room_own != 1)
            }
            // Loaded last, and only when the sender is not hidden.
            ImageLoader.loadImageWrapWidth(context, ivNameSpecial, nameIcon.toString())
        }
    }


    /**
     * 粉丝团徽标（小图）
     * 规则：仅在直播间消息中展示“当前房间主播”的牌子
     */
    private fun setFansClubBadge(
        emMessage: PushExtraBean,
        flFansClubBadge: View?,
        ivFansClubBadge: ImageView?,
        tvFansClubBadgeName: TextView?
    ) {
        // The badge needs every condition below to hold. For example, roomType 2, room_id equal to
        // RoomManager.roomId, fc.level 3, and a non-empty icon_url and badge_name together show
        // it.
        val fc = emMessage.fans_club

        val roomType = RoomManager.roomType
        // 仅在直播间消息中展示
        val isLiveRoom = (roomType == 2)
        // 只有当徽章对应的主播=当前房间主播 才展示
        val isAnchorMatch = (emMessage.room_id == RoomManager.roomId)

        // 实际展示条件
        val show = isLiveRoom && isAnchorMatch && fc != null &&
                (fc.level > 0) &&
                !TextUtils.isEmpty(fc.icon_url) &&
                !TextUtils.isEmpty(fc.badge_name)

        // The extra fc == null test lets fc be used as non-null below. The hidden path also resets
        // the colour filter and alpha, so no grayscale state is carried into the next message.
        if (!show || fc == null) {
            if (flFansClubBadge != null) {
                flFansClubBadge.visibility = GONE
            }
            ivFansClubBadge?.setImageDrawable(null)

            ivFansClubBadge?.clearColorFilter()
            tvFansClubBadgeName?.text = ""
            tvFansClubBadgeName?.alpha = 1f
            return
        }

        flFansClubBadge?.visibility = VISIBLE

        ImageLoader.loadImageView(fc.icon_url, ivFansClubBadge)
        tvFansClubBadgeName?.text = fc.badge_name ?: ""

        // 未点亮：黑白显示
        if (fc.is_lit == 0) {
            // Saturation 0 turns the icon grayscale, and the name drops to half opacity. Only
            // is_lit 0 greys the badge; any other value shows it in colour.
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            val filter = ColorMatrixColorFilter(cm)
            ivFansClubBadge?.colorFilter = filter

            tvFansClubBadgeName?.alpha = 0.5f
        } else {
            // 已点亮：彩色显示
            ivFansClubBadge?.clearColorFilter()
            tvFansClubBadgeName?.alpha = 1f
        }
    }


    fun setGone(view: View, isGone: Boolean) {
        if (isGone) {
            view.visibility = GONE
        } else {
            view.visibility = VISIBLE
        }
    }

    /**
     * message is passed unchanged to ImageLoader.loadIcon, which fills the expression image.
     */
    fun loadIcon(message: String) {
        mBinding.tvBubbleContent.visibility = GONE
        mBinding.ivExpression.visibility = VISIBLE
        ImageLoader.loadIcon(context, mBinding.ivExpression, message)
    }


    /**
     * No other method here sets these views back to VISIBLE. setText and loadIcon only toggle
     * views inside flBubbleContent.
     */
    fun hideBubble() {
        mBinding.flBubbleContent.visibility = GONE
        mBinding.ivBubbleBg.visibility = GONE
        mBinding.ivLt.visibility = GONE
        mBinding.ivLb.visibility = GONE
        mBinding.ivRt.visibility = GONE
        mBinding.ivRb.visibility = GONE
        // Minimum height is zeroed on both the inflated root and this layout, so neither keeps
        // reserving bubble space.
        mBinding.root.minimumHeight = 0
        setMinimumHeight(0)
    }

}
