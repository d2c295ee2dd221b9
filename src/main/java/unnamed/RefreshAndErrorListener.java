/*
 * One object that serves two roles, depending on what target holds. As a swipe-refresh listener,
 * target is a product details fragment, and a refresh sets its view model's refreshing value to
 * true. As an error consumer, target is a connection handle, and the throwable's message goes to
 * the handle's owning connection manager. Each path casts target, so only the role that matches
 * the held object can be used.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshAndErrorListener implements SwipeRefreshLayout.OnRefreshListener, ThrowingConsumer {
    public final Object target;

    public RefreshAndErrorListener(Object obj) {
        this.target = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        ProductDetailsFragment this$0 = (ProductDetailsFragment) this.target;
        DelegatedProperty<Object>[] kPropertyArr = ProductDetailsFragment.delegates;
        ProductDetailsViewModel viewModel = this$0.getViewModel();
        viewModel.refreshing.setValue(Boolean.TRUE);
    }

    @Override // unnamed.ThrowingConsumer
    public void accept(Object obj) {
        ConnectionManager.ConnectionHandle this$0 = (ConnectionManager.ConnectionHandle) this.target;
        Throwable throwable = (Throwable) obj;
        ConnectionManager connectionManager = this$0.this$0;
        // getMessage may be null, and it is passed on unchanged.
        String message = throwable.getMessage();
        connectionManager.onError(message);
    }
}
