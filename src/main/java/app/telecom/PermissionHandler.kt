package app.telecom

/** What PermissionFragment asks for (getPermissions) and who gets the answer (handleResult). */
interface PermissionHandler {
    fun getPermissions(): List<String>

    fun handleResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
