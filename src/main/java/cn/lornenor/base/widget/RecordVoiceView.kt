package cn.lornenor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import cn.lornenor.base.databinding.LayoutRecordVoiceViewBinding
import cn.lornenor.base.utils.PermissionUtil
import cn.lornenor.base.widget.record.AudioChannel
import cn.lornenor.base.widget.record.AudioSampleRate
import cn.lornenor.base.widget.record.AudioSource
import cn.lornenor.base.widget.record.FileUtil
import cn.lornenor.base.widget.record.MediaPlayerUtiles
import cn.lornenor.base.widget.record.Util
import omrecorder.AudioChunk
import omrecorder.OmRecorder
import omrecorder.PullTransport
import omrecorder.Recorder
import java.io.File

/**
 * Voice introduction on the profile editor. Without a voice it offers to record one (tap to start,
 * tap again to stop, at most [MAX_SECONDS]); with one it plays it and offers to delete it. The host
 * uploads a finished recording and deletes the stored voice through [EnRecordVoiceListener].
 */
class RecordVoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), PullTransport.OnAudioChunkPulledListener {

    val binding: LayoutRecordVoiceViewBinding =
        LayoutRecordVoiceViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: EnRecordVoiceListener? = null
    private var recorder: Recorder? = null
    private var recordFilePath: String? = null
    private var recordStart = 0L
    private var voiceUrl: String? = null
    private var playing = false

    private val recordTicker = object : Runnable {
        override fun run() {
            val seconds = (System.currentTimeMillis() - recordStart) / 1000
            if (seconds >= MAX_SECONDS) {
                stopRecord()
                return
            }
            binding.tvRecordTip.text = "录音中 ${seconds}s，点击结束"
            postDelayed(this, 1000)
        }
    }

    init {
        binding.tvRecord.setOnClickListener {
            if (recorder == null) requestRecord() else stopRecord()
        }
        binding.ivPlay.setOnClickListener {
            if (playing) stopPlay() else startPlay()
        }
        binding.tvDelete.setOnClickListener {
            clear()
            listener?.clearVoice()
        }
    }

    fun addEnRecordVoiceListener(listener: EnRecordVoiceListener) {
        this.listener = listener
    }

    /** Shows a stored voice (url) and its length in seconds. */
    fun setVoiceData(url: String?, time: String?) {
        stopPlay()
        voiceUrl = url
        binding.llRecord.visibility = GONE
        binding.llVoice.visibility = VISIBLE
        setVoiceTime(time ?: "0")
    }

    /** The seconds shown next to the play button (the host counts them down while playing). */
    fun setVoiceTime(time: String) {
        binding.tvVoiceTime.text = "${time}s"
    }

    /**
     * The voice's review state: while it waits for review (1) or is locked until forbidTime (unix
     * seconds), it can be neither re-recorded nor deleted.
     */
    fun setVoiceTime(state: Int?, forbidTime: Long?) {
        val editable = state != 1 && (forbidTime ?: 0L) * 1000 <= System.currentTimeMillis()
        binding.tvRecord.isEnabled = editable
        binding.tvDelete.isEnabled = editable
        binding.tvDelete.visibility = if (editable) VISIBLE else GONE
    }

    /** Back to the empty state, offering to record. */
    fun clear() {
        stopPlay()
        voiceUrl = null
        binding.llVoice.visibility = GONE
        binding.llRecord.visibility = VISIBLE
        binding.tvRecordTip.text = "点击录制语音介绍"
    }

    /** Stops playback and drops an unfinished recording (the host is going away). */
    fun releaseVoiceManager() {
        stopPlay()
        removeCallbacks(recordTicker)
        recorder?.let {
            recorder = null
            it.stopRecording()
            recordFilePath?.let { path -> File(path).delete() }
        }
    }

    private fun requestRecord() {
        val activity = context as? FragmentActivity ?: return
        PermissionUtil.requestRecordAudioPermission(activity, grantedCallback = { startRecord() })
    }

    private fun startRecord() {
        stopPlay()
        val path = FileUtil.getWavFileAbsolutePath(System.currentTimeMillis().toString() + ".wav")
        recordFilePath = path
        recorder = OmRecorder.wav(
            PullTransport.Default(
                Util.getMic(AudioSource.MIC, AudioChannel.STEREO, AudioSampleRate.HZ_48000), this
            ),
            File(path)
        ).also { it.startRecording() }
        recordStart = System.currentTimeMillis()
        binding.tvRecord.text = "结束"
        post(recordTicker)
    }

    private fun stopRecord() {
        val running = recorder ?: return
        recorder = null
        removeCallbacks(recordTicker)
        running.stopRecording()
        binding.tvRecord.text = "录音"
        val length = (System.currentTimeMillis() - recordStart) / 1000
        val path = recordFilePath ?: return
        if (length < 1) {
            File(path).delete()
            binding.tvRecordTip.text = "录音时间太短"
            return
        }
        setVoiceData(path, length.toString())
        listener?.onFinishRecord(length, "${length}s", path)
    }

    private fun startPlay() {
        val url = voiceUrl ?: return
        playing = true
        binding.ivPlay.setImageResource(android.R.drawable.ic_media_pause)
        listener?.onStartPlay()
        MediaPlayerUtiles.getInstance().playAudio(url) {
            playing = false
            binding.ivPlay.setImageResource(android.R.drawable.ic_media_play)
            listener?.onCompletion()
        }
    }

    private fun stopPlay() {
        if (!playing) return
        playing = false
        binding.ivPlay.setImageResource(android.R.drawable.ic_media_play)
        MediaPlayerUtiles.getInstance().stopAudio()
    }

    override fun onAudioChunkPulled(audioChunk: AudioChunk) {
    }

    interface EnRecordVoiceListener {
        fun clearVoice()
        fun onStartPlay()
        fun onCompletion()
        fun onFinishRecord(length: Long, strLength: String, filePath: String)
    }

    companion object {
        private const val MAX_SECONDS = 60
    }
}
