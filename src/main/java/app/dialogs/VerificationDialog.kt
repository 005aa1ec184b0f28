/*
 * Hosts the OTP verification screen as a child fragment inside a bottom sheet that cannot be
 * cancelled. showVerification puts the login model and skip flag into the arguments, and onCreate
 * reads them back. onViewCreated then puts a new OtpVerificationFragment into id_frag. Back
 * presses, outside touches and dragging cannot close the sheet. The sheet closes only after the
 * user confirms the go-back prompt that opens on a click.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.databinding.VerificationSheetBinding
import app.feedback.JamunAlertDialog
import app.strings.ResourceKey
import app.tracker.OtpVerificationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.LoginModel
import com.zalverel.patient.utilities.AppUtils

class VerificationDialog : InjectedFragmentTwo(), View.OnClickListener {

    private lateinit var binding: VerificationSheetBinding

    private var allowSkip = false
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Nullable only until onCreate reads it, and onRefresh then unwraps it with !!.
     */
    private var loginModel: LoginModel? = null

    // === Init ===
    init {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * Besides expanding the sheet, this turns off hiding so that a downward drag cannot close it.
     * The fragment keeps the behavior for its own use.
     */
    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
        bottomSheetBehavior = BottomSheetBehavior.from(
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
        )
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.isHideable = false

    }

    /**
     * Every view wired through setClickHandler opens this yes/no prompt. Only the positive button
     * closes the sheet, and "no thanks" closes only the prompt.
     */
    override fun onClick(view: View?) {
        JamunAlertDialog(requireActivity())
            .setMessage(ResourceKey.STRING_DIALOG_MESSAGE_GO_BACK)
            .setPositiveButton(ResourceKey.STRING_BUTTON_NAME_YES,
                object : JamunAlertDialog.ButtonClickListener {
                    override fun onClick(alertDialog: JamunAlertDialog) {
                        alertDialog.dismiss()
                        // The sheet is dismissed 100 ms later on the main thread, not inside the
                        // alert's click.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            { dismiss() },
                            100
                        )
                    }
                }
            )
            .build()
            .setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS)
            .show()
    }

    override fun onRefresh() {
        super.onRefresh()
        // A new child instance replaces whatever is in id_frag each time this runs, so state in an
        // earlier OTP fragment is not carried over.
        val fragment = OtpVerificationFragment.newInstance(loginModel!!, allowSkip)
        childFragmentManager.beginTransaction().replace(R.id.id_frag, fragment, "frag").commit()
    }

    override fun onRetry() {
        super.onRetry()
        AppUtils.setViewVisibility(binding.closeIcon)
    }

    // === Public API ===
    fun showVerification(loginModel: LoginModel, allowSkip: Boolean, fragmentManager: FragmentManager) {
        this.loginModel = loginModel
        this.allowSkip = allowSkip
        // The same values are stored in the arguments so that onCreate can read them again in a
        // recreated fragment.
        arguments = Bundle().apply { putParcelable("intent_model", loginModel); putBoolean("intent_comeFrom", allowSkip) }
        this.show(fragmentManager, "verification")
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A sheet that the system recreates gets both back from its arguments.
        loginModel = requireArguments().getParcelable("intent_model")
        allowSkip = requireArguments().getBoolean("intent_comeFrom")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The OTP child is set up first, and then the close icon is passed to
        // AppUtils.setViewVisibility.
        onRefresh()
        onRetry()
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val bottomSheetDialog: BottomSheetDialog = super.onCreateDialog(bundle) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener(DialogInterface.OnShowListener { dialogInterface: DialogInterface? ->
            configureBottomSheet(dialogInterface!!)
        })
        // Together with setCanceledOnTouchOutside(false) and the non-hideable behavior, this
        // leaves the confirmed prompt as the only way to close the sheet.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        return bottomSheetDialog
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // An existing binding is reused when the view is built again, and the click handler is set
        // again on each call.
        if (!(::binding.isInitialized)) {
            binding = VerificationSheetBinding.inflate(
                LayoutInflater.from(requireContext()), viewGroup,
                false
            )
        }
        binding.setClickHandler(this)
        return binding.root
    }
}
