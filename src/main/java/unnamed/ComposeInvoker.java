/*
 * A Function2 that calls snackbarHost again with a Composer and the captured host state, modifier,
 * snackbar content and defaults.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeInvoker implements Function2 {
    public final SnackbarHostModel hostState;
    public final Modifier modifier;
    public final Function3 snackbar;
    public final int changed;
    public final int defaults;

    public ComposeInvoker(SnackbarHostModel hostState, Modifier modifier, Function3 snackbar, int changedFlags, int defaults) {
        this.hostState = hostState;
        this.modifier = modifier;
        this.snackbar = snackbar;
        this.changed = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the captured changed flags before updateChangedFlags converts
        // them for this call. defaults is passed through unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SnackbarHostContent.snackbarHost(this.hostState, this.modifier, this.snackbar, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
