/*
 * Compose lambda that renders AlertDialogKt.ActionButton with the title, subtitle, enabled flag
 * and click handler captured at construction. The flags passed on come from updateChangedFlags
 * applied to a constant, so the changed value given to invoke does not affect them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ComposableCallback implements Function2 {
    public final Function0 onClick;
    public final String subtitle;
    public final String title;
    public final boolean enabled;

    public ComposableCallback(String title, String subtitle, boolean enabled, Function0 onClick, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        AlertDialogKt.ActionButton(title, subtitle, enabled, onClick, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
