/*
 * A PK start banner that stays hidden until show is called with an event. Show plays a one-shot
 * animated WebP and fills the left side with the event's room and the right side with its match
 * opponent, each with a cover image and a name. When the animation ends, the callback clears the
 * drawable and hides the view again. Each show call therefore runs one cycle of showing, playing
 * and hiding.
 */
package cn.lornenor.room.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import cn.lornenor.base.event.pk.RoomPKStartEvent
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.ViewRoomPkStartBinding

class RoomPkStartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var mBinding: ViewRoomPkStartBinding = DataBindingUtil.inflate<ViewRoomPkStartBinding>(
        LayoutInflater.from(context),
        R.layout.view_room_pk_start,
        this,
        true
    )

    init {
        // The view starts hidden, and only show makes it visible.
        visibility = GONE
    }

    fun show(roomPKStart: RoomPKStartEvent?) {
        visibility = VISIBLE
        ImageLoader.loadWebp(cn.lornenor.base.R.mipmap.pk_room_start,mBinding.ivAnimRoomPkStart,object : Animatable2Compat.AnimationCallback(){
            // The finished drawable is dropped before hiding, so nothing stays on the ImageView
            // between shows.
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                mBinding.ivAnimRoomPkStart.setImageDrawable(null)
                mBinding.ivAnimRoomPkStart.clearAnimation()
                visibility = GONE
            }
        })
        ImageLoader.loadHead(context,
            mBinding.ivAvatarRoomPkStartRight,
            roomPKStart?.pk?.match?.cover
        )
        ImageLoader.loadHead(context,
            mBinding.ivAvatarRoomPkStartLeft,
            roomPKStart?.pk?.room?.cover
        )
        // A null event or a missing name gives an empty label rather than the text left from an
        // earlier show.
        mBinding.tvNameRoomPkStartRight.text = roomPKStart?.pk?.match?.name ?: ""
        mBinding.tvNameRoomPkStartLeft.text = roomPKStart?.pk?.room?.name ?: ""


    }

}
