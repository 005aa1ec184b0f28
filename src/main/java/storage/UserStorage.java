package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.JsonHelper;
import com.zalverel.patient.jetpacks.entities.CarePlanModel;
import com.zalverel.patient.jetpacks.entities.UserModel;

/**
 * The signed-in user and the session: the profile, the tokens that login hands out, the active care
 * plan and small per-user flags. clear() forgets all of it (logout).
 */
public class UserStorage {
    private final SharedPreferences prefs;

    public UserStorage(Context context) {
        prefs = context.getSharedPreferences("user_storage", Context.MODE_PRIVATE);
    }

    /** The stored profile, or an empty one before login. */
    public UserModel getUser() {
        String json = prefs.getString("user", null);
        UserModel user = json == null ? null : JsonHelper.getInstance().fromJson(json, UserModel.class);
        return user == null ? new UserModel() : user;
    }

    public void saveUser(UserModel user) {
        prefs.edit().putString("user", JsonHelper.getInstance().toJson(user, UserModel.class)).apply();
    }

    public void saveName(String name) {
        UserModel user = getUser();
        user.setName(name);
        saveUser(user);
    }

    public String getFullName() {
        String name = getUser().getName();
        return name == null ? "" : name;
    }

    /** The user's id on the backend (its userName), or "" before login. */
    public String getUserName() {
        String userName = getUser().getUserName();
        return userName == null ? "" : userName;
    }

    public String getPhone() {
        String number = getUser().getMobileNumber();
        return number == null ? "" : number;
    }

    /** Login's jwtToken, refreshToken and profile, stored together. */
    public void saveTokens(String jwtToken, String refreshToken, UserModel user) {
        prefs.edit().putString("jwt_token", jwtToken).putString("refresh_token", refreshToken).apply();
        saveUser(user);
    }

    public String getJwtToken() {
        return prefs.getString("jwt_token", "");
    }

    public void setJwtToken(String token) {
        prefs.edit().putString("jwt_token", token).apply();
    }

    public String getRefreshToken() {
        return prefs.getString("refresh_token", "");
    }

    public void setRefreshToken(String token) {
        prefs.edit().putString("refresh_token", token).apply();
    }

    /** The token that every backend request carries as "Bearer <access token>". */
    public String getAccessToken() {
        return prefs.getString("access_token", "");
    }

    public void saveAccessToken(String token) {
        prefs.edit().putString("access_token", token).apply();
    }

    public boolean isLoggedIn() {
        return !getAccessToken().isEmpty();
    }

    public CarePlanModel getCarePlan() {
        String json = prefs.getString("care_plan", null);
        return json == null ? null : JsonHelper.getInstance().fromJson(json, CarePlanModel.class);
    }

    public void saveCarePlan(CarePlanModel model) {
        prefs.edit().putString("care_plan", JsonHelper.getInstance().toJson(model, CarePlanModel.class)).apply();
    }

    public String getCarePlanId() {
        return prefs.getString("care_plan_id", null);
    }

    public void setCarePlanId(String id) {
        prefs.edit().putString("care_plan_id", id).apply();
    }

    public void setHasPcp(boolean hasPcp) {
        prefs.edit().putBoolean("has_pcp", hasPcp).apply();
    }

    /** The language code of the app's texts, "" until the first start stores one. */
    public String getLanguage() {
        return prefs.getString("language", "");
    }

    public void setLanguage(String language) {
        prefs.edit().putString("language", language).apply();
    }

    public boolean isDishaPatient() {
        return prefs.getBoolean("disha_patient", false);
    }

    public void setDishaPatient(boolean value) {
        prefs.edit().putBoolean("disha_patient", value).apply();
    }

    public boolean isDishaPatientSet() {
        return prefs.getBoolean("disha_patient_set", false);
    }

    public void setDishaPatientSet(boolean value) {
        prefs.edit().putBoolean("disha_patient_set", value).apply();
    }

    public boolean isMixpanelUserCreated() {
        return prefs.getBoolean("mixpanel_user_created", false);
    }

    public void setMixpanelUserCreated(boolean value) {
        prefs.edit().putBoolean("mixpanel_user_created", value).apply();
    }

    public boolean isMixpanelProfileCreated() {
        return prefs.getBoolean("mixpanel_profile_created", false);
    }

    public void setMixpanelProfileCreated(boolean value) {
        prefs.edit().putBoolean("mixpanel_profile_created", value).apply();
    }

    public int getFeedbackCount() {
        return prefs.getInt("feedback_count", 0);
    }

    public void setFeedbackCount(int count) {
        prefs.edit().putInt("feedback_count", count).apply();
    }

    /** Whether the current push token has reached the backend. */
    public void setPushTokenSynced(boolean synced) {
        prefs.edit().putBoolean("push_token_synced", synced).apply();
    }

    public void setLastSeenDate(String date) {
        prefs.edit().putString("last_seen_date", date).apply();
    }

    public void setAppRatingDate(String date) {
        prefs.edit().putString("app_rating_date", date).apply();
    }

    /** When the rating prompt was last answered; null before the first answer. */
    public String getAppInfoDate() {
        return prefs.getString("app_info_date", null);
    }

    public void setAppInfoDate(String date) {
        prefs.edit().putString("app_info_date", date).apply();
    }

    /** The major app version the rating prompt was last answered in; 0 before the first answer. */
    public int getAppMajorVersion() {
        return prefs.getInt("app_major_version", 0);
    }

    public void setAppMajorVersion(int version) {
        prefs.edit().putInt("app_major_version", version).apply();
    }

    public void saveLogoutTime(String time) {
        prefs.edit().putString("logout_time", time).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
