/*
 * Turns a ProductNodePathPart into a path of the form "nodeId/productId", with "/index" added for
 * a Choice part; for example node "n1", product "p2" and index 3 give "n1/p2/3".
 */
package ru.ralnotra.android.common.model.ordering;

import kotlin.jvm.functions.Function1;
import unnamed.StringConcat;

public final class ProductPathFormatter implements Function1 {
    @Override
    public final Object invoke(Object o) {
        ProductNodePathPart data = (ProductNodePathPart) o;
        String str = data instanceof ProductNodePathPart.Choice ? "/" + ((ProductNodePathPart.Choice) data).getIndex() : "";
        return data.getNode().getId() + "/" + data.getProductId() + str;
    }
}
