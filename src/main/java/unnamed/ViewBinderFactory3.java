package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewBinderFactory3 implements Function2 {
    public ViewBinderFactory3() {
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // Both arguments are null-checked with getClass() before inflating into the parent.
        inflater.getClass();
        parent.getClass();
        return ViewBindingInflater.inflate(inflater, parent);
    }
}
