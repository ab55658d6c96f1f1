/*
 * Binds each top-level comment row (author info, content, and a nested list of replies) and
 * manages how many replies show. Every bind creates a new DynamicCommentChildrenAdapter for the
 * nested list, and setComment fills it. The "more" and "pack up" buttons change how many replies
 * are shown. The shared `map` keeps each comment's expansion page by comment id, so a recycled row
 * shows the same replies again when it is rebound. Taps inside the reply list go to
 * `onDynamicListChildViewClick`.
 */
package cn.lornenor.dynamic.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.bean.Children
import cn.lornenor.base.bean.Comment
import cn.lornenor.base.utils.ImageLoader
import cn.lornenor.base.utils.ResourceUtil
import cn.lornenor.dynamic.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicCommentAdapter :
    BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.adapter_item_comment) {

    /**
     * Maps a comment id to the number of 15-reply pages opened after the first three replies. All
     * rows share it, and it outlives individual binds. Only the more-button handler adds entries,
     * and only for comments with more than three children.
     */
    var map = HashMap<Int, Int>()
    /**
     * The `is_author` badge is shown only on comments whose user id equals this value.
     */
    var currentUserId: Int = 0

    init {
        // Registers these view ids so taps on them in a comment row reach this adapter's
        // item-child-click listener. `fatherLayout` is passed in both calls.
        addChildClickViewIds(R.id.fatherLayout, R.id.civ_head)
        addChildClickViewIds(R.id.fatherLayout, R.id.tv_comment)
    }

    /**
     * Every view is set on every bind because holders are recycled. Leaving a branch out would
     * leave the previous comment's state in place.
     */
    override fun convert(holder: BaseViewHolder, item: Comment) {
        if (currentUserId == item.user.id) {
            holder.setGone(R.id.is_author, false)
        } else {
            holder.setGone(R.id.is_author, true)
        }

        ImageLoader.loadHead(
            context,
            holder.getView<ImageView>(R.id.civ_head),
            item.user.head_picture
        )
        ImageLoader.loadOriginIcon(
            item.user.level_icon,
            holder.getView<ImageView>(R.id.iv_rank)
        )
        holder.setText(R.id.tv_nickname, item.user.nickname)
        ImageLoader.loadImageWrapWidth(
            context,
            holder.getView<ImageView>(R.id.iv_nickname_material),
            item.user.decorate?.nickname?.material
        )
        holder.setText(R.id.tv_time, item.show_at)
        // A null or empty IP address is shown as a single space instead.
        if (item.user.ip_addr.isNullOrEmpty()) {
            holder.setText(R.id.tv_address, " ")
        } else {
            holder.setText(R.id.tv_address, item.user.ip_addr)
        }

        val iv_sex = holder.getView<ImageView>(R.id.iv_sex)
        val tv_sex = holder.getView<TextView>(R.id.tv_age)
        val ll_sex = holder.getView<View>(R.id.ll_sex)
        // Only sex == 1 gets the man icon and an unselected `ll_sex`. Any other value, 0 included,
        // takes the woman branch.
        if (item.user.sex == 1) {
            iv_sex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_man)
            ll_sex.isSelected = false
            tv_sex.setTextColor(Color.parseColor("#000000"))
        } else {
            iv_sex.setImageResource(cn.lornenor.base.R.mipmap.icon_sex_woman)
            ll_sex.isSelected = true
            tv_sex.setTextColor(Color.parseColor("#000000"))
        }
        tv_sex.text = item.user.age
        holder.setText(R.id.tv_content, item.content)

        val child_recycler_view: RecyclerView = holder.getView(R.id.rv_comment_children)

        // A new reply adapter is created on each bind, so nothing carries over from the row's
        // previous comment. Any expansion has to be rebuilt from `map` in setComment.
        var childrenAdapter = DynamicCommentChildrenAdapter()
        child_recycler_view.adapter = childrenAdapter

        setComment(holder, item, childrenAdapter, child_recycler_view)

        // Routes taps inside the reply list. `fatherLayout` and `tv_comment` both call
        // onFatherClick with the reply adapter and position, and `civ_head` calls onHeadClick.
        // Taps are dropped when no listener is set.
        childrenAdapter.setOnItemChildClickListener { adapter, view, position ->
            val childrenData: Children = adapter.getItem(position) as Children
            when (view.id) {
                R.id.fatherLayout -> {
                    onDynamicListChildViewClick?.onFatherClick(
                        childrenAdapter,
                        childrenData,
                        position
                    )
                }
                R.id.civ_head -> {
                    onDynamicListChildViewClick?.onHeadClick(childrenData)
                }
                R.id.tv_comment -> {
                    onDynamicListChildViewClick?.onFatherClick(
                        childrenAdapter,
                        childrenData,
                        position
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Chooses what the reply list shows: nothing, all replies when there are three or fewer, or
     * the first three plus as many 15-reply pages as `map` records. It also wires the more and
     * pack-up buttons. The local `page` is captured by both click listeners, so it counts pages
     * for this bind only.
     */
    private fun setComment(
        holder: BaseViewHolder,
        item: Comment,
        childrenAdapter: DynamicCommentChildrenAdapter,
        child_recycler_view: RecyclerView
    ) {
        var page: Int = 0
        var isMatching = false
        // Resets the background and padding first, so a recycled row keeps neither. The no-reply
        // branches below leave these reset values in place.
        child_recycler_view.setBackgroundResource(cn.lornenor.base.R.drawable.shape_transparent)
        setPadding(
            child_recycler_view,
            context.resources.getDimension(cn.lornenor.base.R.dimen.dp_0).toInt()
        )

        // Each tap appends the next 15 replies that follow the first three. For example, with 25
        // replies the first tap adds 15 (18 shown) and keeps "more" visible. The second tap adds
        // the last 7, shows all 25 and hides "more". The page count is then saved in `map` so a
        // rebind restores it.
        holder.getView<TextView>(R.id.tv_more).setOnClickListener {
            if (!item.children.isNullOrEmpty()) {
                if (item.children!!.size > 3) {
                    var ls = item.children!!.drop(3) as MutableList<Children>
                    childrenAdapter.addData(this.page(ls, page, 15))
                    holder.setText(R.id.tv_more, "查看更多回复")

                    // "More" is hidden once the adapter holds every child. The pack-up button
                    // becomes visible after any expansion.
                    if (item.children!!.size == childrenAdapter.data.size) {
                        holder.setGone(R.id.tv_more, true)
                        holder.setGone(R.id.tv_pack_up, false)
                    } else {
                        holder.setGone(R.id.tv_pack_up, false)
                    }
                    page += 1
                    map[item.id] = page
                }
            }
        }

        // Collapses back to the first three replies and restores the total-count label.
        // `map.clear()` also drops the saved pages of every other comment, so those rows show
        // three replies on their next bind.
        holder.getView<TextView>(R.id.tv_pack_up).setOnClickListener {
            page = 0
            map.clear()
            holder.setGone(R.id.tv_more, false)
            if (item.children != null) {
                holder.setText(R.id.tv_more, "共 ${item.children!!.size} 条回复 >")
            }
            holder.setGone(R.id.tv_pack_up, true)
            var ls = item.children!!.take(3) as MutableList<Children>
            childrenAdapter.setNewInstance(ls)
        }

        // With no saved expansions, the branch is chosen by child count. Three or fewer shows all
        // with bottom padding `dp_10`. More than three shows the first three, a total-count label
        // and bottom padding `dp_30`. With null children, both buttons are hidden and the list is
        // left empty.
        if (map.isEmpty()) {
            map.clear()
            if (item.children != null && item.children!!.size <= 3) {
                //第一级,子回复小于等于3
                child_recycler_view.setBackgroundResource(cn.lornenor.base.R.drawable.shape_r15_0affffff)
                setPadding(
                    child_recycler_view,
                    context.resources.getDimension(cn.lornenor.base.R.dimen.dp_10).toInt()
                )
                holder.setGone(R.id.tv_more, true)
                holder.setGone(R.id.tv_pack_up, true)
                childrenAdapter.setNewInstance(item.children as MutableList<Children>)
            } else {
                if (item.children != null && item.children!!.size > 3) {
                    //第一级,子回复大于3
                    child_recycler_view.setBackgroundResource(cn.lornenor.base.R.drawable.shape_r15_0affffff)
                    setPadding(
                        child_recycler_view,
                        context.resources.getDimension(cn.lornenor.base.R.dimen.dp_30).toInt()
                    )
                    holder.setGone(R.id.tv_more, false)
                    holder.setGone(R.id.tv_pack_up, true)
                    var ls = item.children!!.take(3) as MutableList<Children>
                    childrenAdapter.setNewInstance(ls)
                    holder.setText(R.id.tv_more, "共 ${item.children!!.size} 条回复 >")
                } else {
                    //第一级,无回复
                    holder.setGone(R.id.tv_more, true)
                    holder.setGone(R.id.tv_pack_up, true)
                }
            }
        } else {
            // Restore the saved page; entries of other comments leave the match flag as it is
            map.forEach { (id, page_temp) ->
                if (item.id == id) {
                    page = page_temp
                    isMatching = true
                }
            }
            // Rebuilds a saved expansion in one step: the first three replies, then `page * 15` of
            // the rest, taken from index 0. A page of 1 and a page of 2 give 15 and 30 extra
            // replies, matching what that many "more" taps would have added.
            if (isMatching) {
                if (item.children != null && item.children!!.size > 3) {
                    //第一级,回复大于3
                    child_recycler_view.setBackgroundResource(cn.lornenor.base.R.drawable.shape_r15_0affffff)
                    setPadding(
                        child_recycler_view,
                        context.resources.getDimension(cn.lornenor.base.R.dimen.dp_30).toInt()
                    )
                    holder.setGone(R.id.tv_more, false)
                    holder.setGone(R.id.tv_pack_up, true)
                    var ls =
                        item.children!!.take(3) as MutableList<Children>
                    childrenAdapter.setNewInstance(ls)
                    var rest = item.children!!.drop(3) as MutableList<Children>
                    childrenAdapter.addData(
                        this.page(rest, 0, (if (page - 1 == 0) 1 else page) * 15)
                    )

                    // Values saved by the more handler are at least 1, so those rows get the
                    // "查看更多回复" label here.
                    if (page - 1 >= 0) {
                        holder.setText(R.id.tv_more, "查看更多回复")
                    } else {
                        holder.setText(R.id.tv_more, "共${item.children!!.size}条回复 >")
                    }
                    if (item.children!!.size == childrenAdapter.data.size) {
                        holder.setGone(R.id.tv_more, true)
                        holder.setGone(R.id.tv_pack_up, false)
                    } else {
                        holder.setGone(R.id.tv_pack_up, false)
                    }
                }
            } else {
                // The comment has no entry in `map`, so it is laid out as unexpanded, the same as
                // in the empty-map case.
                if (item.children != null && item.children!!.size > 3) {
                    //第一级,回复大于3
                    child_recycler_view.setBackgroundResource(cn.lornenor.base.R.drawable.shape_r15_0affffff)
                    setPadding(
                        child_recycler_view,
                        context.resources.getDimension(cn.lornenor.base.R.dimen.dp_30).toInt()
                    )
                    holder.setGone(R.id.tv_more, false)
                    holder.setGone(R.id.tv_pack_up, true)
                    var ls = item.children!!.take(3) as MutableList<Children>
                    childrenAdapter.setNewInstance(ls)
                    holder.setText(R.id.tv_more, "共 ${item.children!!.size} 条回复 >")
                } else if (item.children != null && item.children!!.size <= 3) {
                    //第一级,子回复小于等于3
                    child_recycler_view.setBackgroundResource(cn.lornenor.base.R.drawable.shape_r15_0affffff)
                    setPadding(
                        child_recycler_view,
                        context.resources.getDimension(cn.lornenor.base.R.dimen.dp_10).toInt()
                    )
                    holder.setGone(R.id.tv_more, true)
                    holder.setGone(R.id.tv_pack_up, true)
                    childrenAdapter.setNewInstance(item.children as MutableList<Children>)
                } else {
                    //第一级,无回复
                    holder.setGone(R.id.tv_more, true)
                    holder.setGone(R.id.tv_pack_up, true)
                }
            }
        }
    }


    /**
     * A zero value clears all padding. Any other value sets a top padding from
     * `ResourceUtil.getDimen(5f)` and the given bottom padding, with left and right at 0.
     */
    private fun setPadding(recyclerView: RecyclerView, paddingBottom: Int) {
        if (paddingBottom == 0) {
            recyclerView.setPadding(0, 0, 0, 0)
        } else {
            recyclerView.setPadding(0, ResourceUtil.getDimen(5f), 0, paddingBottom)
        }
    }

    /**
     * Returns slice `page` of `list` in chunks of `size`, or an empty list when the start `page *
     * size` is past the end. The last slice can be shorter. For example, 22 items with page 1 and
     * size 15 give `subList(15, 22)`, which is 7 items. Page 0 gives `subList(0, 15)`. The result
     * is a `subList` view over `list`.
     */
    fun <T> page(list: List<T>, page: Int, size: Int): List<T> {
        val num = page.times(size)
        return when {
            list.size < num -> listOf<T>()
            list.size >= num && list.size <= size.times(page + 1) -> list.subList(
                num,
                list.size
            )
            else -> list.subList(num, size.times(page + 1))
        }

    }

    companion object {
        /**
         * view 点击接口定义
         */
        interface OnDynamicListChildViewClick {
            fun onFatherClick(
                adapter: DynamicCommentChildrenAdapter,
                item: Children,
                position: Int
            )

            fun onHeadClick(item: Children)
        }
    }

    /**
     * Receives reply-row taps forwarded from each nested reply adapter. While it is null, those
     * taps are ignored.
     */
    var onDynamicListChildViewClick: Companion.OnDynamicListChildViewClick? = null

}
