/*
 * Shows gifts as cells with an image, name, price, optional count, a text tag, an icon tag, a lock
 * state and a selection background. Selection is kept in each GiftModel's isSelect flag. The
 * select and reset methods change those flags across data and redraw the whole list with
 * notifyDataSetChanged. The getters read the same flags back to build id strings, gift lists and
 * price totals. The count view is visible only when the constructor's type is 3.
 */
package cn.lornenor.room.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.lornenor.base.bean.GiftModel
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.room.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * data : 礼物列表
 * type : 赠送礼物类型，为 3 时显示数量
 */
class GiftListAdapter(val type: Int) :
    BaseQuickAdapter<GiftModel, BaseViewHolder>(R.layout.item_room_gift_list) {

    override fun convert(holder: BaseViewHolder, item: GiftModel) {
        ImageLoader.loadOrigin(item.picture, holder.getView(R.id.iv_gift))
        val tvGiftName = holder.getView<TextView>(R.id.tv_gift_name)
        tvGiftName.text = item.name
        tvGiftName.setTextColor(ContextCompat.getColor(context, cn.lornenor.base.R.color.color_text))
        holder.setText(R.id.tv_price, item.price)
        holder.setText(R.id.tv_number, "x${item.number}")
        holder.setVisible(R.id.tv_number, type == 3)

        val ivTag = holder.getView<ImageView>(R.id.iv_tag)
        val ivTagBg = holder.getView<ImageView>(R.id.iv_gift_tag)

        val tvTag = holder.getView<TextView>(R.id.tv_tag_name)

        val tagList = item.tag_list
        var textTagBean: GiftModel.TagBean? = null
        var iconUrl: String? = null
        // Scans the tags once. The first tag with both a non-empty name and a non-empty bg_color
        // becomes the text tag, and the first tag lacking either one supplies the icon URL. A null
        // icon becomes "", which still stops later tags from filling iconUrl and then hides the
        // icon view below.
        tagList?.forEach { tagBean ->
            val name = tagBean.name ?: ""
            val bg = tagBean.bg_color ?: ""
            val isText = (bg.isNotEmpty() && name.isNotEmpty())
            if (isText&&textTagBean==null) {
                textTagBean = tagBean
            }else if(!isText&&iconUrl==null){
                iconUrl=tagBean.icon ?: ""
            }
        }

        if(iconUrl.isNullOrEmpty()){
            // Clearing the drawable before hiding keeps a recycled cell from showing the previous
            // gift's tag image.
            ivTagBg.setImageDrawable(null)
            ivTagBg.visibility=View.GONE
        }else{
            ImageLoader.loadOrigin(context, iconUrl, ivTagBg)
            ivTagBg.visibility=View.VISIBLE
        }
        if (textTagBean==null) {
            ivTag.setImageDrawable(null)
            tvTag.text=""
            tvTag.visibility=View.GONE
            holder.setGone(R.id.fl_tag,true)

        }else{
            textTagBean?.run {
                // Inside run, name, icon and bg_color refer to the chosen tag, not to the gift.
                ImageLoader.loadOrigin(context, icon?:"", ivTag)
                tvTag.text=name
                // A bg_color that Color.parseColor cannot read falls back to white text instead of
                // failing the bind.
                try {
                    tvTag.setTextColor(Color.parseColor(bg_color))
                } catch (e: Exception) {
                    tvTag.setTextColor(Color.WHITE)
                }
                tvTag.visibility=View.VISIBLE
                holder.setGone(R.id.fl_tag,false)

            }

        }
        holder.setVisible(R.id.iv_lock, item.is_lock == 1)
        // A locked gift (is_lock 1) shows the lock icon and draws the whole cell at half opacity.
        if (item.is_lock == 1) {
            holder.getView<View>(R.id.cl_root).alpha = 0.5f
        } else {
            holder.getView<View>(R.id.cl_root).alpha = 1f
        }

        if (item.isSelect) {
            holder.setBackgroundResource(R.id.cl_root, cn.lornenor.base.R.drawable.shape_r16_s1_dbccff)
        }else{
            // Resource 0 removes the selection background from recycled cells.
            holder.setBackgroundResource(R.id.cl_root, 0)
        }

    }

    /**
     * Clears every flag first, so exactly one gift stays selected.
     */
    fun selectSingle(position: Int) {
        data.forEach {
            it.isSelect = false
        }
        data[position].isSelect = true
        notifyDataSetChanged()
    }

    fun selectMulti(position: Int) {
        // Toggles one gift and leaves the others as they are.
        data[position].isSelect = !data[position].isSelect
        notifyDataSetChanged()
    }

    fun resetAll() {
        data.forEach {
            it.isSelect = false
        }
        notifyDataSetChanged()
    }

    fun selectAll() {
        data.forEach {
            it.isSelect = true
        }
        notifyDataSetChanged()

    }

    /**
     * 返回勾选的礼物id，以逗号分隔
     */
    fun getSelectGiftIds(): String {
        // Joins the selected ids in list order. For example, ids 5 and 8 selected give "5,8"; no
        // selection gives an empty string.
        val list = data
        val select = StringBuilder()
        for (i in list.indices) {
            if (list[i].isSelect) {
                if (select.isNotEmpty()) {
                    select.append(",")
                }
                select.append(list[i].id)
            }
        }
        return select.toString()
    }

    fun getSelectGifts(): ArrayList<GiftModel> {
        val arrayList = arrayListOf<GiftModel>()
        data.forEach {
            if (it.isSelect) {
                arrayList.add(it)
            }
        }
        return arrayList
    }

    fun getSelectGiftsPrice(): String {
        // Each selected gift adds its number times its integer price; two of a gift priced 10 add
        // 20.
        var count = 0
        data.forEach {
            if (it.isSelect) {
                count += it.number * it.price.toInt()
            }
        }
        return count.toString()
    }

    fun getAllGiftsPrice(): String {
        // Sums every gift, regardless of selection.
        var count = 0
        data.forEach {
            count += it.number * it.price.toInt()
        }
        return count.toString()
    }
}
