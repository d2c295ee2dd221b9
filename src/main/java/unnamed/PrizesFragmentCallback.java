/*
 * No-argument callback whose behaviour is picked by kind: 0 sends a dismiss-repeat-bottom-sheet
 * action to an orders history view model, and any other value passes a view id to the prizes view
 * model. The owner must match its kind or the cast fails.
 */
package unnamed;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment;

public final class PrizesFragmentCallback implements Function0 {
  public final int kind;
  public final LifecycleOwner owner;

  public PrizesFragmentCallback(LifecycleOwner owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        OrdersHistoryViewModel model = (OrdersHistoryViewModel)owner;

        model.handleAction(ListIntent.DismissRepeatBottomSheet.INSTANCE);

        return Unit.INSTANCE;
      default:
        MyPrizesFragment fragment = (MyPrizesFragment) owner;

        MyPrizesViewModel viewModel = fragment.getViewModel();

        FragmentViewBinding binding = fragment.getBinding3();

        // When getBinding3() returns null, the constant resource id is passed instead of the
        // view's own id.
        viewModel.setPoints(binding != null ? binding.superPrizesView.getId() : com.apegroup.mcdonaldsrussia.R.id.tvSuperPrizes);
        return Unit.INSTANCE;
    }
  }
}
