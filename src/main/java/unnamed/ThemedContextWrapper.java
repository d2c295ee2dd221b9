/*
 * ContextWrapper subclass with a static check that returns early for a context that is already
 * this wrapper, or whose resources are a SimpleBaseFragment. In any other case it reads the
 * context's resources and the default mode.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ThemedContextWrapper extends ContextWrapper {
    public static final Object placeholder = null;

    protected ThemedContextWrapper() {
        // The base context is null, so any call delegated to it fails until a base is attached.
        super(null);
    }

    public static void ensureThemed(Context context) {
        boolean isWrapper = context instanceof ThemedContextWrapper;
        if (isWrapper || (context.getResources() instanceof SimpleBaseFragment)) {
            return;
        }
        context.getResources();
        int mode = ModeConstants.DEFAULT_MODE;
    }
}
