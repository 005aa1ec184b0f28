/*
 * Shows a month-by-month progress summary for one care plan and lets the user share it as an
 * image. onCreate gets the plan either straight from the intent or by fetching it by id. Once the
 * plan is known, startWithPlan binds the header, builds the adapter and calls loadSummary, which
 * merges the server's categories into a fixed list of rows. Choosing a month, or coming back from
 * ExploreActionActivity with RESULT_OK, reloads the same flow. The shared fields carePlanModel,
 * month, adapter and summaryModel must be set in that order, because each step reads the ones set
 * before it.
 */
package com.zalverel.patient.ui.activities

import adapters.ProgressAdapter
import adapters.SummaryAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.SummaryItemModel
import com.zalverel.patient.jetpacks.entities.SummaryModel
import com.zalverel.patient.jetpacks.entities.SummaryResponse
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.elements.CircularImageView
import app.databinding.SummaryBinding
import app.dialogs.MonthSelectionSheet
import localization.TextLocalizer
import files.FileUtils
import app.images.DateUtils
import app.images.ImageLoader
import app.images.IntentHelper
import listeners.ActionListener
import app.strings.ActionLabel
import app.strings.ConfigType
import app.strings.ResourceKey
import com.google.firebase.perf.FirebasePerformance
import app.viewmodels.CarePlanListViewModel
import java.util.ArrayList
import java.util.Calendar

class SummaryActivity : SummaryBaseActivity(), View.OnClickListener {

	/**
	 * Set only from the intent extra or from the fetch result; reading it before either has
	 * happened throws, which is why startWithPlan checks isInitialized first.
	 */
	private lateinit var carePlanModel: CarePlanModel
	private lateinit var binding: SummaryBinding
	private lateinit var summaryModel: SummaryModel
	private var isTracked = false
	/**
	 * Falls back to "Home Screen", so the comeFrom!! calls in the tracking code cannot fail once
	 * onCreate has run.
	 */
	private var comeFrom: String? = null

	private lateinit var adapter: SummaryAdapter
	private val viewModel : CarePlanListViewModel by viewModels()
	/**
	 * One-based month index. It drives the request in loadSummary, the header label and the day
	 * range sent to ExploreActionActivity. bindViews overwrites the default of 1 with the plan's
	 * current month.
	 */
	private var month: Int = 1

	/**
	 * Both the handler and the runnable are fields so onDestroy can cancel exactly the share that
	 * shareReport posted.
	 */
	private val handler = Handler(Looper.getMainLooper())
	private val shareRunnable = Runnable { shareSummaryImage() }

	override fun onCreate(savedInstanceState: Bundle?) {
		val trace = FirebasePerformance.startTrace("onCreateSummaryTrace")
		super.onCreate(savedInstanceState)
		binding = SummaryBinding.inflate(LayoutInflater.from(this))
		binding.setClickListener(this)
		setContentView(binding.root)
		setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.SUMMARY))
		comeFrom = intent.getStringExtra("intent_comeFrom") ?: "Home Screen"

		// The model extra takes priority over the id extra; with neither, the screen closes at
		// once.
		if (intent.getParcelableExtra<Parcelable>("intent_model") != null) {
			carePlanModel = intent.getParcelableExtra<CarePlanModel>("intent_model")!!
			startWithPlan()
		} else if (intent.getStringExtra("intent_id") != null) {
			fetchCarePlanFromId()
		} else {
			finish()
		}
		trace.stop()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Drops a share that is still pending, so the capture cannot run against a destroyed
		// activity.
		handler.removeCallbacks(shareRunnable)
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// The share runs whatever the grant results are; they are not checked here.
		shareReport()
	}

	override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onLauncherResult(requestCode, resultCode, data)
		// Request code 1 matches launcher(1) in openExploreAction. A successful return
		// reloads the summary for the same month.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			loadSummary()
		}
	}

	private fun isPcpPlan(): Boolean {
		// A null codeName counts as not PCP. The test is a substring match, so any code name that
		// contains "pcp" selects the PCP rows and labels.
		return carePlanModel.codeName?.contains("pcp") ?: false
	}

	override fun onClick(view: View) {
		when (view.id) {
			R.id.id_parent_month -> {
				val sheet = MonthSelectionSheet()
				val listener = object : ActionListener() {
					override fun onAction(any: Any) {
						super.onAction(any)
						// The sheet's payload is cast to Int, so any other type throws here.
						month = any as Int
						TextLocalizer.setText(binding.textFive, ResourceKey.MONTH, value = month.toString())
						// True only when the chosen month equals the plan's current month.
						adapter.useCurrentWeightLabel = month == MonthSelectionSheet.calculateMonthCount(carePlanModel.activeDay)
						loadSummary()
					}
				}
				sheet.show(carePlanModel, month, listener, supportFragmentManager)
			}
			R.id.id_parent_button_whatsapp -> shareReport()
			R.id.id_button_know_more -> {
				// Toggles the extra-details block, then sets the button text to match the new
				// visibility.
				AppUtils.setViewVisibility(binding.layoutFive, binding.layoutFive.visibility != View.VISIBLE)
				TextLocalizer.setText(
					binding.titleText,
					if (binding.layoutFive.visibility == View.VISIBLE) sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_KNOW_LESS) else sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_KNOW_MORE)
				)
			}
		}
	}

	fun bindViews() {
		if (isPcpPlan()) {
			TextLocalizer.setText(binding.textTwo, ResourceKey.STRING_LABEL_SUMMARY_PCP_DESC)
			binding.textThree.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_INCLUDES_PCP_ONE)
			binding.textFour.text = sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_INCLUDES_PCP_TWO)
			AppUtils.setViewVisibility(binding.layoutFour, false)
		}
		ImageLoader.loadUserIcon(binding.root.findViewById<CircularImageView>(R.id.id_image), userStorage.user.image)
		binding.textOne.text = DateUtils.formatDate(DateUtils.now())
		binding.textEight.text = carePlanModel.title
		// Resets the selection to the current month each time the views are bound.
		month = MonthSelectionSheet.calculateMonthCount(carePlanModel.activeDay)
		TextLocalizer.setText(binding.textFive, ResourceKey.MONTH, value = month.toString())
	}

	private fun shareReport() {
		// Shows the full-screen progress overlay and hides layoutTwo and titleText so they stay
		// out of the captured image. shareSummaryImage undoes all three.
		AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full))

		AppUtils.setViewVisibility(binding.layoutTwo, false)
		AppUtils.setViewVisibility(binding.titleText, false)

		// The capture runs 1500 ms later on the main looper, after these visibility changes have
		// been applied.
		handler.postDelayed(shareRunnable, 1500)
		eventTracker.trackCarePlanAction("disha_summary_share_report", carePlanModel, comeFrom!!, null)
	}

	fun updateHeader() {
		AppUtils.setViewVisibility(binding.layoutSeven)
		// percentComplete is forced non-null. A value of 0 hides the percentage text but still
		// sets the bar.
		AppUtils.setViewVisibility(binding.textSeven, summaryModel.percentComplete!! > 0)
		binding.textSeven.text = summaryModel.percentComplete.toString() + "%"
		binding.textSeven.setTextColor(SummaryAdapter.getStatusColor(summaryModel.percentComplete!!, this))
		// The menu image is visible only when completed is exactly 0.
		AppUtils.setViewVisibility(binding.menuImage, summaryModel.completed == 0)

		binding.progressBar.progress = summaryModel.percentComplete!!
		binding.progressBar.max = 100
		binding.progressBar.progressDrawable = resources.getDrawable(ProgressAdapter.getProgressDrawable(summaryModel.percentComplete!!), null)

		// PCP plans show a trimester label: for example, a currentTrimester of "t2" loses every
		// "t" and reads as label + "-2". Other plans show the month label followed by the month,
		// for example "… 3".
		binding.textNine.text = if (isPcpPlan()) sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_TRIMSTER) + "-" + summaryModel.currentTrimester?.replace("t", "") else sharedViewModel.getConfigForObject(ResourceKey.MONTH) + " " + month
	}

	override fun setupRecyclerView() {
		super.setupRecyclerView()
		// Rows report taps through this listener. The rate row is tracked under a separate event
		// name, and then every row opens the explore screen.
		adapter = SummaryAdapter(object : ActionListener() {
			override fun onAction(any: Any) {
				super.onAction(any)
				val model = any as SummaryItemModel
				eventTracker.trackCarePlanAction(if (model.key == "SELF_REPORTED_IMPROVEMENT") "disha_summary_rate_us" else "disha_summary_track_now", carePlanModel, comeFrom!!, model)
				openExploreAction(model)
			}
		})
		binding.itemList.adapter = adapter
	}

	fun openExploreAction(model: SummaryItemModel) {
		val minCalendar = Calendar.getInstance()
		minCalendar.add(Calendar.DAY_OF_MONTH, (-carePlanModel.activeDay))
		minCalendar.add(Calendar.DAY_OF_MONTH, (month - 1) * 30)

		val maxCalendar = Calendar.getInstance()
		maxCalendar.add(Calendar.DAY_OF_MONTH, (-carePlanModel.activeDay))
		maxCalendar.add(Calendar.DAY_OF_MONTH, (month * 30))

		// Request code 1 is what onLauncherResult checks before reloading.
		val launcher = launcher(1)
		val intent = Intent(this, ExploreActionActivity::class.java)
		// The selector extras are day offsets for the chosen month. Month 2, for example, sends 30
		// and 60.
		launcher.launch(
			intent.putExtra("intent_model", carePlanModel).putExtra("intent_comeFrom", comeFrom)
				.putExtra("intent_common_selector", (month - 1) * 30).putExtra("intent_common_selector_two", month * 30)
				.putExtra("intent_deep_screen_name", "Summary Screen").putExtra("intent_category", model.key)
		)
	}

	private fun startWithPlan() {
		// Guards the path where fetchCarePlanFromId has not yet produced a plan.
		if (this::carePlanModel.isInitialized) {
			isTracked = AppUtils.isCarePlanAdded(carePlanModel.id)
			eventTracker.trackCarePlanAction("disha_summary_report_click", carePlanModel, comeFrom!!, null)
			bindViews()
			setupRecyclerView()
			loadSummary()
		}
	}

	private fun loadSummary() {
		// A plan with activeDay below 1 has no summary to show, so the screen closes.
		if (carePlanModel.activeDay >= 1) {
			// Clearing first means each reload replaces the rows rather than appending to them.
			adapter.clearItems()
			adapter.showLoading()
			val startDate = Calendar.getInstance()
			// The start date is today minus activeDay days. With activeDay 45, for example, it is
			// 45 days ago.
			startDate.add(Calendar.DAY_OF_MONTH, (-carePlanModel.activeDay))
			viewModel.fetchCarePlanByDate(
				carePlanModel.id, DateUtils.formatCalendar(
				startDate
			), month, object: ActionListener() {
				override fun onSuccess(any: Any?) {
					super.onSuccess(any)
					adapter.hideLoading()
					// Template rows in a fixed order: two shared rows, then two PCP rows or three
					// non-PCP rows. Their names come from config.
					val list = ArrayList<SummaryItemModel>()

					list.add(SummaryItemModel("SELF_REPORTED_IMPROVEMENT", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_RATE)))
					list.add(SummaryItemModel("TRACK_WEIGHT", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_WEIGHT)))
					if (isPcpPlan()) {
						list.add(SummaryItemModel("MEDICINE_INTAKE", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_MEDICINE)))
						list.add(SummaryItemModel("TEST_VACCINATION", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_TEST)))
					} else {
						list.add(SummaryItemModel("MENSTRUAL_REGULARITY", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_MENSTRUAL)))
						list.add(SummaryItemModel("SKIN_HEALTH", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_SKIN)))
						list.add(SummaryItemModel("MOOD", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_MOOD)))
					}

					// A response whose data is null is treated as an empty summary, so only the
					// template rows appear.
					val response = any as SummaryResponse
					summaryModel = if (response.data != null) response.data!! else SummaryModel()

					// Each server category whose key matches a template row replaces that row at
					// the same index and takes the template's name. Categories with no matching
					// key are dropped. Unmatched template rows stay as placeholders, and if a key
					// repeats, the last match wins.
					for (model in summaryModel.categories ?: emptyList()) {
						var index = 0
						for (dummyModel in list) {
							if (model.key == dummyModel.key) {
								model.name = dummyModel.name
								list[index] = model
							}
							index ++
						}
					}

					// The merged template list replaces the server's category list, which keeps
					// the display order fixed.
					summaryModel.categories = list
					updateHeader()
					adapter.modelList.addAll(summaryModel.categories!!)
					adapter.refresh()
				}

				override fun onError(error: Int, message: String?) {
					super.onError(error, message)
					adapter.hideLoading()
					val list = ArrayList<SummaryItemModel>()
					// On error the rows are the bare template, the header is hidden, and the
					// weight-label flag is recomputed here because no onClick path set it.
					summaryModel = SummaryModel()
					list.add(SummaryItemModel("SELF_REPORTED_IMPROVEMENT", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_RATE)))
					list.add(SummaryItemModel("TRACK_WEIGHT", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_WEIGHT)))
					if (isPcpPlan()) {
						list.add(SummaryItemModel("MEDICINE_INTAKE", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_MEDICINE)))
						list.add(SummaryItemModel("TEST_VACCINATION", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_TEST)))
					} else {
						list.add(SummaryItemModel("MENSTRUAL_REGULARITY", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_MENSTRUAL)))
						list.add(SummaryItemModel("SKIN_HEALTH", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_SKIN)))
						list.add(SummaryItemModel("MOOD", sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_SUMMARY_FIELD_MOOD)))
					}

					summaryModel.categories = list
					AppUtils.setViewVisibility(binding.layoutSeven, false)
					adapter.modelList.addAll(summaryModel.categories!!)
					adapter.useCurrentWeightLabel = month == MonthSelectionSheet.calculateMonthCount(carePlanModel.activeDay)
					adapter.refresh()
				}
			})
		} else {
			finish()
		}
	}

	private fun shareSummaryImage() {
		val view = binding.layoutOne
		val bitmap = AppUtils.captureView(view)
		// The file name is built from DateUtils.now() with hyphens removed and spaces turned into
		// underscores.
		val file = FileUtils.createFile(this, "IMG_" + DateUtils.now().replace("-", "").replace(" ", "_") + ".jpg")
		// The bitmap is forced non-null, so a failed capture throws before anything is shared.
		AppUtils.saveBitmap(bitmap!!, file)
		IntentHelper.shareContent(this, "Summary",
				if (isPcpPlan()) sharedViewModel.getConfigForObject(ConfigType.SUMMARY_PCP) else sharedViewModel.getConfigForObject(ConfigType.SUMMARY_PCOS),
					file
		)
		// Restores the overlay and the views that shareReport hid.
		AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_progress_bar_full), false)
		AppUtils.setViewVisibility(binding.layoutTwo)
		AppUtils.setViewVisibility(binding.titleText)
	}


	fun fetchCarePlanFromId() {
		AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full), true)
		// The id comes from the intent extra that onCreate has already checked for null.
		viewModel.loadCarePlanPage(9, -1,
			intent.getStringExtra("intent_id"), object: ActionListener() {
			override fun onSuccess(any: Any?) {
				super.onSuccess(any)
				AppUtils.setViewVisibility(findViewById<View>(R.id.id_parent_progress_bar_full), false)
				// The result is cast to an array of plans. An empty array closes the screen;
				// otherwise only the first plan is used.
				if ((any as Array<CarePlanModel>).isEmpty()) {
					finish()
				} else {
					carePlanModel = any[0]
					startWithPlan()
				}
			}

			override fun onError(error: Int, message: String?) {
				super.onError(error, message)
				// Any fetch error closes the screen, because it cannot work without a plan.
				finish()
			}
		})
	}

	companion object
}
