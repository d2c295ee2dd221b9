/*
 * The error half of a review info request, which hands the received app exception to the emitter's
 * onError.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import ru.rustore.sdk.review.model.ReviewInfo;

public final class ReviewInfoCallback2 extends Lambda implements Function1 {
    public final SingleEmitter<ReviewInfo> callback;

    public ReviewInfoCallback2(SingleEmitter<ReviewInfo> result) {
        // super(1) declares the lambda's arity, which matches its single-argument Function1
        // contract.
        super(1);
        this.callback = result;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseAppException error = (BaseAppException) obj;
        this.callback.onError(error);
        return Unit.INSTANCE;
    }
}
