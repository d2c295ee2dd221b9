/*
 * A builder callback that sets the captured listener on an ImageLoadRequest builder, replacing any
 * listener already set, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RequestListenerSetter extends Lambda implements Function1 {
    public final ImageLoadRequest.Listener listener;

    public RequestListenerSetter(ImageLoadRequest.Listener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object me) {
        ImageLoadRequest.Builder builder = (ImageLoadRequest.Builder) me;
        // The field is assigned directly, so a null listener clears the builder's listener.
        builder.listener = listener;
        return Unit.INSTANCE;
    }
}
