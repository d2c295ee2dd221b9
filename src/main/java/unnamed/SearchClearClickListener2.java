/*
 * Handles the search clear click: it logs an analytics event containing the current input, passes
 * null to the view model as the new search text, then hides the keyboard.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.search.OrderingSearchViewModel;

import kotlin.collections.MapsKt;

import ru.ralnotra.android.common.ui.ViewUtils;

import kotlin.Pair;

import android.view.View;
import android.widget.EditText;

import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment;

public final class SearchClearClickListener2 implements View.OnClickListener {
  public final OrderingSearchBinding binding;
  public final OrderingSearchFragment fragment;

  public SearchClearClickListener2(OrderingSearchBinding orderingSearchBinding, OrderingSearchFragment orderingSearchFragment) {
    this.binding = orderingSearchBinding;
    this.fragment = orderingSearchFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    OrderingSearchFragment.Companion companion = OrderingSearchFragment.Companion;
    Pair<String, ? extends Object>[] pairs = new Pair[3];
    OrderingSearchBinding this_apply = this.binding;
    EditText editText = this_apply.searchInput;
    // The text is read before the view model is updated, so the event records what was in the
    // field when it was cleared.
    String searchText = editText.getText().toString();
    OrderingSearchViewModel orderingSearchViewModel = this.fragment.getViewModel();
    searchText.getClass();
    AnalyticsTracker analyticsTracker = orderingSearchViewModel.analyticsTracker;
    pairs[0] = new Pair<>("screen_name", orderingSearchViewModel.screenName);
    pairs[1] = new Pair<>("view_clicked", Boolean.TRUE);
    pairs[2] = new Pair<>("search_text", searchText);
    // The event carries three pairs: the view model's screen name, view_clicked set to true, and
    // the text being deleted.
    analyticsTracker.trackEvent("mop_search_input_text_delete", MapsKt.mapOf(pairs));
    // Only the view model receives null here; this method does not clear the EditText itself.
    orderingSearchViewModel.onSearchTextChanged(null);
    // Hides the keyboard through the search EditText after the state change.
    ViewUtils.hideKeyboard(editText);
  }
}
