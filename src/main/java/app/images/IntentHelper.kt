/*
 * Builds and starts Android intents for copying text, opening links, dialing or calling, sharing,
 * picking and viewing files, and runs the Play in-app review flow. It is a stateless object, so
 * each method works only from the Context it is given. Several methods catch
 * ActivityNotFoundException and fall back: openCustomTab hands the URL to openInChrome, which then
 * offers a chooser, and openWhatsApp drops to dialNumber. The review runs in two asynchronous
 * steps: requestReviewFlow fetches a ReviewInfo, and launchReviewFlow shows it only if that fetch
 * succeeded.
 */
package app.images

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.strings.ResourceKey
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.zalverel.patient.R
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import java.io.File
import java.net.URLConnection

object IntentHelper {

    fun copyToClipboard(title: String, url: String) {
        // Both the clipboard service and the toast use the application context, so callers need
        // not pass one; the title becomes the clip label and the url the copied text.
        val clipboard = MyApplication.getInstance().applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(title, url)
        clipboard.setPrimaryClip(clip)
        val applicationContext = MyApplication.getInstance().applicationContext
        AppUtils.showToast(applicationContext, MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_TOAST_COPIED_TO_CLIPBOARD))
    }

    @Suppress("DEPRECATION")
    fun openCustomTab(context: Context, url: String?) {
        // TextUtils.isEmpty is true for both null and "", so neither launches anything.
        if (TextUtils.isEmpty(url)) return
        try {
            val customTabsIntentBuilder = CustomTabsIntent.Builder()
            val defaultColorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.colorWhite))
                    .build()
            customTabsIntentBuilder.setStartAnimations(context, R.anim.slide_from_left, R.anim.slide_to_right)
            customTabsIntentBuilder.setExitAnimations(context, R.anim.slide_from_right, R.anim.slide_to_left)
            customTabsIntentBuilder.setDefaultColorSchemeParams(defaultColorSchemeParams)
            val customTabsIntent = customTabsIntentBuilder.build()
            // NEW_TASK allows launching from a non-Activity context, NO_HISTORY keeps the tab out
            // of the back stack once left, and MULTIPLE_TASK with NEW_TASK starts a fresh task
            // each time.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // When no activity can show the custom tab, openInChrome tries a browser package and
            // then falls back to a chooser.
            openInChrome(context, url)
        }
    }

    private fun onReviewFlowResult(it: Task<Void>) {
        // Nothing to do once the review flow has finished
    }

    private fun onReviewFlowError(it: Exception) {
        // Review flow failures are ignored
    }

    /**
     * ACTION_DIAL only fills in the dialer, and a device with no dialer is ignored silently.
     */
    fun dialNumber(context: Context, number: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number") // this does not require permission
            context.startActivity(intent)
        } catch (ignore: ActivityNotFoundException) {
        }
    }

    @SuppressLint("MissingPermission")
    fun callNumber(context: Context, number: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$number")
        // Without CALL_PHONE granted, the method returns quietly; it neither calls nor asks for
        // the permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) return
        context.startActivity(intent)
    }

    fun openInChrome(context: Context, url: String?) {
        // Only null is rejected here; an empty string is still parsed and launched.
        if (url == null) return
        val chromeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // Pinning the package makes startActivity throw when that browser is absent, and the
            // catch then offers a chooser built from a fresh intent with no package set.
            chromeIntent.setPackage("com.android.chrome")
            context.startActivity(chromeIntent)
        } catch (ex: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(Intent.createChooser(intent, "Open in"))
        }
    }

    fun requestReviewFlow(activity: Activity) {
        // The request is asynchronous, and the completion listener fires on both success and
        // failure, so launchReviewFlow checks which one happened.
        val manager = ReviewManagerFactory.create(activity)
        val taskResult = manager.requestReviewFlow()
        taskResult.addOnCompleteListener { request ->
            launchReviewFlow(manager, activity, request)
        }
    }

    private fun launchReviewFlow(manager: ReviewManager, activity: Activity, task: Task<*>) {
        // A failed request is dropped, so the user sees neither a review prompt nor an error.
        if (task.isSuccessful) {
            // We got the ReviewInfo object
            val reviewInfo = task.result as ReviewInfo
            val taskReviewInfo = manager.launchReviewFlow(activity, reviewInfo)
            // Failure and completion both go to the empty handlers above, so the review outcome
            // changes nothing here.
            taskReviewInfo.addOnFailureListener { IntentHelper.onReviewFlowError(it)}
            taskReviewInfo.addOnCompleteListener { IntentHelper.onReviewFlowResult(it)}
        }
    }

    fun openWhatsApp(context: Context) {
        try {
            // The phone number comes from a string resource and is appended as the query value;
            // the dial fallback reads a separate resource.
            val url = "https://api.whatsapp.com/send?phone=" + context.getString(R.string.string_remedo_whatsapp_number_without_space)
            val intent = Intent(Intent.ACTION_VIEW)
            // Setting the package makes a missing messaging app throw ActivityNotFoundException,
            // which leads to dialing instead.
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val number = context.getString(R.string.string_remedo_whatsapp_number)
            dialNumber(context, number)
        }
    }

    fun shareContent(context: Context, title: String, description: String, file: File? = null, appStoreLink: String? = null) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND

        if (file != null) {
            val imageUri = if (NetworkHelper.shouldUseFileProvider()) FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file) else Uri.fromFile(file)
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            shareIntent.type = "image/*"
        } else {
            shareIntent.type = "text/plain"
        }

        if (appStoreLink != null) {
            // The value is used as a package name, so the share goes only to that app rather than
            // to any matching one.
            shareIntent.setPackage(appStoreLink)
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, description)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        // A null chooser title leaves the system's default title in place.
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    /** Lets the user pick content of the mime type from any app that offers it, several items when allowMultiple. */
    fun createPickIntent(mimeType: String, allowMultiple: Boolean): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType(mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)

    /** Opens the file in an app that views its kind of media. */
    fun openFile(context: Context, path: String) {
        // Only startActivity is inside the try, so an exception from getUriForFile reaches the
        // caller.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        try {
            // The type is guessed from the file extension, e.g. "scan.pdf" gives application/pdf,
            // and the read grant lets the viewer open the content URI.
            context.startActivity(Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, URLConnection.guessContentTypeFromName(path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (ignore: ActivityNotFoundException) {
        }
    }
}
