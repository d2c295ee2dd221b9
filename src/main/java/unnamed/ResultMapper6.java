package unnamed;

import ru.evtatia.sdk.auth.api.registrationV2.domain.FailureStep;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure;
import ru.evtatia.sdk.core_api.ProcessApiResponseBody;

public final class ResultMapper6 implements Function1 {
    public final int kind;

    public ResultMapper6(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Each branch casts input to its own type, so a wrong kind throws ClassCastException. Case
        // 1 and the default only null-check input, since getClass throws on null, and then return
        // Unit.
        switch (kind) {
            case 0:
                return (BoundData) ResultKt.getOrNull((Result) input);
            case 1:
                ((AdapterDelegateViewBindingViewHolder) input).getClass();

                return Unit.INSTANCE;

            case 2:
                // The server's retry-after value is carried into the failure.
                return new Result2<>(new Result2.Failure(new ProcessingRequestFailure(((ProcessApiResponseBody) input).getRetryAfter())));

            default:
                ((Unit) input).getClass();
                return Unit.INSTANCE;
        }
    }
}
