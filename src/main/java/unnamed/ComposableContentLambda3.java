/*
 * Recompose callback for the online orders screen. Each field captures one argument of
 * OnlineOrdersScreenKt.OnlineOrdersContent. When Compose runs invoke with a Composer, that
 * function is called again with the same captured values. The second invoke argument is only
 * checked, never used. The changed mask has bit 0 forced on and is normalised by the runtime. The
 * defaults mask is passed through as captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposableContentLambda3 implements Function2 {
    public final Modifier modifier;
    public final OnlineOrdersState contentState;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final Function3 slotContent;
    public final Function1 itemContent;
    public final Function0 onDismiss;
    /**
     * Bitmask from the original call, passed again on every re-run once bit 0 is added and it has
     * been normalised.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged; unlike changedFlags, it is not run through updateChangedFlags.
     */
    public final int defaultFlags;

    public ComposableContentLambda3(
            Modifier modifier,
            OnlineOrdersState contentState,
            Function0 onPrimaryClick,
            Function0 onSecondaryClick,
            Function0 onTertiaryClick,
            Function3 slotContent,
            Function1 itemContent,
            Function0 onDismiss,
            int changedFlags,
            int defaultFlags
    ) {
        this.modifier = modifier;
        this.contentState = contentState;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.slotContent = slotContent;
        this.itemContent = itemContent;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second argument is cast and dereferenced only, so a null or non-Integer value fails
        // fast; its value is never read.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();

        // Bit 0 is set before normalising; for example changedFlags 6 becomes 7 before
        // updateChangedFlags is applied.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        OnlineOrdersScreenKt.OnlineOrdersContent(
                modifier,
                contentState,
                onPrimaryClick,
                onSecondaryClick,
                onTertiaryClick,
                slotContent,
                itemContent,
                onDismiss,
                composer,
                updatedFlags,
                defaultFlags
        );

        // Returns Unit to satisfy the Kotlin function contract; all work happens as a side effect
        // on the composer.
        return Unit.INSTANCE;
    }
}
