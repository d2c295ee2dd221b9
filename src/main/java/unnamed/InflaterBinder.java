package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class InflaterBinder implements Function2 {
    /**
     * Expects a LayoutInflater and a parent ViewGroup, in that order. Other types throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        return BindingFactory.inflate(layoutInflater, viewGroup);
    }
}
