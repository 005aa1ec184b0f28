/*
 * Shows the saved entries of one tracker, chosen by the parcelable passed to newInstance, as a
 * newest-first list, and for a bmi tracker it also draws a chart in a WebView. onViewCreated runs
 * four base-class hooks in order: set the default period and the empty-state texts, build the
 * adapter, load the rows through the view model, then retry. All of these share the models list
 * with the adapter. Edits go to an activity started with request code 1, and its result replaces
 * one row; deletes pass through a confirm dialog and TrackerDeleteCallback. Every change to the
 * rows ends in onNetworkChanged and, if a chart applies, a rebuild of the chart HTML.
 */
package app.tracker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SafeBrowsingResponse
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TrackerHistoryBinding
import app.core.LoadingHelper
import app.images.DateUtils
import app.images.IntentHelper
import app.strings.ActionType
import app.strings.ResourceKey
import app.viewmodels.TrackerViewModel
import adapters.TrackerListAdapter
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.entities.TrackerUIModel
import com.zalverel.patient.ui.activities.TrackerExploreActivity
import com.zalverel.patient.ui.activities.TrackerListingActivity
import com.zalverel.patient.ui.frags.TrackerHistoryFragmentBase
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import listeners.ActionListener
import app.feedback.DialogBuilder
import app.feedback.JamunAlertDialog
import files.FileUtils
import java.util.Calendar
import java.util.Locale

class TrackerHistoryFragment : TrackerHistoryFragmentBase(), View.OnClickListener {

    /**
     * Scoped to this fragment. It loads the rows, runs the delete request and is refreshed in
     * onDestroy.
     */
    private val viewModel: TrackerViewModel by viewModels()
    private lateinit var binding: TrackerHistoryBinding
    private lateinit var adapter: TrackerListAdapter
    /**
     * Set by the host through setParentListener. Both the inbox button and the empty-state add
     * button send it ACTION_NEXT, and while it is null those clicks do nothing.
     */
    private var parentListener: ActionListener? = null
    /**
     * Holds the success dialog shown after a delete, so that dismissRunnable can close it later.
     */
    private var dialog: AlertDialog? = null
    /**
     * Lazy because requireView only works after onCreateView has returned. Its first use is in
     * onHidden, which runs during onViewCreated.
     */
    private val loadingHelper: LoadingHelper by lazy { LoadingHelper(requireView(), requireActivity()) }
    /**
     * Read from the "intent_model" argument that newInstance writes. A fragment built without that
     * argument throws on first access, because of the !!.
     */
    private val model: TrackerUIModel by lazy { requireArguments().getParcelable("intent_model")!! }
    /**
     * Rows in newest-first order, since addModel inserts at index 0. The same list is passed to
     * the adapter and to saveTrackers, and edit results index into it by position.
     */
    private val models: ArrayList<TrackerModel> = ArrayList()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted 1.5 seconds after a successful delete. onDestroy removes it so it does not run after
     * the fragment is gone.
     */
    private val dismissRunnable = Runnable { dialog?.dismiss() }


    companion object {

        /**
         * The way to create this fragment. It stores the model under the same "intent_model" key
         * that the lazy model property reads back.
         */
        fun newInstance(model: TrackerUIModel): TrackerHistoryFragment {
            val fragment = TrackerHistoryFragment()
            val args = Bundle()
            args.putParcelable("intent_model", model)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and reused when the view is recreated
        if (!::binding.isInitialized) {
            binding = TrackerHistoryBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        }
        // Sends clicks from the bound layout to onClick below.
        binding.setClickListener(this)
        return binding.root
    }

    override fun onDestroy() {
        // Removes any pending dismissal before the view model refresh and super.onDestroy.
        handler.removeCallbacks(dismissRunnable)
        viewModel.refresh()
        super.onDestroy()
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Request code 1 matches launcher(1) in the edit action. A missing "intent_position" falls
        // back to 0 and overwrites the first row.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // Replaces the edited row in place with the model the activity returned. The position
            // extra is read twice with the same fallback, so the slot written and the slot
            // notified always match.
            models[data.getIntExtra("intent_position", 0)] =
                data.getParcelableExtra("intent_model")!!
            adapter.notifyItemChanged(data.getIntExtra("intent_position", 0))
            // The chart is rebuilt because the edited values may be plotted.
            if (hasChart()) loadChart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. onSelected marks the today button before any chart is loaded, and
        // onEmptyState assigns adapter, which onHidden reads at once. Running onHidden first would
        // fail on the uninitialized adapter.
        onSelected()
        onEmptyState()
        onHidden()
        onRetry()
    }

    fun setParentListener(parentListener: ActionListener) {
        this.parentListener = parentListener
    }


    /**
     * Inserts a newly added entry at the top. Only the newest row of a weekday keeps its day
     * label.
     */
    fun addModel(model: TrackerModel) {
        // Indexes dayNames() with Calendar's day constants, Sunday 1 through Saturday 7.
        model.dateStamp = DateUtils.dayNames()[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)]
        // Example: the top row is labelled "Monday" and another entry is added on a Monday. The
        // old row's label is cleared and redrawn, and the new row takes the label.
        if (models.isNotEmpty() && models[0].dateStamp == model.dateStamp) {
            models[0].dateStamp = null
            adapter.refreshItem(0)
        }
        models.add(0, model)
        adapter.insertItem(0)
        binding.recyclerView.scrollToPosition(0)
        // Passing false shows the list and hides the empty inbox, since the list now has at least
        // one row.
        onNetworkChanged(false)
        setChart()
    }

    /**
     * Callers here pass models.isEmpty(). True shows the empty inbox panel and hides the list;
     * false does the reverse. It also hides the loading indicator and clears isActive.
     */
    override fun onNetworkChanged(isConnected: Boolean) {
        super.onNetworkChanged(isConnected)
        loadingHelper.hideLoading()
        isActive = false
        val view = binding
        AppUtils.setViewVisibility(view.root.findViewById(R.id.id_parent_inbox), isConnected)
        AppUtils.setViewVisibility(view.root.findViewById(R.id.id_recycler_view), !isConnected)
        if (hasChart()) {
            AppUtils.setViewVisibility(view.headerLayout, !isConnected)
            AppUtils.setViewVisibility(view.idWebView, !isConnected)
            // The empty-chart panel is always hidden here; loadChart decides later whether to show
            // it.
            AppUtils.setViewVisibility(view.emptyLayout, false)
            AppUtils.setViewVisibility(view.listLayout, !isConnected)
        }
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // Builds the adapter over the shared models list. The listener casts what it gets, so the
        // adapter must send the row's TrackerModel as any and its Int position as variable.
        adapter = TrackerListAdapter(
            model.key,
            models,
            object : ActionListener() {
                override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                    super.onAction(any, actionType, variable)
                    if (actionType == ActionType.ACTION_EDIT) {
                        // Request code 1 is what onLauncherResult checks. The position is sent
                        // along so the returned model replaces the same row.
                        launcher(1).launch(
                            Intent(requireContext(), TrackerExploreActivity::class.java)
                                .putExtra("intent_model", model)
                                .putExtra("intent_common_data", any as TrackerModel)
                                .putExtra("intent_position", variable as Int)
                        )
                    } else {
                        // Every action other than ACTION_EDIT is treated as a delete request.
                        confirmDelete(any as TrackerModel, variable as Int)
                    }
                }
            }
        )
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Asks for confirmation before deleting. On the positive button it closes the dialog and shows
     * loading on that row's delete icon and progress bar. It then calls the view model with the
     * row id and a TrackerDeleteCallback that remembers the position. The negative button is added
     * after build().
     */
    private fun confirmDelete(model: TrackerModel, position: Int) {
        JamunAlertDialog(requireActivity())
            .setMessage(ResourceKey.ARE_YOU_SURE_TO_DELETE_TRACKER)
            .setPositiveButton(
                ResourceKey.STRING_BUTTON_NAME_DELETE,
                object : JamunAlertDialog.ButtonClickListener {
                    override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                        jamunAlertDialog.dismiss()
                        loadingHelper.showLoading(model.deleteIcon, model.progressBar, true)
                        viewModel.loadTracker(model.id, TrackerDeleteCallback(model, position))
                    }
                }
            )
            .build()
            .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS)
            .show()
    }

    /**
     * The submit button shares the chart and the inbox button forwards ACTION_NEXT. Any other id
     * counts as a period button: all three are cleared, then one is selected and the chart is
     * reloaded.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.id_button_submit -> {
                share()
            }
            R.id.id_text_button_inbox -> {
                parentListener?.onAction(ActionType.ACTION_NEXT)
            }
            else -> {
                binding.exportButton.isSelected = false
                binding.filterButton.isSelected = false
                binding.button.isSelected = false
                when (view.id) {
                    R.id.id_button_month -> {
                        // The month id selects filterButton. loadChart builds rows only for
                        // exportButton and button, so with this choice the chart data holds just
                        // its header row.
                        binding.filterButton.isSelected = true
                    }
                    R.id.id_button_today -> {
                        binding.exportButton.isSelected = true
                    }
                    else -> {
                        binding.button.isSelected = true
                    }
                }
                loadChart()
            }
        }
    }

    override fun onSelected() {
        super.onSelected()
        // Today's period is the default selection when the view is first created.
        binding.exportButton.isSelected = true
        val view = binding
        view.root.findViewById<ImageView>(R.id.id_image_inbox).setImageResource(R.drawable.image_empty_tracker)
        view.root.findViewById<TextView>(R.id.id_text_inbox_title).apply {
            text = context.getString(R.string.string_inbox_tracker_message_title)
            visibility = View.VISIBLE
        }
        // A tracker with key "spo2" is named "SpO2" in the message. Every other tracker uses its
        // title in lower case, so "Blood Sugar" becomes "blood sugar".
        view.root.findViewById<TextView>(R.id.id_text_inbox_description).text = getString(R.string.string_inbox_tracker_message_desc) + " " + (if (model.key == "spo2") "SpO2" else model.title.lowercase(Locale.ROOT))
        view.root.findViewById<TextView>(R.id.id_button_empty).apply {
            text = getString(R.string.string_button_name_add) + " " + model.title.uppercase(Locale.ROOT)
            setOnClickListener {
                parentListener?.onAction(ActionType.ACTION_NEXT)
            }
        }
        view.root.findViewById<TextView>(R.id.id_button_submit).text = getString(R.string.string_menu_icon_desc_share)
    }

    /**
     * Loads the rows. With no rows yet it shows the full loading view; otherwise it shows the last
     * row's progress bar, if that row has one. It resets isRefreshing and hands the key and the
     * models list to saveTrackers.
     */
    override fun onHidden() {
        super.onHidden()
        if (adapter.itemCount == 0) {
            loadingHelper.showLoading()
        } else {
            models[adapter.itemCount - 1].progressBar?.let { loadingHelper.showLoading(progressBar = it) }
        }
        isRefreshing = false
        viewModel.saveTrackers(
            model.key,
            models,
            object : ActionListener() {
                override fun onSuccess(any: Any?) {
                    super.onSuccess(any)
                    // The adapter count is read when the callback runs. An empty adapter gets a
                    // full refresh, and a filled one gets only the changes applied.
                    if (adapter.itemCount == 0) {
                        adapter.refreshAll()
                    } else {
                        adapter.applyChanges()
                    }
                    onNetworkChanged(models.isEmpty())
                    // The chart is set up only after the rows arrive, because hasChart needs a
                    // non-empty list.
                    setChart()
                }

                override fun onError(statusCode: Int, message: String?) {
                    super.onError(statusCode, message)
                    // On failure only the empty or list state is updated, from whatever rows are
                    // already held.
                    onNetworkChanged(models.isEmpty())
                }
            }
        )
    }

    private fun share() {
        // Captures the chart view on the main thread, then writes it to a timestamped .jpg and
        // shares that file off the main thread. captureView must return a bitmap here.
        val bitmap = AppUtils.captureView(binding.idWebView)
        val context = requireContext()
        // The context is taken before the background block so that requireContext is not called
        // off the main thread. The file is created, written and shared inside that block.
        AsyncTask.execute {
            // The file name is DateUtils.now() followed by ".jpg".
            val file = FileUtils.createFile(context, DateUtils.now() + ".jpg")
            AppUtils.saveBitmap(bitmap!!, file)
            IntentHelper.shareContent(context, model.title + " tracker", "", file)
        }
    }

    /**
     * Runs from setChart each time a chart is set up, and replaces the WebView's clients and
     * settings each time. While a page loads the WebView is hidden and its own progress bar shows.
     * When loading finishes the WebView is shown again and all loading is hidden.
     */
    private fun setupWebView() {
        binding.idWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AppUtils.setViewVisibility(binding.idWebView)
                loadingHelper.hideLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                AppUtils.setViewVisibility(binding.idWebView, false)
                loadingHelper.showLoading(progressBar = requireView().findViewById(R.id.id_progress_bar_web_view))
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true keeps the WebView on the chart. The requested URL is handed to an
                // ACTION_VIEW intent instead.
                val intent = Intent(Intent.ACTION_VIEW, request!!.url)
                launcher().launch(intent)
                return true
            }

            // backToSafety(true) leaves the flagged page and asks the WebView to report the hit.
            override fun onSafeBrowsingHit(
                view: WebView?,
                request: WebResourceRequest?,
                threatType: Int,
                callback: SafeBrowsingResponse?
            ) {
                callback?.backToSafety(true)
            }
        }
        // The chart page draws with script, so JavaScript must be on for anything to appear.
        binding.idWebView.settings.javaScriptEnabled = true
        binding.idWebView.settings.builtInZoomControls = false
        binding.idWebView.settings.displayZoomControls = false
        // Installs the nested client, which only defers to WebChromeClient's default progress
        // handling.
        binding.idWebView.webChromeClient = ChartChromeClient()
        binding.idWebView.isNestedScrollingEnabled = false
        // Lets the scroll view itself take focus ahead of its descendants, the WebView included.
        binding.scrollView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        binding.scrollView.isFocusableInTouchMode = true
    }

    /**
     * All three conditions must hold. A logged-in "bmi" tracker with one row gets a chart; a
     * "spo2" tracker or an empty list never does.
     */
    private fun hasChart(): Boolean {
        return models.isNotEmpty() && MyApplication.loggedIn && model.key == "bmi"
    }

    private fun setChart() {
        if (hasChart()) {
            // The WebView is set up again before every load that setChart starts.
            setupWebView()
            loadChart()
        }
    }

    /**
     * Builds the chart rows as JavaScript array literals such as ['Monday',22.5,style] and inserts
     * them into one of two HTML pages. endDate is today's date alone: the first ten characters of
     * the formatted calendar are parsed back, which drops the time.
     */
    private fun loadChart() {
        val view = binding
        AppUtils.setViewVisibility(view.emptyLayout, false)
        AppUtils.setViewVisibility(view.idWebView, false)
        AppUtils.setViewVisibility(view.root.findViewById(R.id.id_parent_button_bottom), false)
        val bmiBuilder = StringBuilder()
        val endDate = DateUtils.parseDate(DateUtils.formatCalendar(Calendar.getInstance()).substring(0, 10))
        var isEmpty = true
        if (view.exportButton.isSelected) {
            val todayDate = DateUtils.parseDate(DateUtils.formatCalendar(Calendar.getInstance()).substring(0, 10))
            view.dateText.text = DateUtils.dayNames()[todayDate.get(Calendar.DAY_OF_WEEK)] +
                    ", " + DateUtils.formatDate(DateUtils.formatCalendar(todayDate), false)
            // One chart row for each of the seven days after this week's first day
            for (i in 0..6) {
                // Each pass goes back to the week's Sunday, then adds i + 1 days. With Sunday as
                // the first day of the week, the seven passes land on Monday through the following
                // Sunday.
                endDate.set(Calendar.DAY_OF_WEEK, 1)
                endDate.add(Calendar.DATE, i + 1)
                var found = false
                for (tracker in models) {
                    // Only today's slot can hold a value. It takes the first entry dated today,
                    // which is the newest because the rows are newest first. Every other day, and
                    // today without an entry, gets 0.
                    if (endDate == todayDate &&
                        todayDate == DateUtils.parseDate(tracker.timeStamp!!.substring(0, 10))
                    ) {
                        bmiBuilder.append("['")
                        bmiBuilder.append(DateUtils.dayNames()[endDate.get(Calendar.DAY_OF_WEEK)])
                        bmiBuilder.append("',")
                        bmiBuilder.append(AppUtils.calculateBmi(tracker.valueOne, tracker.valueTwo))
                        bmiBuilder.append(",'#64BC6E'],")
                        // isEmpty stays true unless today has an entry, and only the today view
                        // reads it.
                        isEmpty = false
                        found = true
                        break
                    }
                }
                if (!found) {
                    bmiBuilder.append("['")
                    bmiBuilder.append(DateUtils.dayNames()[endDate.get(Calendar.DAY_OF_WEEK)])
                    bmiBuilder.append("',")
                    bmiBuilder.append("0")
                    bmiBuilder.append(",'#64BC6E'],")
                }
            }
        } else if (view.button.isSelected) {
            // Week view. Each day is checked against the rows from newest to oldest.
            view.dateText.text = DateUtils.dayNames()[endDate.get(Calendar.DAY_OF_WEEK)] +
                    ", " + DateUtils.formatDate(DateUtils.formatCalendar(endDate), false)
            for (i in 0..6) {
                endDate.set(Calendar.DAY_OF_WEEK, 1)
                endDate.add(Calendar.DATE, i + 1)
                for (tracker in models) {
                    // A row dated that day supplies its BMI, and the search stops.
                    if (endDate == DateUtils.parseDate(tracker.timeStamp!!.substring(0, 10))) {
                        bmiBuilder.append("['")
                        bmiBuilder.append(DateUtils.dayNames()[endDate.get(Calendar.DAY_OF_WEEK)])
                        bmiBuilder.append("',")
                        bmiBuilder.append(AppUtils.calculateBmi(tracker.valueOne, tracker.valueTwo))
                        bmiBuilder.append(",'#64BC6E'],")
                        break
                    } else {
                        // Otherwise, reaching a row whose full timestamp is earlier than the day
                        // means no newer row matched, so the day gets 0. Example: for Wednesday,
                        // with a newest row on Tuesday, Wednesday is later, so the value is 0. A
                        // day earlier than every row adds no row at all.
                        if (endDate > DateUtils.parseDate(tracker.timeStamp!!)) {
                            bmiBuilder.append("['")
                            bmiBuilder.append(DateUtils.dayNames()[endDate.get(Calendar.DAY_OF_WEEK)])
                            bmiBuilder.append("',")
                            bmiBuilder.append("0")
                            bmiBuilder.append(",'#64BC6E'],")
                            break
                        }
                    }
                }
            }
        }
        // The today view with no entry for today shows the empty panel and a message instead. It
        // returns before loading any HTML.
        if (isEmpty && view.exportButton.isSelected) {
            AppUtils.setViewVisibility(view.root.findViewById(R.id.id_parent_button_bottom), false)
            AppUtils.setViewVisibility(view.emptyLayout)
            view.unitText.text = getString(R.string.string_message_inbox_empty_tracker_history_today) +
                    " " + TrackerListingActivity.getLabel(requireContext(), model.key)
            return
        }
        AppUtils.setViewVisibility(view.root.findViewById(R.id.id_parent_button_bottom))
        AppUtils.setViewVisibility(view.idWebView)
        // Line chart used for the week view. The rows are interpolated directly after the header
        // row. The chart loader is fetched over the network, so drawing depends on that fetch.
        var strValues = """<html>
  <head>
    <script type="text/javascript" src="https://www.gstatic.com/charts/loader.js"></script>
  </head>
  <body style="width: 100vw; float: left; padding: 0; margin: 0; overflow: hidden;">
    <div style="width: calc(100% + 75px); float: left; margin-left: -25px;">
       <div id="curve_chart" style="width: 100%; float: left;"></div>
    </div>
    <script type="text/javascript">
      google.charts.load('current', {'packages':['corechart']});
      google.charts.setOnLoadCallback(drawChart);

      function drawChart() {
        var data = google.visualization.arrayToDataTable([
          ['Days', 'Data', { role: 'style' }],
          $bmiBuilder        ]);

        var options = {
          title: 'Bmi',
          curveType: 'function',
          legend: { position: 'bottom' }
        };

        var chart = new google.visualization.LineChart(document.getElementById('curve_chart'));

        chart.draw(data, options);
      }
    </script>
  </body>
</html>"""

        if (view.exportButton.isSelected) {
            // The today view replaces the page with a column chart that has thin bars.
            strValues = """<html>
          <head>
            <script type="text/javascript" src="https://www.gstatic.com/charts/loader.js"></script>
          </head>
      <body style="width: 100vw; float: left; padding: 0; margin: 0; overflow: hidden;">
        <div style="width: calc(100% + 75px); float: left; margin-left: -25px;">
           <div id="columnchart_values" style="width: 100%; float: left;"></div>
        </div>
      <script type="text/javascript">
        google.charts.load("current", {packages:['corechart']});
        google.charts.setOnLoadCallback(drawChart);
        function drawChart() {
          var data = google.visualization.arrayToDataTable([
          ['Days', 'Data', { role: 'style' }],
          $bmiBuilder        ]);
    
          var options = {
            title: "Bmi",
            bar: {groupWidth: '10%'},
          curveType: 'function',
          legend: { position: 'bottom' }
          };
          var chart = new google.visualization.ColumnChart(document.getElementById('columnchart_values'));
          chart.draw(data, options);
      }
        </script>
         </body>
        </html>"""
        }
        // Loads the HTML as inline data with no base URL. This triggers onPageStarted and
        // onPageFinished in the client set up by setupWebView.
        view.idWebView.loadDataWithBaseURL(null, strValues, "text/html", "UTF-8", null)
    }

    /**
     * Finishes a delete for one row. It keeps the row and its position from the moment
     * confirmDelete ran.
     */
    internal inner class TrackerDeleteCallback(
        private val model: TrackerModel,
        private val position: Int
    ) : ActionListener() {

        override fun onSuccess(any: Any?) {
            super.onSuccess(any)
            loadingHelper.hideLoading(model.deleteIcon)
            // Removes the row by the position captured at confirmation.
            adapter.removeItem(position)
            dialog = DialogBuilder().showDialog(requireContext(), 6, getString(R.string.string_message_successfully_title_tracker_deleted), getString(R.string.string_message_successfully_added))
            // Shows the empty inbox if that was the last row.
            onNetworkChanged(models.isEmpty())
            // Redrawn for bmi even when its last entry is gone, so no deleted value stays charted.
            if (this@TrackerHistoryFragment.model.key == "bmi") loadChart()
            // The success dialog closes itself 1.5 seconds later, unless onDestroy removes the
            // runnable first.
            handler.postDelayed(dismissRunnable, 1500L)
        }

        override fun onError(statusCode: Int, message: String?) {
            super.onError(statusCode, message)
            // On failure the row stays, its loading is cleared, and the error message is shown in
            // a snackbar.
            loadingHelper.hideLoading(model.deleteIcon)
            AppUtils.showSnackbar(requireActivity(), message)
        }
    }

    /**
     * Installed as the chart WebView's chrome client. It adds nothing beyond the default progress
     * callback.
     */
    internal class ChartChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
