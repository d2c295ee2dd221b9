/*
 * Flow collector that writes each emitted string into the binding's text view. An empty string is
 * replaced by the fragment's successful-logout resource text, while null and non-empty strings are
 * shown unchanged.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

public final class LogoutTextCollector implements FlowCollector {
    public final SpayLogoutBinding binding;
    public final SpayLogoutFragment context;

    public LogoutTextCollector(SpayLogoutBinding spayLogoutBinding, SpayLogoutFragment spayLogoutFragment) {
        this.binding = spayLogoutBinding;
        this.context = spayLogoutFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        TextView textView = this.binding.textView;
        if (str != null) {
            if (str.length() == 0) {
                // getString needs the fragment to be attached to a context, so emissions must
                // arrive while it is attached.
                str = this.context.getString(R.string.spay_successful_logout);
            }
        } else {
            str = null;
        }
        textView.setText(str);
        return Unit.INSTANCE;
    }
}
