package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for VerificationCodeView (not served): a row of {@value #DIGITS} boxes that take one digit each.
 * Typing goes into a transparent EditText over the boxes; each box shows its digit, or a dot in password
 * mode. The listener hears {@code inputComplete()} when the last box is filled and {@code deleteContent()}
 * on each deletion.
 */
public class VerificationCodeView extends FrameLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int DIGITS = 4;
    private static final String DOT = "\u25CF";

    private final TextView[] boxes = new TextView[DIGITS];
    private final EditText input;
    private InputCompleteListener inputCompleteListener;
    private boolean pwdMode;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet is only passed on to FrameLayout: this stub always shows four boxes with
     * fixed sizes and colours, unlike VerificationCodeView, which takes the box count and styling
     * from XML attributes.
     */
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < DIGITS; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            frame.setStroke((int) dp, Color.GRAY);
            frame.setCornerRadius(4 * dp);
            box.setBackground(frame);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * dp), 1);
            lp.setMargins((int) (4 * dp), 0, (int) (4 * dp), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS)});
        input.setCursorVisible(false);
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int shown = 0;
                for (TextView box : boxes) {
                    if (!box.getText().toString().isEmpty()) {
                        shown++;
                    }
                }
                showDigits();
                if (inputCompleteListener == null) {
                    return;
                }
                if (s.length() < shown) {
                    inputCompleteListener.deleteContent();
                } else if (s.length() == DIGITS && shown < DIGITS) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        inputCompleteListener = listener;
    }

    public String getInputContent() {
        return input.getText().toString();
    }

    public void setPwdMode(boolean pwdMode) {
        this.pwdMode = pwdMode;
        showDigits();
    }

    private void showDigits() {
        CharSequence text = input.getText();
        for (int i = 0; i < DIGITS; i++) {
            boxes[i].setText(i < text.length() ? (pwdMode ? DOT : String.valueOf(text.charAt(i))) : "");
        }
    }
}
