package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds every DrawPanel argument, so the panel can be drawn again later with the same values and
 * only a new composer.
 */
public final class ScreenContentComposable implements Function2 {
    public final TextFieldValue state;
    public final Function1 onBack;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyleSet actions;
    public final KeyboardOptions content;
    public final ShapeSet layout;
    public final boolean loading;
    public final int index;
    public final int count;
    public final ViewStateFactory colors;
    public final Function1 onClose;
    public final NavigationHost navigation;
    public final ComposableLambdaImpl theme;

    public ScreenContentComposable(TextFieldValue textFieldValue, Function1 oneArgFunction, Modifier modifier2, boolean enabled, TextStyleSet textStyles, KeyboardOptions keyboardOptions, ShapeSet shapeSet, boolean loading, int index, int count, ViewStateFactory viewStateFactory, Function1 oneArgFunction2, NavigationHost navigationHost, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.state = textFieldValue;
        this.onBack = oneArgFunction;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.actions = textStyles;
        this.content = keyboardOptions;
        this.layout = shapeSet;
        this.loading = loading;
        this.index = index;
        this.count = count;
        this.colors = viewStateFactory;
        this.onClose = oneArgFunction2;
        this.navigation = navigationHost;
        this.theme = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed to DrawPanel come from a fixed constant through updateChangedFlags, not
        // from the caller or the constructor.
        int i = ComposeFlags.updateChangedFlags(102236161);
        PanelsKt.DrawPanel(this.state, this.onBack, this.modifier, this.enabled, this.actions, this.content, this.layout, this.loading, this.index, this.count, this.colors, this.onClose, this.navigation, this.theme, composer, i);
        return UnitValue.instance;
    }
}
