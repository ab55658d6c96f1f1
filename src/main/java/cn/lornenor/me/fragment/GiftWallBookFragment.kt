/*
 * Shows a user's gift wall in a three-column grid, switching between a sent view and a received
 * view. initData asks the view model for the wall of the userId taken from the arguments.
 * initListener collects the response, and setData stores the GiftWall and redraws through
 * switchType using the current selectIndex. Tapping a tab changes selectIndex and the tab styling,
 * then redraws. Tapping a gift opens a single info dialog that is reused.
 */
package cn.lornenor.me.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.GiftBean
import cn.lornenor.base.bean.GiftWall
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.adapter.NewGiftWallBookAdapter
import cn.lornenor.me.databinding.MeFragmentGiftWallBookBinding
import cn.lornenor.me.dialog.GiftInfoDialog
import cn.lornenor.me.viewmodel.GiftWallViewModel

class GiftWallBookFragment : BaseVBFragment<MeFragmentGiftWallBookBinding>(R.layout.me_fragment_gift_wall_book) {
    val viewModel: GiftWallViewModel by viewModels()
    private var giftInfoDialog: GiftInfoDialog? = null
    private var giftWall:GiftWall? = null
    override fun initArgs() {
        super.initArgs()
        // requireArguments throws if the fragment has no arguments; newInstance always sets them,
        // though userId itself may be null.
        userId = requireArguments().getString("userId")
    }
    /** 用户ID */
    private var userId: String? = null
    /**
     * 0 selects the sent view and 1 the received view. It starts at 0 and is kept when new data
     * arrives, so setData redraws whichever tab is selected.
     */
    private var selectIndex = 0;
    override fun initView() {
        mBinding.recycleView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recycleView.adapter = giftWallAdapter
        giftWallAdapter.setOnItemClickListener { adapter, view, position ->
            val gift = adapter.getItem(position) as GiftBean?
            if (giftInfoDialog == null) {
                // The dialog is created lazily on the first tap and reused for every later tap.
                giftInfoDialog = GiftInfoDialog(requireContext())
            }
            giftInfoDialog?.setData(gift, false)
            giftInfoDialog?.addOnCallBack(GiftInfoCallback(this))
            giftInfoDialog?.show()
        }
    }

    override fun initData() {
        viewModel.getGiftWallAll(userId)
    }

    private val giftWallAdapter: NewGiftWallBookAdapter by lazy {
        NewGiftWallBookAdapter()
    }



    /**
     * Any value other than 0 or 1 leaves the list and label unchanged. The label shows the owned
     * count over the total count. For example, a get_list of 3 and an all of 10 shows "( 3/10 )".
     * A null wall shows "( 0/0 )" and the empty view.
     */
    private fun switchType(checkedId: Int) {
        if (checkedId==1){
            giftWallAdapter.setNewInstance(giftWall?.all?.toMutableList())
            mBinding.emptyView.visibility = if (giftWall?.all.isNullOrEmpty()) View.VISIBLE else View.GONE
            mBinding.ivGiftBook.text = "( ${giftWall?.get_list?.size ?: 0}/${giftWall?.all?.size ?: 0} )"
        }
        if (checkedId==0){
            // giveAll is called three times per redraw, once each for the list, the empty check
            // and the total.
            giftWallAdapter.setNewInstance(giftWall?.giveAll()?.toMutableList())
            mBinding.emptyView.visibility = if (giftWall?.giveAll().isNullOrEmpty()) View.VISIBLE else View.GONE
            mBinding.ivGiftBook.text = "( ${giftWall?.give_list?.size ?: 0}/${giftWall?.giveAll()?.size ?: 0} )"
        }
    }


    override fun initListener() {
        // Only Success updates the wall. Other states are ignored, so the previously shown list
        // stays on screen.
        lifecycleScope.launchWhenCreated {
            viewModel.giftWallResp.collect {
                when (it) {
                    is State.Success -> {
                        // A Success with null data is skipped, so the old wall remains.
                        it.data?.let { giftWallBean ->
                            setData(giftWallBean.gift_wall)
                        }
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.setGiftDisplayPositionResp.collect {
                when (it) {
                    is State.Success -> {
                        CustomToast.show("设置成功")
                    }

                    else -> {
                    }
                }

            }

        }

        // The two tab handlers mirror each other. Each highlights its own tab, makes the other tab
        // transparent with white text, then redraws.
        mBinding.rbSend.setOnClickListener {
            selectIndex = 0
            mBinding.rbSend.setBackgroundResource(cn.lornenor.base.R.drawable.shape_fbebba_f9db8d_round20)
            mBinding.rbSend.setTextColor(Color.parseColor("#3D3D3D"));
            mBinding.rbReceive.setBackgroundResource(cn.lornenor.base.R.color.transparent)
            mBinding.rbReceive.setTextColor(Color.WHITE);

            switchType(selectIndex)
        }
        mBinding.rbReceive.setOnClickListener {
            selectIndex = 1
            mBinding.rbReceive.setBackgroundResource(cn.lornenor.base.R.drawable.shape_fbebba_f9db8d_round20)
            mBinding.rbReceive.setTextColor(Color.parseColor("#3D3D3D"));
            mBinding.rbSend.setBackgroundResource(cn.lornenor.base.R.color.transparent)
            mBinding.rbSend.setTextColor(Color.WHITE);

            switchType(selectIndex)
        }

    }

    fun setData(newGiftWall: GiftWall?) {

        // The wall is replaced as a whole, and this public method can also be called from outside
        // the fragment.
        giftWall = newGiftWall
        switchType(selectIndex)

    }

    companion object {
        /**
         * The Bundle key must match the "userId" key read in initArgs.
         */
        fun newInstance(userId: String?): GiftWallBookFragment {
            return GiftWallBookFragment().apply {
                val args = Bundle()
                args.putString("userId", userId)
                arguments = args
            }
        }
    }
}
