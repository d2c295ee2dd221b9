/*
 * On API 33 and later, moves the app locales into the platform locale manager once, and uses the
 * enabled state of a marker component to record that this is done. It first reads the platform's
 * current app locales through the first live activity delegate. Only when that list is empty does
 * it copy the locales from LocaleStorage into the locale manager. It then enables the component
 * and, on every API level, marks the framework sync as checked.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;

public final class AppLocalesMetadataUpdater implements Runnable {

    public final Context context;

    public AppLocalesMetadataUpdater(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            ComponentName componentName = new ComponentName(this.context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED; any other state, including the default,
            // means the sync has not yet been done.
            if (this.context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                LocaleListWrapper localeList;
                resolved: {
                    if (sdkInt >= 33) {
                        SmallArraySet<WeakReference<AppCompatDelegate>> arraySet = AppCompatDelegate.sActivityDelegates;
                        IndexedIterator i = arraySet.new ElementIterator();
                        // Walks the registered delegates, skipping collected weak references and
                        // delegates without a context. The first delegate with a context supplies
                        // the locale service. If that service is null, the loop stops with an
                        // empty list and does not try later delegates.
                        while (true) {
                            Object obj;
                            if (i.hasNext()) {
                                AppCompatDelegate appCompatDelegate = (AppCompatDelegate) ((WeakReference) i.next()).get();
                                if (appCompatDelegate == null) {
                                    continue;
                                }
                                Context context = appCompatDelegate.getContextForDelegate();
                                if (context == null) {
                                    continue;
                                }
                                obj = context.getSystemService("locale");
                            } else {
                                obj = null;
                            }
                            if (obj != null) {
                                LocaleList applicationLocales = AppCompatDelegate.Api33Impl.localeManagerGetApplicationLocales(obj);
                                localeList = new LocaleListWrapper(new PlatformLocales(applicationLocales));
                                break resolved;
                            }
                            break;
                        }
                        localeList = LocaleListWrapper.EMPTY;
                    } else {
                        localeList = AppCompatDelegate.sRequestedAppLocales;
                        if (localeList == null) {
                            localeList = LocaleListWrapper.EMPTY;
                        }
                    }
                }
                // Stored locales are pushed only when the platform reports none, so locales
                // already set through the platform are not overwritten.
                if (localeList.impl.locales.isEmpty()) {
                    String valueOf = LocaleStorage.readLocales(this.context);
                    Object systemService = this.context.getSystemService("locale");
                    if (systemService != null) {
                        AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(systemService, AppCompatDelegate.Api24Impl.localeListForLanguageTags(valueOf));
                    }
                }
                // Enabled with flag 1, DONT_KILL_APP, even when nothing was copied, so later runs
                // skip the whole block.
                this.context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
            }
        }
        // Set on every API level, including below 33 where no sync is attempted.
        AppCompatDelegate.sIsFrameworkSyncChecked = true;
    }
}
