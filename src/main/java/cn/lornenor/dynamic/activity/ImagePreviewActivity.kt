/*
 * Shows pictures by URL, one per ViewPager2 page, with an "index/total" label above. position and
 * imageUrls come in as route extras. initView wraps each URL in a Media for the preview adapter,
 * then jumps to position.
 */
package cn.lornenor.dynamic.activity

import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.bean.Media
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.adapter.PreviewImage2Adapter
import cn.lornenor.dynamic.databinding.ActivityImagePreviewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Full-screen pictures by URL (e.g. a user card's photos), opened at the tapped one.
 */
@Route(path = "/moduleDynamic/ImagePreviewActivity")
class ImagePreviewActivity : BaseVBActivity<ActivityImagePreviewBinding>(R.layout.activity_image_preview) {

    @JvmField
    @Autowired
    var position: Int = 0

    @JvmField
    @Autowired
    var imageUrls: ArrayList<String>? = null

    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        // Null URLs become an empty list, so the pager is empty and the label reads "1/0" for
        // position 0.
        val urls = imageUrls ?: arrayListOf()
        val adapter = PreviewImage2Adapter()
        mBinding.vp2.adapter = adapter
        adapter.setNewInstance(urls.map { Media(url = it) }.toMutableList())
        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages count from 0, so page 2 of 5 shows as "3/5".
                mBinding.tvIndex.text = "${position + 1}/${urls.size}"
            }
        })
        // The jump has no animation, and the label is set here as well, so it matches position
        // from the first frame.
        mBinding.vp2.setCurrentItem(position, false)
        mBinding.tvIndex.text = "${position + 1}/${urls.size}"
    }
}
