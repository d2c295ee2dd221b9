/*
 * Composable lambda that calls OrderHistoryItemKt.Badge with the stored text, null-checking the
 * incoming changed value without using it.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TextComposable3 implements Function2 {
    public final String badge;

    public TextComposable3(String str, int i) {
        this.badge = str;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The changed flags come from the fixed value 7, not from the second argument.
        int changed = ComposeFlags.updateChangedFlags(7);
        OrderHistoryItemKt.Badge(this.badge, composer, changed);
        return Unit.INSTANCE;
    }
}
