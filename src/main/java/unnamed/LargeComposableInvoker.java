/*
 * Adapts the profile screen composable to a two-argument function: invoke takes the Composer as
 * its first argument, passes the stored state and callbacks to ProfileScreenKt.ProfileContent, and
 * returns Unit. Every field is set once in the constructor and read only in invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Forwards state and ten callbacks to ProfileContent in its parameter order. Seven are Function0
 * and three are Function1, so swapping two of the same type still compiles but wires the
 * wrong action.
 */
public final class LargeComposableInvoker implements Function2 {
    public final ProfileState state;
    public final Function1 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 fourthAction;
    public final Function1 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    /**
     * Caller-supplied changed flags, reused on each invoke with bit 0 set.
     */
    private final int changedFlags;

    public LargeComposableInvoker(ProfileState state,
                                  Function1 firstAction,
                                  Function0 secondAction,
                                  Function0 thirdAction,
                                  Function1 fourthAction,
                                  Function1 fifthAction,
                                  Function0 sixthAction,
                                  Function0 seventhAction,
                                  Function0 eighthAction,
                                  Function0 ninthAction,
                                  Function0 tenthAction,
                                  int changedFlags) {

        this.state = state;

        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj1) {
        // Throws NullPointerException when the second argument is null; its value is not passed
        // on.
        obj1.getClass();
        // The flags handed over are updateChangedFlags applied to changedFlags with bit 0 set, so
        // 6 becomes 7 and 7 stays 7 before the update; the first argument must be a Composer or
        // the cast throws.
        ProfileScreenKt.ProfileContent(
                state,
                firstAction,
                secondAction,
                thirdAction,
                fourthAction,
                fifthAction,
                sixthAction,
                seventhAction,
                eighthAction,
                ninthAction,
                tenthAction,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
        );
        // Whatever the composable produces is not used; Unit is returned to satisfy Function2.
        return Unit.INSTANCE;
    }
}
