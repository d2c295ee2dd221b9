/*
 * Function object whose captured kind picks the behaviour. Kind 0 starts the shimmer on a
 * progress-block view holder's container; any other kind accepts a Placeholder and does nothing.
 * Both paths return Unit.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutUpdateAction implements Function1 {
    public final int kind;

    public LayoutUpdateAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AdapterDelegateViewBindingViewHolder) obj).getClass();
                // The holder's binding must be a FeatureStartBlockProgressBinding, otherwise the
                // cast throws ClassCastException.
                FeatureStartBlockProgressBinding featureStartBlockProgressBinding = (FeatureStartBlockProgressBinding) ((AdapterDelegateViewBindingViewHolder) obj).binding;
                ConstraintLayout constraintLayout = featureStartBlockProgressBinding.containerLayout;
                constraintLayout.getClass();
                ShimmerUtils.start(constraintLayout, featureStartBlockProgressBinding.shimmerFrameLayout);
                return Unit.INSTANCE;
            default:
                // Only the cast happens here, so a non-Placeholder argument throws
                // ClassCastException.
                Placeholder placeholder = (Placeholder) obj;
                return Unit.INSTANCE;
        }
    }
}
