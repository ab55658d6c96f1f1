/*
 * Lets the user report a room with a text and an optional picture. Tapping the upload image opens
 * a single-image gallery picker. The result arrives in onActivityResult, is uploaded to OSS
 * through uploadFile, and on success upLoadSuccess previews the picture and stores its public URL.
 * Submitting sends the room id, the text and whatever URL is stored at that moment, and closes the
 * screen from the view model's callback.
 */
package cn.lornenor.me.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityReportBinding
import cn.lornenor.me.viewmodel.ReportViewModel
import com.blankj.utilcode.util.BarUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import java.io.File
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/ReportActivity")
class ReportActivity :
    BaseVBActivity<MeActivityReportBinding>(R.layout.me_activity_report) {

    private val viewModel: ReportViewModel by viewModels()

    @JvmField
    @Autowired(name = "id")
    var roomId: String? = null
    /**
     * Injected under its own name, "returnRoom".
     */
    @JvmField
    @Autowired
    var returnRoom = false
    /**
     * Stays null until an upload succeeds, so a report submitted earlier carries no image.
     */
    private var imageUrl: String? = null

    companion object {
        /**
         * Passed to forResult and checked in onActivityResult, so only picker results are handled.
         */
        private const val REQUEST_CODE = 2000
    }

    override fun initView() {
        super.initView()
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.llContent)
        mBinding.btnSubmit.setOnClickListener {
            onSubmit(it)
        }
        mBinding.ivUpload.setOnClickListener {
            startChoosePhoto(it)
        }
    }

    override fun initData() {

    }

    fun onSubmit(view: View) {

        // The activity finishes only when the view model invokes this lambda.
        viewModel.tipOffRoom(
            roomId,
            mBinding.et.text.toString(),
            imageUrl
        ) {
            CustomToast.show("提交成功")
            this@ReportActivity.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Cancelled picks and other request codes fall through without any effect.
            if (data != null && requestCode == REQUEST_CODE) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList.isNotEmpty()) {
                    // The picker runs in single-selection mode, so the first entry is the only
                    // one.
                    val localMedia = selectList[0]
                    if (localMedia.mimeType == "image/gif") {
                        // Only GIFs are size-checked. Anything over 5,000,000 aborts before any
                        // upload starts.
                        if (localMedia.size > 5000000) {
                            CustomToast.show("图片太大了,需要小于10m")
                            return
                        }
                    }
                    val currentIcon: String =
                        if (localMedia.isCompressed) localMedia.compressPath else localMedia.realPath
                    uploadFile(File(currentIcon), 0)
                }
            }
        }
    }

    /**
     * 上传文件 type 区分是什么样的类型
     */
    private fun uploadFile(file: File, type: Int) {
        showLoading()
        // The same object key is used for the upload and for building the public URL.
        val firstImgPath: String = OSSOperUtils.getPath(file, type)
        OSSOperUtils.putObjectMethod(
            firstImgPath, file.path,
            object : OSSOperUtils.OssCallback {
                override fun onSuccess() {
                    // Both callbacks dismiss the loading indicator started above.
                    disLoading()
                    // The public URL is getAliYunOSSURLFile() followed by the same object key used for
                    // the upload.
                    upLoadSuccess(OSSOperUtils.getAliYunOSSURLFile() + firstImgPath, type)
                }

                override fun onFail(msg: String) {
                    CustomToast.show("上传失败，$msg")
                    disLoading()
                }
            }
        )
    }

    private fun startChoosePhoto(view: View) {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.TYPE_IMAGE)
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选
            .isPreviewImage(true) // 是否可预览图片
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .forResult(REQUEST_CODE)
    }


    /**
     * Each successful upload overwrites the stored URL, so only the latest picture is submitted.
     */
    fun upLoadSuccess(imageUrl: String, type: Int) {
        ImageLoader.loadCenterCrop(imageUrl, mBinding.ivUpload)
        this.imageUrl = imageUrl
    }
}
