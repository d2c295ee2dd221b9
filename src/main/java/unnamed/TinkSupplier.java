/*
 * Small adapter that serves as both a Tink throwing supplier and a component registrar. kind picks
 * which Tink parameters get returns, and create returns a scheduled executor from Firebase's
 * executor registrar.
 */
package unnamed;

import com.google.crypto.tink.hybrid.PredefinedHybridParameters;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class TinkSupplier implements TinkBugException.ThrowingSupplier, ComponentRegistrar2 {
    public final int kind;

    public TinkSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 0 returns the AES-CMAC value. Every other kind, negative ones included, returns the
        // hybrid parameters value.
        switch (kind) {
            case 0:
                return AesCmacKeyManager.c();

            default:
                return PredefinedHybridParameters.c();
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        // The container is not used; the executor always comes from the registrar's shared holder.
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }

    /**
     * Adds val to the float's hash, then multiplies by m. For example, f 0.0f (hash 0), val 5 and
     * m 31 give 155.
     */
    public static int combineHash(int val, int m, float f) {
        return (Float.hashCode(f) + val) * m;
    }
}
