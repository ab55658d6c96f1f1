/*
 * Screen for creating a room from a typed name, with an optional cover image picked from the
 * gallery, and then joining it. Pressing save calls addUserRoom. When addRoomSuccess reports
 * success, roomId is stored. With no cover picked, the screen joins the room and finishes. With a
 * cover, the file is uploaded to OSS and its URL is sent through editRoom, and the screen joins
 * and finishes once editRoomFlow reports success. localMedia is set by the picker and roomId by
 * the create result, and the later steps read both.
 */
package cn.lornenor.me.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.net.State
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.RouteUtils
import cn.lornenor.base.widget.picture.PictureSelectorEngine
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityCreatedRoomBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/CreatedRoomActivity")
class CreatedRoomActivity : BaseVBActivity<MeActivityCreatedRoomBinding>(R.layout.me_activity_created_room),
    View.OnClickListener {

    private val viewModel: MeViewModel by viewModels()

    private var localMedia: LocalMedia? = null

    /**
     * Set from the create result; the cover edit and the join in the editRoomFlow collector both
     * read it, so it must be stored before either runs.
     */
    var roomId: String? = null

    var type = 23

    override fun initView() {
        mBinding.tvSave.setOnClickListener(this)
        mBinding.roomCover.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun initListener() {
        // Collectors started with launchWhenCreated are suspended while the lifecycle is below
        // CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.addRoomSuccess.collect {
                if (it is State.Success) {
                    roomId = it.data?.room_id
                    if (localMedia == null) {
                        RouteUtils.joinRoom(roomId)
                        finish()
                    } else {
                        // The cover upload starts only from the callback given to getRoomExtra,
                        // after roomId has been stored above.
                        viewModel.getRoomExtra(roomId, "") {
                            localMedia?.let { media -> updateRoomCover(media) }
                        }
                    }
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
                // On error the loading dialog is only hidden and the screen stays open, so save
                // can be pressed again.
                if (it is State.Error) {
                    disLoading()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.editRoomFlow.collect() {
                if (it is State.Success) {
                    RouteUtils.joinRoom(roomId)
                    finish()
                }
                if (it is State.Loading) {
                    // Loading carries a show flag that decides whether the dialog is shown or
                    // hidden.
                    if (it.show) {
                        showLoading()
                    } else {
                        disLoading()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_save -> {
                // Trimmed, so a name of only spaces counts as empty and gets the toast.
                val room = mBinding.edRoomName.text.toString().trim()
                if (TextUtils.isEmpty(room)) {
                    CustomToast.show("请输入房间名")
                    return
                }
                viewModel.addUserRoom(room, "23")
            }
            R.id.room_cover -> {
                startChoosePhoto()
            }
            else -> {}

        }
    }

    //相册选择图片
    private fun startChoosePhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(PictureSelectorEngine.ImageFileCropEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isPreviewImage(false)
            .isDisplayCamera(false) //设置拍照保存路径
            .setOutputCameraDir("/Imechos")
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null) {
                        // Single selection with a minimum of one, so the first element is the
                        // chosen image; a new pick replaces the previous one.
                        localMedia = result[0]
                        localMedia?.let {
                            // The cropped file is used when one exists, otherwise the original
                            // path; uploadFile makes the same choice.
                            ImageLoader.loadFile(File(if (it.isCut) it.cutPath else it.realPath), mBinding.roomCover)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 更换房间封面
     */
    private fun updateRoomCover(localMedia: LocalMedia) {
        lifecycleScope.launchWhenCreated {
            showLoading()
            // Suspends until the OSS callback fires. On failure the URL is an empty string, which
            // is still passed to editRoom.
            val url = uploadFile(localMedia, 0)
            viewModel.editRoom(roomId, url)
        }
    }

    private suspend fun uploadFile(localMedia: LocalMedia, type: Int): String = suspendCancellableCoroutine { continuation ->
        val file = File(if (localMedia.isCut) localMedia.cutPath else localMedia.realPath)
        // The final URL is getAliYunOSSURLFile() followed by this object key.
        val objectValue = OSSOperUtils.getPath(file, type)
        OSSOperUtils.putObjectMethod(objectValue, file.path, object : OSSOperUtils.OssCallback {
            override fun onSuccess() {
                continuation.resume(OSSOperUtils.getAliYunOSSURLFile() + objectValue)
            }

            override fun onFail(msg: String) {
                CustomToast.show("上传失败，$msg")
                // Resumes with an empty string instead of throwing, so the waiting coroutine
                // always continues.
                continuation.resume("")
            }
        })
    }


}
