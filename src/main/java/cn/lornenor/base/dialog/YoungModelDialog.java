/*
 * Shows a modal dialog centered over a window background that draws nothing, and neither back nor
 * outside taps can cancel it. It offers two actions: the set row routes through ARouter to the
 * /moduleMe/TeenagerActivity path with an "enter" extra of "dialog", and the agree button calls
 * the policy listener. Both actions do nothing until setPolicyClickListener has been given a
 * non-null listener.
 */
package cn.lornenor.base.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cn.lornenor.base.BaseDialog;
import cn.lornenor.base.R;
import cn.lornenor.base.databinding.DialogYoungModelBinding;

import com.alibaba.android.arouter.launcher.ARouter;

public class YoungModelDialog extends BaseDialog<DialogYoungModelBinding> {
    private PolicyClickListener mPolicyClickListener;

    public YoungModelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_young_model;
    }

    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        // Both calls are needed: setCancelable(false) blocks the back key, while
        // setCanceledOnTouchOutside(false) blocks taps outside the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A ColorDrawable built with no color is transparent, so it replaces the default window
        // background and nothing is drawn behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        getWindow().setGravity(Gravity.CENTER);
        mBinding.llSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mPolicyClickListener != null){
                    ARouter.getInstance().build("/moduleMe/TeenagerActivity").withString("enter","dialog").navigation();
                }
            }
        });
        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mPolicyClickListener != null){
                    mPolicyClickListener.policyAgree();
                }
            }
        });
    }

    public void setPolicyClickListener(PolicyClickListener listener){
        this.mPolicyClickListener = listener;
    }

    public interface PolicyClickListener {
        void policyAgree();
        void policyExit();
    }

}
