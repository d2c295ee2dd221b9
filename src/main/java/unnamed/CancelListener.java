/*
 * Turns a dialog cancel into a DialogCancelled event and passes it to the event dispatcher of the
 * fragment's view model.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final SdkFlowBottomSheetFragment $this$setFragmentResultListener;

    public CancelListener(SdkFlowBottomSheetFragment fragment) {
        this.$this$setFragmentResultListener = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The view model is looked up at cancel time, not at construction, so the current
        // dispatcher receives the event.
        EffectHandler eventDispatcher = ((SdkFlowViewModel) this.$this$setFragmentResultListener.getViewModel()).eventDispatcher;
        DialogCancelled event = DialogCancelled.INSTANCE;
        ((EffectDispatcher) eventDispatcher).handleEvent(event);
    }
}
