/*
 * Shows a single detail screen opened through the ARouter route: a title and one image, both taken
 * from fields marked for ARouter injection.
 */
package cn.lornenor.news.activity

import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.news.R
import cn.lornenor.news.databinding.ActivityDetailActivityBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/moduleNews/ActivityDetailActivity")
class ActivityDetailActivity :
    BaseVBActivity<ActivityDetailActivityBinding>(R.layout.activity_detail_activity) {
    /**
     * This is the image address handed to ImageLoader.
     */
    @Autowired
    @JvmField
    var picture_detail: String? = null
    @Autowired
    @JvmField
    var title: String? = null
    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        // A null title leaves the text empty.
        mBinding.tvTitle.text = title
        ImageLoader.loadImage(this,mBinding.ivDetail,picture_detail)
    }

    override fun initData() {
    }
}
