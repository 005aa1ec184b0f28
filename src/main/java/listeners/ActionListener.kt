package listeners

import app.strings.ActionType

/**
 * The callback that lists, sheets, pages and requests hand their results to. A user overrides the
 * events it waits for; an event nobody waits for is dropped.
 */
open class ActionListener {

    /** A request answered; [any] is what it returned. */
    open fun onSuccess(any: Any?) {}

    /** A request failed with [code] (2: no connection) and the server's or a local message. */
    open fun onError(code: Int, message: String?) {}

    /** A submit has begun; its onSuccess or onError follows. */
    open fun onStart(isStarted: Boolean) {}

    /** A second result of a request that also answers onSuccess (the plans still to be set up). */
    open fun onLoaded(any: Any?) {}

    /** An item was picked or a value chosen. */
    open fun onAction(any: Any) {}

    /** [any] asks for [actionType]. */
    open fun onAction(any: Any, actionType: ActionType) {}

    /** [any] asks for [actionType]; [variable] is its position or value. */
    open fun onAction(any: Any, actionType: ActionType, variable: Any) {}

    /** As the three-argument form, with [view] telling which group or view it came from. */
    open fun onAction(any: Any, actionType: ActionType, variable: Any, view: Any) {}
}
