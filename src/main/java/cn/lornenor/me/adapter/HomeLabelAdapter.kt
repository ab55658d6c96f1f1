/*
 * Shows a user's labels as a list of strings. When AppConfig.isSelf reports that the stored userid
 * is the current user, an item equal to "0" becomes an add button, registered as a child click,
 * instead of text. For anyone else, every item, "0" included, is shown as text.
 */
package cn.lornenor.me.adapter

import cn.lornenor.base.utils.AppConfig
import cn.lornenor.me.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeLabelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_home_item_label) {

    init {
        addChildClickViewIds(R.id.add)
    }

    /**
     * setUserId and setUserid both write this field. It should be set before binding, because
     * changing it does not refresh rows.
     */
    private var userid: String? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        if (AppConfig.isSelf(userid)) {
            if (item == "0") {
                holder.setGone(R.id.content, true)
                holder.setGone(R.id.add, false)
            } else {
                holder.setGone(R.id.add, true)
                holder.setGone(R.id.content, false)
                holder.setText(R.id.content, item)
            }
        } else {
            holder.setGone(R.id.add, true)
            holder.setGone(R.id.content, false)
            holder.setText(R.id.content, item)

        }


    }

    fun getUserid(): String? {
        return userid
    }

    fun setUserId(userId: String?) {
        this.userid = userId
    }

    fun setUserid(userid: String?) {
        this.userid = userid
    }

}
