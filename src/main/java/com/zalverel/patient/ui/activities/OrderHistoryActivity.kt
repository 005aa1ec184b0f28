/*
 * Lists the user's orders and opens OrderHelpActivity for the tapped one. onCreate sets up the
 * RecyclerView, registers an observer on orderHistory, then shows loading and calls fetchOrders.
 * Each emission replaces the contents of orders, submits the list and toggles the empty-state
 * view. Item taps launch through launcher() with the order id and timestamp, and onLauncherResult
 * closes this screen when request code 1 comes back with RESULT_OK.
 */
package com.zalverel.patient.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.OrderHistoryAdapter
import app.core.LoadingHelper
import app.images.AppBarScrollHelper
import app.strings.ActionLabel
import app.viewmodels.OrderViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.OrderHistoryModel
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance

class OrderHistoryActivity : OrderHistoryInjector2() {
    private val viewModel by viewModels<OrderViewModel>()

    private val loadingHelper by lazy {
        LoadingHelper(null, this)
    }

    private val orders = ArrayList<OrderHistoryModel>()

    /**
     * The adapter is built along with the activity, but its listener only launches on a tap, after
     * onCreate has run.
     */
    private val adapter = OrderHistoryAdapter(object : ActionListener() {
        override fun onAction(item: Any) {
            super.onAction(item)
            // The cast throws if the adapter ever passes anything other than an OrderHistoryModel.
            item as OrderHistoryModel
            launcher().launch(
                Intent(this@OrderHistoryActivity, OrderHelpActivity::class.java)
                    .putExtra("intent_id", item.id).putExtra("intent_common_data", item.timeStamp)
            )
        }
    })


    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateOrderHistoryTrace")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_history)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.ORDER_MEDICINE))
        findViewById<RecyclerView>(R.id.id_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@OrderHistoryActivity)
            adapter = this@OrderHistoryActivity.adapter
        }
        // The observer is registered before fetchOrders, so the first result is received. Each
        // emission also hides the loading indicator.
        viewModel.orderHistory.observe(this) { history ->
            loadingHelper.hideLoading()
            orders.clear()
            orders.addAll(history)
            adapter.submitList(orders)
            // The empty-state view is shown only when the fetched list has no orders.
            AppUtils.setViewVisibility(findViewById(R.id.id_parent_inbox), orders.isEmpty())
        }
        loadingHelper.showLoading()
        viewModel.fetchOrders()
        trace.stop()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Only request code 1 together with RESULT_OK closes this screen; any other code or result
        // leaves it open.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) finish()
        }
    }

    /**
     * Each time a title is set, an app-bar scroll listener is also attached. It shows id_view
     * while the bar is expanded and hides it when collapsed.
     */
    override fun setToolbarTitle(title: String?) {
        super.setToolbarTitle(title)
        AppBarScrollHelper.attachAppBar(this, 0.9,
            object : AppBarScrollHelper.ScrollStateListener {
                override fun onExpanded() {
                    AppUtils.setViewVisibility(findViewById(R.id.id_view), true)
                }

                override fun onCollapsed() {
                    AppUtils.setViewVisibility(findViewById(R.id.id_view), false)
                }
            })
    }

    companion object

}
