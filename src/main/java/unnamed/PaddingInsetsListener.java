/*
 * Implements two independent interfaces. As an insets listener, it sets a view's bottom padding to
 * the bottom value of inset type 2 and keeps the other three paddings. As a Tink primitive
 * constructor, it builds a full signer from a legacy proto key.
 */
package unnamed;

import android.view.View;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.signature.internal.LegacyFullSign;

import java.security.GeneralSecurityException;

public final class PaddingInsetsListener implements InsetsListener, PrimitiveConstructor.PrimitiveConstructionFunction {
    @Override
    public InsetsHolder applyWindowInsets(View v, InsetsHolder insets) {
        v.getClass();
        InsetsValue ins = insets.impl.getInsets(2);
        ins.getClass();
        // Left, top and right are read back from the view, so only the bottom padding changes on
        // each insets pass.
        v.setPadding(
                v.getPaddingLeft(),
                v.getPaddingTop(),
                v.getPaddingRight(),
                ins.bottom
        );
        // Returns the same insets object, so nothing is consumed for other listeners.
        return insets;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The key must be a LegacyProtoKey or the cast throws; a GeneralSecurityException from
        // create propagates to the caller.
        return LegacyFullSign.create((LegacyProtoKey) key);
    }
}
