/*
 * Lets the user report another user through a form with a category grid, a text box and one image.
 * ReportViewModel loads the categories, which arrive through reportTypeResp and fill the
 * three-column grid. The user picks one image from the gallery, which is uploaded before the form
 * can be sent. Submitting sends the category, text, image URL and routed userId through
 * reportUser. Submitting needs the upload to have finished first, because imageUrl stays null
 * until the upload callback sets it.
 */
package cn.lornenor.news.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.ReportType
import cn.lornenor.base.net.State
import cn.lornenor.base.oss.OSSOperUtils
import cn.lornenor.base.utils.CustomToast
import cn.lornenor.base.utils.GlideEngine
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.news.R
import cn.lornenor.news.adapter.ReportTypeAdapter
import cn.lornenor.news.databinding.NewsActivityChatReportBinding
import cn.lornenor.news.viewmodel.ReportViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import java.io.File

@Route(path = "/moduleNews/ChatReportActivity")
class ChatReportActivity : BaseVBActivity<NewsActivityChatReportBinding>(R.layout.news_activity_chat_report) {
    /**
     * Full remote URL of the uploaded image; it stays null until an upload succeeds, and a later
     * successful pick overwrites it.
     */
    private var imageUrl: String? = null
    /**
     * Filled by ARouter injection from the route's extras and passed to reportUser as it is, even
     * when null.
     */
    @Autowired
    @JvmField
    var userId: String? = null
    private val mAdapter by lazy { ReportTypeAdapter() }
    private val viewModel: ReportViewModel by viewModels()
    override fun initData() {
        // Starts the category fetch; the result comes back through reportTypeResp, which
        // initListener collects.
        viewModel.getReportType()
    }

    override fun initView() {
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length, so typing twelve characters shows 12; a null Editable
                // shows 0.
                mBinding.tvNum.text = "${s?.length ?: 0}"
            }
        })
        mBinding.recycleView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recycleView.adapter = mAdapter
        // The preview and the add button open the same picker, so an image already chosen can be
        // replaced.
        mBinding.ivPic.setOnClickListener {
            onClick(it)
        }
        mBinding.ivPicAdd.setOnClickListener {
            onClick(it)
        }
        mBinding.tvSave.setOnClickListener {
            onClick(it)
        }
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.reportTypeResp.collect {
                if (it is State.Success) {
                    // Only a Success replaces the list; any other state leaves the grid as it is.
                    mAdapter.setNewInstance(it.data as MutableList<ReportType>)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.reportUserResp.collect {
                //举报成功
                if (it is State.Success) {
                    CustomToast.show("举报成功\n我们将尽快处理")
                    // The screen closes only on a successful report, so after a failed one the
                    // form stays open for another try.
                    finish()
                }
            }
        }
    }

    private fun onClick(it: View?) {
        when (it?.id) {
            R.id.iv_pic_add, R.id.iv_pic -> {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                    .isGif(true).forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (!result.isNullOrEmpty()) {
                                // Uses the compressed file when the picker produced one, and
                                // otherwise the real path.
                                val path = if (result[0].isCompressed) {
                                    result[0].compressPath
                                } else {
                                    result[0].realPath
                                }
                                uploadImage(path)
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }

            R.id.tv_save -> {
                val type = mAdapter.getSelectedType()
                // The three checks run in order (category, text, image), show the same toast and
                // return before any request is made.
                if (type.isNullOrEmpty()) {
                    CustomToast.show("请完善举报信息")
                    return
                }
                val content = mBinding.etContent.text.toString()
                if (content.isEmpty()) {
                    CustomToast.show("请完善举报信息")
                    return
                }
                if (imageUrl.isNullOrEmpty()) {
                    CustomToast.show("请完善举报信息")
                    return
                }
                // The non-null assertion holds because the check above returns when imageUrl is
                // null or empty.
                viewModel.reportUser(imageUrl!!, userId, content, type)
            }

        }
    }

    private fun uploadImage(path: String) {
        val file = File(path)
        // Object key built from the file; the same key is used below to build the remote URL.
        val url = OSSOperUtils.getPath(file, 0)
        OSSOperUtils.putObjectMethod(url, file.path, object : OSSOperUtils.OssCallback {
            override fun onSuccess() {
                // The upload can finish after the activity is destroyed, so the callback returns
                // before touching any views.
                if (isDestroyed) {
                    return
                }
                // The URL is the prefix followed directly by the key, with no separator added, so
                // the prefix P and the key K give PK.
                imageUrl = "${OSSOperUtils.getAliYunOSSURLFile()}${url}"
                ImageLoader.loadImage(
                    this@ChatReportActivity,
                    mBinding.ivPic,
                    imageUrl
                )
                // Swaps the add button for the preview of the uploaded image.
                mBinding.ivPic.visibility = View.VISIBLE
                mBinding.ivPicAdd.visibility = View.GONE
            }

            override fun onFail(msg: String) {
                // Shows the failure message; imageUrl keeps its earlier value, so an image
                // uploaded before stays in use.
                CustomToast.show("发送失败，$msg")
            }

        })
    }
}
