package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import unnamed.AuthEvent;
import kotlin.jvm.internal.Lambda;
import unnamed.PhoneNumberAuthViewModel;
import unnamed.PhoneNumberAuthWebFragment;
import unnamed.UnitValue;

/**
 * One Function0 with two behaviours chosen by kind; owner must be the type that kind expects, or
 * the cast throws ClassCastException.
 */
public final class DeferredAction extends Lambda implements Function0 {

    public final int kind;
    public final Object owner;

    public DeferredAction(Object owner, int kind) {
        super( 0);
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke() {
        // Only 0 selects the network path; every other kind closes the auth screen.
        switch (kind) {
            case 0:
                return invoke0();
            default:
                return invoke1();
        }
    }

    private UnitValue invoke0() {
        NetworkMonitor monitor = (NetworkMonitor) owner;
        Scheduler callbacks = monitor.callbacks;
        NetworkStateChecker job = new NetworkStateChecker(monitor, null);
        ((TaskQueue) callbacks).enqueue(job);
        return UnitValue.instance;
    }

    private UnitValue invoke1() {
        PhoneNumberAuthWebFragment fragment = (PhoneNumberAuthWebFragment) owner;
        PhoneNumberAuthViewModel viewModel = (PhoneNumberAuthViewModel) fragment.getViewModel();
        viewModel.onEvent(AuthEvent.CLOSE);
        return UnitValue.instance;
    }
}
