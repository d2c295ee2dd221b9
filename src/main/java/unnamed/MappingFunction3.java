package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.bigfest.BigfestState;
import ru.ralnotra.android.common.model.restaurants.ScheduleContainer;

public final class MappingFunction3 implements Function1 {
    public final int id;

    public MappingFunction3(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object argument) {
        Object result;
        // Id 0 unwraps a TimedValue, id 1 a nullable ScheduleContainer, and any other id a Result.
        switch (this.id) {
            case 0:
                TimedValue timedValue = (TimedValue) argument;
                // The wrapped value must be a BigfestState, and the timing part is dropped.
                result = (BigfestState) timedValue.value;
                break;
            case 1:
                ScheduleContainer container = (ScheduleContainer) argument;
                result = container != null ? container.getSchedule() : null;
                break;
            default:
                Result value = (Result) argument;
                Result successResult;
                // Success yields its data, which must be a Link. An Error yields null without a
                // report.
                if (value instanceof Result.Success) {
                    successResult = value;
                } else {
                    successResult = null;
                }

                Result.Success success = (Result.Success) successResult;
                if (success != null) {
                    result = (Link) success.getData();
                    break;
                }

                Result errorResult;
                if (value instanceof Result.Error) {
                    errorResult = value;
                } else {
                    errorResult = null;
                }

                // Anything that is neither Success nor Error, including a null argument, is
                // reported before null is returned.
                if (errorResult == null) {
                    ErrorReporter.reportUnexpectedState();
                }

                result = null;
        }

        return result;
    }
}
