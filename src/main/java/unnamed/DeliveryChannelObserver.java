package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import java.util.Objects;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

/**
 * Called with a String to publish a new offers cache key into liveData.
 */
public final class DeliveryChannelObserver implements Function1 {

  public final OrderingRepository2 viewModel;
  public final MediatorLiveData liveData;

  @Override
  public final Object invoke(Object obj) {
    String str = (String) obj;
    OrderingRepository2 viewModel = this.viewModel;
    MediatorLiveData mediatorLiveData = this.liveData;
    // only publish a new key while the delivery channel is selected
    if (viewModel.distributionChannelLive.getValue() == DistributionChannel.DELIVERY) {
      // The key carries the current time in milliseconds. A null str throws NullPointerException,
      // but only on this delivery path.
      mediatorLiveData.setValue(
          new OrderingRepository2.OffersCacheKey(viewModel.session.getId(), Objects.requireNonNull(str),
              System.currentTimeMillis(), DistributionChannel.DELIVERY));
    }
    return UnitValue.instance;
  }

  public DeliveryChannelObserver(OrderingRepository2 viewModel, MediatorLiveData liveData) {
    this.viewModel = viewModel;
    this.liveData = liveData;
  }
}
