/*
 * One Function1 whose kind picks among four jobs on the stored payload: wiring click and bind
 * callbacks on an item view holder, mapping an advent-info response result, forwarding a value
 * with a fixed label to a Function2, or closing the catalog fragment through its router.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.advent.AdventInfo;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.datasource.api.model.response.AdventInfoResponse;

public final class TransformFunction2 implements Function1 {

    public final int kind;
    public final Object payload;

    public TransformFunction2(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            case 0:
                LazyFactoryFunction lazyFactoryFunction = (LazyFactoryFunction) payload;
                AdapterDelegateViewBindingViewHolder viewHolder = (AdapterDelegateViewBindingViewHolder) obj;
                // A null holder throws here; clicks on the binding's container then go to an
                // ItemClickListener built from the payload, and ItemBindCallback is registered as
                // the holder's bind block.
                viewHolder.getClass();
                ((ItemViewBinding) viewHolder.getBinding()).container.setOnClickListener(new ItemClickListener(lazyFactoryFunction, 0));
                viewHolder.bind(new ItemBindCallback(viewHolder, 0));
                return Unit.INSTANCE;
            case 1:
                DistributionChannel distributionChannel = (DistributionChannel) payload;
                Result result = (Result) obj;
                result.getClass();
                // An Error result passes through unchanged; any other non-Success result is
                // reported through Failures.report and null is returned.
                if (!(result instanceof Result.Success)) {
                    if (result instanceof Result.Error) {
                        return result;
                    }
                    Failures.report();
                    return null;
                } else {
                    TimedData timedData = (TimedData) ((Result.Success) result).getData();
                    AdventInfoResponse response = (AdventInfoResponse) timedData.data;
                    ThreadLocal threadLocal = AdventInfoMapper.utcCalendar;
                    response.getClass();
                    distributionChannel.getClass();
                    Object mapped;
                    // Mapping exceptions are caught and wrapped as ResultWrapper.Failure2, so a
                    // throwing mapper does not escape invoke; ResultKt.toResult then converts
                    // either outcome into a Result.
                    try {
                        mapped = AdventInfoMapper.createAdventInfo(response, distributionChannel);
                    } catch (Throwable e) {
                        mapped = new ResultWrapper.Failure2(e);
                    }
                    Result result2 = ResultKt.toResult(mapped);
                    if (result2 instanceof Result.Success) {
                        AdventInfo info = (AdventInfo) ((Result.Success) result2).getData();
                        // Only the data changes: responseTimeMillis and serverLocalTimeMillis are
                        // copied from the original TimedData so the timing stays with the mapped
                        // AdventInfo.
                        TimedData mappedData = new TimedData<>(info, timedData.responseTimeMillis, timedData.serverLocalTimeMillis);
                        return new Result.Success<>(mappedData);
                    }
                    if (result2 instanceof Result.Error) {
                        return result2;
                    }
                    Failures.report();
                    return null;
                }
            // Passes the fixed label "Effect:    " as the first argument and the incoming value as
            // the second.
            case 2:
                ((Function2) payload).invoke("Effect:    ", obj);
                return Unit.INSTANCE;
            default:
                OrderingCatalogFragment orderingCatalogFragment = (OrderingCatalogFragment) payload;
                Unit unit = (Unit) obj;
                OrderingCatalogFragment.Factory factory = OrderingCatalogFragment.factory;
                // A null Unit throws NullPointerException before the router's exit is called.
                unit.getClass();
                orderingCatalogFragment.getRouter().exit();
                return Unit.INSTANCE;
        }
    }
}
