/*
 * Two-argument function whose meaning depends on kind. With kind 0 it takes the payload as a
 * ModalSheetState and computes anchor offsets from a sheet size and constraints. It also picks the
 * value the sheet should target, returning both as a Pair. Any other kind takes the payload as a
 * StartFragment, records a subscription-button analytics event, and fires either a snackbar event
 * or a login event carrying the action string. It then returns Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartFragment;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import ru.ralnotra.android.common.coupling.EventKt;

public final class SheetStateResolver implements Function2 {
    /**
     * Selects the branch in invoke and so fixes how payload and both arguments are cast.
     */
    public final int kind;
    public final Object payload;

    public SheetStateResolver(Object sheetState, int kind) {
        this.kind = kind;
        this.payload = sheetState;
    }

    @Override
    public final Object invoke(Object pair, Object pair2) {
        int kindValue = kind;
        Object payload = this.payload;
        switch (kindValue) {
            case 0:
                {
                    ModalSheetState sheetState = (ModalSheetState) payload;
                    IntSize sheetSize = (IntSize) pair;
                    Constraints constraints = (Constraints) pair2;
                    DraggableStateHolder draggableState = sheetState.anchoredState;
                    // Hidden is anchored at the maximum height, so a hidden sheet sits at the
                    // bottom edge.
                    float screenHeight = Constraints.getMaxHeight(constraints.value);
                    OffsetsBuilder offsetsBuilder = new OffsetsBuilder();
                    offsetsBuilder.put(ModalSheetValue.Hidden, screenHeight);
                    // Example with maximum height 2000: the half-expanded anchor would sit at
                    // 1000.
                    float partialOffset = screenHeight / 2.0f;
                    // The low 32 bits of packedValue serve as the sheet height. HalfExpanded is
                    // added only when skipping is off and the sheet is taller than half the
                    // screen. With height 2000, a sheet of 1500 qualifies and one of 800 does not.
                    if (!sheetState.skipHalfExpanded && ((int) (sheetSize.packedValue & 4294967295L)) > partialOffset) {
                        offsetsBuilder.put(ModalSheetValue.HalfExpanded, partialOffset);
                    }
                    if (((int) (sheetSize.packedValue & 4294967295L)) != 0) {
                        // Expanded places the sheet's top so the whole sheet shows. Height 2000
                        // with sheet 1500 gives 500. A sheet taller than the screen, such as 2500,
                        // is clamped to 0. A zero-height sheet gets no Expanded anchor, leaving
                        // only Hidden.
                        offsetsBuilder.put(ModalSheetValue.Expanded, Math.max(0.0f, screenHeight - ((int) (sheetSize.packedValue & 4294967295L))));
                    }
                    Map offsets = offsetsBuilder.offsets;
                    FrozenMap anchors = new FrozenMap(offsets);
                    // True when the draggable state already holds any anchors; it does not compare
                    // old and new anchors.
                    boolean anchorsChanged = draggableState.getAnchors().getSize() > 0;
                    ModalSheetValue currentTargetValue = sheetState.getCurrentState();
                    ModalSheetValue newTarget;
                    // The current target is kept only on a first layout, when no anchors exist
                    // yet, and only if the new offsets still contain it. Otherwise a target is
                    // derived from the draggable state's current value.
                    if (anchorsChanged || !offsets.containsKey(currentTargetValue)) {
                        // Ordinal 0 maps to Hidden. Ordinals 1 and 2 both fall back from
                        // HalfExpanded to Expanded to Hidden, depending on which anchors were just
                        // built. Any other ordinal goes to the unreachable handler.
                        switch (((ModalSheetValue) draggableState.valueState.getValue()).ordinal()) {
                            case 0:
                                newTarget = ModalSheetValue.Hidden;
                                break;
                            case 1:
                                if (offsets.containsKey(ModalSheetValue.HalfExpanded)) {
                                    newTarget = ModalSheetValue.HalfExpanded;
                                    break;
                                } else if (offsets.containsKey(ModalSheetValue.Expanded)) {
                                    newTarget = ModalSheetValue.Expanded;
                                    break;
                                } else {
                                    newTarget = ModalSheetValue.Hidden;
                                    break;
                                }
                            case 2:
                                if (offsets.containsKey(ModalSheetValue.HalfExpanded)) {
                                    newTarget = ModalSheetValue.HalfExpanded;
                                    break;
                                } else if (offsets.containsKey(ModalSheetValue.Expanded)) {
                                    newTarget = ModalSheetValue.Expanded;
                                    break;
                                } else {
                                    newTarget = ModalSheetValue.Hidden;
                                    break;
                                }
                            default:
                                NoWhenBranchFailures.unreachable();
                                return null;
                        }
                    } else {
                        newTarget = currentTargetValue;
                    }
                    return new Pair(anchors, newTarget);
                }
            // Every kind other than 0 lands here.
            default:
                {
                    StartFragment fragment = (StartFragment) payload;
                    String action = (String) pair;
                    boolean success = (Boolean) pair2;
                    StartFragment.Companion companion = StartFragment.Companion;
                    StartViewModel viewModel = fragment.getViewModel();
                    AnalyticsTracker analyticsTracker = viewModel.analytics;
                    // The click is tracked before the outcome is decided, so it is recorded
                    // whichever event follows.
                    analyticsTracker.trackEvent("subscription_button", MapsKt.mapOf(new Pair("screen_name", viewModel.screen.name), new Pair("view_clicked", Boolean.TRUE)));
                    // The snackbar is shown only when the banner is not ready and the call did not
                    // succeed. Either condition being true sends the login event with the action
                    // string instead.
                    if (!viewModel.isBannerReady && !success) {
                        EventKt.invoke(viewModel.snackbarEvents);
                    } else {
                        EventKt.invoke(viewModel.loginEvents, action);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
