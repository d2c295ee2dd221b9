/*
 * Binds the loyalty transactions screen to typed fields. It has a CoordinatorLayout root with an
 * app bar, toolbar and title, a card view, amount texts, a spend-bonuses button, a swipe-refresh
 * layout, a scroll view, a RecyclerView, and error, empty, progress and content views. inflate
 * turns the layout resource into a view tree and passes it to bind. bind resolves every required
 * child by id in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find. The constructor stores the results unchanged, and the binding keeps
 * no other state.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.common.ui.widget.ScalableTextView;
import ru.ralnotra.android.feature.loyalty.R;
import ru.ralnotra.android.feature.loyalty.shared.LoseExplanationBlockView;

public final class FeatureLoyaltyFragmentTransactionsBinding implements ViewBinding {
  /**
   * Root of the tree. The same object is also exposed as coordinatorLoyaltyTransactions.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btSpendBonuses;

  @NonNull
  public final McCardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorLoyaltyTransactions;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final LoseExplanationBlockView loseExplanationBlock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up by toolbar_title, so a missing-view message shows that snake_case name rather than
   * this field name.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ScalableTextView tvAmount;

  @NonNull
  public final TextView tvAmountLose;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNoOperations;

  @NonNull
  public final TextView tvTransactionHistoryTitle;

  /**
   * Its id is tv_transaction_history_title_in, which is the name an error message would show.
   */
  @NonNull
  public final TextView tvTransactionHistoryTitleIn;

  private FeatureLoyaltyFragmentTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btSpendBonuses, @NonNull McCardView cardView,
      @NonNull CoordinatorLayout coordinatorLoyaltyTransactions, @NonNull McErrorView errorView,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout layoutEmpty,
      @NonNull LoseExplanationBlockView loseExplanationBlock, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull ScalableTextView tvAmount,
      @NonNull TextView tvAmountLose, @NonNull TextView tvDetails, @NonNull TextView tvNoOperations,
      @NonNull TextView tvTransactionHistoryTitle, @NonNull TextView tvTransactionHistoryTitleIn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btSpendBonuses = btSpendBonuses;
    this.cardView = cardView;
    this.coordinatorLoyaltyTransactions = coordinatorLoyaltyTransactions;
    this.errorView = errorView;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.loseExplanationBlock = loseExplanationBlock;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAmount = tvAmount;
    this.tvAmountLose = tvAmountLose;
    this.tvDetails = tvDetails;
    this.tvNoOperations = tvNoOperations;
    this.tvTransactionHistoryTitle = tvTransactionHistoryTitle;
    this.tvTransactionHistoryTitleIn = tvTransactionHistoryTitleIn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, identical to
    // coordinatorLoyaltyTransactions.
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyFragmentTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container and no attachment, so the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyFragmentTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the addView below does it, and
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_loyalty_fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a child is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyFragmentTransactionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // All lookups share one id variable, and each sets id just before its null test, so the break
    // exits with id naming the first absent view. For example, with appbar present and
    // btSpendBonuses absent, id holds R.id.btSpendBonuses and cardView is never searched.
    missingId: {
      id = R.id.appbar;
      // findChildViewById yields null when no child carries the id. Its generic result is assigned
      // to the declared class here, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btSpendBonuses;
      Button btSpendBonuses = ViewBindings.findChildViewById(rootView, id);
      if (btSpendBonuses == null) {
        break missingId;
      }

      id = R.id.cardView;
      McCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so the layout root must be a
      // CoordinatorLayout. It sits between lookups but never triggers a break.
      CoordinatorLayout coordinatorLoyaltyTransactions = (CoordinatorLayout) rootView;

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.loseExplanationBlock;
      LoseExplanationBlockView loseExplanationBlock = ViewBindings.findChildViewById(rootView, id);
      if (loseExplanationBlock == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      ScalableTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountLose;
      TextView tvAmountLose = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLose == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvNoOperations;
      TextView tvNoOperations = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOperations == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryTitle;
      TextView tvTransactionHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryTitle == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every local is non-null and the constructor below
      // is reached.
      id = R.id.tv_transaction_history_title_in;
      TextView tvTransactionHistoryTitleIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryTitleIn == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again to match the constructor's
      // rootView parameter and is the same object as coordinatorLoyaltyTransactions.
      return new FeatureLoyaltyFragmentTransactionsBinding((CoordinatorLayout) rootView, appbar,
          btSpendBonuses, cardView, coordinatorLoyaltyTransactions, errorView, layoutContent,
          layoutEmpty, loseExplanationBlock, progressBar, recyclerView, scrollView,
          swipeRefreshLayout, toolbar, toolbarTitle, tvAmount, tvAmountLose, tvDetails,
          tvNoOperations, tvTransactionHistoryTitle, tvTransactionHistoryTitleIn);
    }
    // Runs only after a break, when getResourceName expands the stored id into its
    // package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
