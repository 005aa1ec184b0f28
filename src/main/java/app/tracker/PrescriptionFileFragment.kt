/*
 * Shows the patient's prescription files as a horizontal list and lets the user add images or PDFs
 * from the camera, gallery or documents, open them, or delete them. onViewCreated builds the
 * FileAdapter around the shared selectedFiles list. Tapping the add tile opens ImagePickerSheet,
 * which calls openCamera, openGallery or openDocuments. Those methods check permissions, resume
 * through onPermissionResult, reconfigure the single lazily created imagePicker and launch its
 * intent. Results come back through onLauncherResult or onActivityResult to the picker, whose
 * callback appends the file in onImageCaptured. With module type 1, taps instead hand the whole
 * list to PrescriptionListActivity, and the list returned under request code 3 replaces it.
 */
package app.tracker

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.UploadFragmentBinding
import app.images.ShareHelper
import app.strings.ActionType
import app.strings.ResourceKey
import app.feedback.JamunAlertDialog
import app.dialogs.ImagePickerSheet
import app.core.CarePlanLogger
import listeners.ActionListener
import adapters.FileAdapter
import com.image.picker.ImagePicker
import com.zalverel.patient.jetpacks.entities.FileModel
import com.zalverel.patient.ui.activities.PdfViewActivity
import com.zalverel.patient.ui.activities.PrescriptionListActivity
import com.zalverel.patient.ui.activities.ViewImageActivity
import com.zalverel.patient.ui.frags.PrescriptionFileFragmentBase
import com.zalverel.patient.utilities.AppUtils
import java.io.File

class PrescriptionFileFragment : PrescriptionFileFragmentBase(), View.OnClickListener {
    private lateinit var binding: UploadFragmentBinding
    /**
     * The same list instance is passed to FileAdapter and to PrescriptionListActivity, and it is
     * read by getUrls and by the emptiness check after a delete.
     */
    val selectedFiles = ArrayList<FileModel>()
    /**
     * A value of 1 sends every adapter tap to the list screen, and 2 passes false as the adapter's
     * first argument. onCreate overwrites this from the arguments, so a setModuleType call made
     * before onCreate is lost whenever arguments exist.
     */
    private var moduleType = 0
    private var comeFrom = 0
    private var imagePicker: ImagePicker? = null
    private lateinit var adapter: FileAdapter
    private var listener: ActionListener? = null
    /**
     * Incremented before each launch and used in the picker tag. Starting at 1, the first
     * openCamera call tags the capture "prescription2".
     */
    private var requestCounter = 1
    /**
     * Passed to ImagePickerSheet and replaced whenever the sheet reports a Boolean.
     */
    private var enabled = true

    fun setModuleType(type: Int) {
        moduleType = type
    }

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Needs the adapter from onEmptyState, so it must run after onViewCreated; before that the
     * lateinit adapter throws.
     */
    fun setFiles(modelList: List<FileModel>) {
        onNetworkChanged(false)
        adapter.setFiles(modelList)
    }

    /**
     * The text changes only for a non-empty message, but rightLayout is shown in every case. This
     * undoes the hiding done in onNetworkChanged.
     */
    fun showMessage(s: String?) {
        if (!s.isNullOrEmpty()) {
            binding.emptyView.setText(s)
        }
        AppUtils.setViewVisibility(binding.rightLayout, true)
    }

    /**
     * Here the flag means the list is empty: callers pass selectedFiles.isEmpty() or false after
     * adding files. It is forwarded to the outer listener as ACTION_IS_EMPTY.
     */
    override fun onNetworkChanged(state: Boolean) {
        super.onNetworkChanged(state)
        listener?.onAction(state, ActionType.ACTION_IS_EMPTY)
        AppUtils.setViewVisibility(binding.rightLayout, false)
    }

    /**
     * Builds the picker once and reuses it afterwards. Its tag reflects the counter at creation
     * time, so the open methods set the tag again before each launch.
     */
    override fun onDataLoaded() {
        super.onDataLoaded()
        if (imagePicker == null) {
            imagePicker = ImagePicker(requireActivity())
                .setCompressImage(true)
                .setCropMode(true)
                .setTag("prescription${requestCounter}")
                .setCallback { file, from -> onImageCaptured(file) }
        }
    }

    override fun onEmptyState() {
        super.onEmptyState()
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The first argument is true except when moduleType is 2.
        adapter = FileAdapter(moduleType != 2, selectedFiles, object : ActionListener() {
            override fun onAction(any: Any) {
                super.onAction(any)
                if (moduleType == 1) {
                    openPrescriptionList()
                    return
                }
                // Only an ActionType payload opens the sheet; other payloads are ignored here.
                if (any is ActionType) {
                    val sheet = ImagePickerSheet()
                    sheet.show(
                        moduleType, comeFrom, enabled, object : ActionListener() {
                            override fun onAction(any: Any, actionType: ActionType) {
                                super.onAction(any, actionType)
                                when (actionType) {
                                    ActionType.ACTION_CAMERA -> openCamera()
                                    ActionType.ACTION_GALLERY -> openGallery()
                                    else -> openDocuments()
                                }
                                // The when above runs for every callback first. A Boolean payload
                                // then also replaces enabled and is reported outward as
                                // ACTION_UPDATE.
                                if (any is Boolean) {
                                    enabled = any
                                    listener?.onAction(any, ActionType.ACTION_UPDATE)
                                }
                            }
                        },
                        childFragmentManager
                    )
                }
            }

            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                // For these actions, variable carries the item's position in the list.
                if (actionType == ActionType.ACTION_DELETE) {
                    confirmDelete(any as FileModel, variable as Int)
                } else if (actionType == ActionType.ACTION_EXPLORE) {
                    val model = any as FileModel
                    // An uploaded fileUrl wins over the local url. The !! below throws if both are
                    // null.
                    val url = model.fileUrl ?: model.url
                    if (url!!.endsWith("pdf")) {
                        // Uploaded files are shared, local ones are opened in the viewer
                        if (model.fileUrl != null) {
                            ShareHelper.share(url, null, requireContext())
                        } else {
                            PdfViewActivity.open(requireActivity(), null, model.url!!)
                        }
                        return
                    }
                    // The image viewer receives every non-empty URL in the list, with the tapped
                    // position as the start index.
                    val urls = getUrls(selectedFiles)
                    ViewImageActivity.launch(requireActivity(), urls, null, variable as Int)
                }
            }
        })
        binding.listView.adapter = adapter
    }

    /**
     * fileUrl is returned when set, otherwise url, and entries where both are empty are skipped.
     * For example, url "/a.jpg" with fileUrl "r/a.jpg" gives "r/a.jpg", and url null with fileUrl
     * "r/b.jpg" gives "r/b.jpg".
     */
    private fun getUrls(list: ArrayList<FileModel>?): Array<String> {
        val s = mutableListOf<String>()
        // Throws on null. The only caller passes selectedFiles.
        list!!.forEach {
            val url = it.fileUrl ?: it.url
            if (!url.isNullOrEmpty()) {
                s.add(url)
            }
        }
        return s.toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are filled by create, and both values fall back to 0 when their keys are
        // missing.
        if (arguments != null) {
            moduleType = arguments!!.getInt("intent_module_type", 0)
            comeFrom = arguments!!.getInt("intent_comeFrom", 0)
        }
    }

    /**
     * The file is removed only when the user confirms. Emptiness is then reported so the host can
     * react to a now-empty list.
     */
    private fun confirmDelete(model: FileModel, pos: Int) {
        JamunAlertDialog(requireActivity())
            .setMessage(
                ResourceKey.STRING_DIALOG_MESSAGE_DELETE_FILE
            )
            .setPositiveButton(ResourceKey.STRING_BUTTON_NAME_YES, object : JamunAlertDialog.ButtonClickListener {
                override fun onClick(jamunAlertDialog: JamunAlertDialog) {
                    jamunAlertDialog.dismiss()
                    adapter.removeFile(pos)
                    onNetworkChanged(selectedFiles.isEmpty())
                }
            }).setNegativeButton(ResourceKey.STRING_BUTTON_NAME_NO_THANKS)
            .build()
            .show()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        // The binding is inflated once and its root is reused whenever the view is created again.
        if (!::binding.isInitialized) {
            binding = UploadFragmentBinding.inflate(LayoutInflater.from(requireContext()), parent, false)
        }
        binding.setClickListener(this)
        return binding.root
    }

    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        // Request code 3 returns the edited list from PrescriptionListActivity
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Assumes the activity returned this extra, since the cast fails on null.
                val files = data.getParcelableArrayListExtra<FileModel>("intent_model_list") as ArrayList<FileModel>
                adapter.setFiles(files)
                onNetworkChanged(files.isEmpty())
            }
        } else {
            // Makes sure the picker exists before the result is forwarded, for example if the
            // fragment was recreated.
            onDataLoaded()
            val type = requireActivity().intent.getStringExtra("intent_common_data_two")
            // The host activity's extra chooses the prefix: a value such as "application/pdf"
            // gives DOCUMENT, and any other non-empty value gives PIC. A null or empty value keeps
            // the prefix set by the open method.
            if (!type.isNullOrEmpty()) {
                requestCounter++
                val type = requireActivity().intent.getStringExtra("intent_common_data_two")
                if (type!!.contains("pdf")) {
                    imagePicker?.setPrefix("DOCUMENT")
                } else {
                    imagePicker?.setPrefix("PIC")
                }
            }
            imagePicker?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The same prefix logic as onLauncherResult, but without onDataLoaded, so nothing is
        // forwarded while imagePicker is null.
        val type = requireActivity().intent.getStringExtra("intent_common_data_two")
        if (!type.isNullOrEmpty()) {
            requestCounter++
            val type = requireActivity().intent.getStringExtra("intent_common_data_two")
            if (type!!.contains("pdf")) {
                imagePicker?.setPrefix("DOCUMENT")
            } else {
                imagePicker?.setPrefix("PIC")
            }
        }
        imagePicker?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each permission check returns early when it yields false, using request id 2.
     * onPermissionResult then calls openCamera again, so every grant moves on to the next check.
     * Android 13 and later ask for READ_MEDIA_IMAGES, and older versions ask for
     * READ_EXTERNAL_STORAGE.
     */
    fun openCamera() {
        if (viewReady) {
            if (!requestPermission(permission.CAMERA, 2)) {
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!requestPermission(permission.READ_MEDIA_IMAGES, 2)) {
                    return
                }
            } else {
                if (!requestPermission(permission.READ_EXTERNAL_STORAGE, 2)) {
                    return
                }
            }
            onDataLoaded()
            requestCounter++
            val launcher = launcher(ImagePicker.CAMERA_MODE)
            // The one picker is shared by all three modes, so prefix, tag, compression, crop and
            // callback are all reset before each intent is built.
            val intent = imagePicker!!.setPrefix("PIC").setTag("prescription${requestCounter}")
                .setCompressImage(true)
                .setCropMode(true)
                .setCallback { file, from -> onImageCaptured(file) }
                .createCameraIntent()
            launcher.launch(intent)
        }
    }

    fun openGallery() {
        // The || stops at the first permission that returns true, so the second is requested only
        // when the first does not.
        if (viewReady &&
            (requestPermission(permission.READ_MEDIA_IMAGES, 4) || requestPermission(permission.READ_EXTERNAL_STORAGE, 4))
        ) {
            onDataLoaded()
            requestCounter++
            val launcher = launcher(ImagePicker.GALLERY_MODE)
            val intent = imagePicker!!.setPrefix("PIC")
                .setCompressImage(true)
                .setCropMode(true)
                .setCallback { file, from -> onImageCaptured(file) }
                .setTag("prescription${requestCounter}")
                .createGalleryIntent(true)
            launcher.launch(intent)
        }
    }

    /**
     * No permission is checked here. Compression and cropping are turned off because the picked
     * files are documents.
     */
    fun openDocuments() {
        if (viewReady) {
            onDataLoaded()
            requestCounter++
            val launcher = launcher(ImagePicker.PDF_MODE)
            val intent = imagePicker!!.setPrefix("DOCUMENT")
                .setCompressImage(false)
                .setCropMode(false)
                .setCallback { file, from -> onImageCaptured(file) }
                .setTag("prescription${requestCounter}")
                .createPdfIntent()
            launcher.launch(intent)
        }
    }

    /**
     * Results arriving after the view is gone are dropped. The absolute path goes into url with
     * fileUrl left unset, so the explore action treats the file as local.
     */
    fun onImageCaptured(file: File) {
        if (viewReady) {
            val model = FileModel()
            model.url = file.absolutePath
            adapter.addFile(model)
            onNetworkChanged(false)
        }
    }

    fun openPrescriptionList() {
        // The list screen returns its edited list under request code 3, which onLauncherResult
        // handles.
        launcher(3).launch(Intent(requireContext(), PrescriptionListActivity::class.java).putParcelableArrayListExtra("intent_model_list", selectedFiles))
    }

    override fun onPermissionResult(requestCode: String, granted: Boolean, requestId: Int) {
        super.onPermissionResult(requestCode, granted, requestId)
        CarePlanLogger.log("onPermissionResult $requestCode $granted  $requestId")
        // A denial does nothing. A grant calls the open method again whose request id matches.
        if (granted) {
            when (requestId) {
                2 -> openCamera()
                3 -> openDocuments()
                4 -> openGallery()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onEmptyState creates the adapter here. setFiles and the other adapter calls depend on
        // this step.
        onSelected()
        onEmptyState()
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    companion object FACTORY {
        /**
         * An explicit null comeFrom throws at the !! below; leaving it out uses 0.
         */
        fun create(id: Int, comeFrom: Int? = 0): PrescriptionFileFragment {
            val fragment = PrescriptionFileFragment()
            val bundle = Bundle()
            bundle.putInt("intent_module_type", id)
            bundle.putInt("intent_comeFrom", comeFrom!!)
            fragment.arguments = bundle
            return fragment
        }
    }
}
