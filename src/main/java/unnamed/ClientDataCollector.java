/*
 * Pushes client data emitted by a flow into the order fragment's payment button. Each emission
 * sets the data on the button and then installs a click listener bound to the fragment. The
 * binding is checked before each step, and NOT_BOUND is thrown if it is null, so emissions must
 * arrive only while the fragment's view binding exists.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ClientDataCollector implements FlowCollector {

    public final SpayOrderFragment target;

    public ClientDataCollector(SpayOrderFragment spayOrderFragment) {
        this.target = spayOrderFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ClientData clientData = (ClientData) obj;
        SpayOrderFragment spayOrderFragment = this.target;

        BindingBase binding = spayOrderFragment.binding;
        if (binding == null) {
            throw BindingErrors.NOT_BOUND;
        }
        ((SpayOrderBinding) binding).paymentButton.setClientData(clientData);

        BindingBase binding2 = spayOrderFragment.binding;
        if (binding2 == null) {
            throw BindingErrors.NOT_BOUND;
        }
        ((SpayOrderBinding) binding2).paymentButton.setOnClickListener(new PaymentClickListener(spayOrderFragment));

        return Unit.INSTANCE;
    }
}
