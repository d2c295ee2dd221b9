/*
 * Zero-argument lambda that, when invoked, reports success with Unit on the held SingleEmitter and
 * then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CompleteOnInvoke extends Lambda implements Function0 {
    public final SingleEmitter<Unit> completer;

    public CompleteOnInvoke(SingleEmitter<Unit> completer) {
        super(0);
        this.completer = completer;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        unit = Unit.INSTANCE;
        completer.success(unit);
        return unit;
    }
}
