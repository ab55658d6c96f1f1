/*
 * Bottom dialog that shows one room background with its price options, and buys or renews the
 * chosen option. newInstance packs the bean and a type into the arguments. initArgs unpacks them
 * and copies the bean's price list into mList, which initData hands to the horizontal price
 * adapter. Tapping a price marks it as selected in the adapter. The action button then sends that
 * option's background id, its price id and the current room id to the view model. A collector on
 * the view model's purchase flow waits for success, then posts a balance event, shows a toast and
 * closes the dialog.
 */
package cn.lornenor.room.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.RoomBgBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.adapter.RoomBgPriceAdapter
import cn.lornenor.room.databinding.FragmentRoomBgBuyBinding
import cn.lornenor.room.viewmodel.RoomBgViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class RoomBgBuyFragment :
    BaseVBDialogFragment<FragmentRoomBgBuyBinding>(R.layout.fragment_room_bg_buy) {
    companion object {
        /**
         * Type 1 makes the dialog a renewal, so the button and the success toast read 续费 instead
         * of 购买; any other value means a purchase.
         */
        fun newInstance(item: RoomBgBean?, type: Int): RoomBgBuyFragment {
            return RoomBgBuyFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("bgBean", item)
                bundle.putInt("type", type)
                arguments = bundle
            }
        }
    }

    private val roomBgPriceAdapter: RoomBgPriceAdapter = RoomBgPriceAdapter()
    /**
     * Set only in initArgs, so initView must not run before it or this lateinit read throws.
     */
    private lateinit var mBgBean: RoomBgBean
    private var mType: Int = 0
    private val mList = mutableListOf<RoomBgBean.RoomBackgroundProductsPriceDTO>()

    private val viewModel by viewModels<RoomBgViewModel>()
    private var mRoomId: String? = null
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        val wm = requireActivity().windowManager
        val display = wm.defaultDisplay
        // 高度根据屏幕大小来变化。
        window.setGravity(Gravity.BOTTOM)
        val lp: WindowManager.LayoutParams = window.attributes
        // For example, a display 2000 pixels high gives a window 1400 pixels high, with any
        // fraction dropped by toInt.
        lp.height = (display.height * 0.70).toInt() // 高度为屏幕的0.7
        window.attributes = lp
    }

    override fun initArgs() {
        mRoomId = RoomManager.roomId
        mType = requireArguments().getInt("type")
        // The cast fails if newInstance was given a null bean, so callers must pass one.
        val bean = requireArguments().getSerializable("bgBean") as RoomBgBean
        mBgBean = bean
        mList.addAll(bean.room_background_products_price)
    }

    override fun initData() {
        roomBgPriceAdapter.setNewInstance(mList)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.roomRecyclerview.layoutManager = layoutManager
        mBinding.roomRecyclerview.adapter = roomBgPriceAdapter
        mBinding.bgName.text = mBgBean.name
        ImageLoader.loadRoomBg(mBgBean.picture, mBinding.roomImageview8)
        mBinding.roomTextview20.text = if (mType == 1) {
            "续费"
        } else {
            "购买"
        }
    }

    override fun initListener() {
        roomBgPriceAdapter.setOnItemClickListener { _, _, position ->
            roomBgPriceAdapter.selectPosition = position
            roomBgPriceAdapter.notifyDataSetChanged()
        }
        mBinding.roomTextview20.setOnClickListener {
            // Reads the adapter's current selectPosition, which only the item click listener above
            // changes.
            val item = roomBgPriceAdapter.getItem(roomBgPriceAdapter.selectPosition)
            viewModel.buyRoomBg(item.room_background_id, item.id, mRoomId)
        }
        lifecycleScope.launchWhenCreated {
            // Only State.Success is acted on; any other state leaves the dialog open and shows
            // nothing.
            viewModel.buyRoomBgFlow.collect {
                if (it is State.Success) {
                    buySuccess()
                }
            }
        }
    }

    fun buySuccess() {
        // Posts true under the live_bus_user_balance key so that anything observing that key
        // learns a purchase finished.
        LiveEventBus.get("live_bus_user_balance", Boolean::class.java).post(true)
        CustomToast.show(if (mType == 1) "续费成功！" else "购买成功！")
        dismissAllowingStateLoss()
    }
}
