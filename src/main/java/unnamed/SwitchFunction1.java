/*
 * Single Function1 that runs one of five actions, chosen by the kind given at construction,
 * against a captured target. The actions cover updating the selected delivery address, showing an
 * alert dialog for a monopoly code screen, invoking a view-model factory reference, rewriting an
 * awards cache key and unwrapping a prize result.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeFragment;

import ru.ralnotra.android.common.ui.AlertMessage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.Address;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.MonopolyPrize;
import ru.ralnotra.android.feature.ordering.product.ProductDetailsLiveData;

public final class SwitchFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ProductDetailsLiveData productDetailsLiveData = (ProductDetailsLiveData) obj2;
                Address address = (Address) obj;
                // The address is stored before refresh, so the refresh sees the new selection.
                productDetailsLiveData.selectedAddress = address;
                productDetailsLiveData.refresh();
                return Unit.INSTANCE;
            case 1:
                MonopolyCodeFragment monopolyCodeFragment = (MonopolyCodeFragment) obj2;
                AlertMessage alertMessage = (AlertMessage) obj;
                KProperty<Object>[] reflectPropertyArr = MonopolyCodeFragment.delegatedProperties;
                // The keyboard is hidden before the dialog is built, so it does not stay over the
                // alert.
                monopolyCodeFragment.hideKeyboard();
                Context requireContext = monopolyCodeFragment.requireContext();
                Resources resources = requireContext.getResources();
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext);
                ResourceString title = alertMessage.title;
                AlertController.AlertParams params = builder.P;
                // Title is optional. Message and positive action are always resolved, so a null
                // message or positive action would fail here.
                if (title != null) {
                    params.d = title.resolve(resources);
                }
                ResourceString message = alertMessage.message;
                params.f = message.resolve(resources);
                // The positive action text goes to builder.c together with a listener bound to
                // this fragment and alert.
                builder.c(alertMessage.positiveAction.resolve(resources), new ConfirmDialogClickListener(monopolyCodeFragment, alertMessage));
                ResourceString negativeAction = alertMessage.negativeAction;
                // The negative action text and its listener are added only when the alert defines
                // one.
                if (negativeAction != null) {
                    builder.b(negativeAction.resolve(resources), new NegativeDialogClickListener(monopolyCodeFragment, alertMessage));
                }
                // The cancel listener is set on the dialog parameters in every case, alongside the
                // button listeners.
                params.k = new DialogCancelListener(monopolyCodeFragment, alertMessage);
                builder.d();
                return Unit.INSTANCE;
            case 2:
                ViewModelFactoryRef viewModelFactoryRef = (ViewModelFactoryRef) obj2;
                viewModelFactoryRef.invoke();
                return Unit.INSTANCE;
            case 3:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) obj2;
                String str = (String) obj;
                // Without a current key nothing changes. Otherwise a new key is built from the
                // incoming string, keeping the city and restaurant ids, which makes the mediator
                // emit again.
                OrderingRepositoryImpl.AwardsCacheKey awardsCacheKey = (OrderingRepositoryImpl.AwardsCacheKey) mediatorLiveData.getValue();
                if (awardsCacheKey != null) {
                    String cityId = awardsCacheKey.cityId;
                    String restaurantId = awardsCacheKey.restaurantId;
                    mediatorLiveData.setValue(new OrderingRepositoryImpl.AwardsCacheKey(str, cityId, restaurantId));
                }
                return Unit.INSTANCE;
            default:
                MonopolyStickerViewModel monopolyStickerViewModel = (MonopolyStickerViewModel) obj2;
                Result result = (Result) obj;
                // The loading flag is cleared before the result is inspected, so it drops on
                // success, error and null alike.
                monopolyStickerViewModel.loadingState.setValue(Boolean.FALSE);
                if (result != null) {
                    // Success yields its prize data. Error and null results yield null; any other
                    // Result subtype reaches throwNoWhenBranchMatched.
                    if (result instanceof Result.Success) {
                        return (MonopolyPrize) ((Result.Success) result).getData();
                    }
                    if (!(result instanceof Result.Error)) {
                        NoWhenBranchFailures.throwNoWhenBranchMatched();
                    }
                }
                return null;
        }
    }
}
