/*
 * One Function0 class that serves two callbacks, picked by id. Id 0 passes the bonus of the view
 * holder's current BonusItem to a BonusCallback and returns Unit. Any other id asks the modal
 * sheet whether it may change to Expanded and, only if it may, launches an ExpandSheetCoroutine in
 * the given scope; that branch returns true either way.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class IndexedFunction0 implements Function0 {
    public final int id;
    public final Object receiver;
    public final Object argument;

    public IndexedFunction0(int i, Object obj, Object obj2) {
        this.id = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.id) {
            case 0:
                ((BonusCallback) this.receiver).invoke(((BonusItem) ((ViewHolder) this.argument).getItem()).bonus);
                return Unit.INSTANCE;
            default:
                ModalSheetState modalSheetState = (ModalSheetState) this.receiver;
                // The sheet's confirmValueChange can refuse the change, and then no coroutine is
                // started.
                if (modalSheetState.anchoredState.confirmValueChange.invoke(SheetValue.Expanded).booleanValue()) {
                    CoroutineUtils2.launchDefault((CoroutineScope) this.argument, null, null, new ExpandSheetCoroutine(modalSheetState, null), 3);
                }
                // Returns true even when the change was refused, so the result does not show
                // whether expansion began.
                return true;
        }
    }
}
