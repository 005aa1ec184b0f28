/*
 * Passes the given message string unchanged to the BaseWrapper constructor, adding nothing else.
 */
package core;

import core.BaseWrapper;

public class StringWrapper extends BaseWrapper {
    public StringWrapper(String message) { super(message); }
}
