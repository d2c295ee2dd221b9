/*
 * Creates a fresh Compose mutable Boolean state on each call, starting true for flag 0 and false
 * for any other flag. Under structural equality, writing a value equal to the current one is not a
 * change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanProvider implements Function0 {
    public final int flag;
    public BooleanProvider(int flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
