package unnamed;

import kotlin.jvm.internal.Lambda;
import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class LogAction extends Lambda implements Function0 {
    public final String tag;
    public final String message;

    public LogAction(String tag, String message) {
        super(0);
        this.tag = tag;
        this.message = message;
    }

    /**
     * Logs at info level after formatting through MessageFormatter, then returns Unit.
     */
    @Override
    public final Object invoke() {
        Log.i(this.tag, MessageFormatter.format(this.message));
        return UnitValue.instance;
    }
}
