package listeners

import app.strings.ActionType

/**
 * The callback that lists, sheets, pages and data calls hand their results to. A user overrides
 * the events it waits for; an event nobody waits for is dropped.
 */
open class ActionListener {

    /** A request answered; [any] is what it returned. */
    open fun onSuccess(any: Any?) {}

    /** A request failed with [code] (2: no connection) and the server's or a local message. */
    open fun onError(code: Int, message: String?) {}

    /** A submit began (true) or ended without a result (false). */
    open fun onStart(isStarted: Boolean) {}

    open fun onAction(any: Any) {}

    open fun onAction(any: Any, actionType: ActionType) {}

    open fun onAction(any: Any, actionType: ActionType, variable: Any) {}

    open fun onAction(any: Any, actionType: ActionType, variable: Any, view: Any) {}

    open fun onResult(any: Any) {}

    open fun onSelect(any: Any) {}

    open fun onSelected(any: Any) {}

    open fun onItemSelected(any: Any) {}

    open fun onItemClick(any: Any) {}

    open fun onItemAction(any: Any, actionType: ActionType, variable: Any) {}
}
