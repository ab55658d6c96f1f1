package cn.lornenor.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import cn.lornenor.base.ui.LoadingDialog
import com.alibaba.android.arouter.launcher.ARouter

/**
 * DialogFragment counterpart of BaseVBFragment: layoutId must be a data-binding layout whose
 * generated binding is VB, which exists between onCreateView and onDestroyView. Added to a
 * container it works as a plain fragment (no dialog, so initDialogStyle is not called).
 */
abstract class BaseVBDialogFragment<VB : ViewDataBinding>(val layoutId: Int) : DialogFragment() {
    private var _binding: VB? = null
    var loadingDialog: LoadingDialog? = null

    var mBinding: VB
        get() = _binding ?: throw IllegalStateException("Binding not initialized or already cleared.")
        set(value) {
            _binding = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses that want another style call setStyle after super.onCreate.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        ARouter.getInstance().inject(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first so the view, listener and data steps can rely on them.
        initArgs()
        initView()
        initListener()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // The window exists once the dialog is shown, so its style is applied here.
        dialog?.window?.let { initDialogStyle(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun initArgs() {}
    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()

    /**
     * Transparent window, full width, as tall as the content. Subclasses set gravity and size.
     */
    open fun initDialogStyle(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /** Whether a touch outside the dialog's window closes it. */
    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    /**
     * One dialog is created lazily and reused.
     */
    fun showLoading() {
        val context = context ?: return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        if (loadingDialog?.isShowing != true) {
            loadingDialog?.show()
        }
    }

    fun disLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
