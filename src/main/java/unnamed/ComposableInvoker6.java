/*
 * Captures every argument of a text-rendering composable call so the call can be replayed as a
 * Compose restart lambda that takes a Composer. invoke forwards all captured values unchanged to
 * TextComposables.renderText, together with the Composer and recomputed change flags. Fields are
 * set once in the constructor and only read afterwards.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

public final class ComposableInvoker6 implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString colors;
    public final Function1 content;
    public final boolean enabled;
    public final Map overrides;
    public final TextStyleSet shape;
    public final int elevation;
    public final boolean clip;
    /**
     * startIndex and endIndex are passed on to renderText as given; no range check happens here.
     */
    public final int startIndex;
    public final int endIndex;
    public final FontFamilies.TypefaceResolver animationSpec;
    public final LambdaForm4 transition;
    public final TimeProvider scope;
    public final Function1 trailing;
    /**
     * changedFlags and defaultFlags are the bit masks of the original call, kept so the replay can
     * rebuild them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker6(Modifier modifier, AnnotatedString colors, Function1 content, boolean enabled, Map overrides, TextStyleSet shape, int elevation, boolean clip, int startIndex, int endIndex, FontFamilies.TypefaceResolver animationSpec, LambdaForm4 transition, TimeProvider scope,
                                               Function1 trailing, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.enabled = enabled;
        this.overrides = overrides;
        this.shape = shape;
        this.elevation = elevation;
        this.clip = clip;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.animationSpec = animationSpec;
        this.transition = transition;
        this.scope = scope;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is ORed into the changed flags before they are updated, as Compose restart lambdas
        // do; the default flags go through updateChangedFlags without it.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        TextComposables.renderText(this.modifier, this.colors, this.content, this.enabled, this.overrides, this.shape, this.elevation, this.clip, this.startIndex, this.endIndex, this.animationSpec, this.transition, this.scope, this.trailing, composer, n, n2);
        return Unit.INSTANCE;
    }
}
