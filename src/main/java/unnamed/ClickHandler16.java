/*
 * One click listener class serves several screens: kind picks the action, and target holds the
 * object it acts on, cast to the type that action needs. Kind 0 steps a selection back through a
 * list, 1 runs an Action, 2 sends a help action for an order, and any other kind triggers the
 * promo code view's action.
 */
package unnamed;

import android.view.View;

import java.util.List;

import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView;

public final class ClickHandler16 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler16(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CharitySettingsFragment.Companion companion = CharitySettingsFragment.COMPANION;
                CharitySettingsFragment charityFragment = (CharitySettingsFragment) this.target;
                MonopolyFragmentViewModel monopolyFragmentViewModel = charityFragment.getViewModel();
                List itemsValue = (List) monopolyFragmentViewModel.items.getValue();
                Logger4 logger4 = monopolyFragmentViewModel.selectedItem;
                // indexOf is -1 when the selected value is not in the list, so nothing changes.
                // For example, items A, B, C with B selected give index 1, and A becomes selected.
                int iIndexOf = itemsValue.indexOf(logger4.getValue());
                // Step back to the previous item unless the first one is selected
                if (iIndexOf > 0) {
                    iIndexOf--;
                    logger4.setValue(itemsValue.get(iIndexOf));
                }
                return;
            case 1:
                ((Action) this.target).invoke();
                return;
            case 2:
                OrderFragment.Factory factory = OrderFragment.Companion;
                OrderFragment orderFragment = (OrderFragment) this.target;
                OrderViewModel orderViewModel = orderFragment.getViewModel();
                // The help listener is built around the order fragment and handed to handleAction
                // together with the HELP action type.
                HelpClickListener helpClickListener = new HelpClickListener(orderFragment, 0);
                orderViewModel.handleAction(OrderViewModel.ActionType.HELP, helpClickListener);
                return;
            // Any kind other than 0, 1 or 2 lands here, so target must then be a
            // PromocodeInputView or the cast fails.
            default:
                PromocodeInputView.onActionClick((PromocodeInputView) this.target);
                return;
        }
    }
}
