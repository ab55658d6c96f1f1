/*
 * Shows a paged list of point changes for one user in one room, fetched through RoomViewModel. The
 * user and room ids come from the intent and are passed as is, even if null. Pull-to-refresh,
 * load-more and initData all request the current page. The collector in initListener replaces the
 * list and total on page 1, appends on later pages and advances the shared page counter after each
 * non-null success, so that counter decides both what is requested and how the result is shown.
 */
package cn.lornenor.room.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.R
import cn.lornenor.base.bean.UserCardiacItemBean
import cn.lornenor.base.databinding.MeActivityPaymentDetailsBinding
import cn.lornenor.base.net.State
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.room.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVBActivity::class)
class MaiCardiacDetailsActivity : Hilt_MaiCardiacDetailsActivity<MeActivityPaymentDetailsBinding>(R.layout.me_activity_payment_details) {

    private val detailedAdapter by lazy {
        object : BaseQuickAdapter<UserCardiacItemBean, BaseViewHolder>(R.layout.room_item_interaction_detailed) {
            override fun convert(holder: BaseViewHolder, item: UserCardiacItemBean) {
                // A missing value falls back to "0", which then counts as an increase.
                val mCardiac = item.cardiac ?: "0"
                holder.setText(R.id.tv_time, item.created_at ?: "")
                // With no gift name only source_desc is shown; otherwise the source and gift name
                // are joined with a full-width colon.
                if (TextUtils.isEmpty(item.gift_name)) {
                    holder.setText(R.id.tv_name, item.source_desc ?: "")
                } else {
                    holder.setText(R.id.tv_name, (item.source_desc ?: "") + "：" + item.gift_name)
                }
                val mType = holder.getView<TextView>(R.id.tv_type)
                val mTvNum = holder.getView<TextView>(R.id.tv_num)
                mTvNum.text = mCardiac
                // The sign is read from the text itself: "-5" is a decrease and anything else,
                // including "0", is an increase, each with its own label and color.
                if (!mCardiac.startsWith("-")) {
                    mType.text = "增加"
                    mTvNum.setTextColor(Color.parseColor("#FF7A45FF"))
                } else {
                    mType.text = "减少"
                    mTvNum.setTextColor(Color.parseColor("#FFFF707A"))
                }
            }
        }
    }
    private val viewModel: RoomViewModel by viewModels()
    private var userId: String? = null
    private var roomId: String? = null
     /**
      * Next page to request: reset to 1 on refresh and initial load, and advanced only by a
      * successful result.
      */
     var page = 1
    override fun initView() {
        mBinding.toolbarTitle.setTitle("魅力值记录")
        mBinding.llMore.visibility = View.GONE
        mBinding.llTotal.visibility = View.VISIBLE
        val emptyView = CommonEmptyView(this)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.layoutManager = layoutManager
        mBinding.recyclerview.adapter = detailedAdapter
        detailedAdapter.setEmptyView(emptyView)
        userId = intent.getStringExtra("userId")
        roomId= intent.getStringExtra("roomId")
        mBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getCardiacDetails(roomId, userId, page)
        }
        // Load-more reuses page, which the collector has already moved past the last loaded page.
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getCardiacDetails(roomId, userId, page)
        }
    }

    override fun initData() {
        page = 1
        viewModel.getCardiacDetails(roomId, userId,page)
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.roomCardiacDetailsResult.collect {
                when (it) {
                    is State.Success -> {
                        // A success with null data is dropped, so page is not advanced.
                        val mData = it.data ?: return@collect
                        val list = mData.list ?: arrayListOf()
                        // Page is checked before it is incremented: after the first page arrives
                        // page becomes 2, so the next result is appended.
                        if (page == 1) {
                            mBinding.tvTatal.visibility = View.VISIBLE
                            mBinding.tvTatal.text = mData.cardiac ?: "0"
                            mBinding.smartRefreshLayout.finishRefresh()
                            // The list is copied into a mutable list because the adapter appends
                            // to it on later pages.
                            detailedAdapter.setNewInstance(list.toMutableList())
                        } else {
                            detailedAdapter.addData(list)
                        }
                        page++
                    }
                    else -> {

                    }
                }
                // Load-more is finished only here, when a Loading state arrives with show false; a
                // success ends only the refresh.
                if (it is State.Loading) {
                    if (!it.show) {
                        mBinding.smartRefreshLayout.finishRefresh()
                        mBinding.smartRefreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

}
