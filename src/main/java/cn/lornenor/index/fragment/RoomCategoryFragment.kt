/*
 * Shows a paged room list for one category, fetching pages through RoomListViewModel and feeding
 * them to a RoomListAdapter with a header view. Requests come from initData, pull-to-refresh,
 * load-more and a scroll listener that prefetches near the bottom, each passing the current page,
 * id and bizTypeId. initListener collects normalRoomList, replacing the list when page is 1 and
 * appending otherwise, and advances page after each non-empty success. isToLoad is shared by
 * initData, the scroll listener and the collector to hold off duplicate requests; it also stays
 * true after an empty page. newInstance stores the two arguments that initView reads back.
 */
package cn.lornenor.index.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.lornenor.base.BaseApp
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.RecommendRoomItemBean
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.index.R
import cn.lornenor.index.adapter.RoomListAdapter
import cn.lornenor.index.databinding.FragmentCategoryRoomBinding
import cn.lornenor.index.databinding.HeaderViewPatryHomeBinding
import cn.lornenor.index.viewmodel.RoomListViewModel

import com.google.android.material.imageview.ShapeableImageView

class RoomCategoryFragment : BaseVBFragment<FragmentCategoryRoomBinding>(R.layout.fragment_category_room) {
    private var id: String? = null

    private var bizTypeId: String? = null
    private val mAdapter: RoomListAdapter by lazy {
        RoomListAdapter()
    }
    /**
     * Next page to request: starts at 1, is reset to 1 by refresh and initData, and only the
     * collector advances it.
     */
    private var page = 1
    private val viewModel: RoomListViewModel by viewModels()
    /**
     * True while a request from initData or the scroll prefetch is pending, or after an empty
     * result; refresh and load-more ignore it.
     */
    private var isToLoad = false

    /**
     * Assigned in initView; the collector touches it on page 1, so initView must run before any
     * success arrives.
     */
    private lateinit var headerBinder: HeaderViewPatryHomeBinding
    override fun initView() {
        id = requireArguments().getString("id")
        bizTypeId = requireArguments().getString("biz_type_id")

        headerBinder = DataBindingUtil.inflate(layoutInflater, R.layout.header_view_patry_home, null, false)

        // With no category id the adapter is told it is showing the all tab.
        mAdapter.isAllTab = id.isNullOrEmpty()

        mBinding.rvRoom.setItemViewCacheSize(6)
        mBinding.rvRoom.setHasFixedSize(true)
        mBinding.rvRoom.layoutManager = LinearLayoutManager(context)
        mBinding.rvRoom.adapter = mAdapter

        // Resetting page to 1 makes the collector replace the list rather than append.
        mBinding.srl.setOnRefreshListener {
            page = 1
            viewModel.getNormalRooms(id, page, bizTypeId)
        }
        mBinding.srl.setOnLoadMoreListener {
            // page was already advanced by the collector after the last non-empty page, so this
            // asks for the following one.
            viewModel.getNormalRooms(id, page, bizTypeId)
        }
        val childAt: NestedScrollView? = mBinding.srl.getChildAt(0) as? NestedScrollView
        // 向下滚动接近底部时预加载下一页
        childAt?.setOnScrollChangeListener { nsv: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
            if (y <= oldY) {
                return@setOnScrollChangeListener
            }
            if (isToLoad) {
                return@setOnScrollChangeListener
            }

            //获取子view
            val contentView = nsv.getChildAt(0) ?: return@setOnScrollChangeListener
            var calculatedHeight = contentView.measuredHeight
            val scrollViewMeasuredHeight = nsv.measuredHeight
            // Remaining distance below the viewport: for example, content 3000, viewport 1000 and
            // y 1200 give 3000 - (1000 + 1200) = 800.
            calculatedHeight -= scrollViewMeasuredHeight + y

            //两个之差  表示 快到底部了
            if (calculatedHeight in 1..(scrollViewMeasuredHeight * 1.5).toInt()) {
                isToLoad = true
                viewModel.getNormalRooms(
                    id, page, bizTypeId
                )
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            RouteUtils.joinRoom(item?.room_id)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean: RecommendRoomItemBean? = mAdapter.data[position]
            // Copying needs a non-empty room_code; null beans or codes are ignored.
            if (bean == null || bean.room_code?.isNotEmpty() != true) return@setOnItemChildClickListener
            //复制到剪切板
            //获取ClipboardManager 系统服务
            val cmb = BaseApp.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val textCd = ClipData.newPlainText("text", bean.room_code)
            cmb.setPrimaryClip(textCd)
            CustomToast.show("已复制到粘贴板")
        }
        mAdapter.addHeaderView(headerBinder.root)
    }

    /**
     * Runs the first load only if no guarded request is pending, always starting from page 1.
     */
    @Synchronized
    override fun initData() {
        if (!isToLoad) {
            isToLoad = true
            page = 1
            viewModel.getNormalRooms(id, page, bizTypeId)
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.normalRoomList.collect {
                if (it is State.Success) {
                    // isToLoad clears only on a non-empty page, so an empty or null result halts
                    // prefetch and initData.
                    if (it.data.isNullOrEmpty()) isToLoad = true
                    else isToLoad = false;
                    // A null list leaves the adapter as it was.
                    if (it.data == null) return@collect
                    //数据请求成功,先清空列表
                    if (page == 1) {
                        headerBinder.llHead.visibility = View.GONE
                        val list = ArrayList<RecommendRoomItemBean>()
                        it.data?.let { rooms -> list.addAll(rooms) }
                        mAdapter.setNewInstance(list)
                        mBinding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        mBinding.rvRoom.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                        mBinding.srl.finishRefresh()
                    } else {
                        mAdapter.data?.addAll(it.data!!)
                        mAdapter.notifyDataSetChanged()
                        mBinding.srl.finishLoadMore()
                    }
                    // page advances only when rows arrived, so an empty page is requested again on
                    // the next load-more.
                    if (it.data!!.isNotEmpty()) page++
                }
                // A Loading state with show false ends both the refresh and load-more indicators.
                if (it is State.Loading && !it.show) {
                    mBinding.srl.finishLoadMore()
                    mBinding.srl.finishRefresh()
                }
            }
        }

    }

    private fun setRoomView(
        roomData: RecommendRoomItemBean?,
        ivImg: ShapeableImageView,
        tvName: TextView,
        tvNum: TextView,
        clickView: View,
        tvType: ImageView?,
    ) {
        // Same binding with isWeek passed as false.
        setRoomView(roomData, ivImg, tvName, tvNum, clickView, tvType, false)
    }


    private fun setRoomView(
        roomData: RecommendRoomItemBean?,
        ivImg: ShapeableImageView,
        tvName: TextView,
        tvNum: TextView,
        clickView: View,
        tvType: ImageView?,
        isWeek: Boolean,
    ) {
        ImageLoader.loadImage(context, ivImg, roomData?.cover_picture ?: "")
        // Missing popularity reads as "0" and a missing name as empty text.
        tvNum.text = roomData?.popularity ?: "0"
        tvName.text = roomData?.room_name ?: ""
        if (!TextUtils.isEmpty(roomData?.tag_img)) {
            tvType?.visibility = View.GONE
            ImageLoader.loadImage(context, tvType, roomData?.tag_img)
        } else {
            tvType?.visibility = View.GONE
        }
        clickView.setOnClickListener {
            // A room_id of "0" shows a toast instead of joining a room.
            if (roomData?.room_id == "0") {
                CustomToast.show("未找到优质房间，请稍后再试")
                return@setOnClickListener
            }
            RouteUtils.joinRoom(roomData?.room_id.toString())

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String?, bizTypeId: String? = null): RoomCategoryFragment {
            val fragment = RoomCategoryFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("biz_type_id", bizTypeId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
