/*
 * ItemTouchHelper callback that lets the user drag rows of a CommonTermsAdapter list up and down,
 * reordering the adapter's backing list to match. onMove casts the RecyclerView's adapter to
 * CommonTermsAdapter, moves the item through adjacent swaps, then notifies the adapter.
 */
package cn.lornenor.news.widget;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.news.adapter.CommonTermsAdapter;

import java.util.Collections;

public class ItemTouchHelperCallBack extends ItemTouchHelper.Callback {

    private Boolean isShow;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag directions are up and down only. Swipe flags of 0 mean rows can never be swiped, so
        // onSwiped stays empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                , 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        CommonTermsAdapter adapter = (CommonTermsAdapter) recyclerView.getAdapter();
        try {
            if (adapter != null) {
                if (adapter.getData().size() > 0) {
                    // Adjacent swaps carry the item step by step and keep the others in order.
                    // Moving from 1 to 3 in A,B,C,D swaps (1,2) then (2,3), giving A,C,D,B.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(adapter.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(adapter.getData(), i, i - 1);
                        }
                    }
                    // Notifies after the list changes so the animation matches the data. Returning
                    // true tells ItemTouchHelper the move took place.
                    adapter.notifyItemMoved(fromPosition, toPosition);
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached for a null or empty adapter or when a swap throws, and the move is rejected.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public void setIsShow(Boolean show) {
        isShow = show;
    }
}
