/*
 * Wraps a crash-reporting core and looks up the instance registered with the default app.
 */
package unnamed;

public final class CrashlyticsHandle {
    public final CrashReportingCore core;

    public CrashlyticsHandle(CrashReportingCore core) {
        this.core = core;
    }

    public static CrashlyticsHandle getInstance() {
        CrashlyticsHandle crashlyticsHandle = AppInstance.getDefault().getComponent(CrashlyticsHandle.class);
        if (crashlyticsHandle != null) {
            return crashlyticsHandle;
        }
        // When the component is absent an error is logged and null is returned, so callers must
        // check for null.
        Logger2.error("FirebaseCrashlytics component is not present.");
        return null;
    }
}
