/*
 * Loads the country list over Retrofit and reports it to an ActionListener, timing each request
 * with a Firebase Performance HTTP metric. reload stores the call so that cancelRequests can
 * cancel it. The anonymous callback stops the metric before handing off to CountryCallback, which
 * maps the body or the failure onto the listener.
 */
package app.repository

import app.json.RetrofitCalls
import listeners.ActionListener
import app.remote.ReloadApi
import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.performance
import com.zalverel.patient.jetpacks.entities.CountryModel
import com.zalverel.patient.utilities.ApiUrls
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CountryRemoteSourceImpl(
  private val urls: ApiUrls,
  private val retrofitCalls: RetrofitCalls
) : ReloadApi {
  private var countriesCall: Call<List<CountryModel>>? = null

  override fun reload(listener: ActionListener) {
    // The metric is stopped in both callbacks, so it spans from enqueue to response or failure.
    val trace = Firebase.performance.newHttpMetric(urls.countriesUrl(), FirebasePerformance.HttpMethod.GET)
    trace.start()
    try {
      countriesCall = retrofitCalls.fetchCountries(urls.countryListUrl())

      val callback = CountryCallback(listener)
      countriesCall?.enqueue(object : Callback<List<CountryModel>> {
        override fun onFailure(call: Call<List<CountryModel>>, t: Throwable) {
          trace.stop()
          callback.onFailure(call, t)
        }

        override fun onResponse(call: Call<List<CountryModel>>, response: Response<List<CountryModel>>) {
          trace.stop()
          callback.onResponse(call, response)
        }
      })
    } catch (e: Throwable) {
      // The metric is stopped here if building or enqueuing the call throws.
      trace.stop()
      throw e
    }
  }

  override fun cancelRequests() {
    countriesCall?.cancel()
  }

  class CountryCallback(private val listener: ActionListener) : Callback<List<CountryModel>> {
    override fun onFailure(
      call: Call<List<CountryModel>>,
      t: Throwable
    ) {
      // Transport failures, including a cancelled call, report code 2 with the throwable's
      // localized message.
      listener.onError(2, t.localizedMessage)
    }

    override fun onResponse(
      call: Call<List<CountryModel>>,
      response: Response<List<CountryModel>>
    ) {
      val body = response.body()
      // A null body, as with any non-2xx response, is reported with the HTTP status code.
      if (body != null) {
        // The listener receives an array rather than the List that Retrofit produced.
        listener.onSuccess(body.toTypedArray())
      } else {
        listener.onError(response.code(), response.message())
      }
    }
  }
}
