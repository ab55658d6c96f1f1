/*
 * Records a WAV voice clip while the user holds the button and uploads it to OSS on release. It
 * then builds a Rong IM voice message, which sentToRongCloud sends later. startRecord, stopRecord
 * and the cancel toggles share the recorder, file, start time and cancel flag of the single
 * instance, so only one recording runs at a time. stopRecord must follow startRecord, and
 * sentToRongCloud does nothing until an upload has succeeded.
 */
package cn.lornenor.news

import android.content.Context
import android.net.Uri
import android.widget.TextView
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.widget.record.AudioChannel
import cn.lornenor.base.widget.record.AudioSampleRate
import cn.lornenor.base.widget.record.AudioSource
import cn.lornenor.base.widget.record.FileUtil
import cn.lornenor.base.widget.record.Util
import io.rong.imkit.IMCenter
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import omrecorder.AudioChunk
import omrecorder.OmRecorder
import omrecorder.PullTransport
import omrecorder.Recorder
import java.io.File

/**
 * 私聊语音：按住录音，松开后上传，服务端通过后（sentToRongCloud）再发出 IM 语音消息。
 * A recording shorter than one second, or one released while marked for cancel, is dropped.
 */
class MyAudioRecordManager private constructor() : PullTransport.OnAudioChunkPulledListener {

    interface SendVoiceClickListener {
        fun onGetVoice(url: String, duration: Int)
    }

    private var recorder: Recorder? = null
    private var recordFile: File? = null
    private var recordStart = 0L
    private var willCancel = false
    private var conversationType: Conversation.ConversationType? = null
    private var targetId: String? = null
    private var listener: SendVoiceClickListener? = null

    /** The uploaded voice, sent once the server has accepted it. */
    private var pendingMessage: Message? = null

    fun startRecord(
        context: Context,
        view: TextView,
        type: Conversation.ConversationType?,
        targetId: String?,
        l: SendVoiceClickListener
    ) {
        // A second start while recording is ignored, so the first recording keeps its target and
        // listener.
        if (recorder != null) return
        conversationType = type
        this.targetId = targetId
        listener = l
        willCancel = false
        // The file is named by the current time in milliseconds, in the directory FileUtil
        // returns.
        val file = File(FileUtil.getWavFileAbsolutePath("${System.currentTimeMillis()}.wav"))
        recordFile = file
        recorder = OmRecorder.wav(
            PullTransport.Default(
                Util.getMic(AudioSource.MIC, AudioChannel.STEREO, AudioSampleRate.HZ_48000), this
            ), file
        ).also { it.startRecording() }
        recordStart = System.currentTimeMillis()
    }

    fun willCancelRecord() {
        willCancel = true
    }

    fun continueRecord() {
        willCancel = false
    }

    fun stopRecord() {
        val running = recorder ?: return
        // Cleared before stopping so that a repeated stop returns at once.
        recorder = null
        running.stopRecording()
        val file = recordFile ?: return
        // Whole seconds, truncated: 1900 ms gives 1, while 800 ms gives 0 and is rejected below.
        val duration = ((System.currentTimeMillis() - recordStart) / 1000).toInt()
        // Cancel is checked first, so a cancelled clip is deleted without the too-short toast.
        if (willCancel) {
            file.delete()
            return
        }
        if (duration < 1) {
            file.delete()
            CustomToast.show("录音时间太短")
            return
        }
        upload(file, duration)
    }

    private fun upload(file: File, duration: Int) {
        // Without a conversation type and a target, nothing is uploaded and the file stays on
        // disk.
        val type = conversationType ?: return
        val target = targetId ?: return
        val path = OSSOperUtils.getPath(file, 1)
        OSSOperUtils.putObjectMethod(path, file.path, object : OSSOperUtils.OssCallback {
            override fun onSuccess() {
                val url = OSSOperUtils.getAliYunOSSURLFile() + path
                val content = HQVoiceMessage.obtain(Uri.fromFile(file), duration)
                content.mediaUrl = Uri.parse(url)
                // Replaces any earlier message not yet sent, so only the latest upload can be
                // sent.
                pendingMessage = Message.obtain(target, type, content)
                // The listener receives the public URL and the duration in seconds; sending waits
                // for sentToRongCloud.
                listener?.onGetVoice(url, duration)
            }

            override fun onFail(msg: String) {
                CustomToast.show("发送失败，$msg")
            }
        })
    }

    fun setSendVoiceClickListener(l: SendVoiceClickListener?) {
        listener = l
    }

    fun sentToRongCloud() {
        val message = pendingMessage ?: return
        // Cleared before sending, so calling this again sends nothing until the next upload
        // succeeds.
        pendingMessage = null
        IMCenter.getInstance().sendMediaMessage(message, null, null,
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onAttached(message: Message?) {}
                override fun onProgress(message: Message?, progress: Int) {}
                override fun onSuccess(message: Message?) {}
                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {}
                override fun onCanceled(message: Message?) {}
            })
    }

    override fun onAudioChunkPulled(audioChunk: AudioChunk?) {
    }

    companion object {
        /**
         * Created on first use. getInstance returns this same non-null instance despite its
         * nullable return type.
         */
        private val manager by lazy { MyAudioRecordManager() }

        @JvmStatic
        fun getInstance(): MyAudioRecordManager? = manager
    }
}
