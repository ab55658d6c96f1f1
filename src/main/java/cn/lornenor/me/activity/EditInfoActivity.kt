/*
 * Drives a profile-editing screen: it loads the current user's profile and photo wall through
 * EditInfoViewModel, renders them, and turns each edit into a view-model call. Simple fields such
 * as nickname, birthday, sex, region and signature are sent as string maps to upDateUserInfo.
 * Images and voice recordings first come from the picker or the recorder; uploadFile then puts
 * them in remote storage, and upLoadSuccess routes the resulting URL by upload type. Results come
 * back as State flows or LiveData observed in initListener, which refresh the UI. mData holds the
 * latest profile and is read later by dialogs and voice callbacks, and uploadType must be set
 * before the picker returns because onActivityResult reads it.
 */
package cn.lornenor.me.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.GiftResp
import cn.lornenor.base.bean.PhotoWallResp
import cn.lornenor.base.bean.PickerItemBean
import cn.lornenor.base.bean.RegionListResp
import cn.lornenor.base.bean.UserHomeResp
import cn.lornenor.base.dialog.DateSelectDialog
import cn.lornenor.base.net.State
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.widget.MeOnSimpleXPermissionDescriptionListener
import cn.lornenor.base.widget.RecordVoiceView
import cn.lornenor.base.widget.picture.PictureSelectorEngine
import cn.lornenor.base.widget.record.MediaPlayerUtiles
import cn.lornenor.me.R
import cn.lornenor.me.adapter.UserPhotoWallAdapter
import cn.lornenor.me.databinding.ActivityEditInfoBinding
import cn.lornenor.me.dialog.SelectCityDialog
import cn.lornenor.me.dialog.SelectSexDialog
import cn.lornenor.me.viewmodel.EditInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import java.io.File
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Describe: 编辑资料
 */
@Route(path = "/moduleMe/EditInfoActivity")
class EditInfoActivity :
    BaseVBActivity<ActivityEditInfoBinding>(R.layout.activity_edit_info), View.OnClickListener,
    DateSelectDialog.OnSelectDate {

    /**
     * City id sent by the save button; it is filled from the interest-info response or from the
     * interest city dialog, and stays null until one of them supplies it.
     */
    var cityId: String? = null

    //选择图片最大张数
    private val MaxPhotoNum = 3
    /**
     * Adapter for the 3-column photo grid; its list may end with the emptyPhoto placeholder, so
     * its size can be one more than the real photo count.
     */
    private val userPhotoWallAdapter = UserPhotoWallAdapter()
    /**
     * Placeholder is a single lazily created instance, so the contains checks after a deletion
     * find the same object that setPhotoWall appended.
     */
    private val emptyPhoto by lazy {
        // 创建一个空的照片实例，用于表示空白照片墙项
        GiftResp().apply { id = "0" }
    }

    private val viewModel: EditInfoViewModel by viewModels()
    private var mDateSelectDialog: DateSelectDialog? = null
    /**
     * Length of the last finished recording, kept so upLoadSuccess can send it as intro_voice_time
     * once the upload completes.
     */
    private var time = 0L
    /**
     * Decides how a picked image is used: 1 means photo wall (set by the placeholder tap), 2 means
     * avatar (set by the avatar frame); it is assigned right after the picker opens and read in
     * onActivityResult.
     */
    private var uploadType = 0
    private var mSelectCityDialog: SelectCityDialog? = null
    private var mUserId: String? = null
    /**
     * Latest profile received from getEditInfo; null until the first success, which several
     * callbacks check before use.
     */
    private var mData: UserHomeResp? = null
    private val constellations = ArrayList<PickerItemBean>()
    private val sports = ArrayList<PickerItemBean>()


    override fun initView() {
        mBinding.flPhoto.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.llNickname.setOnClickListener(this)
        mBinding.llBirthday.setOnClickListener(this)
        mBinding.llSex.setOnClickListener(this)
        mBinding.llCity.setOnClickListener(this)
        mBinding.tvSave.setOnClickListener(this)
        // Three columns match MaxPhotoNum, so a full wall of three photos fills exactly one row.
        mBinding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvPhoto.adapter = userPhotoWallAdapter
        // Only two child cases are handled: the delete icon asks for confirmation, and a tap on
        // the placeholder (id "0") opens the picker for a photo-wall image.
        userPhotoWallAdapter.setOnItemChildClickListener { adapter, view, i ->
            val item = userPhotoWallAdapter.getItem(i)
            // 检查点击的视图是否是删除按钮
            if (view.id == R.id.iv_del) {
                // 如果是删除按钮，创建一个确认删除的对话框
                val dialog = CommonNewsDialog(this)
                dialog.setData(
                    "确认删除该照片吗？",
                    object : CommonNewsDialog.OnClickListener {
                        // The adapter position is passed along so the deletePhoto observer can
                        // remove that exact row once the server confirms.
                        override fun onDefineClick() {
                            // 当用户确认删除时，调用 ViewModel 的删除照片方法
                            viewModel.deletePhoto(item.id, i)
                        }

                        override fun onCancelClick() {
                            // 当用户取消删除时，关闭对话框
                            dialog.dismiss()
                        }
                    })
                // 显示对话框
                dialog.show()
            } else if ("0" == item.id) {
                // 如果点击的是一个空白的照片框（通常用于添加照片），开始选择照片

                startChoosePhoto(SelectMimeType.TYPE_IMAGE, PictureConfig.CHOOSE_REQUEST)
                // 设置上传类型为添加照片
                uploadType = 1
            }
        }
        // Voice callbacks share the main-thread handler below as a one-second countdown; each path
        // that stops or replaces playback removes message 0 first, so at most one countdown chain
        // runs.
        mBinding.viewRecord.addEnRecordVoiceListener(object :
            RecordVoiceView.EnRecordVoiceListener {

            override fun clearVoice() {
                // Deleting the voice intro is expressed as the literal value "delete" under
                // intro_voice rather than as a separate call.
                val map = hashMapOf<String, String>()
                map["intro_voice"] = "delete"
                handler.removeMessages(0)
                viewModel.upDateUserInfo(map)
            }

            // Example: with intro_voice_time "12", count starts at 12 and the display shows 11
            // after one second, 10 after two, and so on.
            override fun onStartPlay() {
                // 停止任何当前的定时器消息
                handler.removeMessages(0)

                // 如果数据不为空，设置倒计时并发送消息重新启动定时器
                if (mData != null) {
                    // 设置倒计时的时间
                    count = Integer.valueOf(mData?.intro_voice_time)

                    // 发送延迟一秒的消息以启动定时器
                    handler.sendEmptyMessageDelayed(0, 1000)
                }
            }

            // Restores the full stored duration on the record view once playback ends, replacing
            // the countdown value.
            override fun onCompletion() {
                // 当播放完成时，如果数据不为空，重置语音记录视图
                if (mData != null) {
                    mBinding.viewRecord.setVoiceData(mData?.intro_voice, mData?.intro_voice_time)
                }
                // 移除所有定时器消息
                handler.removeMessages(0)
            }

            // Recordings skip the picker and upload directly with type 3, which upLoadSuccess maps
            // to the voice-intro fields.
            override fun onFinishRecord(length: Long, strLength: String, filePath: String) {
                // 当录制完成时，如果文件路径不为空，上传文件
                if (!TextUtils.isEmpty(filePath)) {
                    // 存储录制的长度
                    time = length

                    // 调用上传文件方法
                    uploadFile(File(filePath), 3)
                }
            }
        })


    }

    override fun initData() {
        mUserId = AppConfig.getUserId()
        // Profile and photo wall are requested in parallel; their results arrive through the
        // mUserHomeResp flow and the setPhotoWall LiveData observed in initListener.
        viewModel.getEditInfo(mUserId)
        viewModel.getPhotoWall(mUserId, 1)
        // Pickers are filled by appending, so these lists grow again if initData runs a second
        // time.
        resources.getStringArray(cn.lornenor.base.R.array.constellations).forEach {
            constellations.add(PickerItemBean(it))
        }
        resources.getStringArray(cn.lornenor.base.R.array.sports).forEach {
            sports.add(PickerItemBean(it))
        }
    }

    override fun initListener() {

        // Any value posted on the "upDate" channel triggers a toast and a full profile reload; the
        // boolean itself is not inspected.
        LiveEventBus.get("upDate", Boolean::class.java).observe(this@EditInfoActivity) {
            CustomToast.show("更新成功")
            viewModel.getEditInfo(mUserId)
        }
        // Each State flow is handled the same way: Success updates the UI, Loading shows the
        // loading state and Error only hides it, with no error message.
        lifecycleScope.launchWhenCreated {
            viewModel.mUserHomeResp.collect {
                if (it is State.Success) {
                    setUserHomePage(it.data)
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
                if (it is State.Error) {
                    disLoading()
                }

            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.userInterestingResp.collect {
            }
        }
        lifecycleScope.launchWhenCreated {
            // An empty region list shows a toast instead of opening the city dialog; the !!
            // requires a Success to carry a non-null list.
            viewModel.setRegionList.collect {
                if (it is State.Success) {
                    if (it.data!!.isNotEmpty()) {
                        setRegionList(it.data)
                    } else {
                        CustomToast.show("当前没有配置任何城市数据！")
                    }
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
                if (it is State.Error) {
                    disLoading()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.verifyUserSexResp.collect {
                if (it is State.Success) {
                    // The server decides whether sex may still be changed; only the value 1 opens
                    // the selection dialog.
                    it.data.let { data ->
                        if (data == 1) {
                            showSelectSexDialog()
                        } else {
                            CustomToast.show("无法修改")
                        }

                    }
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
                if (it is State.Error) {
                    disLoading()
                }
            }
        }
        // A successful add reloads the whole wall from the server, instead of inserting the new
        // row locally.
        viewModel.addPhotoSuccess.observe(this) {
            if (it!!) {
                viewModel.getPhotoWall(mUserId, 1)
            }
        }
        viewModel.setPhotoWall.observe(this@EditInfoActivity) {
            setPhotoWall(it)
        }
        viewModel.setAvatarReview.observe(this@EditInfoActivity) {
            // Marks the avatar as under review locally (verify_head_picture = 1), so the tip view
            // shows the review state without refetching the profile.
            if (it!! && mData != null) {
                mData?.verify_head_picture = 1
                mBinding.reviewTipView.isClickable = false
                mBinding.reviewTipView.setCorner(100)
                mBinding.reviewTipView.setData(
                    1,
                    mData!!.head_picture_forbid_time,
                    mBinding.tvEdit
                )
            }
        }
        viewModel.updateAvatarSuccess.observe(this@EditInfoActivity) {
            ImageLoader.loadImage(this@EditInfoActivity, mBinding.rivHead, it)
        }
        // Example: with three photos and no placeholder, deleting one leaves two rows; the
        // placeholder is appended (own profile, under three), giving three rows and a label of
        // "照片墙(2/3)".
        viewModel.deletePhoto.observe(this@EditInfoActivity) {
            userPhotoWallAdapter.removeAt(it!!)
            // All three conditions are needed: no placeholder yet, fewer than MaxPhotoNum rows,
            // and the wall belongs to the logged-in user.
            if (!userPhotoWallAdapter.data.contains(emptyPhoto) && userPhotoWallAdapter.data.size < MaxPhotoNum && mUserId == AppConfig.getUserId()) {
                userPhotoWallAdapter.addData(emptyPhoto)
            }
            if (userPhotoWallAdapter.data.contains(emptyPhoto)) {
                // Size minus one leaves out the placeholder; when no placeholder is present the
                // label is left as it was.
                mBinding.tvPhotoCount.text = StringBuffer("照片墙(").append(
                    userPhotoWallAdapter.data.size - 1
                ).append("/").append(MaxPhotoNum).append(")")
            }

        }

        // 监听兴趣设置中城市选择所需的地区列表
        lifecycleScope.launchWhenCreated {
            viewModel.setInterestRegionList.collect {
                if (it is State.Success) {
                    // 请求成功时，设置地区列表
                    setInterestRegionList(it.data)
                }
                if (it is State.Loading) {
                    // 当加载数据时，处理加载状态
                    handlerLoading(it)
                }
                if (it is State.Error) {
                    // 当发生错误时，关闭加载状态
                    disLoading()
                }
            }
        }

        // 从用户兴趣信息中获取城市ID
        lifecycleScope.launchWhenCreated {
            // Supplies the initial cityId that the save button sends, so saving without picking a
            // city resends the stored one.
            viewModel.userInterestingResp.collect {
                if (it is State.Success) {
                    // 请求成功时，记录城市ID
                    it.data?.let { data ->
                        cityId = data.city_id
                    }
                }
                if (it is State.Loading) {
                    // 当加载数据时，处理加载状态
                    handlerLoading(it)
                }
                if (it is State.Error) {
                    // 当发生错误时，关闭加载状态
                    disLoading()
                }
            }
        }

        // 添加文本变化的监听器
        mBinding.etSignature.addTextChangedListener(object : TextWatcher {
            // Length is counted after trimming, so spaces at the ends do not count toward the
            // limit of 30.
            override fun afterTextChanged(s: Editable) {
                // 获取修剪过空白的输入字符串
                val string = mBinding.etSignature.text.toString().trim()
                if (string.length > 30) {
                    // 如果输入超过30个字符，进行截断并显示提示
                    mBinding.etSignature.setText(string.subSequence(0, 30))
                    mBinding.tvSignatureNumber.text = "30/30"
                    CustomToast.show("最多输入30字哦")
                    // Example: pasting 35 characters leaves the first 30, shows "30/30" and puts
                    // the cursor at position 30.
                    Selection.setSelection(mBinding.etSignature.text, 30) // 将光标移动到文本末尾
                } else {
                    mBinding.tvSignatureNumber.text = "${string.length}/30" // 更新字数统计
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 输入前的回调（未使用）
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 输入中的回调（未使用）
            }
        })


    }

    /**
     * 设置照片墙。
     * @param data 包含照片数据的对象。
     */

    private fun setPhotoWall(data: PhotoWallResp?) {
        // 从传入的数据对象中获取照片列表
        val list = data?.list
        // Server items are copied into a new list so the placeholder can be appended without
        // touching the response's own list; data and its list must be non-null.
        val photoWall = arrayListOf<GiftResp>()
        list!!.forEach {
            photoWall.add(it)
        }
        // The count is taken before the placeholder is added, so it shows only real photos, e.g.
        // two photos give "照片墙(2/3)".
        mBinding.tvPhotoCount.text =
            StringBuffer("照片墙(").append(photoWall.size).append("/").append(MaxPhotoNum)
                .append(")")
        // Only the owner gets an add slot, and only while under the limit; with three photos no
        // placeholder is added.
        if (photoWall.size < MaxPhotoNum && mUserId == AppConfig.getUserId()) {
            photoWall.add(emptyPhoto)
        }
        // 使用处理后的照片列表更新照片墙的适配器
        userPhotoWallAdapter.setNewData(photoWall)

        // 检查照片列表是否非空，并加载背景照片
        if (photoWall.isNotEmpty()) {
            // Header background is taken from the first grid item's url.
            ImageLoader.loadCenterCrop(photoWall.first()!!.url, mBinding.ivHeadBg)
        }
    }

    // 设置地区列表并处理城市选择对话框的逻辑
    internal fun setRegionList(data: List<RegionListResp>?) {
        // 如果城市选择对话框尚未初始化，则创建它
        if (mSelectCityDialog == null) {
            // Dialog is built once, with the province list from the first response; later calls
            // reuse it and do not pass the new list to it.
            mSelectCityDialog = SelectCityDialog(this).apply {
                // 设置对话框的省份数据
                setProvince(data)
            }
        }

        // 设置城市选择监听器
        mSelectCityDialog?.setOnSelectCity { provinceResp, cityResp ->
            // 创建一个包含选中省份和城市信息的 Map
            val region = hashMapOf(
                "province_id" to provinceResp.id!!,
                "city_id" to cityResp.id!!
            )
            // 将这些信息更新到用户信息中
            viewModel.upDateUserInfo(region)
        }

        // 显示城市选择对话框
        mSelectCityDialog?.show()
    }

    // 设置地区列表并处理城市选择对话框的逻辑
    internal fun setInterestRegionList(data: List<RegionListResp>?) {
        // Unlike setRegionList, a new dialog is built on each call, and only the city id is sent,
        // as the first argument of updateUserInteresting.
        SelectCityDialog(this).let { dialog ->
            // 设置对话框的省份数据
            dialog.setProvince(data)
            // 设置城市选择监听器
            dialog.setOnSelectCity { provinceResp, cityResp ->
                // 更新用户兴趣信息，包括选中的城市信息
                viewModel.updateUserInteresting(
                    cityResp.id,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                // 设置当前城市ID
                cityId = cityResp.id
            }
            // 显示城市选择对话框
            dialog.show()
        }
    }

    // 设置用户主页数据并更新UI
    internal fun setUserHomePage(data: UserHomeResp?) {
        this.mData = data
        // data and its album_forbid_time must be non-null here because of the !!, so the null
        // check below only guards the later steps.
        userPhotoWallAdapter.setReviewInfo(data?.album_forbid_time!!)
        ImageLoader.loadHead(this, mBinding.rivHead, mData?.head_picture)

        // 设置头像审核状态
        if (mData != null) {
            mBinding.reviewTipView.isClickable = false
            mBinding.reviewTipView.setCorner(100)
            mBinding.reviewTipView.setData(
                mData!!.verify_head_picture,
                mData!!.head_picture_forbid_time,
                mBinding.tvEdit
            )
        }

        // 设置用户昵称
        mBinding.tvNickName.text = mData?.nickname

        // 设置生日信息
        if (!mData?.birthday.isNullOrEmpty()) {
            mBinding.tvDate.text = mData?.birthday
        } else {
            mBinding.tvDate.setTextColor(resources.getColor(cn.lornenor.base.R.color.color_FFFFFF_10))
            mBinding.tvDate.text = "请选择日期"
        }

        // 设置性别信息
        if ("0" == mData?.sex) {
            mBinding.tvSex.setTextColor(resources.getColor(cn.lornenor.base.R.color.color_FFFFFF_10))
            mBinding.tvSex.text = "请选择性别"
        } else {
            mBinding.tvSex.text = if ("1" == mData?.sex) "男" else "女"
        }

        // 设置城市信息
        if (!TextUtils.isEmpty(mData?.last_login_province) || !TextUtils.isEmpty(mData?.last_login_city)) {
            // Province and city are joined with one space whenever at least one of them is
            // non-empty.
            mBinding.tvCity.text = mData?.last_login_province + " " + mData?.last_login_city
        } else {
            mBinding.tvCity.text = "未获取到当前城市"
        }

        // 设置签名信息
        if (mData?.signature!!.isNotEmpty()) {
            // setText fires the signature watcher, so the character counter updates along with the
            // text.
            mBinding.etSignature.setText(mData?.signature)

            if (mData?.signature!!.isNotEmpty()) {
                mBinding.etSignature.setSelection(mBinding.etSignature.text.length)
            } else {
                mBinding.etSignature.setSelection(0)
            }
        }

        // 设置音频信息
        mBinding.viewRecord.binding.rtvVoice.setData(
            mData!!.verify_voice,
            mData!!.voice_forbid_time
        )
        mBinding.viewRecord.binding.rtvVoice.setCorner(100)
        // With an existing voice intro the review state and the stored duration are shown;
        // otherwise the record view is reset.
        if (!TextUtils.isEmpty(mData?.intro_voice)) {
            mBinding.viewRecord.setVoiceTime(mData!!.verify_voice, mData!!.voice_forbid_time)
            mBinding.viewRecord.setVoiceData(mData?.intro_voice, mData?.intro_voice_time)
        } else {
            mBinding.viewRecord.clear()
        }

        // 设置昵称信息
        mBinding.rtvNickName.hideContent()
        // Nickname review status and ban time must both be non-null, as the !! on each requires.
        mBinding.rtvNickName.setData(
            mData?.verify_nickname!!,
            mData?.nickname_forbid_time!!
        )
    }

    // 点击事件处理
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.fl_photo -> {
                startChoosePhoto(SelectMimeType.TYPE_IMAGE, PictureConfig.CHOOSE_REQUEST)
                // Avatar path: upload type 2 makes upLoadSuccess call updateAvatar instead of
                // adding a wall photo.
                uploadType = 2
            }

            R.id.ll_nickname -> {
                // The current nickname goes out as the "name" extra, and the edited value comes
                // back under the same key with request code NAME.
                startActivityForResult(
                    Intent(this, UpdateNicknameActivity::class.java).apply {
                        putExtra("name", mBinding.tvNickName.text.toString())
                    },
                    NAME
                )
            }

            R.id.ll_birthday -> {
                if (null == mDateSelectDialog) {
                    mDateSelectDialog = DateSelectDialog(this).apply {
                        setmOnSelectDate(this@EditInfoActivity)
                    }
                }
                // Birthday is expected as year-month-day, e.g. "1998-05-20" presets 1998, 05, 20;
                // the split must yield at least three parts.
                if (mData != null && !TextUtils.isEmpty(mData?.birthday)) {
                    val split = mData?.birthday?.split("-")
                    split?.let {
                        mDateSelectDialog?.setData(split[0], split[1], split[2])
                    }
                } else {
                    mDateSelectDialog?.setYearSelect()
                }
                mDateSelectDialog?.show()
            }


            R.id.ll_sex -> {
                // Asks the server first; verifyUserSexResp then decides between the dialog and the
                // "无法修改" toast.
                viewModel.verifyUserSex()
            }

            R.id.ll_city -> {
            }

            R.id.tv_save -> {
                // Save sends two independent requests, interest info with cityId and the trimmed
                // signature, and neither waits for the other.
                viewModel.updateUserInteresting(
                    cityId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )

                val hashMap = hashMapOf<String, String>().apply {
                    this["signature"] = mBinding.etSignature.text.toString().trim()
                }
                viewModel.upDateUserInfo(hashMap)
            }
        }
    }

    // 显示性别选择的对话框
    internal fun showSelectSexDialog() {
        // Guards against a repeated trigger by ignoring a call that comes too soon after the last
        // one for the same view id.
        if (OnClickUtils.isFastDoubleClick(R.id.ll_sex)) {
            return
        }

        // 创建性别选择对话框
        SelectSexDialog(this).let { dialog ->
            dialog.addOnSelectSexClickListener { sex ->
                // 创建确认对话框
                CommonNewsDialog(this).let { newsDialog ->
                    newsDialog.setData(
                        "性别仅可修改1次，是否修改？",
                        object : CommonNewsDialog.OnClickListener {
                            override fun onDefineClick() {
                                // 当用户点击确定按钮时执行以下操作
                                hashMapOf<String, String>().apply {
                                    // The selected value is sent as its string form under "sex",
                                    // after the user confirms that it can be changed only once.
                                    this["sex"] = sex.toString()
                                }.let {
                                    // 更新用户信息
                                    viewModel.upDateUserInfo(it)
                                }
                            }

                            override fun onCancelClick() {}
                        })
                    // 显示确认对话框
                    newsDialog.show()
                }
            }
            // 显示性别选择对话框
            dialog.show()
        }
    }


    /**
     * Single-image gallery without a camera button; GIFs are allowed, and formats listed by
     * getNotSupportCrop skip cropping. The result reaches onActivityResult under requestCode.
     */
    private fun startChoosePhoto(mimeType: Int, requestCode: Int) {
        // 使用PictureSelector库打开相册选择器
        PictureSelector.create(this)
            .openGallery(mimeType) // 传入选择器类型
            .setPermissionDescriptionListener(object : MeOnSimpleXPermissionDescriptionListener(),
                OnPermissionDescriptionListener {

                override fun onPermissionDescription(
                    fragment: Fragment?,
                    permissionArray: Array<out String>?
                ) {
                    // The permission explanation is attached to the picker fragment's root view
                    // while the permission request is shown.
                    addPermissionDescription(true, fragment?.requireView() as ViewGroup, permissionArray as Array<String>)
                }

                override fun onDismiss(fragment: Fragment?) {
                    // 对话框被取消时无需处理
                }
            })
            .isGif(true)
            .setCropEngine(PictureSelectorEngine.ImageFileCropEngine())
            .setSkipCropMimeType(*PictureSelectorEngine.getNotSupportCrop())
            .setImageEngine(GlideEngine.createGlideEngine()) // 传入图片加载引擎
            .setSelectionMode(SelectModeConfig.SINGLE) // 设置选择模式，此处为单选模式
            .isPreviewImage(true) // 是否可预览图片，此处设置为可预览
            .isDisplayCamera(false) // 是否显示相机按钮，此处设置为不显示
            .setOutputCameraDir("/Imechos")//相机自定义文件夹
            .setFilterVideoMaxSecond(60)
            .setRecordVideoMaxSecond(60)
            .forResult(requestCode) // 使用指定的请求码启动相册选择器
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored, so uploadType keeps its last value until the
        // next pick.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList.isNotEmpty()) {
                        val media = selectList[0]
                        // Only GIFs are size-checked: over 10 × 1000 × 1000 bytes the pick is
                        // rejected, e.g. a 12,000,000-byte GIF shows the toast and nothing
                        // uploads.
                        if ("image/gif"==media.mimeType) {
                            if (media.size > 10 * 1000 * 1000) {
                                CustomToast.show("图片太大了,需要小于10m")
                                return
                            }
                        }
                        // The compressed copy is preferred when the picker made one; either path
                        // must be non-null.
                        val path = if (media.isCompressed) {
                            media.compressPath!!
                        } else {
                            media.realPath!!
                        }
                        uploadFile(File(path), uploadType)
                    }

                }

                PictureConfig.REQUEST_CAMERA -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList.isNotEmpty()) {
                        val media = selectList[0]
                        uploadFile(File(media.realPath), uploadType)
                    }

                }

                NAME -> {
                    // Updates the label at once and also sends the new nickname; the result intent
                    // must carry "name".
                    val name = data.getStringExtra("name")!!
                    mBinding.tvNickName.text = name
                    val hashMap = hashMapOf<String, String>().apply {
                        this["nickname"] = name
                    }
                    viewModel.upDateUserInfo(hashMap)
                }
            }
        }
    }

    /**
     * @param type 1.照片墙相片、2.头像、3.音频介绍
     */
    fun uploadFile(file: File, type: Int) {
        showLoading()
        // The storage path depends on type: 0 uses getPath variant 2, 1 uses 0, 2 uses 3, and any
        // other type, including 3 for voice, uses 1.
        val path = when (type) {
            0 -> OSSOperUtils.getPath(file, 2)
            1 -> OSSOperUtils.getPath(file, 0)
            2 -> OSSOperUtils.getPath(file, 3)
            else -> OSSOperUtils.getPath(file, 1)
        }
        OSSOperUtils.putObjectMethod(
            path,
            file.path,
            object : OSSOperUtils.OssCallback {
                // The public URL is the prefix from getAliYunOSSURLFile plus the same relative
                // path that was uploaded.
                override fun onSuccess() {
                    disLoading()
                    upLoadSuccess(OSSOperUtils.getAliYunOSSURLFile() + path, type)
                }

                // On failure the loading state is cleared and the storage message is shown, and no
                // profile field changes.
                override fun onFail(msg: String) {
                    CustomToast.show("上传失败，$msg")
                    disLoading()
                }
            })
    }

    /**
     * Example: a 15-second recording arrives with type 3 and sends intro_voice = url and
     * intro_voice_time = "15". Types other than 1, 2 and 3 send the url under "video".
     */
    fun upLoadSuccess(url: String, type: Int) {
        // 处理不同上传类型的逻辑
        when (type) {
            1 -> viewModel.addPhoto(url) // 添加照片
            2 -> viewModel.updateAvatar(url) // 更新头像

            // 其他类型更新语音介绍或视频信息
            else -> {
                val map = hashMapOf<String, String>()
                if (type == 3) {
                    // 如果是语音上传，设置语音介绍和语音时间信息
                    map["intro_voice"] = url
                    map["intro_voice_time"] = time.toString()
                } else {
                    // 对于其他类型的上传，设置视频URL信息
                    map["video"] = url
                }
                // 更新用户信息
                viewModel.upDateUserInfo(map)
            }
        }
    }


    override fun selectDate(year: String, month: String, day: String) {
        // 处理日期选择
        val date = "$year-$month-$day" // 构造日期字符串
        // Month and day are joined exactly as the dialog supplies them, e.g. "2000", "3", "7"
        // gives "2000-3-7".
        viewModel.upDateUserInfo(hashMapOf<String, String>().apply {
            this["birthday"] = date // 更新用户生日
        })
    }

    /**
     * Remaining seconds for the voice countdown; set in onStartPlay and decremented by the
     * handler.
     */
    private var count = 0
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Each message re-posts itself, so the countdown runs until one of the removeMessages(0)
        // calls stops it.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            count -= 1 // 每隔一秒减1
            mBinding.viewRecord.setVoiceTime(count.toString()) // 更新时间显示
            sendEmptyMessageDelayed(0, 1000) // 重新发送延时消息，实现定时器循环
        }
    }

    /**
     * The countdown is stopped and audio released before super.onDestroy, so no delayed message
     * touches the view binding after the activity is gone.
     */
    override fun onDestroy() {
        mBinding.viewRecord.releaseVoiceManager()
        handler.removeMessages(0) // 清空消息队列，停止定时器
        MediaPlayerUtiles.getInstance().stopAudio()
        super.onDestroy()
    }

    /**
     * NAME is the request code that links the nickname screen's result to the NAME branch of
     * onActivityResult.
     */
    companion object {
        // 修改昵称页面的请求码
        const val NAME = 1001

    }
}
