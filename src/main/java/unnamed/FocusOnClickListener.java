/*
 * Click handler for the address map screen. It moves focus to the address field, then queues the
 * fragment's scroll runnable on the scroll container.
 */
package unnamed;

import android.view.View;

public final class FocusOnClickListener implements View.OnClickListener {
    public final AddressMapBinding binding;
    public final AddressMapFragment fragment;

    public FocusOnClickListener(AddressMapFragment addressMapFragment, AddressMapBinding addressMapBinding) {
        this.binding = addressMapBinding;
        this.fragment = addressMapFragment;
    }

    @Override
    public final void onClick(View view) {
        AddressMapFragment.Companion companion = AddressMapFragment.Companion;
        AddressMapBinding addressMapBinding = this.binding;
        addressMapBinding.address.requestFocus();
        // Posting defers the scroll to the container's message queue, so it runs after the focus
        // request has been handled.
        addressMapBinding.scrollContainer.post(this.fragment.getScrollRunnable());
    }
}
