/*
 * Shows a dialog anchored to the bottom of the screen that holds a tabbed pager. Its pages are
 * built from a product id, an id and a price. `newInstance` packs the three values into the
 * arguments, `initArgs` reads them back into fields, and `initView` hands those fields to the
 * pager adapter. Any value posted on the "livedata_send_friend" bus channel closes the dialog.
 */
package cn.lornenor.mall.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.mall.R
import cn.lornenor.mall.adapter.SendGiftToFriendAdapter
import cn.lornenor.mall.databinding.MallDialogFragmentSendGiftToFirendBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class SendGiftToFriendDialogFragment :
    BaseVBDialogFragment<MallDialogFragmentSendGiftToFirendBinding>(R.layout.mall_dialog_fragment_send_gift_to_firend) {

    /**
     * These three fields are filled from the arguments in `initArgs`. Each is null when its key
     * was passed as null.
     */
    private var productId: String? = null
    private var id: String? = null
    private var price: String? = null

    companion object {
        fun newInstance(
            product_id: String?, id: String?, price: String?
        ): SendGiftToFriendDialogFragment {
            // These keys must match the ones read in `initArgs`.
            val args = Bundle().apply {
                putString(
                    "product_id", product_id
                )
                putString(
                    "id", id
                )
                putString(
                    "price", price
                )
            }
            val fragment = SendGiftToFriendDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initArgs() {
        super.initArgs()
        // `requireArguments` throws if the fragment was built with the plain constructor instead
        // of `newInstance`.
        id = requireArguments().getString("id")
        productId = requireArguments().getString("product_id")
        price = requireArguments().getString("price")
    }

    override fun initData() {}

    override fun initView() {

        // This keeps up to three pages on each side of the current one alive, so switching tabs
        // does not rebuild them.
        mBinding.viewpager.offscreenPageLimit = 3
        mBinding.viewpager.adapter =
            SendGiftToFriendAdapter(childFragmentManager, productId, id, price)
        mBinding.slidingTabLayout.setViewPager(mBinding.viewpager)
        mBinding.slidingTabLayout.setCurrentTab(0)
    }

    override fun initListener() {

        // The observer is bound to the view lifecycle, so it is removed with the dialog's view.
        // Any posted number, whatever its value, dismisses the dialog.
        LiveEventBus.get<Int>("livedata_send_friend").observe(viewLifecycleOwner) {
            dismiss()
        }

    }
}
