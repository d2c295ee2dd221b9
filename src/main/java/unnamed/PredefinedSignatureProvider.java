/*
 * Supplies a Tink signature parameters value through Tink's throwing-supplier interface, returning
 * whatever PredefinedSignatureParameters.k produces on each call.
 */
package unnamed;

import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;

public final class PredefinedSignatureProvider implements TinkBugException.ThrowingSupplier {
    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        return PredefinedSignatureParameters.k();
    }
}
