package cn.lornenor.base.utils

import android.text.TextUtils
import com.blankj.utilcode.util.PathUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.IAnimListener
import java.io.File

/**
 * Plays an mp4 effect from a url in an AnimView: the file is downloaded into the app cache (named
 * by the MD5 of the url) and then played once.
 */
object Mp4AnimUtils {

    /**
     * With useCache, a file already downloaded for the url is played without downloading it
     * again. An empty url, a failed download and a failed play all end in onFailed.
     */
    @JvmStatic
    fun downloadAndPlayMp4(url: String?, animView: AnimView, callback: OnPlayCallback?, useCache: Boolean) {
        if (TextUtils.isEmpty(url)) {
            callback?.onFailed()
            return
        }
        val path = PathUtils.getInternalAppCachePath() + "/" + Md5Utils.getStringMD5(url) + ".mp4"
        val file = File(path)
        if (useCache && file.exists() && file.length() > 0) {
            play(file, animView, callback)
            return
        }
        FileDownloader.getImpl().create(url).setPath(path).setForceReDownload(true)
            .setListener(object : FileDownloadListener() {
                override fun completed(task: BaseDownloadTask) {
                    play(file, animView, callback)
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    callback?.onFailed()
                }

                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun warn(task: BaseDownloadTask) {}
            }).start()
    }

    private fun play(file: File, animView: AnimView, callback: OnPlayCallback?) {
        animView.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {
                callback?.onStart()
            }

            override fun onVideoComplete() {
                callback?.onVideoComplete()
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                callback?.onFailed()
            }
        })
        animView.startPlay(file)
    }

    abstract class OnPlayCallback {
        abstract fun onStart()
        abstract fun onVideoComplete()
        open fun onFailed() {}
    }
}
