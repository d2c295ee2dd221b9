/*
 * Maps a Result to a list. Success yields the items of its BoundData payload, and any other Result
 * yields an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;

public final class ListDataExtractor implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Result responseMessages = (Result)p0;
        // Null input throws NullPointerException instead of mapping to an empty list.
        responseMessages.getClass();
        if (responseMessages instanceof Result.Success) {
            BoundData arg = (BoundData)((Result.Success)responseMessages).getData();
            return (List) arg.getItems();
        }
        return CollectionsKt.emptyList();
    }
}
