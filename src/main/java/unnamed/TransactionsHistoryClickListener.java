/*
 * Click handler that invalidates the data source behind the subscription transactions list. It
 * reads the current ItemList from the fragment's view model and invalidates the DataSource that
 * list creates. If the list has no value yet, or createDataSource returns null, the click does
 * nothing.
 */
package unnamed;

import android.view.View;

import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto;

public final class TransactionsHistoryClickListener implements View.OnClickListener {
    public final SubscriptionTransactionsFragment fragment;

    public TransactionsHistoryClickListener(SubscriptionTransactionsFragment subscriptionTransactionsFragment) {
        this.fragment = subscriptionTransactionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscriptionTransactionsFragment.Companion companion = SubscriptionTransactionsFragment.INSTANCE;
        ItemList<SubscriptionTransactionsHistoryItemDto> value = this.fragment.obtainViewModel().items.getValue();
        if (value != null) {
            DataSource dataSourceCreateDataSource = value.createDataSource();
            if (dataSourceCreateDataSource != null) {
                dataSourceCreateDataSource.invalidate();
            }
        }
    }
}
