package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableContentInvoker implements Function2 {
    public final InfiniteTransitionHolder $content;

    public ComposableContentInvoker(InfiniteTransitionHolder infiniteTransitionHolder, int flags) {
        this.$content = infiniteTransitionHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked above. render always receives the value spread
        // from 1 instead.
        int changed = MortonEncoder.spreadBits(1);
        this.$content.render(composer, changed);
        return UnitValue.instance;
    }
}
