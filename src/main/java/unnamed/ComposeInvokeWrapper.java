/*
 * Restarts the ReplyQuote composable with the arguments captured at construction. Each invoke
 * passes the same captured title, text, style, modifier, enabled flag, click callback, content and
 * defaults together with the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeInvokeWrapper implements Function2 {
    public final String title;
    public final String text;
    public final ReplyStyle style;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public ComposeInvokeWrapper(String title, String text, ReplyStyle replyStyle, Modifier modifier, boolean enabled, Function0 function0, Function2 content, int changed, int defaults) {
        this.title = title;
        this.text = text;
        this.style = replyStyle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = function0;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The flags come from the captured changed value with its lowest bit set. The second
        // invoke argument does not feed into them; it is only cast and null-checked.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReplyQuoteComposables.ReplyQuote(this.title, this.text, this.style, this.modifier, this.enabled, this.onClick, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
