/*
 * Forwards focus changes to PromocodeInputView.updateState for the held input view, passing
 * whether focus was gained.
 */
package unnamed;

import android.view.View;

import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView;

public final class PromocodeFocusListener implements View.OnFocusChangeListener {

    public final PromocodeInputView inputView;

    public PromocodeFocusListener(PromocodeInputView promocodeInputView) {
        this.inputView = promocodeInputView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        PromocodeInputView.updateState(this.inputView, z);
    }
}
