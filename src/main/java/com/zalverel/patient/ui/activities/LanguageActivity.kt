/*
 * Lets the user pick the app language from a two-entry list and applies it at once. onCreate fills
 * the list, marking the entry whose id equals MyApplication.appState, then binds it to a
 * RecyclerView through LanguageAdapter. A pick stores the choice, updates appState, switches the
 * locale and closes with RESULT_OK. changeLanguage sits in the companion object and takes any
 * Context.
 */
package com.zalverel.patient.ui.activities

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.LanguageModel
import com.zalverel.patient.utilities.MyApplication
import adapters.LanguageAdapter
import app.strings.ActionLabel
import listeners.ActionListener
import com.google.firebase.perf.FirebasePerformance
import java.util.ArrayList
import java.util.Locale

class LanguageActivity : LanguageActivityBase() {

    companion object {
        fun changeLanguage(context: Context, localId: Int, firebaseUtils: AnalyticsTracker) {
            val resources = context.resources
            val configuration = resources.configuration

            // Only id 2 maps to Hindi; every other id, 1 included, falls back to English, and the
            // choice is logged either way.
            val locale = if (localId == 2) {
                firebaseUtils.logEventWithParams("ChangeLanguage", "Language", "Hindi")
                Locale("hi")
            } else {
                firebaseUtils.logEventWithParams("ChangeLanguage", "Language", "English")
                Locale.ENGLISH
            }

            // Sets the process default, then the configuration's locale and layout direction, and
            // pushes it into the resources so later lookups through this context use it.
            Locale.setDefault(locale)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            context.createConfigurationContext(configuration)
        }
    }
    /**
     * Must be assigned before any language is picked, or onLanguageSelected fails on access.
     */
    lateinit var firebaseUtils: AnalyticsTracker
    private val languages = ArrayList<LanguageModel>()

    fun loadLanguages() {
        // The ids must match changeLanguage's mapping, where 2 means Hindi.
        languages.add(LanguageModel(1, "English", "English"))
        languages.add(LanguageModel(2, "Hindi", "हिंदी"))

        // Only the first match is marked; if appState matches no id, nothing is selected.
        for (language in languages) {
            if (language.id == MyApplication.appState) {
                language.isSelected = true
                break
            }
        }
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        val recyclerView: RecyclerView = findViewById(R.id.id_recycler_view)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        recyclerView.setLayoutManager(layoutManager)
        val adapter = LanguageAdapter(languages, object : ActionListener() {
            override fun onAction(obj: Any) {
                super.onAction(obj)
                // The cast expects the adapter to pass a LanguageModel.
                onLanguageSelected(obj as LanguageModel)
            }
        })
        recyclerView.setAdapter(adapter)
    }

    fun onLanguageSelected(lang: LanguageModel) {
        tempStorage.saveLanguage(lang.title, lang.id)
        // The texts read the language from MyApplication.appState, which the app loads from the
        // stored choice only when it starts.
        MyApplication.appState = lang.id
        changeLanguage(this, lang.id, firebaseUtils)
        // Tells the caller the language changed before this screen closes.
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateLanguageTrace")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        setToolbarTitle(sharedViewModel.getConfigForObject(ActionLabel.SELECT_LANGUAGE))
        // Runs before setupRecyclerView, which hands the filled list to the adapter; a second call
        // would append duplicates.
        loadLanguages()
        setupRecyclerView()
        trace.stop()
    }
}
