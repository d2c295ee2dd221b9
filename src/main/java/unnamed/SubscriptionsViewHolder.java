/*
 * View binding over two SubscriptionsView references. getRoot returns the first, and the second
 * stays reachable as subscriptionsListView. Both share a type, so argument order alone decides
 * which one is the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import ru.ralnotra.android.feature.start.subscriptions.SubscriptionsView;

public final class SubscriptionsViewHolder implements ViewBinding {
    public final SubscriptionsView subscriptionsView;
    public final SubscriptionsView subscriptionsListView;

    public SubscriptionsViewHolder(SubscriptionsView subscriptionsView, SubscriptionsView subscriptionsView2) {
        this.subscriptionsView = subscriptionsView;
        this.subscriptionsListView = subscriptionsView2;
    }

    @Override
    public final View getRoot() {
        return this.subscriptionsView;
    }
}
