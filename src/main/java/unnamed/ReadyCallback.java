/*
 * Reacts to the ready signal by reading AppConfig's logger and resolving AppConfig from the
 * service locator.
 */
package unnamed;

public final class ReadyCallback implements ReadyNotifier.Listener {

    @Override
    public final void onReady() {
        PerformanceLogger logger = AppConfig.logger;
        AppConfig config = ServiceLocator.getInstance().get(AppConfig.class);
    }
}
