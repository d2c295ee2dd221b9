package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SingleArgComposable implements Function2 {
    public final ComposableLambdaImpl content;

    /**
     * The int argument is not stored.
     */
    public SingleArgComposable(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Same fixed flag value on every call. The Integer argument is only null-checked.
        int changed = MortonEncoder.spreadBits(7);
        WrappedContentKt.WrappedContent(this.content, composer, changed);
        return UnitValue.instance;
    }
}
