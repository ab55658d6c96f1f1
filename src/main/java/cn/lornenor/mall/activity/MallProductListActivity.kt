/*
 * Runs a shop screen: a tab strip of product categories bound to a ViewPager2, a drop-down grid
 * for jumping between categories, and a preview of the chosen product. At start it asks
 * GiftFriendViewModel for categories, and a successful reply fills `list` and builds one page per
 * category. A product posted on the "livedata_product_all" event bus either clears the preview
 * (null) or requests its detail, whose success shows the buy bar and dresses the preview by the
 * current category id. Menu, preview and purchase all index `list` by the pager's current item, so
 * they depend on the categories having arrived first.
 */
package cn.lornenor.mall.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.MallCategoryBean
import cn.lornenor.base.bean.RecommendItemDataBean
import cn.lornenor.base.net.NetGetActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.widget.CustomPopWindow
import cn.lornenor.mall.R
import cn.lornenor.mall.adapter.MyProductListAdapter
import cn.lornenor.mall.adapter.ProductListMenuAdapter
import cn.lornenor.mall.databinding.MallActivityProductListBinding
import cn.lornenor.mall.dialog.BuyItemDialogFragment
import cn.lornenor.mall.viewmodel.GiftFriendViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * ARouter path under which other modules open this screen by route string.
 */
@Route(path = "/moduleMall/MallProductListActivity")
class MallProductListActivity: BaseVBActivity<MallActivityProductListBinding>(R.layout.mall_activity_product_list) {

    @JvmField
    var type: String? = null
    @JvmField
    var category = 0
    @JvmField
    var data: String? = null
    /**
     * Built once and reused for every menu opening, so each opening overwrites its selected
     * position, data and listener.
     */
    private val productListMenuAdapter: ProductListMenuAdapter by lazy {
        ProductListMenuAdapter()
    }

    /**
     * Last product posted on the event bus; null means nothing is chosen, which clickToBuy answers
     * with a toast.
     */
    private var selectProductBean: RecommendItemDataBean? = null

    val viewModel: GiftFriendViewModel by viewModels()

    override fun initView() {
        // Adds a top margin equal to the status bar height so the toolbar sits below it.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        mBinding.ivBack.setOnClickListener(this::onClick)
        mBinding.llShowMore.setOnClickListener(this::onClick)
        mBinding.tvBuy.setOnClickListener(this::onClick)
        mBinding.ivKnapsack.setOnClickListener(this::onClick)
        mBinding.tvSkip.setOnClickListener(this::onClick)
    }

    /**
     * Single dispatcher for the five views wired in initView; clicks from any other id fall
     * through and do nothing.
     */
    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.ll_show_more -> openMenu()
            R.id.tv_buy -> clickToBuy()
            R.id.iv_knapsack ->{
                ARouter.getInstance().build("/moduleMall/MallBackPackActivity").navigation()
            }
            R.id.tv_skip -> {
                // Stops the ride animation before hiding its group; INVISIBLE keeps the group's
                // layout space.
                mBinding.svgRide.closeEffect()
                mBinding.groupRide.visibility = View.INVISIBLE
            }
        }
    }

    override fun initData() {
        // The reply arrives through mallCategories, collected in initListener, which then calls
        // setCategory.
        viewModel.getCategories("", "")
    }

    /**
     * Marks the current page in a three-column grid and shows it under llShowMore, shifted 15 px
     * horizontally; picking an entry dismisses the popup and moves the pager to that index.
     */
    private fun openMenu() {
        val currentItem = mBinding.viewPager.currentItem
        mBinding.tvAllName.setTextColor(ContextCompat.getColor(this, cn.lornenor.base.R.color.black))
        mBinding.ivAllArrow.setImageResource(cn.lornenor.base.R.mipmap.ic_arrow_down_white)
        // 分类选择弹窗视图
        val view = LayoutInflater.from(this)
            .inflate(
                R.layout.mall_pop_sort_conversation_list,
                null
            )
        view.findViewById<RecyclerView>(R.id.id_recycler).apply {
            layoutManager = GridLayoutManager(this@MallProductListActivity, 3)
            adapter = productListMenuAdapter
        }

        productListMenuAdapter.selectPosition = currentItem
        // The adapter receives a copy of the categories, so later changes to `list` do not reach
        // an open menu.
        productListMenuAdapter.setNewInstance(list?.toMutableList())

        val window = CustomPopWindow.PopupWindowBuilder(this)
            .setView(view)
            .setOnDissmissListener {
                mBinding.ivAllArrow.setImageResource(cn.lornenor.base.R.mipmap.mall_arrow_right_white)
            }
            .create()
            .showAsDropDown(mBinding.llShowMore, 15, 0)
        // Set after the window exists so the callback can dismiss it; each opening replaces the
        // previous listener.
        productListMenuAdapter.setSelectListener(object : ProductListMenuAdapter.SelectListener {
            override fun select(position: Int) {
                window.dissmiss()
                mBinding.viewPager.currentItem = position
            }
        })
    }



    override fun initListener() {
        super.initListener()


        // Shows the confirm dialog only while NetGetActivity().getActivity() is this screen;
        // confirming calls abnormalFace, whose reply arrives through faceOpenResp below.
        LiveEventBus.get<Boolean>("face_account_open").observe(this
        ) {
            if (NetGetActivity().getActivity() is MallProductListActivity) {
                val dialog = CommonNewsDialog(this)
                dialog.setData(
                    "\u5f53\u524d\u8d26\u53f7\u6d88\u8d39\u9700\u4eba\u8138\u8ba4\u8bc1", "", "\u53bb\u8ba4\u8bc1", "\u53d6\u6d88",
                    object : CommonNewsDialog.OnClickListener {
                        override fun onDefineClick() {
                            dialog.dismiss()
                            viewModel.abnormalFace()
                        }

                        override fun onCancelClick() {
                            dialog.dismiss()
                        }
                    })
                dialog.show()
            }
        }
        lifecycleScope.launchWhenCreated {
            // On success opens the web route with the url from the reply; every other state is
            // ignored.
            viewModel.faceOpenResp.collect {
                when (it) {
                    is State.Success -> {
                        ARouter.getInstance().build("/moduleBase/H5ActivityRealLogin")
                            .withString("url", it.data?.url).navigation()
                    }
                    else -> {}
                }
            }
        }

        LiveEventBus.get(
            "livedata_product_all", RecommendItemDataBean::class.java)
            .observe(this) {
                selectProductBean = it
                // A null selection resets the preview: hides the buy bar and name, removes the
                // special effect, and sets the default type to the current category id, or 0 if
                // that entry is null.
                if (it == null) {
                    mBinding.llBuy.visibility = View.INVISIBLE
                    mBinding.dressView.setNameVisibility(View.INVISIBLE)
                    mBinding.dressView.removeSpecial()
                    val type = list!![mBinding.viewPager.currentItem]?.id ?: 0
                    mBinding.dressView.setDefaultType(type)
                } else {
                    viewModel.getProductDetail(
                        it.id.toString(),
                        it.category_id.toString()
                    )
                }
            }
        lifecycleScope.launchWhenCreated {
            // On success the current category id picks the preview type; type 2 also loops the
            // ride animation loaded from special.ride.material, after closing any running one,
            // while other types hide the ride group.
            viewModel.productDetailResp.collect {
                when (it) {
                    is State.Success -> {
                        // 显示购买按钮ll_buy
                        mBinding.llBuy.visibility = View.VISIBLE
                        //  先赋值
                        val type = list!![mBinding.viewPager.currentItem]?.id ?: 0
                        mBinding.dressView.setType(type, it.data?.info)
                        mBinding.dressView.setNameVisibility(View.VISIBLE)

                        if (type == 2){
                            mBinding.svgRide.setLoop(true)
                            mBinding.groupRide.visibility = View.VISIBLE
                            val special = it.data?.info?.special
                            mBinding.svgRide.closeEffect()
                            mBinding.svgRide.load(special?.ride?.material)
                        }else{
                            mBinding.groupRide.visibility = View.INVISIBLE
                        }
                    }
                    else -> {}
                }
            }
        }


        lifecycleScope.launchWhenCreated {
            viewModel.mallCategories.collect {
                when (it) {
                    is State.Success -> {
                        setCategory(it.data)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Categories from the last successful reply; page i of the pager corresponds to list[i].
     */
    @JvmField
    var list: List<MallCategoryBean>? = null
    /**
     * Stores the list even when null or empty, then returns without touching the pager. Otherwise
     * it builds index-aligned titles, ids and parent ids, with null ids becoming 0; for two
     * categories with ids 5 and 7 under parent 1 this gives ids [5, 7], parentsIds [1, 1] and two
     * pages.
     */
    fun setCategory(list: List<MallCategoryBean>?) {
        this.list = list
        if(list.isNullOrEmpty()){
            return
        }

        val size = list?.size ?: 0
        val titles = arrayOfNulls<String>(size)
        val ids = arrayListOf<Int>()
        val parentsIds = arrayListOf<Int>()
        list?.forEachIndexed { index, mallFenLeiBean ->
            titles[index] = mallFenLeiBean?.title
            ids.add(mallFenLeiBean?.id ?: 0)
            parentsIds.add(mallFenLeiBean?.parent_id?:0)
        }
        if (list?.isNotEmpty() == true) {
            // A limit equal to the page count keeps every category page alive once created.
            mBinding.viewPager.offscreenPageLimit = size
            mBinding.viewPager.adapter = MyProductListAdapter(this, "tag_all", ids, parentsIds)
            // 绑定TabLayout和ViewPager2
            mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles)
            // Selects the first tab without animation after each rebuild.
            mBinding.slidingTabLayout.setCurrentTab(0, false)
        }


    }

    /**
     * Rejects a purchase with a toast when no product is chosen and ignores rapid repeat taps
     * keyed on the buy button id. It then opens the buy dialog with the product id (0 if null),
     * the current category's parent id (0 if null), the same "tag_all" tag handed to
     * MyProductListAdapter, and true.
     */
    private fun clickToBuy() {
        selectProductBean ?: run {
            CustomToast.show("\u8bf7\u5148\u9009\u62e9\u5546\u54c1")
            return
        }
        if (OnClickUtils.isFastDoubleClick(R.id.tv_buy)) {
            return
        }
        val selectProduct = selectProductBean?.id ?: 0
        val type = list!![mBinding.viewPager.currentItem]
        DialogUtils.showDialogFragment(
            BuyItemDialogFragment.newInstance(
                selectProduct,
                type?.parent_id ?: 0,
               "tag_all",
                true
            ), supportFragmentManager
        )
    }

}
