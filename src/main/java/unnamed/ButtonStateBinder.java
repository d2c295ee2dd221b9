/*
 * Refreshes a button row from its bound item. Each call sets the label text from the item's title,
 * resolved against the view's resources. It then colors the label and icon with the active palette
 * when the item is selected, or with the two inactive palettes otherwise. The list argument is
 * only checked for null; the item and binding are read from the fragment on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.ui.IResourceString;

public final class ButtonStateBinder
        implements Function1 {
    public final BindingFragment fragment;
    public final ColorStateList activeColors;

    public final ColorStateList inactiveTextColors;
    public final ColorStateList inactiveTintColors;

    /**
     * The selected state uses one list for both text and icon tint, while the unselected state
     * takes separate lists for each.
     */
    public ButtonStateBinder(BindingFragment fragment, ColorStateList colorStateList2,
                             ColorStateList colorStateList3, ColorStateList colorStateList4) {
        this.fragment = fragment;
        this.activeColors = colorStateList2;
        this.inactiveTextColors = colorStateList3;

        this.inactiveTintColors = colorStateList4;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        // getClass() throws NullPointerException for a null payload list before any view is
        // touched.
        list.getClass();
        BindingFragment fragment = this.fragment;
        TextView label = ((ButtonBinding) fragment.binding).label;
        IResourceString title = ((OfferBadge) fragment.getItem()).title;
        Resources resources = fragment.view.getResources();
        resources.getClass();
        label.setText(title.resolve(resources));
        boolean selected = ((OfferBadge) fragment.getItem()).selected;
        ViewBinding binding = fragment.binding;
        if (selected) {
            ButtonBinding buttonBinding = (ButtonBinding) binding;
            TextView activeLabel = buttonBinding.label;
            ColorStateList colors = this.activeColors;
            activeLabel.setTextColor(colors);
            buttonBinding.icon.setImageTintList(colors);
        } else {
            ButtonBinding buttonBinding = (ButtonBinding) binding;
            buttonBinding.label.setTextColor(this.inactiveTextColors);
            buttonBinding.icon.setImageTintList(this.inactiveTintColors);
        }
        return Unit.INSTANCE;
    }
}
