/*
 * Composable content lambda that renders the profile phone field with a label, the masked phone, a
 * title and a right-arrow icon. The click action is remembered in the composer and rebuilt only
 * when either callback changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.tinkoff.decoro.MaskImpl;

public final class PhoneMaskedFieldLambda implements TernaryFunction {
    public final MaskImpl $mask;
    public final Function0 $onClick;
    public final Function1 $ontextChanged;
    public final ProfileState $profileState;

    public PhoneMaskedFieldLambda(ProfileState profileState, MaskImpl maskImpl, Function1 function1, Function0 function0) {
        this.$profileState = profileState;
        this.$mask = maskImpl;
        this.$ontextChanged = function1;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer2 = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Of bits 0x11, only the pattern with 0x10 set and bit 0 clear passes false. In that case
        // the composer may skip, and skipToGroupEnd runs instead of the body.
        if (composer2.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            String label = StringResources.stringResource(composer2, R.string.profile_phone_label);
            // XOR with true negates isBlank, so the mask output is shown only for a non-blank
            // phone; a blank phone passes null as the value.
            String formattedPhone = TextFunctions.isBlank(this.$profileState.phone) ^ true ? this.$mask.h(true) : null;
            String title = StringResources.stringResource(composer2, R.string.profile_phone);
            boolean changed = composer2.changed(this.$ontextChanged) | composer2.changed(this.$onClick);
            Object remembered = composer2.rememberedValue();
            // The Empty sentinel means nothing has been remembered at this slot yet, so the first
            // composition always creates the action.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new TapPhoneProfileAction(this.$ontextChanged, this.$onClick);
                composer2.updateRememberedValue(remembered);
            }
            InputFieldComponents.AlertInputField(Modifier.Companion, label, formattedPhone, title, null, Integer.valueOf(R.drawable.common_ic_arrow_right), false, (Function0) remembered, null, null, null, composer2, 24576, 1856);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
