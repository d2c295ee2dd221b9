/*
 * Runs one of two fragment actions, chosen by type, when invoked, and returns Unit. Type 0 treats
 * the fragment as a CartFragment: it tells the cart view model the bonus warning was shown, then
 * opens a notification dialog with the bonus message and an action label. Any other type treats
 * the fragment as j, hands a CANCEL result to its parent fragment manager and pops the back stack.
 * The fragment must match the type, or the cast fails.
 */
package unnamed;

import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment;

import ru.ralnotra.android.feature.ordering.cart.CartFragment;

import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.evtatia.sdk.kassa.payments.tokenize.ui.j;

public final class FragmentInvoker implements Function0 {
    public final int type;
    public final Fragment fragment;

    public FragmentInvoker(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    CartFragment cartFragment = (CartFragment) this.fragment;
                    cartFragment.getCartViewModel().onBonusWarningShown();
                    NotificationParam param = new NotificationParam("bonus_warning",
                            new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_bonus_message,
                            null), null,
                            new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_cart_notification_price_changed_action,
                            null), null, null, 452);
                    // The dialog is added to the cart's child fragment manager and tagged with
                    // param.id.
                    NotificationDialogFragment.FACTORY.create(param).show(cartFragment.getChildFragmentManager(), param.id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Fragment tokenizeFragment = (j) this.fragment;
                    // The single-entry bundle holds the CANCEL value under the result extra key,
                    // and it is passed along with the result key.
                    KeyValuePair[] pairs = new KeyValuePair[1];
                    pairs[0] = new KeyValuePair<>("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.TOKENIZE_RESULT_EXTRA",
                            ru.evtatia.sdk.kassa.payments.navigation.n.CANCEL);
                    Bundle bundle = BundleFactory.bundleOf(pairs);
                    tokenizeFragment.getParentFragmentManager()
                            .f0(bundle, "ru.evtatia.sdk.kassa.payments.impl.paymentAuth.TOKENIZE_RESULT_KEY");
                    tokenizeFragment.getParentFragmentManager().popBackStack();
                    return Unit.INSTANCE;
                }
        }
    }
}
