/*
 * Device signal collector in the Debugger category that folds the app's debuggable flag, the live
 * debugger state and a number read from a text file into one integer result.
 */
package unnamed;

import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;

public final class DebuggerCheck extends SignalCollector {
    public final Context context;

    /**
     * The file path and the line prefix are both decoded once, when the class loads.
     */
    public static final String inputFilePath = AbstractCodec.decryptWithKeyA(new byte[]{});

    public static final String linePrefix = AbstractCodec.decryptWithKeyA(new byte[]{});

    public DebuggerCheck(Context context) {
        super(zone.bi.mobile.fingerprint.api.c.Debugger);
        this.context = context;
    }

    // bit 1: debuggable build, bit 2: debugger connected, bit 4: positive value on the matching line
    @Override
    public final Serializable computeFlags() {
        // Application flags bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE.
        int safeFlags = (this.context.getApplicationInfo().flags & 2) != 0 ? 1 : 0;
        if (Debug.isDebuggerConnected()) {
            safeFlags |= 2;
        }
        boolean positiveValue = false;
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(inputFilePath)), 1024)) {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // The prefix match ignores case and needs at least one character after the prefix.
                // The value is read after skipping one separator character, trimmed and parsed by
                // Integer.decode, so hex such as 0x10 also counts. Only the first matching line is
                // examined.
                if (readLine.length() > linePrefix.length() && readLine.substring(0, linePrefix.length()).equalsIgnoreCase(linePrefix)) {
                    if (Integer.decode(readLine.substring(linePrefix.length() + 1).trim()).intValue() > 0) {
                        positiveValue = true;
                    }
                    break;
                }
            }
        } catch (IOException | NumberFormatException e) {
            // an unreadable file or malformed value leaves the bit unset
        }
        // For example, a debuggable build with a debugger attached and a positive value gives 1 |
        // 2 | 4 = 7.
        if (positiveValue) {
            return safeFlags | 4;
        }
        return safeFlags;
    }
}
