package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.view.View;

/**
 * Flow collector that shows the status view when the emitted Boolean is false and makes it
 * invisible when the Boolean is true, so the view keeps its layout space while hidden.
 */
public final class VisibilityEmitter implements FlowCollector {

    public final PhoneNumberFragment holder;

    public VisibilityEmitter(PhoneNumberFragment phoneNumberFragment) {
        this.holder = phoneNumberFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        boolean visible = ((Boolean) obj).booleanValue();
        int visibility = !visible ? View.VISIBLE : View.INVISIBLE;
        BaseBinding viewBinding = this.holder.binding;
        // With no binding, it throws the shared MissingViewException instance instead of touching
        // the view.
        if (viewBinding == null) {
            throw MissingViewException.instance;
        }
        ((TextBinding2) viewBinding).statusView.setVisibility(visibility);
        // Completes synchronously with Unit and never suspends the continuation.
        return Unit.INSTANCE;
    }
}
