/*
 * Function0 whose kind sets the result. Kind 0 returns the captured Rect itself. Any other kind
 * opens a HelpFragment through the OverlayNavigator2's router and returns Unit. The source must
 * match the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {

    public final int kind;
    public final Object source;

    public ProviderFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return (Rect) source;
            }
            default: {
                OverlayNavigator2 router = (OverlayNavigator2) source;
                FragmentNavigator.openFragmentWithDefaults(router.router, new HelpFragment(), false, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
