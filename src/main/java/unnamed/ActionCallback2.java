/*
 * Zero-argument callback that picks one of two actions by kind and returns Unit either way; target
 * must hold the type that the chosen branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionCallback2 implements Function0 {

    public final Object target;
    public final int kind;

    public ActionCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                androidx.compose.ui.node.e node = NodeHelper.findNode((NodeOwner) obj);
                // Nodes whose s flag is set are left alone and not marked dirty.
                if (!node.s) {
                    LayoutNodeUtils2.getLayoutNodeOrThrow(node).markDirty(node);
                }
                return Unit.INSTANCE;
            default:
                ((MviViewModel) obj).sendAction(ru.evtatia.sdk.auth.qrAuth.info.e.a);
                return Unit.INSTANCE;
        }
    }
}
