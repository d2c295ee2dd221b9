package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Recomposition lambda that calls StateContent again with the captured state and modifier.
 */
public final /* synthetic */ class ContentWrapper implements Function2 {
    public final /* synthetic */ ButtonState state;
    public final /* synthetic */ Modifier modifier;

    public final /* synthetic */ int changedFlags;

    public /* synthetic */ ContentWrapper(ButtonState buttonState, Modifier modifier, int flag) {
        this.state = buttonState;
        this.modifier = modifier;
        this.changedFlags = flag;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;

        ((Integer)changedArg).getClass();
        // Bit 0 is forced on before the update, e.g. flags 4 become 5.
        int value = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        StateIconsKt.StateContent(this.state, modifier, composer, value);
        return UnitValue.instance;
    }
}
