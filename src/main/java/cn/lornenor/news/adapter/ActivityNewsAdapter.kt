/*
 * Binds each activity news entry to a row showing its picture, title, HTML-rendered content and
 * time, and attaches a click handler that routes by show_type through ARouter. Types 2 and 3 open
 * fixed routes that carry a picture or an H5 URL. Type 4 builds a route from item.android_url and
 * fills its extras from the JSON array in item.jump_param.
 */
package cn.lornenor.news.adapter

import android.text.Html

import cn.lornenor.base.bean.NewsListBean
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.news.R

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.json.JSONArray

class ActivityNewsAdapter :
    BaseQuickAdapter<NewsListBean.ListBean, BaseViewHolder>(R.layout.news_item_activity_news) {

    override fun convert(helper: BaseViewHolder, item: NewsListBean.ListBean) {
        item.run {
            ImageLoader.loadImage(
                context,
                helper.getView(R.id.iv_activity),
                item.picture
            )
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_content, Html.fromHtml(item.content))
            helper.setText(R.id.tv_time, item.add_time)
            // Type 1 hides the detail strip and divider, and every other type shows them; both
            // branches set the state because rows are recycled.
            if (item.show_type == 1) {
                helper.setGone(R.id.ll_detail, true)
                helper.setGone(R.id.v_divider, true)
            } else {
                helper.setGone(R.id.ll_detail, false)
                helper.setGone(R.id.v_divider, false)
            }

            // A show_type other than 2, 3 or 4 does nothing on click.
            helper.itemView.setOnClickListener {
                //点击条目跳转 并进行动作跳转
                //显示类型：2.图片    3.H5链接  4.跳转页面
                if (item.show_type == 2) {
                    ARouter.getInstance()
                        .build("/moduleNews/ActivityDetailActivity")
                        .withString("picture_detail", item.detail_picture)
                        .withString("title", item.title)
                        .navigation()
                } else if (item.show_type == 3) {
                    ARouter.getInstance()
                        .build("/moduleBase/H5Activity")
                        .withString("url", item.h5_url)
                        .navigation()

                } else if (item.show_type == 4) {
                    // The postcard is built before parsing, so navigation still happens if
                    // jump_param is malformed, and extras added before the failure are kept.
                    val postcard = ARouter.getInstance().build(item.android_url)
                    try {
                        val array = JSONArray(item.jump_param)
                        val arraySize = array.length()
                        for (i in 0 until arraySize) {
                            val jsonObject = array.getJSONObject(i)
                            val paramType = jsonObject.getInt("paramType")
                            val paramName = jsonObject.getString("paramName")
                            // paramType 1 adds a string extra and 2 adds an int extra, while any
                            // other type is skipped; e.g.
                            // {"paramType":2,"paramName":"id","paramValue":5} becomes
                            // withInt("id", 5).
                            if (paramType == 1) {
                                postcard.withString(paramName, jsonObject.getString("paramValue"))
                            }
                            if (paramType == 2) {
                                postcard.withInt(paramName, jsonObject.getInt("paramValue"))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    postcard.navigation()
                }
            }
        }

    }
}
