package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class WrappedComposable implements Function2 {
    public final Modifier modifier;
    public final OnlinePreviewProductUi state;

    /**
     * callId is accepted but never stored.
     */
    public WrappedComposable(Modifier modifier, OnlinePreviewProductUi state, int callId) {
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer p0 = (Composer) obj;
        ((Integer) changed).getClass();
        // The changed argument is only cast to Integer. ProductThumbnail always receives
        // updateChangedFlags(1).
        int changedFlags = ComposeFlags.updateChangedFlags(1);
        OrderHistoryItemKt.ProductThumbnail(modifier, state, p0, changedFlags);
        return UnitValue.instance;
    }
}
