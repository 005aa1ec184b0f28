/*
 * Passes doctor lookups to DoctorApi with no local store. Results arrive only through the
 * listener, and clearRemote cancels requests still running.
 */
package app.repo

import app.remote.DoctorApi
import listeners.ActionListener
import com.zalverel.patient.jetpacks.entities.DoctorModel

class DoctorRepo(private val remoteSource: DoctorApi) {

    fun clearRemote() = remoteSource.cancelRequests()

    fun fetchDoctor(model: DoctorModel, listener: ActionListener) = remoteSource.loadDoctor(model, listener)
}
