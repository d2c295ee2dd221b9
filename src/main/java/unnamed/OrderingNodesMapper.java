package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode;
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer;

/**
 * Extracts the bound node list from a Result. Returns null when getOrNull gives no container or
 * the container has no bound nodes.
 */
public final class OrderingNodesMapper implements Function1 {

    @Override
    public final Object invoke(Object result) {
        Result result2 = (Result) result;
        OrderingNodesContainer container = (OrderingNodesContainer) ResultKt.getOrNull(result2);
        if (container != null) {
            BoundData<List<OrderingCatalogNode>> it = container.getBoundNodes();
            if (it != null) {
                return (List<OrderingCatalogNode>) it.getData();
            }
        }
        return null;
    }
}
