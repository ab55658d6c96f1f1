package cn.lornenor.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each loaded page into the adapter: the first page replaces the list,
 * later pages are appended.
 */
internal class LoadDataCollector<T, VB>(
    private val adapter: NewBaseAdapter<T, VB>,
    private val isEnd: (newPageEntity: NewPageEntity<T>) -> Boolean
) : FlowCollector<FlowResult<NewPageEntity<T>>> where VB : ViewDataBinding, VB : ViewBinding {
    override suspend fun emit(value: FlowResult<NewPageEntity<T>>) {
        // Failed and Catch leave the list untouched, mark a pending load-more as failed and step the
        // page back so the retry asks for the same page.
        when (value) {
            is FlowResult.Catch -> {
                if (adapter.loadMoreModule.isLoading) {
                    adapter.key--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            is FlowResult.Failed -> {
                if (adapter.loadMoreModule.isLoading) {
                    adapter.key--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            is FlowResult.Successful -> {
                // Page 1 replaces the list, so the loader's page numbering must start at 1.
                if (value.data.current == 1) {
                    adapter.setNewInstance(value.data.records)
                } else {
                    adapter.addData(value.data.records)
                    // Clears the loading state so the next scroll can request another page.
                    adapter.loadMoreModule.loadMoreComplete()
                }

                // Runs after the records are applied, so the last page still shows.
                if (isEnd(value.data)) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }
}
