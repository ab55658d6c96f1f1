/*
 * Renders a chat message bubble whose look comes from a JSON style string. setData parses the
 * string into the nested BubbleStyle model, loads the four corner images, and builds a two-layer
 * LayerDrawable as the background of ivBubbleBg: a border shape underneath and a text shape inset
 * on top. A blank, unparsable, null or flagged-empty style falls back to setDefaultBubble, which
 * clears the corner images and uses a resource background instead. Callers put content either in
 * the inner text view through setText and setTextSize or as a custom child through addContentView.
 * When the view is discarded, callers call release to drop the corner images and their Glide
 * requests.
 */
package cn.lornenor.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.lornenor.base.R;
import cn.lornenor.base.databinding.ChatCommonViewChatBubbleLayoutBinding;
import cn.lornenor.base.utils.ImageLoader;
import cn.lornenor.base.utils.ResourceUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 气泡
 */
public class ChatChatBubbleLayout extends ConstraintLayout {
    /**
     * Binding of the inflated bubble layout, public so callers can reach its child views directly;
     * it is final and is set once in the three-argument constructor.
     */
    public final ChatCommonViewChatBubbleLayoutBinding mBinding;

    public ChatChatBubbleLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatChatBubbleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so every constructor ends in the three-argument one, which
        // inflates the layout and attaches it to this view.
        this(context, attrs, -1);
    }

    public ChatChatBubbleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_common_view_chat_bubble_layout, this, true);
    }

    /**
     * Adds a child to the content frame; a failure such as the view already having a parent is
     * printed and swallowed, so the call never throws.
     */
    public void addContentView(View view) {
        try {
            mBinding.flBubbleContent.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a bubble style given as JSON, with defaultResId as the background resource used
     * whenever no usable style is given. Each early return goes through setDefaultBubble, so the
     * corner images of an earlier style are cleared when this view is reused.
     */
    public void setData(String bubbleStyle,int defaultResId) {
        if (TextUtils.isEmpty(bubbleStyle)) {
            setDefaultBubble(defaultResId);
            return;
        }
        ChatChatBubbleLayout.BubbleStyle style;
        try{
            // Parse errors are caught and treated like a blank style; fields missing from the JSON
            // keep Java defaults, so a missing isShowBorder or direction reads as 0.
            style = GsonUtils.fromJson(bubbleStyle, ChatChatBubbleLayout.BubbleStyle.class);
        }catch (Exception e){
            setDefaultBubble(defaultResId);
            return;
        }
        if(style == null){
            setDefaultBubble(defaultResId);
            return;
        }
        // A style explicitly flagged as empty gets the default bubble even if its other fields are
        // set.
        if (style.isBubbleEmpty()) {
            setDefaultBubble(defaultResId);
            return;
        }
        // All four corners are loaded on every styled call, so each one replaces whatever a
        // previous style put there.
        ImageLoader.loadImageView(style.getLeftTopImage(), mBinding.ivLt);
        ImageLoader.loadImageView(style.getLeftBottomImage(), mBinding.ivLb);
        ImageLoader.loadImageView(style.getRightTopImage(), mBinding.ivRt);
        ImageLoader.loadImageView(style.getRightBottomImage(), mBinding.ivRb);

        // 边框
        GradientDrawable shapeBorder = new GradientDrawable();
        // 文本框
        GradientDrawable shapeText = new GradientDrawable();
        // 合并 图层 列表
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeBorder, shapeText});

        // Inset applied to the text layer; it stays 1.5 when the border is off, absent, or its
        // width fails to parse, so the text layer is inset either way.
        float boderWidths = 1.5f;
        // Only the value 1 enables the border; 2, a missing field (0) or any other value skips the
        // block, and shapeBorder then has no colour or radius set.
        if (style.getIsShowBorder() == 1) {
            BubbleStyle.ChatBubbleBorderBean bean = style.getChatBubbleBorder();
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getWidth())) {
                    try {
                        // The width string is halved: "3" gives 1.5 and "5" gives 2.5; a
                        // non-integer such as "2.5" throws, is printed, and the 1.5 default is
                        // kept.
                        boderWidths = Integer.parseInt(bean.getWidth()) / 2f;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                shapeBorder.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                if (!TextUtils.isEmpty(bean.getRounded())) {
                    try {
                        // The radius comes from a float string passed through
                        // ResourceUtil.getDimen; a bad string is printed and the shape keeps
                        // square corners.
                        shapeBorder.setCornerRadius(ResourceUtil.getDimen(Float.parseFloat(bean.rounded)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 方向：1横向，2 纵向
                if (bean.getDirection() == 1) {
                    shapeBorder.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    // Any value other than 1, including 0 from a missing field, falls back to
                    // top-to-bottom.
                    shapeBorder.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                }
                if (bean.getGradientColor() != null) {
                    // An entry whose colour fails to parse, including a null string, stays 0 in
                    // this array, which is fully transparent. With two or more entries the shape
                    // gets a gradient along the chosen orientation, with one entry it becomes a
                    // solid colour, and an empty list sets no colour.
                    int color[] = new int[bean.getGradientColor().size()];
                    for (int i = 0; i < bean.getGradientColor().size(); i++) {
                        BubbleStyle.ChatBubbleBorderBean.GradientColorBean gradientColorBean = bean.getGradientColor().get(i);
                        try {
                            color[i] = Color.parseColor(gradientColorBean.color);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (color.length > 1) {
                        shapeBorder.setColors(color);
                    } else if (color.length == 1) {
                        shapeBorder.setColor(color[0]);
                    }
                }
            }
        }
        // margin  边框宽度
        layerDrawable.setLayerInset(1, ResourceUtil.getDimen(boderWidths), ResourceUtil.getDimen(boderWidths), ResourceUtil.getDimen(boderWidths), ResourceUtil.getDimen(boderWidths));

        // By this point the text layer (index 1) is inset by the border width on every side. For
        // example, a width of "4" leaves a ring 2 units wide of shapeBorder showing around
        // shapeText. The text section mirrors the border section and also sets the text size.
        BubbleStyle.ChatBubbleTextBean bean = style.getChatBubbleText();
        if (bean != null) {
            shapeText.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            if (!TextUtils.isEmpty(bean.getRounded())) {
                try {
                    shapeText.setCornerRadius(ResourceUtil.getDimen(Float.parseFloat(bean.rounded)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 方向：1横向，2 纵向
            if (bean.getDirection() == 1) {
                shapeText.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            } else {
                shapeText.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            }
            if (bean.getGradientColor() != null) {
                int color[] = new int[bean.getGradientColor().size()];
                for (int i = 0; i < bean.getGradientColor().size(); i++) {
                    BubbleStyle.ChatBubbleTextBean.GradientColorBean gradientColorBean = bean.getGradientColor().get(i);
                    try {
                        // Uses the same rule as the border colours: an entry that fails to parse
                        // stays transparent.
                        color[i] = Color.parseColor(gradientColorBean.color);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (color.length > 1) {
                    shapeText.setColors(color);
                } else if (color.length == 1) {
                    shapeText.setColor(color[0]);
                }
            }
            if (!TextUtils.isEmpty(bean.getTextFont())) {
                try {
                    // textFont is parsed as an integer and applied to the same text view that
                    // setTextSize changes, so whichever call runs last wins; a non-integer value
                    // is printed and ignored.
                    mBinding.tvBubbleContent.setTextSize(Integer.parseInt(bean.getTextFont()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // This runs only on the styled path; the default path sets a resource background on this
        // same view, so each path replaces the other's result.
        mBinding.ivBubbleBg.setBackgroundDrawable(layerDrawable);
    }

    /**
     * Fallback look: clears all four corner images with resource 0 and sets defaultResId as the
     * background of ivBubbleBg.
     */
    private void setDefaultBubble(int defaultResId) {
        mBinding.ivLb.setImageResource(0);
        mBinding.ivLt.setImageResource(0);
        mBinding.ivRb.setImageResource(0);
        mBinding.ivRt.setImageResource(0);

        mBinding.ivBubbleBg.setBackgroundResource(defaultResId);

        // 边框
        GradientDrawable shapeBorder = new GradientDrawable();
        // 文本框
        Drawable bubbleDrawable;
        Drawable rsBubbleDrawable = new GradientDrawable();
        Drawable rsBubble = getResources().getDrawable(defaultResId);
        if (rsBubble != null) {
            bubbleDrawable = rsBubble;
        } else {
            bubbleDrawable = rsBubbleDrawable;
        }
        // 合并 图层 列表
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeBorder, bubbleDrawable});
        // margin  边框宽度
        layerDrawable.setLayerInset(1, ResourceUtil.getDimen(8), ResourceUtil.getDimen(8), ResourceUtil.getDimen(8), ResourceUtil.getDimen(8));
    }

    /**
     * Returns the first child added through addContentView, or null when the content frame is
     * empty; later children can't be reached here.
     */
    public View getBubbleContentView() {
        return mBinding.flBubbleContent.getChildCount() > 0 ? mBinding.flBubbleContent.getChildAt(0) : null;
    }

    /**
     * Clears each corner image and cancels its Glide request, so a discarded bubble holds no
     * bitmaps or pending loads. Glide.with can throw for an activity that is already destroyed;
     * the catch prints the error and skips the remaining steps.
     */
    public void release() {
        try {
            mBinding.ivRt.setImageDrawable(null);
            Glide.with(getContext()).clear(mBinding.ivRt);
            mBinding.ivLt.setImageDrawable(null);
            Glide.with(getContext()).clear(mBinding.ivLt);
            mBinding.ivRb.setImageDrawable(null);
            Glide.with(getContext()).clear(mBinding.ivRb);
            mBinding.ivLb.setImageDrawable(null);
            Glide.with(getContext()).clear(mBinding.ivLb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also forces the text view visible, so this call undoes any hiding done elsewhere.
     */
    public void setText(CharSequence text){
        mBinding.tvBubbleContent.setVisibility(VISIBLE);
        mBinding.tvBubbleContent.setText(text);
    }

    public void setTextSize(int textSize){
        mBinding.tvBubbleContent.setTextSize(textSize);
    }

    /*
     * 自定义气泡实体
     * */
    public static class BubbleStyle {
        /**
         * Gson fills these fields by name from the style JSON, and setData hands the corner
         * strings straight to ImageLoader.
         */
        private String leftTopImage;// 左上角图标，可能为空
        private String leftBottomImage;// 左下角图标，可能为空
        private String rightTopImage;// 右上角图标，可能为空
        private String rightBottomImage;// 右下角图标，可能为空
        private String userExtra;
        private int isShowBorder; // 是否显示边框：1是，2 否
        private boolean isBubbleEmpty; // 是否全部为空，可自行使用默认气泡进行代替
        private ChatBubbleTextBean chatBubbleText;// 文字样式
        private ChatBubbleBorderBean chatBubbleBorder;// 边框样式

        /**
         * Settings for the text layer; rounded and textFont are kept as strings and parsed in
         * setData, where a bad value is printed and skipped.
         */
        public static class ChatBubbleTextBean {
            private String rounded;// 角度
            private String textFont;// 字体大小
            private int direction;// 方向：1横向，2 纵向
            private List<GradientColorBean> gradientColor;// 文本背景颜色渐变

            public String getRounded() {
                return rounded;
            }

            public void setRounded(String rounded) {
                this.rounded = rounded;
            }

            public String getTextFont() {
                return textFont;
            }

            public void setTextFont(String textFont) {
                this.textFont = textFont;
            }

            public int getDirection() {
                return direction;
            }

            public void setDirection(int direction) {
                this.direction = direction;
            }

            public List<GradientColorBean> getGradientColor() {
                return gradientColor;
            }

            public void setGradientColor(List<GradientColorBean> gradientColor) {
                this.gradientColor = gradientColor;
            }

            /**
             * Holds one colour string for Color.parseColor, so forms like #RRGGBB or #AARRGGBB are
             * accepted.
             */
            public static class GradientColorBean {
                private String color;

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }

        /**
         * Settings for the border layer; width is an integer string that setData halves to get the
         * inset of the text layer.
         */
        public static class ChatBubbleBorderBean {
            private String rounded;// 角度
            private String width;// 宽度
            private int direction;// 方向：1横向，2 纵向
            private List<ChatBubbleBorderBean.GradientColorBean> gradientColor;// 边框背景颜色渐变

            public String getRounded() {
                return rounded;
            }

            public void setRounded(String rounded) {
                this.rounded = rounded;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public int getDirection() {
                return direction;
            }

            public void setDirection(int direction) {
                this.direction = direction;
            }

            public List<ChatBubbleBorderBean.GradientColorBean> getGradientColor() {
                return gradientColor;
            }

            public void setGradientColor(List<ChatBubbleBorderBean.GradientColorBean> gradientColor) {
                this.gradientColor = gradientColor;
            }

            /**
             * Has the same shape as the text layer's colour entry, kept as its own nested type so
             * each list has its own element class.
             */
            public static class GradientColorBean {
                private String color;

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }

        public String getLeftTopImage() {
            return leftTopImage;
        }

        public void setLeftTopImage(String leftTopImage) {
            this.leftTopImage = leftTopImage;
        }

        public String getLeftBottomImage() {
            return leftBottomImage;
        }

        public void setLeftBottomImage(String leftBottomImage) {
            this.leftBottomImage = leftBottomImage;
        }

        public String getRightTopImage() {
            return rightTopImage;
        }

        public void setRightTopImage(String rightTopImage) {
            this.rightTopImage = rightTopImage;
        }

        public String getRightBottomImage() {
            return rightBottomImage;
        }

        public void setRightBottomImage(String rightBottomImage) {
            this.rightBottomImage = rightBottomImage;
        }

        public String getUserExtra() {
            return userExtra;
        }

        public void setUserExtra(String userExtra) {
            this.userExtra = userExtra;
        }

        public int getIsShowBorder() {
            return isShowBorder;
        }

        public void setIsShowBorder(int isShowBorder) {
            this.isShowBorder = isShowBorder;
        }

        public boolean isBubbleEmpty() {
            return isBubbleEmpty;
        }

        public void setBubbleEmpty(boolean bubbleEmpty) {
            isBubbleEmpty = bubbleEmpty;
        }

        public ChatBubbleTextBean getChatBubbleText() {
            return chatBubbleText;
        }

        public void setChatBubbleText(ChatBubbleTextBean chatBubbleText) {
            this.chatBubbleText = chatBubbleText;
        }

        public ChatBubbleBorderBean getChatBubbleBorder() {
            return chatBubbleBorder;
        }

        public void setChatBubbleBorder(ChatBubbleBorderBean chatBubbleBorder) {
            this.chatBubbleBorder = chatBubbleBorder;
        }
    }
}
