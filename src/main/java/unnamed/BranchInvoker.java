/*
 * Dispatches one Kotlin one-argument function to one of six branches chosen by kind. The argument
 * and target are cast to types fixed by that branch. The branches forward a wheel award state to a
 * callback, observe analytics data for a key, set a sticker progress value, refresh an order after
 * a purchase, build a product-info LiveData for a chosen size, or show an error message. Each
 * branch returns either Unit or the LiveData it built.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel;
import ru.evtatia.sdk.auth.api.registrationV2.domain.FailureStep;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState;
import ru.ralnotra.android.common.model.checkout.PurchaseInfo;
import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter;
import ru.ralnotra.android.feature.monopoly.shared.MonopolyBonusStickerProgressView;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class BranchInvoker implements Function1 {
    /**
     * 0 to 4 select a case and any other value falls to the error-view branch. The target must
     * have the type that branch expects, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BranchInvoker(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Object object2 = this.target;
        switch (n) {
            case 0: {
                Function1 callback = (Function1) object2;
                BigfestWheelAwardState state = (BigfestWheelAwardState) object;
                state.getClass();
                callback.invoke(state);
                return Unit.INSTANCE;
            }
            case 1: {
                ScreenDependencies3 dependencies = (ScreenDependencies3) object2;
                String key = (String) object;
                LiveData data;
                // A null key and a null LiveData from observe both lead to a new MutableLiveData
                // holding EmptyResult, so this branch never returns null.
                if (key != null) {
                    data = dependencies.analytics.observe(key);
                    if (data != null) {
                        return data;
                    }
                }
                data = new MutableLiveData<>(EmptyResult.INSTANCE);
                return data;
            }
            case 2: {
                MonopolyBonusBinding binding = (MonopolyBonusBinding) object2;
                Integer progress = (Integer) object;
                MonopolyBonusStickerProgressView progressView = binding.progressView;
                // The null check runs before the Integer is unboxed for setProgress.
                progress.getClass();
                progressView.setProgress(progress);
                return Unit.INSTANCE;
            }
            case 3: {
                OrderViewModel orderViewModel = (OrderViewModel) object2;
                ((PurchaseInfo) object).getClass();
                // The PurchaseInfo argument is only cast and null-checked, and refresh takes
                // nothing from it.
                orderViewModel.refresh();
                return Unit.INSTANCE;
            }
            case 4: {
                ProductViewModel viewModel = (ProductViewModel) object2;
                BigfestActionEvent event = (BigfestActionEvent) object;
                event.getClass();
                ProductViewModel.SizeSelectionData selection = (ProductViewModel.SizeSelectionData) event.selection;
                BoundData boundData = (BoundData) event.boundData;
                DistributionChannel distributionChannel = (DistributionChannel) event.channel;
                // Loading is flagged before the request is built, so it is already set when either
                // the error LiveData or the interactor stream is returned.
                viewModel.loadingState.setValue(Boolean.TRUE);
                OrderingInteractor interactor = viewModel.orderingInteractor;
                BoundData.BindType type = boundData.getBindType();
                String string = boundData.getBindId();
                Unit unit = (Unit) boundData.getData();
                String id = selection.id;
                boolean required = boundData.isRequired();
                // The new BoundData keeps the bind type, bind id and required flag of the event's
                // data, but carries the selected size id in place of the original data.
                BoundData request = new BoundData<>(type, string, id, required);
                DistributionChannelParameter.CheckDistributionChannel channel = new DistributionChannelParameter.CheckDistributionChannel(distributionChannel);
                interactor.getClass();
                Object parsed;
                // The size id string is parsed to a Long. For example, "42" yields a BoundData
                // with value 42L. A non-numeric or null id throws, and the throwable is kept as a
                // Failure2 instead of escaping.
                try {
                    BoundData.BindType parsedType = request.getBindType();
                    String parsedKey = request.getKey();
                    Long value = Long.parseLong((String) request.getValue());
                    boolean parsedRequired = request.isRequired();
                    parsed = new BoundData<>(parsedType, parsedKey, value, parsedRequired);
                }
                catch (Throwable throwable) {
                    parsed = new Result2.Failure2(throwable);
                }
                LiveData result;
                LiveData source;
                // On failure, the throwable is wrapped as Failure.UnknownError inside Result.Error
                // and emitted by a one-value MutableLiveData. The mapping below then treats it
                // like any other result.
                if (parsed instanceof Result2.Failure2) {
                    Throwable error = Result2.exceptionOrNull(parsed);
                    result = null;
                    // A failure without a throwable is reported through CoroutineErrors.fail, and null is
                    // returned.
                    if (error == null) {
                        CoroutineErrors.fail("Required value was null.");
                        return result;
                    }
                    Failure.UnknownError failure = new Failure.UnknownError(null, error);
                    Result.Error errorResult = new Result.Error(failure);
                    ScopeHolder scope = LiveDataExtensionsKt.scope;
                    source = new MutableLiveData<>(errorResult);
                } else {
                    ResultChecks.throwOnFailure(parsed);
                    // Only a parsed request reaches the interactor, together with the
                    // check-channel parameter built from the event's channel.
                    source = interactor.observeProductInfo((BoundData) parsed, channel);
                }
                // Both paths are mapped through ProductResultHandler with the same selection and
                // view model, so the handler receives either the interactor's results or the
                // single error.
                result = Transformations.map(source, new ProductResultHandler(selection, viewModel));
                return result;
            }
            default: {
                ErrorStateBinding binding = (ErrorStateBinding) object2;
                ErrorMessage message = (ErrorMessage) object;
                ErrorTexts.Companion companion = ErrorTexts.COMPANION;
                message.getClass();
                // 8 is View.GONE and 0 is View.VISIBLE, so the loading view is hidden before the
                // error view is shown with the message.
                binding.loadingView.setVisibility(8);
                McErrorView errorView = binding.errorView;
                errorView.setVisibility(0);
                errorView.setErrorMessage(message);
                return Unit.INSTANCE;
            }
        }
    }
}
