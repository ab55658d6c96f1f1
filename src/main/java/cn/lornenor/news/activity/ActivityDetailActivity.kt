package cn.lornenor.news.activity

import cn.lornenor.base.BaseVBActivity
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.news.R
import cn.lornenor.news.databinding.ActivityDetailActivityBinding

class ActivityDetailActivity :
    BaseVBActivity<ActivityDetailActivityBinding>(R.layout.activity_detail_activity) {
    @JvmField
    var picture_detail: String? = null
    @JvmField
    var title: String? = null
    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvTitle.text = title
        ImageLoader.loadImage(this,mBinding.ivDetail,picture_detail)
    }

    override fun initData() {
    }
}
