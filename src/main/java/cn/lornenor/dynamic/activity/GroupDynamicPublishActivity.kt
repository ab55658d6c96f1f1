/*
 * Runs a screen for posting a dynamic to a group: the user types up to 200 characters, which may
 * include mention spans, picks either images or one video, and then publishes. selectPicture and
 * selectVideo hold the current pick and are shared by updateUI, setPublishBtn, publish and the
 * preview screens, which hand edited lists back through onActivityResult. On publish, the text is
 * cut into Context segments and each chosen file is uploaded to OSS in turn. The resulting
 * GroupPublish goes to the view model, and the screen closes once publishResult emits
 * State.Success.
 */
package cn.lornenor.dynamic.activity

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.Context
import cn.lornenor.base.bean.GroupPublish
import cn.lornenor.base.bean.Media
import cn.lornenor.base.net.State
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.ui.CommonNewsDialog
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.base.utils.TimeUtils
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.SelectPictureAdapter
import cn.lornenor.dynamic.databinding.ActivityGroupDynamicPublishBinding
import cn.lornenor.dynamic.viewmodel.GroupDynamicPublishViewModel
import cn.lornenor.dynamic.widget.MyItemTouchHelperCallBack
import cn.lornenor.dynamic.widget.at.MethodContext
import cn.lornenor.dynamic.widget.at.Weibo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

@Route(path = "/moduleDynamic/GroupDynamicPublishActivity")
class GroupDynamicPublishActivity :
    BaseVBActivity<ActivityGroupDynamicPublishBinding>(R.layout.activity_group_dynamic_publish) {
    /**
     * Filled by ARouter's Autowired injection from the route extras and passed unchanged into
     * GroupPublish, so it may still be null at publish time.
     */
    @JvmField
    @Autowired
    var groupId: String? = null
    /**
     * Picked images, in display order; indexes from the adapter callbacks and the preview screen
     * refer to this list.
     */
    private var selectPicture: MutableList<LocalMedia> = mutableListOf()
    /**
     * Picked video list; only element 0 is ever shown or uploaded.
     */
    private var selectVideo: MutableList<LocalMedia> = mutableListOf()
    private val selectPictureAdapter = SelectPictureAdapter()

    private val viewModel by viewModels<GroupDynamicPublishViewModel>()

    /**
     * Turns Context values into spannables inside etContent; publish() later reads those spans
     * back as Context objects.
     */
    private val methodContext = MethodContext()
    override fun initView() {
        mBinding.rvPicture.adapter = selectPictureAdapter
        val mItemTouchHelper = ItemTouchHelper(MyItemTouchHelperCallBack()) // 把ItemTouchHelper和itemTouchHelperCallback绑定
        mItemTouchHelper.attachToRecyclerView(mBinding.rvPicture)
        // The method has to be set before init binds the EditText, and both must run before any
        // mention span is appended in onActivityResult.
        methodContext.method = Weibo
        methodContext.init(mBinding.etContent)

        // The button starts enabled; setPublishBtn only re-evaluates it after the first text
        // change or media update.
        mBinding.ivPublish.isEnabled = true
        mBinding.ivPublish.setBackgroundResource(cn.lornenor.base.R.mipmap.btn_dynamic_publish)
    }

    override fun initListener() {
        super.initListener()
        mBinding.ivBack.setOnClickListener {
            // Leaving discards the draft, so the back button first asks for confirmation; only the
            // confirm button dismisses the dialog and finishes.
            val commonDialog =
                CommonNewsDialog(this@GroupDynamicPublishActivity)
            commonDialog.setData(
                "确定返回？",
                "您返回将丢失已编辑动态内容",
                "我再想想",
                "确定",
                object : CommonNewsDialog.OnClickListener {
                    override fun onCancelClick() {
                        commonDialog.dismiss()
                    }

                    override fun onDefineClick() {
                        commonDialog.dismiss()
                        finish()
                    }

                })
            commonDialog.show()
        }

        mBinding.ivPublish.setOnClickListener {
            // Media is required: text alone is rejected here with a toast, and nothing is
            // uploaded.
            if (selectPicture.isEmpty() && selectVideo.isEmpty()) {
                CustomToast.show("添加照片后才可发布")
                return@setOnClickListener
            }
            publish()
        }

        mBinding.cardVideo.setOnClickListener {
            // Request code 101 sends the video list to PreviewActivity, and the returned
            // "mediaList" replaces selectVideo.
            startActivityForResult(
                Intent(this@GroupDynamicPublishActivity, PreviewActivity::class.java)
                    .putParcelableArrayListExtra(
                        "mediaList",
                        selectVideo as ArrayList<out Parcelable>
                    ), 101
            )
        }

        selectPictureAdapter.onItemClickListener = object : SelectPictureAdapter.Companion.OnItemClickListener {
            override fun onAdd() {
                selectMedia()
            }

            override fun onClose(position: Int) {
                // Removes by adapter position, which assumes the adapter shows selectPicture in
                // the same order.
                selectPicture.removeAt(position)
                updateUI()
            }

            override fun onPic(position: Int) {
                showBigImage(position)
            }
        }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Setting the truncated text fires this watcher again, and on that pass the length
                // is exactly 200, so the else branch runs. The cursor is then moved to the end,
                // because setText would otherwise reset it.
                if (length > 200) {
                    mBinding.etContent.setText(s?.subSequence(0, 200))
                    mBinding.tvTextLength.text = "200/200"
                    CustomToast.show("最多输入200字")
                    Selection.setSelection(mBinding.etContent.text as Spannable, 200)
                } else {
                    mBinding.tvTextLength.text = "$length/200"
                }
                setPublishBtn()
            }
        })

        // Every emission hides the loading dialog, whatever its state, but only State.Success
        // closes the screen.
        lifecycleScope.launchWhenCreated {
            viewModel.publishResult.collect {
                disLoading()
                if (it is State.Success) {

                    finish()
                }
            }
        }
    }

    private fun showAtDialog() {
        // Request code 100 opens AtActivity, whose chosen Context list is appended as spans in
        // onActivityResult.
        startActivityForResult(Intent(this, AtActivity::class.java), 100)
    }

    private fun setPublishBtn() {
        val content = { mBinding.etContent.text.toString() }()
        // Besides the publish button, the text watcher and updateUI also call this, so the toast
        // shows on each text change while nothing is selected.
        if (selectPicture.isEmpty() && selectVideo.isEmpty()) {
            CustomToast.show("添加照片后才可发布")
        }

        // Apart from the media lists, the content check adds nothing here: the whole condition
        // holds exactly when no picture and no video are selected.
        if (selectPicture.isEmpty() && selectVideo.isEmpty() && (content.isEmpty() || (selectPicture.isEmpty() && selectVideo.isEmpty()))) {
            mBinding.ivPublish.isEnabled = false
            mBinding.ivPublish.setBackgroundResource(cn.lornenor.base.R.drawable.shape_g_f0f4f7)
            mBinding.ivPublish.setTextColor(cn.lornenor.base.R.drawable.shape_g_f0f4f7)
        } else {
            mBinding.ivPublish.isEnabled = true
            mBinding.ivPublish.setBackgroundResource(cn.lornenor.base.R.drawable.shape_g_f0f4f7)
            mBinding.ivPublish.setTextColor(cn.lornenor.base.R.drawable.shape_g_f0f4f7)
        }
    }

    private fun publish() = lifecycleScope.launchWhenCreated {
        showLoading("发布中...")
        // Rebuilds the text as an ordered list: plain text between mention spans becomes
        // Context(0, 0, text, 1), and the spans are added as they are. For example, "hi @a bye"
        // with a span over 3..5 yields "hi ", the span, then " bye". Empty text gives an empty
        // list.
        val contexts = mBinding.etContent.text?.takeIf { it.isNotEmpty() }?.let {
            val list = mutableListOf<Context>()
            val spans = it.getSpans(0, it.length, Any::class.java)
                .filterIsInstance<Context>()
            var lastSpanEnd = 0
            spans.forEach { span ->
                val start = it.getSpanStart(span)
                val end = it.getSpanEnd(span)
                if (start > lastSpanEnd) {
                    list.add(
                        Context(
                            0,
                            0,
                            it.subSequence(lastSpanEnd, start).toString(),
                            1
                        )
                    )
                }
                list.add(span)
                lastSpanEnd = end
            }
            // This holds exactly when text remains after the last span. With length 9 and
            // lastSpanEnd 5, the result is 3 and " bye" is added. With lastSpanEnd 9 it is -1 and
            // nothing is added.
            if (it.length - 1 - lastSpanEnd >= 0) {
                list.add(
                    Context(
                        0,
                        0,
                        it.subSequence(lastSpanEnd, it.length).toString(),
                        1
                    )
                )
            }
            list
        } ?: mutableListOf()
        // Pictures take priority over video when both lists hold items. Each upload suspends, so
        // files go up one after another before posting.
        val medias = if (selectVideo.isEmpty() && selectPicture.isEmpty()) {
            null
        } else {
            if (selectPicture.isNotEmpty()) {
                uploadImage(selectPicture)
            } else {
                uploadVideo(selectVideo)
            }
        }
        // uploadFile reports failure as an empty url, so one failed file aborts the whole post.
        if (medias?.any { it.url.isEmpty() } == true) {
            disLoading()
            CustomToast.show("上传失败")
            return@launchWhenCreated
        }
        viewModel.publishGroupDynamic(GroupPublish(contexts, medias, groupId))
    }


    /**
     * mapIndexed calls the suspending upload for each element in order, and index records the
     * image's position in the post. Images carry Media type 1 but are uploaded with OSS type 0.
     */
    private suspend fun uploadImage(mediaList: MutableList<LocalMedia>): List<Media> {
        return mediaList.mapIndexed { index, resource ->
            val media =
                Media(
                    height = resource.height,
                    index = index,
                    duration = 0,
                    isDefault = 0,
                    size = resource.size,
                    type = 1,
                    url = "",
                    width = resource.width,
                )
            media.url = uploadFile(resource, 0)
            media
        }
    }


    /**
     * Suspends until the OSS callback fires and always resumes with a String rather than throwing.
     * The OSS object path is derived from the file and the type argument: 0 for images, 2 for
     * video.
     */
    private suspend fun uploadFile(localMedia: LocalMedia, type: Int) =
        suspendCancellableCoroutine<String> {
            val file = File(localMedia.realPath)
            val path = OSSOperUtils.getPath(file, type)
            OSSOperUtils.putObjectMethod(path, file.path, object : OSSOperUtils.OssCallback {
                override fun onSuccess() {
                    // Resumes with the object path built before the upload, so Media.url holds
                    // that path.
                    it.resume(path) {
                    }
                }

                override fun onFail(msg: String) {
                    // A failed upload does not throw; that media item carries an empty url and
                    // publish() stops before posting.
                    it.resume("") {
                    }
                }
            })
        }

    private suspend fun uploadVideo(mediaList: MutableList<LocalMedia>): List<Media> {
        // Only the first selected video is uploaded. The duration is divided by 1000 and
        // truncated, so 15500 becomes 15.
        val media = mediaList[0]
        val videoMedia =
            Media(
                height = media.height,
                index = 0,
                duration = (media.duration / 1000).toInt(),
                isDefault = 0,
                size = media.size,
                type = 2,
                url = "",
                width = media.width
            )
        videoMedia.url = uploadFile(media, 2)
        return arrayListOf(videoMedia)
    }


    private fun showBigImage(position: Int) {
        // Request code 102 opens the picture preview at the tapped position, and the list it
        // returns replaces selectPicture.
        startActivityForResult(
            Intent(this@GroupDynamicPublishActivity, PreviewActivity::class.java)
                .putParcelableArrayListExtra(
                    "mediaList",
                    selectPicture as ArrayList<out Parcelable>
                )
                .putExtra("position", position), 102
        )
    }

    private fun selectMedia() {
        // Pre-selects whichever list is in use, so the picker opens with the current pick checked.
        val selectList = if (selectPicture.isEmpty()) selectVideo else selectPicture
        PictureSelector.create(this)
            .openGallery(1)
            .setSelectedData(selectList)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxVideoSelectNum(1)
            .setFilterVideoMaxSecond(30)
            .isGif(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // A new result replaces both lists. The first item's mime type decides
                        // whether the whole result counts as video or as pictures.
                        selectPicture.clear()
                        selectVideo.clear()
                        val media = it[0]
                        val mimeType = media.mimeType

                        if (mimeType.contains("video")) {
                            //视频检查方向
                            val retriever = MediaMetadataRetriever()
                            retriever.setDataSource(media.realPath)

                            // extractMetadata may return null, which leaves rotation null and the
                            // dimensions untouched.
                            val rotation =
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                                    ?.toInt()
                            // For a 90 or 270 degree rotation, width and height are swapped, so a
                            // 1920x1080 stream becomes 1080x1920. updateUI then sizes the card as
                            // portrait.
                            if (rotation == 90 || rotation == 270) {
                                Log.d("视频方向", "方向反了")
                                val width = media.width
                                media.width = media.height
                                media.height = width
                            }
                            retriever.release()
                            selectVideo = it
                        } else {
                            selectPicture = it
                        }
                        updateUI()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Shows one of three states: nothing selected, a video card, or the picture grid. The drag
     * hint starts hidden and reappears only with three or more pictures.
     */
    private fun updateUI() {
        setPublishBtn()
        mBinding.tvDrag.visibility = View.GONE
        if (selectPicture.isEmpty() && selectVideo.isEmpty()) {
            mBinding.rvPicture.visibility = View.GONE
            mBinding.cardVideo.visibility = View.GONE
        } else if (selectPicture.isEmpty()) {
            mBinding.rvPicture.visibility = View.GONE
            mBinding.cardVideo.visibility = View.VISIBLE
            val media = selectVideo[0]
            mBinding.tvVideoTime.text = TimeUtils.getSecondFormat((media.duration / 1000).toInt())
            val height = media.height
            val width = media.width
            // The card width is getDimen(335f) for landscape or square video and getDimen(139f)
            // for portrait, and the height keeps the aspect ratio. If getDimen returned 335, a
            // 1920x1080 video would get 335*1080/1920 = 188 in integer arithmetic.
            if (width >= height) {
                val layoutParams = mBinding.cardVideo.layoutParams
                layoutParams.width = ResourceUtil.getDimen(335f)
                layoutParams.height = ResourceUtil.getDimen(335f) * height / width
                mBinding.cardVideo.layoutParams = layoutParams
            } else {
                val layoutParams = mBinding.cardVideo.layoutParams
                layoutParams.width = ResourceUtil.getDimen(139f)
                layoutParams.height = ResourceUtil.getDimen(139f) * height / width
                mBinding.cardVideo.layoutParams = layoutParams

            }
            ImageLoader.loadImage(this, mBinding.ivVideo, media.realPath)
        } else {
            mBinding.rvPicture.visibility = View.VISIBLE
            mBinding.cardVideo.visibility = View.GONE
            // Hands the adapter the same list object, which onClose later edits by index.
            selectPictureAdapter.setNewData(selectPicture)
            if (selectPicture.size >= 3) {
                mBinding.tvDrag.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so each list keeps its previous contents.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                val parcelableArrayListExtra: ArrayList<Context>? =
                    data?.getParcelableArrayListExtra("context")
                // Each returned Context is appended at the end of the text as a span, not at the
                // cursor.
                parcelableArrayListExtra?.forEach {
                    (mBinding.etContent.text as SpannableStringBuilder).append(
                        methodContext.newSpannable(it)
                    )
                }

            }

            if (requestCode == 101) {
                // A missing extra clears the list, which updateUI then shows as empty.
                selectVideo = data?.getParcelableArrayListExtra("mediaList") ?: arrayListOf()
                updateUI()
            }
            if (requestCode == 102) {
                selectPicture = data?.getParcelableArrayListExtra("mediaList") ?: arrayListOf()
                updateUI()
            }
        }
    }

}
