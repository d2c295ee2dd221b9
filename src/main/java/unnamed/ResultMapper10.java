/*
 * Function1 that serves two mappings, picked by id. Id 0 turns an Event into a timing-info event
 * through OrderTimingMapper. Any other id reads only the retry-after value from the response body
 * and wraps it in a ProcessingRequestFailure inside a failed Result.
 */
package unnamed;

import ru.ralnotra.android.common.model.Result;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.coupling.Event;
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure;
import ru.evtatia.sdk.core_api.ProcessApiResponseBody;

public final class ResultMapper10 implements Function1 {
    public final int id;

    public ResultMapper10(int i) {
        this.id = i;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Event event = (Event) obj;
                return OrderTimingMapper.toTimingInfoEvent(event);
            default:
                ProcessApiResponseBody processApiResponseBody = (ProcessApiResponseBody) obj;
                // This branch has no success path: every body it maps becomes a failure.
                return new Result<>(new Result.Failure(new ProcessingRequestFailure(processApiResponseBody.getRetryAfter())));
        }
    }
}
