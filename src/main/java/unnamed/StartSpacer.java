/*
 * Composable lambda that adds a spacer whose size depends on the profile's phone number: offset_4
 * when the number is not blank, offset_8 otherwise.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StartSpacer implements Function3 {
    public final ProfileState profileState;

    public StartSpacer(ProfileState profileState) {
        this.profileState = profileState;
    }

    @Override // Function3
    public final Object invoke(Object object, Object object2, Object object3) {
        ModifierProvider modifierProvider = (ModifierProvider) object;
        Composer changed = (Composer) object2;
        int flags = (Integer) object3;
        // When the flags allow skipping, the body is not run and the group is skipped, keeping the
        // previous output.
        if (changed.shouldExecute((flags & 17) != 16, flags & 1)) {
            float f;
            if (!StringUtils2.isBlank(this.profileState.phoneNumber)) {
                // Each branch uses its own replace group key, so Compose keeps the two dimension
                // lookups as separate groups when the phone number switches between blank and not
                // blank.
                changed.startReplaceGroup(1402341060);
                f = DimenResources.dimenToDp(changed, com.apegroup.mcdonaldsrussia.R.dimen.offset_4);
                changed.endReplaceGroup();
            } else {
                changed.startReplaceGroup(1402454365);
                f = DimenResources.dimenToDp(changed, com.apegroup.mcdonaldsrussia.R.dimen.offset_8);
                changed.endReplaceGroup();
            }
            // The chosen dp value goes into the modifier passed to the spacer.
            AppThemeAccessor.spacer(changed, androidx.compose.foundation.layout.h.c(Modifier.Companion, f));
        } else {
            changed.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
