/*
 * Opened by ARouter path, which fills userId. initData requests that user's guardians. The
 * collector takes a JSON object with count and list: count goes into the title and each list
 * element becomes a row. Each row shows its rank, nickname, guardian_value and head picture. Rows
 * keep the server's order; nothing is sorted here.
 */
package cn.lornenor.room.dialogfragment

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R
import cn.lornenor.room.databinding.RoomDialogGuardianGroupBinding
import cn.lornenor.room.viewmodel.GuardianGroupViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject

/**
 * A user's guardian group: who gave them gifts, by the coins given.
 */
@Route(path = "/moduleRoom/GuardianGroupDialogFragment")
class GuardianGroupDialogFragment :
    BaseVBDialogFragment<RoomDialogGuardianGroupBinding>(R.layout.room_dialog_guardian_group) {

    @Autowired
    @JvmField
    var userId: String? = null

    private val viewModel: GuardianGroupViewModel by viewModels()
    /**
     * Rows are raw JsonObjects, so every key is read by name in convert.
     */
    private val adapter = object : BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.room_item_ranking_list) {
        override fun convert(holder: BaseViewHolder, item: JsonObject) {
            // The rank comes from the row's position, so the first row is 1 whatever the data
            // says.
            holder.setText(R.id.room_item_rank, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.room_item_name, item.get("nickname")?.asString)
            holder.setText(R.id.room_item_number, "守护值:" + item.get("guardian_value")?.asString)
            // A JSON null picture is turned into a Kotlin null before asString is reached.
            ImageLoader.loadHeadCC(item.get("head_picture")?.takeIf { !it.isJsonNull }?.asString, holder.getView(R.id.room_item_head))
        }
    }

    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Full width at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        mBinding.rvGuardian.layoutManager = LinearLayoutManager(context)
        mBinding.rvGuardian.adapter = adapter
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.guardiansFlow.collect {
                // Data that is not a JSON object is ignored and the list stays as it was.
                if (it is State.Success && it.data.isJsonObject) {
                    val data = it.data.asJsonObject
                    // A missing count shows as 0.
                    mBinding.tvTitle.text = "守护团·${data.get("count")?.asString ?: 0}人"
                    // A missing list is passed on as null; every element present is read as an
                    // object.
                    adapter.setNewInstance(data.getAsJsonArray("list")?.map { e -> e.asJsonObject }?.toMutableList())
                }
            }
        }
    }

    override fun initData() {
        // userId may be null if the route carried none; it is passed on as is.
        viewModel.getGuardians(userId)
    }
}
