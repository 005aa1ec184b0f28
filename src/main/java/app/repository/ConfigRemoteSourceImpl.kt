/*
 * Reads app configuration from Firebase Remote Config and two downloaded JSON pages, and serves it
 * to callers through the PageApi members. fetchPages runs first. It fetches and activates remote
 * values, stores third-party keys, build versions and the config page URL in TempStorage, fills
 * configArray from the features object and then starts fetchConfigPage. carePlans, findPage,
 * parsePage and isAvailable only read the activated values or configArray. Before a successful
 * fetch they therefore fall back to bundled assets, defaults or empty results. refreshPages and
 * fetchConfigPage share activeCall, which cancelRequests cancels.
 */
package app.repository

import app.json.JsonHelper
import app.json.ResponseParser
import app.json.RetrofitCalls
import listeners.ActionListener
import app.remote.PageApi
import resource.Resource
import storage.TempStorage
import app.strings.ActionLabel
import app.strings.ConfigType
import app.strings.ResourceKey
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.IntroSlideModel
import com.zalverel.patient.jetpacks.entities.PageVersion
import com.zalverel.patient.jetpacks.entities.Text
import com.zalverel.patient.utilities.ApiUrls
import com.zalverel.patient.utilities.AssetJsonReader
import com.zalverel.patient.utilities.MyApplication
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfigRemoteSourceImpl(
  private val urls: ApiUrls,
  val parseJson: ResponseParser,
  val tempStorage: TempStorage,
  private val retrofitCalls: RetrofitCalls
) : PageApi {
  private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
  /**
   * Holds whichever Retrofit call refreshPages or fetchConfigPage enqueued last; a later enqueue
   * replaces the earlier one, so cancelRequests reaches only the newer call.
   */
  private var activeCall: Call<Any>? = null

  /**
   * Parsed features object, set only in fetchPages when features_enable is true; while it is null,
   * isAvailable returns the caller's default.
   */
  private var configArray: JSONObject? = null

  override val carePlans: ArrayList<CarePlanModel>
    get() {
      val list = ArrayList<CarePlanModel>()
      // An empty list is returned unless the is_b2c_visible flag is true and the plan list key
      // exists.
      if (!isAvailable("is_b2c_visible") ||
        !firebaseRemoteConfig.all.containsKey("b2c_care_plan_list")
      ) {
        return list
      }
      val json =
        firebaseRemoteConfig.getString("b2c_care_plan_list")

      // The value must be a JSON array of objects that each carry all six fields; getString or
      // getBoolean throws JSONException on a missing one, and that exception leaves the getter.
      val jsonArray = JSONArray(json)
      for (i in 0 until jsonArray.length()) {
        val obj = jsonArray.getJSONObject(i)
        val planId = obj.getString("planId")
        val displayName = obj.getString("displayName")
        val description = obj.getString("description")
        val image = obj.getString("image")
        val doctorId = obj.getString("doctorId")
        val isVisible = obj.getBoolean("isVisible")
        val carePlan = CarePlanModel(
          id = planId,
          title = displayName,
          doctorId = doctorId,
          description = description,
          image = image,
          isVisible = isVisible
        )
        list.add(carePlan)
      }
      return list
    }

  /**
   * Returns the raw remote string for key, or null when Remote Config holds no such key.
   */
  override fun findPage(key: String): String? {
    return if (firebaseRemoteConfig.all.containsKey(key)) {
      firebaseRemoteConfig.getString(key)
    } else {
      null
    }
  }

  override fun refreshPages(listener: ActionListener) {
    // With no intro slides URL stored, no request is made and the listener is never called.
    tempStorage.introSlidesUrl?.let { url ->
      activeCall = retrofitCalls.get(url)
      activeCall?.enqueue(object : Callback<Any> {
        override fun onResponse(
          call: Call<Any>,
          response: Response<Any>
        ) {
          if (parseJson.isSuccessful(response)) {
            val json = JsonHelper.instance.parseArray(response).toString()
            listener.onSuccess(IntroSlideModel.fromJsonArray(json))
          } else {
            // A non-successful response reports its HTTP status code with an empty message.
            listener.onError(response.code(), "")
          }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
          // A call cancelled through cancelRequests reports nothing; other transport failures
          // report code 2 with the throwable's message.
          if (!call.isCanceled) {
            listener.onError(2, t.message)
          }
        }
      })
    }
  }

  override fun parsePage(type: Any): Text {
    try {
      // Each type selects a JSON object, taken from Remote Config when its key exists and
      // otherwise from the bundled asset of the same name, and type.key then names an entry inside
      // it; an unknown type pairs an empty key with an empty object.
      val (key, obj: JSONObject) = when (type) {
        is ResourceKey -> Pair(
          type.key,
          JSONObject(
            if (firebaseRemoteConfig.all.containsKey("get_strings")) {
              firebaseRemoteConfig.getString("get_strings")
            } else {
              AssetJsonReader.read("get_strings.json")
            }
          )
        )
        is ActionLabel -> Pair(
          type.key,
          JSONObject(
            if (firebaseRemoteConfig.all.containsKey("toolbar_title")) {
              firebaseRemoteConfig.getString("toolbar_title")
            } else {
              AssetJsonReader.read("toolbar_title.json")
            }
          )
        )
        is ConfigType -> Pair(
          type.key,
          JSONObject(
            if (firebaseRemoteConfig.all.containsKey("share_message")) {
              firebaseRemoteConfig.getString("share_message")
            } else {
              AssetJsonReader.read("share_message.json")
            }
          )
        )
        else -> Pair("", JSONObject())
      }
      // For example, a ResourceKey whose key is home reads obj["home"] as a string, and that
      // string is itself JSON deserialized into Text.
      if (parseJson.hasNonNullKey(obj, key)) {
        val str = obj.getString(key)
        return JsonHelper.instance.fromJson(str, Text::class.java)
      }
    } catch (e: Exception) {
      // Any parse or lookup failure is only logged to Crashlytics, and the caller gets an empty
      // Text.
      FirebaseCrashlytics.getInstance().log(e.message ?: "")
    }
    return Text()
  }

  // Downloads the config page and caches it in temp storage.
  fun fetchConfigPage() {
    // fetchPages saves the URL just before calling this; with none stored, no request is made.
    tempStorage.configPageUrl?.let { url ->
      activeCall = retrofitCalls.get(url)
      activeCall?.enqueue(object : Callback<Any> {
        override fun onResponse(
          call: Call<Any>,
          response: Response<Any>
        ) {
          // Only a successful response is cached; errors and transport failures change nothing and
          // are not reported.
          if (parseJson.isSuccessful(response)) {
            val json = JsonHelper.instance.parse(response).toString()
            tempStorage.saveConfigPage(json)
          }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
        }
      })
    }
  }

  /**
   * Reads a boolean flag from configArray; if that object is unset or the key is absent or null,
   * default is returned instead, so callers must pass a non-null default.
   */
  override fun isAvailable(key: String, default: Boolean?): Boolean {
    val array = configArray
    return if (array != null && parseJson.hasNonNullKey(array, key)) {
      array.getBoolean(key)
    } else {
      default!!
    }
  }

  override fun cancelRequests() {
    activeCall?.cancel()
  }

  override fun savePage(
    pageVersion: PageVersion,
    listener: ActionListener
  ) {
  }

  @ExperimentalCoroutinesApi
  override suspend fun fetchPages(): Flow<Resource<Any>> {
    // Sends one Resource when fetchAndActivate completes and stays open through awaitClose until
    // the collector cancels.
    return callbackFlow {
      val configSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(0)
        .build()
      firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
      firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
      firebaseRemoteConfig.fetchAndActivate()
        .addOnCompleteListener { task ->
          if (task.isSuccessful) {
            val keys = firebaseRemoteConfig.all
            // Each group of keys is stored only when all keys in the group are present; a partial
            // set stores nothing.
            if (keys.containsKey("android_patient_razor_pay_key_live") &&
              keys.containsKey("android_patient_razor_pay_secret_live") &&
              keys.containsKey("android_patient_agoro_id_live")
            ) {
              tempStorage.saveThirdPartyKeys(
                firebaseRemoteConfig.getString("android_patient_razor_pay_key_live"),
                firebaseRemoteConfig.getString("android_patient_razor_pay_secret_live"),
                firebaseRemoteConfig.getString("android_patient_agoro_id_live")
              )
            }

            if (keys.containsKey("android_patient_latest_build_version") &&
              keys.containsKey("android_patient_minimum_required_build_version")
            ) {
              tempStorage.saveAppVersions(
                firebaseRemoteConfig.getString("android_patient_latest_build_version"),
                firebaseRemoteConfig.getString("android_patient_minimum_required_build_version")
              )
            }

            if (keys.containsKey("features_enable")) {
              val enabled = firebaseRemoteConfig.getBoolean("features_enable")
              if (enabled) {
                // Replaces configArray only when features_enable is true; each of the four flags
                // is then copied into MyApplication when present and non-null.
                configArray =
                  JSONObject(firebaseRemoteConfig.getString("features"))
                configArray?.let { array ->
                  if (parseJson.hasNonNullKey(array, "is_shimmer_visible")) {
                    MyApplication.splashShown =
                      array.getBoolean("is_shimmer_visible")
                  }
                  if (parseJson.hasNonNullKey(array, "is_tracker_graph_visible")) {
                    MyApplication.tutorialShown =
                      array.getBoolean("is_tracker_graph_visible")
                  }
                  if (parseJson.hasNonNullKey(array, "is_pip_content_visible")) {
                    MyApplication.pendingReset =
                      array.getBoolean("is_pip_content_visible")
                  }
                  if (parseJson.hasNonNullKey(array, "is_pip_video_visible")) {
                    MyApplication.appInForeground =
                      array.getBoolean("is_pip_video_visible")
                  }
                }
              }

              // This check depends only on features_enable being present, not on its value, so the
              // config page is saved and downloaded even when features are disabled.
              if (keys.containsKey("config_page_url")) {
                tempStorage.saveConfigPageUrl(
                  firebaseRemoteConfig.getString("config_page_url")
                )
                fetchConfigPage()
              }
            }
            // Success carries the FirebaseRemoteConfig instance itself, whose getters callers read
            // later.
            trySend(Resource.Success(firebaseRemoteConfig))
          } else {
            trySend(Resource.Failure(Exception("")))
          }
        }
      awaitClose { println("await and close") }
    }
  }
}
