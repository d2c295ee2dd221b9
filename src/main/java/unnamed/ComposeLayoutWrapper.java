/*
 * Holds every argument of the bottom sheet container's Content call and replays it with the
 * composer passed to invoke. All fields are final, so each replay uses exactly the values captured
 * at construction. Only the changed flags are adjusted before the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeLayoutWrapper implements Function2 {
    public final Function0 onDismissRequest;
    public final ContentLambda content;
    public final Modifier modifier;
    public final Function2 primaryAction;
    public final Function2 secondaryAction;
    public final SheetShape contentShape;
    public final long backgroundColor;
    public final long scrimColor;
    public final ViewOptions shape;
    public final int changed;

    /**
     * The parameter order must line up with the Content call. The two colour longs and the three
     * function arguments share types, so swapping them would still compile.
     */
    public ComposeLayoutWrapper(Function0 function0, ContentLambda content, Modifier modifier, Function2 primaryAction, Function2 secondaryAction, SheetShape sheetShape, long j, long j2, ViewOptions viewOptions, int i) {
        this.onDismissRequest = function0;
        this.content = content;
        this.modifier = modifier;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.contentShape = sheetShape;
        this.backgroundColor = j;
        this.scrimColor = j2;
        this.shape = viewOptions;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the stored flags before updateChangedFlags converts them, so a
        // stored 6 becomes 7. The second invoke argument is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BottomSheetContainer.Content(
                this.onDismissRequest,
                this.content,
                this.modifier,
                this.primaryAction,
                this.secondaryAction,
                this.contentShape,
                this.backgroundColor,
                this.scrimColor,
                this.shape,
                composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
