/*
 * Collects a new user's nickname, sex, avatar and optional invite code, submits them through
 * LoginViewModel, and on success saves the cached user and routes to the main screen. initView
 * reads the starting values from the intent, fills the nickname field and asks the view model for
 * the default avatars. initListener collects two flows: the avatar flow fills one photo list per
 * sex, and the submit flow leads to success or an error toast. Tapping a sex swaps the grid to
 * that sex's list and rewrites the nickname only while it is still a default one. The submit
 * branch derives user_no and invite_type from simulator detection, the saved invite code and the
 * deep-link state, and stores both so success can decide whether to report registration.
 */
package cn.lornenor.login.activity

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.UserFillResp
import cn.lornenor.base.bean.UserPhotoBean
import cn.lornenor.base.bean.UserPhotoParent
import cn.lornenor.base.manager.OpenInstallManager
import cn.lornenor.base.net.APIException
import cn.lornenor.base.net.State
import cn.lornenor.base.utils.AppConfig
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.login.R
import cn.lornenor.login.adapter.UserPhotoAdapter
import cn.lornenor.login.databinding.ActivityNewImproveInfoBinding
import cn.lornenor.login.viewmodel.LoginViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale

/**
 * mBinding, used throughout, is the binding for the layout passed to BaseVBActivity here.
 */
class ImproveInfoActivity : BaseVBActivity<ActivityNewImproveInfoBinding>(R.layout.activity_new_improve_info) {

    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Filled in initView from the intent or a generated default, then replaced by the trimmed
     * field text on submit; success writes it into the cached user.
     */
    private var nickname: String? = null
    private var profile: String? = null
    private var birthday: String? = null
    /**
     * The avatar currently flagged as selected; its photoUrl is what gets submitted as
     * headPicture, so it is null until a tap or a sex switch picks one.
     */
    private var userPhotoBean: UserPhotoBean? = null

    /**
     * "1" is male and "2" is female; success converts it with toInt.
     */
    private var sex: String = "1"
    private val userPhotoAdapter = UserPhotoAdapter()
    /**
     * Both lists are filled by setPhotoWall and handed to the adapter directly, so resetting
     * isSelected on a list changes the items the grid shows.
     */
    private var userPhotoBeanManList: MutableList<UserPhotoBean> = mutableListOf()
    private var userPhotoBeanWomenList: MutableList<UserPhotoBean> = mutableListOf()

    // 记录提交上报数据，用于提交成功后调用 OpenInstall 注册上报
    private var submittedUserNo: String = ""
    /**
     * Set to 1 on the simulator and deep-link paths and to 0 for natural users; only success reads
     * it.
     */
    private var submittedInviteType: Int = 0

    // 是否为超链用户：已保存的邀请码有效，或 OpenInstall 存在有效的深度链接
    private fun isDeepLinkUser(): Boolean {
        val code = getInviteCode()
        val result = isValidCode(code) || OpenInstallManager.isHasValidDeepLink()
        Log.d("ImproveInfoActivity", "isDeepLinkUser -> code=$code, hasValidDeepLink=${OpenInstallManager.isHasValidDeepLink()}, result=$result")
        return result
    }

    // 读取已保存的邀请码
    private fun getInviteCode(): String? {
        return OpenInstallManager.fetchSavedInviteCode()
    }

    /**
     * Rejects null, empty and placeholder strings case-insensitively: "Undefined" lowercases to
     * "undefined" and fails, while "AB12" passes. Locale.ROOT keeps the lowercasing independent of
     * the device language.
     */
    private fun isValidCode(code: String?): Boolean {
        if (code.isNullOrEmpty()) return false
        val lowerCode = code.lowercase(Locale.ROOT)
        return lowerCode != "null" && lowerCode != "undefined" && lowerCode != "none" && lowerCode != "0"
    }

    override fun initData() {
    }

    override fun initView() {
        // 设置 ToolBar 顶部外边距，适配状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)

        mBinding.ivBack.setOnClickListener { finish() }

        // Missing extras fall back to empty strings and to male, so the later code never sees a
        // null sex.
        profile = intent.getStringExtra("profile") ?: ""
        sex = intent.getStringExtra("sex") ?: "1"
        birthday = intent.getStringExtra("birthday") ?: ""
        val intentName = intent.getStringExtra("nickname") ?: ""

        // A missing or default name is regenerated from the sex prefix plus the current user_code,
        // e.g. user_code "1234" with sex "1" gives the male prefix followed by "1234".
        if (isDefaultNickname(intentName)) {
            val userCode = AppConfig.getUser()?.user_code ?: ""
            nickname = if (sex == "1") "骑士$userCode" else "公主$userCode"
        } else {
            nickname = intentName
        }

        // 初始化昵称
        mBinding.etNickname.setText(nickname)
        // Moves the cursor to the end of the prefilled text.
        mBinding.etNickname.setSelection(mBinding.etNickname.text?.length ?: 0)

        // The result arrives asynchronously through getDefaultAvatarFlow, collected in
        // initListener.
        viewModel.getDefaultAvatar()

        mBinding.llMale.setOnClickListener(::onClick)
        mBinding.llWomen.setOnClickListener(::onClick)
        mBinding.tvNext.setOnClickListener(::onClick)
        mBinding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvPhoto.adapter = userPhotoAdapter

        // Any sex other than "1" is shown as female here.
        if (sex == "1") {
            mBinding.tvMan.setTextColor(Color.parseColor("#1B1B1B"))
            mBinding.tvWoman.setTextColor(Color.parseColor("#8C8C8C"))
            mBinding.llMale.setImageResource(R.mipmap.ic_sex_man_true)
            mBinding.llWomen.setImageResource(R.mipmap.ic_sex_woman_false)
        } else {
            mBinding.tvMan.setTextColor(Color.parseColor("#8C8C8C"))
            mBinding.tvWoman.setTextColor(Color.parseColor("#1B1B1B"))
            mBinding.llWomen.setImageResource(R.mipmap.ic_sex_woman_true)
            mBinding.llMale.setImageResource(R.mipmap.ic_sex_man_false)
        }

        // Single selection: every flag is cleared, only the tapped item is flagged, and the whole
        // grid is redrawn.
        userPhotoAdapter.setOnItemClickListener { _, _, position ->
            // 处理选中状态
            for (userPhotoBean in userPhotoAdapter.data) {
                userPhotoBean?.isSelected = false
            }
            userPhotoBean = userPhotoAdapter.getItem(position)
            userPhotoBean?.isSelected = true
            userPhotoAdapter.notifyDataSetChanged()
        }

        // 监听 OpenInstall 异步回调，及时更新邀请码输入框的显示
        LiveEventBus.get<Any>("KEY_OPEN_INSTALL_FINISH").observe(this) { code ->
            Log.d("ImproveInfoActivity", "收到 OpenInstall 异步回调通知，code = [$code]，瞬间更新 UI 隐藏输入框")
            updateDeepLinkUI()
        }

        // 第一次初始化时，根据当前状态更新 UI
        updateDeepLinkUI()
    }

    /**
     * The invite code title and input are hidden on a simulator or for a deep-link user and shown
     * otherwise.
     */
    private fun updateDeepLinkUI() {
        val context = Utils.getApp()
        val isSimulator = OpenInstallManager.checkSimulator(context)
        
        if (isSimulator || isDeepLinkUser()) {
            // 隐藏 TextView 和 LinearLayout
            mBinding.tvInviteCodeTitle.visibility = View.GONE
            mBinding.llInviteCode.visibility = View.GONE
            Log.d("ImproveInfoActivity", "隐藏邀请码输入框 (isSimulator=$isSimulator, isDeepLinkUser=${isDeepLinkUser()})")
        } else {
            // 展示 TextView 和 LinearLayout
            mBinding.tvInviteCodeTitle.visibility = View.VISIBLE
            mBinding.llInviteCode.visibility = View.VISIBLE
            Log.d("ImproveInfoActivity", "展示邀请码输入框 (自然用户)")
        }
    }

    /**
     * Shared handler for both sex buttons and the next button, dispatched on view id.
     */
    private fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_male -> {
                sex = "1"
                mBinding.tvMan.setTextColor(Color.parseColor("#1B1B1B"))
                mBinding.tvWoman.setTextColor(Color.parseColor("#8C8C8C"))
                mBinding.llMale.setImageResource(R.mipmap.ic_sex_man_true)
                mBinding.llWomen.setImageResource(R.mipmap.ic_sex_woman_false)
                
                // 替换默认昵称中的性别前缀
                val currentInput = mBinding.etNickname.text?.toString()?.trim()
                // Only a default or empty name is replaced, so a name the user typed survives
                // switching sex.
                if (isDefaultNickname(currentInput)) {
                    val userCode = AppConfig.getUser()?.user_code ?: ""
                    mBinding.etNickname.setText("骑士$userCode")
                    mBinding.etNickname.setSelection(mBinding.etNickname.text?.length ?: 0)
                }

                // Clears earlier flags and selects the first male avatar; if the list is still
                // empty, getOrNull yields null and no avatar is selected.
                for (userPhotoBean in userPhotoBeanManList) {
                    userPhotoBean?.isSelected = false
                }
                userPhotoAdapter.setNewInstance(userPhotoBeanManList)
                userPhotoBean = userPhotoBeanManList.getOrNull(0)
                profile = userPhotoBean?.photoUrl
                userPhotoBean?.isSelected = true
                userPhotoAdapter.notifyDataSetChanged()
            }

            R.id.ll_women -> {
                sex = "2"
                mBinding.tvMan.setTextColor(Color.parseColor("#8C8C8C"))
                mBinding.tvWoman.setTextColor(Color.parseColor("#1B1B1B"))
                mBinding.llMale.setImageResource(R.mipmap.ic_sex_man_false)
                mBinding.llWomen.setImageResource(R.mipmap.ic_sex_woman_true)
                
                // 替换默认昵称中的性别前缀
                val currentInput = mBinding.etNickname.text?.toString()?.trim()
                if (isDefaultNickname(currentInput)) {
                    val userCode = AppConfig.getUser()?.user_code ?: ""
                    mBinding.etNickname.setText("公主$userCode")
                    mBinding.etNickname.setSelection(mBinding.etNickname.text?.length ?: 0)
                }

                for (userPhotoBean in userPhotoBeanWomenList) {
                    userPhotoBean?.isSelected = false
                }
                userPhotoAdapter.setNewInstance(userPhotoBeanWomenList)
                userPhotoBean = userPhotoBeanWomenList.getOrNull(0)
                profile = userPhotoBean?.photoUrl
                userPhotoBean?.isSelected = true
                userPhotoAdapter.notifyDataSetChanged()
            }

            R.id.tv_next -> {
                var inputName = mBinding.etNickname.text?.toString()?.trim()
                // A name that is blank after trimming blocks the submit.
                if (inputName.isNullOrEmpty()) {
                    CustomToast.show("请输入昵称")
                    return
                }
                nickname = inputName
                // Null when no avatar has been selected yet.
                val photo = userPhotoBean?.photoUrl
                if (sex == "1") {
                    viewModel.updateAvatar(photo)
                } else if (sex == "2") {
                    viewModel.updateAvatar(photo)
                }

                val isSimulator = OpenInstallManager.checkSimulator(Utils.getApp())
                val inviteCode = getInviteCode()
                val deepLinkUser = isDeepLinkUser()

                val userNo: String
                val inviteType: Int

                // Precedence is simulator, then deep-link user, then natural user.
                if (isSimulator) {
                    inviteType = 1
                    userNo = ""
                    Log.d("OpenInstallTrace", "==> 命中模拟器判定: invite_type = 1, user_no = [\"\"], 输入框已隐藏")
                } else if (deepLinkUser) {
                    // 超链用户：传递 inviteCode 值，并设 invite_type = 1
                    val code = inviteCode ?: ""
                    // A deep-link user whose saved code fails isValidCode, e.g. "0", is still sent
                    // with invite_type 1 but an empty user_no.
                    userNo = if (isValidCode(code)) code else ""
                    inviteType = 1
                    Log.d("OpenInstallTrace", "==> 命中真实设备超链用户: invite_type = 1, user_no = [${userNo}]")
                } else {
                    // 真实自然用户：读取 etInviteCode 的值，有就传，并设 invite_type = 0
                    userNo = mBinding.etInviteCode.text?.toString()?.trim() ?: ""
                    inviteType = 0
                    Log.d("OpenInstallTrace", "==> 命中真实设备自然用户: invite_type = 0, user_no = [${userNo}]")
                }

                // Kept so success judges the report with the values actually submitted.
                submittedUserNo = userNo
                submittedInviteType = inviteType

                Log.d("OpenInstallTrace", "======================= 提交 userFill 数据分析 =======================")
                Log.d("OpenInstallTrace", "1. 捕获到 inviteCode = [${inviteCode}]")
                Log.d("OpenInstallTrace", "2. 是否属于超链用户 isDeepLink = ${deepLinkUser}")
                Log.d("OpenInstallTrace", "----------------------------------------------------------------------")
                Log.d("OpenInstallTrace", "==> 最终计算判定: user_no = [$userNo], invite_type = [$inviteType]")
                // Logs a warning when the deep-link state is set but no usable code was found.
                if (deepLinkUser && userNo.isEmpty()) {
                    Log.w("OpenInstallTrace", "⚠️ 特别提醒: 当前为超链用户，但 user_no (inviteCode) 为空，代表 OpenInstall 设备指纹校验失败(如模拟器/作弊被拦截)！")
                }
                Log.d("OpenInstallTrace", "================================================----------------------")

                // 提交资料，第三个参数取默认值
                viewModel.userFill(userNo, inviteType, nickname = nickname, sex = sex, birthday = birthday, headPicture = photo)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Loading states go to handlerLoading; errors show a toast only when they are an
        // APIException, and other errors are not shown.
        lifecycleScope.launchWhenCreated {
            viewModel.userFillFlow.collect {
                if (it is State.Success) {
                    success(it.data)
                }
                if (it is State.Error) {
                    if (it.e is APIException) {
                        CustomToast.show(it.e.message)
                    }
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
        // 获取所有头像的返回
        lifecycleScope.launchWhenCreated {
            // Only Success is handled; loading and error states of the avatar request are ignored.
            viewModel.getDefaultAvatarFlow.collect { state ->
                if (state is State.Success) {
                    setPhotoWall(state)
                }
            }
        }
    }

    private fun setPhotoWall(result: State.Success<UserPhotoParent?>) {
        // Both lists are replaced outright. The adapter starts on the list for the current sex,
        // and the item selected last stays flagged.
        userPhotoBeanManList.clear()
        userPhotoBeanWomenList.clear()
        userPhotoBeanManList = result.data?.man!!.toMutableList()
        userPhotoBeanWomenList = result.data?.woman!!.toMutableList()

        // Nothing is picked automatically here, so on first load userPhotoBean is still null and
        // no item is flagged until the user taps one or switches sex.
        userPhotoAdapter.setNewInstance(if (sex == "1") userPhotoBeanManList else userPhotoBeanWomenList)
        profile = userPhotoBean?.photoUrl
        userPhotoBean?.isSelected = true
        userPhotoAdapter.notifyDataSetChanged()
    }

    /**
     * Writes the submitted sex and nickname into the cached user and saves it, which also lets
     * onBackPressed through afterwards.
     */
    private fun success(resp: UserFillResp?) {
        val userBean = AppConfig.getUser()
        userBean?.sex = sex.toInt()
        userBean?.nickname = nickname
        try {
            userBean?.sex = sex.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (userBean != null) {
            AppConfig.saveUser(userBean)
        }

        // 提交成功后，真实设备的超链用户且 user_no 有效时调用 OpenInstall 注册上报
        val isSimulator = OpenInstallManager.checkSimulator(Utils.getApp())
        // Reports only on a real device with invite type 1 and a valid stored user_no; for example
        // a simulator submit has type 1 but user_no "", so no report is made.
        if (!isSimulator && submittedInviteType == 1 && isValidCode(submittedUserNo)) {
            Log.d("OpenInstallTrace", "==> 满足注册上报条件: 超链用户且 user_no=[${submittedUserNo}] 有效，成功调用 OpenInstall.reportRegister()")
            OpenInstallManager.reportRegister()
        } else {
            Log.d("OpenInstallTrace", "==> 未触发 OpenInstall 注册上报 (isSimulator=${isSimulator}, inviteType=$submittedInviteType, userNo=$submittedUserNo)")
        }

        // NEW_TASK together with CLEAR_TASK starts the main screen in a fresh task, so this screen
        // cannot be returned to.
        val postcard = ARouter.getInstance().build("/moduleApp/MainActivity")
        if (null != resp) {
            // The gift URL is added only when gift_bag_id is not "0"; roomId is always sent and
            // becomes "0" when resp or its room_id is null.
            if ("0" != resp.gift_bag_id) {
                postcard.withString("giftBagUrl", resp.gift_bag_url)
            }
        }
        postcard.withString("roomId", resp?.room_id ?: "0")
        postcard.withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        postcard.navigation()
    }

    /**
     * Null or empty counts as default, as does either generated prefix combined with the current
     * user_code, or any name starting with the fixed prefix below.
     */
    private fun isDefaultNickname(name: String?): Boolean {
        if (name.isNullOrEmpty()) return true
        val userCode = AppConfig.getUser()?.user_code ?: ""
        return name == "骑士$userCode" || name == "公主$userCode" || name.startsWith("情话派对用户")
    }

    override fun onBackPressed() {
        // Back is refused while the saved user has no sex set (0 or null), which keeps the user on
        // this screen until a submit succeeds.
        if (AppConfig.getUser()?.sex == 0 || AppConfig.getUser()?.sex == null) {
            CustomToast.show("请先完善个人信息")
        } else {
            super.onBackPressed()
        }
    }
}
