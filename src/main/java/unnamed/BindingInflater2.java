/*
 * Two-argument Kotlin function that inflates an ItemViewBinding from a LayoutInflater and a parent
 * ViewGroup.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BindingInflater2 implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // The getClass() calls act as null checks and throw NullPointerException before inflation.
        inflater.getClass();
        parent.getClass();
        return ItemViewBinding.inflate(inflater, parent);
    }
}
