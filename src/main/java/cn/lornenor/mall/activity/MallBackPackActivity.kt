/*
 * Shows the user's backpack as tabbed category pages and lets the chosen item be put on or taken
 * off. initData requests the backpack categories, and initListener collects that response to build
 * the pager, the tab strip and the drop-down menu, all indexed by the non-null categories in their
 * original order. An event bus channel delivers the picked item, which is kept in
 * selectProductBean; the button then sends an up or down request depending on the item's state.
 * Each successful response updates the button label and the item's state, then posts the item id
 * on a notify channel.
 */
package cn.lornenor.mall.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.BackpackBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.widget.CustomPopWindow
import cn.lornenor.mall.R
import cn.lornenor.mall.adapter.MyProductListAdapter
import cn.lornenor.mall.adapter.ProductListMenuAdapter
import cn.lornenor.mall.databinding.MallActivityBackpackListBinding
import cn.lornenor.mall.viewmodel.MallBackPackViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/moduleMall/MallBackPackActivity")
class MallBackPackActivity :
    BaseVBActivity<MallActivityBackpackListBinding>(R.layout.mall_activity_backpack_list) {
    private val viewModel by viewModels<MallBackPackViewModel>()
    /**
     * Category whose tab is made current once categories arrive; with the default 0 or no matching
     * id, the first tab stays current.
     */
    @JvmField
    var categoryId: Int = 0
    private val productListMenuAdapter by lazy {
        ProductListMenuAdapter()
    }
    /**
     * Last item received from the event bus, or null before any arrives; its state decides which
     * request the button sends.
     */
    var selectProductBean: BackpackBean? = null
    override fun initView() {
        mBinding.tvBuy.text = "立即佩戴"
        // Stays hidden until an item whose id is not -1 is picked.
        mBinding.tvBuy.visibility = View.INVISIBLE
        mBinding.ivMall.setOnClickListener(this::onClick)
        mBinding.tvMall.setOnClickListener(this::onClick)
        mBinding.ivBack.setOnClickListener(this::onClick)
        mBinding.tvBuy.setOnClickListener(this::onClick)
        mBinding.llShowMore.setOnClickListener(this::onClick)
    }

    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_mall,
            R.id.iv_mall -> {
                // Both ids are checked because both views open the same page.
                if (OnClickUtils.isFastDoubleClick(R.id.tv_mall) || OnClickUtils.isFastDoubleClick(
                        R.id.iv_mall
                    )
                ) {
                    return
                }
                ARouter.getInstance().build("/moduleMall/MallProductListActivity")
                    .navigation()
            }
            R.id.tv_buy -> {
                if (OnClickUtils.isFastDoubleClick(R.id.tv_buy)) {
                    return
                }
                // With nothing picked yet, the tap does nothing.
                val product = selectProductBean ?: return
                // State 1 sends a down request; any other state sends an up request.
                if(product.state==1){
                    viewModel.downProduct(product.id.toString())
                }else{
                    viewModel.upProduct(product.id.toString())
                }
            }
            R.id.ll_show_more -> openMenu()
        }
    }
    override fun initData() {
        viewModel.getBackPackCategories("backpack", "")
    }

    private fun openMenu() {
        // The pager position marks the selected menu row, which only lines up because the menu
        // holds the same non-null categories as the pager.
        val index = mBinding.viewPager.currentItem
        mBinding.tvAllName.setTextColor(ContextCompat.getColor(this, cn.lornenor.base.R.color.black))
        mBinding.ivAllArrow.setImageResource(cn.lornenor.base.R.mipmap.ic_arrow_down_white)
        val view = LayoutInflater.from(this).inflate(R.layout.mall_pop_sort_conversation_list, null)
        view.findViewById<RecyclerView>(R.id.id_recycler).apply {
            layoutManager = LinearLayoutManager(this@MallBackPackActivity)
            adapter = productListMenuAdapter
        }
        productListMenuAdapter.selectPosition = index
        // Dismissing the popup puts the arrow back to its right-pointing image.
        CustomPopWindow.PopupWindowBuilder(this).setView(view).setOnDissmissListener {
            mBinding.ivAllArrow.setImageResource(cn.lornenor.base.R.mipmap.mall_arrow_right_white)
        }.create().showAsDropDown(mBinding.llShowMore, 15, 0)
            .also {
                // The listener is set after the popup is shown so it can close that popup: picking
                // a row moves the pager to that position and dismisses the menu.
                productListMenuAdapter.setSelectListener { position ->
                    mBinding.viewPager.currentItem = position
                    it?.dissmiss()
                }
            }

    }


    override fun initListener() {
        // Each collector runs in the lifecycle scope, so it stops when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.mallCategoriesResp.collect { state ->
                if (state is State.Success) {
                    if (state.data.isNullOrEmpty()) {
                        // A null or empty list only sets this limit; no adapter or tabs are set.
                        mBinding.viewPager.offscreenPageLimit = -1
                    } else {
                        // Titles are sized to the non-null count, so writing at categoryIds.size -
                        // 1 fills slots in order with no gaps. For data [A, null, B], titles has
                        // size 2, with A at 0 and B at 1.
                        val titles = arrayOfNulls<String>(state.data!!.count { it != null })
                        val categoryIds: MutableList<Int> = mutableListOf()
                        val parentIds: MutableList<Int> = mutableListOf()
                        // Collect every category; the preselected one's position becomes the current tab
                        var index = 0
                        val categories = state.data
                        if (categories != null) {
                            for ((position, bean) in categories.withIndex()) {
                                if (bean == null) continue
                                categoryIds.add(bean.id)
                                parentIds.add(bean.parent_id)
                                titles[categoryIds.size - 1] = bean.title
                                // If B.id equals categoryId, index becomes 1; a later match
                                // replaces an earlier one.
                                if (bean.id == categoryId) {
                                    index = categoryIds.size - 1
                                    continue
                                }
                            }
                        }
                        // Keeps every category page alive when it is not visible.
                        mBinding.viewPager.offscreenPageLimit = titles.size
                        MyProductListAdapter(
                            this@MallBackPackActivity,
                            "tag_bag",
                            categoryIds,
                            parentIds
                        ).also {
                            mBinding.viewPager.adapter = it
                        }
                        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles)
                        mBinding.slidingTabLayout.currentTab = index
                        mBinding.slidingTabLayout.setTabSpaceEqual(false)
                        // The menu gets the list without null entries, so its row positions
                        // match the pager positions.
                        productListMenuAdapter.setNewInstance(state.data?.filter { it != null }?.toMutableList())
                    }
                }
            }
        }
        // Each picked item replaces the selection. A null event clears the selection but leaves
        // the button as it was.
        LiveEventBus.get("livedata_back_pick", BackpackBean::class.java)
            .observe(this) {
                selectProductBean = it
                if (it != null) {
                    mBinding.tvBuy.visibility = if (it.id == -1) View.INVISIBLE else View.VISIBLE
                    // State 0 and 1 get their two labels; any other state blanks the label.
                    when (it.state) {
                        0 -> mBinding.tvBuy.text = "立即佩戴"
                        1 -> mBinding.tvBuy.text = "取消佩戴"
                        else -> mBinding.tvBuy.text = ""
                    }
                }
            }
        lifecycleScope.launchWhenCreated {
            viewModel.downProductResp.collect{ state ->
                if (state is State.Success) {
                    CustomToast.show("已取消佩戴")
                    mBinding.tvBuy.text = "立即佩戴"
                    // Changing the local state makes the next tap send an up request. The id is
                    // posted so other listeners can refresh.
                    selectProductBean?.state = 0
                    LiveEventBus.get("livedata_back_pick_notify",Int::class.java)
                        .post(selectProductBean?.id)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.upProductResp.collect{ state ->
                if (state is State.Success) {
                    CustomToast.show("已佩戴")
                    mBinding.tvBuy.text = "取消佩戴"
                    // Mirrors the down case: the local state becomes 1, so the next tap sends a
                    // down request.
                    selectProductBean?.state = 1
                    LiveEventBus.get("livedata_back_pick_notify",Int::class.java)
                        .post(selectProductBean?.id)
                }
            }
        }
    }

}
