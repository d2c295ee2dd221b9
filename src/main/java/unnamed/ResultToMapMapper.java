package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;

public final class ResultToMapMapper implements Function1 {
    @Override
    public final Object invoke(Object response) {
        Result result = (Result) response;

        result.getClass();
        // The cast throws ClassCastException if the result holds something other than a Map.
        return (Map)ResultKt.getOrNull(result);
    }
}
