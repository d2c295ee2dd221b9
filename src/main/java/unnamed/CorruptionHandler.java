/*
 * Singleton Function1 that takes a WrappedIoException, logs it through AppLog, and returns
 * whatever StateFlowFactory.createReplayFlow() creates as its result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashSet;

public final class CorruptionHandler extends Lambda implements Function1 {
    /**
     * The arity of 1 passed to Lambda matches the single Function1 parameter.
     */
    public static final CorruptionHandler instance = new CorruptionHandler(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WrappedIoException error = (WrappedIoException) obj;
        LinkedHashSet loggers = AppLog.loggers;
        AppLog.e("DataStore corruptionHandler catch error " + error, null, 3, null, 10);
        return StateFlowFactory.createReplayFlow();
    }

    public CorruptionHandler(int i) {
        super(i);
    }
}
