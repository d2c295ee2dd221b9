/*
 * Re-invokes an image-with-fallback composable with the captured modifier, text, content function
 * and flag masks, using the Composer it is given and ignoring the incoming integer apart from a
 * null check. Storing the arguments lets the same call be repeated with identical inputs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifiedComposableContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function1 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifiedComposableContent(Modifier modifier, String str, Function1 oneArgFunction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = str;
        this.content = oneArgFunction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 sets the lowest bit of the saved changed mask before updateChangedFlags adapts
        // it for this call; the default mask is passed unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposeImageKt.ImageWithFallback(this.modifier, text, this.content, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
