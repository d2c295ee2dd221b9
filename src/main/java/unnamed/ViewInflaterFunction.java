package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Inflates a ProductHeaderBinding into the given parent after null checks on both arguments, and
 * returns the binding.
 */
public final class ViewInflaterFunction implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p1; ViewGroup viewGroup = (ViewGroup) p2;

        layoutInflater.getClass();
        viewGroup.getClass();
        return ProductHeaderBinding.inflate(layoutInflater, viewGroup);
    }
}
