/*
 * Shows one tab of room backgrounds in a paged three-column grid, lets the user pick, buy or apply
 * one, or upload a photo as a custom background. `initArgs` reads the tab type and room id,
 * `onResume` calls `refresh`, and each `getBgListFlow` result goes to `backgroundList`, which
 * fills the adapter with an upload tile in front. Tapping a background moves `selectPosition`; the
 * rebind in `convert` stores that item in `mRoomBgBean`, which the `bgUse` button later acts on.
 * Tapping the tile picks and crops an image, uploads it to OSS, then calls `editRoom`. When
 * `editRoomFlow` reports success, the stored URL is written to `RoomManager`.
 */
package cn.lornenor.room.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBFragment
import cn.lornenor.base.bean.RoomBgBean
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.picture.PictureSelectorEngine
import cn.lornenor.room.R
import cn.lornenor.room.databinding.FragmentRoomAllBackgroundBinding
import cn.lornenor.room.dialogfragment.RoomBackgroundDialogFragment
import cn.lornenor.room.dialogfragment.RoomBgBuyFragment
import cn.lornenor.room.viewmodel.RoomBgViewModel
import cn.lornenor.room.viewmodel.RoomInfoViewModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RoomAllBackgroundFragment :
    BaseVBFragment<FragmentRoomAllBackgroundBinding>(R.layout.fragment_room_all_background) {
    private var roomId: String? = null
    /**
     * The inner adapter reads `mType` to choose its labels, and writes `mRoomBgBean` whenever it
     * binds the selected row.
     */
    private var mAdapter = MyAdapter()
    /**
     * The default is replaced in `initArgs`; 1 selects the shop-style labels (free/price), and any
     * other value selects the owned-style labels (in use/purchased).
     */
    private var mType: Int = 1
    /**
     * Reset to 1 by `refresh`, raised before each load-more request; `backgroundList` replaces the
     * list only when this equals 1 and appends otherwise.
     */
    var page = 1
    /**
     * Holds the uploaded URL from the `editRoom` call until `editRoomFlow` succeeds, then is
     * cleared so a later success does not apply it again.
     */
    var pendingCustomBgPicture: String? = null

    companion object {
        /**
         * `initArgs` reads "type" through `requireArguments`, so an instance built without this
         * factory throws there.
         */
        fun newInstance(type: Int) = RoomAllBackgroundFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun initData() {
    }

    /**
     * The click listener on `bgUse` branches by comparing the button's current text with these
     * labels, so the text doubles as the button's state.
     */
    private val BUY = "购买"
    private val RENEWAL = "续费"
    private val USE = "使用"
    private val USEING = "使用中"

    private val viewModel: RoomBgViewModel by viewModels()
    private val roomInfoViewModel: RoomInfoViewModel by viewModels()
    /**
     * Set only inside the adapter's `convert`, when the row at `selectPosition` is bound; stays
     * null until then.
     */
    private var mRoomBgBean: RoomBgBean? = null
    override fun initArgs() {
        roomId = RoomManager.roomId
        mType = requireArguments().getInt("type")
        page = 1
    }

    override fun initView() {
        mBinding.recyclerView.setLayoutManager(GridLayoutManager(activity, 3))
        mBinding.recyclerView.setAdapter(mAdapter)
        mBinding.srlOnlineRefresh.setEnableLoadMore(true)
        mBinding.srlOnlineRefresh.setEnableRefresh(true)
        // Pairs with `updateRoomCover`: a success applies the pending picture, and a Loading state
        // with show false hides the loading shown before the upload.
        lifecycleScope.launchWhenCreated {
            roomInfoViewModel.editRoomFlow.collect {
                if (it is State.Success) {
                    pendingCustomBgPicture?.let { picture ->
                        RoomManager.updateRoomBackground(picture, "")
                        pendingCustomBgPicture = null
                    }
                    // This toast shows on every success, even when no picture was pending.
                    CustomToast.show("上传成功")
                }
                if (it is State.Loading) {
                    if (!it.show) {
                        disLoading()
                    }
                }
            }
        }
    }

    /**
     * 上传本地图片并设为房间背景
     */
    private fun updateRoomCover(localMedia: LocalMedia) {
        lifecycleScope.launchWhenCreated {
            showLoading()
            val url = uploadFile(localMedia, 0)
            // An empty URL means the upload failed and `uploadFile` has already shown the failure
            // toast, so only the loading indicator is hidden here.
            if (url.isEmpty()) {
                disLoading()
                return@launchWhenCreated
            }
            // Stored before `editRoom` so the `editRoomFlow` collector finds it when the success
            // arrives.
            pendingCustomBgPicture = url
            roomInfoViewModel.editRoom(
                RoomManager.roomId,
                bgPicture = url
            )
        }
    }

    private suspend fun uploadFile(localMedia: LocalMedia, type: Int): String {
        // Uses the cropped file when the media was cut and has a non-empty crop path; otherwise
        // uses the original real path.
        val localPath = if (localMedia.isCut && !TextUtils.isEmpty(localMedia.cutPath)) localMedia.cutPath else localMedia.realPath
        val file = File(localPath)
        val path = OSSOperUtils.getPath(file, type)
        // Turns the OSS callback into a suspend result: the full URL (OSS base plus object path)
        // on success, or "" on failure, so callers test emptiness instead of catching errors.
        return suspendCancellableCoroutine { continuation ->
            OSSOperUtils.putObjectMethod(
                path, file.path,
                object : OSSOperUtils.OssCallback {
                    override fun onSuccess() {
                        val url = OSSOperUtils.getAliYunOSSURLFile() + path
                        continuation.resume(url)
                    }

                    override fun onFail(msg: String) {
                        CustomToast.show("上传失败，" + msg)
                        continuation.resume("")
                    }
                })
        }
    }

    /**
     * 打开相册+裁剪，选中后上传到OSS
     */
    private fun startChoosePhoto() {
        // Single image from the gallery only, with cropping and no camera tile, so the result
        // holds at most one item.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(PictureSelectorEngine.ImageFileCropEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isPreviewImage(false)
            .isDisplayCamera(false)
            .setOutputCameraDir("/Imechos")
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        updateRoomCover(result[0])
                    }
                }

                override fun onCancel() {
                }
            })
    }


    override fun initListener() {
        // Item type 1 is the upload tile registered with `room_rv_item_room_add_bg`; every other
        // row is a background.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.getItem(position).itemType == 1) {
                startChoosePhoto()
            } else {
                // The setter calls `notifyDataSetChanged`, and the rebind in `convert` updates
                // `mRoomBgBean` to this item.
                mAdapter.selectPosition = position
                mAdapter.getItem(position).let {
                    // Tab type 1: free items hide the button and paid items show BUY. Other tabs:
                    // the item in use hides the button, and any other item shows USE.
                    if (mType == 1) {
                        if (it.is_free == 1) {
                            mBinding.bgUse.text = USE
                            mBinding.bgUse.visibility = View.GONE
                        } else {
                            mBinding.bgUse.text = BUY
                            mBinding.bgUse.visibility = View.VISIBLE
                        }
                    } else {
                        if (it.is_use == 1) {
                            mBinding.bgUse.text = USEING
                            mBinding.bgUse.visibility = View.GONE
                        } else {
                            mBinding.bgUse.text = USE
                            mBinding.bgUse.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        mBinding.srlOnlineRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment, so `page` already equals the requested page (e.g. 2) when
                // `backgroundList` checks it.
                viewModel.getRoomBackgroundList(roomId, mType, ++page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        mBinding.bgUse.setOnClickListener {
            // BUY opens the purchase dialog in mode 0 and RENEWAL in mode 1; any other text except
            // USEING applies the selected background via `editRoomBg`.
            if (mBinding.bgUse.text == RENEWAL) {
                DialogUtils.showDialogFragment(
                    RoomBgBuyFragment.newInstance(mRoomBgBean, 1),
                    childFragmentManager
                )
            } else if (mBinding.bgUse.text == BUY) {
                DialogUtils.showDialogFragment(
                    RoomBgBuyFragment.newInstance(mRoomBgBean, 0),
                    childFragmentManager
                )
            } else if (mBinding.bgUse.text != USEING) {
                viewModel.editRoomBg(mRoomBgBean?.id, roomId)
            }
        }
        lifecycleScope.launchWhenCreated {
            // A Loading state with show false ends both the refresh and the load-more animations,
            // whichever one is running.
            viewModel.getBgListFlow.collect {
                if (it is State.Success) {
                    backgroundList(it.data)
                }
                if (it is State.Loading) {
                    if (!it.show) {
                        mBinding.srlOnlineRefresh.finishLoadMore()
                        mBinding.srlOnlineRefresh.finishRefresh()
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.setRoomBgFlow.collect {
                if (it is State.Success) {
                    setSuccess()
                }
            }
        }
    }

    fun setSuccess() {
        (parentFragment as? RoomBackgroundDialogFragment)?.let {
            it.isSuccess(true, mRoomBgBean?.picture)
            it.dismiss()
        }
    }

    fun backgroundList(data: MutableList<RoomBgBean>?) {
        // A null or empty page marks "no more data" and leaves the list untouched, even when page
        // is 1.
        if (data == null || data.size == 0) {
            mBinding.srlOnlineRefresh.finishLoadMoreWithNoMoreData()
            return
        }
        // Page 1 replaces the data and then inserts the tile at index 0, shifting every server
        // item down one: server item 0 shows at position 1.
        if (page == 1) {
            mAdapter.setNewInstance(data)
            val room = RoomBgBean()
            room.type = 1
            mAdapter.addData(0, room)
        } else {
            mAdapter.addData(data)
        }

    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen reloads page 1, discarding pages loaded earlier.
        refresh()
    }

    fun refresh() {
        page = 1
        viewModel.getRoomBackgroundList(roomId, mType, page)
    }

    private inner class MyAdapter :
        BaseMultiItemQuickAdapter<RoomBgBean, BaseViewHolder>(null) {
        init {
            addItemType(1, R.layout.room_rv_item_room_add_bg)
            addItemType(0, R.layout.room_rv_item_room_bg)
        }

        /**
         * The default of 1 selects the first real background, since position 0 is the upload tile.
         */
        var selectPosition = 1
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun convert(helper: BaseViewHolder, item: RoomBgBean) {
            // Only background rows (type 0) are bound here; the upload tile has no per-item
            // content.
            when (helper.itemViewType) {
                0 -> {
                    ImageLoader.loadRoomBg(item.picture, helper.getView<ImageView>(R.id.iv_bg))
                    if (TextUtils.isEmpty(item.name)) {
                        helper.setVisible(R.id.tv_name, false)
                    } else {
                        helper.setVisible(R.id.tv_name, true)
                        helper.setText(R.id.tv_name, item.name)
                    }
                    if (mType == 1) {
                        if (item.is_free == 1) {
                            helper.setVisible(R.id.bg_icon, false)
                            helper.setVisible(R.id.bg_price, false)
                            helper.setVisible(R.id.room_bg_usag, true)
                            helper.setText(R.id.room_bg_usag, "免费")
                        } else {
                            helper.setVisible(R.id.bg_icon, true)
                            helper.setVisible(R.id.bg_price, true)
                            helper.setVisible(R.id.room_bg_usag, false)
                            // Shows the first price entry, so a paid item needs at least one
                            // product in `room_background_products_price`.
                            helper.setText(
                                R.id.bg_price,
                                item.room_background_products_price[0].price.toString()
                            )
                        }
                    } else {
                        if (item.is_use == 1) {
                            helper.setVisible(R.id.bg_icon, false)
                            helper.setVisible(R.id.bg_price, false)
                            helper.setVisible(R.id.room_bg_usag, true)
                            helper.setText(R.id.room_bg_usag, "使用中")
                        } else {
                            if (item.is_free == 1) {
                                helper.setVisible(R.id.bg_icon, false)
                                helper.setVisible(R.id.bg_price, false)
                                helper.setVisible(R.id.room_bg_usag, true)
                                helper.setText(R.id.room_bg_usag, "免费")
                            } else {
                                helper.setVisible(R.id.bg_icon, false)
                                helper.setVisible(R.id.bg_price, false)
                                helper.setVisible(R.id.room_bg_usag, true)
                                helper.setText(R.id.room_bg_usag, "已购买")
                                // For purchased items outside tab type 1, the name label shows
                                // `use_status` instead of the name.
                                helper.setText(R.id.tv_name, item.use_status)
                            }
                        }
                    }
                    // Compared against the holder's binding position, so the selection highlight
                    // follows the row as it is rebound after `notifyDataSetChanged`.
                    if (selectPosition == helper.bindingAdapterPosition) {
                        mRoomBgBean = item
                        helper.setBackgroundResource(
                            R.id.view_select,
                            cn.lornenor.base.R.drawable.room_bg_room_bg_item_selected
                        )
                    } else {
                        helper.setBackgroundResource(
                            R.id.view_select,
                            cn.lornenor.base.R.drawable.room_bg_room_bg_item_normal
                        )
                    }
                }
            }

        }
    }
}
