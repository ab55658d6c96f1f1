/*
 * Shows a searchable, paged list of friends so the user can pick one recipient for a product gift,
 * then sends the gift once the balance covers the price. The arguments from newInstance give the
 * position, price and product ids used for requests. initData asks the view model for the balance
 * and the first page; pull-to-refresh and every edit of the query box ask for the first page
 * again. Replies come back on separate view-model flows for refresh, load-more, purchase and
 * balance, and each one updates the adapter or the refresh layout. The chosen friend lives in
 * mAdapter.currentFriendId, which both the list callbacks and sendProduct read and write.
 */
package cn.lornenor.mall.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.FriendsBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.mall.R
import cn.lornenor.mall.adapter.FriendItemAdapter
import cn.lornenor.mall.databinding.MallFragmentGiftFriendBinding
import cn.lornenor.mall.viewmodel.GiftFriendViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GiftFriendFragment :
    BaseVBFragment<MallFragmentGiftFriendBinding>(R.layout.mall_fragment_gift_friend) {

    companion object {
        /**
         * Packs the values into a Bundle under the keys that initArgs reads back; null strings are
         * stored as given.
         */
        fun newInstance(position: Int, priceId: String?, productId: String?, price: String?) =
            GiftFriendFragment().apply {
                val args = Bundle()
                args.putInt("position", position)
                args.putString("priceId", priceId)
                args.putString("productId", productId)
                args.putString("price", price)
                arguments = args
            }
    }

    private var position = 0
    private var priceId: String? = null
    private var productId: String? = null
    private var price: String? = null
    /**
     * Stays null until balanceResp succeeds, and sendProduct reads null as "0".
     */
    internal var balanceValue: String? = null

    /**
     * Holds the friend list and currentFriendId, the selected recipient that sendProduct sends to.
     */
    internal val mAdapter by lazy { FriendItemAdapter() }

    private val viewModel: GiftFriendViewModel by viewModels()

    override fun initArgs() {
        super.initArgs()
        // requireArguments throws if the fragment has no arguments bundle; a missing "position"
        // key reads as 0.
        position = requireArguments().getInt("position")
        priceId = requireArguments().getString("priceId")
        productId = requireArguments().getString("productId")
        price = requireArguments().getString("price")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the soft-input mode on the whole activity window, so the keyboard opened by the
        // query field pans the window instead of resizing it.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initView() {
        mBinding.emptyView.setContent("查无此人~")
        mBinding.rvFriend.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvFriend.adapter = mAdapter
        mBinding.tvSend.setOnClickListener(::onClick)
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The false flag asks for the next page for the current query; its reply comes on
                // friendsLoadMoreResp, not friendsRefreshResp.
                viewModel.getFriendsData(position, mBinding.editQuery.text.toString(), false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshFriends()
            }

        })
        mBinding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit requests the first page with the full current text, so typing "abc"
                // sends three requests.
                refreshFriends()
            }

        })

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as FriendsBean.ListBean?
            when (view.id) {
                R.id.radio_button -> {
                    // Only a check event changes the selection; notifyDataSetChanged then rebinds
                    // every row after currentFriendId changes.
                    if (view is RadioButton && view.isChecked) {
                        mAdapter.currentFriendId = item?.realUserId
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initData() {
        // Both requests start together, so their replies can arrive in either order.
        viewModel.getBalance()
        refreshFriends()
    }

    private fun refreshFriends() {
        viewModel.getFriendsData(position, mBinding.editQuery.text.toString(), true)
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.friendsRefreshResp.collect {
                if (it is State.Success<FriendsBean>) {
                    // With a first page of [A, B], A is preselected; an empty page sets "" so that
                    // sendProduct shows the pick-a-friend toast.
                    if (it.data?.list?.isNotEmpty() == true) {
                        mAdapter.currentFriendId = it.data?.list?.get(0)?.realUserId
                    } else {
                        mAdapter.currentFriendId = ""
                    }
                    mAdapter.setNewData(it.data?.list)
                    mBinding.emptyView.visibility =
                        if (it.data?.list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    mBinding.smartRefresh.visibility =
                        if (it.data?.list.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                // Only a Loading state with show false stops the refresh animation; Success and
                // Error do not stop it here.
                if (it is State.Loading && !it.show) {
                    mBinding.smartRefresh.finishRefresh()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.friendsLoadMoreResp.collect {
                if (it is State.Success) {
                    // A null list appends nothing and then counts as "no more data" below.
                    mAdapter.addData(it.data?.list ?: arrayListOf())
                    if (it.data?.list.isNullOrEmpty()) {
                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.smartRefresh.finishLoadMore(true)
                    }
                }
                if (it is State.Error) {
                    mBinding.smartRefresh.finishLoadMore(false)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.buyProductResp.collect {
                if (it is State.Success) {
                    CustomToast.show("赠送成功")
                    // Posts 0 under "livedata_send_friend" so that observers elsewhere can react
                    // to a finished gift.
                    LiveEventBus.get<Int>("livedata_send_friend").post(0)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.balanceResp.collect {
                if (it is State.Success<String>) {
                    // A success with null data is stored as "0".
                    balanceValue = it.data ?: "0"
                }
            }
        }
    }


    private fun onClick(view: View?) {
        // A second tap within the interval that OnClickUtils treats as a fast double click is
        // ignored.
        if (OnClickUtils.isFastDoubleClick()) return
        when (view?.id) {
            R.id.tv_send -> {
                sendProduct()
            }
        }
    }

    private fun sendProduct() {
        // Both an empty selection and an empty list show the same toast and send nothing.
        if (mAdapter.currentFriendId.isNullOrEmpty().not()) {
            if (mAdapter.data.isNullOrEmpty()) {
                CustomToast.show("请选择要赠送的好友")
                return
            }
            try {
                // With a price of "30" and a balance of "20", 30.0 > 20.0, so the no-balance
                // dialog opens and no request is sent. A null price or balance counts as 0.
                if ((price ?: "0").toDouble() > (balanceValue ?: "0").toDouble()) {
                    DialogUtils.showNoBalance()
                    return
                }
            } catch (ex: Exception) {
                // If the price or balance does not parse as a number, the exception is only
                // printed, and the code goes on to buyProduct.
                ex.printStackTrace()
            }
            viewModel.buyProduct(productId, priceId, mAdapter.currentFriendId)
        } else {
            CustomToast.show("请选择要赠送的好友")
        }
    }
}
