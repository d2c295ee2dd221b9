/*
 * A two-argument composable lambda that draws the text context menu for a fixed state and theme.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ComposableContent6 implements Func2 {
    public final ComponentState state;
    public final ThemeHolder theme;

    /**
     * The int argument is not stored, so it has no effect on rendering.
     */
    public ComposableContent6(ComponentState componentState, ThemeHolder themeHolder, int i) {
        this.state = componentState;
        this.theme = themeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        TextContextMenuUi.TextContextMenuContent(this.state, this.theme, composer, ComposeUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
