/*
 * Shows a web page inside the app and keeps a toolbar title and subtitle in step with it. onCreate
 * checks and normalizes the URL from the launch intent, then setupWebView configures the WebView
 * and hands page events to PageWebViewClient, which reaches back into binding, handler, task and
 * updateTitle. Each page start launches a MetadataFetchTask whose Open Graph title and description
 * come back through the main-thread handler into updateTitle. Back presses walk the WebView
 * history before the screen closes, and companion start is the entry point that packs the URL,
 * title, share URL and description into intent extras.
 */
package com.zalverel.patient.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.google.firebase.perf.FirebasePerformance
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import app.core.LoadingHelper
import app.core.CarePlanLogger
import app.databinding.BrowserBinding
import app.images.IntentHelper
import javax.inject.Inject
import app.json.ResponseParser
import org.json.JSONObject
import org.jsoup.Jsoup
import app.strings.ResourceKey

class BrowserActivity : BrowserActivityBase() {
    @Inject
    lateinit var parseJson: ResponseParser
    internal lateinit var binding: BrowserBinding
    /**
     * Normalized copy of the "intent_url" extra, set in onCreate before setupWebView reads it.
     */
    private var url: String? = null
    /**
     * Only one fetch is tracked here; PageWebViewClient cancels and replaces it on each page
     * start, and leaving the screen cancels it.
     */
    internal var task: MetadataFetchTask? = null

    /**
     * Bound to the main looper so results posted from the background task touch views on the UI
     * thread; the bundle keys match those written in MetadataFetchTask.sendResult.
     */
    internal val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            updateTitle(msg.data.getString("intent_title")!!, msg.data.getString("intent_description"))
        }
    }

    internal fun updateTitle(title: String, description: String?) {
        // A title passed in by the caller always wins over the loading label or a scraped page
        // title, so page loads never overwrite it.
        if (intent.getStringExtra("intent_title") != null) {
            binding.urlText.text = intent.getStringExtra("intent_title")
        } else {
            binding.urlText.text = title
        }
        // An empty title hides the title view, and this method only ever hides it, never shows it
        // again.
        if (binding.urlText.text.isEmpty()) AppUtils.setViewVisibility(binding.urlText, false)
        // Null or empty descriptions keep the previous subtitle; while a page loads
        // PageWebViewClient passes the page URL here, so the subtitle shows the URL until a
        // scraped description replaces it.
        description?.let {
            if (it.isNotEmpty()) {
                binding.titleText.text = it
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The default title is hidden because urlText carries the title instead.
        if (supportActionBar != null) supportActionBar!!.setDisplayShowTitleEnabled(false)
        CarePlanLogger.configureWindow(window)
        AppUtils.setToolbarIcon(this, R.drawable.icon_vd_clear)
    }

    fun releaseResources() {
        // The guard is needed because onCreate can finish without inflating binding when the URL
        // extra is missing.
        if (this::binding.isInitialized) {
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        val loadingHelper = LoadingHelper(activity = this)
        // Pull-to-refresh reloads the page; PageWebViewClient.onPageFinished later hides the
        // loading state and stops the refresh spinner.
        loadingHelper.refreshLayout.setOnRefreshListener { reloadPage(loadingHelper, this) }
        // Page scripts reach ShareBridge methods through the global name AndroidShareHandler.
        binding.webView.addJavascriptInterface(ShareBridge(this, parseJson), "AndroidShareHandler")
        val settings: WebSettings = binding.webView.settings
        settings.safeBrowsingEnabled = true
        settings.loadWithOverviewMode = true
        // LOAD_NO_CACHE fetches every resource from the network, so a reload always gets fresh
        // content.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true

        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.mediaPlaybackRequiresUserGesture = true
        settings.useWideViewPort = false
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.webChromeClient = object : WebChromeClient() {
            // The page stays hidden through the middle of loading; traced: progress 10 gives an
            // indeterminate bar, 50 hides the WebView and shows 50 on the bar, 80 shows the
            // WebView with the bar at 80, and 100 hides the bar.
            override fun onProgressChanged(view: WebView, progress: Int) {
                if (25 <= progress && progress < 71) {
                    binding.webView.visibility = View.GONE
                    binding.progressBar.isIndeterminate = false
                    binding.progressBar.progress = progress
                } else if (progress > 95) {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } else if (progress > 70) {
                    binding.progressBar.isIndeterminate = false
                    binding.progressBar.progress = progress
                    binding.webView.visibility = View.VISIBLE
                } else {
                    binding.progressBar.isIndeterminate = true
                }
            }
        }

        // This start URI's host is what PageWebViewClient compares every link against.
        val uri = Uri.parse(url)
        binding.webView.webViewClient = PageWebViewClient(uri, this, loadingHelper)
        binding.webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
        binding.webView.loadUrl(url!!)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through page history first; only with no history left does the screen cancel
        // a pending fetch, clear the WebView cache and history, and close.
        if (this::binding.isInitialized && binding.webView.canGoBack())
            binding.webView.goBack()
        else {
            task?.cancel(true)
            releaseResources()
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        val myTrace = FirebasePerformance.startTrace("onCreateBrowserTrace")
        super.onCreate(savedInstanceState)
        // Without a URL the screen closes before inflating the layout, and the trace is stopped on
        // this path too.
        if (intent.getStringExtra("intent_url") == null) {
            finish()
            myTrace.stop()
            return
        }
        binding = BrowserBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupToolbar()
        url = intent.getStringExtra("intent_url")
        if (!url!!.startsWith("http")) url = "https://$url"
        initViews()
        setupWebView()
        myTrace.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bowser, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The hardware back key gets the same history-first behaviour as onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.id_menu_open -> IntentHelper.openCustomTab(this, url!!)
            // The copied link is the raw extra as the caller passed it, not the normalized url.
            R.id.id_menu_copy -> IntentHelper.copyToClipboard(
                binding.urlText.text.toString(),
                intent.getStringExtra("intent_url")!!
            )

            R.id.id_menu_share -> {
                IntentHelper.shareContent(
                    this,
                    binding.urlText.text.toString(),
                    intent.getStringExtra("intent_share") ?: url!!
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Reads the page's Open Graph title and description and posts them to the handler
    internal class MetadataFetchTask(private val handler: Handler) :
        AsyncTask<String, Void, Boolean>() {
        private var title: String? = null
        private var description: String? = null
        /**
         * Runs off the main thread; only the first parameter is used, as the URL to fetch.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            return fetchMetadata(params[0]!!)
        }

        /**
         * AsyncTask skips onPostExecute for a cancelled task, so a page that was superseded never
         * posts its metadata.
         */
        override fun onPostExecute(result: Boolean) {
            sendResult(result)
        }

        private fun fetchMetadata(url: String): Boolean {
            try {
                val doc = Jsoup.connect(url).get()
                // Jsoup's attr gives an empty string rather than null when no matching tag exists,
                // which is why the check below also tests for empty.
                title = doc.select("meta[property=og:title]").attr("content")
                description = doc.select("meta[property=og:description]").attr("content")
                // When og:description is absent or empty, the plain description meta tag is used
                // instead.
                if (description == null || description == "") description = doc.select(
                    "meta[name=description]"
                ).attr("content")
            } catch (e: Exception) {
                return false
            }
            return true
        }

        private fun sendResult(result: Boolean) {
            super.onPostExecute(result)
            if (result) {
                val msg = Message.obtain()
                val bundle = Bundle()
                bundle.putString("intent_title", title)
                bundle.putString("intent_description", description)
                msg.data = bundle
                // The handler turns this message into an updateTitle call on the main thread.
                handler.sendMessage(msg)
            }
        }
    }

    class ShareBridge(
        private var context: Context,
        private val parseJson: ResponseParser
    ) {
        @JavascriptInterface
        fun showToast(message: String?) {
        }

        @JavascriptInterface
        fun share(param: String?) {
            param?.let {
                // Expects a JSON object string; only a non-null "text" field opens the share
                // sheet, with an empty subject.
                val json = JSONObject(param)
                if (parseJson.hasNonNullKey(json, "text")) {
                    IntentHelper.shareContent(context, "", json.getString("text"))
                }
            }
        }
    }

    companion object {
        fun start(
            activity: Context,
            url: String?,
            view: View? = null,
            title: String? = null,
            description: String? = null,
            shareUrl: String? = null
        ) {
            // A null or empty URL starts nothing.
            if (url != null && url.isNotEmpty()) {
                val intent = Intent(activity, BrowserActivity::class.java)
                    .putExtra("intent_url", url)
                    .putExtra("intent_title", title)
                    .putExtra("intent_share", shareUrl)
                    .putExtra("intent_description", description)
                // With a source view the launch uses a shared-element transition named by a
                // localized config string, which needs the context to be an Activity.
                if (view != null) ContextCompat.startActivity(
                    activity,
                    intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity as Activity,
                        view,
                        MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_ICON_TRANSITION_IMAGE)
                    ).toBundle()
                )
                else activity.startActivity(intent)
            }
        }

        /**
         * Shows the loading state before reloading; onPageFinished clears it again.
         */
        private fun reloadPage(loadingHelper: LoadingHelper, activity: BrowserActivity) {
            loadingHelper.showLoading()
            activity.binding.webView.reload()
        }
    }
}
