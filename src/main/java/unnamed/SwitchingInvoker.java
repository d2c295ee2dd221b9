package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class SwitchingInvoker
implements Function1 {

    public final int kind;
    public final Object payload;
    public final Object second;

    /**
     * kind 0 widens a start and end range across option nodes. Any other kind maps a channel to
     * availability LiveData.
     */
    public SwitchingInvoker(int kind, Object object, Object object2) {
        this.kind = kind;
        this.payload = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object second = this.second;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                IntHolder startHolder = (IntHolder)payload;
                IntHolder endHolder = (IntHolder)second;
                OptionNode node = (OptionNode)object;
                // -1 marks an unset start, so only the first node sets it. The end moves one past
                // each node's style end: ends 3 then 7 leave 8.
                if (startHolder.value == -1) {
                    startHolder.value = node.getStyle().start;
                }
                endHolder.value = node.getStyle().end + 1;
                return "";
            }
            default: {
                ChannelLiveDataSource source = (ChannelLiveDataSource)payload;
                DeliveryAvailabilityChecker checker = (DeliveryAvailabilityChecker)second;
                DistributionChannel channel = (DistributionChannel)object;
                channel.getClass();
                // A new mapped LiveData is built for every channel passed in.
                return Transformations.map(source.observe(channel), new AvailabilityMapper(checker));
            }
        }
    }
}
