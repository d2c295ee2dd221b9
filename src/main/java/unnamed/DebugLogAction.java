package unnamed;

import kotlin.jvm.internal.Lambda;
import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * Defers a debug log: the message is formatted only when invoke runs, not when the action is
 * built.
 */
public final class DebugLogAction extends Lambda implements Function0 {
    public final String tag;
    public final String message;

    public DebugLogAction(String tag, String message) {
        super(0);
        this.tag = tag;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String tag = this.tag;
        String message = this.message;
        Log.d(tag, MessageFormatter.format(message));
        return UnitValue.instance;
    }
}
