/*
 * Lets the user write a post of up to 500 characters, attach either pictures or a single video,
 * choose a topic and mention contacts, then publishes it. Picked media lives in selectPicture and
 * selectVideo, and updateUI redraws the picture grid, the video card and the publish button from
 * those lists. publish() splits the edit text into plain pieces and mention spans, then uploads
 * the media one file at a time through OSSOperUtils, suspending on each callback. Only when every
 * upload returns a URL does it hand a Publish to the view model, whose publishResult flow closes
 * the screen on success.
 */
package cn.lornenor.dynamic.activity

import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.Context
import cn.lornenor.base.bean.Media
import cn.lornenor.base.bean.Publish
import cn.lornenor.base.net.State
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.DialogUtils
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.OnClickUtils
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.base.widget.MeOnSimpleXPermissionDescriptionListener
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.SelectPictureAdapter
import cn.lornenor.dynamic.databinding.ActivityDynamicPublishBinding
import cn.lornenor.dynamic.fragment.HuatiDialogFragment
import cn.lornenor.dynamic.viewmodel.DynamicPublishViewModel
import cn.lornenor.dynamic.widget.MyItemTouchHelperCallBack
import cn.lornenor.dynamic.widget.at.MethodContext
import cn.lornenor.dynamic.widget.at.Weibo
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Route(path = "/moduleDynamic/DynamicPublishActivity")
class DynamicPublishActivity : BaseVBActivity<ActivityDynamicPublishBinding>(R.layout.activity_dynamic_publish) {

    /**
     * Topic id taken from the topic picker's result; it stays 0 until a topic is chosen, and every
     * plain-text piece built in publish() carries it.
     */
    private var topic_id: Int = 0
    /**
     * Reassigned, not only mutated, by selectMedia and onActivityResult, so code should always
     * read the field rather than keep the old list.
     */
    private var selectPicture = mutableListOf<LocalMedia>()
    private var selectVideo = mutableListOf<LocalMedia>()
    /**
     * The adapter is told it is in edit mode in initView, and the ItemTouchHelper attached there
     * lets the user drag to reorder the grid.
     */
    private val selectPictureAdapter by lazy { SelectPictureAdapter() }
    private val viewModel by viewModels<DynamicPublishViewModel>()
    /**
     * Set up in initView with the Weibo method on etContent; onActivityResult later uses it to
     * turn each returned contact into a span appended to the text.
     */
    private val methodContext by lazy { MethodContext() }

    override fun initData() {
    }

    override fun initView() {
        mBinding.rvPicture.adapter = selectPictureAdapter
        selectPictureAdapter.isEdit = true
        ItemTouchHelper(MyItemTouchHelperCallBack()).attachToRecyclerView(mBinding.rvPicture)
        methodContext.method = Weibo
        methodContext.init(mBinding.etContent)
        setPublishBtn()
    }

    override fun initListener() {
        // 话题选择结果，格式为 "名称,id"
        LiveEventBus.get("task2_result", String::class.java).observe(this) { selectEvent ->
            val result = selectEvent.substring(0, selectEvent.indexOf(","))
            mBinding.tvSelect.text = result

            val name = selectEvent.substring(0, selectEvent.indexOf(","))
            // The id is everything after the first comma; for example "Travel,12" gives name
            // "Travel" and id "12", so topic_id becomes 12.
            val id = selectEvent.substring(name.length + 1, selectEvent.length)
            topic_id = id.toInt()

        }
        mBinding.ivBack.setOnClickListener {
            // Ignores a second tap in quick succession, so only one confirm dialog opens.
            if (OnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val dialog = CommonNewsDialog(this)
            dialog.setData(
                "提示",
                "未完成动态将被清空，\n确定退出？",
                object : CommonNewsDialog.OnClickListener {
                    override fun onCancelClick() {
                    }

                    // Only the confirm button leaves the screen; nothing is saved, so the draft is
                    // discarded.
                    override fun onDefineClick() {
                        finish()
                    }
                }
            )
            dialog.show()
        }
        //选择图片
        mBinding.ivSelectMedia.setOnClickListener {
            selectMedia()
        }
        //发布
        mBinding.ivPublish.setOnClickListener {
            publish()
        }
        //选择话题
        mBinding.tvSelect.setOnClickListener {
            val mFragment = HuatiDialogFragment.newInstance()
            DialogUtils.showDialogFragment(mFragment, supportFragmentManager)
        }
        //@
        mBinding.ivAt.setOnClickListener {
            showAtDialog()
        }
        // Opens the preview with the current video; the list sent back under request code 101
        // replaces selectVideo in onActivityResult.
        mBinding.cardVideo.setOnClickListener {
            val intent = Intent(this, PreviewActivity::class.java)
                .putParcelableArrayListExtra("mediaList", selectVideo as ArrayList<LocalMedia>)
            startActivityForResult(intent, 101)
        }
        selectPictureAdapter.onItemClickListener = object : SelectPictureAdapter.Companion.OnItemClickListener {
            override fun onAdd() {
                selectMedia()
            }

            // The adapter's position indexes selectPicture directly; updateUI then rebinds the
            // adapter and refreshes the counter and button.
            override fun onClose(position: Int) {
                selectPicture.removeAt(position)
                updateUI()
            }

            override fun onPic(position: Int) {
                showBigImage(position)
            }

        }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including the one caused by setText below.
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                if (length > 500) {  //如果输入的大于500个字
                    // setText calls this watcher again with exactly 500 characters, which takes
                    // the else branch; a paste that brings the text to 520 characters keeps only
                    // the first 500.
                    mBinding.etContent.setText(s?.subSequence(0, 500))
                    mBinding.tvTextLength.text = "500/500"
                    CustomToast.show("最多输入500字哦")
                    // setText puts the cursor at the start, so it is moved back to the end of the
                    // kept text.
                    Selection.setSelection(mBinding.etContent.text, 500)
                } else {
                    mBinding.tvTextLength.text = "$length/500"
                }
                setPublishBtn() //判断按钮展示
            }
        })

        //同步发布动态data
        lifecycleScope.launchWhenCreated {
            // A Loading state with show false dismisses the loading dialog that publish() opened;
            // on Success a broadcast tells other screens a post went out and this screen closes.
            // Other states are not handled here.
            viewModel.publishResult.collect { state ->
                if (state is State.Loading && !state.show)
                    disLoading()
                if (state is State.Success) {
                    CustomToast.show("内容已发布，已提交管理员审核")
                    LiveEventBus.get("live_bus_publish_success", Boolean::class.java).post(true)
                    finish()
                }
            }
        }
    }

    /**
     * 跳转@好友界面
     */
    private fun showAtDialog() {
        val intent = Intent(this, AtActivity::class.java)
        // The selected contacts come back in onActivityResult under request code 100.
        startActivityForResult(intent, 100)
    }

    // 发布按钮是否可点击
    private fun setPublishBtn() {
        // The button is enabled as soon as any one of text, pictures or video is present, and
        // disabled only when all three are empty.
        if (mBinding.etContent.text.toString().isEmpty() && selectPicture.isEmpty() && selectVideo.isEmpty()) {
            mBinding.ivPublish.isEnabled = false
            mBinding.ivPublish.setBackgroundResource(cn.lornenor.base.R.drawable.shape_g_f0f4f7)
            mBinding.ivPublish.setTextColor(Color.parseColor("#66042832"))
        } else {
            mBinding.ivPublish.isEnabled = true
            mBinding.ivPublish.setBackgroundResource(cn.lornenor.base.R.drawable.shape_bg_common_round_button)
            mBinding.ivPublish.setTextColor(Color.BLACK)
        }
    }

    /**
     * Text is split first, then media is uploaded, then the post is sent; the loading dialog stays
     * open until the view model reports back or an upload fails.
     */
    private fun publish() {
        lifecycleScope.launchWhenCreated {
            showLoading("发布中...")
            //处理文字
            val content = mBinding.etContent.text
            val stringList = arrayListOf<Context>()
            // An empty text field leaves stringList empty, so a media-only post sends no text
            // pieces.
            if (!content.isNullOrEmpty()) {

                // Mention spans are the Context objects that MethodContext put into the text; any
                // other span types are filtered out below.
                val spans = content?.getSpans(0, content.length, Any::class.java)
                val list = arrayListOf<Context>()
                spans?.forEach { span ->
                    if (span is Context) {
                        list.add(span)
                    }
                }
                // end tracks where the previous span stopped; the gap between it and the next span
                // becomes a plain piece.
                var start = 0
                var end = 0
                list.forEach { context ->
                    val spanStart = content.getSpanStart(context)
                    val spanEnd = content.getSpanEnd(context)
                    // For "Hi @Ann ok" with a span over 3..7, the first pass adds "Hi ", then the
                    // span, and sets end to 7; adjacent spans create no empty piece between them.
                    if (spanStart > end) {
                        start = end
                        val text = content.subSequence(start, spanStart).toString()
                        stringList.add(
                            Context(
                                0,
                                0, text, 1, topic_id
                            )
                        )
                    }
                    stringList.add(context)
                    end = spanEnd
                }
                // True when characters remain after the last span: in the example, 10 - 1 - 7 = 2,
                // so " ok" is added; a span that ends the text gives end 10 and -1, so nothing is
                // added.
                if ((content.length - 1 - end) >= 0) {
                    val text = content.subSequence(end, content.length).toString()
                    stringList.add(
                        Context(
                            0,
                            0, text, 1, topic_id
                        )
                    )
                }
            }
            //处理图片/视频--上传
            var mediaList: List<Media>? = null
            // Pictures take precedence: video is uploaded only when no pictures are selected. With
            // no media, mediaList stays null and the Publish carries null.
            if (selectVideo.isNotEmpty() || selectPicture.isNotEmpty()) {
                if (selectPicture.isNotEmpty()) {
                    mediaList = uploadImage(selectPicture)
                } else {
                    mediaList = uploadVideo(selectVideo)
                }
            }
            // An empty URL means uploadFile failed, so the loading dialog is closed and nothing is
            // posted.
            if (mediaList?.any { it.url.isNullOrEmpty() } == true) {
                disLoading()
                return@launchWhenCreated
            }
            viewModel.publishDynamic(
                Publish(stringList, mediaList)
            )
        }
    }

    /**
     * Uploads run one after another, each waiting for its callback; index records the picture's
     * position in the grid, so the order of selectPicture becomes the post's order.
     */
    private suspend fun uploadImage(mediaList: List<LocalMedia>): List<Media> {
        val result = arrayListOf<Media>()
        mediaList.forEachIndexed { index, localMedia ->
            val media = Media(
                localMedia.height,
                0,
                index,
                0,
                localMedia.size,
                1,
                "",
                localMedia.width
            )
            // Passes type 0 to uploadFile, whereas uploadVideo passes 2, which selects the remote
            // path used by OSSOperUtils.getPath.
            media.url = uploadFile(localMedia, 0)
            result.add(media)
        }
        return result
    }

    private suspend fun uploadFile(localMedia: LocalMedia, type: Int): String {
        var path: String = ""
        // This suspends until the OSS callback fires. On failure it resumes with an empty string
        // instead of throwing, so the Media keeps an empty url and publish() stops before posting.
        return suspendCancellableCoroutine { continuation ->
            val realFile = File(localMedia.realPath)
            // The remote object key comes from the file and type; on success the returned URL is
            // the OSS base URL followed by this key.
            val url = OSSOperUtils.getPath(realFile, type)
            path = url
            OSSOperUtils.putObjectMethod(
                path, realFile.path, object : OSSOperUtils.OssCallback {
                    override fun onSuccess() {
                        continuation.resume(OSSOperUtils.getAliYunOSSURLFile() + path)
                    }

                    override fun onFail(msg: String) {
                        CustomToast.show("上传失败，$msg")
                        continuation.resume("")
                    }
                }
            )
        }

    }

    /**
     * Only the first entry is uploaded; selectMedia limits video choice to one.
     */
    private suspend fun uploadVideo(mediaList: List<LocalMedia>): List<Media> {
        val localMedia = mediaList[0]
        // The duration is divided by 1000 with integer division, so 15500 gives 15; the same value
        // drives the time label in updateUI.
        val media = Media(
            localMedia.height,
            0,
            0,
            (localMedia.duration / 1000).toInt(),
            localMedia.size,
            2,
            "",
            localMedia.width
        )
        media.url = uploadFile(localMedia, 2)
        return arrayListOf<Media>().apply {
            add(media)
        }
    }

    //点击查看大图
    private fun showBigImage(position: Int) {
        val intent = Intent(this, PreviewActivity::class.java)
            .putParcelableArrayListExtra("mediaList", selectPicture as ArrayList<LocalMedia>)
            .putExtra("position", position)
        startActivityForResult(intent, 102)
    }

    //发送相片视频
    private fun selectMedia() {
        // The current picture list, or else the video list, is passed as already selected so the
        // gallery opens with it ticked.
        val choice: List<LocalMedia> = if (selectPicture.isEmpty()) {
            selectVideo
        } else {
            selectPicture
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setSelectedData(choice)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setFilterVideoMaxSecond(30) // 过滤时间长的视频，秒为单位
            .setFilterMaxFileSize((100 * 1024).toLong()) //过滤大文件
            .setMaxVideoSelectNum(1)
            .setPermissionDescriptionListener(object : MeOnSimpleXPermissionDescriptionListener(),
                OnPermissionDescriptionListener {
                override fun onPermissionDescription(fragment: Fragment?, permissionArray: Array<out String>?) {
                    addPermissionDescription(true, fragment?.requireView() as ViewGroup, permissionArray as Array<String>)
                }

                override fun onDismiss(fragment: Fragment?) {

                }
            }).isGif(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Both lists are cleared first, and the type of the first picked item decides
                // whether the whole result becomes the video list or the picture list.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    selectPicture.clear()
                    selectVideo.clear()
                    val media = result[0]
                    if (media.mimeType.contains("video")) {
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(media.realPath)
                        val rotation =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!
                                .toInt()
                        val width =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                                .toInt()
                        val height =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                                .toInt()

                        // For a clip stored rotated by 90 or 270 degrees, the reported 1920x1080
                        // frame is shown upright, so width and height are swapped to 1080x1920;
                        // updateUI sizes the card from these values.
                        if (rotation == 90 || rotation == 270) {
                            Log.d("视频方向", "方向反了")
                            media.width = height
                            media.height = width
                        } else {
                            media.width = width
                            media.height = height
                        }
                        // The retriever is released only after all three values are read.
                        retriever.release()
                        selectVideo = result
                        mBinding.tvDrag.visibility = View.GONE
                    } else {
                        selectPicture = result
                        mBinding.tvDrag.visibility = View.VISIBLE
                    }
                    // updateUI sets tvDrag's final visibility, so the values set just above are
                    // overwritten straight away.
                    updateUI()
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * tvDrag is hidden first and shown again only when pictures are present; the button state is
     * refreshed on every call.
     */
    private fun updateUI() {
        setPublishBtn()
        mBinding.tvDrag.visibility = View.GONE
        // With nothing selected, the grid gets the empty list and the video card is hidden, so the
        // grid shows only its add item.
        if (selectPicture.isEmpty() && selectVideo.isEmpty()) {
            selectPictureAdapter.setNewData(selectPicture)
            mBinding.cardVideo.visibility = View.GONE
            mBinding.tvContent.text = "点击添加"

        } else {
            mBinding.tvContent.text = "点击添加"
            // Video is shown only when there are no pictures, matching the precedence used in
            // publish().
            if (selectPicture.isEmpty()) {
                mBinding.tvContent.text = "视频（1/1）"
                mBinding.cardVideo.visibility = View.VISIBLE
                mBinding.rvPicture.visibility = View.GONE
                val localMedia = selectVideo[0]

                mBinding.tvVideoTime.text = TimeUtils.getSecondFormat((localMedia.duration / 1000).toInt())
                //宽高动态获取
                val videoH = localMedia.height
                val videoW = localMedia.width
                // Landscape or square video uses the 260 width, and the height keeps the ratio:
                // with d = ResourceUtil.getDimen(260f) and 1920x1080, the height is d * 1080 /
                // 1920, so d = 780 gives 438 after integer division.
                if (videoW >= videoH) {
                    val params = mBinding.cardVideo.layoutParams
                    params.width = ResourceUtil.getDimen(260f)
                    params.height = ResourceUtil.getDimen(260f) * videoH / videoW
                    mBinding.cardVideo.layoutParams = params
                } else {
                    // Portrait video uses the narrower 120 width, and the height grows by the same
                    // ratio, height / width.
                    val params = mBinding.cardVideo.layoutParams
                    params.width = ResourceUtil.getDimen(120f)
                    params.height = (ResourceUtil.getDimen(120f) * videoH / videoW)
                    mBinding.cardVideo.layoutParams = params
                }
                ImageLoader.loadImage(this, mBinding.ivVideo, localMedia.realPath)
                // Rebinding the grid with the empty picture list clears any old thumbnails while
                // the video card is shown.
                selectPictureAdapter.setNewData(selectPicture)
            } else {
                mBinding.rvPicture.visibility = View.VISIBLE
                mBinding.cardVideo.visibility = View.GONE
                selectPictureAdapter.setNewData(selectPicture)
                mBinding.tvDrag.visibility = View.VISIBLE
                // The counter shows pictures out of 9, for example "图片（3/9）".
                mBinding.tvContent.text = "图片（${selectPicture.size}/9）"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results change nothing. Request 100 appends mention spans at the end of the
        // text, and requests 101 and 102 replace the video or picture list with what the preview
        // sends back.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                val contexts: List<Context>? = data?.getParcelableArrayListExtra("context")
                contexts?.forEach {
                    (mBinding.etContent.text as SpannableStringBuilder).append(methodContext.newSpannable(it))
                }
            }
            if (requestCode == 101) {
                val mediaList: ArrayList<LocalMedia>? =
                    data?.getParcelableArrayListExtra("mediaList")
                // A result without the extra leaves an empty list, which hides the video card in
                // updateUI.
                selectVideo = mediaList ?: arrayListOf()
                updateUI()
            }
            if (requestCode == 102) {
                val mediaList: ArrayList<LocalMedia>? =
                    data?.getParcelableArrayListExtra("mediaList")
                // The preview's list replaces the pictures entirely, so changes made in the
                // preview are kept when the user returns.
                selectPicture = mediaList ?: arrayListOf()
                updateUI()
            }
        }
    }
}
