package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Device-wide settings that outlive a session: the language chosen, the country picked at login,
 * the push token, and what Remote Config handed out (keys, app versions, intro slides, the config
 * page).
 */
public class TempStorage {
    private final SharedPreferences prefs;

    public TempStorage(Context context) {
        prefs = context.getSharedPreferences("temp_storage", Context.MODE_PRIVATE);
    }

    /** Nothing stores another: the intro slides file of the app's static host. */
    public String getIntroSlidesUrl() {
        return prefs.getString("intro_slides_url", "https://static-assets.clinic-portal.example/files/intro_slides.json");
    }

    public String getIntroSlidesJson() {
        return prefs.getString("intro_slides_json", "");
    }

    public void setIntroSlidesJson(String json) {
        prefs.edit().putString("intro_slides_json", json).apply();
    }

    public String getConfigPageUrl() {
        return prefs.getString("config_page_url", "https://static-assets.clinic-portal.example/files/config_page.json");
    }

    public void saveConfigPageUrl(String url) {
        prefs.edit().putString("config_page_url", url).apply();
    }

    public void saveConfigPage(String json) {
        prefs.edit().putString("config_page", json).apply();
    }

    public void saveThirdPartyKeys(String razorpayKey, String razorpaySecret, String agoraAppId) {
        prefs.edit().putString("razorpay_key", razorpayKey).putString("razorpay_secret", razorpaySecret)
                .putString("agora_app_id", agoraAppId).apply();
    }

    public String getRazorpayKey() {
        return prefs.getString("razorpay_key", "");
    }

    public String getRazorpaySecret() {
        return prefs.getString("razorpay_secret", "");
    }

    /** The Agora app id for video consultations. */
    public String getAppId() {
        return prefs.getString("agora_app_id", "");
    }

    public void saveAppVersions(String latestVersion, String minimumVersion) {
        prefs.edit().putString("latest_version", latestVersion).putString("minimum_version", minimumVersion).apply();
    }

    /** The latest build version Remote Config announced ("" when none). */
    public String getUpdateCheck() {
        return prefs.getString("latest_version", "");
    }

    /** The minimum build version that may still run ("" when none). */
    public String getForceUpdate() {
        return prefs.getString("minimum_version", "");
    }

    public String getPushToken() {
        return prefs.getString("push_token", "");
    }

    public void setPushToken(String token) {
        prefs.edit().putString("push_token", token).apply();
    }

    /** 1 for English, 2 for Hindi (LanguageActivity's ids). */
    public int getAppState() {
        return prefs.getInt("app_state", 1);
    }

    public void saveLanguage(String title, int id) {
        prefs.edit().putString("language_title", title).putInt("app_state", id).apply();
    }

    public int getCountryCode() {
        return prefs.getInt("country_code", 91);
    }

    public void setCountryCode(int code) {
        prefs.edit().putInt("country_code", code).apply();
    }

    public String getFlagUrl() {
        return prefs.getString("flag_url", "");
    }

    public void setFlagUrl(String url) {
        prefs.edit().putString("flag_url", url).apply();
    }

    public boolean isFirstLaunch() {
        return prefs.getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean value) {
        prefs.edit().putBoolean("first_launch", value).apply();
    }

    /** The WhatsApp opt-in that the login screen's checkbox stores. */
    public void setWhatsappOptIn(boolean value) {
        prefs.edit().putBoolean("whatsapp_opt_in", value).apply();
    }

    public boolean isTermsAccepted() {
        return prefs.getBoolean("terms_accepted", false);
    }

    public void setTermsAccepted(boolean value) {
        prefs.edit().putBoolean("terms_accepted", value).apply();
    }

    /** The key of the health tracker last opened from the tracker grid (bmi, bp, diet ...). */
    public void setSelectedKey(String key) {
        prefs.edit().putString("selected_tracker_key", key).apply();
    }
}
