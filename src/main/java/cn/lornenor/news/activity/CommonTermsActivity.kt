/*
 * Shows the user's saved common phrases in a list and lets them add, edit, delete and reorder
 * them. Lists, sort results and delete results come from CallWordsViewModel. After a successful
 * sort or delete, the screen posts the "live_bus_common_terms" event, and its own observer of that
 * event reloads the list from the view model. The sort button toggles a mode: entering it flags
 * every item and enables dragging, and leaving it clears the flags and submits the new order as
 * JSON.
 */
package cn.lornenor.news.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.CommonWordsBean
import cn.lornenor.base.bean.CommonWordsResp
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.widget.CommonEmptyView
import cn.lornenor.news.R
import cn.lornenor.news.adapter.CommonTermsAdapter
import cn.lornenor.news.databinding.ActivityCommonTermsBinding
import cn.lornenor.news.viewmodel.CallWordsViewModel
import cn.lornenor.news.widget.ItemTouchHelperCallBack
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/** 常用语设置 */
class CommonTermsActivity : BaseVBActivity<ActivityCommonTermsBinding>(R.layout.activity_common_terms) {
    private val viewModel by viewModels<CallWordsViewModel>()
    private val mAdapter by lazy {
        CommonTermsAdapter()
    }
    /**
     * True while sort mode is active; only the llSort click handler toggles it.
     */
    private var isShow = false
    /**
     * Created in initView but attached to recyclerView only when sort mode starts, so dragging is
     * off until then.
     */
    private var itemTouchHelper: ItemTouchHelper? =null
    override fun initView() {
        mAdapter.setEmptyView(CommonEmptyView(this).apply {
            setContent("还没有常用语哦~")
        })
        mBinding.recyclerView.adapter = mAdapter
        itemTouchHelper = ItemTouchHelper(ItemTouchHelperCallBack())

    }

    override fun initData() {
        viewModel.commonWordsList()
    }

    override fun initListener() {
        // Any post on this key triggers a fresh load, including the posts this screen makes after
        // sorting or deleting; the Boolean payload is ignored.
        LiveEventBus.get("live_bus_common_terms", Boolean::class.java).observe(this) {
            viewModel.commonWordsList()
        }
        lifecycleScope.launchWhenCreated {
            viewModel.commonWordsListResp.collect {
                // Only Success updates the list; other states leave the current rows in place.
                if (it is State.Success) {
                    setData(it.data)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.sortCommonWordsResp.collect {
                if (it is State.Success) {
                    CustomToast.show("排序成功")
                    //刷新列表
                    LiveEventBus.get("live_bus_common_terms", Boolean::class.java).post(true)
                }
                // When a sort fails, reloading brings the list back to the server's order and
                // drops the local drag order.
                if (it is State.Error) {
                    viewModel.commonWordsList()
                }
            }
        }
        // The emitted value is the adapter position given to deleteCommonWords, so the row is
        // removed locally before the reload arrives.
        viewModel.deleteCommonWordsResp.observe(this) {
            mAdapter.removeAt(it!!)
            CustomToast.show("删除成功")
            //刷新列表
            LiveEventBus.get("live_bus_common_terms", Boolean::class.java).post(true)

        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.llSort.setOnClickListener {
            // With no rows there is nothing to reorder, so sort mode is not entered.
            if (mAdapter.data.isEmpty()) {
                return@setOnClickListener
            }
            isShow = !isShow
            if (isShow) {
                mAdapter.data.forEach {
                    it.isShow = true
                }
                mAdapter.notifyDataSetChanged()
                itemTouchHelper?.attachToRecyclerView(mBinding.recyclerView)
            } else {
                mAdapter.data.forEach {
                    it.isShow = false
                }
                mAdapter.notifyDataSetChanged()
                val list = mAdapter.data
                //提交服务器 排序
                val commonWordsList = arrayListOf<CommonWordsBean>()
                commonWordsList.clear()
                list.forEach {
                    // Only id and sort are submitted, in the adapter's current row order; for
                    // example, three rows give a JSON array of three id/sort objects.
                    val commonWordsBean = CommonWordsBean(it.id, it.sort)
                    commonWordsList.add(commonWordsBean)
                }
                val commonWordsListJson = GsonUtils.toJson(commonWordsList)
                viewModel.sortCommonWords(commonWordsListJson)
                // Attaching the helper to a different RecyclerView detaches it from recyclerView,
                // which ends dragging there.
                itemTouchHelper?.attachToRecyclerView(mBinding.recyclerView2)
            }
        }
        mBinding.tvAdd.setOnClickListener {
            // Type 0 opens the edit screen to add a new phrase.
            ARouter.getInstance().build("/moduleNews/EditOrAddTermsActivity").withInt("type", 0)
                    .navigation()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.rl_delete -> {
                    // The position is passed along so that the delete result can name the row to
                    // remove.
                    viewModel.deleteCommonWords(item.id, position)
                }
                else -> {

                    // Type 1, with the item's id and content, opens the same screen to edit an
                    // existing phrase.
                    ARouter.getInstance().build("/moduleNews/EditOrAddTermsActivity").withInt("type", 1)
                            .withInt("id", item.id).withString("content", item.content)
                            .navigation()
                }
            }
        }
    }

    private fun setData(data: List<CommonWordsResp>) {
        // The cast assumes the response list is mutable, because the adapter later removes rows
        // from it.
        mAdapter.setNewInstance(data as MutableList<CommonWordsResp>)
    }


}
