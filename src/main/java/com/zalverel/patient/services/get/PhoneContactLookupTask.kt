/*
 * Looks up one phone contact on a background thread and reports its normalized number to a
 * listener. doInBackground reads the number and display name of the first row of contactData into
 * fields. onPostExecute then reads those fields, so it depends on AsyncTask running the two steps
 * in that order.
 */
package com.zalverel.patient.services.get

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.provider.ContactsContract
import app.strings.ActionType
import listeners.ActionListener

class PhoneContactLookupTask(
    private val context: Context,
    private val contactData: Uri,
    private val listener: ActionListener,
) :AsyncTask<Void, Void, Void>() {
    /**
     * Stays null when the query gives no cursor or no rows; onPostExecute then reports an error.
     */
    private var phoneNumber: String? = null
    private var contactName = ""
    override fun doInBackground(vararg params: Void?): Void? {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )
        val cursor = context.contentResolver.query(
            contactData, projection, null, null,
            null
        )
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val numberColumnIndex = cursor.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                )
                phoneNumber = cursor.getString(numberColumnIndex)
                val nameColumnIndex = cursor.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                )
                // A null display name becomes empty, so the listener always gets a non-null name.
                contactName = cursor.getString(nameColumnIndex) ?: ""
            }
            cursor.close()
            // Example: "+91 (987) 654-3210" loses the brackets, "+91", the dash and the spaces to
            // become "9876543210". An 11-digit "09876543210" keeps its last ten digits, and
            // shorter numbers are kept whole.
            if(phoneNumber != null) {
                phoneNumber = phoneNumber!!.replace("(","")
                    .replace(")","").replace("+91","")
                    .replace("-","")
                    .trim()
                    .replace(" ","")
                // keep at most the last ten digits
                phoneNumber = phoneNumber!!.substring(
                    (phoneNumber!!.length-10).coerceAtLeast(0),
                    phoneNumber!!.length
                )
            }
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        // A null or empty number, such as one made only of stripped characters, goes to onError
        // with code 0 and an empty message.
        if(phoneNumber.isNullOrEmpty()){
            listener.onError(0,"")
        }else{
            listener.onAction(phoneNumber!!, ActionType.ACTION_ADD,contactName)
        }
    }

}
