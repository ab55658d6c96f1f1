/*
 * Base fragment that inflates a data-binding layout from the layout id given to its constructor,
 * then runs initArgs, initView, initListener and initData in that order once the view exists. The
 * binding exists only between onCreateView and onDestroyView, so mBinding throws
 * IllegalStateException outside that window. One LoadingDialog is created on the first show,
 * reused after that, and released in onDestroy.
 */
package cn.lornenor.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.LoadingDialog
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseVBFragment<VB : ViewDataBinding>(val layoutId: Int) : Fragment() {
    private var _binding: VB? = null
    var loadingDialog: LoadingDialog? = null

    // 提供一个安全的访问 binding 的方法
    var mBinding: VB
        get() = _binding ?: throw IllegalStateException("Binding not initialized or already cleared.")
        set(value) {
            _binding = value
        }

    // 检查 binding 是否已初始化
    fun isBindingInitialized() = _binding != null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself. Injection runs next, so ARouter fields are filled before onViewCreated starts
        // the init hooks.
        _binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        ARouter.getInstance().inject(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgs()
        initView()
        initListener()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 视图销毁时释放 binding
        _binding = null
    }

    open fun initArgs() {}
    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()

    fun setVp2(viewPager2: ViewPager2) {
        try {
            // Reads the pager's inner RecyclerView and doubles its touch slop, so a drag must
            // travel twice as far before the pager takes it (for example 8 px becomes 16 px). Each
            // call doubles the current value again, and any reflection failure leaves the pager
            // unchanged.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply {
                isAccessible = true
            }
            val recyclerView = recyclerViewField.get(viewPager2) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply {
                isAccessible = true
            }
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * 2)
        } catch (e: Exception) {
        }
    }

    /**
     * The default false only dismisses. Showing needs an attached fragment, because requireContext
     * throws otherwise.
     */
    fun showLoading(show: Boolean = false) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireContext())
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    fun disLoading() {
        loadingDialog?.dismiss()
    }

    fun <T> handlerLoading(state: State.Loading<T>) {
        if (state.show) {
            showLoading(true)
        } else {
            disLoading()
        }
    }

    /**
     * The dialog is kept across view recreation and released only here.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
