/*
 * Supplies the order feedback screen's five image views as a list, in order image1 to image5, read
 * from the fragment's current binding.
 */
package unnamed;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

public final class ImageViewsProvider implements Function0 {
    public final OrderFeedbackFragment fragment;

    public ImageViewsProvider(OrderFeedbackFragment orderFeedbackFragment) {
        this.fragment = orderFeedbackFragment;
    }

    @Override
    public final Object invoke() {
        OrderFeedbackFragment.Factory factory = OrderFeedbackFragment.Companion;
        OrderFeedbackFragmentBinding binding = this.fragment.getBinding();
        if (binding != null) {
            return CollectionFactory.of(new ImageView[]{binding.image1, binding.image2, binding.image3, binding.image4, binding.image5});
        }
        Failures.fail("Required value was null.");
        return null;
    }
}
