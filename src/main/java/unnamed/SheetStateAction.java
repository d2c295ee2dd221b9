/*
 * Fills bottom sheet accessibility actions through the given setter. Nothing is added unless
 * containExpanded is true. In that case a dismiss action labeled with the collapse text always
 * runs onDismiss, and at most one more action is added: expand, or partial expand.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SheetStateAction implements Function1 {
    public final String $collapse;
    public final boolean $containExpanded;
    public final String $expand;
    public final BottomSheetModel $scaffoldState;
    public final LaunchScope $scope;
    public final String $semantic;
    public final Function0 onDismiss;

    public SheetStateAction(boolean z, BottomSheetModel bottomSheetState, String str, String str2, String str3, Function0 function0, LaunchScope coroutineScope) {
        this.$containExpanded = z;
        this.$scaffoldState = bottomSheetState;
        this.$collapse = str;
        this.$expand = str2;
        this.$semantic = str3;
        this.onDismiss = function0;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetModel bottomSheetState = this.$scaffoldState;
        ProductSource productSource = bottomSheetState.productSource;
        ValueSetter setter = (ValueSetter) obj;
        if (this.$containExpanded) {
            CallbackAction callbackAction = new CallbackAction(this.onDismiss);
            DelegatedProperty<Object>[] kPropertyArr = SemanticsExtensions.delegatedProperties;
            String str = this.$collapse;
            setter.set(ActionKeys.dismiss, new LabeledAction<>(str, callbackAction));
            // The sheet's current position is read from its product source's current state.
            if (((SheetPosition) ((ValueState) productSource.currentState).getValue()) == SheetPosition.PartiallyExpanded) {
                LaunchScope scope = this.$scope;
                ExpandSheetAction expandAction = new ExpandSheetAction(bottomSheetState, scope, bottomSheetState);
                String str2 = this.$expand;
                setter.set(ActionKeys.expand, new LabeledAction<>(str2, expandAction));
            } else if (productSource.getAnchors().hasAnchorFor(SheetPosition.PartiallyExpanded)) {
                ScopedSheetAction scopedAction = new ScopedSheetAction(1, bottomSheetState, this.$scope);
                String str3 = this.$semantic;
                setter.set(ActionKeys.partialExpand, new LabeledAction<>(str3, scopedAction));
            }
        }
        return Unit.INSTANCE;
    }
}
