/*
 * A recomposition callback that calls DropDownMenuKt.ActionButton again with the onClick,
 * modifier, style and content captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeContentInvoker3 implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final ButtonStyle style;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ComposeContentInvoker3(Function0 function0, Modifier modifier, ButtonStyle buttonStyle, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.onClick = function0;
        this.modifier = modifier;
        this.style = buttonStyle;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured flags before updateChangedFlags runs. For example,
        // changed 6 becomes 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DropDownMenuKt.ActionButton(onClick, modifier, style, content, composer, i);
        return Unit.INSTANCE;
    }
}
