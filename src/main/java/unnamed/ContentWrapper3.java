/*
 * Composable lambda that renders TitleText with the stored content and header slots. The incoming
 * changed value is unboxed but not used, and TitleText always receives updateChangedFlags(7).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ContentWrapper3 implements Function2 {
    public final Function2 content;
    public final Function2 header;

    /**
     * The trailing int argument is not stored.
     */
    public ContentWrapper3(Function2 content, Function2 header, int i) {
        this.content = content;
        this.header = header;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        TitleTextContent.TitleText(this.content, this.header, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
