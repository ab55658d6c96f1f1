/*
 * Watches one FileDownloader task for a gift item. When the download completes, the gift bean
 * itself is posted on the default EventBus for subscribers. A failure is only logged with the task
 * URL, and all other download callbacks do nothing.
 */
package cn.lornenor.base.manager

import cn.lornenor.base.bean.RoomGiveGiftModel
import com.blankj.utilcode.util.LogUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import org.greenrobot.eventbus.EventBus

class GiftDownloadListener(private val item: RoomGiveGiftModel.GiftListBean) : FileDownloadListener() {
    override fun completed(task: BaseDownloadTask) {
        // Subscribers receive the RoomGiveGiftModel.GiftListBean given at construction, not the
        // task.
        EventBus.getDefault().post(item)
    }

    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
    override fun blockComplete(task: BaseDownloadTask) {}
    override fun retry(task: BaseDownloadTask, ex: Throwable, retryingTimes: Int, soFarBytes: Int) {}
    override fun connected(task: BaseDownloadTask, etag: String, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {}
    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

    override fun error(task: BaseDownloadTask, e: Throwable) {
        LogUtils.e("RoomManager", "downloadSpecial error: ${task.url}", e)
    }

    override fun warn(task: BaseDownloadTask) {}
}
