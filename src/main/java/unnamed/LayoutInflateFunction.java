package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding factory taking (inflater, parent); other argument types throw ClassCastException.
 */
public final class LayoutInflateFunction implements Function2 {
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        return InflatedItemBinding.inflate(inflater, parent);
    }
}
