/*
 * Shows the selected pictures in a list followed by an add slot while fewer than 9 are chosen.
 * getItemCount and getItemViewType both derive that slot from data.size, so with 3 pictures there
 * are 4 items and position 3 is ITEM_ADD, while with 9 there is no add slot. Picture rows load
 * media.path and show a close button only when isEdit is on. Taps on a picture, its close button
 * or the add slot are forwarded to onItemClickListener, and setNewData replaces the list and
 * redraws every row.
 */
package cn.lornenor.dynamic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.dynamic.R
import cn.lornenor.dynamic.databinding.ItemSelectPictureAddBinding
import cn.lornenor.dynamic.databinding.ItemSelectPictureNormalBinding

import com.luck.picture.lib.entity.LocalMedia

class SelectPictureAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_NORMAL = 1;
        const val ITEM_ADD = 2;

        interface OnItemClickListener {
            fun onPic(position: Int)
            fun onAdd()
            fun onClose(position: Int)
        }

        class SelectNormalViewHolder(val binding: ItemSelectPictureNormalBinding) :
            RecyclerView.ViewHolder(binding.root) {


        }


        class SelectAddViewHolder(val binding: ItemSelectPictureAddBinding) :
            RecyclerView.ViewHolder(binding.root) {


        }
    }


    /**
     * Taken from the first parent seen in onCreateViewHolder and then used by onBindViewHolder for
     * image loading; the isInitialized check stops later parents from replacing it.
     */
    private lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }
        if (viewType == ITEM_ADD) {
            val binding: ItemSelectPictureAddBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_select_picture_add, parent, false
            )
            return SelectAddViewHolder(binding)
        } else {

            val binding: ItemSelectPictureNormalBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_select_picture_normal,
                parent,
                false
            )
            return SelectNormalViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectNormalViewHolder) {
            // Only normal holders reach this line, and the add slot sits at position data.size, so
            // position is always a valid index into data.
            val media: LocalMedia = data.get(position)
            ImageLoader.loadImage(
                context,
                holder.binding.ivPic,
                media.path
            )
            // isEdit is read only at bind time, so changing it takes effect once the rows are
            // rebound, for example after notifyDataSetChanged.
            if (isEdit) {
                holder.binding.ivClose.visibility = View.VISIBLE
                holder.binding.ivClose.setOnClickListener {
                    onItemClickListener?.onClose(position)

                }
            } else {
                holder.binding.ivClose.visibility = View.GONE
            }

            holder.binding.ivPic.setOnClickListener {
                onItemClickListener?.onPic(position)
            }
        }
        if (holder is SelectAddViewHolder) {
            holder.binding.ivAdd.setOnClickListener {
                onItemClickListener?.onAdd()
            }
        }
    }

    // An extra "add" slot is shown while fewer than 9 pictures are selected
    override fun getItemCount(): Int {
        if (data.size < 9) {
            return data.size + 1
        } else {
            return data.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.size < 9 && position == data.size) {
            ITEM_ADD
        } else {
            ITEM_NORMAL
        }
    }

    /**
     * setNewData stores the caller's list itself rather than a copy, so later changes to that list
     * show up here once the adapter is notified.
     */
    var data: MutableList<LocalMedia> = mutableListOf()
    var onItemClickListener: OnItemClickListener? = null
    var isEdit = false

    fun setNewData(selectPicture: MutableList<LocalMedia>) {
        data = selectPicture
        notifyDataSetChanged()
    }


}
