/*
 * Function1 with two modes chosen by kind. Kind 0 writes a DAO's delivery work time list into the
 * database passed to invoke, through the DAO's update adapter, and returns that call's result. Any
 * other kind updates the monopoly form's input error from an optional resource string.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

import ru.ralnotra.android.common.ui.ResourceString;

public final class SuccessEventHandler implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SuccessEventHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DeliveryWorkTimeDao dao = (DeliveryWorkTimeDao) this.receiver;
                ArrayList deliveryWorkTimes = (ArrayList) this.argument;
                return dao.updateAdapter.encodeIterable((SqlDatabase) obj, deliveryWorkTimes);
            default:
                FeatureMonopolyFormBinding binding = (FeatureMonopolyFormBinding) this.receiver;
                MonopolyFormFragment fragment = (MonopolyFormFragment) this.argument;
                ResourceString resourceString = (ResourceString) obj;
                MonopolyFormFragment.Companion companion = MonopolyFormFragment.INSTANCE;
                // ApplicationExtKt.apply runs on the container with null before the error changes.
                ApplicationExtKt.apply(binding.container, null);
                // A null resource string sets a null error; otherwise the string is resolved
                // against the fragment.
                binding.inputLayout.setError(resourceString != null ? ResourceStringKt.resolve(fragment, resourceString) : null);
                return Unit.INSTANCE;
        }
    }
}
