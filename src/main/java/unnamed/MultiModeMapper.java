/*
 * One function class serving three mappings, chosen by $id. Id 0 turns instant prizes into sticker
 * view objects with localised titles. Id 1 walks the route chain of the current navigation
 * destination and always returns null. Any other id maps a Result to its payload items, or to an
 * empty list on error.
 */
package unnamed;

import ru.ralnotra.android.domain.monopoly.InstantPrizes;

import ru.ralnotra.android.datasource.api.stellar.model.response.Payload;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import ru.ralnotra.android.common.ui.ResourceString;

public final class MultiModeMapper implements Function1 {
    /**
     * Fixed at construction; every id other than 0 and 1 takes the default Result branch.
     */
    public final int $id;

    public MultiModeMapper(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object p1) {
        int id = this.$id;
        Object output = null;
        switch (id) {
            case 0: {
                InstantPrizes instantPrizes = (InstantPrizes) p1;
                instantPrizes.getClass();
                Iterable vitPrizes = (Iterable) instantPrizes.vitPrizes;

                // The output keeps the input order and holds exactly one StickerVo per prize.
                ArrayList<StickerVo> prizes = new ArrayList<>(CollectionUtils.sizeOrDefault(vitPrizes, 10));
                for (Object element : vitPrizes) {
                    InstantViTPrize vitPrize = (InstantViTPrize) element;

                    ResourceString title;
                    OfferType selection = vitPrize.selection;
                    String itemName = vitPrize.name;
                    // A null selection gives -1, which skips both named formats.
                    int type = selection == null ? -1 : MonopolyInstantPrizesViewModel.MonopolySwitchMaps.$SwitchMap$unnamed$OfferType[selection.ordinal()];

                    // Switch values 1 and 2 pick one of two format strings that take the item name
                    // as argument. Any other value, including -1, uses a format string with no
                    // arguments, so the name is dropped.
                    if (type == 1) {
                        title = new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_monopoly_my_prizes_instant_food_mcdonalds, new Object[]{itemName});
                    } else if (type == 2) {
                        title = new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_monopoly_my_prizes_instant_food_delivery, new Object[]{itemName});
                    } else {
                        title = new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_monopoly_my_prizes_instant_food_select, null);
                    }

                    prizes.add(new StickerVo(vitPrize.id, vitPrize.image, title));
                }
                return prizes;
            }
            case 1: {
                // The argument must be a StateFlowFactory2 whose value is a NavDestinationKey. Its
                // destination must be non-null and a NavTarget.Entry, or this branch throws.
                NavDestinationKey entry = (NavDestinationKey) ((StateFlowFactory2) p1).value();
                RouteNode controller = entry.destination;
                controller.getClass();

                NavTarget.Entry target = (NavTarget.Entry) controller;
                int baseId = RouteNode.baseId;

                Iterator iterator = RouteNode.companion.chainOf(target).iterator();
                while (iterator.hasNext()) {
                    RouteNode controller2 = (RouteNode) iterator.next();
                }
                return null;
            }
            default: {
                ru.ralnotra.android.common.model.Result result = (ru.ralnotra.android.common.model.Result) p1;
                result.getClass();
                // Success yields the payload's items and Error yields the empty NoItems list. Any
                // other subclass is reported through NoWhenBranchFailures, and null is returned if
                // that report returns.
                if (result instanceof ru.ralnotra.android.common.model.Result.Success) {
                    output = ((Payload) ((ru.ralnotra.android.common.model.Result.Success) result).getData()).items;
                } else if (result instanceof ru.ralnotra.android.common.model.Result.Error) {
                    output = NoItems.instance;
                } else {
                    NoWhenBranchFailures.report();
                }
                return output;
            }
        }
    }
}
