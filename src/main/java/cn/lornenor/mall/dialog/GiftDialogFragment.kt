/*
 * Shows a tapped item's title and description in a dialog anchored to the bottom of the screen,
 * then fetches that product's detail and replaces the text with what comes back. The route injects
 * `data`, `initView` fills in the item's own text at once, `initData` requests the detail by id,
 * and `initListener` collects the response state. A successful response refreshes the text,
 * configures `dressView` and stores the activity URL. The "get it" button uses that stored URL to
 * open an H5 page.
 */
package cn.lornenor.mall.dialog

import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.RecommendItemDataBean
import cn.lornenor.base.net.State
import cn.lornenor.mall.R
import cn.lornenor.mall.databinding.MallDialogFragmentGiftBinding
import cn.lornenor.mall.viewmodel.GiftDialogViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/moduleMall/GiftDialogFragment")
class GiftDialogFragment :
    BaseVBDialogFragment<MallDialogFragmentGiftBinding>(R.layout.mall_dialog_fragment_gift) {

    /**
     * The tapped item, from the route's "data" extra (injected when the view is created).
     */
    @Autowired
    @JvmField
    var data: RecommendItemDataBean? = null
    /**
     * This is set only from a successful detail response, so it stays null until the detail
     * arrives.
     */
    private var activeUrl: String? = null

    private val viewModel: GiftDialogViewModel by viewModels()

    companion object {
        fun newInstance(): GiftDialogFragment {
            return GiftDialogFragment()
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
    }


    override fun initView() {
        // This is placeholder text from the passed item, which the fetched detail overwrites. It
        // is empty when no item was passed.
        mBinding.tvTitle.text = data?.title ?: ""
        mBinding.tvDesc.text = data?.desc ?: ""

        mBinding.tvToGetIt.setOnClickListener {
            // A null or empty URL makes the tap do nothing, which covers any tap before the detail
            // loads.
            if (!activeUrl.isNullOrEmpty()) {
                ARouter.getInstance().build("/moduleBase/H5Activity")
                    .withString("title", "活动礼物")
                    .withString("url", activeUrl)
                    .navigation()
            }
        }
    }

    override fun initData() {
        // Without an item the id reads "null", which matches no product.
        viewModel.getProductDetail(data?.id.toString(), "22")
    }

    override fun initListener() {

        lifecycleScope.launchWhenCreated {
            // Only `Success` states are handled, so other states leave the current text in place.
            viewModel.productDetailResp.collect {
                if (it is State.Success) {
                    val info = it.data?.info
                    mBinding.tvTitle.text = info?.title ?: ""
                    mBinding.tvDesc.text = info?.desc ?: ""
                    // This falls back to 0 when the response has no info or no category.
                    val category_id = info?.category_id ?: 0

                    // `info` is passed on even when it is null.
                    mBinding.dressView.setType(category_id, info)

                    activeUrl = info?.active_url
                }
            }
        }
    }


}
