/*
 * Function0 returning a value chosen by kind: a new item widget state for 0, the shared empty
 * value for 1, Unit for 2, and for any other kind a new Compose mutable state holding false.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SupplierFactory implements Function0 {
    public final int kind;

    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ItemWidget.State();
            case 1:
                {
                    DefaultValue value = DefaultValues.DEFAULT;
                    return EmptyValue.INSTANCE;
                }
            case 2:
                return Unit.INSTANCE;
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
