/*
 * Function0 that steps a bottom sheet down one state. An expanded sheet that has a
 * PartiallyExpanded anchor moves to that anchor; any other sheet is hidden. All work runs as
 * coroutines launched in the stored scope, and onHidden is attached only to the hide job.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ExpandedStateLauncher implements Function0 {

    public final SheetStateHolder sheetState;
    public final CoroutineScope scope;
    public final AnimatableRunner animatable;
    public final Function0 onHidden;

    public ExpandedStateLauncher(SheetStateHolder sheetStateHolder, CoroutineScope coroutineScopeHolder, AnimatableRunner animatableRunner, Function0 function0) {
        this.sheetState = sheetStateHolder;
        this.scope = coroutineScopeHolder;
        this.animatable = animatableRunner;
        this.onHidden = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SheetStateHolder sheetStateHolder = this.sheetState;
        SheetPosition current = (SheetPosition) ((MutableState) sheetStateHolder.draggableState.currentValue).getValue();
        SheetPosition expanded = SheetPosition.Expanded;
        CoroutineScope coroutineScopeHolder = this.scope;
        // Both conditions are required: an expanded sheet without a PartiallyExpanded anchor takes
        // the hide branch instead.
        if (current == expanded && sheetStateHolder.draggableState.getAnchors().hasAnchorFor(SheetPosition.PartiallyExpanded)) {
            // The animatable task and the partial-expand task are launched as two separate
            // coroutines, and neither is awaited here.
            CoroutineUtils2.launch(coroutineScopeHolder, null, null, new SheetAnimationTask(this.animatable, null), 3);
            CoroutineUtils2.launch(coroutineScopeHolder, null, null, new SheetPartialExpandTask(sheetStateHolder, null), 3);
        } else {
            // onHidden is registered on the hide job's completion, so it runs when that job
            // completes rather than when this method returns.
            CoroutineUtils2.launch(coroutineScopeHolder, null, null, new SheetHideTask(sheetStateHolder, null), 3).onCompletion(new CompletionCallback(this.onHidden, 1));
        }
        return Unit.INSTANCE;
    }
}
