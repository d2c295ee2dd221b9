/*
 * Supplies the gauge manager returned by GaugeManager.d() each time get is called.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeManagerSupplier implements Provider5 {
    @Override
    public final Object get() {
        return GaugeManager.d();
    }
}
