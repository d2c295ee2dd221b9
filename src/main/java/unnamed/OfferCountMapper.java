/*
 * Holds a single Function1 whose behaviour is picked by the kind passed at construction. Kind 0
 * filters a list of offers for a channel and counts them. Kind 1 stores a list as the bottom
 * details of an offer-details live data and refreshes it. Any other kind opens a link through an
 * offer-details fragment's navigator. The target is cast to the type that each kind expects, so a
 * kind paired with the wrong target fails with a ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class OfferCountMapper implements Function1 {
  public final int kind;
  public final Object target;

  public OfferCountMapper(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.kind;
    Object obj2 = this.target;
    switch (i) {
      case 0:
        ChannelOffersViewModel channelOffersViewModel = (ChannelOffersViewModel) obj2;
        List list = (List) obj;
        ChannelRepository channelRepository = channelOffersViewModel.channelRepository;
        ArrayList filtered;
        // With the feature flag on, filtering follows the store's distribution channel. With it
        // off, each offer is matched against the view model's own channel type.
        if (channelRepository.featureFlag.isEnabled()) {
          if (channelOffersViewModel.orderingSettings.store.getDistributionChannel() == DistributionChannel.RESTAURANT) {
            filtered = new ArrayList<>();
            for (Object item : (Iterable) list) {
              Offer offer = (Offer) item;
              List<Offer.ChannelType> channelTypes = offer.getChannelTypes();
              // For restaurant stores, an offer is kept if its channel types include ORDERING or
              // QR. An offer with null channel types is skipped here.
              if (channelTypes == null || !channelTypes.contains(Offer.ChannelType.ORDERING)) {
                List<Offer.ChannelType> otherTypes = offer.getChannelTypes();
                if (otherTypes == null || !otherTypes.contains(Offer.ChannelType.QR)) {
                  continue;
                }
              }
              filtered.add(item);
            }
          } else {
            filtered = new ArrayList<>();
            for (Object item : (Iterable) list) {
              List<Offer.ChannelType> channelTypes = ((Offer) item).getChannelTypes();
              if (channelTypes != null && channelTypes.contains(Offer.ChannelType.DELIVERY)) {
                filtered.add(item);
              }
            }
          }
        } else {
          filtered = new ArrayList<>();
          for (Object item : (Iterable) list) {
            List<Offer.ChannelType> channelTypes = ((Offer) item).getChannelTypes();
            // offers without channel types are kept
            if (channelTypes == null || channelTypes.contains(channelOffersViewModel.channelType)) {
              filtered.add(item);
            }
          }
        }
        // The total is the filtered size when the flag is on but the raw list size when it is off.
        // For example, with the flag off, 10 offers and 6 kept give a total of 10 and a size of 6.
        int total = channelRepository.featureFlag.isEnabled() ? filtered.size() : list.size();
        int size = filtered.size();
        int i2 = 0;
        if (!filtered.isEmpty()) {
          Iterator it2 = filtered.iterator();
          i2 = 0;
          while (it2.hasNext()) {
            Offer offer = (Offer) it2.next();
            // Each kept offer's redemption mode is resolved with the first argument true, and its
            // ordinal is tested. Ordinals 0 to 3 raise the count, and a counter that wraps
            // negative triggers the overflow error.
            int ordinal = OfferRedemption.resolveMode(true, offer.getRedemptionRules(), offer.getRedemptionState()).ordinal();
            // the first four modes are counted
            if ((ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) && ++i2 < 0) {
              CollectionUtils.throwCountOverflow();
              throw null;
            }
          }
        }
        return new OfferCounts.Counts(total, size, i2);
      case 1:
        OfferDetailsLiveData detailsLiveData = (OfferDetailsLiveData) obj2;
        detailsLiveData.bottomDetails = (List) obj;
        detailsLiveData.update();
        return Unit.INSTANCE;
      default:
        OfferDetailsFragment offerDetailsFragment = (OfferDetailsFragment) obj2;
        Link link = (Link) obj;
        offerDetailsFragment.getNavigator().open(link);
        return Unit.INSTANCE;
    }
  }
}
