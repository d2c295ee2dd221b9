/*
 * Runnable whose action depends on kind. Kind 0 copies an auth state's enabled flag onto its
 * primary and secondary event controls. Any other kind reads the target's intent and, when that
 * intent carries no data URI, sends h.a to the view model stored in the target's j field.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target's expected type depends on kind; a mismatch fails with a ClassCastException in
     * run.
     */
    public RunnableTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AuthState state = (AuthState) target;
                boolean enabled = state.enabled;
                // Both controls receive the same value, read once from the state.
                state.events.primary.setEnabled(enabled);
                state.events.secondary.setEnabled(enabled);
                break;

            default:
                ru.evtatia.sdk.auth.socialAccounts.sberId.c activity = (ru.evtatia.sdk.auth.socialAccounts.sberId.c) target;
                Intent intent = activity.getIntent();
                // A missing intent is treated the same as an intent without data.
                Uri data = intent != null ? intent.getData() : null;
                if (data == null) {
                    ((MviViewModel) ((LazyInstance) activity.j).getValue())
                            .sendAction(ru.evtatia.sdk.auth.socialAccounts.sberId.h.a);
                }
        }
    }
}
