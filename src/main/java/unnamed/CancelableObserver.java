/*
 * Collects a flow of booleans and copies each value onto the bottom-sheet fragment's cancelable
 * setting. Whether the sheet can be dismissed therefore follows the latest emission, and emit
 * never suspends.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CancelableObserver implements FlowCollector {
    public final SdkFlowBottomSheetFragment fragment;

    public CancelableObserver(SdkFlowBottomSheetFragment sdkFlowBottomSheetFragment) {
        this.fragment = sdkFlowBottomSheetFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.fragment.setCancelable(booleanValue);
        return Unit.INSTANCE;
    }
}
