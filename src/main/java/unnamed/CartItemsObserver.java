/*
 * Reacts to each emitted item list by comparing it with two lists kept in shared Ref holders. When
 * the held lists exist and the new list is shorter, it starts a coroutine that gets the view
 * model's items, both holders, the new list and the mediator result. While either held list is
 * empty, it instead seeds both holders and gives the result an empty list if it has none. The job
 * holder keeps at most one such coroutine alive: each launch first cancels the previous one.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartViewModel;
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartViewModel.ReplacedItemsCoroutine;

public final class CartItemsObserver implements Function1 {
    public final UnavailableCartViewModel viewModel;
    public final Ref.ObjectRef unavailableItems;
    public final Ref.ObjectRef cartItems;
    public final MediatorLiveData resultData;
    public final Ref.ObjectRef updateJob;

    public CartItemsObserver(UnavailableCartViewModel viewModel, Ref.ObjectRef unavailableItems, Ref.ObjectRef cartItems, MediatorLiveData resultData, Ref.ObjectRef updateJob) {
        this.viewModel = viewModel;
        this.unavailableItems = unavailableItems;
        this.cartItems = cartItems;
        this.resultData = resultData;
        this.updateJob = updateJob;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        UnavailableCartViewModel unavailableCartViewModel = this.viewModel;
        // A view model with no cart items yet is treated as an empty list.
        List list2 = unavailableCartViewModel.cartItems.getValue();
        if (list2 == null) {
            list2 = EmptyItemList.INSTANCE;
        }
        Ref.ObjectRef mutableResultRef = this.unavailableItems;
        // The casts assume both holders already contain non-null lists; a null element fails with
        // a NullPointerException.
        boolean emptyItems = ((List) mutableResultRef.element).isEmpty();
        Ref.ObjectRef mutableResultRef2 = this.cartItems;
        MediatorLiveData mediatorLiveData = this.resultData;
        if (!emptyItems && !((List) mutableResultRef2.element).isEmpty()) {
            // Only a shrink triggers work. With 3 held items, an emission of 2 launches the
            // coroutine, while 3 or 4 items leave everything unchanged.
            if (list.size() < ((List) mutableResultRef2.element).size()) {
                Ref.ObjectRef mutableResultRef3 = this.updateJob;
                Job cancellableJob = (Job) mutableResultRef3.element;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                mutableResultRef3.element = CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(unavailableCartViewModel), null, null, new ReplacedItemsCoroutine(list2, mutableResultRef, list, mutableResultRef2, unavailableCartViewModel, mediatorLiveData, null), 3);
            }
        } else {
            // The unavailable holder takes the view model's cart items and the cart holder takes
            // the emitted list, which later emissions are measured against.
            mutableResultRef.element = list2;
            mutableResultRef2.element = list;
            if (mediatorLiveData.getValue() == null) {
                mediatorLiveData.setValue(EmptyItemList.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
