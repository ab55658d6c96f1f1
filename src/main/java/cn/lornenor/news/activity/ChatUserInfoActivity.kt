/*
 * Shows the chat settings screen for one peer. It loads the peer's profile on every resume and
 * renders the name, remark, avatar, rank and nobility icons and the blacklist switch. From here
 * the user can report the peer, open their home page, edit the remark, set or reset the chat
 * background, clear history, or toggle the blacklist. Each action calls ChatUserInfoViewModel, and
 * initListener collects its result flows; a successful update or reset fetches the profile again.
 * The background path goes from ChatOperateDialog through sendImageClick, which picks one image,
 * and uploadImage, which uploads it to OSS, to updateChatUser with the resulting URL.
 */
package cn.lornenor.news.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.SimpleUserInfo
import cn.lornenor.base.dialog.CommonEditDialog
import cn.lornenor.base.dialog.CommonTipDialog
import cn.lornenor.base.net.State
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.widget.MeOnSimpleXPermissionDescriptionListener
import cn.lornenor.base.widget.picture.PictureSelectorEngine
import cn.lornenor.news.R
import cn.lornenor.news.databinding.NewsActivityChatMoreBinding
import cn.lornenor.news.dialog.ChatOperateDialog
import cn.lornenor.news.viewmodel.ChatUserInfoViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.rong.imkit.IMCenter
import io.rong.imkit.utils.StatusBarUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.io.File
import java.util.ArrayList

@Route(path = "/moduleNews/ChatUserInfoActivity")
class ChatUserInfoActivity : BaseVBActivity<NewsActivityChatMoreBinding>(R.layout.news_activity_chat_more),
    View.OnClickListener {

    @Autowired
    @JvmField
    var userId: String? = null

    @Autowired
    @JvmField
    var isFriend: String? = null

    /**
     * Each dialog is built on its first tap and kept for reuse. Its confirm listener reads userId
     * when it fires, not when the dialog was built.
     */
    private var mRemoveBlackDialog: CommonTipDialog? = null
    private var mAddBlackDialog: CommonTipDialog? = null
    private var mClearMessageDialog: CommonTipDialog? = null
    private var mSetChatBgDialog: ChatOperateDialog? = null


    private val viewModel: ChatUserInfoViewModel by viewModels()

    /**
     * Holds the last profile from a Success state and stays null until the first fetch succeeds.
     * Remark and background updates read it to resend whichever of the two values is not being
     * changed.
     */
    private var mUserInfo: SimpleUserInfo? = null


    override fun initView() {
        super.initView()
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, cn.lornenor.base.R.color.color_ff1a1a1a))
        // Strips the prefix so every later call uses the bare id; cleanHistoryMessages adds it
        // back. String.replace removes every occurrence, so "user_42" becomes "42".
        userId = userId?.replace("user_", "")
        mBinding.llJb.setOnClickListener(this)
        mBinding.slInfo.setOnClickListener(this)
        mBinding.tvDeleteHistory.setOnClickListener(this)
        mBinding.llAddBlack.setOnClickListener(this)
        mBinding.llAddRemark.setOnClickListener(this)
        mBinding.llSetChatBg.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initView re-reads the profile after the user returns from
        // the report or home page screens.
        viewModel.getSimpleUserInfo(userId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //举报
            R.id.ll_jb -> {
                ARouter.getInstance()
                    .build("/moduleNews/ChatReportActivity")
                    .withString("userId", userId)
                    .navigation()
            }

            R.id.sl_info -> {
                ARouter.getInstance().build("/moduleMe/HomePageNewActivity").withString(
                    "userId", userId
                ).navigation()
            }

            R.id.ll_add_remark -> {
                // Only the remark action is guarded against a fast double tap. The other dialogs
                // guard instead with an isShowing check.
                if (OnClickUtils.isFastDoubleClick()) {
                    return
                }
                // The dialog is pre-filled with the current remark, and the callback receives the
                // entered text. The update sends the current bg_picture with it so that changing
                // the remark keeps the background.
                val dialog = CommonEditDialog(
                    context = this,
                    title = "备注名称",
                    hint = "TA的备注",
                    initInput = mUserInfo?.remarks,
                    etCount = 8,
                    cancelText = "取消",
                    confirmText = "确定",
                ) {
                    //修改备注
                    viewModel.updateChatUser(userId, mUserInfo?.bg_picture, it)
                }
                dialog.show()
            }

            R.id.ll_set_chat_bg -> {
                if (mSetChatBgDialog == null) {
                    // The first lambda starts the image pick and upload. The second resets the
                    // background, passing an empty string for it together with the current
                    // remarks.
                    mSetChatBgDialog = ChatOperateDialog(this, {
                        //设置聊天背景
                        sendImageClick()

                    }, {
                        //还原默认背景
                        viewModel.resetChatUser(userId, "", mUserInfo?.remarks)
                    })
                }
                // Showing only when not already visible stops a second tap from stacking a call to
                // show on an open dialog.
                if (!(mSetChatBgDialog != null && mSetChatBgDialog!!.isShowing)) {
                    mSetChatBgDialog?.show()
                }
            }


            R.id.tv_delete_history -> {
                if (mClearMessageDialog == null) {
                    mClearMessageDialog = CommonTipDialog(context = this,
                        title = "提示",
                        message = "您确定删除聊天记录？",
                        cancelText = "取消",
                        confirmText = "确定",
                        confirmListener = {
                            cleanHistoryMessages()
                            mClearMessageDialog?.dismiss()
                        })
                }
                if (!(mClearMessageDialog != null && mClearMessageDialog!!.isShowing)) {
                    mClearMessageDialog?.show()
                }
            }

            R.id.ll_add_black -> {
                // Taps do nothing until a profile has loaded. is_black chooses the dialog: true
                // sends action 2 to remove the peer from the blacklist, and false sends action 1
                // to add them.
                if (mUserInfo != null) {
                    if (mUserInfo!!.is_black) {
                        if (mRemoveBlackDialog == null) {
                            mRemoveBlackDialog = CommonTipDialog(context = this,
                                title = "提示",
                                message = "是否将TA移除黑名单",
                                cancelText = "取消",
                                confirmText = "确定",
                                confirmListener = {
                                    viewModel.blackUser(userId, 2)
                                    mRemoveBlackDialog?.dismiss()
                                })
                        }
                        if (!(mRemoveBlackDialog != null && mRemoveBlackDialog!!.isShowing)) {
                            mRemoveBlackDialog?.show()
                        }
                    } else {
                        if (mAddBlackDialog == null) {
                            mAddBlackDialog = CommonTipDialog(context = this,
                                title = "提示",
                                message = "是否将TA拉入黑名单",
                                cancelText = "取消",
                                confirmText = "确定",
                                confirmListener = {
                                    viewModel.blackUser(userId, 1)
                                    mAddBlackDialog?.dismiss()
                                })
                        }
                        if (!(mAddBlackDialog != null && mAddBlackDialog!!.isShowing)) {
                            mAddBlackDialog?.show()
                        }
                    }

                }
            }
        }
    }

    /**
     * 设置聊天背景
     */
    private fun sendImageClick() {
        // Opens the gallery for a single image, with preview, no camera tile, and crop and
        // compress engines. The chosen media goes to uploadImage, and a cancel does nothing.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .setPermissionDescriptionListener(object : MeOnSimpleXPermissionDescriptionListener(),
                OnPermissionDescriptionListener {
                override fun onPermissionDescription(
                    fragment: Fragment?,
                    permissionArray: Array<out String>
                ) {
                    // Passes the picker fragment's root view so the permission description is
                    // shown over the picker itself.
                    addPermissionDescription(
                        true,
                        fragment?.requireView() as ViewGroup,
                        permissionArray as Array<String>
                    )
                }

                override fun onDismiss(fragment: Fragment?) {}

            })
            .setCropEngine(PictureSelectorEngine.ImageFileCropEngine())
            .setCompressEngine(PictureSelectorEngine.ImageFileCompressEngine())
            .setOutputCameraDir("/Imechos")
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    uploadImage(result)
                }

                override fun onCancel() {
                }
            })
    }

    private fun uploadImage(localMedias: java.util.ArrayList<LocalMedia>?) {
        if (localMedias != null && localMedias.size > 0) {
            // Only the first selected item is used; a null or empty list leaves everything
            // unchanged.
            val media = localMedias[0] ?: return
            // Copies the mime type and path into the IM kit's LocalMedia type. Its path is then
            // used to build the File that is uploaded.
            val localMedia = io.rong.imkit.picture.entity.LocalMedia()
            localMedia.mimeType = media.mimeType
            // The compressed file is uploaded when one exists; otherwise the original file's real
            // path is used.
            if (media.isCompressed) {
                localMedia.path = media.compressPath
            } else {
                localMedia.path = media.realPath
            }
            val file = File(localMedia.path)
            // The object key comes from OSSOperUtils.getPath. On success, the public URL is the
            // OSS base URL with that key appended, and it is sent as the new background while the
            // current remark is kept.
            val pathName = OSSOperUtils.getPath(file, 0)
            OSSOperUtils.putObjectMethod(
                pathName,
                file!!.path,
                object : OSSOperUtils.OssCallback {
                    override fun onSuccess() {
                        val url = OSSOperUtils.getAliYunOSSURLFile() + pathName
                        //修改聊天背景
                        viewModel.updateChatUser(userId, url, mUserInfo?.remarks)
                    }

                    override fun onFail(msg: String) {
                        // The failure message from the upload callback is appended to the toast
                        // text.
                        CustomToast.show("上传失败，$msg")
                    }

                })
        }

    }

    override fun initListener() {
        super.initListener()
        // Each response flow is collected in its own coroutine tied to this activity's lifecycle.
        lifecycleScope.launchWhenCreated {
            viewModel.simpleUserInfoResp.collect {
                // Only Success states update the view, so a failed fetch leaves the previous
                // profile on screen.
                if (it is State.Success) {
                    mUserInfo = it.data
                    if (mUserInfo != null) {
                        mBinding.tvName.text = mUserInfo!!.nickname
                        // A null or empty remark clears the label, so a remark that was removed
                        // does not linger from an earlier load.
                        if (!mUserInfo!!.remarks.isNullOrEmpty()) {
                            mBinding.tvRemarks.text = mUserInfo!!.remarks
                        } else {
                            mBinding.tvRemarks.text = ""
                        }

                        ImageLoader.loadHead(
                            this@ChatUserInfoActivity,
                            mBinding.dhv,
                            mUserInfo!!.head_picture ?: ""
                        )
                        ImageLoader.loadOriginIcon(mUserInfo!!.rank_icon, mBinding.ivRank)
                        mBinding.ivNobility.setNobility(mUserInfo!!.nobility_icon)
                        // Keeps the blacklist switch and mUserInfo.is_black in step with the
                        // freshly loaded profile.
                        setUserBlackSuccess(mUserInfo!!.is_black)
                    }
                }
            }
        }

        //拉入或移除黑名单
        lifecycleScope.launchWhenCreated {
            viewModel.blackUserResp.collect {
                if (it is State.Success) {
                    // A data value of 1 means the peer is now blacklisted, and any other value
                    // means they are not. Updating mUserInfo here makes the next tap offer the
                    // opposite dialog.
                    setUserBlackSuccess(it.data == 1)
                }
            }
        }

        //修改备注以及聊天背景
        lifecycleScope.launchWhenCreated {
            viewModel.updateUserResp.collect {
                if (it is State.Success) {
                    CustomToast.show("设置成功")
                    // Refetching after a success shows the new remark or background as the server
                    // now stores it.
                    viewModel.getSimpleUserInfo(userId)
                }
                if (it is State.Loading) {
                    // Loading states are passed to handlerLoading. Error states are not handled in
                    // this collector.
                    handlerLoading(it)
                }
            }
        }
        //重置背景
        lifecycleScope.launchWhenCreated {
            viewModel.resetUserResp.collect {
                if (it is State.Success) {
                    CustomToast.show("恢复默认背景成功")
                    // Resetting the background also reloads the profile so that the local
                    // bg_picture matches the cleared value.
                    viewModel.getSimpleUserInfo(userId)
                }
                if (it is State.Loading) {
                    handlerLoading(it)
                }
            }
        }
    }

    /**
     * Writes the flag into the cached profile as well as the icon, because the blacklist click
     * handler reads the cached flag to decide which action to offer.
     */
    fun setUserBlackSuccess(isBlack: Boolean) {
        mUserInfo?.is_black = isBlack
        mBinding.cbBlack.setImageResource(if (isBlack) cn.lornenor.base.R.drawable.me_switch_on_icon else cn.lornenor.base.R.drawable.me_switch_off_icon)
    }



    /**
     * 清空聊天内容
     */
    private fun cleanHistoryMessages() {
        // The IM conversation id is "user_" plus the bare id. A failure shows a toast; success
        // shows nothing.
        IMCenter.getInstance().cleanHistoryMessages(
            Conversation.ConversationType.PRIVATE,
            "user_$userId",
            0,
            false,
            object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    CustomToast.show("删除聊天记录失败")
                }
            }
        )

    }


}
