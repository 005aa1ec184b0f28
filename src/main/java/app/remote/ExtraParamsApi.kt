/*
 * Declares one call that takes no listener and returns nothing.
 */
package app.remote

import network.ApiService

interface ExtraParamsApi : ApiService {
    fun submitWithParams(userId: String, event: String, jsonObject: HashMap<String, Any?>)
}
