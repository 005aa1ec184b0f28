/*
 * Drives profile updates and image uploads through two use cases, both passed to
 * BaseUseCaseViewModel. Each use case's result is exposed as a LiveData of Resource, built by
 * switchMap. The wrap functions put each Resource into a new MutableLiveData without inspecting
 * it, so loading, success and failure states all reach observers in the same form.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import base.BaseUseCaseViewModel
import com.zalverel.patient.jetpacks.entities.UserModel
import com.zalverel.patient.jetpacks.usecase.UpdateImageQuery
import resource.Resource
import java.io.File
import usecase.FcmUseCase
import usecase.UserImageUseCase
import usecase.UserLogoutUseCase
import usecase.UserUpdateUseCase

class UserProfileViewModel(
    private val userUpdateUseCase: UserUpdateUseCase,
    private val userImageUseCase: UserImageUseCase,
    private val fcmUseCase: FcmUseCase,
    private val logoutUseCase: UserLogoutUseCase
) : BaseUseCaseViewModel(
    userUpdateUseCase,
    userImageUseCase
) {
    /**
     * As with any switchMap, nothing flows until userImageResult has an active observer, and only
     * the latest result is followed.
     */
    val userImageResult: LiveData<Resource<Any>> =
        userImageUseCase.result.switchMap {
            wrapUserImage(it)
        }

    /**
     * The new LiveData already holds the Resource, so an observer added through switchMap gets it
     * at once.
     */
    private fun wrapUserImage(resource: Resource<Any>): LiveData<Resource<Any>> {
        val data = MutableLiveData<Resource<Any>>()
        data.value = resource
        return data
    }

    val userUpdateResult: LiveData<Resource<Any>> =
        userUpdateUseCase.result.switchMap {
            wrapUserUpdate(it)
        }

    private fun wrapUserUpdate(resource: Resource<Any>): LiveData<Resource<Any>> {
        val data = MutableLiveData<Resource<Any>>()
        data.value = resource
        return data
    }

    /**
     * Reads .result from the value that run returns and hands it to the caller, while updateUser
     * returns run's value itself.
     */
    fun uploadImage(imageFile: File, model: UserModel) =
        userImageUseCase.run(UpdateImageQuery(imageFile, model)).result

    fun updateUser(model: UserModel) = userUpdateUseCase.run(model)
}
