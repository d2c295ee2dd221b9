/*
 * Maps time-based data to an absolute wall-clock expiry time in milliseconds, and returns null
 * when the data is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import ru.ralnotra.android.common.model.Code;
import ru.ralnotra.android.common.model.TimeBasedData;

public final class ExpiryCalculator implements Function1 {
    @Override
    public final Object invoke(Object boundData) {
        TimeBasedData boundData2 = (TimeBasedData) boundData;
        if (boundData2 != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - boundData2.getElapsedRealtime();
            long currentTimeMillis = System.currentTimeMillis();
            long lifetime = ((Code) boundData2.getData()).getTime();
            // Example: lifetime 60 s, data captured 15 000 ms ago, now 1 000 000 ms gives 60 000 +
            // 1 000 000 − 15 000 = 1 045 000, which is the capture instant plus the lifetime.
            return TimeUnit.SECONDS.toMillis(lifetime) + currentTimeMillis - elapsedRealtime;
        }
        return null;
    }
}
