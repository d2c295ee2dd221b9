/*
 * Implements one Kotlin Function1 that runs one of five handlers against a target. Both the kind,
 * which picks the handler, and the target are fixed at construction. Kind 0 binds a loyalty
 * transaction row in an adapter-delegate view holder, and kind 1 turns a drag delta into list
 * scrolling plus prefetch scheduling. Kind 2 shows a popup dialog and returns an effect for it,
 * and kind 3 sends an offer click to navigation or to a bound-data event. Any other kind selects a
 * subscription option by position. Each branch casts target and the argument to the types it
 * expects, so whoever constructs the instance must pair kind and target correctly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.ralnotra.android.domain.subscription.SubscriptionOption;
import ru.ralnotra.android.feature.offers.shared.sections.MoreOfferVO;
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersFragment;
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersViewModel;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Pair;

import kotlin.Unit;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.offers.OffersSection;

public final class ActionDispatcher6 implements Function1 {
    /**
     * Branch selector: 0 to 3 pick their own case, and every other value, negatives included,
     * falls through to the subscription-option branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its runtime type must match the kind, or the cast at the top
     * of that branch throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Holds the single format argument for the sign string resource used on the
                    // amount line.
                    Object[] formatArgs = new Object[1];
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) target;
                    ((TransactionItemBinding) holder.getBinding()).icon.setImageResource(((LoyaltyTransactionItem) holder.getItem()).imageRes);
                    TransactionItemBinding binding = (TransactionItemBinding) holder.getBinding();
                    binding.title.setText(((LoyaltyTransactionItem) holder.getItem()).titleRes);
                    TextView amountView = binding.amount;
                    Context context = holder.getContext();
                    int signRes = ((LoyaltyTransactionItem) holder.getItem()).signRes;
                    // Only the magnitude is formatted, so an amount of -150 is passed as 150; any
                    // sign shown comes from the signRes format string.
                    formatArgs[0] = Math.abs(((LoyaltyTransactionItem) holder.getItem()).amount);
                    amountView.setText(context.getString(signRes, formatArgs));
                    amountView.setTextColor(((LoyaltyTransactionItem) holder.getItem()).color);
                    binding.description.setText(((LoyaltyTransactionItem) holder.getItem()).descriptionText);
                    // Stores the transaction id on the row's root view under a dedicated tag key,
                    // so the tag always reflects the item bound last.
                    binding.root.setTag(com.apegroup.mcdonaldsrussia.R.id.tag_loyalty_transaction_id, ((LoyaltyTransactionItem) holder.getItem()).transactionId);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Consumes a drag delta and schedules prefetching of the next item in the scroll direction
                    ListScrollState2 state = (ListScrollState2) target;
                    MarkerFactory markerFactory = state.markerFactory;
                    ListPosition listPosition = state.position;
                    boolean reverseLayout = state.reverseLayout;
                    boolean forward = false;
                    // The drag value is negated, so an input of 10 becomes a delta of -10; the
                    // return negates again, so callers see the consumed amount in their own sign.
                    float delta = -(Float) object;
                    // A delta pointing toward an edge the list cannot scroll to counts as nothing
                    // consumed: negative needs canScrollForward, positive needs canScrollBackward,
                    // and the method then returns zero.
                    if (delta < 0.0F && !state.canScrollForward() || delta > 0.0F && !state.canScrollBackward()) {
                        delta = 0.0F;
                    } else {
                        // Precondition: earlier pending scroll must already be settled to within
                        // half a pixel; a leftover above 0.5 is reported through throwIllegalState
                        // before the dragging flag is set.
                        if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                            ThrowHelpersKt.throwIllegalState("entered drag with non-zero pending scroll");
                        }
                        state.dragging = true;
                        // Accumulates the delta into pendingScroll and does layout work only once
                        // the total exceeds half a pixel, so sub-pixel drags just build up.
                        if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                            float pending = state.pendingScroll;
                            // Offsets are shifted in whole pixels, e.g. a pending -3.6 rounds to
                            // -4.
                            int round = Math.round(pending);
                            // Fast path: asks the current measured layout for a copy shifted by
                            // the rounded offset instead of remeasuring; null means the shift
                            // cannot be applied this way.
                            LazyListMeasuredItem measuredItem = ((LazyListMeasuredItem) ((ObservableState) state.layoutInfoState).getValue()).withScrollOffset(round, !state.forward);
                            if (measuredItem != null) {
                                // An existing pendingItem must shift by the same offset; if it
                                // cannot, measuredItem is cleared and the remeasure branch below
                                // runs instead.
                                LazyListMeasuredItem pendingItem = state.pendingItem;
                                if (pendingItem != null) {
                                    LazyListMeasuredItem shiftedItem = pendingItem.withScrollOffset(round, true);
                                    if (shiftedItem != null) {
                                        state.pendingItem = shiftedItem;
                                    } else {
                                        measuredItem = null;
                                    }
                                }
                            }
                            // The shifted layout is applied directly, and scrollEvent is set to
                            // Unit so its observers see a scroll happened.
                            if (measuredItem != null) {
                                state.applyMeasureResult(measuredItem, state.forward, true);
                                state.scrollEvent.setValue(Unit.INSTANCE);
                                // Consumed is how much of the pending amount the apply step used:
                                // the value before it minus what is left in pendingScroll
                                // afterwards.
                                float consumed = pending - state.pendingScroll;
                                // Prefetch bookkeeping runs only with reverseLayout set and at
                                // least one visible item; lastDelta is recorded whenever
                                // reverseLayout is set.
                                if (reverseLayout) {
                                    if (!((Collection) measuredItem.getVisibleItemsInfo()).isEmpty()) {
                                        // Direction starts as backward and becomes forward only
                                        // for a negative consumed amount; zero counts as backward.
                                        if (consumed < 0.0F) {
                                            forward = true;
                                        }
                                        // targetIndex picks the item to prefetch for this
                                        // direction; an index outside 0 to totalItemsCount minus 1
                                        // schedules nothing and skips the urgency check.
                                        int index = ListPosition.targetIndex(measuredItem, forward);
                                        if (index >= 0 && index < measuredItem.getTotalItemsCount()) {
                                            // A request is scheduled only when the target index
                                            // differs from the one already tracked; on a direction
                                            // change the old request is first dropped by
                                            // cancelling its handle and resetting the index to -1.
                                            if (index != listPosition.index) {
                                                if (listPosition.scrollingForward != forward) {
                                                    listPosition.index = -1;
                                                    PrefetchScheduler.Handle handle = listPosition.handle;
                                                    if (handle != null) {
                                                        handle.cancel();
                                                    }
                                                    listPosition.handle = null;
                                                }
                                                listPosition.scrollingForward = forward;
                                                listPosition.index = index;
                                                // The handle from schedule is kept so it can be
                                                // cancelled on a later direction change or marked
                                                // urgent just below.
                                                listPosition.handle = markerFactory.schedule(index);
                                            }
                                            if (forward) {
                                                VisibleItemInfo lastItem = CollectionsKt.last(measuredItem.getVisibleItemsInfo());
                                                int afterPadding = measuredItem.getAfterContentPadding();
                                                int offset = lastItem.getOffset();
                                                // Urgent when the content left past the viewport end
                                                // is smaller than this step: last item offset 900,
                                                // size 200, padding 0 and viewport end 1000 leave
                                                // 100, and a consumed of -150 gives 100 < 150.
                                                if (lastItem.getSize() + offset + afterPadding - measuredItem.getViewportEndOffset() < -consumed) {
                                                    PrefetchScheduler.Handle handle = listPosition.handle;
                                                    if (handle != null) {
                                                        handle.markAsUrgent();
                                                    }
                                                }
                                            } else {
                                                VisibleItemInfo firstItem = CollectionsKt.first(measuredItem.getVisibleItemsInfo());
                                                // Backward mirror: urgent when the first item sticks
                                                // out before the viewport start by less than
                                                // consumed, e.g. start 0 and first offset -40 leave
                                                // 40, which is below a consumed of 60.
                                                if (measuredItem.getViewportStartOffset() - firstItem.getOffset() < consumed) {
                                                    PrefetchScheduler.Handle handle = listPosition.handle;
                                                    if (handle != null) {
                                                        handle.markAsUrgent();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Records this step's consumed amount on the shared
                                    // ListPosition.
                                    listPosition.lastDelta = consumed;
                                }
                            } else {
                                // Slow path: with no shifted layout available, a remeasure is
                                // requested and the same prefetch rules run against getLayoutInfo
                                // instead of the shifted item.
                                RemeasureTrigger remeasurement = state.remeasurement;
                                if (remeasurement != null) {
                                    remeasurement.requestRemeasure();
                                }
                                // Consumed is again the pending value minus whatever remains in
                                // pendingScroll after the remeasure request.
                                float consumed = pending - state.pendingScroll;
                                LazyListLayoutInfo layoutInfo = state.getLayoutInfo();
                                if (reverseLayout) {
                                    if (!((Collection) layoutInfo.getVisibleItemsInfo()).isEmpty()) {
                                        if (consumed < 0.0F) {
                                            forward = true;
                                        }
                                        int index = ListPosition.targetIndex(layoutInfo, forward);
                                        if (index >= 0 && index < layoutInfo.getTotalItemsCount()) {
                                            if (index != listPosition.index) {
                                                if (listPosition.scrollingForward != forward) {
                                                    listPosition.index = -1;
                                                    PrefetchScheduler.Handle handle = listPosition.handle;
                                                    if (handle != null) {
                                                        handle.cancel();
                                                    }
                                                    listPosition.handle = null;
                                                }
                                                listPosition.scrollingForward = forward;
                                                listPosition.index = index;
                                                listPosition.handle = markerFactory.schedule(index);
                                            }
                                            if (forward) {
                                                VisibleItemInfo lastItem = CollectionsKt.last(layoutInfo.getVisibleItemsInfo());
                                                int afterPadding = layoutInfo.getAfterContentPadding();
                                                int offset = lastItem.getOffset();
                                                if (lastItem.getSize() + offset + afterPadding - layoutInfo.getViewportEndOffset() < -consumed) {
                                                    PrefetchScheduler.Handle handle = listPosition.handle;
                                                    if (handle != null) {
                                                        handle.markAsUrgent();
                                                    }
                                                }
                                            } else {
                                                VisibleItemInfo firstItem = CollectionsKt.first(layoutInfo.getVisibleItemsInfo());
                                                if (layoutInfo.getViewportStartOffset() - firstItem.getOffset() < consumed) {
                                                    PrefetchScheduler.Handle handle = listPosition.handle;
                                                    if (handle != null) {
                                                        handle.markAsUrgent();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    listPosition.lastDelta = consumed;
                                }
                            }
                        }
                        // A leftover above half a pixel counts as not consumed: it is taken off
                        // the delta and cleared so the next drag passes the entry check; delta -10
                        // with -3 left gives -7, and the method returns 7.
                        if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                            delta -= state.pendingScroll;
                            state.pendingScroll = 0.0F;
                        }
                    }
                    return -delta;
                }
            case 2:
                {
                    PopupDialog dialog = (PopupDialog) target;
                    EffectScope scope = (EffectScope) object;
                    // Shows the dialog right away and returns a DialogDismissEffect built around
                    // that same dialog instance.
                    dialog.show();
                    return new DialogDismissEffect(dialog);
                }
            case 3:
                {
                    // Handles an offer click: the clicked item is looked up first among delivery
                    // offers, then among restaurant offers.
                    OrderingOffersFragment fragment = (OrderingOffersFragment) target;
                    DetailedItem item = (DetailedItem) object;
                    PropertyRef<Object>[] properties = OrderingOffersFragment.delegatedProperties;
                    OrderingOffersViewModel viewModel = fragment.getViewModel();
                    MutableLiveData navigationEvent = viewModel.navigationEvent;
                    ScreenViewEvent screenTracker = viewModel.screenTracker;
                    AnalyticsTracker analytics = viewModel.analytics;
                    // The delivery lookup needs a loaded result whose getOrNull gives a list;
                    // otherwise control falls through to the restaurant lookup below.
                    Result<List<OffersSection>> deliveryOffers = viewModel.deliveryOffers.getValue();
                    if (deliveryOffers != null) {
                        List sections = ResultKt.getOrNull(deliveryOffers);
                        if (sections != null) {
                            Pair[] params = new Pair[2];
                            String screenName = screenTracker.screenName;
                            params[0] = new Pair<>("screen_name", screenName);
                            Boolean clicked = Boolean.TRUE;
                            params[1] = new Pair<>("view_clicked", clicked);
                            // The offer_button event is sent whenever delivery sections exist,
                            // before any match is known, and also for MoreOfferVO items.
                            analytics.trackEvent("offer_button", MapsKt.mapOf(params));
                            // MoreOfferVO items end here after tracking, with no navigation and no
                            // restaurant lookup.
                            if (item instanceof MoreOfferVO) {
                                return Unit.INSTANCE;
                            }
                            String label = item.getLabel();
                            // A section with a null title is reported to trackOfferClick with this
                            // empty string.
                            String emptyTitle = "";
                            if (label != null) {
                                // With a label, only the first section whose key equals the label
                                // is searched, and the first offer in it with the same id wins.
                                Iterator sectionIterator = ((Iterable) sections).iterator();
                                Object candidateSection;
                                do {
                                    if (!sectionIterator.hasNext()) {
                                        candidateSection = null;
                                        break;
                                    }
                                    candidateSection = sectionIterator.next();
                                } while (!Intrinsics.areEqual(((OffersSection) candidateSection).getKey(), label));
                                OffersSection section = (OffersSection) candidateSection;
                                if (section != null) {
                                    List<Offer> offers = section.getOffers();
                                    if (offers != null) {
                                        Iterator offerIterator = ((Iterable) offers).iterator();
                                        Object candidateOffer;
                                        do {
                                            if (!offerIterator.hasNext()) {
                                                candidateOffer = null;
                                                break;
                                            }
                                            candidateOffer = offerIterator.next();
                                        } while (!Intrinsics.areEqual(((Offer) candidateOffer).getId(), item.getId()));
                                        Offer offer = (Offer) candidateOffer;
                                        if (offer != null) {
                                            String title = section.getTitle();
                                            // A match records the click, posts the offer id as a
                                            // one-shot navigation Event, and returns without
                                            // touching restaurant offers.
                                            viewModel.trackOfferClick(offer, title != null ? title : emptyTitle);
                                            navigationEvent.setValue(new Event<>(offer.getId()));
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                            } else {
                                // Without a label, sections are scanned in order and the first
                                // offer with a matching id in any of them is used; sections with
                                // null offers are skipped.
                                deliverySections: for (OffersSection section : (List<OffersSection>) sections) {
                                    List<Offer> offers = section.getOffers();
                                    if (offers != null) {
                                        Iterator<Offer> offerIterator = offers.iterator();
                                        Offer offer;
                                        do {
                                            if (!offerIterator.hasNext()) {
                                                continue deliverySections;
                                            }
                                            offer = offerIterator.next();
                                        } while (!Intrinsics.areEqual(offer.getId(), item.getId()));
                                        String title = section.getTitle();
                                        viewModel.trackOfferClick(offer, title != null ? title : emptyTitle);
                                        navigationEvent.setValue(new Event<>(offer.getId()));
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when delivery offers are absent, failed, or hold no offer with this
                    // id; loyalty_offer_button is tracked before the restaurant lookup, whatever
                    // its outcome.
                    MutableLiveData boundDataEvent = viewModel.boundDataEvent;
                    Pair[] params = new Pair[2];
                    String screenName = screenTracker.screenName;
                    params[0] = new Pair<>("screen_name", screenName);
                    Boolean clicked = Boolean.TRUE;
                    params[1] = new Pair<>("view_clicked", clicked);
                    analytics.trackEvent("loyalty_offer_button", MapsKt.mapOf(params));
                    Result<List<OffersSection>> restaurantOffers = viewModel.restaurantOffers.getValue();
                    if (restaurantOffers != null) {
                        List sections = ResultKt.getOrNull(restaurantOffers);
                        if (sections != null) {
                            // Same label rule as the delivery lookup, but a match posts a
                            // BoundData event instead of navigating.
                            String label = item.getLabel();
                            if (label != null) {
                                Iterator sectionIterator = ((Iterable) sections).iterator();
                                Object candidateSection;
                                do {
                                    if (!sectionIterator.hasNext()) {
                                        candidateSection = null;
                                        break;
                                    }
                                    candidateSection = sectionIterator.next();
                                } while (!Intrinsics.areEqual(((OffersSection) candidateSection).getKey(), label));
                                OffersSection section = (OffersSection) candidateSection;
                                if (section != null) {
                                    List<Offer> offers = section.getOffers();
                                    if (offers != null) {
                                        Object matchedOffer = null;
                                        for (Object candidateOffer : offers) {
                                            if (Intrinsics.areEqual(((Offer) candidateOffer).getId(), item.getId())) {
                                                matchedOffer = candidateOffer;
                                                break;
                                            }
                                        }
                                        Offer offer = (Offer) matchedOffer;
                                        if (offer != null) {
                                            // The new BoundData reuses target and source from the
                                            // view model's current boundData, with the matched
                                            // offer and false; nothing is posted while boundData
                                            // is null.
                                            BoundData boundData = viewModel.boundData;
                                            if (boundData != null) {
                                                boundDataEvent.setValue(new Event<>(new BoundData<>(boundData.getTarget(), boundData.getSource(), offer, false)));
                                            }
                                        }
                                    }
                                }
                            } else {
                                restaurantSections: for (OffersSection section : (List<OffersSection>) sections) {
                                    List<Offer> offers = section.getOffers();
                                    if (offers != null) {
                                        Iterator<Offer> offerIterator = offers.iterator();
                                        Offer offer;
                                        do {
                                            if (!offerIterator.hasNext()) {
                                                continue restaurantSections;
                                            }
                                            offer = offerIterator.next();
                                        } while (!Intrinsics.areEqual(offer.getId(), item.getId()));
                                        BoundData boundData = viewModel.boundData;
                                        if (boundData != null) {
                                            boundDataEvent.setValue(new Event<>(new BoundData<>(boundData.getTarget(), boundData.getSource(), offer, false)));
                                        }
                                        // Stops at the first section holding a matching id, even
                                        // when boundData was null and nothing was posted.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SubscriptionOptionsFragment fragment = (SubscriptionOptionsFragment) target;
                    // The argument is the position of the tapped subscription option.
                    int position = (Integer) object;
                    SubscriptionOptionsFragment.Companion companion = SubscriptionOptionsFragment.Companion;
                    SubscriptionOptionsViewModel viewModel = fragment.getViewModel();
                    MediatorLiveData<SubscriptionOption> selectedOption = viewModel.selectedOption;
                    Result<List<SubscriptionOption>> options = viewModel.options.getValue();
                    if (options != null) {
                        List list = ResultKt.getOrNull(options);
                        if (list != null) {
                            // Looks the option up by position through getOrNull; nothing happens
                            // unless options are loaded and getOrNull on the result gives a list.
                            SubscriptionOption option = (SubscriptionOption) CollectionUtils.getOrNull(position, list);
                            // Choosing the option already selected does nothing: no tracking and
                            // no LiveData update.
                            if (!Intrinsics.areEqual(selectedOption.getValue(), option)) {
                                // The subscription id sent with the analytics event comes only
                                // from a Result.Success with non-null data; otherwise null is
                                // passed.
                                Object subscription = viewModel.subscription.getValue();
                                Result.Success success;
                                if (subscription instanceof Result.Success) {
                                    success = (Result.Success) subscription;
                                } else {
                                    success = null;
                                }
                                String subscriptionId = null;
                                if (success != null) {
                                    SubscriptionInfo info = (SubscriptionInfo) success.getData();
                                    if (info != null) {
                                        subscriptionId = info.subscriptionId;
                                    }
                                }
                                viewModel.trackEvent("sub_avail_card_option_click", subscriptionId, true);
                                selectedOption.setValue(option);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
