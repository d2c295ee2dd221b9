package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Base class for popup menus that show the items of a menu adapter in a list.
 */
public abstract class ListMenuPopup
        implements ShowableMenu, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect anchorBounds;

    /**
     * Measures every item of the adapter and returns the widest measured width.
     *
     * @param adapter  the adapter providing menu items
     * @param context  the context used for measurement
     * @param maxPixel an upper bound for the width, measured in pixels
     * @return the measured width of the menu, at most {@code maxPixel}
     */
    public static int measureMaxItemWidth(
            ListAdapter adapter, Context context, int maxPixel) {
        View itemView = null;
        FrameLayout measureParentView = null;

        // Both specs are UNSPECIFIED, so each item reports its natural size.
        final int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();

        int maxItemWidth = 0;
        int itemType = 0;

        // A recycled view is passed back only while consecutive items share a view type.
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);

            if (positionType != itemType) {
                itemType = positionType;
                itemView = null; // Recycled views can't be reused.
            }

            // One parent FrameLayout is created on first use and shared. An empty adapter creates
            // none and returns 0.
            if (measureParentView == null) {
                measureParentView = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, measureParentView);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();
            // Returns at the first item at least maxPixel wide; later items are not measured.
            if (itemWidth >= maxPixel) {
                // Clamp. We can't draw any bigger than maxPixel.
                return maxPixel;
            } else if (itemWidth > maxItemWidth) {
                maxItemWidth = itemWidth;
            }
        }

        return maxItemWidth;
    }

    public abstract void setAnchorView(View mAnchorView);

    public abstract void setForceShowIcon(boolean mForceShowIcon);

    public abstract void setGravity(int horizGravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setMenu(MenuBuilder menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean mOverflowOnly);

    public abstract void setVerticalOffset(int y);

    /**
     * This presenter expands and collapses no items and reports id 0.
     */
    @Override // MenuPresenter
    public final boolean e(MenuItemImpl item) {
        return false;
    }

    @Override // MenuPresenter
    public final int getId() {
        return 0;
    }

    @Override // MenuPresenter
    public final boolean i(MenuItemImpl item) {
        return false;
    }

    @Override // MenuPresenter
    public final void initForMenu(Context context, MenuBuilder mMenu) {
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();

        // With headers or footers, the list wraps the MenuAdapter in a HeaderViewListAdapter,
        // which is unwrapped here to reach the menu. The item is still read from the outer
        // adapter, whose positions count the headers.
        MenuAdapter menuAdapter = (adapter instanceof HeaderViewListAdapter)
                ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                : (MenuAdapter) adapter;

        MenuBuilder menu = menuAdapter.mAdapterMenu;
        MenuItem item = (MenuItem) adapter.getItem(position);

        // Cascading popups pass flag 4 to performItemAction; all others pass 0.
        int flags = !(this instanceof CascadingMenuPopup) ? 0 : 4;
        menu.performItemAction(item, this, flags);
    }
}
