/*
 * Shows a bottom sheet of room settings: it loads the current room's details through
 * RoomInfoViewModel and lets the user change the cover, name, fans-club badge, password and public
 * chat screen. Each edit calls the view model, and a collector in initListener watches that call's
 * result flow. On success most collectors request the room details again, and the getRoomExtraFlow
 * collector passes them to setData. setData redraws the views and caches the model for later
 * clicks. Room id, type, password and public-screen state come from the shared RoomManager, and
 * the public-screen toggle writes its new state back there.
 */
package cn.lornenor.room.dialogfragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.lornenor.base.BaseVBDialogFragment
import cn.lornenor.base.R
import cn.lornenor.base.bean.RoomExtraModel
import cn.lornenor.base.dialog.CommonEditDialog
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.net.State
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.widget.picture.PictureSelectorEngine
import cn.lornenor.room.activity.AnnouncementActivity
import cn.lornenor.room.activity.RoomBlackListActivity
import cn.lornenor.room.activity.RoomManageActivity
import cn.lornenor.room.adapter.RoomManagerAdapter
import cn.lornenor.room.databinding.DialogRoomInfoBinding
import cn.lornenor.room.viewmodel.RoomInfoViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RoomInfoDialogFragment :
    BaseVBDialogFragment<DialogRoomInfoBinding>(cn.lornenor.room.R.layout.dialog_room_info) {
    /**
     * Last loaded room details, null until the first successful load and set back to null if a
     * load succeeds with no data. Click handlers read the name, badge and greeting from it, so
     * before the first load they pass null or empty values.
     */
    private var roomExtraModel: RoomExtraModel? = null
    /**
     * Mirrors the password switch. setData overwrites it from is_password == 1 on every load, and
     * the switch's click handler flips it before any server reply.
     */
    private var isPassword = false
    
    companion object {
        
        fun newInstance(): RoomInfoDialogFragment {
            return RoomInfoDialogFragment()
        }
    }
    
    
    /**
     * Pins the dialog to the bottom edge at full screen width, with its height following the
     * content.
     */
    override fun initDialogStyle(window: Window) {
        super.initDialogStyle(window)
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    
    private val viewModel: RoomInfoViewModel by viewModels()
    private val roomManagerAdapter = RoomManagerAdapter()
    /**
     * Read once when the fragment is created, and a missing shared value counts as open. Only the
     * public-screen click changes it afterwards, so setData draws that switch from this field
     * rather than from the loaded room data.
     */
    private var publicScreenOpen = RoomManager.publicScreenChanged.value ?: true
    
    override fun initView() {
        mBinding.rvManager.adapter = roomManagerAdapter
    }
    
    override fun initData() {
    
    }
    
    /**
     * Reloads on every resume, so changes made in the activities this dialog opens appear when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getRoomExtra(RoomManager.roomId, RoomManager.getPassword())
    }
    
    override fun initListener() {
        // Both this bus event and a change in RoomManager's password status trigger a reload, so
        // the password switch is redrawn from server data after either signal.
        LiveEventBus.get<Boolean>("live_bus_set_password").observe(viewLifecycleOwner) {
            viewModel.getRoomExtra(RoomManager.roomId, RoomManager.getPassword())
        }
        RoomManager.passwordStatusChanged.observe(viewLifecycleOwner) {
            viewModel.getRoomExtra(RoomManager.roomId, RoomManager.getPassword())
        }
        mBinding.ivEdit.setOnClickListener {
            ARouter.getInstance().build("/moduleRoom/editRoomName")
                .withString("roomName", roomExtraModel?.room_name).navigation()
        }
        mBinding.civRoomCover.setOnClickListener {
            startChoosePhoto()
        }
        mBinding.llRoomBlack.setOnClickListener {
            startActivity(Intent(this@RoomInfoDialogFragment.requireContext(), RoomBlackListActivity::class.java))
        }
        mBinding.llRoomDress.setOnClickListener {
            DialogUtils.showDialogFragment(RoomBackgroundDialogFragment.newInstance(), parentFragmentManager)
        }
        mBinding.llRoomFansClub.setOnClickListener {
            // A null or blank badge name falls back to an empty string, so the edit dialog opens
            // with no prefilled text.
            val value = if (!roomExtraModel?.badge_name.isNullOrEmpty()) {
                roomExtraModel?.badge_name
            } else {
                ""
            }
            // The confirm callback sends the entered text. The result arrives on
            // editFansClubBadgeFlow, whose collector reloads the room on success.
            CommonEditDialog(requireContext(),
                "粉丝团名称修改",
                "请输入粉丝团名称",
                value, 3, confirmListener = {
                    viewModel.editFansClubBadge(RoomManager.roomId!!, it)
                }).show()
        }
        // The fans-club row shows only for the solo room type. An unknown (null) type hides it, as
        // any other type does.
        val roomType = RoomManager.roomType
        if (roomType != null) {
            if (roomType == RoomManager.SOLO_ROOM_TYPE) {
                mBinding.llRoomFansClub.visibility = View.VISIBLE
            } else {
                mBinding.llRoomFansClub.visibility = View.GONE
            }
        } else {
            mBinding.llRoomFansClub.visibility = View.GONE
        }
        mBinding.clManager.setOnClickListener {
            startActivity(Intent(this@RoomInfoDialogFragment.requireContext(), RoomManageActivity::class.java))
        }
        mBinding.llRoomNotice.setOnClickListener {
            val intent = Intent(this@RoomInfoDialogFragment.requireContext(), AnnouncementActivity::class.java)
            intent.putExtra("text", roomExtraModel?.greeting)
            intent.putExtra("textNum", 1)
            requireActivity().startActivity(intent)
        }
        mBinding.clPublicScreen.setOnClickListener {
            lifecycleScope.launchWhenCreated {
                // The value sent depends on the current state: "0" while the screen is open and
                // "1" while it is closed. For example, if publicScreenOpen is true, "0" is sent
                // and the field becomes false on success.
                val status = if (publicScreenOpen) "0" else "1"
                viewModel.switchPublicScreen(RoomManager.roomId!!, status).collect {
                    when (it) {
                        is State.Success -> {
                            // Local state, the shared RoomManager value and the switch image
                            // change only after success; other states leave them untouched. The
                            // same status string is posted on the switchChatScreen bus.
                            LiveEventBus.get("switchChatScreen", String::class.java).post(status)
                            publicScreenOpen = !publicScreenOpen
                            RoomManager.publicScreenChanged.value = publicScreenOpen
                            if (publicScreenOpen) {
                                mBinding.ivPublicScreenSwitch.setBackgroundResource(R.mipmap.ic_room_info_switch_on)
                            } else {
                                mBinding.ivPublicScreenSwitch.setBackgroundResource(R.mipmap.ic_room_info_switch_off)
                            }
                        }
                        
                        else -> {}
                    }
                }
            }
        }
        mBinding.ivPasswordSwitch.setOnClickListener {
            // Turning the switch off sends an empty password at once. Turning it on only flips the
            // switch and opens RoomPasswordSetDialogFragment, which handles the actual password.
            // Either way, the next setData call redraws the switch from the server's is_password
            // value.
            if (isPassword) {
                isPassword = false
                mBinding.ivPasswordSwitch.setBackgroundResource(R.mipmap.ic_room_info_switch_off)
                viewModel.updatePassword(RoomManager.roomId!!, "")
            } else {
                isPassword = true
                mBinding.ivPasswordSwitch.setBackgroundResource(R.mipmap.ic_room_info_switch_on)
                DialogUtils.showDialogFragment(RoomPasswordSetDialogFragment
                    .newInstance(false, RoomManager.roomId!!), parentFragmentManager)
            }
        }
        
        // Only Success and Error are handled. A failed load shows a toast and closes the whole
        // dialog, because it has no room data to show.
        lifecycleScope.launchWhenCreated {
            viewModel.getRoomExtraFlow.collect {
                if (it is State.Success) {
                    setData(it.data)
                }
                if (it is State.Error) {
                    CustomToast.show("获取房间信息失败")
                    dismissAllowingStateLoss()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.editRoomFlow.collect {
                if (it is State.Success) {
                    CustomToast.show("审核中..")
                    viewModel.getRoomExtra(RoomManager.roomId, RoomManager.getPassword())
                }
                // Loading with show false ends the indicator that updateRoomCover raised before
                // the upload.
                if (it is State.Loading && !it.show) {
                    disLoading()
                }
            }
        }
        // Like the edit and password collectors, a success here requests the room details again so
        // that setData redraws with the server's values.
        lifecycleScope.launchWhenCreated {
            viewModel.editFansClubBadgeFlow.collect {
                if (it is State.Success) {
                    CustomToast.show("提交成功，审核中..")
                    viewModel.getRoomExtra(RoomManager.roomId, RoomManager.getPassword())
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.updatePasswordFlow.collect {
                if (it is State.Success) {
                    CustomToast.show("修改成功")
                    viewModel.getRoomExtra(RoomManager.roomId, RoomManager.getPassword())
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.switchPublicScreenFlow.collect {
                if (it is State.Success) {
                    CustomToast.show("修改成功")
                }
            }
        }
    }
    
    private fun startChoosePhoto() {
        // Opens the gallery for exactly one image, cropped by the shared crop engine, with the
        // camera and preview turned off. Only the first result is used, and a cancel does nothing.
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
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        updateRoomCover(result[0])
                    }
                }
                
                override fun onCancel() {
                }
            })
    }
    
    private fun updateRoomCover(localMedia: LocalMedia) {
        lifecycleScope.launchWhenCreated {
            // The loading indicator stays up through the upload and the edit request until
            // editRoomFlow emits Loading with show false, or until a failed upload hides it.
            showLoading()
            val url = uploadFile(localMedia, 0)
            if (url.isEmpty()) {
                disLoading()
                return@launchWhenCreated
            }
            // The new cover address goes to editRoom. The editRoomFlow collector then shows a
            // toast and reloads, so the dialog's cover changes only once the server returns it.
            viewModel.editRoom(RoomManager.roomId, url)
        }
    }
    
    /**
     * Never throws on upload failure: it shows a toast and resumes with an empty string, which the
     * caller checks before going on to the next step.
     */
    private suspend fun uploadFile(localMedia: LocalMedia, type: Int): String =
        suspendCancellableCoroutine { continuation ->
            val file = File(if (localMedia.isCut) localMedia.cutPath else localMedia.realPath)
            // A cropped image is uploaded from its crop output and any other image from its
            // original path. On success, the remote key from getPath is appended to the storage
            // base URL to form the returned address.
            val fileOssPath: String = OSSOperUtils.getPath(file, type)
            OSSOperUtils.putObjectMethod(
                fileOssPath, file.path,
                object : OSSOperUtils.OssCallback {
                    override fun onSuccess() {
                        // The coroutine stays suspended until one of these two callbacks resumes
                        // it.
                        continuation.resume(OSSOperUtils.getAliYunOSSURLFile() + fileOssPath)
                    }
                    
                    override fun onFail(msg: String) {
                        CustomToast.show("上传失败，$msg")
                        continuation.resume("")
                    }
                })
            
        }
    
    private fun setData(data: RoomExtraModel?) {
        // The model is stored before the null check, so a null result clears the cached model but
        // leaves the views showing their last values.
        roomExtraModel = data
        if (data == null) return
        ImageLoader.loadImage(requireContext(), mBinding.civRoomCover,
            if (!data.cover_picture.isNullOrEmpty()) data.cover_picture else data.head_picture)
        mBinding.tvRoomName.text = data.room_name
        mBinding.tvRoomCode.text = "ID: ${data.room_code}"
        // A pretty code gets a 16dp icon to the left of the ID text, with 4dp padding. Otherwise
        // any earlier icon is removed, because the same view is redrawn on every reload.
        if (data.is_pretty == "1") {
            val ivRes =
                ContextCompat.getDrawable(requireContext(), cn.lornenor.base.R.mipmap.room_pretty_icon)
            ivRes?.setBounds(0, 0, ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f))
            mBinding.tvRoomCode.setCompoundDrawables(ivRes, null, null, null)
            mBinding.tvRoomCode.compoundDrawablePadding = ConvertUtils.dp2px(4f)
        } else {
            mBinding.tvRoomCode.setCompoundDrawables(null, null, null, null)
        }
        isPassword = data.is_password == 1
        if (isPassword) {
            mBinding.ivPasswordSwitch.setBackgroundResource(R.mipmap.ic_room_info_switch_on)
        } else {
            mBinding.ivPasswordSwitch.setBackgroundResource(R.mipmap.ic_room_info_switch_off)
        }
        if (publicScreenOpen) {
            mBinding.ivPublicScreenSwitch.setBackgroundResource(R.mipmap.ic_room_info_switch_on)
        } else {
            mBinding.ivPublicScreenSwitch.setBackgroundResource(R.mipmap.ic_room_info_switch_off)
        }
        // An empty badge name leaves the previous text in place rather than clearing it.
        if (!data.badge_name.isNullOrEmpty()) {
            mBinding.tvFansClubName.text = data.badge_name
        }
        // Up to five managers sit in one horizontal row. Six or more wrap into a five-column
        // vertical grid; for example, seven managers give a row of five and a row of two.
        if (data.manager_list.size <= 5) {
            mBinding.rvManager.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        } else {
            mBinding.rvManager.layoutManager =
                GridLayoutManager(requireContext(),
                    5,
                    RecyclerView.VERTICAL,
                    false)
        }
        // The layout manager is chosen before the list is handed to the adapter, and both happen
        // again on every reload.
        roomManagerAdapter.setNewInstance(data.manager_list)
    }
}
