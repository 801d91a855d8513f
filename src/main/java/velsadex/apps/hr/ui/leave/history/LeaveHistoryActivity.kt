/*
 * Lists leave records and loads more as the user scrolls. LeaveHistoryViewModel delivers each page
 * as a DataObserver, and show merges it into the leaves list the adapter reads. page, isLoading
 * and isLastPage hold the paging state. A request sets isLoading and calls adapter.addNull, and
 * each delivered page calls removeNull and clears isLoading. initData starts the first load.
 */
package velsadex.apps.hr.ui.leave.history

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.activity_leave_history.*

import velsadex.apps.hr.R
import velsadex.apps.hr.api.DataObserver
import velsadex.apps.hr.base.BaseActivity
import velsadex.apps.hr.data.room.leave.Leave

class LeaveHistoryActivity : BaseActivity<LeaveHistoryViewModel>() {

    /**
     * Elements are nullable, matching the adapter's addNull and removeNull.
     */
    private val leaves = ArrayList<Leave?>()
    private lateinit var adapter: LeaveHistoryAdapter
    /**
     * Number of the last page shown; the next request asks for page + 1.
     */
    private var page = 0
    private var isLoading = false
    private var isLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leave_history)
        setupToolbar(toolbar, R.string.title_leave_history)

        // Row clicks are ignored: the callback does nothing.
        adapter = LeaveHistoryAdapter(this, leaves) { _, _ -> }
        val layoutManager = LinearLayoutManager(this)
        rvLeave.layoutManager = layoutManager
        rvLeave.adapter = adapter
        rvLeave.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row comes into view while scrolling down.
                if (dy > 0 && !isLoading && !isLastPage &&
                    layoutManager.findLastVisibleItemPosition() >= leaves.size - 1
                ) {
                    // Set before the request, so scroll events during the fetch cannot ask for the
                    // same page again.
                    isLoading = true
                    adapter.addNull()
                    // Asks for the page after the last one shown, e.g. page 2 while page 1 is the
                    // latest.
                    viewModel.list(page + 1)
                }
            }
        })

        // A null quota leaves tvQuota as it was.
        viewModel.leaveQuota.observe(this, Observer { quota ->
            quota?.let { tvQuota.text = getString(R.string.lbl_leave_quota, it.totalLeave, it.totalQuota) }
        })
        viewModel.leaveData.observe(this, Observer { show(it) })
        viewModel.initData()
    }

    /**
     * Page 0 (the cache, then the first page) replaces the list; a later page is appended. An
     * empty page ends the paging.
     */
    private fun show(observer: DataObserver<Leave>) {
        // Runs before the list changes, so the entry added by addNull is not left among the rows.
        adapter.removeNull()
        if (observer.page == 0) leaves.clear()
        leaves.addAll(observer.data)
        // Taken from the delivered page, so a page 0 delivery resets paging to the start.
        page = observer.page
        isLastPage = observer.data.isEmpty()
        isLoading = false
        adapter.notifyDataSetChanged()
        // Follows the merged list, not the page, so an empty later page keeps the earlier rows
        // visible.
        tvEmpty.visibility = if (leaves.isEmpty()) View.VISIBLE else View.GONE
    }

}
