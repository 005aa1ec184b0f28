/*
 * Shows a one-button alert and a single shared, non-cancelable progress dialog built from a custom
 * layout. The static progressDialog field is shared by showProgressDialog and
 * dismissProgressDialog, so each show needs a later dismiss, and a second show while one is
 * visible does nothing.
 */
package app.prefs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.zalverel.patient.R;

@Deprecated
public class DialogUtils {
    private static ProgressDialog progressDialog;

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showAlert(Activity mContext, String text) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(null);
        alertDialog.setCancelable(true);
        alertDialog.setMessage(text);

        alertDialog.setPositiveButton("Ok", (DialogInterface dialog, int which) -> {
            onOkClicked(dialog, which);
        });
        alertDialog.show();
    }

    private static void onOkClicked(DialogInterface dialog, int which) {

    }

    public static void showProgressDialog(Context mContext) {
        // A new dialog is built only when none is showing; a previous hidden instance is simply
        // replaced.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(mContext);
            LayoutInflater inflater = LayoutInflater.from(mContext);

            // The window feature is requested before show() and setContentView, as Android
            // requires; the custom layout is set only after show().
            progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            progressDialog.setContentView(inflater.inflate(R.layout.layout_dialog, null));
        }
    }

    public static void showMessage(Context context, String s) {
    }
}
