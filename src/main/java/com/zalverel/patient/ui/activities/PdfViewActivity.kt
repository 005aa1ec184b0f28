package com.zalverel.patient.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import app.images.NetworkHelper
import app.images.IntentHelper
import app.core.LoadingHelper
import com.google.firebase.perf.FirebasePerformance

class PdfViewActivity : PdfViewInjector2() {

    private var webView: WebView? = null
    /**
     * The document address is appended, encoded, to this viewer prefix, so the page shown, and every
     * link opened, copied or shared from the menu, goes through the Google Docs viewer and not
     * straight to the file.
     */
    private val baseUrl: String = "https://docs.google.com/gview?embedded=true&url="

    fun loadUrl() {
        // Each menu action rebuilds this same prefix-plus-extra string, so a change to the address
        // format must be made in all of them.
        webView?.loadUrl(baseUrl + Uri.encode(intent.getStringExtra("intent_url")))
    }

    override fun initViews() {
        super.initViews()

        val loadingHelper = LoadingHelper(activity = this)
        // A reload fires onPageStarted again, which brings the loader back until onPageFinished.
        loadingHelper.refreshLayout.setOnRefreshListener { webView?.reload() }
        loadingHelper.showLoading()
        webView?.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadingHelper.hideLoading()
                loadingHelper.stopRefreshing()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadingHelper.showLoading()
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?,
            ): Boolean {
                // Returning true tells the WebView the app handled the lost renderer. The view is
                // detached only when the renderer was killed rather than crashed. Returning false
                // lets the system end the app as well.
                if (detail != null && !detail.didCrash()) {
                    webView?.let { (it.parent as? ViewGroup)?.removeView(it); it.destroy() }
                    webView = null
                    return true
                }
                return false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Every navigation inside the viewer is blocked here and handed to an outside app,
                // using the requested address.
                val uri: Uri = request!!.url
                launcher().launch(Intent(Intent.ACTION_VIEW, uri))
                return true
            }

            override fun onSafeBrowsingHit(
                view: WebView?,
                request: WebResourceRequest?,
                threatType: Int,
                response: SafeBrowsingResponse?,
            ) {
                // Goes back to the last safe page and sends a report of the hit.
                response?.backToSafety(true)
            }
        }
    }

    fun setupWebSettings() {
        // webView is first assigned here, so this must run before initViews and loadUrl.
        // Otherwise the client and the load act on null.
        webView = findViewById(R.id.id_web_view)
        val webSettings: WebSettings? = webView?.settings
        if (NetworkHelper.isSafeBrowsingSupported() && webSettings != null) {
            webSettings.safeBrowsingEnabled = true
        }
        webView?.addJavascriptInterface(JsBridge(this), "WEB2Android")
        webSettings?.domStorageEnabled = true
        // Throws if the layout has no id_web_view.
        webSettings!!.builtInZoomControls = true
        // A cached copy is used even when expired, so a reopened document can come from cache.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.setSupportZoom(true)
        webSettings.allowContentAccess = true
        webSettings.setMediaPlaybackRequiresUserGesture(true)
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.displayZoomControls = false
        // The viewer page needs JavaScript, and this also lets page script reach the "WEB2Android"
        // bridge.
        webSettings.setJavaScriptEnabled(true)
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        webSettings.setUseWideViewPort(false)
        webSettings.loadWithOverviewMode = true
    }

    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            // With no page history left, the WebView is destroyed before the screen closes.
            webView?.destroy()
            finish()
        }
    }

    /**
     * On create of the activity, sets the layout and the title
     * and sets up and loads the web view
     *
     * @param savedInstanceState saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreatePdfViewTrace")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_view)
        setToolbarTitle(intent.getStringExtra("intent_title"))
        setupWebSettings()
        initViews()
        loadUrl()
        trace.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bowser, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.id_menu_open -> IntentHelper.openCustomTab(
                this,
                baseUrl + Uri.encode(intent.getStringExtra("intent_url")),
            )

            R.id.id_menu_copy -> IntentHelper.copyToClipboard(
                "Pdf url copied",
                baseUrl + Uri.encode(intent.getStringExtra(
                    "intent_url",
                )),
            )

            R.id.id_menu_share -> IntentHelper.shareContent(
                this, intent.getStringExtra("intent_title") ?: "",
                baseUrl + Uri.encode(intent.getStringExtra("intent_url")),
            )
        }
        // Handled items still fall through to the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun setToolbarTitle(title: String?) {
        super.setToolbarTitle(title)
        AppUtils.setToolbarIcon(this, R.drawable.icon_vd_clear)
    }

    inner class JsBridge(private val context: Context) {
        @JavascriptInterface
        fun showToast(message: String?) {
        }
    }

    companion object {
        /** Opens the document at [url] with [title] in the toolbar. */
        @JvmStatic
        fun open(context: Context, title: String?, url: String?) {
            context.startActivity(
                Intent(context, PdfViewActivity::class.java)
                    .putExtra("intent_title", title)
                    .putExtra("intent_url", url)
            )
        }

        /**
         * Shows the specified message.
         *
         * @param context Context to be used
         * @param title   The title of the message.
         * @param message The message to show.
         */
        fun showMessage(context: Context, title: String? = "", message: String?) {
            message?.let { AppUtils.showToast(context, it) }
        }
    }
}
