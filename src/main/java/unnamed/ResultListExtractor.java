/*
 * Callback chosen by kind: kind 0 passes its argument through as ListState.Items, and any other
 * kind unwraps a Result into its list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;

public final class ResultListExtractor implements Function1 {
    public final int kind;

    public ResultListExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                // Any non-null argument of another type throws ClassCastException here.
                return (ListState.Items) obj;

            default:
                Result result = (Result) obj;
                result.getClass();
                // getOrNull yields null when the Result holds no value; that case becomes an empty
                // list.
                List list = (List) ResultKt.getOrNull(result);
                return list == null ? CollectionsKt.emptyList() : list;
        }
    }
}
