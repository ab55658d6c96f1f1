package cn.lornenor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cn.lornenor.base.bean.RoomGiveGiftModel
import java.util.LinkedList

/**
 * Full-screen gift and ride effects of the room, played one after another. Effects of gifts the
 * user sent go before the others waiting.
 */
class GiftAnimLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val animView = SvgaAnimView(context)
    private val queue = LinkedList<String>()
    private var playing = false

    init {
        addView(animView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun addAnim(gift: RoomGiveGiftModel.GiftListBean, isSelf: Boolean) {
        val url = gift.special
        if (url.isNullOrEmpty()) return
        if (isSelf) queue.addFirst(url) else queue.addLast(url)
        playNext()
    }

    /** The entry ride of a user joining the room. */
    fun addAnim(rideUrl: String?) {
        if (rideUrl.isNullOrEmpty()) return
        queue.addLast(rideUrl)
        playNext()
    }

    private fun playNext() {
        if (playing) return
        val url = queue.poll() ?: run {
            visibility = INVISIBLE
            return
        }
        playing = true
        visibility = VISIBLE
        animView.play(url) {
            playing = false
            playNext()
        }
    }
}
