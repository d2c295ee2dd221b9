/*
 * Process-wide logger singleton. getInstance creates it lazily with double-checked locking on a
 * volatile field. Each instance holds the shared LogWrapper, which is itself created under a lock
 * on its own class. Every log method does nothing until debugEnabled is true, and formatted
 * messages use the English locale so output doesn't depend on the device locale.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class PerformanceLogger {
	public static volatile PerformanceLogger INSTANCE;

	public final LogWrapper logger;
	public boolean debugEnabled = false;

	public PerformanceLogger() {
		LogWrapper logWrapper;
		synchronized (LogWrapper.class) {
			if (LogWrapper.instance == null) {
				LogWrapper.instance = new LogWrapper();
			}
			logWrapper = LogWrapper.instance;
		}
		this.logger = logWrapper;
	}

	public static PerformanceLogger getInstance() {
		// The unlocked check skips the lock once the instance exists. The second check, under the
		// lock, stops two threads from each creating one.
		if (INSTANCE == null) {
			synchronized (PerformanceLogger.class) {
				if (INSTANCE == null) {
					INSTANCE = new PerformanceLogger();
				}
			}
		}
		return INSTANCE;
	}

	public final void logDebug(String message) {
		if (debugEnabled) Log.d("FirebasePerformance", message);
	}

	public final void logDebugFormatted(String format, Object... args) {
		if (debugEnabled) Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
	}

	public final void logWarning(String message) {
		if (debugEnabled) Log.w("FirebasePerformance", message);
	}

	public final void logWarningFormatted(String format, Object... args) {
		if (debugEnabled) Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
	}

	public final void logInfoFormatted(String format, Object... args) {
		if (debugEnabled) Log.i("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
	}

	public final void logErrorFormatted(String format, Object... args) {
		if (debugEnabled) Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
	}

}
