package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Re-runs the renderer with the captured arguments, taking the composer and an integer.
 */
public final class ComposeContentInvoker implements Function2 {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final ColorPalette state;
    public final Function0 onClick;
    public final ContentFetcher content;
    public final int changedFlags;

    public ComposeContentInvoker(boolean isEnabled, boolean isVisible, ColorPalette state, Function0 onClick, ContentFetcher content, int changedFlags) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.state = state;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before spreading, so changedFlags 0 is passed in as 1.
        int updatedFlags = Render.spreadBits(changedFlags | 1);
        ComposeContentRenderer.render(isEnabled, isVisible, state, onClick, content, composer, updatedFlags);
        return UnitValue.instance;
    }
}
