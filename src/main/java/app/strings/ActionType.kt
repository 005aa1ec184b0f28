package app.strings

/**
 * What a list row, sheet or page asks its listener to do; passed as the second argument of
 * ActionListener.onAction and its siblings.
 */
enum class ActionType {
    ACTION_EXPLORE,
    ACTION_IS_EMPTY,
    ACTION_UPDATE,
    ACTION_DELETE,
    ACTION_SELECTED,
    ACTION_EDIT,
    ACTION_ADD,
    ACTION_NEXT,
    ACTION_SHARE,
    ACTION_CAMERA,
    ACTION_GALLERY,
    ACTION_MANAGER,
    ACTION_EXPLORE_IMAGE,
    ACTION_SEE_LESS,
    ACTION_RECORD,
    ACTION_NEXT_ACTION,
    ACTION_INVOICE,
    ACTION_HELP,
    ACTION_FEEDBACK,
    ACTION_EXPLORE_SUMMARY,
    ACTION_EXPLORE_STORY,
    ACTION_DEACTIVATE,
    ACTION_TIMELINE
}
