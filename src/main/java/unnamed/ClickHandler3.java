/*
 * Click listener whose kind picks the action: zero invokes target as a ClickAction, and any other
 * value makes a fraud review fragment's navigator handle RequestExecutor.INSTANCE.
 */
package unnamed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;

        if (kind != 0)
            ((FraudReviewNavigator) ((FraudReviewHintFragment) target).getNavigator()).handle(RequestExecutor.INSTANCE);
        else
            ((ClickAction) target).invoke();
    }
}
