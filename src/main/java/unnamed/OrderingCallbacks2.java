/*
 * Bundles three callbacks behind one Function1, selected by kind and bound to a single captured
 * target. Kind 0 handles taps on offer card elements by id, reading the current offer from the
 * fragment's view model. Kind 1 pushes a new choice list into a fragment's adapter. Any other kind
 * is a state update that attaches the target as the result of pending ResultPair or ThreeDsResult
 * content.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.product.ChoiceItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment;

public final class OrderingCallbacks2 implements Function1 {
    /**
     * Selects the branch in invoke: 0 for offer card taps, 1 for choice updates, any other value
     * for the state update.
     */
    public final int kind;

    public final Object target;

    public OrderingCallbacks2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (kind) {
            case 0:
                final OrderingOfferCardFragment orderingOfferCardFragment = (OrderingOfferCardFragment) target;
                final String elementId = (String) arg;
                Offer offer = null;

                // Ids other than the two below are ignored, and the call still returns Unit.
                switch (elementId) {
                    case "condition":
                        // Each step of the lookup may come up empty: no result yet, a result that
                        // getOrNull turns into null, or data without an offer all end with a null
                        // offer.
                        final Result<BoundData<OfferCardState>> result = orderingOfferCardFragment.getViewModel().offerResult.getValue();
                        BoundData<OfferCardState> boundData = result != null ? (BoundData<OfferCardState>) ResultKt.getOrNull(result) : null;
                        OfferCardState offerData = boundData != null ? boundData.getData() : null;
                        offer = offerData != null ? offerData.offer : null;

                        final Link link = offer != null ? offer.getConditionLink() : null;

                        // The link is opened only when it exists and its url is not blank.
                        if (link != null && !TextUtils3.isBlank(link.getUrl())) {
                            orderingOfferCardFragment.getNavigator().openLink(link);
                        }

                        break;
                    case "footer_restaurants":
                        final Result<BoundData<OfferCardState>> result2 = orderingOfferCardFragment.getViewModel().offerResult.getValue();
                        BoundData<OfferCardState> boundData2 = result2 != null ? (BoundData<OfferCardState>) ResultKt.getOrNull(result2) : null;
                        OfferCardState offerData2 = boundData2 != null ? boundData2.getData() : null;
                        offer = offerData2 != null ? offerData2.offer : null;
                        final List<String> offerRestaurants = offer != null ? offer.getRestaurantIds() : null;
                        // An empty or missing restaurant list is passed as null, so the navigator
                        // gets either null or a non-empty list.
                        orderingOfferCardFragment.getNavigator().showRestaurants(offerRestaurants != null ? offerRestaurants.isEmpty() ? null : offerRestaurants : null);
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                final ReplaceChoicesFragment replaceChoicesFragment = (ReplaceChoicesFragment) target;
                final List<ChoiceItem> choices = (List<ChoiceItem>) arg;
                final MultiTypeAdapter<ChoiceItem> multiAdapter2 = replaceChoicesFragment.adapter;
                // Fails with Kotlin's uninitialized-property exception if the fragment's adapter
                // has not been assigned yet.
                if (multiAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                multiAdapter2.submitItems(choices);
                return Unit.INSTANCE;
            default:
                final QuadTuple link_requested2 = (QuadTuple) target;
                final Store.State link_requested1 = (Store.State) arg;
                // The state's content is cast to Store.Content, and any other type throws
                // ClassCastException.
                final Store.Content link_requested = (Store.Content) link_requested1.content;

                // Only a request whose result is still null is filled: the copy keeps the url and
                // details and uses the target tuple as the result.
                if (link_requested instanceof final LinkModel.ResultPair linkModel_requested && linkModel_requested.result == null) {
                    return ((Store.State) null).copy(link_requested1, new LinkModel.ResultPair(linkModel_requested.url, link_requested2, linkModel_requested.details), 0, 14);
                }

                // ThreeDsResult content follows the same rule: it is filled only while its result
                // is null.
                if (link_requested instanceof final LinkModel.ThreeDsResult three_ds_model_requested && three_ds_model_requested.result == null) {
                    return ((Store.State) null).copy(link_requested1, new LinkModel.ThreeDsResult(three_ds_model_requested.url, link_requested2, three_ds_model_requested.details), 0, 14);
                }

                // Any other content, or a request that already has a result, leaves the state
                // returned unchanged.
                return link_requested1;
        }
    }
}
