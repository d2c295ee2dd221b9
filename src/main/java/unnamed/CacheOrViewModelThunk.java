/*
 * Packs three unrelated zero-argument actions into one Function0, choosing the action by the kind
 * number given at construction and casting target to the type that action needs. Kind 0 sizes and
 * builds a memory cache from the device's memory class, kind 1 triggers navigation from an
 * ActiveCardFragment, and any other kind returns a view model factory that must already be set.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelKeyedFactory;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.tokenize.ui.j;

public final class CacheOrViewModelThunk implements Function0 {
    public final int kind;
    public final Object target;

    public CacheOrViewModelThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Context context = ((ImageLoaderFactory.Builder) obj).appContext;
                Bitmap.Config[] configs = ImageUtils2.ALLOWED_CONFIGS;
                // The cache takes 20 percent of app memory, or 15 percent when the ActivityManager
                // reports a low-RAM device. If the service lookup fails or returns null (getClass
                // then throws), the exception is swallowed and 0.2 stays.
                double percent = 0.2;
                try {
                    Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
                    systemService.getClass();
                    ActivityManager activityManager = (ActivityManager) systemService;
                    if (activityManager.isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception ignored) {
                }
                coil.memory.e store = new coil.memory.e();
                int maxSize = 0;
                if (percent > 0.0d) {
                    Bitmap.Config[] configs2 = ImageUtils2.ALLOWED_CONFIGS;
                    // 256 MB is the fallback when the memory class cannot be read.
                    int memoryClassMb = 256;
                    try {
                        Object systemService2 = ContextCompat.getSystemService(context, ActivityManager.class);
                        systemService2.getClass();
                        ActivityManager activityManager2 = (ActivityManager) systemService2;
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                        memoryClassMb = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager2.getLargeMemoryClass() : activityManager2.getMemoryClass();
                    } catch (Exception ignored) {
                    }
                    // Converts megabytes to bytes: with the fallback 256 and 0.2 this is 0.2 * 256
                    // * 1048576 = 53,687,091 after truncation; the double is cast to int, so a
                    // result past Integer.MAX_VALUE saturates.
                    maxSize = (int) (percent * memoryClassMb * 1024 * 1024);
                }
                // A positive maxSize picks the constructor that takes the limit, and zero falls
                // back to the one taking only the store; the same store instance is also handed to
                // the outer object.
                return new coil.memory.c(maxSize > 0 ? new coil.memory.d(maxSize, store) : new coil.memory.a(store), store);
            case 1:
                ActiveCardFragment activeCardFragment = (ActiveCardFragment) obj;
                ActiveCardFragment.Companion companion = ActiveCardFragment.companion2;
                activeCardFragment.resolveNavigator().navigate();
                return Unit.INSTANCE;
            default:
                ViewModelKeyedFactory viewModelKeyedFactory = ((j) obj).viewModelFactory;
                if (viewModelKeyedFactory != null) {
                    return viewModelKeyedFactory;
                }
                // A factory that was never set is reported as an uninitialized viewModelFactory
                // property instead of being returned as null.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
