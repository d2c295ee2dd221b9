package unnamed;

import android.util.Log;

public final class RuntimeLog {
    public static void logDebug(Object obj, String str, String str2) {
        // Both helpers prefix the tag with "TRuntime.", and nothing is formatted or written unless
        // isLoggable allows the level, 3 being DEBUG.
        String concat = "TRuntime.".concat(str);
        if (Log.isLoggable(concat, 3)) {
            // str2 is used as the format string, with obj as its only argument.
            Log.d(concat, String.format(str2, obj));
        }
    }

    public static void logError(String str, String str2, Exception exc) {
        String concat = "TRuntime.".concat(str);
        // 6 is the ERROR level; the exception is passed on so its stack trace is logged too.
        if (Log.isLoggable(concat, 6)) {
            Log.e(concat, str2, exc);
        }
    }
}
