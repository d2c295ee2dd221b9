/*
 * Adapts a BackHandlerScaffold call to the two-argument tx6 shape. The composer arrives as the
 * first argument, and the stored modifier, model and content are passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeBinder implements tx6 {
    public final Modifier modifier;
    public final OnBackRequestHandler model;
    public final ng3 content;

    public ComposeBinder(Modifier modifier, OnBackRequestHandler model, ng3 content, int flags) {
        this.modifier = modifier;
        this.model = model;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The change mask comes from the fixed value 385 through en4.a, regardless of what was
        // passed to the constructor.
        int changed = en4.a(385);
        BackHandlerScaffoldKt.BackHandlerScaffold(this.modifier, model, this.content, composer, changed);
        return n8i.a;
    }
}
