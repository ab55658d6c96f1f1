/*
 * Shows a paged ranking for one seat of one room in a dialog, fed by RoomViewModel and drawn
 * through MaiRankAdapter. newInstance puts the room id and seat number into the arguments bundle,
 * and initArgs reads them back. initData requests the first page. Pull-to-refresh and load-more
 * then request again with the current page. initListener collects results from roomMaiRankResult,
 * replaces or appends the list depending on the page, and then advances the counter. The "more"
 * button opens a details activity for the seat's occupant.
 */
package cn.lornenor.room.dialogfragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.room.R
import cn.lornenor.room.activity.MaiCardiacDetailsActivity
import cn.lornenor.room.databinding.RoomDialogMaiRankBinding
import cn.lornenor.room.viewmodel.RoomViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVBDialogFragment::class)
class MaiRankDialogFragment : Hilt_MaiRankDialogFragment<RoomDialogMaiRankBinding>(R.layout.room_dialog_mai_rank) {
    private var room_id: String? = null  // 房间id
    private var pit_number: String? = null  // 坑位号
    /**
     * Next page to request. It is reset to 1 on refresh and advanced by the collector after each
     * successful result. While it is 1, a result replaces the list instead of being appended.
     */
    var page = 1
    private val per_page = 10   // 每页数量
    private val viewModel: RoomViewModel by viewModels()
    private val mAdapter by lazy {
        MaiRankAdapter(R.layout.room_item_mai_rank)
    }

    override fun initArgs() {
        room_id = requireArguments().getString("room_id")
        pit_number = requireArguments().getString("pit_number")
    }

    override fun initView() {
        // Both arguments are required, and an empty or null value closes the dialog.
        if (TextUtils.isEmpty(room_id) || TextUtils.isEmpty(pit_number)) {
            dismiss()
        }
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = mAdapter
        //下拉刷新
        mBinding.srl.setOnRefreshListener {
            page = 1
            // Refresh goes back to page 1 and turns load-more on again before it asks for the
            // first page.
            mBinding.srl.setEnableLoadMore(true)
            viewModel.getRoomMaiRank(room_id, pit_number, page, per_page,)
        }
        //上拉加载
        mBinding.srl.setOnLoadMoreListener {
            // Load-more sends the current page value, which the collector has already advanced
            // past the last loaded page.
            viewModel.getRoomMaiRank(room_id, pit_number, page, per_page,)
        }
    }

    override fun initData() {
        mBinding.tvMai.text = "魅力贡献值"
        viewModel.getRoomMaiRank(room_id, pit_number, page, per_page,)
        mBinding.btnMore.setOnClickListener {
            // 点击更多
            if (TextUtils.isEmpty(room_id) || TextUtils.isEmpty(pit_number)) {
                return@setOnClickListener
            }
            // The check above shows pit_number is not empty here, so the non-null assertion holds.
            val pitInfo = RoomManager.getPitInfo(pit_number!!)
            if (TextUtils.isEmpty(pitInfo.user_id)) {
                return@setOnClickListener
            }
            // Details open only when this dialog's room matches the room RoomManager currently
            // holds. Otherwise the click does nothing.
            if (room_id.equals(RoomManager.roomId)) {
                val intent = Intent(context, MaiCardiacDetailsActivity::class.java)
                intent.putExtra("userId", pitInfo.user_id)
                intent.putExtra("roomId", room_id)
                startActivity(intent)
            }
        }

    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.roomMaiRankResult.collect {
                when (it) {
                    is State.Success -> {
                        // A success with null data is ignored, so the list does not change and the
                        // page does not advance.
                        val data = it.data ?: return@collect
                        // Example: the first response arrives while page is 1, so it replaces the
                        // list and page becomes 2. The next load-more then requests page 2, and
                        // its result is appended.
                        if (page == 1) {
                            mBinding.srl.finishRefresh()
                            mAdapter.setNewInstance(data.toMutableList())
                        } else {
                            mAdapter.addData(data)
                        }
                        page++
                    }

                    else -> {

                    }
                }
                // Whichever branch ran above, a Loading state whose show flag is false stops both
                // the refresh and load-more indicators.
                if (it is State.Loading && !it.show) {
                    mBinding.srl.finishRefresh()
                    mBinding.srl.finishLoadMore()
                }
            }

        }

    }

    companion object {
        /**
         * pit_number defaults to null, which initView treats as missing, so it dismisses the
         * dialog.
         */
        fun newInstance(room_id: String?, pit_number: String? = null): MaiRankDialogFragment {
            val args = Bundle().apply {
                putString("room_id", room_id)
                putString("pit_number", pit_number)
            }
            return MaiRankDialogFragment().apply {
                arguments = args
            }
        }
    }

}
