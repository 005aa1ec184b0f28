/*
 * Stateless helpers for connectivity checks, bitmap capture and saving, splitting name, phone and
 * date strings, converting between centimetres and feet-inches, version gates, BMI calculation and
 * display, and small UI tasks such as toasts, snackbars, dialogs and the keyboard. The object
 * holds no state of its own; methods that need app data read MyApplication.configRepo or a
 * UserStorage passed in. Several methods fit together: getFormattedPhone builds the "code-number"
 * string that getCountryCode2 and getPhoneNumber split apart, getPillarIndex and getPillarType map
 * between pillar names and indexes, and the value from calculateBmi is what setBmiAnimation and
 * setBmiLabel classify.
 */
package com.zalverel.patient.utilities

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.AddressModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel

import app.images.DateUtils
import app.images.NetworkHelper
import storage.UserStorage
import app.strings.ResourceKey

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Locale
import java.util.Random

import kotlin.math.pow
import kotlin.math.roundToInt

object AppUtils {

    /**
     * Reports a connection only when the active network can carry traffic. On the capabilities
     * path only Wi-Fi or cellular transports count, so a network that offers only another
     * transport gives false. The legacy path relies on NetworkInfo.isConnected instead.
     */
    fun isNetworkConnected(context: Context): Boolean {
        var isConnected = false

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (NetworkHelper.supportsNetworkCapabilities()) {
            val activeNetwork = cm.activeNetwork
            if (activeNetwork == null) {
                return false
            }
            // getNetworkCapabilities can return null for a network that has just gone away, so
            // that case is treated as offline too.
            val nwInfo: NetworkCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
            isConnected = (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nwInfo
                    .hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        } else {
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            if (activeNetwork == null) {
                isConnected = false
            } else {
                isConnected = activeNetwork.isConnected
            }
        }

        return isConnected
    }

    fun saveBitmap(bitmap: Bitmap, file: File): Boolean {
        try {
            val out = FileOutputStream(file)
            // The format follows the text after the last dot, lowercased. A name with no dot gives
            // lastIndexOf -1, so the whole name is compared, e.g. "scan" falls through to JPEG.
            val compressType: String = file.name.substring(file.name.lastIndexOf(".") + 1).lowercase()
            if ("png" == compressType) {
                // PNG is lossless, so the quality of 80 only affects the JPEG branch.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, out)
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }
            out.flush()
            out.close()
            // Any exception from opening or compressing ends up in the catch, and the caller gets
            // false instead of an exception.
            return true
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * The view must already be laid out. A width or height of 0 makes Bitmap.createBitmap throw,
     * because both must be greater than zero.
     */
    fun captureView(view: View): Bitmap {
        // Create a bitmap with the same dimensions as the view
        val bitmap: Bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )

        // Draw the view onto the bitmap
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /** Logs a failure the caller recovers from (a response that did not parse). */
    fun logError(message: String?) {
        Log.e("AppUtils", message.toString())
    }

    /**
     * Removes the dots and compares the digits as numbers, e.g. current "6.2" becomes 62 and a
     * minimum of "6.3" becomes 63, so 62 < 63 returns true. A null or empty minimum returns false,
     * meaning not outdated.
     */
    fun isVersionOutdated(minimumAppVersionCode: String?): Boolean{
        val currentAppVersionCode: String = "6.2".replace(".", "")
        val thisMinVersionCode = minimumAppVersionCode?.replace(".", "")
        return (
                if (thisMinVersionCode != null && thisMinVersionCode.isNotEmpty())
                    currentAppVersionCode.toFloat() < thisMinVersionCode.toFloat()
                else false
                )
    }

    //Check whether a care plan with this id is present
    fun isCarePlanAdded(carePlanId: String?): Boolean {
        if (carePlanId != null) {
            // Scans the saved care plans one by one and stops at the first id that matches. A null
            // id skips the scan and returns false.
            for (model: CarePlanModel in MyApplication.configRepo.getSavedCarePlans()) {
                if (model.id == carePlanId) {
                    return true
                }
            }
        }
        return false
    }

    //Get the last name from full name
    fun getLastName(name: String): String{
        // Splits on single spaces. "Ann Lee Ray" gives "Ray" (index 2), "Ann Ray" gives "Ray" and
        // "Ann" gives "". Words after the third are ignored.
        val nameParts = name.split(" ")
        return (if (nameParts.size > 2) nameParts[2]
        else if (nameParts.size > 1) nameParts[1]else"")
    }

    //Get the middle name from full name
    fun getMiddleName(name: String): String{
        val nameParts = name.split(" ")
        // Only a name with at least three parts has a middle name, e.g. "Ann Lee Ray" gives "Lee".
        // Shorter names give "".
        return (if (nameParts.size > 2) nameParts[1] else "")
    }

    //Recognise if version of the app supported
    fun isAppVersionBelowMinimum(getMinimumVersion: String): Boolean{
        val currentAppVersionCode = "6.2".replace(".", "")
        val getMiniVersion = getMinimumVersion.replace(".", "")

        // Same digit comparison as isVersionOutdated, but the argument cannot be null. An empty
        // string returns false before toFloat could fail on it.
        return getMiniVersion.isNotEmpty() && currentAppVersionCode.toFloat() < getMiniVersion.toFloat()
    }

    fun getRandomNumber(): Int {

        //Random generator
        val rand = Random()
        rand.nextInt()

        //Start from 10 and ends at 1000
        return rand.nextInt(1000 - 10 + 1) + 10
    }

    fun saveAppInfo(userStorage: UserStorage) {
        userStorage.setAppInfoDate(DateUtils.now())
        // Stores the part before the first dot as the major version, which is 6 for "6.2".
        userStorage.setAppMajorVersion("6.2".split(".")[0].toInt())
    }

    //Setup the toolbar Icon
    fun setToolbarIcon(activity: Activity, icon: Int) {
        val pmUpArrow: Drawable? = ResourcesCompat.getDrawable(activity.resources, icon, null)
        if (pmUpArrow != null) {
            // SRC_ATOP tints the drawable's opaque pixels with the primary text colour and keeps
            // its shape.
            pmUpArrow.setColorFilter(
                ContextCompat.getColor(activity, R.color.colorTextPrimary),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(pmUpArrow)
    }

    //Display Keyboard for the EditText
    fun showKeyboard(context: Context, editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A null message shows nothing.
     */
    fun showSnackbar(activity: Activity, msg: String?) {
        if (msg != null) {
            try {
                // The activity layout must contain id_coordinator_layout. Any failure here,
                // including a missing parent view, falls back to a toast, so the message is still
                // shown.
                val snackbar: Snackbar = Snackbar.make(
                    activity.findViewById(R.id.id_coordinator_layout), msg,
                    Snackbar.LENGTH_LONG
                )
                val sbView: View = snackbar.view
                sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack))
                val textView: TextView = sbView.findViewById(R.id.snackbar_text)
                textView.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite)) //set text color
                snackbar.show()
            } catch (ignored: Exception) {
                showToast(activity, msg)
            }
        }
    }

    fun calculateAge(dateOfBirth: String): String {
        val calendar1: Calendar = Calendar.getInstance()
        // The accepted format of dateOfBirth is whatever DateUtils.parseDate reads. The age is the
        // difference in years between now and that date, returned as text.
        val current: Calendar = DateUtils.parseDate(dateOfBirth)
        return DateUtils.diff(
            Calendar.YEAR,
            calendar1,
            current
        ).toString()
    }

    fun formatCount(no: Int): String {
        // Integer division truncates, so 2500 gives "2K" and 1500000 gives "1M". The comparisons
        // are strict, so exactly 1000 stays "1000".
        return if (no > 1000000) String.format("%01d", no/1000000) + "M"
        else if (no > 1000) String.format("%01d", no/1000) + "K"
        else no.toString() + ""
    }

    fun cmToFeetInches(cmWdt: Int): String {
        // Example: 170 / 30.48 = 5.577…, which splits into 5 feet and the fraction .577…. Then
        // 0.577 × 12 = 6.93, which rounds to 7, giving "5'7".
        val cmToDecimalFeet = (cmWdt / 30.48).toString()
        var ftSingleValue: String = cmToDecimalFeet

        if (cmToDecimalFeet.contains(".")) {
            val decFeet: String = cmToDecimalFeet.substring(0, cmToDecimalFeet.indexOf("."))
            val integerFeet: Int = decFeet.toInt()
            val decimalValue: String = cmToDecimalFeet.substring(cmToDecimalFeet.indexOf("."))
            // Prefixing "0" turns the ".577…" slice back into a parseable fraction of a foot.
            val allInches = ("0$decimalValue").toDouble() * 12
            ftSingleValue = integerFeet.toString() + "'" + allInches.roundToInt()
        } else {
            ftSingleValue = cmToDecimalFeet.toInt().toString()
        }

        return ftSingleValue
    }

    fun cmToFeetInchesHtml(cmWdt: Int): String {
        val cmToDecimalFeet = (cmWdt / 30.48).toString()
        var ftSingleValue: String = cmToDecimalFeet

        if (cmToDecimalFeet.contains(".")) {
            val decFeet: String = cmToDecimalFeet.substring(0, cmToDecimalFeet.indexOf("."))
            val integerFeet: Int = decFeet.toInt()
            val decimalValue: String = cmToDecimalFeet.substring(cmToDecimalFeet.indexOf("."))
            val allInches = ("0$decimalValue").toDouble() * 12
            // Same arithmetic as cmToFeetInches, wrapped in bold tags. 170 cm becomes
            // "<font><b>5</b>ft <b>7</b>in</font>" for use with Html.fromHtml.
            ftSingleValue = integerFeet.toString() + "</b>ft <b>" + allInches.roundToInt() +"</b>in"
        } else {
            ftSingleValue = cmToDecimalFeet.toInt().toString() +"</b>ft"
        }

        return "<font><b>" + ftSingleValue + "</font>"

    }

    /**
     * The text after the dot is read as a whole number of inches, not as a decimal fraction. "5.7"
     * means 5 ft 7 in: (5 + 7/12) × 30.48 = 170.18, so "5.1" means 1 inch and "5.10" means 10
     * inches.
     */
    fun feetInchesToCm(value: String): Float {
        var cmWithDetc: Double

        if (value.contains(".")) {
            val feet: String = value.substring(0, value.indexOf("."))
            val feetValue: Double = feet.toInt().toDouble()

            //Inchs to feet, then everything to centimeters
            val inches: String = value.substring(value.indexOf(".")+1)

            cmWithDetc = (feetValue + inches.toDouble() / 12) * 30.48
        } else {
            cmWithDetc = value.toInt() * 30.48
        }

        // Truncates toward zero rather than rounding, so 170.18 becomes 170.0.
        cmWithDetc = cmWithDetc.toInt().toDouble()

        return cmWithDetc.toFloat()
    }


    //Get the first name from full name
    fun getFirstName(name: String): String{
        val firestName = name.split(" ")
        // A name without spaces is returned whole.
        return (if (firestName.size > 1) firestName[0] else name)
    }


    //Strip the doctor prefix from the name
    fun removeDrPrefix(name: String?): String{

        if (name == null || name.isEmpty()) return ""

        return if(name.startsWith("Dr."))
            // Drops four characters, i.e. "Dr." plus the character after it, so "Dr. Ray" becomes
            // "Ray".
            name.substring(4)
        else
            name

    }


    //Way to get the code from phone
    fun getCountryCode2(phone: String?): Int {
        // For "+44-12345" the optional leading plus is skipped and the text up to the last dash,
        // "44", is parsed. Input that is null, empty or has no dash gives 91. Non-numeric text
        // before the dash makes toInt throw.
        return if (phone != null && phone.isNotEmpty() && phone.contains("-")) {
            val isFirstCharPlus = if (phone.startsWith("+")) 1 else 0
            phone.substring(isFirstCharPlus, phone.lastIndexOf("-")).toInt()
        } else 91
    }


    //Way to get the phone from phone
    fun getPhoneNumber(phone: String?): String? {
        return if (phone != null && phone.isNotEmpty() && phone.contains("-")) {
            // Returns the text after the last dash, e.g. "12345" from "+44-12345". Input without a
            // dash, including null, is returned unchanged.
            phone.substring(phone.lastIndexOf("-") + 1)
        } else phone
    }


    //Way to get the date-time part of a date string
    fun getDatePart(date: String?): String {
        // Keeps the first DateUtils.dateTimeLength() characters and turns the ISO "T" separator
        // into a space. A non-empty string shorter than that length makes substring throw.
        return if (date == null || date.isEmpty()) "" else date.substring(
            0,
            DateUtils.dateTimeLength()
        ).replace("T", " ")
    }


    //Doctor label with the first name
    fun getDoctorName(name: String): String{
        // Uses only the first word of the name after the localized doctor label.
        return MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_DR) + " " + getFirstName(
            name
        )
    }

    //Doctor label with the given name
    fun addDoctorPrefix(drName: String?): String{
        // A null name is concatenated as the text "null".
        return MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_DR) + " " + drName
    }


    //Apply a text appearance style to the TextView
    fun applyTextAppearance(context: Context, textView: TextView, styleId: Int) {
        textView.setTextAppearance(
            styleId
        )
    }

    //Just for Visibility
    fun setViewVisibility(view: View, isVisible: Boolean? = true ) {
        // GONE also releases the view's layout space. Passing null explicitly makes the !! throw.
        view.visibility = if (isVisible!!) View.VISIBLE else View.GONE
    }

    //Way to format time
    fun formatDuration(seconds: Long): String {
        var timeStamp: String = "0:00"
        // Examples: 5 gives "0:05", 75 gives "1:15", and 3725 gives "1:2:05" because only the
        // seconds are zero-padded. Zero or negative input stays "0:00".
        if (seconds>0) {
            if(seconds<60) {
                timeStamp = if(seconds<10) "0:0$seconds" else "0:$seconds"
            } else if(seconds<3600) {
                val min = seconds / 60
                val sec = seconds % 60
                timeStamp = if(sec<10) "$min:0$sec" else "$min:$sec"
            } else {
                val hrs = seconds / 60 / 60
                val min = seconds / 60 % 60
                val sec = seconds % 60
                timeStamp = if(sec<10) "$hrs:$min:0$sec" else "$hrs:$min:$sec"
            }
        }
        return timeStamp
    }

    fun getPillarIndex(pillarType: String): Int {
        // Matching ignores case. Anything other than the three named pillars maps to 0, the same
        // index getPillarType uses for "LESSON", so an unknown type becomes "LESSON" on the way
        // back.
        return when (pillarType.uppercase(Locale.ROOT)) {
            "DIET" -> {
                1
            }
            "EXERCISE" -> {
                2
            }
            "ACTION" -> {
                3
            }
            else -> {
                0
            }
        }
    }

    fun getPillarType(pillarTypeIndex : Int) : String {
        when (pillarTypeIndex) {
            0 -> {
                return "LESSON"
            }
            1 -> {
                return "DIET"
            }
            2 -> {
                return "EXERCISE"
            }
            3 -> {
                return "ACTION"
            }
        }

        // Indexes outside 0..3 give an empty string.
        return ""
    }

    fun getFormattedPhone(userStorage: UserStorage): String {
        // Produces "code-number", the shape getCountryCode2 and getPhoneNumber take apart.
        return "${userStorage.getUser().countryCode}-${userStorage.getUser().mobileNumber}"
    }

    fun getPhoneWithPlus(userStorage: UserStorage): String {
        // Produces the plus sign, country code and number with no separator.
        return "+" + userStorage.getUser().countryCode + userStorage.getUser().mobileNumber
    }

    /**
     * Show Custom Dialog
     */
    fun showCustomDialog(view: View, context: Context): AlertDialog {
        // Custom alert dialog
        val UploadImageDialog =
            AlertDialog.Builder(context).create()
        //Handle the Background
        val window: Window? = UploadImageDialog.window
        // A transparent window lets the custom view's own background and corners show instead of
        // the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //Dialog Content
        UploadImageDialog.setCanceledOnTouchOutside(false)
        // The back button can dismiss the dialog, but a tap outside cannot. The dialog is already
        // showing when it is returned.
        UploadImageDialog.setCancelable(true)
        UploadImageDialog.setView(view)
        UploadImageDialog.show()

        return UploadImageDialog
    }

    fun hideKeyboard(activity: Activity) {
        // Hide the keyboard from the app
        try {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view the !! throws, the catch swallows it, and nothing is hidden.
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } catch (ignored: Exception) {
        }
    }

    fun setBmiAnimation(mAnimationView: LottieAnimationView?, data: Double) {
        if (mAnimationView != null) {
            // BMI bands: under 18.5, 18.5 up to 25, 25 up to 30, and 30 or more. A BMI of 22.86
            // picks the green animation.
            mAnimationView.setAnimation(
                if (data < 18.5) R.raw.background_bmi_purple
                else if (data >= 18.5 && data < 25) R.raw.background_bmi_green
                else if (data >= 25 && data < 30) R.raw.background_bmi_yellow
                else R.raw.background_bmi_red
            )
        }
    }

    fun setBmiLabel(mBmiMessage: TextView?, data: Double) {
        if (mBmiMessage != null) {
            // Uses the same four bands as setBmiAnimation, so the label and the animation always
            // agree for the same value.
            mBmiMessage.text = MyApplication.getInstance().applicationContext.getString(
                if (data < 18.5) R.string.string_label_tracker_bmi_one
                else if (data >= 18.5 && data < 25) R.string.string_label_tracker_bmi_two
                else if (data >= 25 && data < 30) R.string.string_label_tracker_bmi_three
                else R.string.string_label_tracker_bmi_four
            )
        }
    }

    //Bounce animation
    fun startBounceAnimation(context: Context, v: View) {
        v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce))
    }

    /**
     * The tag defaults to "Jamun", and a null value is logged as "null".
     */
    fun logDebug(data: Any?, tag: String? = "Jamun") {
        Log.d(tag, data.toString())
    }

    //Way to show the toast on global level
    fun showToast(context: Context, msg: String?) {
        if (msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    }

    fun getFullAddress(addressModel : AddressModel?): String {
        if(addressModel == null) {
            return ""
        } else {
            // Joins the parts with commas and puts the pin code in parentheses after the state. A
            // null field appears as "null".
            return "${addressModel.address}, ${addressModel.street}, ${addressModel.city}, " +
                    "${addressModel.state}(${addressModel.pinCode})"
        }
    }

    fun centsToUnits(price: String?): String? {
        // Integer division truncates, so "1999" gives "19". Null gives "", and non-numeric text
        // makes toInt throw.
        return if(price==null) "" else (price.toInt()/100).toString()
    }

    fun setTextWithSeeMore(
        textView: TextView,
        data: String,
        action: String,
        isSmall: Boolean? = true
    ) {
        var text: String = data
        // Truncation applies only when the action equals the localized "see more" label, ignoring
        // case, and isSmall is true. The text is then cut to its first 200 characters.
        if(action.lowercase()==MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_SEE_MORE).lowercase()) {
            if(isSmall!!) {
                text = data.take(200)
            }
        }
        // The resolved colour int is written into the font tag as a decimal number, and the action
        // is shown after the text in bold and underlined.
        textView.setText(
            Html.fromHtml(
                "$text <font color=" + ContextCompat.getColor(
                    MyApplication.getInstance().applicationContext,
                    R.color.colorButtonBackground
                ) + "><b><u>" + action + "</u></b></font>", Html.FROM_HTML_MODE_LEGACY
            ), TextView.BufferType.SPANNABLE
        )
    }

    fun calculateBmi(
        heightInCm: Float,
        weightInKg: Float
    ): Double {
        // Converts centimetres to metres before squaring, e.g. 70 kg at 175 cm gives 70 / 1.75² =
        // 70 / 3.0625 ≈ 22.86.
        return weightInKg / (heightInCm / 100.00).pow(2)
    }

}
