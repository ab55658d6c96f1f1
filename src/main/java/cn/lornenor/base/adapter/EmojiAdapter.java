/*
 * Supplies the cells of one emoji grid page: a run of emoji images starting at a fixed index,
 * followed by one delete cell. The constructor fixes the page's slice, and getView picks the
 * delete icon or the emoji drawable for each position, reusing inflated cells through a holder
 * stored in the view's tag.
 */
package cn.lornenor.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.lornenor.base.R;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

public class EmojiAdapter extends BaseAdapter {

    int mEmojiCountPerPage;
    int count;
    int index;

    public EmojiAdapter(int index, int maxCount, int emojiCountPerPage) {
        mEmojiCountPerPage = emojiCountPerPage;
        // Cells on this page, capped by how many emojis remain; e.g. 20 per page, 50 emojis and
        // index 40 give min(20, 10) = 10.
        count = Math.min(emojiCountPerPage, maxCount - index);
        this.index = index;
    }

    @Override
    public int getCount() {
        // One extra slot for the delete cell that follows the emojis.
        return count + 1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            ViewHolder mHolder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_ext_emoji_item, null);
            mHolder.emojiIV = view.findViewById(R.id.rc_ext_emoji_item);
            view.setTag(mHolder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();

        // Delete sits at position mEmojiCountPerPage on a full page, or right after the last emoji
        // on a short one: index 40 plus position 10 equals 50.
        if (i == mEmojiCountPerPage || index + i == AndroidEmoji.getEmojiSize()) {
            holder.emojiIV.setImageResource(io.rong.imkit.R.drawable.rc_icon_emoji_delete);
        } else {
            holder.emojiIV.setImageDrawable(AndroidEmoji.getEmojiDrawable(viewGroup.getContext(), index + i));
        }

        return view;
    }

    private static class ViewHolder {
        ImageView emojiIV;
    }
}
