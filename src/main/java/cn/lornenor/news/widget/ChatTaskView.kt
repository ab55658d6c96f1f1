/*
 * Slides a task panel sideways between a collapsed offset and its fully shown position, and fills
 * it with task progress and reward data. Two ObjectAnimators on translationX move the panel
 * between the two states. Their listeners keep two shared flags, dimissed and animating. The tap
 * handler and the public showMinState and showMaxState read those flags, so no new move begins
 * while one is running. showMaxState expands the panel and posts a runnable that collapses it
 * again after 3 seconds. A manual tap or detaching the view removes that pending collapse.
 */
package cn.lornenor.news.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import cn.lornenor.base.bean.GangUpTaskBean
import cn.lornenor.base.bean.GangUpTaskListItemBean
import cn.lornenor.base.bean.GangUpTaskRewardItemBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.news.R
import cn.lornenor.news.adapter.ChatGameTaskAdapter
import cn.lornenor.news.databinding.ViewChatTaskBinding

class ChatTaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private val adapter by lazy { ChatGameTaskAdapter() }
    /**
     * True means collapsed; set only when animatorMin ends and cleared only when animatorMax ends.
     */
    private var dimissed = true
    private val animateTime: Long = 800
    private var mBinding: ViewChatTaskBinding
    /**
     * Posted by showMaxState to collapse automatically; a tap removes it first so the state the
     * user picked is not undone.
     */
    private val runnable = Runnable {

        showMin()
    }
    /**
     * Set from an animator's start callback until its end callback, and every toggle entry point
     * returns early while it is true.
     */
    private var animating = false
    private var animatorMax: ObjectAnimator? = null
    private var animatorMin: ObjectAnimator? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_chat_task,
            this, true
        )

        // In layout preview the offset, listeners and animators are skipped, so the panel shows
        // fully open and both animators stay null.
        if (!isInEditMode) {

            //初始化 设置消失
            translationX = ResourceUtil.getDimen(231f).toFloat()
            animating = false
            mBinding.tvTaskProgress.setOnClickListener {
                if (animating) {
                    return@setOnClickListener
                }
                removeCallbacks(runnable)
                if (dimissed) {
                    showMax()
                } else {
                    showMin()
                }
            }
            // An empty listener still makes the content area clickable, so taps on it are consumed
            // there.
            mBinding.clContent.setOnClickListener {

            }
            mBinding.recycleView.adapter = adapter

            // Targets 0, the fully shown position, starting from whatever translation the view has
            // now.
            animatorMax = ObjectAnimator.ofFloat(this, "translationX", 0f).apply {
                duration = animateTime
            }
            animatorMax?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dimissed = false
                    animating = false
                    animatorMax?.cancel()
                }


                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    animating = true
                }
            })

            // The end value matches the offset set at init, so collapsing returns the panel to its
            // starting position.
            animatorMin = ObjectAnimator.ofFloat(
                this, "translationX",
                ResourceUtil.getDimen(231f).toFloat()
            ).apply {
                duration = animateTime
            }
            animatorMin?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dimissed = true
                    animating = false
                    animatorMin?.cancel()
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    animating = true
                }
            })
        }


    }


    private fun showMax() {
        // A collapse still pending from an earlier expand would start during this one.
        removeCallbacks(runnable)
        animatorMax?.start()
    }

    private fun showMin() {
        animatorMin?.start()
    }

    fun showMinState() {
        if (animating) {
            return
        }
        if (!dimissed) {
            showMin()
        }
    }

    fun showMaxState() {
        if (animating) {
            return
        }
        if (dimissed) {
            showMax()
            // The delay counts from the start of the 800 ms expansion, so the panel stays fully
            // open about 2.2 s before it collapses.
            postDelayed(runnable, 3000)
        }
    }

    fun setData(
        gangUpTaskBean: GangUpTaskBean?,
        rewardListener: ((String?) -> Unit)?
    ) {
        adapter.setNewInstance(gangUpTaskBean?.task_list as MutableList<GangUpTaskListItemBean>?)
        // For example, process_now 1 with three rewards shows "1/3" and passes (2, 4) to the step
        // view.
        mBinding.tvTaskProgress.text =
            "${gangUpTaskBean?.process_now ?: 0}/${gangUpTaskBean?.reward_list?.size ?: 0}"
        mBinding.stepView.setProgress((gangUpTaskBean?.process_now ?: 0) + 1, (gangUpTaskBean?.reward_list?.size ?: 0) + 1)
        // The list starts with one empty title, so the title count is the reward count plus one,
        // matching the step count given to setProgress.
        val list = mutableListOf<String>("")
        // Clearing every icon first means a shorter or null reward list leaves no stale image or
        // click from earlier data.
        listOf(mBinding.ivGiftStep1, mBinding.ivGiftStep2, mBinding.ivGiftStep3).forEach {
            it.setImageDrawable(null)
            it.setOnClickListener(null)
        }
        // Only the first three rewards get icons; any later ones add a title only.
        gangUpTaskBean?.reward_list?.forEachIndexed { index, bean ->
            list.add(bean?.reward_info?.name ?: "")
            when (index) {
                0 -> {
                    loadReward(mBinding.ivGiftStep1, bean, rewardListener)
                }

                1 -> {
                    loadReward(mBinding.ivGiftStep2, bean, rewardListener)
                }

                2 -> {
                    //index=2
                    loadReward(mBinding.ivGiftStep3, bean, rewardListener)
                }
            }
        }
        mBinding.stepView.setTitles(list)

    }

    private fun loadReward(
        ivGiftStep1: ImageView,
        item: GangUpTaskRewardItemBean?,
        rewardListener: ((String?) -> Unit)?
    ) {
        ImageLoader.loadImage(
            context,
            ivGiftStep1, item?.reward_info?.picture ?: ""
        )
        ivGiftStep1.setOnClickListener {
            // Passes the reward's stage, or null if the item or the listener is missing.
            rewardListener?.invoke(item?.stage
            )
        }
    }

    /**
     * Stops both animators and the pending collapse so none of them runs on the view after it
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        animatorMax?.cancel()
        animatorMin?.cancel()
        removeCallbacks(runnable)
        super.onDetachedFromWindow()

    }
}
