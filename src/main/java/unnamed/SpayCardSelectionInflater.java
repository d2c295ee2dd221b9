/*
 * Function-reference object for `CardSelectionItemViews.inflate`. The shared `inflater` instance
 * takes a `LayoutInflater`, a parent `ViewGroup` and an attach flag, and returns the
 * card-selection item binding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SpayCardSelectionInflater extends FunctionReferenceAdapter implements Function3 {
    /**
     * Arity 3, together with the name and signature strings, describes the referenced `inflate`
     * method to the reference base class.
     */
    public static final SpayCardSelectionInflater inflater = new SpayCardSelectionInflater(3, CardSelectionItemViews.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspay/sdk/databinding/SpayRvItemCardSelectionBinding;", 0);

    public SpayCardSelectionInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // The attach flag must be non-null, because unboxing a null throws. The parent is passed
        // through unchecked.
        boolean attachToParent = ((Boolean) p2).booleanValue();
        layoutInflater.getClass();
        return CardSelectionItemViews.inflate(layoutInflater, parent, attachToParent);
    }
}
