/*
 * One Function1 whose behaviour is chosen by kind, with payload holding the captured object whose
 * type depends on that kind. Kind 0 maps migration info into a Result, and kind 1 shows a
 * notification dialog from an order fragment. Any other kind forwards a consumed string event into
 * LiveData as navigation data.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.orders.card.OrderFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;

public final class ActionDispatcher8
        implements Function1 {

    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the default branch, so
     * payload must match the type that branch casts to or a ClassCastException follows.
     */
    public final int kind;
    public final Object payload;

    public ActionDispatcher8(
            Object payload,
            int kind
    ) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RequestPermissionParam requestPermissionParam = (RequestPermissionParam) this.payload;
                MigrationInfoError migrationInfoError = (MigrationInfoError) obj;
                migrationInfoError.getClass();
                // A Failure input becomes Result.Error carrying the generic error; any other value
                // is wrapped with the permission param as a successful migration-info screen item.
                return migrationInfoError instanceof MigrationInfoError.Failure
                        ? new Result.Error(GenericError.INSTANCE)
                        : new Result.Success<>(new ScreenItem.MigrationInfo(requestPermissionParam, migrationInfoError));

            case 1:
                Fragment orderFragment = (OrderFragment) this.payload;
                NotificationParam notificationParam = (NotificationParam) obj;
                OrderFragment.Factory factory = OrderFragment.factory;
                notificationParam.getClass();
                int stability = NotificationDialogs.stability;
                // The dialog is shown on the fragment's child fragment manager under the param's
                // tag.
                NotificationDialogs.Companion.newInstance(notificationParam).show(orderFragment.getChildFragmentManager(), notificationParam.tag);
                return Unit.INSTANCE;

            default:
                MutableLiveData liveData = (MediatorLiveData) this.payload;
                Event event = (Event) obj;
                // When consume() yields null, nothing is posted to the LiveData.
                String str = (String) event.consume();
                if (str != null) {
                    liveData.setValue(new Event(new ActiveSubscriptionNavigationData(str, false)));
                }
                return Unit.INSTANCE;
        }
    }
}
