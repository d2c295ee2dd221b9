/*
 * A swipe-to-refresh handler for the start screen: it hides the refresh spinner at once, replaces
 * the list adapter with a newly created one, and then asks the view model to refresh.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener3 implements SwipeRefreshLayout.OnRefreshListener {
   public final ListBinding binding;
   public final StartFragment fragment;

   public RefreshListener3(ListBinding binding, StartFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      ListBinding binding = this.binding;
      binding.swipeRefreshLayout.setRefreshing(false);
      StartFragment fragment = this.fragment;
      // The new adapter is stored in fragment.adapter and set on the list, so both refer to the
      // same instance before the refresh starts.
      StartListAdapter adapter = fragment.adapter = fragment.createAdapter();
      binding.list.setAdapter(adapter);
      fragment.getViewModel().refresh();
   }
}
