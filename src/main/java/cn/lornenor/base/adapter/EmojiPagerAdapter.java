/*
 * Pages emoji grids in a RecyclerView and turns taps into the emoji's text or the word "delete"
 * for a single listener. Each page is a GridView backed by an EmojiAdapter for that page's slice.
 * The page count and page size are fixed at construction. The tapped emoji's index comes from
 * mPreIndex, which the caller updates through setPreIndex.
 */
package cn.lornenor.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornenor.base.R;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

public class EmojiPagerAdapter extends RecyclerView.Adapter<EmojiPagerAdapter.EmojiViewHolder> {
    private OnItemClickListener onItemClickListener;
    int mEmojiCountPerPage;
    int count;
    int mPreIndex;

    /**
     * pageSize is what getItemCount returns; maxCountPerPage is the number of emoji cells per page
     * before the delete cell.
     */
    public EmojiPagerAdapter(int pageSize, int maxCountPerPage, int preIndex) {
        this.count = pageSize;
        this.mEmojiCountPerPage = maxCountPerPage;
        this.mPreIndex = preIndex;
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The layout's root must be a GridView for this cast; attachToRoot is false so
        // RecyclerView can add it itself.
        GridView gridView = (GridView) LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_ext_emoji_grid_view, parent, false);
        return new EmojiViewHolder(gridView);
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int i) {
        GridView gridView = holder.gridView;
        // Page i starts at emoji i * mEmojiCountPerPage, and every bind sets a fresh grid adapter,
        // so a recycled holder shows the new page.
        gridView.setAdapter(new EmojiAdapter(i * mEmojiCountPerPage, AndroidEmoji.getEmojiSize(), mEmojiCountPerPage));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击表情
                int pos=mPreIndex * mEmojiCountPerPage  + i;
                // Here i is the grid cell and shadows the page position. pos is built from
                // mPreIndex, not from the bound page, so setPreIndex must match the page being
                // tapped.
                if (i == mEmojiCountPerPage) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick("delete");
                    }
                } else {
                    // On a short last page the delete cell falls past the emoji range: 20 per
                    // page, 50 emojis, mPreIndex 2 and cell 10 give pos 50.
                    if (pos >= AndroidEmoji.getEmojiSize()) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick("delete");
                        }
                    } else {
                        // Character.toChars yields one char or a surrogate pair, and the loop
                        // joins them into the emoji's string.
                        char[] chars = Character.toChars(AndroidEmoji.getEmojiCode(pos));
                        StringBuilder builder = new StringBuilder(Character.toString(chars[0]));
                        for (int j = 1; j < chars.length; j++) {
                            builder.append(chars[j]);
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(builder.toString());
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    protected static class EmojiViewHolder extends RecyclerView.ViewHolder {
        GridView gridView;

        EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            gridView = (GridView) itemView;
        }
    }

    /**
     * The listener is read when a cell is tapped, so it may be set after pages are bound; while it
     * is null, taps are dropped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPreIndex(int preIndex) {
        this.mPreIndex = preIndex;
    }
    public interface OnItemClickListener {
        void onItemClick(String content);
    }
}
