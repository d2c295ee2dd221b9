/*
 * Turns a Pair of availability data and a distribution channel into a LiveData that follows
 * liveData through a ChannelMenuSwitcher built from that pair and the repository. Any argument
 * that is not a Pair with those element types fails on the casts.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class DistributionChannelMapper2 implements Function1 {
    public final MutableLiveData liveData;
    public final OrderingRepository channelProvider;

    public DistributionChannelMapper2(MutableLiveData liveData, OrderingRepository channelProvider) {
        this.liveData = liveData;
        this.channelProvider = channelProvider;
    }

    @Override
    public Object invoke(Object value) {
        Pair pair = (Pair) value;
        AvailabilityData availabilityData = (AvailabilityData) pair.getFirst();
        DistributionChannel distributionChannel = (DistributionChannel) pair.getSecond();
        // A new switcher on each call ties the result to the current pair.
        ChannelMenuSwitcher switcher = new ChannelMenuSwitcher(availabilityData, distributionChannel, this.channelProvider);
        // switchMap runs the switcher on each liveData emission and follows only the LiveData it
        // returned most recently.
        return Transformations.switchMap(this.liveData, switcher);
    }
}
