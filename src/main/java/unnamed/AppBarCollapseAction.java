/*
 * Reacts to a boolean: on false it puts the ordering catalog screen into a blocked or unblocked
 * look, and on true it changes nothing. The update swaps the app bar behavior's callback, toggles
 * pull-to-refresh, shows or hides five overlays, tints or clears several content views, and shows
 * or hides a margin view. The fragment's binding is read twice. If either read is null, the
 * failure goes to CoroutineErrors.fail and invoke returns null instead of Unit. When blocked, the
 * fragment's onCatalogBlocked hook runs last, after every view is updated.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import ru.ralnotra.android.common.ui.ViewUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarCollapseAction implements Function1 {
    public final OrderingCatalogFragment fragment;
    /**
     * Fixed per instance: true shows the catalog as blocked, and its negation drives dragging and
     * refresh.
     */
    public final boolean blocked;

    public AppBarCollapseAction(OrderingCatalogFragment orderingCatalogFragment, boolean z) {
        this.fragment = orderingCatalogFragment;
        this.blocked = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing in the test below throws NullPointerException if obj is null.
        Boolean value = (Boolean) obj;
        OrderingCatalogFragment.Companion companion = OrderingCatalogFragment.Companion;
        if (!value) {
            boolean blocked = this.blocked;
            // z is the enabled state. For example, blocked=true gives z=false, so both refresh and
            // dragging are switched off.
            boolean z = !blocked;
            OrderingCatalogFragment orderingCatalogFragment = this.fragment;
            FragmentBinding2 binding = orderingCatalogFragment.getBinding();
            if (binding != null) {
                ViewGroup.LayoutParams layoutParams = binding.appBarLayout.getLayoutParams();
                // getClass() throws on null params. The cast then requires the app bar to sit in a
                // CoordinatorLayout, or a ClassCastException follows.
                layoutParams.getClass();
                CoordinatorLayout.LayoutParams fVar = (CoordinatorLayout.LayoutParams) layoutParams;
                CoordinatorLayout.Behavior currentBehavior = fVar.a;
                // The current behavior must be non-null and an AppBarLayout.Behavior for the cast
                // that follows.
                currentBehavior.getClass();
                AppBarLayout.BaseBehavior behavior = (AppBarLayout.Behavior) currentBehavior;
                // Dragging the app bar is allowed only while not blocked.
                behavior.o = new AppBarDragCallback(z);
                fVar.setBehavior(behavior);
                // The binding is fetched again rather than reused, and both reads must be non-null
                // for the visual update to run.
                FragmentBinding2 binding2 = orderingCatalogFragment.getBinding();
                if (binding2 != null) {
                    View collapseMargin = binding2.collapseMargin.root;
                    View successTitle = binding2.successTitle;
                    View successButton = binding2.successButton;
                    View closedTitle = binding2.closedTitle;
                    View closedButton = binding2.closedButton;
                    View headerFooterContent = binding2.headerFooterContent;
                    View itemsContent = binding2.itemsContent;
                    // Pull-to-refresh follows z, so it is off exactly while the catalog is
                    // blocked.
                    binding2.refreshLayout.setEnabled(z);
                    // Each of the five overlays is visible when blocked and hidden otherwise.
                    ViewUtils.toVisible(binding2.headerOverlay, blocked);
                    ViewUtils.toVisible(binding2.categoriesOverlay, blocked);
                    ViewUtils.toVisible(binding2.itemsOverlay, blocked);
                    ViewUtils.toVisible(binding2.footerOverlay, blocked);
                    ViewUtils.toVisible(binding2.cartOverlay, blocked);
                    if (blocked) {
                        // One tint color serves as the items area background resource and, wrapped
                        // in a ColorDrawable, as the foreground of five other views.
                        int color = ContextCompat.getColor(orderingCatalogFragment.requireContext(), com.apegroup.mcdonaldsrussia.R.color.block_tint);
                        itemsContent.setBackgroundResource(com.apegroup.mcdonaldsrussia.R.color.block_tint);
                        // Each view gets its own ColorDrawable instance.
                        headerFooterContent.setForeground(new ColorDrawable(color));
                        closedButton.setForeground(new ColorDrawable(color));
                        closedTitle.setForeground(new ColorDrawable(color));
                        successButton.setForeground(new ColorDrawable(color));
                        successTitle.setForeground(new ColorDrawable(color));
                        // 0 is View.VISIBLE, so the collapse margin shows only in the blocked
                        // state.
                        collapseMargin.setVisibility(0);
                    } else {
                        // The unblocked branch restores the layout background and clears every
                        // foreground the blocked branch set, so both branches must touch the same
                        // views.
                        itemsContent.setBackgroundResource(com.apegroup.mcdonaldsrussia.R.color.layout_background);
                        headerFooterContent.setForeground(null);
                        closedButton.setForeground(null);
                        closedTitle.setForeground(null);
                        successButton.setForeground(null);
                        successTitle.setForeground(null);
                        // 8 is View.GONE, which removes the margin from layout entirely.
                        collapseMargin.setVisibility(8);
                    }
                    if (blocked) {
                        // Called only after every view already reflects the blocked state.
                        orderingCatalogFragment.onCatalogBlocked();
                    }
                } else {
                    // Handles a null second binding read; invoke then yields null rather than
                    // Unit.
                    CoroutineErrors.fail("Required value was null.");
                    return null;
                }
            } else {
                CoroutineErrors.fail("Required value was null.");
                return null;
            }
        }
        // Reached both when value is true, where nothing changes, and after a full update.
        return Unit.INSTANCE;
    }
}
