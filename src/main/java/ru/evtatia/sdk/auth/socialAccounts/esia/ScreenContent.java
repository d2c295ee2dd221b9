/*
 * Composable content that builds the ESIA screen. It reads the activity's view model, remembers
 * two bound references to the activity, showEffect and finish, and passes them with the view model
 * to EsiaAccountComponents.EsiaScreen. Each reference sits in its own replace group and is rebuilt
 * only when the composer reports a changed activity instance or the slot is still empty, so
 * recompositions reuse the same function objects.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import unnamed.LazyInstance;
import unnamed.FunctionInfo;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final EsiaActivity $this_with;

    public ScreenContent(EsiaActivity esiaActivity) {
        this.$this_with = esiaActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The screen is skipped only when the low two bits equal 2 (6 & 3 = 2) and composer.getSkipping()
        // returns true. Values such as 3 or 7 always build it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EsiaActivity esiaActivity = this.$this_with;
            // Reading the delegate creates the view model on first use, and later reads return the
            // same instance.
            MviViewModel mviViewModel = (MviViewModel) ((LazyInstance) esiaActivity.viewModel$delegate).getValue();
            composer.startReplaceGroup(-1280058757);
            boolean changed = composer.changedInstance(esiaActivity);
            Object rememberedValue = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // On the first composition the slot holds the empty marker, so the reference is
            // created and stored; after that it is reused unless the activity instance changed.
            if (changed || rememberedValue == emptySlot) {
                rememberedValue = new ShowEffectReference(1, esiaActivity, EsiaActivity.class, "showEffect", "showEffect(Lru/evtatia/sdk/auth/socialAccounts/esia/Esia$Effect;)V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            FunctionInfo showEffect = (FunctionInfo) rememberedValue;
            composer.endReplaceGroup();
            Function1 oneArgFunction = (Function1) showEffect;
            composer.startReplaceGroup(-1280057385);
            boolean changed2 = composer.changedInstance(esiaActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptySlot) {
                rememberedValue2 = new FinishReference(0, esiaActivity, EsiaActivity.class, "finish", "finish()V", 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            FunctionInfo finish = (FunctionInfo) rememberedValue2;
            composer.endReplaceGroup();
            // The trailing 0 passes no changed flags to EsiaScreen.
            EsiaAccountComponents.EsiaScreen(mviViewModel, oneArgFunction, (Function0) finish, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
