/*
 * Stores every argument of an action-screen composable call, plus its changed and default bit
 * masks, so the call can be run again later with a Composer. invoke only type-checks its int
 * argument. It sets bit 0 on the stored changed mask, passes both masks through
 * updateChangedFlags, and calls PBase64Variant's screen composable with the stored values in the
 * same order. Nothing is recomputed, so each call forwards exactly the captured arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.model.bigfest.BigfestActionSubtype;
import ru.ralnotra.android.common.model.bigfest.BigfestActionType;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class BigfestActionComposable implements Function2 {
    public final BigfestActionType actionType;
    public final BigfestActionSubtype actionSubtype;
    public final DistributionChannel distributionChannel;
    /**
     * Changed mask of the captured call. Bit 0 is ORed in before it is forwarded.
     */
    public final int $changed;
    /**
     * Default mask of the captured call. It is converted by updateChangedFlags without any bit
     * forced.
     */
    public final int $default;
    public final Function0<Unit> onClickFirst;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final int maxLines;
    public final boolean isSelected;
    public final Modifier modifier;
    public final boolean isLoading;
    public final Function1 onStateChange;
    public final Image image;
    public final Function0<Unit> onClickThird;
    public final String title;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final String subtitle;
    public final Function0<Unit> onClickSecond;
    public final Function0<Unit> onClickFourth;

    /**
     * Arguments are stored unchanged. The first nineteen follow the parameter order of the
     * forwarded call.
     */
    public BigfestActionComposable(Modifier modifier, Image image, String title, String subtitle,
                            BigfestActionType actionType, BigfestActionSubtype actionSubtype,
                            DistributionChannel distributionChannel, boolean isEnabled, boolean isVisible, int maxLines, boolean isSelected, boolean isLoading,
                            Function1 onStateChange, Function1 onPrimaryClick,
                            Function1 onSecondaryClick, Function0<Unit> onClickFirst, Function0<Unit> onClickSecond,
                            Function0<Unit> onClickThird, Function0<Unit> onClickFourth, int changed, int defaults) {
        this.modifier = modifier;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.actionType = actionType;
        this.actionSubtype = actionSubtype;
        this.distributionChannel = distributionChannel;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.maxLines = maxLines;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.onStateChange = onStateChange;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.onClickThird = onClickThird;
        this.onClickFourth = onClickFourth;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Composer) composer).getClass();
        ((Number) changedArg).intValue();
        // Bit 0 is forced on. For example, a stored mask of 6 becomes 7 before conversion.
        int changedFlags = this.$changed | 1;
        int defaultFlags = this.$default;
        Modifier modifier = this.modifier;
        Image image = this.image;
        String title = this.title;
        String subtitle = this.subtitle;
        BigfestActionType actionType = this.actionType;
        BigfestActionSubtype actionSubtype = this.actionSubtype;
        DistributionChannel distributionChannel = this.distributionChannel;
        boolean isEnabled = this.isEnabled;
        boolean isVisible = this.isVisible;
        int maxLines = this.maxLines;
        boolean isSelected = this.isSelected;
        boolean isLoading = this.isLoading;
        Function1 onStateChange = this.onStateChange;
        Function1 onPrimaryClick = this.onPrimaryClick;
        Function1 onSecondaryClick = this.onSecondaryClick;
        Function0<Unit> onClickFirst = this.onClickFirst;
        Function0<Unit> onClickSecond = this.onClickSecond;
        Function0<Unit> onClickThird = this.onClickThird;
        Function0<Unit> onClickFourth = this.onClickFourth;
        // Both masks go through updateChangedFlags before the call, and the changed mask is
        // converted after bit 0 has been set.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // Arguments are passed positionally. Swapping two of the same type, such as the four
        // Function0 click callbacks, would still compile but would route clicks to the wrong
        // handler.
        PBase64Variant.BigfestAwardNormalScreen(modifier, image, title, subtitle, actionType, actionSubtype,
                distributionChannel, isEnabled, isVisible, maxLines, isSelected, isLoading,
                onStateChange, onPrimaryClick, onSecondaryClick, onClickFirst, onClickSecond, onClickThird, onClickFourth,
                (Composer) composer, updatedChanged, updatedDefault);
        // Unit is the Function2 result.
        return Unit.INSTANCE;
    }
}
