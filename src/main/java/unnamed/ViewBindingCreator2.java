package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Inflates an item binding from an inflater and a parent view group.
 */
public final class ViewBindingCreator2 implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup root = (ViewGroup) o1;
        return ItemViewBinding.inflate(inflater, root);
    }
}
