/*
 * Presents an app-update prompt built from a VersionInfoBean and, when the user taps update,
 * downloads the APK with FileDownloader, showing the percentage as it goes and then passing the
 * file to AppUtils.installApp. Callers go through the companion's showUpdate, which keeps one
 * dialog instance and the activity it was created on in companion fields, shows the dialog only
 * when needUpdate() is true, and otherwise dismisses any earlier one. When is_force is 1 the
 * dialog cannot be cancelled, "next time" is hidden, and a failed download re-enables the button
 * instead of closing. If installing throws, the download URL is opened in a browser instead.
 */
package cn.lornenor.base.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View

import cn.lornenor.base.BaseDialog
import cn.lornenor.base.R
import cn.lornenor.base.bean.VersionInfoBean
import cn.lornenor.base.databinding.DialogAppUpdateBinding
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.Md5Utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

/**
 * configInfo is read by the init block to fill the text and to show or hide "next time"; the class
 * is also the click listener for its own two buttons.
 */
class AppUpdateDialog(cxt: Context, configInfo: VersionInfoBean?) :
    BaseDialog<DialogAppUpdateBinding?>(cxt), View.OnClickListener {
    /**
     * The download, the error handling and the browser fallback all read this model;
     * setAppUpdateModel replaces it.
     */
    private var appUpdateModel: VersionInfoBean? = configInfo
    override fun getLayoutId(): Int {
        return R.layout.dialog_app_update
    }

    override fun initData() {}
    override fun initView() {

        initListener()
    }

    private fun initListener() {
        mBinding!!.btnUpdate!!.setOnClickListener(this)
        mBinding!!.tvNextTime.setOnClickListener(this)
        // Lets long release notes scroll inside the text view.
        mBinding!!.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    }

    /**
     * Puts the dialog back in its pre-download state, with the progress area hidden and the button
     * shown, and refills content and version. showUpdate calls this right after construction, so
     * the text written by init is written again.
     */
    fun setAppUpdateModel(appUpdateModel: VersionInfoBean?) {
        this.appUpdateModel = appUpdateModel
        mBinding!!.rlDownloading.visibility = View.GONE
        mBinding!!.btnUpdate.visibility = View.VISIBLE
        setUpdateContent(appUpdateModel?.info?.content)
        mBinding!!.tvVersion.text = appUpdateModel?.info?.version?:""
    }

    /**
     * The content is parsed as HTML; if parsing throws, the trace is printed and the text view
     * keeps its previous text.
     */
    private fun setUpdateContent(updateContent: String?) {
        try {
            mBinding!!.tvContent.text = Html.fromHtml(updateContent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_update -> updateApp()
            // Only dismisses; this view is hidden when is_force is 1.
            R.id.tv_next_time -> dismiss()
        }
    }

    /**
     * Does nothing without a model. Disabling the button keeps a second tap from starting a
     * parallel download while the progress area is visible.
     */
    private fun updateApp() {
        if (appUpdateModel == null) return
        mBinding!!.btnUpdate.isEnabled = false
        mBinding!!.rlDownloading.visibility = View.VISIBLE
        mBinding!!.btnUpdate.visibility = View.VISIBLE
        val path = PathUtils.getExternalAppDownloadPath()
        // Saved under the external app download path, named from Md5Utils.getStringMD5 of the URL
        // plus ".apk"; an empty string stands in for a null URL.
        val filePath = path + "/" + Md5Utils.getStringMD5(appUpdateModel!!.info?.url ?: "") + ".apk"
        // setup runs before getImpl; setForceReDownload(true) asks the library to fetch again even
        // if a file is already at filePath.
        FileDownloader.setup(context)
        FileDownloader.getImpl()
            .create(appUpdateModel!!.info?.url?:"")
            .setPath(filePath)
            .setForceReDownload(true)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    // Example: 512 of 2048 bytes gives 0.25 * 100 = 25, shown as "25%".
                    val progress = (soFarBytes * 1.0f / totalBytes * 100).toInt()
                    val strProgress = String.format("%s%%", progress)
                    mBinding!!.tvProgress.text = strProgress
                    mBinding!!.progress.progress = progress
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                // Tries to install; if that throws, opens the browser. In finally, the dialog
                // dismisses only if the remembered top activity is not finishing and the
                // companion's instance is still showing.
                override fun completed(task: BaseDownloadTask) {
                    try {
                        AppUtils.installApp(filePath)
                    } catch (e: Exception) {
                        jump2QWeb()
                    } finally {
                        if (topActivity != null && !topActivity!!.isFinishing) {
                            if (mAppUpdateDialog != null && mAppUpdateDialog!!.isShowing) {
                                dismiss()
                            }
                        }
                    }
                }

                // Forced update: re-enables the button and hides progress so the user can retry
                // while the dialog stays open. Otherwise the dialog closes if it is showing.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    e.printStackTrace()
                    CustomToast.show("下载失败")
                    if (appUpdateModel?.is_force == 1) {
                        mBinding!!.btnUpdate.isEnabled = true
                        mBinding!!.rlDownloading.visibility = View.GONE
                    } else if (isShowing) {
                        dismiss()
                    }
                }

                override fun warn(task: BaseDownloadTask) {}
                override fun retry(
                    task: BaseDownloadTask,
                    ex: Throwable,
                    retryingTimes: Int,
                    soFarBytes: Int
                ) {
                }

                override fun blockComplete(task: BaseDownloadTask) {}
            }).start()
    }

    /**
     * Browser fallback: shows a toast, then starts an ACTION_VIEW intent for the same download URL
     * through ActivityUtils.
     */
    private fun jump2QWeb() {
        CustomToast.show("下载失败前往浏览器手动更新")
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(appUpdateModel?.info?.url ?:"")
        ActivityUtils.startActivity(intent)
    }

    /**
     * The first back press (repeatCount 0) is consumed, so a single press never closes the dialog
     * whatever is_force is; repeated back events go to super. The search key is always consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            return true
        } else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Shared across showUpdate calls and read by completed() to decide whether to dismiss.
         */
        private var mAppUpdateDialog: AppUpdateDialog? = null
        private var topActivity: Activity? = null
        fun showUpdate(configInfo: VersionInfoBean?) {
            if (configInfo == null) return
            if (configInfo.needUpdate()) {
                // Returns early if a dialog is already showing, so repeated calls do not stack
                // dialogs.
                if (mAppUpdateDialog != null && mAppUpdateDialog!!.isShowing) {
                    return
                }
                topActivity = ActivityUtils.getTopActivity()
                // The dialog needs a live activity; with none on top, nothing is shown.
                if (topActivity == null) return
                mAppUpdateDialog = AppUpdateDialog(topActivity!!, configInfo)
                mAppUpdateDialog?.apply {
                    // Back and outside taps can close the dialog only when is_force is not 1.
                    setCancelable(configInfo.is_force!=1)
                    setCanceledOnTouchOutside(configInfo.is_force!=1)
                    setAppUpdateModel(configInfo)
                    if (!isShowing) {
                        show()
                    }
                }


            } else {
                // When no update is needed, any earlier dialog is dismissed.
                if (mAppUpdateDialog != null) {
                    mAppUpdateDialog!!.dismiss()
                }
            }
        }
    }

    init {
        setUpdateContent(configInfo?.info?.content)
        mBinding!!.tvVersion.text = configInfo?.info?.version ?:""

        // Chooses whether "next time" is offered, based on the same is_force value that showUpdate
        // uses for cancelability.
        if (configInfo?.is_force==1){
            //强制更新，不能关闭
            mBinding!!.tvNextTime.visibility =View.GONE
        }else{
            //用户可以选择更新，也可以不更新
            mBinding!!.tvNextTime.visibility =View.VISIBLE
            mBinding!!.tvNextTime.isEnabled = true
        }

    }
}
