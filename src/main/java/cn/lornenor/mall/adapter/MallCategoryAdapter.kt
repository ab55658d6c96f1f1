/*
 * Shows mall menu categories as an icon with a title and opens the product list screen when one is
 * tapped. The click handler reads the tapped MallCategoryBean and serializes it with GsonUtils. It
 * then copies each of its goods into a RecommendItemDataBean tagged with the category id. Finally
 * it navigates through ARouter to "/moduleMall/MallProductListActivity".
 */
package cn.lornenor.mall.adapter

import cn.lornenor.base.bean.MallCategoryBean
import cn.lornenor.base.bean.RecommendItemDataBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.mall.R
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.ImageView

/**
 * 商城首页 商品菜单adapter
 */
class MallCategoryAdapter : BaseQuickAdapter<MallCategoryBean, BaseViewHolder>(R.layout.mall_rv_item_category) {
    init {
        setOnItemClickListener { adapter, _, position ->
            val item: MallCategoryBean? = adapter.getItem(position) as MallCategoryBean?
            val toJson = GsonUtils.toJson(item)
            val itemDataList = mutableListOf<RecommendItemDataBean>()
            if (!item?.goods.isNullOrEmpty()) {
                item?.goods?.forEach {
                    val data = RecommendItemDataBean()
                        .apply {
                            this.id = it.id
                            // category_id is taken from the category, not from the good, so every
                            // copied good carries its parent's id.
                            this.category_id = item.id
                            this.title = it.title

                            this.picture = it.picture
                            this.desc = it.desc
                            this.price = it.price
                        }
                    itemDataList.add(data)
                }
            }
            ARouter.getInstance().build("/moduleMall/MallProductListActivity")
                .navigation()
            item?.title
        }

    }

    override fun convert(helper: BaseViewHolder, item: MallCategoryBean) {
        item?.apply {
            helper.setText(R.id.tv_name, item.title)
            ImageLoader.loadImage(context, helper.getView<ImageView>(R.id.iv_icon), item.icon)
        }
    }


}
