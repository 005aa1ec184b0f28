/*
 * Declares a single doctor load that reports through an ActionListener.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.DoctorModel
import listeners.ActionListener

interface DoctorApi : ApiService {
    fun loadDoctor(model: DoctorModel, listener: ActionListener)

}
