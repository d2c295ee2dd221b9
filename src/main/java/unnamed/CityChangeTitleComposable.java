package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class CityChangeTitleComposable implements Function2 {
    public final boolean hidden;
    public final Function0 onClick;

    public CityChangeTitleComposable(Function0 function0, boolean bl) {
        this.hidden = bl;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // When o(...) returns false, E() runs instead and nothing is drawn.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            if (!this.hidden) {
                composer.startReplaceGroup(127718984);
                String title = StringResources.stringResource(composer, com.apegroup.mcdonaldsrussia.R.string.feature_city_change_title);
                Function0 onClick = this.onClick;
                boolean changed = composer.changed(onClick);
                Object object3 = composer.rememberedValue();
                // A new InvokeLambda is made and given to p only if K(onClick) is true or w()
                // returned Composer.Companion.getEmpty(). Otherwise the object from w() is reused.
                if (changed || object3 == Composer.Companion.getEmpty()) {
                    object3 = new InvokeLambda(onClick, 1);
                    composer.updateRememberedValue(object3);
                }
                CollectionsJVM.createFailure(title, false, true, null, (Function0)object3, composer, 3078, 20);
            } else {
                // The hidden branch still calls L, with a different key, before the shared F().
                composer.startReplaceGroup(116276016);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
