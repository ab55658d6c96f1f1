package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the IM SDK (io.rong.*, not served): the emoji the kit offers (the Unicode faces U+1F600 to
 * U+1F64F) and a drawable of each, drawn from the font as text.
 */
public class AndroidEmoji {
    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;

    public static int getEmojiSize() {
        return LAST - FIRST + 1;
    }

    /** The code point of the emoji at {@code index}. */
    public static int getEmojiCode(int index) {
        return FIRST + index;
    }

    public static Drawable getEmojiDrawable(Context context, int index) {
        return new EmojiDrawable(new String(Character.toChars(getEmojiCode(index))),
                32 * context.getResources().getDisplayMetrics().density);
    }

    private static final class EmojiDrawable extends Drawable {
        private final String text;
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmojiDrawable(String text, float size) {
            this.text = text;
            this.size = Math.round(size);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setTextSize(bounds.height() * 0.8f);
            float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
