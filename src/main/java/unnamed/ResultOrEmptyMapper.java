/*
 * Maps a value in one of two ways, chosen by caseIndex. Index 0 unwraps the list held by a Result.
 * Any other index formats a product name as one dash-prefixed line.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;

public final class ResultOrEmptyMapper implements Function1 {

    public final int caseIndex;

    public ResultOrEmptyMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0:
                Iterable iterable;
                ((Result) value).getClass();
                Iterable iterable2 = (List) ResultKt.getOrNull((Result) value);
                // When getOrNull gives null, CollectionsKt.emptyList() is returned, so callers never
                // receive null.
                return (iterable2 == null || (iterable = (List)iterable2) == null) ? CollectionsKt.emptyList() : iterable;
            default:
                String product = (String) value;
                product.getClass();
                final StringBuilder builder = new StringBuilder();
                // For the input Latte, the output is an em dash, a space, Latte and then a
                // newline.
                builder.append("\u2014 ");
                builder.append(product);
                builder.append("\n");
                return builder.toString();
        }
    }
}
