/*
 * Previews the LocalMedia list passed in the launching intent, starting at the given position.
 * Deleting items reports the remaining list back through setResult. If the start item is a video,
 * only that file plays, looping in an ExoPlayer, and the image pager is hidden. Otherwise every
 * item is shown in a ViewPager2 with an index counter. A delete that empties the preview schedules
 * finish after 200 ms, and onDestroy cancels that callback, releases the player and applies the
 * voice state read at start.
 */
package cn.lornenor.dynamic.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.manager.RoomManager
import cn.lornenor.base.manager.RtcManager
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.PreviewImageAdapter
import cn.lornenor.dynamic.databinding.ActivityPreviewBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * 预览动态
 */
class PreviewActivity :BaseVBActivity<ActivityPreviewBinding>(R.layout.activity_preview) {

    /**
     * Index of the current item. It starts from the intent extra and follows the pager while
     * scrolling.
     */
    private var position:Int = 0
    private var simpleExoPlayer:SimpleExoPlayer? = null
    /**
     * Filled from the intent. The image adapter is handed this same list object.
     */
    private val mediaList =ArrayList<LocalMedia>()
    private var muteVoice=true
    /**
     * Kept in a field so that a finish posted by a delete can be cancelled in onDestroy.
     */
    private val runnable= Runnable { finish() }
    override fun initView() {
        // Read at start so that onDestroy can pass its negation to RtcManager.muteSpeaker.
        muteVoice=RoomManager.getVoiceState()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        val data = intent.getParcelableArrayListExtra<LocalMedia>("mediaList")
        // With nothing to preview, the screen closes at once and the rest of the setup is skipped.
        if (data.isNullOrEmpty()){
            finish()
            return
        }
        mediaList.addAll(data)
        position = intent.getIntExtra("position",0)
        // Only the start item's mime type chooses between video mode and image mode.
        val localMedia =mediaList[position]
        if (localMedia.mimeType.contains("video")){
            mBinding.vp2.visibility=View.GONE
            simpleExoPlayer=SimpleExoPlayer.Builder(this).build()

            simpleExoPlayer?.let {
                it.playWhenReady = true
                it.repeatMode = Player.REPEAT_MODE_ALL
                mBinding.playview.player =it
                it.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(localMedia.realPath))))
                val listener = object : AnalyticsListener{}
                it.addAnalyticsListener(listener)
                it.prepare()
            }

            mBinding.ivDelete.setOnClickListener {
                // Deleting the video returns an empty list in a new Intent, then closes the screen
                // after 200 ms.
                setResult(Activity.RESULT_OK,Intent().putParcelableArrayListExtra("mediaList", arrayListOf<LocalMedia>()))
                mBinding.ivDelete.postDelayed(runnable,200)
            }
        }else{
            mBinding.playview.visibility=View.GONE
            val previewImageAdapter = PreviewImageAdapter()
            mBinding.vp2.adapter =previewImageAdapter
            previewImageAdapter.setNewData(mediaList)
            mBinding.vp2.setCurrentItem(position,false)
            mBinding.tvSize.text = "${position+1}/${mediaList.size}"
            mBinding.vp2.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Records the index reported while scrolling, so delete acts on the page being
                    // shown. For example, on the third of five items the counter reads 3/5.
                    this@PreviewActivity.position = position
                    mBinding.tvSize.text = "${position+1}/${mediaList.size}"
                }
            })
            mBinding.ivDelete.setOnClickListener {
                previewImageAdapter.remove(position)
                // When the last remaining item is removed, an empty list is returned and the
                // screen closes after 200 ms.
                if (previewImageAdapter.itemCount == 0){
                    setResult(Activity.RESULT_OK,intent.putParcelableArrayListExtra("mediaList", ArrayList<LocalMedia>()))
                    mBinding.ivDelete.postDelayed(runnable,200)
                    return@setOnClickListener
                }
                // The result extra is written onto the activity's own intent and carries the
                // current mediaList.
                setResult(Activity.RESULT_OK,intent.putParcelableArrayListExtra("mediaList", mediaList))
                // Removing the last page leaves position past the end, so it is moved back to the
                // new last index. For example, deleting item 4 of 4 leaves 3 items and sets
                // position to 2.
                if (position >= previewImageAdapter.itemCount){
                    this.position= previewImageAdapter.itemCount-1
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a finish still pending from a delete, then frees the player if one was built.
        mBinding.ivDelete.removeCallbacks(runnable)
        simpleExoPlayer?.release()
        RtcManager.muteSpeaker(!muteVoice)
    }
}
