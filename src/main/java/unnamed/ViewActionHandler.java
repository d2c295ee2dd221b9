/*
 * Function object whose classId selects one of three actions. Case 0 maps a prize id to prize
 * LiveData, and case 1 pushes a PrizeHeader into a binding's header view. Any other id forwards an
 * action string to the unavailable-cart view model with the flag true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartFragment;
import ru.ralnotra.android.feature.monopoly.shared.PrizeHeader;

public final class ViewActionHandler implements Function1 {
    public final int classId;
    public final Object receiver;

    public ViewActionHandler(Object receiver, int i) {
        this.classId = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.classId;
        Object receiverValue = this.receiver;
        switch (i) {
            case 0: {
                PrizeDetailsViewModel viewModel = (PrizeDetailsViewModel) receiverValue;
                String s = (String) input;
                LiveData data;
                // A null id skips loading entirely. Like a null result from either transformation,
                // it yields a LiveData holding null.
                if (s != null) {
                    // Loading is set to true before the request is built, and this case only ever
                    // sets it to true.
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    PrizeRepository repository = viewModel.prizeRepository;
                    // The repository's load is switched through SourceSwitchFunction and then
                    // mapped by PrizeMapFunction. Observers therefore see a mapped prize only
                    // after the inner source emits.
                    LiveData source = Transformations.switchMap(repository.dataSource.load(s), new SourceSwitchFunction(repository, 1));
                    if (source != null) {
                        data = Transformations.map(source, new PrizeMapFunction(viewModel, 0));
                        if (data != null) {
                            return data;
                        }
                    }
                }
                data = new MutableLiveData<>(null);
                return data;
            }
            case 1: {
                PrizeHeaderViewBinding binding = (PrizeHeaderViewBinding) receiverValue;
                PrizeHeader header = (PrizeHeader) input;
                binding.prizeHeaderView.setPrizeHeader(header);
                return Unit.INSTANCE;
            }
            default: {
                UnavailableCartFragment fragment = (UnavailableCartFragment) receiverValue;
                String s = (String) input;
                fragment.getViewModel().handleAction(s, true);
                return Unit.INSTANCE;
            }
        }
    }
}
