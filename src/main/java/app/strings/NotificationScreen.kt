package app.strings

/**
 * The screen a push message or an inbox entry opens. Each constant is spelled as the screen name
 * that the message carries, because callers look it up by that name (find).
 */
enum class NotificationScreen {
    Order_Medicine,
    Book_Appointment,
    Set_Reminder,
    Weight_Tracker,
    Blood_Pressure,
    Diet_Tracker,
    Vaginal_Discharge,
    Add_Record,
    Doctor_Details,
    Disha_Details,
    Disha_Content_View,
    Explore_Disha_Task,
    Explore_Disha_Action,
    Package_Notification,
    Nutrition_Notification,
    EMR_Notification,
    Start_OnBoarding;

    companion object {
        /** The constant spelled [name]; null for a missing name or one that no constant has. */
        @JvmStatic
        fun find(name: String?): NotificationScreen? = entries.firstOrNull { it.name == name }
    }
}
