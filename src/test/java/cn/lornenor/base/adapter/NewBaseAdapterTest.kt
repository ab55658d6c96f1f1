/*
 * Checks NewBaseAdapter's automatic load-more under Robolectric with a plain Application. The
 * adapter is bound to a set-up activity, given a one-page source and refreshed, and the main
 * looper is drained. Then the items and the load-more status are read.
 */
package cn.lornenor.base.adapter

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import cn.lornenor.base.databinding.CommonDialogTipBinding
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewBaseAdapterTest {

    /**
     * convert does nothing because only paging is checked; the dialog-tip binding just fills the
     * type parameter.
     */
    class TipAdapter : NewBaseAdapter<String, CommonDialogTipBinding>() {
        override fun convert(holder: BaseHolder<CommonDialogTipBinding>, vb: CommonDialogTipBinding, item: String) {}
    }

    /** The last page ends load-more, so no further page is asked for. */
    @Test
    fun theLastPageEndsLoadMore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = TipAdapter()
        // The lambda gets the page number asked for and answers with one record, "a"; pages = 1
        // makes that page the last.
        adapter.startAutoLoadMore(activity) { page ->
            flowOf(FlowResult.Successful(NewPageEntity<String>().apply { current = page; pages = 1; records = mutableListOf("a") }))
        }
        adapter.refresh()
        // The flow's result reaches the adapter through main-looper posts, so the data is only
        // read after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a"), adapter.data)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }
}
