package app.strings

/**
 * Share and completion messages. Each `key` names an entry of the "share_message" texts (Remote
 * Config, else the bundled asset share_message.json), whose value holds the message in each
 * language.
 */
enum class ConfigType(val key: String) {
    REFER_FRIEND("refer_friend"),
    TIPS("tips"),
    DISHA_SHARE("disha_share"),
    ACTION_COMPLETE("action_complete"),
    ACTION_COMPLETE_PCOS("action_complete_pcos"),
    ACTION_COMPLETE_PCP("action_complete_pcp"),
    OTHER_TASK_COMPLETE("other_task_complete"),
    OTHER_TASK_COMPLETE_PCOS("other_task_complete_pcos"),
    OTHER_TASK_COMPLETE_PCP("other_task_complete_pcp"),
    SUMMARY_PCOS("summary_pcos"),
    SUMMARY_PCP("summary_pcp")
}
