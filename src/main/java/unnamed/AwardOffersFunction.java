/*
 * Dispatches on kind to one of five unrelated function bodies, each casting target to the type its
 * branch needs. Kind 0 builds the award offer list for an AwardOffersViewModel from PickUpArgs: it
 * filters offers by channel when ordering is enabled, maps those with QR or no channels to items
 * and may append one banner. Kind 1 loads a profile, and kind 2 forwards entered text to a
 * fragment's navigator. Kind 3 takes a snapshot and records its id under a shared lock, and any
 * other kind rebinds a header's text.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import ru.ralnotra.android.feature.offers.awards.AwardOffersViewModel;
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.City;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class AwardOffersFunction implements Function1 {
    /**
     * Selects the branch in invoke; target must be of the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public AwardOffersFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object a1) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                PickUpArgs pickUpArgs = (PickUpArgs) a1;
                pickUpArgs.getClass();

                List<Offer> items = (List<Offer>) pickUpArgs.offers;

                BoundData bindData = (BoundData) pickUpArgs.bindData;
                City city = (City) pickUpArgs.city;

                boolean flag = (Boolean) pickUpArgs.flag;

                AwardOffersViewModel viewModel = (AwardOffersViewModel) target;

                // The refresh trigger is reset to false before the list is built, on every call,
                // including when the input is empty.
                viewModel.refreshTrigger.setValue(Boolean.FALSE);

                // Null or empty offers yield an empty list with no banner.
                if (items != null && !items.isEmpty()) {
                    List<Object> awardsList = new ArrayList<>();
                    List<Offer> availableOffers = new ArrayList<>();
                    for (Offer offer : items) {
                        // Read once per offer; when ordering is disabled every offer passes the
                        // channel filter unchanged.
                        boolean restaurantOrdering = viewModel.settingsRepository.featureFlags.isOrderingEnabled();

                        if (restaurantOrdering) {
                            DistributionChannel channelType = viewModel.userRepository.storage.getDistributionChannel();
                            // Restaurant distribution keeps only offers whose channels include
                            // ORDERING, and any other channel keeps those that include DELIVERY;
                            // offers with a null channel list are dropped in both cases.
                            if (channelType == DistributionChannel.RESTAURANT) {
                                List<Offer.ChannelType> channels = offer.getChannelTypes();
                                if (channels == null || !channels.contains(Offer.ChannelType.ORDERING))
                                    continue;
                            } else {
                                List<Offer.ChannelType> channels = offer.getChannelTypes();
                                if (channels == null || !channels.contains(Offer.ChannelType.DELIVERY))
                                    continue;
                            }
                        }

                        availableOffers.add(offer);
                    }

                    // set once an offer has channels and all of them are ORDERING
                    boolean hasOrderingOnlyOffer = false;
                    for (Offer offer : availableOffers) {
                        List<Offer.ChannelType> channels = offer.getChannelTypes();
                        // Offers with no channel list or with QR become items; for example,
                        // channels [ORDERING] are not mapped here but can still set the
                        // ordering-only flag below.
                        if (channels == null || channels.contains(Offer.ChannelType.QR))
                            awardsList.add(OfferItemMapper.map(offer, bindData.getBindType(), null));

                        // Checking stops once one offer qualifies; an empty non-null channel list
                        // counts as ordering-only because the loop never clears the flag.
                        if (!hasOrderingOnlyOffer) {
                            List<Offer.ChannelType> channels2 = offer.getChannelTypes();

                            if (channels2 != null) {
                                boolean orderingOnly = true;
                                for (Offer.ChannelType channel : channels2) {
                                    if (channel != Offer.ChannelType.ORDERING) {
                                        orderingOnly = false;
                                        break;
                                    }
                                }

                                if (orderingOnly)
                                    hasOrderingOnlyOffer = true;
                            }
                        }
                    }

                    // At most one banner is appended, after all mapped items, and only when some
                    // offer is ordering-only.
                    if (hasOrderingOnlyOffer) {
                        Object banner;
                        // In an ordering city the banner is one of four lazily created items,
                        // chosen by bind type, the flag and whether any item was mapped: an empty
                        // list gets an ImageActionTextItem, a non-empty one an InputTextModel.
                        if (city != null && city.getOrdering()) {
                            if (bindData.getBindType() == BoundData.BindType.RESTAURANT && !flag)
                                banner = awardsList.isEmpty()
                                        ? (ImageActionTextItem) viewModel.lazyBanner.getValue()
                                        : (InputTextModel) viewModel.lazyRestaurantSource.getValue();
                            else
                                banner = awardsList.isEmpty()
                                        ? (ImageActionTextItem) viewModel.lazyEventFactory.getValue()
                                        : (InputTextModel) viewModel.lazyActionItem.getValue();
                        } else {
                            // Otherwise the banner names the city, using an empty name when the
                            // city or its name is null, with the shared lazyCityOffers string as
                            // its second text.
                            String text = "";

                            if (city != null) {
                                String cityName = city.getName();
                                if (cityName != null)
                                    text = cityName;
                            }

                            ResourceString cityText = new ResourceString(R.string.feature_offers_awards_text_other_city, new Object[]{text});

                            // With no mapped items the text is wrapped in an image item with its
                            // own icon; otherwise it is a plain text item with a different id.
                            if (awardsList.isEmpty()) {
                                InputTextModel inputTextModel = new InputTextModel("image_action_text_city",
                                        cityText, (ResourceString) viewModel.lazyCityOffers.getValue());
                                banner = new ImageActionTextItem("image_action_text_city",
                                        inputTextModel, R.drawable.feature_offers_ic_other_award);
                            } else {
                                banner = new InputTextModel("action_text_city",
                                        cityText, (ResourceString) viewModel.lazyCityOffers.getValue());
                            }
                        }

                        awardsList.add(banner);
                    }

                    return awardsList;
                }

                return CollectionsKt.emptyList();
            }

            case 1: {
                Boolean force = (Boolean) a1;
                force.getClass();

                // Force must be non-null; the profile source's result is returned unchanged.
                return ((ProfileSource) target).loadProfile(force);
            }

            case 2: {
                String text = (String) a1;

                OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;

                OrderingMenuFragment fragment = (OrderingMenuFragment) target;

                // Null text throws before the navigator is reached.
                text.getClass();

                fragment.getNavigator().onTextEntered(text);

                return Unit.INSTANCE;
            }

            case 3: {
                SnapshotIdSet set = (SnapshotIdSet) a1;

                // target produces the snapshot, and PropertyLock.current is replaced by
                // current.withId(id) while PropertyLock.lock is held, so the read and write of
                // current form one step with respect to other holders of that lock.
                StateSnapshot currentSnapshot = (StateSnapshot) ((Function1) target).invoke(set);
                synchronized (PropertyLock.lock) {
                    PropertyLock.current = PropertyLock.current.withId(currentSnapshot.getId());
                    Unit unit = Unit.INSTANCE;
                }

                return currentSnapshot;
            }

            // The list argument is only null-checked; the header text comes from the text resource
            // of the fragment's current item.
            default: {
                ((List) a1).getClass();

                HeaderBinding binding = (HeaderBinding) ((BindingFragment) target).binding;
                binding.text.setText(((BindingFragment) target).resolveText(((SubscriptionHeaderItem) ((BindingFragment) target).currentItem()).textRes));

                return Unit.INSTANCE;
            }
        }
    }
}
