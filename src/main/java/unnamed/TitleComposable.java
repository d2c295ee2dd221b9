package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Compose content lambda that draws a TitleBar for the item only when its title is non-null.
 */
public final class TitleComposable implements Function2 {

    public final TitledItem item;

    public TitleComposable(TitledItem item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TitledItem item = this.item;
            String title = item.getTitle();
            // A null title draws nothing; each branch passes its own constant so the two shapes
            // are told apart.
            if (title == null) {
                composer.startReplaceGroup(-1385571277);
            } else {
                composer.startReplaceGroup(-1385571276);
                boolean itemChanged = composer.changedInstance(item);
                Object onClick = composer.rememberedValue();
                // The click thunk is rebuilt only when the item changed or the slot still holds
                // the Composer.Companion.getEmpty() marker; otherwise the stored one is reused.
                if (itemChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new DispatchingThunk(item, 0);
                    composer.updateRememberedValue(onClick);
                }
                TitleBar.render((Function0) onClick, null, ComposableLambdaFactory.create(503377219, new TitleTextComposable(title), composer), composer, 510);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
