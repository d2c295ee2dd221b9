/*
 * A function selected by kind. Kind 0 unwraps a Result into a list. Kind 1 maps pick-up type info
 * into option items with icons. Any other kind unwraps a Result into BoundData, or null when the
 * result holds no value. The argument is cast to the type each kind expects.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.PickUpType;
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo;
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfoContainer;

public final class ResultMapper12 implements Function1 {
    public final int kind;

    public ResultMapper12(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Result it = (Result) value;
                List list = (List) ResultKt.getOrNull(it);
                // A result without a value becomes CollectionsKt.emptyList(), so this branch never
                // returns null.
                return list == null ? CollectionsKt.emptyList() : list;
            }
            case 1: {
                PickUpTypeInfoContainer pickUpTypes = (PickUpTypeInfoContainer) value;
                Iterable<PickUpTypeInfo> infos = (Iterable) pickUpTypes.getPickUpTypes();
                // The starting capacity is the source size when it is a collection, and 10
                // otherwise.
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
                for (PickUpTypeInfo info : infos) {
                    // The option kind and the icon both come from the same type; the icon is
                    // chosen by the chain below.
                    PickUpOptionItem.Kind option = CheckoutWayIconButton.toPickUpOption(info.getType());
                    PickUpType type = info.getType();
                    PickUpType.FromCell cell = PickUpType.FromCell.INSTANCE;
                    int icon;
                    // FromCell, McAuto and NightWindow are matched by equality with their
                    // INSTANCE, while AtCounter, AtParking and AtTable are matched with
                    // instanceof.
                    if (Intrinsics.areEqual(type, cell)) {
                        icon = com.apegroup.mcdonaldsrussia.R.drawable.feature_ordering_pick_up_ic_at_cell;
                    } else if (type instanceof PickUpType.AtCounter) {
                        icon = com.apegroup.mcdonaldsrussia.R.drawable.feature_ordering_pick_up_ic_at_counter_in_bag;
                    } else if (type instanceof PickUpType.AtParking) {
                        icon = com.apegroup.mcdonaldsrussia.R.drawable.feature_ordering_pick_up_ic_at_parking;
                    } else if (type instanceof PickUpType.AtTable) {
                        icon = com.apegroup.mcdonaldsrussia.R.drawable.feature_ordering_pick_up_ic_at_table;
                    } else if (Intrinsics.areEqual(type, PickUpType.McAuto.INSTANCE)) {
                        icon = com.apegroup.mcdonaldsrussia.R.drawable.feature_ordering_pick_up_ic_at_mc_auto;
                    } else {
                        // A type outside the six handled cases reports an unexpected branch and
                        // returns null for the whole mapping, not just for that item.
                        if (!Intrinsics.areEqual(type, PickUpType.NightWindow.INSTANCE)) {
                            UnexpectedBranch.raise();
                            return null;
                        }
                        icon = com.apegroup.mcdonaldsrussia.R.drawable.feature_ordering_pick_up_ic_night;
                    }
                    boolean openNow = info.isOpenNow();
                    // fromCell repeats the FromCell check, so the item carries a cell flag
                    // separate from its icon.
                    boolean fromCell = Intrinsics.areEqual(info.getType(), cell);
                    // For types [AtTable, NightWindow], the list receives items with the table
                    // icon and then the night icon, before filtering.
                    destination.add(new PickUpOptionItem(option, icon, false, openNow, fromCell));
                }
                // A second pass keeps only the items whose available field is true, in their
                // original order.
                ArrayList filtered = new ArrayList<>();
                for (Object element : destination) {
                    if (((PickUpOptionItem) element).available) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            default: {
                Result it = (Result) value;
                // Unlike kind 0, this branch yields null when the result holds no value.
                return (BoundData) ResultKt.getOrNull(it);
            }
        }
    }
}
