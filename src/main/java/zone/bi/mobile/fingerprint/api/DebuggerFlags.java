package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Debugger detection flags
 */
@Public
public final class DebuggerFlags {

	/**
	 * This class only holds constants. Each flag is a separate bit, so several can be combined
	 * with bitwise OR. NOT_FOUND (0) means no bit is set.
	 */
	private DebuggerFlags() {
		// NOP
	}

	/**
	 * A debugger is not detected
	 */
	public static final int NOT_FOUND               = 0;

	/**
	 * Application is using debug mode
	 */
	public static final int DEBUGGABLE              = 1 << 0;

	/**
	 * Java debugger connection is detected
	 */
	public static final int FOUND_JAVA_DEBUGGER     = 1 << 1;

	/**
	 * Native debugger is detected
	 */
	public static final int FOUND_NATIVE_DEBUGGER   = 1 << 2;
}
