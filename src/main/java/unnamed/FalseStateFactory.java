/*
 * Each call to invoke produces a new Compose mutable state that holds false and compares values by
 * structural equality.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FalseStateFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
