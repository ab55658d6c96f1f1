/*
 * Lets the user edit their chosen tags, with server-picked and custom tags mixed in one list that
 * always keeps a placeholder item at its end, and a tab pager of tag categories below it.
 * LabelViewModel supplies the data through labelListResult, and setData rebuilds both the list and
 * the pager from it. Tags come in from the category pages over the "label" bus channel and from
 * CreateTagActivity as an activity result. Removals go out over the "clear" bus channel. submit
 * sends the selected ids and the custom names, and a success result posts "live_bus_add_tag" and
 * closes the screen.
 */
package cn.lornenor.me.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.Label
import cn.lornenor.base.bean.LabelListResp
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.widget.AutoLineFeedLayoutManager
import cn.lornenor.me.R
import cn.lornenor.me.adapter.TagAdapter
import cn.lornenor.me.databinding.ActivityAddTagBinding
import cn.lornenor.me.fragment.LabelFragment
import cn.lornenor.me.viewmodel.LabelViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class AddTagActivity : BaseVBActivity<ActivityAddTagBinding>(R.layout.activity_add_tag) {
    private val tagAdapter: TagAdapter = TagAdapter()
    private val viewModel by viewModels<LabelViewModel>()

    /** The tags now shown, without the trailing placeholder. */
    val tagCount: Int
        get() = tagAdapter.data.count { it.user_id != 1 }
    override fun initView() {
        mBinding.rvTags.setLayoutManager(AutoLineFeedLayoutManager())
        mBinding.rvTags.setAdapter(tagAdapter)
        LiveEventBus.get("label", Label::class.java).observe(this) {
            // Inserts at size - 1 so the new tag lands just before the placeholder, which stays
            // last.
            tagAdapter.addData(tagAdapter.data.size - 1, it)
        }
    }

    override fun initListener() {

        // Cancel closes without saving. Confirm calls submit, which closes the screen only once
        // the update succeeds.
        mBinding.ivBack.setOnClickListener {
            if (OnClickUtils.isFastDoubleClick()) return@setOnClickListener
            val dialog = CommonNewsDialog(this)
            dialog.setData("刚刚修改了标签内容是否需要保存本次修改？", object : CommonNewsDialog.OnClickListener {
                override fun onCancelClick() {
                    finish()
                }

                override fun onDefineClick() {
                    submit()
                }
            }
            )
            dialog.show()
        }
        // Success toasts, notifies listeners on "live_bus_add_tag" and finishes. Loading and Error
        // only drive the loading indicator, so a failed save leaves the screen open.
        lifecycleScope.launchWhenCreated {
            viewModel.updateLabelResult.collect {
                if (it is State.Success) {
                    CustomToast.show("保存成功")
                    LiveEventBus.get("live_bus_add_tag", Boolean::class.java).post(true)
                    finish()
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
                if (it is State.Error) {
                    disLoading()
                }
            }
        }
        viewModel.labelListResult.observe(this) {
            setData(it)
        }
        viewModel.showLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                disLoading()
            }
        }
        tagAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.add) {
                // 11 items means 10 tags plus the placeholder.
                if (tagAdapter.data.size == 11) {
                    CustomToast.show("最多添加10个标签，请删除后再添加")
                    return@setOnItemChildClickListener
                }
                val filter =
                    tagAdapter.data.filter {
                        it.label_id == 0
                    }
                // Items with label_id 0 are treated as custom tags, and at most 5 are allowed.
                if (filter.size >= 5) {
                    CustomToast.show("自定义标签已满，请删除后再创建")
                } else {

                    startActivityForResult(
                        Intent(this@AddTagActivity, CreateTagActivity::class.java),
                        LABEL
                    )
                }
            } else if (view.id == R.id.iv_clear) {
                // The item is read and posted before removeAt, so listeners on "clear" receive the
                // label that is being deleted.
                val item = tagAdapter.getItem(position)
                LiveEventBus.get("clear", Label::class.java).post(item)
                tagAdapter.removeAt(position)
            }
        }
        mBinding.tvSave.setOnClickListener {
            submit()
        }
    }

    fun submit() {
        // Dropping user_id == 1 excludes the placeholder, so it never reaches the request.
        val filterNot = tagAdapter.data.filterNot {
            it.user_id == 1
        }
        val selectLabel: MutableList<String> = ArrayList()
        val customLabel: MutableList<String> = ArrayList()
        val selectTags = filterNot.filter {
            it.label_id != 0
        }
        for (label in selectTags) {
            selectLabel.add(label.label_id.toString())
        }
        val customTags = filterNot.filter {
            it.label_id == 0
        }
        for (label in customTags) {
            customLabel.add(label.label_name.orEmpty())
        }
        // For example, 7 selected plus 4 custom makes 11, so a toast is shown and no request is
        // sent.
        if (selectLabel.size + customLabel.size > 10) {
            CustomToast.show("标签不能超过10个")
            return
        }
        viewModel.updateLabel(selectLabel, customLabel)

    }

    /**
     * Replaces the adapter's list with the server's selected tags plus a fresh placeholder, then
     * builds one tab and page per category, with a blank title when category_name is null.
     */
    private fun setData(data: LabelListResp?) {
        val list = data?.select_label_list?.toMutableList() ?: mutableListOf()
        list.add(Label(1, null, 1))
        tagAdapter.setNewInstance(list)
        val labelListBeen = data?.label_list ?: return
        val size = labelListBeen.size
        val titles = labelListBeen.map {
            it.category_name ?: ""
        }.toTypedArray()
        // With no categories the pager and tabs are left as they were.
        if (size == 0) return
        mBinding.slidingTabLayout.setTitles(titles)
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                //每次更换不同的Fragment
                return LabelFragment.newInstance(
                    labelListBeen[position]
                )
            }

        }
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles)
        mBinding.slidingTabLayout.currentTab = 0
        // Keeps every category page alive, and size is at least 1 here because of the return
        // above.
        mBinding.viewPager.offscreenPageLimit = size
    }

    companion object {
        const val LABEL = 1001
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == LABEL) {
            val label = data?.getStringExtra("label") as String
            // The name returned under "label" becomes a custom tag, with label_id 0, placed before
            // the placeholder.
            tagAdapter.addData(tagAdapter.data.size - 1, Label(0, label))
        }
    }

    override fun initData() {
    }
}
