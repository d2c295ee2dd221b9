/*
 * Binds an optional action item to the offer-details bottom bar. A non-null item configures the
 * action button and shows the bar, and null hides the bar. The bottom content's bottom padding is
 * kept in step: it becomes the fragment's pendingCount while the bar shows and 0 while the bar is
 * hidden.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import ru.ralnotra.android.common.ui.ResourceString;

public final class ActionButtonBinder implements Function1 {
    public final OfferDetailsBinding binding;
    public final OfferDetailsFragment2 fragment;

    public ActionButtonBinder(OfferDetailsBinding offerDetailsBinding, OfferDetailsFragment2 offerDetailsFragment2) {
        this.binding = offerDetailsBinding;
        this.fragment = offerDetailsFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        OfferDetailsBinding offerDetailsBinding = this.binding;
        View view = offerDetailsBinding.bottomBar;
        View view2 = offerDetailsBinding.bottomContent;
        ActionItem actionItem = (ActionItem) obj;
        if (actionItem != null) {
            MaterialButton materialButton = offerDetailsBinding.actionButton;
            // Title resolution uses the fragment's resources, so this must run while the fragment
            // is attached to a context.
            materialButton.setEnabled(actionItem.enabled);
            ResourceString b2 = actionItem.title;
            OfferDetailsFragment2 offerDetailsFragment2 = this.fragment;
            Resources resources = offerDetailsFragment2.getResources();
            materialButton.setText(b2.resolve(resources));
            materialButton.setIconResource(actionItem.iconRes);
            // 0 is View.VISIBLE here and 8 below is View.GONE.
            view.setVisibility(0);
            int paddingBottom = view2.getPaddingBottom();
            int i = offerDetailsFragment2.pendingCount;
            // Padding is written only when it differs, which avoids a needless layout pass. For
            // example, with pendingCount 48 and a current bottom padding of 0, only the bottom
            // edge becomes 48 and the other three edges are kept.
            if (paddingBottom != i) {
                view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), i);
            }
        } else {
            view.setVisibility(8);
            if (view2.getPaddingBottom() != 0) {
                view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), 0);
            }
        }
        return Unit.INSTANCE;
    }
}
