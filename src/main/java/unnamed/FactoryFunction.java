/*
 * Function0 whose kind, fixed at construction, picks one of three jobs on the captured source.
 * Kind 0 shares a CheckoutViewModel's stored LiveData as a flow started in the view model scope.
 * Kind 1 builds a DeliveryWorkTimeDao over the database. Any other kind opens a
 * ComposeHostFragment through the cicerone router. The source must be the type its kind expects,
 * or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.datasource.db.McDonaldsDb_Impl;

public final class FactoryFunction implements Function0 {

    public final int kind;
    public final Object source;

    public FactoryFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CheckoutViewModel viewModel = (CheckoutViewModel) source;
                // The repository storage's LiveData becomes a Flow and is then adapted to the
                // FlowSource type used below.
                FlowSource flow = FlowCollectUtils.adapt(FlowLiveDataConversions.asFlow(viewModel.repository.storage.liveData()));
                LaunchScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                SharingConfig sharingConfig = SharingConfigs.configure(flow, 1);
                SharedValueFlow shared = SharedFlows.create(1, sharingConfig.extraBufferCapacity, sharingConfig.onBufferOverflow);
                ExecutionContext context = sharingConfig.context;
                FlowSource upstream = sharingConfig.upstream;
                SharingLaunchCoroutine block = new SharingLaunchCoroutine(TimedFlowSource.Companion.zeroDelay, upstream, shared, SharedFlows.emptyValue, null);
                // The sharing coroutine is launched in the view model scope with default start,
                // and the returned handle pairs the shared flow with that job.
                JobHandle job = CoroutineUtils2.launch(viewModelScope, context, StartMode.DEFAULT, block);
                return new SharedFlowHandle<>(shared, job);
            }
            case 1: {
                McDonaldsDb_Impl database = (McDonaldsDb_Impl) source;
                return new DeliveryWorkTimeDao(database);
            }
            default: {
                CiceroneHolder cicerone = (CiceroneHolder) source;
                FragmentNavigator.openFragmentWithDefaults(cicerone.router, new ComposeHostFragment(), false, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
