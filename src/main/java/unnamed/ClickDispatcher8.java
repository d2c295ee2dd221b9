/*
 * Click listener whose kind picks the handler. Kind 0 sends DefaultSingleton3.INSTANCE to the
 * FeatureViewModel of a LifecycleOwner3 target, and any other kind sends CloseClickEvent.INSTANCE
 * to the BnplShareViewModel of an AgreementFragment target.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher8 implements View.OnClickListener {
    public final int kind;
    public final BaseBindingFragment target;

    public ClickDispatcher8(BaseBindingFragment baseBindingFragment, int n) {
        this.kind = n;
        this.target = baseBindingFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        BaseBindingFragment baseBindingFragment = this.target;
        switch (n) {
            default: {
                ((BnplShareViewModel) ((AgreementFragment) baseBindingFragment).requireViewModel()).handleEvent(CloseClickEvent.INSTANCE);
                return;
            }
            case 0: 
        }
        ((FeatureViewModel) ((LifecycleOwner3) baseBindingFragment).requireViewModel()).onEvent(DefaultSingleton3.INSTANCE);
    }
}
