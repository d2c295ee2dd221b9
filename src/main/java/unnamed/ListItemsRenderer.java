/*
 * Renders one row of a lazy list: for a given index it shows a level badge for the
 * LoyaltyEmptyItem at that position and adds a spacer below every row except the last. It follows
 * the Compose change-tracking pattern and uses the change flags to decide whether to run the body
 * or skip the group.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import java.util.List;

public final class ListItemsRenderer implements LazyItemContent {
    public final List items;

    public ListItemsRenderer(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope lazyListItem = (ComposeScope) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        // intValue is the item index and intValue2 holds the incoming change flags.
        int intValue2 = ((Integer) obj4).intValue();
        lazyListItem.getClass();
        int i;
        // When both bits of mask 48 are clear, 32 or 16 is set from composer.changed(index) and merged
        // with the incoming flags.
        if ((intValue2 & 48) == 0) {
            if (composer.changed(intValue)) {
                i = 32;
            } else {
                i = 16;
            }
            i |= intValue2;
        } else {
            i = intValue2;
        }
        Composer composer2 = composer;
        // The item body runs only when composer.o returns true. Otherwise composer.skipToGroupEnd() is called
        // instead.
        if (composer2.shouldExecute((i & 145) != 144, i & 1)) {
            // The index must lie within items, or get throws.
            LoyaltyEmptyItem loyaltyEmptyItem = (LoyaltyEmptyItem) this.items.get(intValue);
            FavoriteLevelBadgeKt.LevelBadge(loyaltyEmptyItem.level, 0, composer, loyaltyEmptyItem.label);
            // Both branches open and close a replace group, so the group structure stays matched
            // whether or not the spacer is emitted; the spacer height comes from the offset_8
            // dimension.
            if (intValue < this.items.size() - 1) {
                composer.startReplaceGroup(53624869);
                ComposeText.spacer(composer, androidx.compose.foundation.layout.h.c(Modifier.Companion, DimenResolver.dimenToDp(composer, R.dimen.offset_8)));
            } else {
                composer.startReplaceGroup(46478935);
            }
            composer.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
