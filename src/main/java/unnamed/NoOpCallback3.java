/*
 * Request callback that ignores every request and evaluates to true for any context.
 */
package unnamed;

public final class NoOpCallback3
        implements RequestCallback {

    @Override
    public final void onRequest(HookRequest request) {}

    @Override
    public final Object evaluate(HookContext context) {
        return Boolean.TRUE;
    }
}
