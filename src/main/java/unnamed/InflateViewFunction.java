package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class InflateViewFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null inflater or parent throws NullPointerException here, before inflation.
        layoutInflater.getClass();
        viewGroup.getClass();
        return ViewBindingFactory.inflate(layoutInflater, viewGroup);
    }
}
