/*
 * Checks the listener classes that act for the recycler adapter library's and AndroidX's
 * callbacks, wiring each to real adapters, view holders and lifecycles under Robolectric. The
 * helpers put an adapter into a RecyclerView on a plain activity and lay it out by hand at 100 by
 * 200 pixels, so the holders the tests click exist at once. A header at adapter position 0 makes
 * each row's adapter position one more than its data position, and the binders and providers must
 * receive the data position. Calls go into a list whose order the assertions check.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.TaskRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.httplog.ActionRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.listener.ActionClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.listener.LongClickActionListener
import com.bytedance.sdk.commonsdk.biz.proguard.q2.DialogClickListener
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The listener branches that stand for BaseRecyclerViewAdapterHelper's and AndroidX's own lambdas,
 * run over the real adapters, holders and lifecycles.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryBranchesTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own activity
     * and an empty call list.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    /**
     * Rows are 50 pixels high and fill the width, so four of them fit in the 200-pixel list.
     */
    private fun row(parent: ViewGroup) = TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, 50) }

    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        activity.addContentView(this, ViewGroup.LayoutParams(100, 200))
        // Laying out here, instead of waiting on the main looper, creates the holders before the
        // test asks for them.
        fit()
    }

    private fun RecyclerView.fit() {
        measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 100, 200)
    }

    /**
     * findViewHolderForAdapterPosition yields null for a position that isn't laid out, and the
     * cast then throws.
     */
    private fun RecyclerView.holder(position: Int) = findViewHolderForAdapterPosition(position) as BaseViewHolder

    private fun View.click(listener: View.OnClickListener) = setOnClickListener(listener).also { performClick() }

    /**
     * Returns performLongClick's result, which tells whether the listener consumed the long click.
     */
    private fun View.longClick(listener: View.OnLongClickListener) = setOnLongClickListener(listener).let { performLongClick() }

    @Test
    fun rowListenersHandTheRowUnderTheHeaderToItsBinder() {
        val binder = object : BaseItemBinder<String, BaseViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(row(parent))
            override fun convert(holder: BaseViewHolder, data: String) {}
            override fun onClick(holder: BaseViewHolder, view: View, data: String, position: Int) { calls += "click $data $position" }
            override fun onChildClick(holder: BaseViewHolder, view: View, data: String, position: Int) { calls += "child $data $position" }
            override fun onLongClick(holder: BaseViewHolder, view: View, data: String, position: Int) = calls.add("long $data $position")
            override fun onChildLongClick(holder: BaseViewHolder, view: View, data: String, position: Int) = calls.add("childLong $data $position")
        }
        val adapter = BaseBinderAdapter().addItemBinder(String::class.java, binder)
        adapter.setList(listOf("a", "b", "c"))
        adapter.addHeaderView(TextView(activity))
        adapter.setOnItemClickListener { _, _, position -> calls += "item $position" }
        // Position 2 is the header plus rows a and b, so the holder is row b at data position 1;
        // every recorded call below carries that 1.
        val holder = show(adapter).holder(2)
        @Suppress("UNCHECKED_CAST")
        val anyBinder = binder as BaseItemBinder<Any, BaseViewHolder>
        // Each listener below records one entry, in this order: MultiClickListener 0 reaches
        // onClick, BindDialogClickListener 0 onChildClick, DialogClickListener 2 the adapter's
        // item listener, ItemLongClickListener onLongClick and LongClickActionListener 1
        // onChildLongClick.
        holder.itemView.click(MultiClickListener(0, holder, adapter))
        holder.itemView.click(BindDialogClickListener(0, holder, adapter, binder))
        holder.itemView.click(DialogClickListener(2, holder, adapter))
        assertTrue(holder.itemView.longClick(ItemLongClickListener(holder, adapter)))
        assertTrue(holder.itemView.longClick(LongClickActionListener(1, holder, adapter, anyBinder)))

        val provider = object : BaseItemProvider<Any>() {
            override val itemViewType = 0
            override val layoutId = android.R.layout.simple_list_item_1
            override fun convert(helper: BaseViewHolder, item: Any) {}
            override fun onLongClick(helper: BaseViewHolder, view: View, data: Any, position: Int) = calls.add("providerLong $data $position")
            override fun onChildLongClick(helper: BaseViewHolder, view: View, data: Any, position: Int) = calls.add("providerChildLong $data $position")
        }
        val multi = object : BaseProviderMultiAdapter<Any>(mutableListOf("x", "y")) {
            override fun getItemType(data: List<Any>, position: Int) = 0
        }.apply { addItemProvider(provider); addHeaderView(TextView(activity)) }
        // The provider adapter also has a header, so position 2 is row y at data position 1.
        val last = show(multi).holder(2)
        // ProviderLongClickListener reaches the provider's onChildLongClick and
        // ProviderTypeLongClickListener its onLongClick, which is the order of the last two
        // expected entries.
        assertTrue(last.itemView.longClick(ProviderLongClickListener(last, multi, provider)))
        assertTrue(last.itemView.longClick(ProviderTypeLongClickListener(last, multi, provider)))
        assertEquals(
            listOf("click b 1", "child b 1", "item 1", "long b 1", "childLong b 1", "providerChildLong y 1", "providerLong y 1"),
            calls
        )

        // A row removed before the next layout has no position: the click reaches no binder.
        adapter.removeAt(1)
        holder.itemView.click(MultiClickListener(0, holder, adapter))
        // The long click is not consumed either, and the count is still the seven entries from
        // before.
        assertFalse(holder.itemView.longClick(ItemLongClickListener(holder, adapter)))
        assertEquals(7, calls.size)
    }

    @Test
    fun loadMoreRetriesAfterAFailureAndTurnsOnOnlyPastAFullPage() {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(0, mutableListOf("a")), LoadMoreModule {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(row(parent))
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val loadMore = adapter.loadMoreModule
        // Auto-loading is off so scrolling loads nothing, and load-more starts disabled so only
        // TaskRunnable's check can turn it on.
        loadMore.isAutoLoadMore = false
        loadMore.setOnLoadMoreListener { calls += "load" }
        loadMore.isEnableLoadMore = false
        val list = show(adapter)

        // One row fits in the page: load-more stays off. Ten rows overflow it: it is turned on.
        TaskRunnable(2, loadMore, list.layoutManager).run()
        assertFalse(loadMore.isEnableLoadMore)
        adapter.addData(List(9) { "row $it" })
        // The list is measured and laid out again so the layout manager sees all ten rows, 500
        // pixels against a 200-pixel page, before TaskRunnable checks it.
        list.fit()
        TaskRunnable(2, loadMore, list.layoutManager).run()
        assertTrue(loadMore.isEnableLoadMore)

        // Tapping the load-more row retries after a failure, but not while a load is running.
        loadMore.loadMoreFail()
        assertEquals(LoadMoreStatus.Fail, loadMore.loadMoreStatus)
        // The listener sits on the list view itself; two clicks in a row still leave a single load
        // recorded.
        list.click(ActionClickListener(loadMore, 2))
        list.click(ActionClickListener(loadMore, 2))
        // The main looper is drained before checking, so a load callback queued on it has had its
        // chance to run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoadMoreStatus.Loading, loadMore.loadMoreStatus)
        assertEquals(listOf("load"), calls)
    }

    @Test
    fun queuedRunnableWaitsUntilTheOwnerHasStarted() {
        // create() alone leaves the activity short of started, so the runnable given to
        // ActionRunnable is held back even after the looper drains; start() lets it run.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        ActionRunnable(0, controller.get(), Runnable { calls += "ran" }).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), calls)
        controller.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ran"), calls)
    }
}
