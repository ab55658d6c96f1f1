/*
 * Shows a draggable floating bubble for the current room over other apps, as a window added
 * through WindowManager when the service is created and removed when it is destroyed.
 * initFloatView inflates the layout, loads the room cover from RoomManager, schedules the cover's
 * rotation one second later, and wires up clicks and touches. The touch listener moves the window
 * by changing mParams and calling updateViewLayout. A tap without a drag opens the room through
 * toRoomPage, and the toRoom flag limits that to one attempt until onShow(true) resets it. Bound
 * clients reach the service through MyBinder and toggle the bubble with onShow.
 */
package cn.lornenor.base.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import cn.lornenor.base.R
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.AppLog
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.math.abs

class RoomHeartViewService : Service() {
    private var mFloatView: View? = null
    private var mWindowManager: WindowManager? = null
    private var mParams: WindowManager.LayoutParams? = null
    private var rotationJob: Job? = null // Job for rotation animation

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        initFloatView()
    }

    @SuppressLint("CheckResult")
    private fun initFloatView() {
        val context = this
        val mInflater = LayoutInflater.from(context)
        mFloatView = mInflater.inflate(R.layout.float_layout, null)
        // Android O and later require TYPE_APPLICATION_OVERLAY, while older versions use
        // TYPE_PHONE; both window types need the draw-over-other-apps permission.
        mParams = WindowManager.LayoutParams().apply {
            type =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
            format = PixelFormat.RGBA_8888
            // Together these flags let key input and touches outside the bubble go to whatever
            // lies beneath it.
            flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            // TOP|LEFT gravity makes mParams.x and y offsets from the top-left corner, which the
            // drag arithmetic relies on.
            gravity = Gravity.TOP or Gravity.LEFT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        val ivHot: ImageView? = mFloatView?.findViewById(R.id.iv_hot)
        ivHot?.setColorFilter(Color.parseColor("#9CFBE1"))
        ImageLoader.loadRes(R.mipmap.index_user_card_webp_anchor_v1, ivHot)
        val riv: ImageView? = mFloatView?.findViewById(R.id.riv)
        ImageLoader.loadImageFail(context, riv, RoomManager.roomCover)

        // Use postDelayed on the riv view to delay animation start
        riv?.postDelayed(mRivAnimationTask, 1000)

        mFloatView?.setOnClickListener { toRoomPage() }
        val ivClose = mFloatView?.findViewById<View>(R.id.iv_guanbi)
        // This hides the whole overlay, but the window stays attached until onDestroy; onShow makes
        // the overlay visible again.
        ivClose?.setOnClickListener { mFloatView?.visibility = View.GONE }

        // Adding the view shows the bubble at once, so starting the service is enough to display
        // it.
        mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        if (mWindowManager != null) {
            mWindowManager!!.addView(mFloatView, mParams)
        }

        setupTouchListener() // Set up touch listener for dragging
    }

    /**
     * This property is initialised in the constructor, before onCreate runs, so postDelayed in
     * initFloatView receives the Runnable even though the declaration comes later in the class.
     */
    private val mRivAnimationTask = Runnable {
        startRotationAnimation()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        mFloatView?.setOnTouchListener(object : View.OnTouchListener {
            // Drag state lives in the listener: the window position and raw screen touch point
            // captured at ACTION_DOWN, plus whether the finger has passed the drag threshold.
            private var initialX = 0
            private var initialY = 0
            private var initialTouchX = 0f
            private var initialTouchY = 0f
            private var hasMoved = false

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) return false
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        hasMoved = false
                        initialX = mParams?.x ?: 0
                        initialY = mParams?.y ?: 0
                        // Raw coordinates are screen-based, so the offsets stay correct while the
                        // window moves under the finger.
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // The new position is the start position plus total finger travel. For
                        // example, a start x of 100 with a touch moving from 200 to 260 gives x
                        // 160.
                        mParams?.x = initialX + (event.rawX - initialTouchX).toInt()
                        mParams?.y = initialY + (event.rawY - initialTouchY).toInt()
                        mWindowManager?.updateViewLayout(mFloatView, mParams)

                        // Moving more than 10px counts as a drag, not a click
                        if (abs(event.rawX - initialTouchX) > 10 || abs(event.rawY - initialTouchY) > 10) {
                            hasMoved = true
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (!hasMoved) {
                            v?.performClick() // If it did not move, perform click
                        }
                        return hasMoved // Return true if it moved, to consume the touch action
                    }
                }
                // Returning false for DOWN and MOVE leaves the view's own touch handling running
                // as well.
                return false // Don't consume the event
            }
        })
    }

    /**
     * Restarts rotate_anim on the cover each time it is called, replacing any animation already on
     * that view; it returns quietly if the view cannot be found.
     */
    private fun startRotationAnimation() {
        // Cancel any existing job to avoid multiple animations starting at once
        rotationJob?.cancel()

        val view = mFloatView?.findViewById<View>(R.id.riv) ?: return
        view.startAnimation(AnimationUtils.loadAnimation(this@RoomHeartViewService, R.anim.rotate_anim))
    }

    private var toRoom = false

    /**
     * toRoom keeps a second tap from opening the room twice; the bubble shown again (onShow) clears it.
     */
    @Synchronized
    private fun toRoomPage() {
        if (toRoom) return
        // Returns without setting toRoom when no room info exists, so a later tap can still try.
        val infoResp = RoomManager.roomInfoResp ?: return
        toRoom = true
        ToastUtils.showShort("进入：" + infoResp.room_info.room_name)
        RouteUtils.joinRoom(RoomManager.roomId)
    }

    /**
     * Shows the bubble only when RoomManager holds room info; otherwise only the inner ll is
     * hidden and the rotation stopped. The outer view's visibility is left unchanged on hide, so a
     * bubble closed with iv_guanbi stays hidden until a later show.
     */
    fun onShow(isShow: Boolean) {
        val viewById = mFloatView?.findViewById<View>(R.id.ll)
        if (isShow && RoomManager.roomInfoResp != null) {
            toRoom = false
            mFloatView?.visibility = View.VISIBLE
            viewById?.visibility = View.VISIBLE
            //如果没动画，则开启动画
            val animation = mFloatView?.findViewById<View>(R.id.riv)
                ?.animation
            // A running rotation is left alone; clearAnimation in the hide branch resets the
            // animation to null, so showing again restarts it.
            if (animation == null) {
                startRotationAnimation()
            }
        } else {
            viewById?.visibility = View.GONE
            mFloatView?.findViewById<View>(R.id.riv)?.clearAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clear()
    }

    private fun clear() {
        if (mFloatView != null && mWindowManager != null) {
            // removeView throws if the view is not attached, so the failure is caught and only
            // printed.
            try {
                mWindowManager!!.removeView(mFloatView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mFloatView?.findViewById<View>(R.id.riv)?.clearAnimation()
        serviceScope.cancel() // Cancel the coroutine scope to avoid leaks
        AppLog.e("RoomHeartViewService", "悬浮窗服务已销毁")
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Each bind returns a new MyBinder, whose service getter gives callers direct access to
        // onShow.
        return MyBinder()
    }

    inner class MyBinder : Binder() {
        val service: RoomHeartViewService
            get() = this@RoomHeartViewService
    }
}
