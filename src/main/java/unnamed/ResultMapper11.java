package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import androidx.constraintlayout.widget.Group;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

/**
 * One Function1 for three mappings; the mode chosen at construction decides what data holds. Mode
 * 0 filters a Result of offers for an AwardsSection into an AwardsStart. Mode 1 turns a nullable
 * RestaurantExt into a MopInfo result. Every other mode shows or hides a parking group from a
 * Boolean.
 */
public final class ResultMapper11 implements Function1 {
    public final int mode;
    public final Object data;

    public ResultMapper11(Object obj, int i) {
        this.mode = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = null;
        Object obj3 = this.data;
        switch (i) {
            case 0:
                AwardsSection awardsSection = (AwardsSection) obj3;
                Pair pair2 = (Pair) obj;
                Result result = (Result) pair2.getFirst();
                BoundData boundData = (BoundData) pair2.getSecond();
                if (result instanceof Result.Success) {
                    Iterable iterable = (List) ((Result.Success) result).getData();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : iterable) {
                        List<Offer.ChannelType> channelTypes = ((Offer) obj4).getChannelTypes();
                        // First pass keeps offers whose channel types are null or include QR. For
                        // example, [DELIVERY] is dropped, while [QR, DELIVERY] and null are kept.
                        if (channelTypes != null && !channelTypes.contains(Offer.ChannelType.QR)) {
                            continue;
                        }
                        arrayList.add(obj4);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj5 : arrayList) {
                        Offer offer = (Offer) obj5;
                        // The second pass filters only while the loader state is active. The
                        // DELIVERY channel then requires a DELIVERY type and every other channel
                        // requires ORDERING, so offers with null types that passed the first pass
                        // are dropped here.
                        if (awardsSection.loader.state.isActive()) {
                            if (awardsSection.resultMapper.state.getDistributionChannel() == DistributionChannel.DELIVERY) {
                                List<Offer.ChannelType> channelTypes = offer.getChannelTypes();
                                if (channelTypes == null || !channelTypes.contains(Offer.ChannelType.DELIVERY)) {
                                    continue;
                                }
                            } else {
                                List<Offer.ChannelType> channelTypes3 = offer.getChannelTypes();
                                if (channelTypes3 == null || !channelTypes3.contains(Offer.ChannelType.ORDERING)) {
                                    continue;
                                }
                            }
                        }
                        arrayList2.add(obj5);
                    }
                    // If no offer survives, the result is an Error with FeatureUnavailableFailure
                    // instead of an empty Success.
                    if (arrayList2.isEmpty()) {
                        obj2 = new Result.Error(FeatureUnavailableFailure.INSTANCE);
                    } else {
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                        for (Offer offer : (ArrayList<Offer>) arrayList2) {
                            // Every offer is mapped with the bind type of the BoundData paired
                            // with the result.
                            arrayList3.add(OfferItemMapper.map(offer, boundData.getBindType(), null));
                        }
                        obj2 = new Result.Success(new StartDataItem.AwardsStart(awardsSection, arrayList3));
                    }
                } else if (result instanceof Result.Error) {
                    // An Error passes through unchanged.
                    obj2 = result;
                } else {
                    // Any other Result subtype is reported; obj2 stays null, so null is returned
                    // if report returns.
                    NoWhenBranchFailures.report();
                }
                return obj2;
            case 1:
                BoundData boundData2 = (BoundData) obj3;
                RestaurantExt restaurantExt = (RestaurantExt) obj;
                if (restaurantExt != null) {
                    Unit value = (Unit) boundData2.getData();
                    // Keeps the bind type, text and visibility of the bound data but replaces its
                    // payload with Unit.INSTANCE.
                    obj2 = new Result.Success(new OrderingState.MopInfo(new BoundData(boundData2.getBindType(), boundData2.getText(), Unit.INSTANCE, boundData2.isVisible()), restaurantExt, null, false));
                } else {
                    // A null restaurant gives a ConflictFailure.Empty error instead of a MopInfo.
                    obj2 = new Result.Error(ConflictFailure.Empty.INSTANCE);
                }
                return obj2;
            default:
                ParkingViewHolder parkingViewHolder = (ParkingViewHolder) obj3;
                Boolean isVisible = (Boolean) obj;
                Group group = parkingViewHolder.group;
                // false gives View.GONE (8), so the group takes no layout space, and true gives
                // View.VISIBLE (0); a null Boolean throws NullPointerException on unboxing.
                group.setVisibility(!isVisible.booleanValue() ? 8 : 0);
                return Unit.INSTANCE;
        }
    }
}
