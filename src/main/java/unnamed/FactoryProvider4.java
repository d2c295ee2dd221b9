/*
 * A zero-argument function whose behaviour is chosen by the constructor integer. With 0 it clears
 * an animation state's running flag; any other value returns the view-model factory from the held
 * object's lazy field.
 */
package unnamed;

import kotlin.Unit;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class FactoryProvider4 implements Function0 {
    public final int $this$listener;
    public final Object $vkIdActivity;

    public FactoryProvider4(Object obj, int i) {
        this.$this$listener = i;
        this.$vkIdActivity = obj;
    }

    @Override
    public final Object invoke() {
        // The held object must be of the type its case expects, or the cast throws.
        switch (this.$this$listener) {
            case 0:
                ((AnimationState2) this.$vkIdActivity).isRunning = false;
                return Unit.INSTANCE;
            default:
                return (ViewModelProvider.Factory) ((ru.evtatia.sdk.auth.socialAccounts.vkId.c) this.$vkIdActivity).j.getValue();
        }
    }
}
