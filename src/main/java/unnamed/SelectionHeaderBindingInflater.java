/*
 * Function reference that inflates the card selection header layout and wraps it in a
 * CardSelectionHeaderBinding, matching the three-argument inflate(LayoutInflater, ViewGroup,
 * boolean) shape.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import spay.sdk.view.SPayTextView;

public final class SelectionHeaderBindingInflater extends FunctionReferenceAdapter implements Function3 {
    /**
     * The shared instance records arity 3 and the target inflate method's signature for the
     * reference adapter.
     */
    public static final SelectionHeaderBindingInflater INSTANCE = new SelectionHeaderBindingInflater(3, CardSelectionHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspay/sdk/databinding/SpayRvItemCardSelectionHeaderBinding;", 0);

    public SelectionHeaderBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Inflated with attachToParent false; the boolean argument decides separately whether the
        // view is added to parent.
        View inflate = inflater.inflate(com.apegroup.mcdonaldsrussia.R.layout.spay_rv_item_card_selection_header, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        int i = com.apegroup.mcdonaldsrussia.R.id.spay_sricsh_actv_header_not_enough_money;
        // The header text view is required; when it is found, the root is cast to
        // LinearLayoutCompat and passed as both the root and a layout field of the binding.
        SPayTextView sPayTextView = (SPayTextView) ViewBindings.findChildViewById(inflate, i);
        if (sPayTextView != null) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
            return new CardSelectionHeaderBinding(linearLayoutCompat, sPayTextView, linearLayoutCompat);
        }
        // A missing view is reported with its resource name through NullPointerFailures.fail; the
        // null return only follows that call.
        NullPointerFailures.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
