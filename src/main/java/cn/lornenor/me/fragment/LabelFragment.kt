/*
 * Shows one group of labels, passed in as a parcelable LabelList, as a wrapping row of chips in a
 * RecyclerView. Tapping an unselected label marks it selected and posts it on the "label" event
 * bus. A "clear" event with a matching label_id turns it back to unselected.
 */
package cn.lornenor.me.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.Label
import cn.lornenor.base.bean.LabelList
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.me.R
import cn.lornenor.me.activity.AddTagActivity
import cn.lornenor.me.adapter.LabelAdapter
import cn.lornenor.me.databinding.FragmentLabelBinding
import cn.lornenor.me.viewmodel.LabelViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jeremyliao.liveeventbus.LiveEventBus

class LabelFragment :
    BaseVBFragment<FragmentLabelBinding>(R.layout.fragment_label) {
    companion object {
        /**
         * The "item" key stored here must match the key initData reads back from the arguments.
         */
        fun newInstance(item: LabelList): LabelFragment {
            val fragment = LabelFragment()
            val bundle = Bundle()
            bundle.putParcelable("item", item)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mData: LabelList? = null
    private var number = 0
    private val labelAdapter = LabelAdapter()

    /**
     * Scoped to the hosting activity, so every LabelFragment in that activity shares one
     * LabelViewModel.
     */
    private val viewModel by activityViewModels<LabelViewModel>()
    override fun initData() {
        // requireArguments throws if the fragment was built without newInstance; a missing list
        // leaves the adapter with null data.
        mData = requireArguments().getParcelable<LabelList>("item")
        labelAdapter.setNewInstance(mData?.list?.toMutableList())
    }

    override fun initListener() {
        // The bus is global, so every fragment observing "clear" receives the event; only items
        // whose label_id matches are reset.
        LiveEventBus.get("clear", Label::class.java).observe(viewLifecycleOwner) {

            labelAdapter.data.filter { labels ->
                labels.label_id == it.label_id
            }.forEach {
                it.is_select = 0
                labelAdapter.notifyDataSetChanged()
            }


        }

        labelAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = labelAdapter.getItem(position)


            // The limit counts the tags now shown on AddTagActivity, not the list loaded from the
            // server, so a tag deleted there frees a place and tags picked here are counted.
            if (((activity as? AddTagActivity)?.tagCount ?: 0) >= 10) {
                CustomToast.show("\u6700\u591a\u6dfb\u52a010\u4e2a\u6807\u7b7e\uff0c\u8bf7\u5220\u9664\u540e\u518d\u6dfb\u52a0")
                return@setOnItemChildClickListener
            }


            // Only 0 to 1 happens here; deselecting comes only through "clear". Position is set
            // before posting so the receiver gets the adapter index.
            if (item.is_select == 0) {
                item.is_select = 1
                item.position = position
                labelAdapter.notifyItemChanged(position)
                LiveEventBus.get("label", Label::class.java).post(item)
            }


        }

    }

    override fun initView() {
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        // Items flow left to right and wrap onto new rows, aligned to the start.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START


        mBinding.recyclerView.adapter = labelAdapter
        mBinding.recyclerView.layoutManager = flexboxLayoutManager
    }
}
