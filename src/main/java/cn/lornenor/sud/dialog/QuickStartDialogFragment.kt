/*
 * Hosts a mini-game in a dialog anchored to the bottom of the screen, sized from a ratio the
 * caller passes in. newInstance packs the room id, game id and ratio into arguments, and initArgs
 * reads them back into fields. initData switches to the game and requests a code from viewModel.
 * When codeFlow emits Success, that code starts the game SDK. The game view then comes back
 * through gameViewLiveData and is put into gameContainer. Resume and pause are forwarded to
 * gameViewModel, and destroyMG runs on both dismiss and destroy.
 */
package cn.lornenor.sud.dialog

import android.app.ActionBar
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.sud.R
import cn.lornenor.sud.databinding.ActivityGameBinding
import cn.lornenor.sud.model.GameViewModel
import cn.lornenor.sud.model.QuickStartGameViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils

@Route(path = "/moduleSud/QuickStartDialogFragment")
class QuickStartDialogFragment :
    BaseVBDialogFragment<ActivityGameBinding>(R.layout.activity_game) {
    private val viewModel: GameViewModel by viewModels()
    /**
     * Built directly rather than through viewModels(), so it is a plain field and each fragment
     * instance gets its own.
     */
    val gameViewModel = QuickStartGameViewModel()

    var mgId = 0L
    private var roomId: String ?= null
    private var strRatio:String?=null


    companion object{
        private val ARG_MG_ID = "mgId"
        private val ARG_ROOM_ID = "roomId"

        private val STR_RATIO = "strRatio"

        fun newInstance(
            roomId: String,
            mgId: Long,
            strRatio: String
        ) = QuickStartDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ROOM_ID, roomId)
                putLong(ARG_MG_ID, mgId)
                putString(STR_RATIO, strRatio)
            }
        }
    }

    override fun initDialogStyle(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // An empty ratio gives a fixed height of getDimen(530f). Otherwise the string is parsed
        // and multiplied by ten, so "45.5" gives getDimen(455f). A non-numeric ratio makes toFloat
        // throw NumberFormatException.
        if (strRatio!!.isEmpty()) {
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                ResourceUtil.getDimen(530f)
            )
        } else {
            // Height scales with the ratio passed in by the caller
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                ResourceUtil.getDimen(strRatio!!.toFloat() * 10)
            )
        }
    }

    override fun initArgs() {
        roomId = arguments?.getString(ARG_ROOM_ID)
        // getLong returns 0 for a missing key, and the elvis covers null arguments.
        mgId = arguments?.getLong(ARG_MG_ID) ?: 0L
        strRatio = arguments?.getString(STR_RATIO)
    }

    override fun initView(){
        BarUtils.setStatusBarLightMode(requireActivity(), true)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.gameContainer)
        gameViewModel.gameConfigModel.ui.ping.hide = false
    }

    override fun initListener() {
        // Only Success reaches initSdk, and other states are ignored. The code may be null because
        // data is nullable.
        lifecycleScope.launchWhenCreated {
            viewModel.codeFlow.collect {
                when (it) {
                    is State.Success -> {
                        gameViewModel.initSdk(requireActivity(), mgId, it.data?.code)
                    }

                    else -> {

                    }
                }
            }
        }
        gameViewModel.gameViewLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                mBinding.gameContainer.removeAllViews()
            } else {
                (it.parent as? ViewGroup)?.removeView(it)
                mBinding.gameContainer.addView(it, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
            }

        }
    }

    override fun initData() {
        // A missing room id is passed as an empty string.
        gameViewModel.switchGame(requireActivity(), roomId?:"", mgId)


        // The result arrives through codeFlow, which initListener collects.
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

    override fun onDismiss(dialog: DialogInterface) {
        // destroyMG is also called in onDestroy, so it can run twice for one dialog.
        gameViewModel.destroyMG()
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        gameViewModel.destroyMG()
        super.onDestroy()
    }

}
