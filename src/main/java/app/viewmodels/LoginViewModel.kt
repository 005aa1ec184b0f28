/*
 * Sends authentication calls to a LoginRepository and translation loading to a TextRepo. Every
 * outcome returns through the ActionListener passed in. The ViewModel keeps no state of its own,
 * and onCleared clears only the login repository, not the text repository.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.LoginRepository
import app.repo.TextRepo
import com.zalverel.patient.jetpacks.entities.LoginModel
import listeners.ActionListener

class LoginViewModel(private val repo: LoginRepository, private val configRepo: TextRepo) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        refresh()
    }

    fun refresh() {
        repo.clear()
    }

    fun fetchConfig(listener: ActionListener) {
        configRepo.fetchTranslations(listener)
    }

    fun login(model: LoginModel, listener: ActionListener) {
        repo.login(model, listener)
    }

    /**
     * payload, signature and signatureAlgorithm are passed on exactly as given, and nothing in
     * this method checks them.
     */
    fun loginWithSignature(payload: String, signature: String, signatureAlgorithm: String, listener: ActionListener) {
        repo.loginWithSignedPayload(payload, signature, signatureAlgorithm, listener)
    }

    fun register(model: LoginModel, listener: ActionListener) {
        repo.loginWithEmail(model, listener)
    }

    fun logout(listener: ActionListener) {
        repo.logout(listener)
    }

    fun resetPassword(model: LoginModel, listener: ActionListener) {
        repo.register(model, listener)
    }

    fun verifyLogin(model: LoginModel, listener: ActionListener) {
        repo.verifyAccount(model, listener)
    }


}
