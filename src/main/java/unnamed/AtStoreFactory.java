package unnamed;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds the store on each invoke, named after the app package so each app gets its own
 * "at_store".
 */
public final class AtStoreFactory extends Lambda implements Function0 {
    public final StoreParams storeParams;

    public AtStoreFactory(StoreParams storeParams) {
        super(0);
        this.storeParams = storeParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            StoreParams storeParams = this.storeParams;
            Context context = storeParams.context;
            String storeName = StoreNames.build(context.getPackageName(), "at_store");
            Object settings = storeParams.settings;
            // Settings are checked before the cast below.
            ValueChecks.check(settings);
            return StoreCreator.create(context, storeName, (StoreSettings) settings);
        } catch (Throwable th) {
            // Any throwable, checked ones included, propagates unchanged instead of being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
