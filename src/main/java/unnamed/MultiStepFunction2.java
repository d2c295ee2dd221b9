/*
 * Function1 whose kind picks one of four unrelated handlers that share one captured arg. Kind 0
 * passes an ErrorMessage to a delete-sticker dialog's navigator. Kind 1 narrows offer sections to
 * the offers that contain a product with a given id. Kind 2 shows the awards screen in an ordering
 * catalog, reusing or creating an OrderingAwardsFragment and swapping it into the container. The
 * default kind draws a horizontal line in a DrawScope using a color held in state. Every kind
 * except the filter returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;
import ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.offers.OfferSelectionIds;
import ru.ralnotra.android.common.model.offers.OffersSection;
import ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerDialogFragment;

public final class MultiStepFunction2 implements Function1 {
    /**
     * Its type depends on kind: a dialog fragment, an offer id string, a catalog fragment or a
     * color MutableState.
     */
    public final Object arg;
    public final int kind;

    public MultiStepFunction2(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value) {
        // Used only by kind 2, where it ends up holding the awards fragment to show, or stays null
        // if none is reused or created.
        OrderingAwardsFragment result = null;
        switch (this.kind) {
            case 0:
                DeleteStickerDialogFragment fragment =
                        (DeleteStickerDialogFragment) this.arg;
                ErrorMessage message = (ErrorMessage) value;
                DeleteStickerDialogFragment.Companion companion =
                        DeleteStickerDialogFragment.Companion;
                // A null message throws NullPointerException before any navigation.
                message.getClass();
                fragment.resolveNavigator().handleError(message);
                return Unit.INSTANCE;
            case 1:
                String offerId = (String) this.arg;
                Result sections = (Result) value;
                sections.getClass();
                Object filtered = null;
                // An error result maps to an empty list, not to null.
                if (sections instanceof Result.Error) {
                    filtered = CollectionsKt.emptyList();
                } else if (sections instanceof Result.Success) {
                    Iterable<OffersSection> iterable =
                            (Iterable<OffersSection>) ((Result.Success) sections).getData();
                    List<Offer> allOffers = new ArrayList<>();
                    for (OffersSection section : iterable) {
                        // A section with no offer list contributes nothing, because its null list
                        // is replaced by an empty one.
                        List offers = section.getOffers();
                        if (offers == null) {
                            offers = CollectionsKt.emptyList();
                        }
                        // Collects each section's offers into allOffers, which the filter below
                        // then scans.
                        CollectionsHelper.addAll(offers, allOffers);
                    }
                    // Keep only offers that contain a product with the requested id.
                    ArrayList allOffersCopy = new ArrayList();
                    for (Object element : allOffers) {
                        Offer offer;
                        offer = (Offer) element;
                        // An offer with no products map, or whose map has no values, is dropped.
                        Map<String, List<Offer.Product>> optionsMap = offer.getProducts();
                        Offer.Product product;
                        if (optionsMap != null) {
                            Collection<List<Offer.Product>> productLists = optionsMap.values();
                            if (productLists != null) {
                                Iterator<Offer.Product> iterator2 =
                                        CollectionUtils.flatten(productLists).iterator();
                                while (true) {
                                    boolean flag;
                                    if (!iterator2.hasNext()) {
                                        product = null;
                                        break;
                                    }
                                    Offer.Product candidate = iterator2.next();
                                    flag = true;
                                    // String.valueOf turns the product id into text, so a product
                                    // id of 42 matches an offerId of "42".
                                    if (!Intrinsics.areEqual(String.valueOf(candidate.getId()), offerId)) {
                                        flag = false;
                                    }
                                    if (flag) {
                                        product = candidate;
                                        break;
                                    }
                                }
                            } else {
                                product = null;
                            }
                        } else {
                            product = null;
                        }
                        // Each offer is added at most once, even if several of its products match.
                        if (product != null) {
                            allOffersCopy.add(offer);
                        }
                    }
                    filtered = allOffersCopy;
                } else {
                    // Reached for any other Result subtype; if this call returns, the method
                    // returns null.
                    NoWhenBranchFailures.reportUnexpectedBranch();
                }
                return filtered;
            case 2:
                OrderingCatalogFragment catalogFragment =
                        (OrderingCatalogFragment) this.arg;
                Pair<String, OfferSelectionIds> offerIds =
                        (Pair<String, OfferSelectionIds>) value;
                OrderingCatalogFragment.Factory factory =
                        OrderingCatalogFragment.factory;
                // A null pair throws NullPointerException.
                offerIds.getClass();
                String offerIdVal = (String) offerIds.getFirst();
                OfferSelectionIds offerSelectionIds =
                        (OfferSelectionIds) offerIds.getSecond();
                CategoryFragmentNavigator navigator =
                        catalogFragment.getFragmentRouter();
                navigator.getClass();
                FragmentManager fragmentManager = navigator.fragmentManager;
                OrderingAwardsFragment promoFragment = navigator.promoFragment;
                // An awards fragment cached on the navigator is reused. It is told to open the
                // award when an id is present, and it becomes the fragment to show.
                if (promoFragment != null) {
                    if (offerIdVal != null) {
                        promoFragment.getNavigator().openAward(offerIdVal,
                                InlineClassHelper.getFragmentBounds(promoFragment), offerSelectionIds);
                    }
                    result = promoFragment;
                }
                Fragment target = fragmentManager.findFragmentById(R.id.fragmentContainer);
                // If the container already shows an awards fragment, no transaction is made and
                // only the tab highlights are refreshed.
                if (!(target instanceof OrderingAwardsFragment)) {
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    if (target != null) {
                        // The current content is detached rather than removed, so the fragment
                        // manager keeps it and it can be attached again later.
                        fragmentTransaction.detach(target);
                    }
                    // A new fragment gets the id and the selection ids as arguments instead of an
                    // openAward call, and is cached on the navigator so later calls reuse it.
                    if (result == null) {
                        OrderingAwardsFragment.Companion awardsCompanion =
                                OrderingAwardsFragment.Companion;
                        awardsCompanion.getClass();
                        result = new OrderingAwardsFragment();
                        Bundle args = new Bundle();
                        if (offerIdVal != null) {
                            args.putString("awardId", offerIdVal);
                        }
                        args.putParcelable("offerSelectionIds", offerSelectionIds);
                        result.setArguments(args);
                        navigator.promoFragment = result;
                    }
                    // A detached cached fragment is attached again. Otherwise replace puts it into
                    // the container, tagged with its class name.
                    if (result.isDetached()) {
                        fragmentTransaction.attach(result);
                    } else {
                        fragmentTransaction.replace(R.id.fragmentContainer,
                                result, OrderingAwardsFragment.class.getCanonicalName());
                    }
                    // The commit runs synchronously and is allowed after state has been saved, so
                    // the change has already executed when currentFragment is updated.
                    fragmentTransaction.commitNowAllowingStateLoss();
                    navigator.currentFragment = result;
                }
                // Runs on every path, whether or not a transaction happened.
                catalogFragment.updateTabHighlights();
                return Unit.INSTANCE;
            default:
                MutableState colorState =
                        (MutableState) this.arg;
                DrawScope scope = (DrawScope) value;
                // The color is read from the state on each call, so a change to the state shows on
                // the next draw.
                long focusColor =
                        ((PackedColor) colorState.getValue()).packedValue;
                // If toPx scales by a density of 2, the line spans 68 px and the stroke is 28 px
                // wide.
                float lineLength = scope.toPx(34.0f);
                float strokeWidth = scope.toPx(14.0f);
                // Both ends are inset by half the stroke. In unscaled units the centre line runs
                // from 7 to 27, half a stroke inside each end of the 34-unit length.
                float strokeHalfWidth = strokeWidth / 2.0f;
                // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
                float centerY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL));
                long startX = Float.floatToRawIntBits(strokeHalfWidth);
                // Packs the start point as (strokeHalfWidth, centerY). The y bits are masked
                // because widening the int to long sign-extends it, and a negative float would
                // otherwise overwrite the x half.
                long start = Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL | startX << 32;
                // Reads the same centre y, so the line is horizontal and passes through the
                // vertical centre.
                float endY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL));
                scope.drawLine(strokeWidth, focusColor, start,
                        (long) Float.floatToRawIntBits(lineLength - strokeHalfWidth) << 32
                        | Float.floatToRawIntBits(endY) & 0xFFFFFFFFL);
                return Unit.INSTANCE;
        }
    }
}
