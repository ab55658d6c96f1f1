/*
 * Base fragment that creates its binding by reflection from its generic type argument and runs
 * initArgs, initView, initListener and initData after the view exists. The binding is held only
 * from onCreateView until onDestroyView; mBinding throws outside that span. One LoadingDialog is
 * created on the first show, survives view recreation and is released in onDestroy. setVp2 makes a
 * ViewPager2 less eager to take drags.
 */
package cn.lornenor.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.LoadingDialog
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.ParameterizedType

abstract class BaseVmFragment<VB : ViewDataBinding> : Fragment() {
    private var _binding: VB? = null
    var loadingDialog: LoadingDialog? = null

    // 提供一个安全的访问 binding 的方法
    var mBinding: VB
        get() = _binding ?: throw IllegalStateException("Binding not initialized or already cleared.")
        set(value) {
            _binding = value
        }

    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()

    open fun initArgs() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = createBinding(inflater, container)
        // The binding is stored before injection and before the root is returned, so mBinding is
        // valid by the time onViewCreated runs.
        _binding = binding
        ARouter.getInstance().inject(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 视图销毁时释放 binding
        _binding = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val viewBindingClass = getVBClass()
        // Targets the generated static inflate(LayoutInflater, ViewGroup, boolean).
        // Boolean::class.java resolves to the primitive boolean that this signature declares, and
        // attachToRoot is false because the fragment manager attaches the root.
        return viewBindingClass
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            .invoke(null, inflater, container, false) as VB
    }

    @Suppress("UNCHECKED_CAST")
    private fun getVBClass(): Class<VB> {
        // The concrete fragment must directly extend BaseVmFragment with the binding type as its
        // first argument; otherwise this cast fails when the view is created.
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[0] as Class<VB>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initArgs runs first, so arguments read there are ready for the other hooks.
        initArgs()
        initView()
        initListener()
        initData()
    }

    fun setVp2(viewPager2: ViewPager2) {
        try {
            // Doubles the inner RecyclerView's touch slop, for example from 8 px to 16 px. Calling
            // it twice quadruples the slop, and a failed lookup changes nothing.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField[viewPager2] as RecyclerView

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField[recyclerView] as Int
            touchSlopField[recyclerView] = touchSlop * 2
        } catch (e: Exception) {
        }
    }

    /**
     * Without an argument this dismisses. Showing requires an attached fragment, because
     * requireContext throws otherwise.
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
     * The dialog is released here rather than in onDestroyView because it belongs to the fragment,
     * not to its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
