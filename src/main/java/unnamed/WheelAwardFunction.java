/*
 * State reducer for the wheel: it copies a BigfestWheelState using values captured at
 * construction. It sets the awards list, a template id, the pair of indices and the award state
 * decoded from its code.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.bigfest.BigfestUserSpin;
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState;

public final class WheelAwardFunction implements Function1 {
    public final int firstIndex;
    public final int secondIndex;
    public final int awardStateCode;
    public final Result.Success successResult;
    public final ArrayList awards;

    public WheelAwardFunction(int i, int i2, int i3, Result.Success success, ArrayList arrayList) {
        this.firstIndex = i;
        this.secondIndex = i2;
        this.awardStateCode = i3;
        this.successResult = success;
        this.awards = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        BigfestWheelState bigfestWheelState = (BigfestWheelState) p1;
        Pair indices = new Pair<>(Integer.valueOf(this.firstIndex), Integer.valueOf(this.secondIndex));
        BigfestWheelAwardState.Companion companion = BigfestWheelAwardState.Companion;
        int code = this.awardStateCode;
        BigfestWheelAwardState bigfestWheelAwardState = companion.fromCode(Integer.valueOf(code));
        // The template id is read only when the code equals SHOW_CHOOSER's code, and only then is
        // the success data cast to BigfestUserSpin; any other code stores -1.
        int templateId = code == BigfestWheelAwardState.SHOW_CHOOSER.getCode() ? ((BigfestUserSpin) this.successResult.getData()).getFirstResultTemplateId() : -1;
        // The mask 224 sets bits 5 to 7. So the last three fields keep the state's current values,
        // and the null, null and false passed for them are not used.
        return BigfestWheelState.copy$default(bigfestWheelState, this.awards, templateId, indices, bigfestWheelAwardState, null, null, false, 224);
    }
}
