/*
 * Shows a four-column grid of room interaction or prop items and decides what a tap does, based on
 * the item and the `type` argument. The list comes either from preset JSON passed in the arguments
 * or from `viewModel.getInterActive`. In the second case it arrives through `interActiveFlow` and
 * goes into `getInterActiveList`. Some taps close the host dialog at once. Others call the view
 * model, and the parent `DialogFragment` is closed only when `useRoomPropFlow` or
 * `gameDetailSdkFlow` emits `State.Success`. Arguments must be set, normally through
 * `newInstance`, because `initArgs` calls `requireArguments`.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.InterActiveBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.room.R
import cn.lornenor.room.adapter.GamePropsAdapter
import cn.lornenor.room.databinding.FragmentRoomGamePropsBinding
import cn.lornenor.room.manager.FlutterGameManager
import cn.lornenor.room.viewmodel.RoomGamePropsViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.snail.antifake.deviceid.AndroidDeviceIMEIUtil

/**
 * 房间内小游戏道具
 */
class RoomGamePropsFragment :
    BaseVBFragment<FragmentRoomGamePropsBinding>(R.layout.fragment_room_game_props) {

    private var mType: Int = 0
    private var presetActiveBean: InterActiveBean? = null
    private var roomId: String? = null
    private val viewModel: RoomGamePropsViewModel by viewModels()

    /**
     * Created when the fragment is constructed, so `getInterActiveList` can fill it even before
     * `initView` attaches it to the RecyclerView.
     */
    private var mAdapter = GamePropsAdapter(R.layout.room_rv_item_interaction)

    override fun initArgs() {
        val bundle = requireArguments()
        mType = bundle.getInt("type")
        roomId = bundle.getString("roomId")
        val json = bundle.getString(KEY_PRESET_DATA)
        if (!json.isNullOrEmpty()) {
            // Malformed JSON is swallowed here and leaves `presetActiveBean` null, so `initData`
            // falls back to a network fetch instead of failing.
            presetActiveBean = runCatching {
                GsonUtils.fromJson(json, InterActiveBean::class.java)
            }.getOrNull()
        }
    }

    override fun initView() {
        mBinding.recycle.layoutManager = GridLayoutManager(context, 4)
        mBinding.recycle.adapter = mAdapter
    }

    override fun initData() {
        // Preset data skips the request entirely, so `interActiveFlow` never emits for this
        // fragment in that case.
        presetActiveBean?.let {
            getInterActiveList(it)
        } ?: viewModel.getInterActive(roomId, mType)
    }

    override fun initListener() {
        // Each collector is tied to the fragment's `lifecycleScope`, not the view lifecycle, and
        // only reacts to `State.Success`. Loading and error states are ignored silently.
        lifecycleScope.launchWhenCreated {
            viewModel.interActiveFlow.collect {
                when (it) {
                    is State.Success -> {
                        getInterActiveList(it.data)
                    }

                    else -> {

                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.useRoomPropFlow.collect {
                when (it) {
                    is State.Success -> {
                        dismissDialog()
                    }

                    else -> {

                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.gameDetailSdkFlow.collect {
                when (it) {
                    is State.Success -> {
                        dismissDialog()
                    }

                    else -> {}
                }
            }
        }
        // Tap handling is ordered: the qixi route, then the `oper_type` 3 game route, and only if
        // neither matches, the per-`mType` behaviour below.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isFastClick()) return@setOnItemClickListener
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            val playType = item.play_type ?: ""

            // 七夕活动入口
            if ((item.oper_type == 4 || item.oper_type == 3) &&
                (playType.contains("qixi_2026") || playType.contains("qixi"))
            ) {
                ARouter.getInstance().build("/moduleIndex/QixiActivity").navigation()
                dismissDialog()
                return@setOnItemClickListener
            }

            // Matching uses substring checks on `play_type`, so any value that merely contains one
            // of these words takes this route.
            if (item.oper_type == 3 && (playType.contains("pet") ||
                    playType.contains("limited_lottery") ||
                    playType.contains("yabao") ||
                    playType.contains("treasure") ||
                    playType.contains("duobao") ||
                    playType.contains("sugar") ||
                    playType.contains("zuanshi") ||
                    playType.contains("songguo"))) {
                activity?.let {
                    // The first matching branch wins. So `limited_lottery` maps to "pet5",
                    // `pet3_x` maps to "witch_secret", and a bare `pet1` falls through to
                    // "monkey_king".
                    val gameType = when {
                        playType.contains("pet5") || playType.contains("limited_lottery") -> "pet5"
                        playType.contains("pet3") -> "witch_secret"
                        playType.contains("pet4") -> "fengshen_battle"
                        playType.contains("yabao") -> "yabao"
                        playType.contains("treasure") || playType.contains("duobao") -> "duobao"
                        playType.contains("sugar") || playType.contains("zuanshi") || playType.contains("songguo") -> "sugar"
                        else -> "monkey_king"
                    }
                    // Uses the global `RoomManager.roomId`, not the fragment's `roomId` argument.
                    // An empty string is passed when it is null.
                    FlutterGameManager.openGame(it, RoomManager.roomId ?: "", gameType)
                }
                dismissDialog()
                return@setOnItemClickListener
            }

            if (mType == 4) {
                when {
                    item.id == 1 -> {
                        LiveEventBus.get("showCandyGame", Boolean::class.java)
                            .post(true)
                    }

                    item.id == 2 -> {
                        ARouter.getInstance()
                            .build("/moduleRoom/PacketSendRedPacketActivity")
                            .withString("room_id", RoomManager.roomId)
                            .navigation()
                    }

                    // This branch also catches links without "http", showing a fixed "in
                    // development" notice instead of opening anything.
                    TextUtils.isEmpty(item.oper_link) || !item.oper_link.contains("http") -> {
                        context?.let {
                            val commonNewsDialog = CommonNewsDialog(it)
                            commonNewsDialog.setData("温馨提示", "该功能正在开发中，敬请期待~", null)
                            commonNewsDialog.setGoneCancelView()
                            commonNewsDialog.show()
                        }
                    }

                    else -> {
                        // The URL is built as `oper_link + "?room_id=" + roomId`. The `title`
                        // extra carries the emulator or normal aspect ratio, depending on the
                        // device check.
                        DialogUtils.showDialogFragment(
                            ARouter.getInstance()
                                .build("/moduleBase/H5DialogNoTitleFragment")
                                .withString("url", item.oper_link + "?room_id=" + RoomManager.roomId)
                                .withString("title", if (AndroidDeviceIMEIUtil.isRunOnEmulator(context)) item.emulator_ratio else item.aspect_ratio)
                                .navigation()
                        )
                    }
                }
                // For `mType` 4 the dialog closes right after the action. For 3 and 5 it stays
                // open until the matching flow reports success.
                dismissDialog()
            } else if (mType == 3) {
                viewModel.useRoomProp(item.id)
            } else if (mType == 5) {
                viewModel.getGameDetail(roomId, item.oper_link)
            }
        }
    }

    /**
     * A null bean leaves the adapter untouched. A bean with null `data` clears the grid to an
     * empty list. Any `mType` other than 3, 4 or 5 never loads data.
     */
    fun getInterActiveList(activeBeans: InterActiveBean?) {
        val result = activeBeans ?: return

        val dataList = result.data?.toMutableList() ?: mutableListOf()

        if (mType == 4) {
            // The same items are copied into a fresh `ArrayList`, so the adapter gets a list
            // separate from `dataList`.
            val newData = java.util.ArrayList<InterActiveBean.DataDTO>().apply {
                dataList.forEach { item ->
                    add(item)
                }
            }
            mAdapter.setNewInstance(newData)
        } else if (mType == 3) {
            mAdapter.setNewInstance(dataList)
        } else if (mType == 5) {
            mAdapter.setNewInstance(dataList)
        }
    }

    fun dismissDialog() {
        // This does nothing unless the fragment is hosted inside a `DialogFragment`. The
        // state-loss variant is used so that a dismiss arriving after state is saved does not
        // throw.
        if (parentFragment is DialogFragment) (parentFragment as DialogFragment).dismissAllowingStateLoss()
    }

    companion object {
        /**
         * `initArgs` reads "type" and "roomId" as literals, so these constants and those strings
         * must stay equal.
         */
        private const val KEY_PRESET_DATA = "presetData"
        private const val KEY_ROOM_ID = "roomId"
        private const val KEY_TYPE = "type"
        /**
         * A null `presetData` is stored as null, which `initArgs` treats as absent, so the list is
         * then fetched from the view model.
         */
        fun newInstance(roomId: String?, type: Int, presetData: String? = null): RoomGamePropsFragment {
            val fragment = RoomGamePropsFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ROOM_ID, roomId)
            bundle.putInt(KEY_TYPE, type)
            bundle.putString(KEY_PRESET_DATA, presetData)
            fragment.arguments = bundle
            return fragment
        }
    }


}
