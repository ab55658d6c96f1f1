/*
 * Shows a game inside gameContainer for the room and game id passed in the intent. initData hands
 * those ids to QuickStartGameViewModel.switchGame and asks GameViewModel for a code. When codeFlow
 * emits State.Success, that code goes to initSdk. The game view published through gameViewLiveData
 * is then attached to the container, or the container is cleared. Resume and pause are forwarded
 * to the game, and destroyMG runs both on back press and in onDestroy.
 */
package cn.lornenor.sud.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.sud.R
import cn.lornenor.sud.databinding.ActivityGameBinding
import cn.lornenor.sud.model.GameViewModel
import cn.lornenor.sud.model.QuickStartGameViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils

@Route(path = "/moduleSud/QuickStartActivity")
class QuickStartActivity : BaseVBActivity<ActivityGameBinding>(R.layout.activity_game) {


    // Filled from the intent extras by the ARouter syringe
    @JvmField
    var roomId: String? = null

    @JvmField
    var mgId: Long = 0L

    private val viewModel: GameViewModel by viewModels()

    /**
     * Created directly rather than through viewModels(), so each activity instance builds its own.
     */
    private val gameViewModel:
            QuickStartGameViewModel = QuickStartGameViewModel()

    override fun initView() {
        super.initView()
        window.setBackgroundDrawable(null)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.gameContainer)

        gameViewModel.gameConfigModel.ui.ping.hide = false

    }

    override fun initListener() {
        super.initListener()
        lifecycleScope.launchWhenCreated {
            viewModel.codeFlow.collect {
                if (it is State.Success) {
                    // The code is null when the success state carries no data, and it is passed on
                    // as is.
                    gameViewModel.initSdk(this@QuickStartActivity, mgId, it.data?.code)
                }
                if (it is State.Error) {
                }
            }
        }
        // A null view clears the container. Otherwise the view is first detached from any earlier
        // parent, because addView rejects a view that already has one. It is then added with -1
        // (MATCH_PARENT) for width and height.
        gameViewModel.gameViewLiveData.observe(this) { view: View? ->
            if (view == null) {
                mBinding.gameContainer.removeAllViews()
            } else {
                (view.parent as? ViewGroup)?.removeView(view)
                mBinding.gameContainer.addView(view, -1, -1)
            }
        }

    }

    override fun initData() {
        super.initData()
        // A missing roomId is passed as an empty string.
        gameViewModel.switchGame(this@QuickStartActivity, roomId ?: "", mgId)
        viewModel.getCode()
    }

    override fun onResume() {
        super.onResume()
        gameViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()

        gameViewModel.onPause()
    }

    override fun onBackPressed() {
        gameViewModel.destroyMG()

        super.onBackPressed()
    }

    override fun onDestroy() {
        gameViewModel.destroyMG()
        super.onDestroy()
    }

}
