/*
 * Updates the offer-code title and the content visibility from an optional resource string. The
 * title shows only when a string is given and the fragment has a pending link. The content
 * container and placeholder show only when the title shows and the view model's contentVisible
 * flag is true.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.widget.TextView;

import ru.ralnotra.android.common.ui.IResourceString;

public final class TitleVisibilityBinder implements Function1 {
    public final OfferCodeFragment2 fragment;
    public final OfferCodeBinding binding;

    public TitleVisibilityBinder(OfferCodeBinding offerCodeBinding, OfferCodeFragment2 offerCodeFragment2) {
        this.fragment = offerCodeFragment2;
        this.binding = offerCodeBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        OfferCodeBinding offerCodeBinding = this.binding;
        TextView textView = offerCodeBinding.titleView;
        IResourceString resourceString = (IResourceString) obj;
        OfferCodeFragment2 offerCodeFragment2 = this.fragment;
        boolean hidden = true;
        if (resourceString != null) {
            if (offerCodeFragment2.hasPendingLink) {
                hidden = false;
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The text is still set while the title is hidden,
        // and it is cleared to null when no string is given.
        textView.setVisibility(hidden ? 8 : 0);
        String str = null;
        if (resourceString != null) {
            Resources resources = offerCodeFragment2.getResources();
            str = resourceString.resolve(resources);
        }
        textView.setText(str);
        boolean showContent = false;
        if (!hidden) {
            // A null or false contentVisible value keeps the content hidden.
            Boolean bool = offerCodeFragment2.getViewModel().contentVisible.getValue();
            if (bool != null && bool.booleanValue()) {
                showContent = true;
            }
        }
        // The container and placeholder always receive the same visibility.
        offerCodeBinding.contentContainer.setVisibility(showContent ? 0 : 8);
        offerCodeBinding.placeholder.setVisibility(showContent ? 0 : 8);
        return Unit.INSTANCE;
    }
}
