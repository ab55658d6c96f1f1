/*
 * Shows a centered dialog whose carousel displays banner images loaded from the server. initData
 * asks the view model for banner category 1, and the collector started in initListener receives
 * the result as a State. It converts each successful item into an IndexUrlBannerItem and hands the
 * list to the carousel. Tapping a banner opens the H5 page through ARouter, and the close icon
 * dismisses the dialog.
 */
package cn.lornenor.index.dialog

import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.IndexUrlBannerItem
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.index.R
import cn.lornenor.index.databinding.IndexDialogBannerBinding
import cn.lornenor.index.viewmodel.IndexBannerViewModel
import com.alibaba.android.arouter.launcher.ARouter

class IndexBannerDialogFragment :
    BaseVBDialogFragment<IndexDialogBannerBinding>(R.layout.index_dialog_banner) {

    /**
     * The view model is scoped to this fragment, so its flow and data survive a configuration
     * change of the dialog.
     */
    private val viewModel by viewModels<IndexBannerViewModel>()

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.CENTER)
    }

    override fun initView() {

        // Every carousel item is cast to IndexUrlBannerItem, which only holds because
        // setBannerData below receives that type alone, and is drawn with a corner radius of 12.
        mBinding.banner.loadImage { banner, data, view, position ->
            val bannerItem = data as IndexUrlBannerItem
            ImageLoader.loadCornerRadius(
                view as ImageView, bannerItem.imageUrl,
                12,
            )
        }

        // Navigation happens only when the tapped item's imageUrl is non-empty, and linkUrl is
        // then passed as the "url" extra.
        mBinding.banner.setOnItemClickListener { banner, item, view, position ->
            val bannerItem = item as IndexUrlBannerItem?
            if (bannerItem?.imageUrl?.isNotEmpty() == true) {
                ARouter.getInstance().build("/moduleBase/H5Activity")
                    .withString("url", bannerItem?.linkUrl).navigation()
            }
        }
        mBinding.ivClose.setOnClickListener { dismiss() }
    }

    override fun initData() {
        viewModel.getBanners(1)
    }

    override fun initListener() {
        // The collector suspends while the lifecycle is below CREATED, and only Success states
        // change the carousel.
        lifecycleScope.launchWhenCreated {
            viewModel.bannerListResp.collect {
                when (it) {
                    is State.Success -> {
                        // A null or empty list still reaches setBannerData as an empty list.
                        val bannerList = ArrayList<IndexUrlBannerItem>()
                        if (!it.data.isNullOrEmpty()) {
                            it.data?.forEach { item ->
                                bannerList.add(IndexUrlBannerItem(item?.content, item?.link_url))
                            }
                        }
                        mBinding.banner.setBannerData(
                            R.layout.index_banner_image_item,
                            bannerList
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
