/*
 * Shows the result of a treasure-box claim: a picture and a count text in a fixed-size, centered
 * window. newInstance stores both values in the fragment arguments. initArgs reads them back into
 * fields, and initData puts the count into tvTreasureBoxGift and loads the picture through
 * ImageLoader. Both fields stay null until initArgs runs, so initData depends on initArgs having
 * run first.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogFragmentReceiveTreasureBoxSuccessBinding

class ReceiveTreasureBoxSuccessDialogFragment :
    BaseVBDialogFragment<RoomDialogFragmentReceiveTreasureBoxSuccessBinding>(R.layout.room_dialog_fragment_receive_treasure_box_success) {
    companion object {
        fun newInstance(picture: String?, count: String?): ReceiveTreasureBoxSuccessDialogFragment {
            val fragment = ReceiveTreasureBoxSuccessDialogFragment()
            val bundle = Bundle()
            // Null inputs are stored as empty strings, so the argument bundle never holds a null
            // for these keys.
            bundle.putString("picture", if (null == picture) "" else picture)
            bundle.putString("count", if (null == count) "" else count)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var picture: String? = null
    private var count: String? = null


    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(
            ResourceUtil.getDimen(277f),
            ResourceUtil.getDimen(266f)
        )
        window.setGravity(Gravity.CENTER)
    }

    override fun initArgs() {
        // The "" default covers a missing key, such as when the fragment was created without
        // newInstance.
        picture = requireArguments().getString("picture", "")
        count = requireArguments().getString("count", "")

    }

    override fun initView() {
        // The close icon and the confirm button both just dismiss; dismissAllowingStateLoss lets
        // this happen even after the host state is saved.
        mBinding.ivCloseTreasure.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    override fun initData() {
        mBinding.tvTreasureBoxGift.text = count
        ImageLoader.loadImage(
            requireContext(),
            mBinding.ivTreasureBoxGift,
            picture
        )

    }

    override fun initListener() {

    }

}
