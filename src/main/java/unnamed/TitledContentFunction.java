/*
 * Compose lambda that renders ChatComposables.ImagePreview with a title and two Function0
 * callbacks captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class TitledContentFunction implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final String title;

    public TitledContentFunction(String string, Function0 function0, Function0 function02, int n) {
        this.title = string;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComposables.ImagePreview(this.title, this.onPrimary, this.onSecondary, composer, flags);
        return Unit.INSTANCE;
    }
}
