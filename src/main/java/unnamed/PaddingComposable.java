/*
 * Draws a divider through DividerComposable.drawDivider, using the padding fixed at construction,
 * each time it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class PaddingComposable implements Func2 {
    public final float padding;

    public PaddingComposable(int intValue, float padding) {
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int spreadBits;
        float localPadding;
        Composer composer;
        // The first argument must be the Composer; the second must be a non-null Integer, which is
        // only checked for null.
        composer = (Composer) object;

        ((Integer) object2).getClass();
        localPadding = this.padding;
        // The value from ComposeUtils.spreadBits(1) is passed as drawDivider's last argument on
        // every call.
        spreadBits = ComposeUtils.spreadBits(1);

        DividerComposable.drawDivider(localPadding, composer, spreadBits);

        return Unit.INSTANCE;
    }
}
