/*
 * A form for adding a bank card, or editing one when mBankInfo is non-null. It collects card
 * details, a verification code and two ID card images. Each image is picked with PictureSelector,
 * comes back through onActivityResult, is uploaded to OSS, and its URL is kept in frontImg or
 * backImg. Save checks every field and then calls submit (new card) or updata (existing card) on
 * MeViewModel. A Success state from addAlipaySuccess closes the screen.
 */
package cn.lornenor.me.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.UserBankModel
import cn.lornenor.base.net.State
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.me.R
import cn.lornenor.me.databinding.MeActivityAddBankBinding
import cn.lornenor.me.viewmodel.MeViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import java.io.File
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleMe/AddBankActivity")
class AddBankActivity : BaseVBActivity<MeActivityAddBankBinding>(R.layout.me_activity_add_bank), View.OnClickListener {


    /**
     * Request codes passed to PictureSelector.forResult. onActivityResult compares against them to
     * choose the image slot: ID_CARD_Z gives slot 1 (front) and ID_CARD_F gives slot 2 (back).
     */
    val ID_CARD_Z = 2001
    val ID_CARD_F = 2002


    @JvmField
    @Autowired
    var mBankInfo: UserBankModel.BankInfo? = null

    /**
     * URLs of the uploaded or already-stored ID images. Save is refused while either one is null
     * or empty.
     */
    private var frontImg: String? = null
    private var backImg: String? = null
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private var mTimer: CountDownTimer? = null
    private val viewModel by viewModels<MeViewModel>()
    override fun initView() {
        mBinding.run {
            tvGetYzm.setOnClickListener(this@AddBankActivity)
            btnSave.setOnClickListener(this@AddBankActivity)
            ivPositivePhone.setOnClickListener(this@AddBankActivity)
            ivSidePhone.setOnClickListener(this@AddBankActivity)
            if (mBankInfo != null) {
                etAccount.setText(mBankInfo!!.bank_num.toString().trim())
                etName.setText(mBankInfo!!.cardholder.toString().trim())
                etPhone.setText(mBankInfo!!.mobile.toString().trim())
                etAccount.isEnabled = false
                etName.isEnabled = false
                etPhone.isEnabled = false
                ImageLoader.loadImageView(
                    this@AddBankActivity,
                    mBankInfo!!.front_idcard_img.toString().trim(),
                    ivPositivePhone

                )
                // Taking the stored URLs lets an edited card pass the save check without uploading
                // the images again.
                frontImg = mBankInfo!!.front_idcard_img

                ImageLoader.loadImageView(
                    this@AddBankActivity,
                    mBankInfo!!.back_idcard_img.toString().trim(),
                    ivSidePhone

                )
                backImg = mBankInfo!!.back_idcard_img
            }

            viewModel.sendSuccess.observe(this@AddBankActivity) {
                sendCodeSuccess()
            }
            // Handles only Success (toast, then finish) and Loading (passed to handlerLoading).
            // Any other state from the flow is ignored here.
            lifecycleScope.launchWhenCreated {
                viewModel.addAlipaySuccess.collect {
                    if (it is State.Success) {
                        CustomToast.show("添加银行卡成功")
                        finish()
                    }
                    if (it is State.Loading) {
                        handlerLoading(it)
                    }
                }

            }
        }
    }

    private fun sendCodeSuccess() {
        CustomToast.show("短信验证码发送成功请注意查收")
        // Turning off clicks stops a new code request for as long as the countdown runs.
        mBinding.tvGetYzm.isClickable = false
        // Counts down 60 s in 1 s ticks. The label uses integer seconds, so 42500 ms left shows
        // "42秒后重发". When it finishes, clicks and the resend label come back.
        mTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvGetYzm.text =
                    (millisUntilFinished / 1000).toString() + "秒后重发"
            }

            override fun onFinish() {
                mBinding.tvGetYzm.isClickable = true
                mBinding.tvGetYzm.text = "重发验证码"
            }
        }.start()
    }

    override fun initData() {
        // Shows the logged-in user's mobile number, or an empty string when there is no user or no
        // number.
        mBinding.tvPhone.text = AppConfig.getUser()?.mobile ?: ""

    }

    override fun initListener() {
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.iv_back -> {
                finish()
            }
            R.id.iv_positive_phone -> {
                // When editing, the ID images are locked, so the picker never opens.
                if (mBankInfo != null) return

                startChoosePhoto(ID_CARD_Z)
            }
            R.id.iv_side_phone -> {
                if (mBankInfo != null) return

                startChoosePhoto(ID_CARD_F)
            }
            R.id.tv_get_yzm -> {
                // The code is sent to the account's own mobile number, not to the number typed in
                // etPhone.
                val mobile = AppConfig.getUser()?.mobile ?: ""
                if (TextUtils.isEmpty(mobile)) {
                    CustomToast.show("请先绑定手机号码")
                    return
                }
                viewModel.sendCode(
                    mobile
                    , 6
                )
            }
            R.id.btn_save -> {
                val account = mBinding.etAccount.text.toString()
                val bank = mBinding.etBank.text.toString()
                val bankZhi = mBinding.etBankZhi.text.toString()
                val name = mBinding.etName.text.toString()
                val code = mBinding.etCode.text.toString()
                val phone = mBinding.etPhone.text.toString()
                // All eight values must be non-empty. TextUtils.isEmpty also treats a null
                // frontImg or backImg as empty, so a missing image upload blocks saving.
                if (TextUtils.isEmpty(bank) || TextUtils.isEmpty(bankZhi) || TextUtils.isEmpty(name)
                    || TextUtils.isEmpty(account) || TextUtils.isEmpty(code) || TextUtils.isEmpty(phone)
                    || TextUtils.isEmpty(frontImg) || TextUtils.isEmpty(backImg)
                ) {
                    CustomToast.show("请填写完整的信息")
                    return
                }


                // An existing card is updated by its id. Otherwise a new card is submitted with
                // the same fields.
                if (mBankInfo != null) {
                    viewModel.updata(
                        account,
                        name,
                        code,
                        frontImg,
                        backImg,
                        phone,
                        bank,
                        bankZhi,
                        mBankInfo!!.id
                    )
                } else {
                    viewModel.submit(
                        account,
                        name,
                        code,
                        frontImg,
                        backImg,
                        phone,
                        bank,
                        bankZhi
                    )
                }

            }
        }
    }

    /**
     * Opens the gallery for one image, with preview on and the camera tile hidden. requestCode
     * comes back to onActivityResult to identify the slot.
     */
    private fun startChoosePhoto(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.TYPE_IMAGE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .setOutputCameraDir("/Imechos")
            .setFilterVideoMaxSecond(60)
            .setRecordVideoMaxSecond(60)
            .forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = PictureSelector.obtainSelectorList(data)

        // A null or empty selection returns without changing anything.
        if (result == null || result.size == 0) return
        val localMedia = result[0]

        // The size limit applies only to GIFs. A 6000000-byte GIF is rejected, while a
        // 6000000-byte JPEG goes through.
        if (localMedia.mimeType == PictureMimeType.ofGIF() && localMedia.size > 5000000L) {
            CustomToast.show("图片太大了,需要小于10m")
            return
        }

        // Uploads the compressed file when one was made, otherwise the original path. A request
        // code other than the two ID codes uploads nothing.
        if (localMedia.isCompressed) {
            if (requestCode == ID_CARD_Z) {
                uploadFile(File(localMedia.compressPath), 1)
            } else if (requestCode == ID_CARD_F) {
                uploadFile(File(localMedia.compressPath), 2)
            }

        } else {
            if (requestCode == ID_CARD_Z) {
                uploadFile(File(localMedia.realPath), 1)
            } else if (requestCode == ID_CARD_F) {
                uploadFile(File(localMedia.realPath), 2)
            }
        }
    }

    /**
     * slot selects the image: 1 is the front image, 2 the back. The stored URL is the OSS base plus
     * the object path.
     */
    fun uploadFile(file: File, slot: Int) {
        // The object key is built from the file. On success the full URL is handed to
        // uploadSuccess for the given slot; on failure the error message is shown in a toast.
        val url: String = OSSOperUtils.getPath(file, 0)
        OSSOperUtils.putObjectMethod(url, file.path, object : OSSOperUtils.OssCallback {
            override fun onSuccess() {
                uploadSuccess(OSSOperUtils.getAliYunOSSURLFile() + url, slot)
            }

            override fun onFail(msg: String) {
                CustomToast.show("上传失败，$msg")
            }
        })
    }

    /**
     * Shows the uploaded image in its view and records its URL for the save check. Any slot other
     * than 1 or 2 is ignored.
     */
    fun uploadSuccess(url: String, slot: Int) {
        when (slot) {
            1 -> {
                ImageLoader.loadImageView(this, url, mBinding.ivPositivePhone)
                frontImg = url
            }
            2 -> {
                ImageLoader.loadImageView(this, url, mBinding.ivSidePhone)
                backImg = url
            }
        }


    }

    override fun onDestroy() {
        // Cancelling stops any further ticks or onFinish calls after the activity is destroyed.
        mTimer?.cancel()
        mTimer = null
        super.onDestroy()
    }
}
