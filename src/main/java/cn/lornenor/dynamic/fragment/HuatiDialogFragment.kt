/*
 * Shows a screen-sized dialog pinned to the bottom that lists topics loaded by
 * DynamicListViewModel and reports the tapped one to other screens through LiveEventBus. initView
 * starts the load and attaches the adapter. initListener collects the view model's result flow and
 * fills the adapter. Tapping an item posts its title and id, then closes the dialog. Tapping the
 * root view also closes it.
 */
package cn.lornenor.dynamic.fragment

import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.bean.DynamicTabList
import cn.lornenor.base.net.State
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.HuatiAdapter
import cn.lornenor.dynamic.databinding.HuatiDialogBinding
import cn.lornenor.dynamic.viewmodel.DynamicListViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

class HuatiDialogFragment :
    BaseVBDialogFragment<HuatiDialogBinding>(R.layout.huati_dialog),
    OnItemClickListener {
    /**
     * viewModels() scopes the view model to this fragment, so each dialog instance loads its own
     * list.
     */
    private val viewModel: DynamicListViewModel by viewModels()

    val mAdapter = HuatiAdapter()

    override fun initData() {

    }

    override fun initView() {
        viewModel.getRecommendRoomList()
        mAdapter.setOnItemClickListener(this)
        mBinding.recyclerview.adapter = mAdapter

    }

    override fun initListener() {
        mBinding.rlRoot.setOnClickListener(this::dismissDialog)
        // The block runs only while the lifecycle is at least CREATED and is cancelled with it.
        lifecycleScope.launchWhenCreated {
            viewModel.recommendRoomListResult.collect { state ->
                when (state) {
                    is State.Success -> {
                        val body = state.data
                        body?.let {
                            // Null or empty results and non-success states leave the adapter's
                            // current items untouched.
                            if (!it.isEmpty()) {
                                mAdapter.setNewInstance(it.toMutableList())
                            }

                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun dismissDialog(view: View?) {
        dismissAllowingStateLoss()
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds only while the adapter's items are DynamicTabList, otherwise it throws
        // ClassCastException.
        val data = adapter.data[position] as DynamicTabList
        // Sends the chosen topic as "title,id"
        LiveEventBus.get("task2_result", String::class.java).post("${data.title},${data.id}")
        // The AllowingStateLoss variant avoids IllegalStateException if the host state was already
        // saved.
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(): HuatiDialogFragment {
            return HuatiDialogFragment()
        }
    }
}
