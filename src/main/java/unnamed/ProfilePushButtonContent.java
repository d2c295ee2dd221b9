package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Draws the push-settings arrow row in the profile list.
 */
public final class ProfilePushButtonContent implements Function3 {
    public final Function0 onClick;

    public ProfilePushButtonContent(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        ModifierProvider item = (ModifierProvider) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flags;
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Function0 function0 = this.onClick;
            boolean changed = composer.changed(function0);
            Object remembered = composer.rememberedValue();
            // The ClickAction is rebuilt only when the change check on onClick is true or the slot
            // still holds the Composer.Companion.getEmpty() marker. Otherwise the stored instance is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickAction(function0, 1);
                composer.updateRememberedValue(remembered);
            }
            ArrowRowKt.ArrowRow(com.apegroup.mcdonaldsrussia.R.string.profile_push, null, (Function0) remembered, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
