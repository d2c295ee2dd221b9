/*
 * Hands out a predefined AEAD parameter object through a throwing-supplier interface. It also
 * offers a helper that copies a timer's reading into one metric builder and then records a second
 * builder.
 */
package unnamed;

import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.firebase.perf.util.Timer;

public final class AeadParamsSupplier implements TinkBugException.ThrowingSupplier {
    @Override
    public Object get() {
        return PredefinedAeadParameters.a();
    }

    public static void applyTimer(Timer timer, MetricBuilder metricBuilder, MetricBuilder metricBuilder2) {
        metricBuilder.setDuration(timer.a());
        MetricsUtils.record(metricBuilder2);
    }
}
