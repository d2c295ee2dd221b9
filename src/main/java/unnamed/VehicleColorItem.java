/*
 * Composable body for the profile's vehicle-colour row. When the composer lets it run, it builds a
 * subtitle from the masked car number and the colour name. It then remembers a click action tied
 * to both callbacks and the state. Finally it draws an AlertInputField with a right-arrow icon.
 * Otherwise it skips the group.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.tinkoff.decoro.MaskImpl;

public final class VehicleColorItem implements Function3 {
    public final Function1 $onChangeClick;
    public final Function1 $onDeleteClick;
    public final ProfileState $vehicleColor;
    public final MaskImpl $mask;

    public VehicleColorItem(ProfileState profileState, MaskImpl maskImpl,
                     Function1 onChangeClick, Function1 onDeleteClick) {
        this.$vehicleColor = profileState;
        this.$mask = maskImpl;
        this.$onChangeClick = onChangeClick;
        this.$onDeleteClick = onDeleteClick;
    }

    @Override
    public final Object invoke(Object obj0, Object obj, Object obj2) {
        ModifierProvider modifierProvider = (ModifierProvider) obj0;
        Composer composer = (Composer)obj;
        int changed = ((Integer)obj2);

        // getClass makes a null modifier provider throw; it is not used further.
        modifierProvider.getClass();
        // shouldExecute decides from the changed bits whether to compose the body or skip to the
        // group end.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {

            String stringCode = StringResources.stringResource(composer, R.string.profile_vehicle_color_label);

            String code;
            ProfileState vehicleColor = $vehicleColor;
            String carNumber = vehicleColor.carNumber;
            // $mask.h(true) is used only when carNumber is non-null and non-blank; otherwise code
            // stays null.
            if (carNumber != null && !StringUtils2.isBlank(carNumber)) {
                code = $mask.h(true);
            } else {
                code = null;
            }
            // The code and colour name are joined with ", ", so code "X" and colour "Red" give "X,
            // Red".
            String subtitle = CollectionsKt.joinToString(ArrayUtils.filterNotNull(new String[]{code, vehicleColor.colorName}), ", ", null, null, null, 62);

            String fromStringCode = StringResources.stringResource(composer, R.string.profile_vehicle_color);

            // The checks are combined with non-short-circuit |, so every composer.changed call
            // runs.
            boolean changeClick = composer.changed($onChangeClick);
            boolean onDeleteClick = composer.changed($onDeleteClick) | changeClick;

            Object vehicleColor2 = $vehicleColor;
            boolean currentClickAction = onDeleteClick | composer.changed(vehicleColor2);
            Object currClickAction = composer.rememberedValue();
            // A new action is built only when one of the three K checks returns true or the stored
            // value is Composer.Companion.getEmpty(); otherwise the stored one is reused.
            if (currentClickAction || currClickAction == Composer.Companion.getEmpty()) {
                currClickAction = new TapVehicleProfileAction(
                        $onChangeClick, $onDeleteClick, $vehicleColor);
                composer.updateRememberedValue(currClickAction);
            }

            // The remembered action becomes the field's click handler; the trailing ints are
            // passed unchanged.
            InputFieldComponents.AlertInputField(
                    Modifier.Companion,
                    stringCode, subtitle, fromStringCode,
                    null,
                    Integer.valueOf(R.drawable.common_ic_arrow_right),
                    false,
                    (Function0) currClickAction,
                    null,
                    null,
                    null,
                    composer, 24576, 1856);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
