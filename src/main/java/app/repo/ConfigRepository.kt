/*
 * Exposes one suspending call that returns loadConfig's result unchanged.
 */
package app.repo

import app.remote.ConfigApi

class ConfigRepository(private val remoteSource: ConfigApi) {
	suspend fun fetchConfig() = remoteSource.loadConfig()
}
