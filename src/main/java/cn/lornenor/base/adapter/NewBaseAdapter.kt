/*
 * List adapter that inflates each row's binding by reflection and loads pages from a
 * caller-supplied flow. startAutoLoadMore must come first, storing the activity and loader; before
 * that refresh does nothing. Each load asks the loader for page key and hands results to
 * LoadDataCollector, with onRefreshCallback told of start and end when isShowLoad is set.
 */
package cn.lornenor.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class NewBaseAdapter<T, VB> :
    BaseQuickAdapter<T, BaseHolder<VB>>(0, null),
    LoadMoreModule where VB : ViewDataBinding, VB : ViewBinding {
    private var activity: AppCompatActivity? = null

    var isShowLoad: Boolean = false
    var onRefreshCallback: (Boolean) -> Unit = {}

    private var loadMoreWork: ((Int) -> Flow<FlowResult<NewPageEntity<T>>>)? = null
    /**
     * Page number handed to the loader: 1 on refresh, incremented before each load-more, and
     * stepped back by the collector when a load-more fails.
     */
    var key = 1

    // Inflates the binding class given as the second type argument of the subclass
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<VB> {
        // Reads VB from the subclass's direct superclass declaration, so for class A :
        // NewBaseAdapter<Item, ItemBinding>() this is ItemBinding; it relies on the subclass
        // extending NewBaseAdapter directly with concrete arguments.
        val clazz =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // inflate is static, hence the null receiver; false keeps the view unattached so the
        // RecyclerView adds it itself.
        val vb = method.invoke(
            null,
            LayoutInflater.from(parent.context),
            parent,
            false
        ) as VB
        return BaseHolder(vb)
    }


    fun startAutoLoadMore(
        activity: AppCompatActivity,
        loadMoreWork: (Int) -> Flow<FlowResult<NewPageEntity<T>>>
    ) {
        this.activity = activity
        this.loadMoreWork = loadMoreWork
        loadMoreModule.setOnLoadMoreListener {
            key++
            loadData()
        }
    }

    fun refresh(isShowLoad: Boolean = false) {
        this.isShowLoad = isShowLoad
        if (loadMoreWork == null || activity == null) return
        key = 1
        loadData()
    }

    /**
     * By default the list ends once current reaches pages, e.g. page 3 of 3.
     */
    private fun loadData(isEnd: (newPageEntity: NewPageEntity<T>) -> Boolean = { it.current >= it.pages }) {
        // Runs in the activity's lifecycle scope, so collection stops when the activity is
        // destroyed.
        activity!!.lifecycleScope.launch {
            loadMoreWork?.invoke(key)
                ?.onStart {
                    if (isShowLoad) onRefreshCallback(true)
                }
                ?.onCompletion {
                    if (isShowLoad) onRefreshCallback(false)
                }?.collect(
                    LoadDataCollector(
                        this@NewBaseAdapter,
                        isEnd
                    )
                )
        }
    }

    abstract fun convert(holder: BaseHolder<VB>, vb: VB, item: T)

    open fun convert(holder: BaseHolder<VB>, vb: VB, item: T, payloads: List<Any?>) {

    }

    override fun convert(holder: BaseHolder<VB>, item: T) {
        convert(holder, holder.viewDataBinding, item)
    }

    override fun convert(holder: BaseHolder<VB>, item: T, payloads: List<Any>) {
        convert(holder, holder.viewDataBinding, item, payloads)
    }

    override fun setNewInstance(list: MutableList<T>?) {
        super.setNewInstance(list)
    }

    override fun remove(data: T) {
        super.remove(data)
    }

    fun addRefreshCallback(block: (Boolean) -> Unit) {
        onRefreshCallback = block
    }
}
