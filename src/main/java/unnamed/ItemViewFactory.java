/*
 * Two-argument function whose kind chooses the task. Kind 0 folds one coroutine context element
 * into an accumulated context. Any other kind inflates the cart item min/max delivery layout and
 * wraps its root TextView in a binding.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ItemViewFactory implements Function2 {
    public final int kind;

    public ItemViewFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        TextBinding textBinding = null;
        if (i == 0) {
            CoroutineScopeRef accumulated = (CoroutineScopeRef) obj;
            CoroutineScopeRef.Element element = (CoroutineScopeRef.Element) obj2;
            CoroutineScopeRef combined;
            // A copyable element is detached, and the sum adds null instead of that element.
            if (element instanceof CopyableElement) {
                ((CopyableElement) element).detach();
                combined = accumulated.plus(null);
            } else {
                combined = accumulated.plus(element);
            }
            return combined;
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            ViewGroup viewGroup = (ViewGroup) obj2;
            View view = LayoutInflaterHelper.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_cart_item_min_max_delivery, viewGroup, false);
            if (view != null) {
                // The layout's root must be a TextView, or this cast throws.
                TextView textView = (TextView) view;
                textBinding = new TextBinding(textView);
            } else {
                // When there is no root view a missing-view failure is reported; if that failure
                // returns, the result is null.
                NullPointerFailures.missingView("rootView");
            }
            return textBinding;
        }
    }
}
