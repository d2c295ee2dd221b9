package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.Bundle;

/**
 * What payload holds depends on the entry point: onResult needs a callback, and get needs a
 * message string.
 */
public final class BundleResultHandler implements ValueSupplier, ResultBundleListener {
    public final Object payload;

    public BundleResultHandler(Object obj) {
        this.payload = obj;
    }

    @Override
    public void onResult(Bundle bundle, String str) {
        ((Function1) this.payload).invoke(bundle);
    }

    @Override
    public Object get() {
        // get never returns a value and always throws with the payload as its message.
        String str = (String) this.payload;
        throw new WrappedException(str);
    }
}
