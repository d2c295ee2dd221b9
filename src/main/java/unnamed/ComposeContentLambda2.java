package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeContentLambda2 implements Function2 {
    public final ComposeFragment content;

    public ComposeContentLambda2(ComposeFragment composeFragment) {
        this.content = composeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeFragment composeFragment = this.content;
            FavoriteProductScreenKt.FavoriteProductScreen(composeFragment, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
