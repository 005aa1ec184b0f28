/*
 * Holds a permission request until the fragment resumes, then passes the system's answer to a
 * PermissionHandler. setPermissionHandler must be called first, because the lateinit handler is
 * read in onRequestPermissionsResult. The pending array is cleared once it has been requested or
 * answered, so a later resume does not ask again.
 */
package app.telecom

import android.os.Bundle
import androidx.fragment.app.Fragment

class PermissionFragment : Fragment() {

    private lateinit var requestPermissionHandler: PermissionHandler
    private var permissionsToRequest: Array<String>? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        requestPermissionHandler.handleResult(requestCode, permissions, grantResults)
        permissionsToRequest = null
    }

    override fun onResume() {
        super.onResume()
        if (permissionsToRequest != null) {
            requestPermissions(permissionsToRequest!!, 200)
        }
        permissionsToRequest = null
    }

    fun setPermissionHandler(requestPermissionHandler: PermissionHandler) {
        this.requestPermissionHandler = requestPermissionHandler
        this.permissionsToRequest = requestPermissionHandler.getPermissions().toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }
}
