/*
 * One-argument action whose kind chooses among three jobs on the held target. Kind 0 puts a click
 * listener on an adapter item's root view. Kind 1 updates a layer from an animatable's current
 * float. Any other kind navigates from a profile screen when given a View, and every branch
 * returns Unit.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

public final class MultiActionInvoker implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Object obj2 = target;
        switch (i) {
            case 0:
                ItemClickHandler clickHandler = (ItemClickHandler) obj2;
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj;
                bindingFragment.getClass();
                ((ItemViewBinding) bindingFragment.binding).root.setOnClickListener(new ItemClickListener(0, clickHandler));
                return Unit.INSTANCE;
            case 1:
                AnimatableRunner animatableRunner = (AnimatableRunner) obj2;
                TransformableLayer transformableLayer = (TransformableLayer) obj;
                Number number = (Number) animatableRunner.getValue();
                float fFloatValue = number.floatValue();
                // Both sizes are computed from the same animated value, so they describe one
                // frame.
                float fD = LayerScaleMath.targetSize(transformableLayer, fFloatValue);
                float fE = LayerScaleMath.currentSize(transformableLayer, fFloatValue);
                // The value is target over current size, e.g. 40 over 20 gives 2. A current size
                // of 0 gives 1 instead of the infinity or NaN that float division would produce.
                transformableLayer.setRotationY(fE == 0.0f ? 1.0f : fD / fE);
                // Size is then reset to the shared default after the ratio has been applied.
                transformableLayer.setSize(LayerScaleMath.defaultSize);
                return Unit.INSTANCE;
            default:
                ProfileMoreFragment profileMoreFragment = (ProfileMoreFragment) obj2;
                View view = (View) obj;
                ProfileMoreFragment.Companion companion = ProfileMoreFragment.companion;
                // The view is only null-checked; navigation goes through the fragment's navigator.
                view.getClass();
                profileMoreFragment.getNavigator().navigate();
                return Unit.INSTANCE;
        }
    }
}
