/*
 * Fixed feature handler: it ignores every config update and always reports the feature as enabled,
 * returning TRUE without suspending.
 */
package unnamed;

public final class NoOpHelperSbpFeatureHandler implements HelperSbpFeatureHandler {
    @Override
    public final void handleUpdate(ConfigUpdate update) {
    }

    @Override
    public final Object isEnabled(SuspendFrame continuation) {
        return Boolean.TRUE;
    }

    @Override
    public final String toString() {
        return "HelperSbpFeatureHandlerImpl(isHelperSbpEnabledByConfig=true)";
    }
}
