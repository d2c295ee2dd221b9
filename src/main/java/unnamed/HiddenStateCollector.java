/*
 * Callback that first asks the sheet's draggable state whether moving to SheetValue.Hidden is
 * allowed. If it is, it launches a ModalSheetDismissContinuation in the given scope and attaches a
 * DismissCompletionHandler, carrying onDone, to that job's completion. If the change is refused,
 * nothing is launched and onDone is not passed on.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HiddenStateCollector implements Function0 {
    public final ResultState state;
    public final CoroutineScope scope;
    public final Function0 onDone;

    public HiddenStateCollector(CoroutineScope coroutineScope, ResultState resultState, Function0 function0) {
        this.state = resultState;
        this.scope = coroutineScope;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        ResultState resultState = this.state;
        if (((Boolean) resultState.draggableState.confirmChange.invoke(SheetValue.Hidden)).booleanValue()) {
            ModalSheetDismissContinuation continuation = new ModalSheetDismissContinuation(resultState, null);
            CoroutineHelpers.launchDefault(this.scope, null, null, continuation, 3).invokeOnCompletion(new DismissCompletionHandler(resultState, this.onDone));
        }
        return Unit.INSTANCE;
    }
}
