/*
 * Shows a completion screen after a care-plan task, picking its title, illustration, text and
 * buttons from intent extras: the care plan, a module type, whether the screen was opened from a
 * task, and whether the task is for today. onCreate inflates the binding and then runs setupTexts
 * followed by setupVisibility, so a title set by setupVisibility replaces one set by setupTexts.
 * isPcp and isPcos test the care plan's codeName, and both the illustration and the share text
 * branch on them. A click on the share view saves the illustration in closeIcon to a file and
 * shares it with a config text, and any other click finishes with RESULT_OK.
 */
package com.zalverel.patient.ui.activities

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import app.databinding.TaskSuccessBinding
import app.images.DateUtils
import app.images.IntentHelper
import app.strings.ConfigType
import app.strings.ResourceKey
import files.FileUtils
import kotlinx.coroutines.launch
import com.google.firebase.perf.FirebasePerformance
import extensions.setButtonEnabled
import localization.TextLocalizer

class TaskSuccessActivity : TaskSuccessActivityBase(), View.OnClickListener {

    /**
     * Assigned in onCreate before setupTexts, setupVisibility or any click can read it.
     */
    private lateinit var binding: TaskSuccessBinding
    /**
     * Read from the intent on first access and then cached for the activity's lifetime.
     */
    private val carePlanModel by lazy {
        intent.getParcelableExtra<CarePlanModel>("intent_model")
    }
    /**
     * A missing extra gives 0, which setupVisibility treats as a lesson.
     */
    private val moduleType by lazy { intent.getIntExtra("intent_module_type", 0) }
    /**
     * A codeName containing both substrings makes isPcos and isPcp both true, but every branch
     * tests isPcp first, so the pcp choice wins.
     */
    private val isPcos: Boolean
        get() = carePlanModel?.codeName!!.contains("pcos")
    private val isPcp: Boolean
        get() = carePlanModel?.codeName!!.contains("pcp")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace spans the whole of onCreate and is stopped only after both setup calls.
        val trace = FirebasePerformance.startTrace("onCreateTaskSuccessTrace")
        super.onCreate(savedInstanceState)
        binding = TaskSuccessBinding.inflate(LayoutInflater.from(this))
        binding.setClickListener(this)
        setContentView(binding.root)

        setToolbarTitle(null)
        setupTexts()
        setupVisibility()
        trace.stop()
    }

    /**
     * The first branch covers a screen opened from a task that is not a timeline entry, and the
     * second covers every other case, including all timeline entries.
     */
    fun setupVisibility() {
        val comeFrom = intent.getBooleanExtra("intent_comeFrom", false)
        // Module type 99 is a timeline entry
        if (comeFrom && moduleType != 99) {
            AppUtils.setViewVisibility(binding.descriptionText)
            AppUtils.setViewVisibility(binding.buttonLayout)
            AppUtils.setViewVisibility(binding.closeIcon)
            AppUtils.setViewVisibility(binding.successIcon)
            // Module types 0, 1 and 2 map to the lesson, diet and exercise titles, and any other
            // value, such as 3, uses the actions title.
            when (moduleType) {
                0 -> {
                    TextLocalizer.setText(binding.titleText, ResourceKey.STRING_TAB_LESSON)
                    binding.closeIcon.setImageResource(if (isPcp) R.drawable.image_task_complete_lesson_pcp else R.drawable.image_task_complete_lesson_pcos)
                }

                1 -> {
                    TextLocalizer.setText(binding.titleText, ResourceKey.STRING_TAB_DIET)
                    binding.closeIcon.setImageResource(if (isPcp) R.drawable.image_task_complete_diet_pcp else R.drawable.image_task_complete_diet_pcos)
                }

                2 -> {
                    TextLocalizer.setText(binding.titleText, ResourceKey.STRING_TAB_EXERCISE)
                    binding.closeIcon.setImageResource(if (isPcp) R.drawable.image_task_complete_exercise_pcp else R.drawable.image_task_complete_exercise_pcos)
                }

                else -> {
                    TextLocalizer.setText(binding.titleText, ResourceKey.STRING_TAB_ACTIONS)
                    val image =
                        if (isPcp) {
                            when {
                                // Both tests read the same extra. For example, 6 gives image one
                                // (6 % 3 == 0), 4 gives image two (4 % 3 == 1 and 4 % 2 == 0), 5
                                // gives image three, and a missing extra reads as 0 and gives
                                // image one.
                                intent.getIntExtra("intent_common_data", 0) % 3 == 0 -> {
                                    R.drawable.image_task_complete_action_pcp_one
                                }

                                intent.getIntExtra("intent_common_data", 0) % 2 == 0 -> {
                                    R.drawable.image_task_complete_action_pcp_two
                                }

                                else -> {
                                    R.drawable.image_task_complete_action_pcp_three
                                }
                            }
                        } else if (isPcos) {
                            R.drawable.image_task_complete_action_pcos
                        } else {
                            R.drawable.image_task_complete_action_pcp_three
                        }
                    binding.closeIcon.setImageResource(image)
                }
            }
            AppUtils.setViewVisibility(findViewById<Button>(com.zalverel.patient.R.id.id_button_submit), false)
        } else {
            AppUtils.setViewVisibility(binding.animationView)
            AppUtils.setViewVisibility(binding.successIcon, false)
            // The button is found by id outside the binding, and the null check skips the setup if
            // the inflated layout has no such view.
            val button = findViewById<Button>(com.zalverel.patient.R.id.id_button_submit)
            if (button != null) {
                setButtonEnabled(button, true)
                TextLocalizer.setText(button, ResourceKey.STRING_BUTTON_NAME_NEXT_TASK)
            }
        }
    }

    override fun setupTexts() {
        super.setupTexts()
        // The timeline title is built by literal text replacement rather than String.format: %1s
        // becomes the user's first name and %2s the intent title, each empty when missing.
        if (moduleType == 99) {
            AppUtils.setViewVisibility(binding.descriptionText)
            TextLocalizer.setText(binding.titleText, sharedViewModel.getConfigForObject(ResourceKey.TIMELINE_LABEL_SUCCESS_TIMELINE_TITLE).replace(
                    "%1s",
                    AppUtils.getFirstName(userStorage.user.name ?: "")
                ).replace("%2s", intent.getStringExtra("intent_title") ?: ""))
            TextLocalizer.setText(binding.descriptionText, ResourceKey.TIMELINE_LABEL_SUCCESS_TIMELINE_DESC)
        } else if (intent.getBooleanExtra("intent_today", false) && intent.getBooleanExtra("intent_comeFrom", false)) {
            // Only the description is set here, because this case also enters setupVisibility's
            // first branch, which sets the title afterwards.
            TextLocalizer.setText(binding.descriptionText, if (isPcp) ResourceKey.STRING_LABEL_SUCCESS_TASKS_PREGNANCY_COMPLETE_TITLE else ResourceKey.STRING_LABEL_SUCCESS_TASKS_COMPLETE_TITLE)
        } else {
            // The greeting passes the first name with "!!" appended as a suffix to the localized
            // title.
            TextLocalizer.setText(binding.titleText, ResourceKey.STRING_LABEL_SUCCESS_TASK_TITLE, suffix = AppUtils.getFirstName(userStorage.user.name ?: "") + "!!")
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.id_parent_button_share) {
            // The tracking call runs before the coroutine, so the share is counted even if saving
            // or sharing fails later.
            eventTracker.trackCarePlanAction(
                "share_your_progress", carePlanModel!!,
                intent.getStringExtra("intent_deep_screen_name") ?: "Disha Screen", pillarType = moduleType
            )
            lifecycleScope.launch {
                // The file name is the current DateUtils.now() value plus ".jpg".
                val file = FileUtils.createFile(this@TaskSuccessActivity, DateUtils.now() + ".jpg")
                AppUtils.saveBitmap((binding.closeIcon.drawable as BitmapDrawable).bitmap, file!!)
                // An empty saved file is passed as a null attachment, so the share carries only
                // the text.
                val uri = if (file.length() == 0L) {
                    null
                } else {
                    file
                }
                // Module types 0 and 3 take the ACTION_COMPLETE texts and every other type takes
                // OTHER_TASK_COMPLETE. For example, a pcp plan with module type 1 shares
                // OTHER_TASK_COMPLETE_PCP.
                val text =
                    if (isPcp) {
                        if (moduleType != 0 && moduleType != 3) {
                            sharedViewModel.getConfigForObject(ConfigType.OTHER_TASK_COMPLETE_PCP)
                        } else {
                            sharedViewModel.getConfigForObject(ConfigType.ACTION_COMPLETE_PCP)
                        }
                    } else if (isPcos) {
                        if (moduleType != 0 && moduleType != 3) {
                            sharedViewModel.getConfigForObject(ConfigType.OTHER_TASK_COMPLETE_PCOS)
                        } else {
                            sharedViewModel.getConfigForObject(ConfigType.ACTION_COMPLETE_PCOS)
                        }
                    } else {
                        if (moduleType != 0 && moduleType != 3) {
                            sharedViewModel.getConfigForObject(ConfigType.OTHER_TASK_COMPLETE)
                        } else {
                            sharedViewModel.getConfigForObject(ConfigType.ACTION_COMPLETE)
                        }
                    }
                IntentHelper.shareContent(this@TaskSuccessActivity, "", text, uri)
            }
        } else {
            // Any view other than the share view, including the close icon, returns RESULT_OK to
            // the caller.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object
}
