/*
 * Drives BrowserActivity's WebView through page events, writing straight into the activity's
 * binding, task and handler. Page starts reset the title and launch a metadata fetch, page ends
 * clear the loading state, and link navigation is split by host between the WebView and external
 * apps.
 */
package com.zalverel.patient.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalverel.patient.R
import app.core.LoadingHelper
import app.strings.ResourceKey

internal class PageWebViewClient(
    private val uri: Uri,
    private val activity: BrowserActivity,
    private val loadingHelper: LoadingHelper
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadingHelper.hideLoading()
        loadingHelper.stopRefreshing()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The loading label becomes the title and the URL the subtitle until metadata arrives; a
        // caller-given title still wins inside updateTitle.
        activity.updateTitle(
            activity.sharedViewModel.getConfigForObject(ResourceKey.STRING_LABEL_LOADING),
            url
        )
        activity.binding.progressBar.visibility = View.VISIBLE
        // The previous fetch is cancelled so only the newest page's metadata can post a title.
        activity.task?.cancel(true)
        activity.task = BrowserActivity.MetadataFetchTask(activity.handler)
        activity.task?.execute(url)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Only a renderer killed without crashing leads to removing and destroying the WebView and
        // returning true to report it handled; a crash returns false.
        if (detail != null && !detail.didCrash()) {
            val webViewParent = activity.findViewById<ViewGroup>(R.id.id_web_view)
            webViewParent.removeView(activity.binding.webView)
            activity.binding.webView.destroy()
            return true
        }
        return false
    }

    // Pages whose host differs from the start page's host open in an external app
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        if (view != null && request != null) {
            val target = request.url
            var fallbackIntent = true
            if (uri.host != null) {
                if (uri.host.equals(target.host, ignoreCase = true))
                    fallbackIntent = false
            }
            if (fallbackIntent) {
                val intent = Intent(Intent.ACTION_VIEW, target)
                activity.launcher().launch(intent)
                return true
            }
        }
        return false
    }

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        response: SafeBrowsingResponse?
    ) {
        // Leaves the flagged page, and true asks for the hit to be reported.
        response?.backToSafety(true)
    }

}
