/*
 * Adds spacing between the cells of a grid assumed to have three columns. Horizontal gaps come
 * from an item's column and vertical gaps from its row, computed against the adapter's total item
 * count. Fewer than five items use a separate two-per-row pattern with fixed offsets. All numbers
 * are converted through ResourceUtil.getDimen.
 */
package cn.lornenor.base.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.lornenor.base.utils.ResourceUtil

class DynamicGridItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state);
        val spanCount = 3
        // This throws if no layout manager is attached, and the next line throws unless it is a
        // GridLayoutManager.
        val itemCount = parent.layoutManager!!.itemCount
        val layoutManager = parent.layoutManager as GridLayoutManager
        val itemPosition = layoutManager.getPosition(view)
        val column = itemPosition % spanCount
        // space is 4/3, about 1.33. The outer columns get twice that on their inner side and the
        // middle column gets space on both sides. Each gap between neighbouring columns therefore
        // totals 4.
        val space = 4f / spanCount.toFloat()

        if (itemCount < 5) {
            // Even positions act as the left cell and odd positions as the right cell; for
            // example, position 2 gets a right offset.
            if (itemPosition % 2 == 0) {
                outRect.right = ResourceUtil.getDimen(1f);
            } else {
                outRect.left = ResourceUtil.getDimen(1f);
            }

            // (position+2)/2 equals 1 only for positions 0 and 1, so the first two items get a
            // bottom gap. Position 2 gives 4/2 = 2, so it gets a top gap.
            if ((itemPosition + 2) / 2 == 1) {
                outRect.bottom = ResourceUtil.getDimen(1f);
            } else {
                outRect.top = ResourceUtil.getDimen(1f)
            }

        } else {
            if (column == 0) {
                //第一列
                outRect.right = ResourceUtil.getDimen(space * 2)
            } else if (column == 1) {
                //第二列
                outRect.left = ResourceUtil.getDimen(space)
                outRect.right = ResourceUtil.getDimen(space)
            } else {
                //第三列
                outRect.left = ResourceUtil.getDimen(space * 2)
            }

            // This gives a 1-based row number: position 4 gives (4+3)/3 = 2.
            val currentln = (itemPosition + spanCount) / spanCount   //再经行转化计算
            // lines is the item count divided by three, rounded up: 7 items give 2, plus 1 for the
            // remainder, so 3.
            var lines = itemCount / spanCount                      //算行数，注意开始的0+1，和切割后+2的情况
            if (itemCount % spanCount > 0) {
                lines += 1
            }
            if (lines == 2) {//两行
                if (currentln == 1) {//第一行
                    outRect.bottom = ResourceUtil.getDimen(2f)
                } else {//第二行
                    outRect.top = ResourceUtil.getDimen(2f)
                }
            }

            // Only two or three rows get vertical offsets; four or more rows get none.
            if (lines == 3) {//三行
                if (currentln == 1) {//第一行
                    outRect.bottom = ResourceUtil.getDimen(space * 2)
                } else if (currentln == 2) {//第二行
                    outRect.top = ResourceUtil.getDimen(space)
                    outRect.bottom = ResourceUtil.getDimen(space)
                } else {//第三行
                    outRect.top = ResourceUtil.getDimen(space * 2)
                }
            }
        }


    }
}
