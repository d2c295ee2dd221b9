/*
 * One Function1 that picks its behaviour from the variant number given at construction and applies
 * it to a receiver also fixed at construction. Variant 0 tests whether a collection contains the
 * argument, 1 turns a list index into that item's id, and 2 works out a restaurant's pick-up state
 * from its flags, pick-up type infos, day-part schedule and a maximum distance. Variants 3 and 4
 * pass a UI action or a chosen replacement to a fragment's view model, and any other value pushes
 * a list into the start fragment's adapter. The receiver's type must match the variant, or a cast
 * fails with ClassCastException.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.start.StartFragment;

import kotlin.Pair;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.ralnotra.android.common.model.entity.DayTime;
import ru.ralnotra.android.common.model.ordering.PickUpType;
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo;
import ru.ralnotra.android.common.model.restaurants.DayInterval;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 4 each have their own case, and every other value runs
     * the default case.
     */
    public final int variant;
    /**
     * The object the chosen branch works on; its type depends on variant, for example a Collection
     * for 0, a List for 1 and a PickUpEvaluator for 2.
     */
    public final Object receiver;

    public ActionDispatcher3(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(((Collection) this.receiver).contains(p1));
            case 1:
                // p1 is an index into the list, and the item at that position must be an
                // Identifiable2 whose id is returned.
                return ((Identifiable2) ((List) this.receiver).get((Integer) p1)).getId();
            case 2: {
                PickUpEvaluator pickUpEvaluator = (PickUpEvaluator) this.receiver;
                PickUpArgs args = (PickUpArgs) p1;
                args.getClass();
                RestaurantExt ext = (RestaurantExt) args.restaurant;
                DayPartSchedule dayPartSchedule = (DayPartSchedule) args.schedule;
                List pickUpTypes = (List) args.pickUpTypes;
                int intValue = ((Number) args.maxDistance).intValue();
                // A null restaurant skips the availability check and ends at the final return
                // null.
                boolean check = ext != null ? pickUpEvaluator.availability.check(ext) : false;
                // If the availability check passes but the restaurant has no service flags, it is
                // reported Closed before any pick-up type is examined.
                if (check && !(ext != null && ext.hasServiceFlags())) {
                    return PickUpState.Closed.INSTANCE;
                }
                if (ext != null) {
                    pickUpEvaluator.getClass();
                    boolean onTrayAtCounter = false;
                    // Each of the six blocks below marks a mode available only when the restaurant
                    // has that flag bit and the first PickUpTypeInfo of the matching type is open
                    // now; a missing flag or a missing info leaves the mode false and so counts it
                    // as unavailable.
                    if (ext.hasFlags(32)) {
                        PickUpTypeInfo found = null;
                        for (Object element : pickUpTypes) {
                            if (((PickUpTypeInfo) element).getType() instanceof PickUpType.AtCounter.OnTray) {
                                found = (PickUpTypeInfo) element;
                                break;
                            }
                        }
                        if (found != null ? found.isOpenNow() : false) {
                            onTrayAtCounter = true;
                        }
                    }
                    boolean inBagAtCounter = false;
                    if (ext.hasFlags(64)) {
                        PickUpTypeInfo found = null;
                        for (Object element : pickUpTypes) {
                            if (((PickUpTypeInfo) element).getType() instanceof PickUpType.AtCounter.InBag) {
                                found = (PickUpTypeInfo) element;
                                break;
                            }
                        }
                        if (found != null ? found.isOpenNow() : false) {
                            inBagAtCounter = true;
                        }
                    }
                    boolean auto = false;
                    if (ext.hasFlags(2)) {
                        PickUpTypeInfo found = null;
                        for (Object element : pickUpTypes) {
                            if (((PickUpTypeInfo) element).getType() instanceof PickUpType.McAuto) {
                                found = (PickUpTypeInfo) element;
                                break;
                            }
                        }
                        if (found != null ? found.isOpenNow() : false) {
                            auto = true;
                        }
                    }
                    boolean table = false;
                    if (ext.hasFlags(16)) {
                        PickUpTypeInfo found = null;
                        for (Object element : pickUpTypes) {
                            if (((PickUpTypeInfo) element).getType() instanceof PickUpType.AtTable.OnTray) {
                                found = (PickUpTypeInfo) element;
                                break;
                            }
                        }
                        if (found != null ? found.isOpenNow() : false) {
                            table = true;
                        }
                    }
                    boolean parking = false;
                    if (ext.hasFlags(8)) {
                        PickUpTypeInfo found = null;
                        for (Object element : pickUpTypes) {
                            if (((PickUpTypeInfo) element).getType() instanceof PickUpType.AtParking) {
                                found = (PickUpTypeInfo) element;
                                break;
                            }
                        }
                        if (found != null ? found.isOpenNow() : false) {
                            parking = true;
                        }
                    }
                    boolean nightWindow = false;
                    if (ext.hasFlags(128)) {
                        PickUpTypeInfo found = null;
                        for (Object element : pickUpTypes) {
                            if (((PickUpTypeInfo) element).getType() instanceof PickUpType.NightWindow) {
                                found = (PickUpTypeInfo) element;
                                break;
                            }
                        }
                        if (found != null ? found.isOpenNow() : false) {
                            nightWindow = true;
                        }
                    }
                    // Kotlin's mapOf keeps insertion order, so the later first and last picks
                    // follow the order 32, 64, 2, 16, 8, 128.
                    Map<Integer, Boolean> mapOf = MapsKt.mapOf(
                            new Pair<>(32, onTrayAtCounter),
                            new Pair<>(64, inBagAtCounter),
                            new Pair<>(2, auto),
                            new Pair<>(16, table),
                            new Pair<>(8, parking),
                            new Pair<>(128, nightWindow));
                    // pick-up modes that are not available right now
                    Map<Integer, Boolean> unavailableModes = new LinkedHashMap<>();
                    for (Map.Entry<Integer, Boolean> entry : mapOf.entrySet()) {
                        if (!entry.getValue().booleanValue()) {
                            unavailableModes.put(entry.getKey(), entry.getValue());
                        }
                    }
                    int unavailableModesCount = unavailableModes.size();
                    // Without service flags the result is Open, whatever the six modes say.
                    if (!ext.hasServiceFlags()) {
                        return PickUpState.Open.INSTANCE;
                    }
                    // Nothing is available now but at least one day part is available later, so
                    // the state reports the opening time of the first later part; a null schedule
                    // or an empty later list skips this branch.
                    if ((dayPartSchedule != null ? dayPartSchedule.getAvailableNow() : null) == null) {
                        Collection laterParts = dayPartSchedule != null ? dayPartSchedule.getAvailableLater() : null;
                        if (((laterParts == null || laterParts.isEmpty()) ? 1 : 0) == 0) {
                            List<DayPart> list;
                            DayPart part;
                            if (dayPartSchedule != null && (list = dayPartSchedule.getAvailableLater()) != null) {
                                part = CollectionsKt.firstOrNull(list);
                            } else {
                                part = null;
                            }
                            DayInterval interval;
                            DayTime time;
                            String displayTime;
                            // Any null link in this chain gives an empty display time rather than
                            // null.
                            if (part == null || (interval = part.getInterval()) == null || (time = interval.getOpen()) == null
                                    || (displayTime = time.toString()) == null) {
                                displayTime = "";
                            }
                            return new PickUpState.OpensAt(displayTime);
                        }
                    }
                    // When all six modes are unavailable, the state is Open, not UnavailableMany.
                    if (unavailableModesCount == mapOf.size()) {
                        return PickUpState.Open.INSTANCE;
                    }
                    // When every mode is available, only a known distance greater than maxDistance
                    // gives Unknown; a null distance or one within range falls through to the
                    // final return null.
                    if (unavailableModesCount == 0) {
                        Number distance = ext.getDistance();
                        if ((distance == null || distance.floatValue() <= ((float) intValue)) ? false : true) {
                            return PickUpState.Unknown.INSTANCE;
                        }
                    } else {
                        if (unavailableModesCount == 1) {
                            // For example, if only mode 64 is lacking or closed, the result is
                            // Unavailable(64).
                            return new PickUpState.Unavailable(((Number) CollectionsKt.first(unavailableModes.keySet())).intValue());
                        }
                        if (unavailableModesCount == 2) {
                            int min = ((Number) CollectionsKt.first(unavailableModes.keySet())).intValue();
                            int max = ((Number) CollectionsKt.last(unavailableModes.keySet())).intValue();
                            // The two counter modes together collapse to -1. Any other pair keeps
                            // both keys, so unavailable 8 and 128 give UnavailablePair(8, 128).
                            // Despite their names, min and max hold the first and last keys in map
                            // order.
                            if ((min == 32 && max == 64) || (min == 64 && max == 32)) {
                                return new PickUpState.Unavailable(-1);
                            }
                            return new PickUpState.UnavailablePair(min, max);
                        }
                        Set set;
                        // The edits go to a copy, so unavailableModes itself is left unchanged.
                        // For example, unavailable 32, 64, 16 and 128 become {16, 128, -1}.
                        if (unavailableModes.keySet().contains(32) && unavailableModes.keySet().contains(64)) {
                            // both counter modes are reported as a single entry
                            set = CollectionsKt.toMutableSet(unavailableModes.keySet());
                            set.remove(32);
                            set.remove(64);
                            set.add(-1);
                        } else {
                            set = unavailableModes.keySet();
                        }
                        return new PickUpState.UnavailableMany(set);
                    }
                }
                // Reached when ext is null, or when all modes are available and the restaurant is
                // within range.
                return null;
            }
            case 3: {
                OrderingOfferCardFragment fragment = (OrderingOfferCardFragment) this.receiver;
                OfferCardContract.Action action = (OfferCardContract.Action) p1;
                OrderingOfferCardFragment.Companion companion = OrderingOfferCardFragment.Companion;
                // Throws NullPointerException on a null action before the view model is touched.
                action.getClass();
                fragment.getViewModel().onAction(action);
                return Unit.INSTANCE;
            }
            case 4: {
                ReplaceChoicesFragment fragment2 = (ReplaceChoicesFragment) this.receiver;
                ReplaceableChoice choice = (ReplaceableChoice) p1;
                ReplaceChoicesFragment.Companion companion2 = ReplaceChoicesFragment.Companion;
                choice.getClass();
                // The selection is passed on first, and the click is then logged as an analytics
                // event with no parameters.
                fragment2.getReplaceViewModel().onChoiceSelected(choice);
                ReplaceDialogViewModel replaceViewModel = fragment2.getReplaceViewModel();
                replaceViewModel.analytics.logEvent("replace_cart_product_choice_click", null);
                return Unit.INSTANCE;
            }
            default: {
                StartFragment fragment3 = (StartFragment) this.receiver;
                List items = (List) p1;
                AsyncListDifferDelegationAdapter compositeAdapter = fragment3.adapter;
                if (compositeAdapter != null) {
                    compositeAdapter.setItems(items);
                    return Unit.INSTANCE;
                }
                // A null adapter raises Kotlin's uninitialized-property exception naming
                // "adapter"; the throw null after it is never reached because that call always
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
