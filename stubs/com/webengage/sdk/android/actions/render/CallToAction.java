package com.webengage.sdk.android.actions.render;

/** Stand-in for a WebEngage message's call to action (see com.webengage.sdk.android.WebEngage). */
public class CallToAction {
    private final String id;
    private final String text;
    private final String action;
    private final boolean primeAction;

    public CallToAction(String id, String text, String action, boolean primeAction) {
        this.id = id;
        this.text = text;
        this.action = action;
        this.primeAction = primeAction;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    /** The link it leads to; null when it leads into the app. */
    public String getAction() {
        return action;
    }

    /** Whether it is the message's own tap rather than one of its buttons. */
    public boolean isPrimeAction() {
        return primeAction;
    }
}
