/*
 * Continuation frame for the settings checker's feature query. On resume it stores the result,
 * sets the sign bit of label and re-enters isFeatureEnabled with itself.
 */
package unnamed;

public final class SettingsCheckFrame extends SuspendFrame {
    public Object result;
    public int label;
    public final AppSettingsChecker checker;

    public SettingsCheckFrame(AppSettingsChecker appSettingsChecker, SuspendFrame continuationImpl) {
        super(continuationImpl);
        this.checker = appSettingsChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.checker.isFeatureEnabled(null, this);
    }
}
