/*
 * Forwards debug, info, warn and error messages to a ComponentBuilder delegate and drops them
 * while disabled, which is the starting state until setEnabled(true). getInstance lazily builds
 * one shared instance with the default delegate, while the public constructor makes independent
 * loggers.
 */
package logging;

import java.util.Locale;

public class DebugLogger {

	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance, so a
	 * thread that skips the lock never sees a half-constructed one.
	 */
	private static volatile DebugLogger instance;
	private final ComponentBuilder delegate;
	private boolean enabled = false;
	
	public static DebugLogger getInstance() {
		if(instance == null) {
			synchronized(DebugLogger.class) {
				if(instance == null) instance = new DebugLogger();
			}
		}
		return instance;
	}

	public void debug(String message) {
		if(enabled) delegate.debug(message);
	}

	public void debugFormatted(String format, Object ... objects) {
		// Formatting happens only when enabled, so disabled calls skip its cost; Locale.ENGLISH
		// keeps number formatting the same whatever the device locale is.
		if(enabled) delegate.debug(String.format(Locale.ENGLISH, format, objects));
	}

	public void info(String message) {
		if(enabled) delegate.info(message);
	}

	public void infoFormatted(String format, Object ... objects) {
		if(enabled) delegate.info(String.format(Locale.ENGLISH, format, objects));
	}

	public void warn(String message) {
		if(enabled) delegate.warn(message);
	}

	public void warnFormatted(String format, Object ... objects) {
		if(enabled) delegate.warn(String.format(Locale.ENGLISH, format, objects));
	}

	public void error(String message) {
		if(enabled) delegate.error(message);
	}

	public void errorFormatted(String format, Object ... objects) {
		if(enabled) delegate.error(String.format(Locale.ENGLISH, format, objects));
	}

	private DebugLogger() {
		this(null);
	}

	public DebugLogger(ComponentBuilder delegate) {
		// A null delegate falls back to ComponentBuilder.getDefault().
		this.delegate = delegate == null ? ComponentBuilder.getDefault() : delegate;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
