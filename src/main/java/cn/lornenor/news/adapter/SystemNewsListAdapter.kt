/*
 * Lists system or official notices, with the header icon and the title's visibility chosen by the
 * source passed in. Each row's content is parsed as HTML on a background thread, with inline
 * images fetched through Glide. The result is applied only if the row still shows the same
 * content. The item's show_type decides whether the detail group is visible. It also decides where
 * a tap navigates through ARouter: to a picture detail page, to an H5 page, or to any route with
 * parameters read from a JSON array.
 */
package cn.lornenor.news.adapter

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import cn.lornenor.base.BaseApp
import cn.lornenor.base.bean.NewsListBean
import cn.lornenor.base.utils.GlideApp
import cn.lornenor.news.R

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.json.JSONArray
import org.json.JSONObject

class SystemNewsListAdapter(val source: Int) :
    BaseQuickAdapter<NewsListBean.ListBean, BaseViewHolder>(R.layout.item_system_news) {

    override fun convert(holder: BaseViewHolder, item: NewsListBean.ListBean) {
        // Source 1 hides the title and shows the system message icon; any other source shows the
        // title and the official notice icon.
        if (source == 1) {
            holder.setGone(R.id.tv_title, true)
            holder.setImageResource(R.id.civ_head, cn.lornenor.base.R.mipmap.ic_system_message)
        } else {
            holder.setGone(R.id.tv_title, false)
            holder.setImageResource(R.id.civ_head, cn.lornenor.base.R.mipmap.ic_official_notice)
        }

        holder.setText(R.id.tv_title, item.title)
        setRichText(holder.getView(R.id.tv_content), item.content)
        holder.setText(R.id.tv_time, item.add_time)

        val type = item.show_type
        val group: Group = holder.itemView.findViewById(R.id.group_detail)
        // Type 1 hides the detail group. For type 1, and for any value other than 2, 3 or 4, a tap
        // does nothing.
        if (type == 1) {
            group.visibility = View.GONE
        } else {
            group.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            when (type) {
                2 -> {
                    ARouter.getInstance()
                        .build("/moduleNews/ActivityDetailActivity")
                        .withString("picture_detail", item.detail_picture)
                        .withString("title", item.title)
                        .navigation()
                }
                3 -> {
                    ARouter.getInstance().build("/moduleBase/H5Activity")
                        .withString("url", item.h5_url).navigation()
                }
                // Type 4 routes to the path in android_url and adds extras from jump_param, a JSON
                // array of objects with paramType, paramName and paramValue.
                4 -> {
                    val postcard = ARouter.getInstance().build(item.android_url)
                    try {
                        val jsonArray = JSONArray(item.jump_param)

                        for (i in 0 until jsonArray.length()) {
                            val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                            val paramType: Int = jsonObject.getInt("paramType")
                            val paramName: String = jsonObject.getString("paramName")

                            // paramType 1 adds a string extra and paramType 2 an int extra;
                            // entries with any other type are skipped.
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
                    // If parsing fails, the extras added before the failing entry are kept and
                    // navigation still runs.
                    postcard.navigation()
                }
            }
        }
    }

    private fun setRichText(textView: TextView, content: String) {
        // Tags the view with its content so that a recycled view can tell whether a late result
        // still belongs to it.
        textView.tag = content
        ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<CharSequence>() {
            override fun doInBackground(): CharSequence {
                // Runs on a background thread, so the blocking Glide get() call is allowed here.
                // Each image is sized to its intrinsic width and height, and a failed load returns
                // null for that image.
                return Html.fromHtml(content, { source ->
                    try {
                        val drawable = GlideApp.with(BaseApp.instance).asDrawable()
                            .load(source).submit().get()
                        drawable.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        return@fromHtml drawable
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    null
                }, null)
            }

            override fun onSuccess(result: CharSequence?) {
                // Drops the result if the view has since been rebound to other content.
                if (textView.tag == content) {
                    textView.text = result
                    // LinkMovementMethod makes the links in the parsed HTML clickable.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        })
    }
}
