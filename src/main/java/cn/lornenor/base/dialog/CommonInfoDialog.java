/*
 * Shows a dialog with a text body and one right-hand button; the caller sets the body, button text
 * and button background after construction. A tap on that button closes the dialog first and then
 * tells the optional listener. The setters dereference mBinding, so the binding must exist when
 * they are called.
 */
package cn.lornenor.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.lornenor.base.BaseDialog;
import cn.lornenor.base.R;
import cn.lornenor.base.databinding.DialogCommonInfoBinding;

public class CommonInfoDialog extends BaseDialog<DialogCommonInfoBinding> {

    private OnClickListener mOnClickListener;

    public CommonInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.tvRight.setOnClickListener(view -> {
            dismiss();
            // The listener is optional; with none set, the tap only dismisses.
            if (null != mOnClickListener) {
                mOnClickListener.onRightClick();
            }
        });
    }

    public void setRightBackgroundRes(int resId) {
        mBinding.tvRight.setBackgroundResource(resId);
    }

    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public void setContent(String content) {
        mBinding.tvContent.setText(content);
    }

    /**
     * Takes any CharSequence, so styled text keeps its spans; a String argument resolves to the
     * String overload, with the same effect.
     */
    public void setContent(CharSequence content) {
        mBinding.tvContent.setText(content);
    }

    public void setRightText(String rightTxt) {
        mBinding.tvRight.setText(rightTxt);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
