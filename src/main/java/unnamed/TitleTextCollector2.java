/*
 * Flow collector that sets the title view's text from each emitted value, resolved to text with
 * the stored Context, and returns without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

public final class TitleTextCollector2 implements FlowCollector {
    public final FlowCollector4 binding;
    public final Context context;

    public TitleTextCollector2(final FlowCollector4 binding , final Context context) {
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final Object emit(Object entity, Continuation continuation) {
        // Each emitted value must be an EmptyMarker5, or the cast throws ClassCastException.
        EmptyMarker5 message = (EmptyMarker5) entity;
        this.binding.titleView.setText(MiscUtils.resolveUiText(message, context));
        return Unit.INSTANCE;
    }
}
