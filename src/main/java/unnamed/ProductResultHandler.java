/*
 * Maps a Result either to a pair of the loaded data and the captured size selection, or to a side
 * effect on the view model. Success gives the pair. An Error whose failure is
 * ConflictFailure.Empty fires retryTrigger with a new event, and any other result is posted to
 * errorState. Both of those branches return null.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class ProductResultHandler implements Function1 {
    public final ProductViewModel.SizeSelectionData sizeSelection;
    public final ProductViewModel viewModel;

    public ProductResultHandler(ProductViewModel.SizeSelectionData sizeSelectionData, ProductViewModel productViewModel) {
        this.sizeSelection = sizeSelectionData;
        this.viewModel = productViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            return new Pair(((Result.Success) result).getData(), this.sizeSelection);
        }
        // A non-Error result gives a null failure here, so equals is false.
        boolean equals = Intrinsics.areEqual((result instanceof Result.Error ? (Result.Error) result : null) != null ? ((Result.Error) result).getFailure() : null, ConflictFailure.Empty.INSTANCE);
        ProductViewModel productViewModel = this.viewModel;
        if (equals) {
            productViewModel.retryTrigger.setValue(new Event(Unit.INSTANCE));
            return null;
        }
        productViewModel.errorState.postValue((Result.Error) result);
        return null;
    }
}
