/*
 * Shows a bottom dialog where the user picks one on-mic user as the KTV singer, then starts
 * singing through the RoomViewModel shared with the host activity. initData reads the room id from
 * the arguments and fills a four-column grid with the RoomManager.pitList entries whose isOn()
 * holds. Tapping a cell stores its user_id in selectedUserId and rebinds every cell, so only
 * matching cells are highlighted. Confirm sends the room id and the chosen id to startKtvSinging
 * and closes the dialog; with nothing chosen it shows a toast and stays open.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.ApplyWheatResp
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogSelectSingerBinding
import cn.lornenor.room.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择演唱者弹窗
 */
@AndroidEntryPoint(BaseVBDialogFragment::class)
class RoomSelectSingerDialogFragment :
    Hilt_RoomSelectSingerDialogFragment<RoomDialogSelectSingerBinding>(R.layout.room_dialog_select_singer) {

    private var mRoomId: String? = null
    private var selectedUserId: String? = null
    /**
     * activityViewModels returns the host activity's RoomViewModel, so startKtvSinging acts on the
     * same state the room screen uses.
     */
    private val viewModel: RoomViewModel by activityViewModels()

    companion object {
        // The id is stored under "roomId" and read back in initData, so a null id reaches
        // startKtvSinging unchanged.
        fun newInstance(roomId: String?): RoomSelectSingerDialogFragment {
            return RoomSelectSingerDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("roomId", roomId)
                }
            }
        }
    }

    private val singerAdapter by lazy { SingerAdapter() }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        // The dialog sits on the bottom edge, full width and as tall as its content.
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initView() {

        mBinding.rvUsers.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvUsers.adapter = singerAdapter
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener {  dismissAllowingStateLoss() }
        mBinding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.btnConfirm.setOnClickListener {
            // isNullOrEmpty covers both cases: no cell tapped yet, and a tapped entry whose
            // user_id is empty.
            if (!selectedUserId.isNullOrEmpty()) {
                // The middle two arguments are fixed at null and "0", so only the room and the
                // singer vary from this dialog.
                viewModel.startKtvSinging(mRoomId, null, "0", selectedUserId)
                dismissAllowingStateLoss()
            } else {
                CustomToast.show("请选择演唱者")
            }
        }

        singerAdapter.setOnItemClickListener { adapter, view, position ->
            selectedUserId = singerAdapter.getItem(position).user_id
            // The whole list is redrawn because the old and the new selected cells both need
            // rebinding. convert highlights every item whose user_id equals selectedUserId, so
            // entries that share an id light up together.
            singerAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        mRoomId = arguments?.getString("roomId")
        // 只展示当前在麦上的用户
        val list = RoomManager.pitList?.pit_list ?: emptyList()
        // If pitList or its pit_list is null, the grid is empty, and confirm can only show the
        // toast.
        singerAdapter.setList(list.filter { it.isOn() })
    }

    inner class SingerAdapter :
        BaseQuickAdapter<ApplyWheatResp, BaseViewHolder>(R.layout.item_ktv_select_singer) {

        override fun convert(holder: BaseViewHolder, item: ApplyWheatResp) {
            val ivAvatar = holder.getView<ShapeableImageView>(R.id.iv_avatar)
            val tvWheatName = holder.getView<TextView>(R.id.tv_wheat_name)

            ImageLoader.loadHeadCC(item.head_picture, ivAvatar)
            // For example, pit_number "3" shows as "3麦", while "9" and "10" get their own fixed
            // labels.
            tvWheatName.text = when (item.pit_number) {
                "9" -> "接待"
                "10" -> "老板"
                else -> "${item.pit_number}麦"
            }

            // 选中状态
            if (item.user_id == selectedUserId) {
                // The else branch must reset the stroke and the background, because recycled
                // holders would otherwise keep the highlight from an earlier item.
                ivAvatar.strokeWidth = 4f
                tvWheatName.setBackgroundResource(R.drawable.shape_r20_ffc107)
            } else {
                ivAvatar.strokeWidth = 0f
                tvWheatName.setBackgroundResource(R.drawable.shape_r20_80ffffff)
            }
        }
    }
}
