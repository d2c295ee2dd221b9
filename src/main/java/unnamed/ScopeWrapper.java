/*
 * Collects bank app actions from a flow and shows each action's message in the redirect fragment's
 * message view, resolving the text source against the fragment's context.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.widget.TextView;

public final class ScopeWrapper implements FlowCollector {

    public final RedirectPayInBankFragment fragment;

    public ScopeWrapper(RedirectPayInBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BankAppAction bankAppAction = (BankAppAction) value;
        RedirectPayInBankFragment fragment = this.fragment;
        LayoutBinding binding = fragment.binding;
        // A null binding makes emit throw the shared missing-view error, so text is never written
        // without a view.
        if (binding == null) {
            throw ViewBindingErrors.missingView;
        }
        TextView messageView = ((RedirectPayInBankBinding) binding).messageView;
        TextSource message = bankAppAction.message;
        Context context = fragment.requireContext();
        context.getClass();
        messageView.setText(TextResources.resolve(message, context));
        return Unit.INSTANCE;
    }
}
