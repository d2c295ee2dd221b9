/*
 * Holds one shared TIMEOUT state: the binding-timeout title string resource, with the repeatable
 * flag set to false.
 */
package unnamed;

import com.apegroup.mcdonaldsrussia.R;

public final class BindingTimeoutState extends AbstractFlaggedItem {
    public static final BindingTimeoutState TIMEOUT = new BindingTimeoutState(R.string.spay_pay_binding_error_timeout_title_text, false);

    public BindingTimeoutState(int value, boolean repeatable) {
        super(value, repeatable);
    }
}
