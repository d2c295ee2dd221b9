/*
 * Click listener that picks its action by kind. Kind 0 invokes a ClickCallback target. Any other
 * value treats the target as a BaseOnboardingFragment, navigates back, and then notifies its
 * delegate of the back click.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.View;

public final class ClickAction2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ClickCallback) this.target).invoke();
                break;
            default:
                BaseOnboardingFragment fragment = (BaseOnboardingFragment) this.target;
                KProperty<Object>[] properties =
                        BaseOnboardingFragment.delegatedProperties;
                // Navigation goes back before the delegate's onBackClick runs.
                fragment.resolveNavigator().goBack();
                fragment.createDelegate().onBackClick();
        }
    }
}
