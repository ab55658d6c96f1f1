/*
 * Base activity that builds its binding by reflection from its generic type argument and sets that
 * binding's root as the content view, with this activity as lifecycle owner. It then makes the
 * status bar transparent with light-mode icons and calls initView, initListener and initData.
 * Subclass code can use mBinding only after super.onCreate has returned. Loading goes through one
 * LoadingDialog that is created on first use and released in onDestroy, and getResources applies
 * AutoSize density conversion on the main thread.
 */
package cn.lornenor.base

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import cn.lornenor.base.net.State
import cn.lornenor.base.ui.LoadingDialog
import cn.lornenor.base.utils.DialogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import java.lang.reflect.ParameterizedType
import me.jessyan.autosize.AutoSizeCompat

open class BaseVmActivity<VBD : ViewDataBinding> : AppCompatActivity() {
    lateinit var mBinding: VBD
    private var mLoadingDialog: LoadingDialog? = null

    @Suppress("UNCHECKED_CAST")
    private fun createBinding(): VBD {
        // Calls the generated static inflate(LayoutInflater) on the binding class, so invoke gets
        // null as its receiver.
        val viewBindingClass = getVBClass()
        return viewBindingClass
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VBD
    }

    open fun initView(){}
    open fun initListener(){}
    open fun initData(){}

    @Suppress("UNCHECKED_CAST")
    private fun getVBClass(): Class<VBD> {
        // This works only when the concrete class directly extends BaseVmActivity with the binding
        // as its first type argument, as in class MainActivity :
        // BaseVmActivity<ActivityMainBinding>(). A further subclass without type arguments makes
        // this cast fail.
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[0] as Class<VBD>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding = createBinding()
        setContentView(mBinding.root)
        // Makes LiveData used in layout expressions follow this activity's lifecycle.
        mBinding.lifecycleOwner = this
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, true)
        initView()
        initListener()
        initData()
    }

    open fun showLoading(content: String? = null) {
        // Returns early so no dialog window is attached to an activity that is going away.
        if (isFinishing || isDestroyed) return
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        if (content != null) {
            mLoadingDialog?.setTipTextView(content)
        }
        // A visible dialog is not shown a second time, but a new tip text set above still applies
        // to it.
        if (mLoadingDialog?.isShowing != true) {
            mLoadingDialog?.show()
        }
    }

    open fun disLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog?.isShowing == true) {
                mLoadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun <T> handlerLoading(state: State.Loading<T>) {
        if (state.show) {
            showLoading()
        } else {
            disLoading()
        }
    }

    override fun onDestroy() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // On every stop, the object ARouter resolves for this route path is passed to
        // DialogUtils.dismissDialogFragment.
        DialogUtils.dismissDialogFragment(
            ARouter.getInstance().build("/moduleIndex/GodNoticeDialogFragment").navigation()
        )
    }

    /**
     * 适配尺寸
     */
    override fun getResources(): Resources {
        // Density conversion runs only on the main thread; calls from other threads get the
        // resources unconverted.
        if(ThreadUtils.isMainThread()){
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }
}
