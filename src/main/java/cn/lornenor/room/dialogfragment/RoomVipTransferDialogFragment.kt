/*
 * Shows a bottom-sheet dialog where the user picks one source room from a list of options and then
 * opens a confirmation dialog to transfer that room's score into the target room. The target room
 * id comes from the arguments, or from the current room if none is given, and is used to ask
 * RoomVipViewModel for the transfer options. Successful results from transferOptionsFlow fill the
 * adapter and the cost text and are kept for the confirm step. Tapping an option stores it,
 * highlights it, fills the selected-room card and collapses the list. Confirm passes the stored
 * option, the target and the cost to RoomVipTransferConfirmDialogFragment.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.RoomVipTransferOptionBean
import cn.lornenor.base.bean.RoomVipTransferOptionsBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomVipTransferOptionsAdapter
import cn.lornenor.room.databinding.DialogRoomVipTransferBinding
import cn.lornenor.room.viewmodel.RoomVipViewModel

class RoomVipTransferDialogFragment : BaseVBDialogFragment<DialogRoomVipTransferBinding>(R.layout.dialog_room_vip_transfer) {

    companion object {
        /**
         * A null target is stored as 0, which initArgs treats as "no target" and replaces with the
         * current room id.
         */
        fun newInstance(targetRoomId: Long?): RoomVipTransferDialogFragment {
            val fragment = RoomVipTransferDialogFragment()
            val args = Bundle()
            args.putLong("targetRoomId", targetRoomId ?: 0L)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 when neither the argument nor RoomManager.roomId gives a positive number, and
     * initData then skips the request.
     */
    private var targetRoomId: Long = 0L
    private val viewModel: RoomVipViewModel by viewModels()
    private val optionsAdapter: RoomVipTransferOptionsAdapter by lazy { RoomVipTransferOptionsAdapter() }
    /**
     * Mirrors whether rvOptions is visible and is written only by toggleOptionsList.
     */
    private var isExpanded = false
    /**
     * Remains null until a row is tapped, and the confirm click refuses to continue while it is
     * null.
     */
    private var selectedOption: RoomVipTransferOptionBean? = null
    /**
     * Holds the last successful response so that the confirm click can read cost_coin from it.
     */
    var transferOptionsData: RoomVipTransferOptionsBean? = null

    /**
     * Anchors the window at the bottom at full width with wrapped height, and makes its background
     * transparent so the layout draws its own background.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(cn.lornenor.base.R.style.CommonShowDialogBottom)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initArgs() {
        // A missing key or null arguments yields 0, for example newInstance(null) → 0 →
        // RoomManager.roomId "123" → 123, and a non-numeric roomId gives 0.
        val argsId = arguments?.getLong("targetRoomId", 0L) ?: 0L
        // Fall back to the current room when no target room is passed
        targetRoomId = if (argsId > 0L) argsId else (RoomManager.roomId?.toLongOrNull() ?: 0L)
    }

    override fun initView() {
        mBinding.rvOptions.layoutManager = LinearLayoutManager(context)
        mBinding.rvOptions.adapter = optionsAdapter
    }

    override fun initData() {
        if (targetRoomId > 0L) {
            viewModel.fetchTransferOptions(targetRoomId)
        }
    }

    override fun initListener() {
        // 1. Back button
        mBinding.btnBack.setOnClickListener {
            dismiss()
        }

        // 2. Select Card toggle
        mBinding.flSelectCard.setOnClickListener {
            val newState = !isExpanded
            toggleOptionsList(newState)
        }

        // 3. Options RecyclerView selection clicks
        optionsAdapter.setOnItemClickListener { _, _, index ->
            val option = optionsAdapter.getItem(index)
            selectedOption = option
            // The adapter decides which row is highlighted by comparing each row with
            // selectedRoomId, so every row is redrawn to clear the old highlight.
            optionsAdapter.selectedRoomId = option.room_id
            optionsAdapter.notifyDataSetChanged()
            
            updateSelectedStateUi(option)
            toggleOptionsList(false) // Auto-collapse on select
        }

        // 4. Confirm Button click
        mBinding.btnConfirm.setOnClickListener {
            // Without a selection the click shows a toast and returns without opening the
            // confirmation.
            val selected = selectedOption ?: run {
                CustomToast.show("请选择需要转出的来源房间")
                return@setOnClickListener
            }

            val targetName = RoomManager.roomInfoResp?.room_info?.room_name ?: "本"
            // Uses the same 18800 default as updateOptionsUi when no data has loaded or cost_coin
            // is null.
            val costCoin = transferOptionsData?.cost_coin ?: 18800L

            // Null fields of the option become 0 or an empty string before they are passed on.
            val confirmDialog = RoomVipTransferConfirmDialogFragment.newInstance(
                selected.room_id ?: 0L,
                selected.room_name ?: "",
                selected.score_total ?: 0L,
                targetRoomId,
                targetName,
                costCoin
            )
            // Showing the dialog on parentFragmentManager makes it a sibling of this dialog rather
            // than a child of it.
            confirmDialog.show(parentFragmentManager, "RoomVipTransferConfirm")
        }

        // 5. Bind Load state of ViewModel
        lifecycleScope.launchWhenCreated {
            // Loading and any other states fall through to the empty branch and leave the UI
            // unchanged.
            viewModel.transferOptionsFlow.collect { state ->
                when (state) {
                    is State.Success -> {
                        val data = state.data
                        transferOptionsData = data
                        updateOptionsUi(data)
                    }
                    is State.Error -> {
                        CustomToast.show(state.e.message ?: "获取同公会房间数据失败")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun updateOptionsUi(data: RoomVipTransferOptionsBean?) {
        // A null payload keeps whatever the list and texts showed before.
        if (data == null) return
        mBinding.tvCostCoin.text = "${data.cost_coin ?: 18800L}金币"
        mBinding.tvMinScoreNote.text = "① 原房间积分必须>${data.min_source_score_exclusive ?: 1000L}"
        
        val options = data.options
        if (!options.isNullOrEmpty()) {
            optionsAdapter.setNewInstance(options.toMutableList())
            mBinding.tvEmptyHint.visibility = View.GONE
        } else {
            // An empty result clears any earlier rows and shows the empty hint.
            optionsAdapter.setNewInstance(mutableListOf())
            mBinding.tvEmptyHint.visibility = View.VISIBLE
            mBinding.tvSelectHint.text = "暂无可转入房间"
        }
    }

    private fun updateSelectedStateUi(selected: RoomVipTransferOptionBean) {
        // Swaps the placeholder for the selected-room card, showing null fields as an empty string
        // or 0.
        mBinding.rlUnselectedState.visibility = View.GONE
        mBinding.llSelectedState.visibility = View.VISIBLE
        mBinding.tvSelectedName.text = selected.room_name ?: ""
        mBinding.tvSelectedId.text = "ID: ${selected.room_id ?: 0L}"
        mBinding.tvSelectedScore.text = "现有积分: ${selected.score_total ?: 0L}"
        ImageLoader.loadHead(mBinding.ivSelectedCover, selected.room_cover ?: "")
    }

    private fun toggleOptionsList(expand: Boolean) {
        isExpanded = expand
        mBinding.rvOptions.visibility = if (expand) View.VISIBLE else View.GONE
    }
}
