/*
 * Keeps the bottom padding of a product card's content and details views equal to the space taken
 * by the view whose layout changed. On each layout change it reads the fragment's current binding
 * and pads both views to match. It ignores the old and new bounds passed in and reads the height
 * from the view itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;

public final class BottomPaddingSyncListener implements View.OnLayoutChangeListener {
    public final OrderingProductCardFragment fragment;

    public BottomPaddingSyncListener(OrderingProductCardFragment orderingProductCardFragment) {
        this.fragment = orderingProductCardFragment;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        OrderingProductCardFragment.Companion companion = OrderingProductCardFragment.Companion;
        ProductCardBinding binding = this.fragment.getBinding6();
        // No padding is touched when the fragment returns no binding.
        if (binding != null) {
            View view2 = binding.contentView;
            View view3 = binding.detailsView;
            // Bottom padding equals the view's full height including its vertical margins
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Layout params without margins count as zero margin. For example, a 120 px view with
            // an 8 px top margin and a 16 px bottom margin gives 144 px of padding.
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            int topMargin = view.getHeight() + (marginLayoutParams != null ? marginLayoutParams.topMargin : 0);
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            int bottomMargin = topMargin + (marginLayoutParams2 != null ? marginLayoutParams2.bottomMargin : 0);
            // Padding is set only when it differs, because setPadding requests a new layout, and
            // calling it on every callback would start extra layout passes.
            if (view3.getPaddingBottom() != bottomMargin) {
                view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), bottomMargin);
            }
            if (view2.getPaddingBottom() != bottomMargin) {
                view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), bottomMargin);
            }
        }
    }
}
