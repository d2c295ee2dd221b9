/*
 * Combines promotion content, a config result, a nested group of prize result, label, sticker
 * progress and major prize, and a flag into a Result holding one MonopolyState. An error in the
 * config result is returned unchanged first, then one in the prize result; any other non-success
 * result is reported and yields null. When both succeed, the resolved config status picks the
 * state, and the flag decides whether all states can appear or only inactive and countdown ones.
 */
package unnamed;

import ru.ralnotra.android.common.util.Quadruple;

import kotlin.jvm.functions.Function1;

import android.os.SystemClock;

import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.TimeBasedData;
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress;
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig;
import ru.ralnotra.android.common.model.monopoly.MonopolyMajorPrize;
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto;

public final class MonopolyStateMapper implements Function1 {

    @Override
    public final Object invoke(Object o) {
        // The argument is a Quadruple whose third element is itself a Quadruple; both are unpacked
        // by position, so the element order is a contract with whatever builds them.
        Quadruple args = (Quadruple) o;
        args.getClass();
        MonopolyContentDto content = (MonopolyContentDto) args.getFirst();
        Result configResult = (Result) args.getSecond();
        Quadruple details = (Quadruple) args.getThird();
        boolean booleanValue = (Boolean) args.getFourth();
        Result prizesResult = (Result) details.getFirst();
        String label = (String) details.getSecond();
        MonopolyBonusStickersProgress progress = (MonopolyBonusStickersProgress) details.getThird();
        MonopolyMajorPrize majorPrize = (MonopolyMajorPrize) details.getFourth();
        if (configResult instanceof Result.Success) {
            TimeBasedData data = (TimeBasedData) ((Result.Success) configResult).getData();
            if (prizesResult instanceof Result.Success) {
                List list = (List) ((Result.Success) prizesResult).getData();
                MonopolyConfig config = MonopolyConfigResolver.resolve(data);
                int fallback = 0;
                int statusIndex = -1;
                MonopolyState monopolyState;
                if (booleanValue) {
                    MonopolyConfig.Status status = config.getStatus();
                    int index;
                    if (status == null) {
                        index = -1;
                    } else {
                        // The status is mapped through the when-mapping table to a branch index; a
                        // null status gives -1.
                        index = MonopolyStickerCounter.WhenMappings.$SwitchMap$ru$mcdonalds$android$common$model$monopoly$MonopolyConfig$Status[status.ordinal()];
                    }
                    // With the flag set, index -1 or 1 gives Inactive(false), 2 a countdown, 3
                    // Active, 4 Finished or Inactive(true), and any other index is reported and
                    // returns null.
                    if (index != -1) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        ErrorReporter.report();
                                        return null;
                                    }
                                    // An empty prize list turns the finished status into
                                    // Inactive(true) instead of Finished.
                                    if (list.isEmpty()) {
                                        monopolyState = new MonopolyState.Inactive(true);
                                    } else {
                                        // Without content, both the collected and total counts are
                                        // 0.
                                        int collected = content != null ? MonopolyStickerCounter.countCollected(content, list) : 0;
                                        int total = content != null ? MonopolyStickerCounter.countTotal(content, list) : fallback;
                                        // seconds to milliseconds
                                        long endTime = config.getEndTimeSeconds() * 1000L;
                                        // For example, an end time of 1700 seconds becomes 1700000
                                        // milliseconds here.
                                        monopolyState = new MonopolyState.Finished(collected, total, endTime, label, majorPrize);
                                    }
                                } else {
                                    int collected = content != null ? MonopolyStickerCounter.countCollected(content, list) : 0;
                                    int total = content != null ? MonopolyStickerCounter.countTotal(content, list) : fallback;
                                    monopolyState = new MonopolyState.Active(collected, total, label, progress, majorPrize);
                                }
                            } else {
                                // Duration is end minus start, times 1000; for example, start 100
                                // and end 160 give 60000. It is paired with elapsedRealtime, a
                                // monotonic clock that wall-clock changes do not move.
                                Long duration = (config.getEndTime() - config.getStartTime()) * 1000L;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                TimeBasedData<Long> countdown = new TimeBasedData<>(elapsedRealtime, duration);
                                monopolyState = new MonopolyState.Countdown(countdown);
                            }
                        } else {
                            monopolyState = new MonopolyState.Inactive(false);
                        }
                    } else {
                        monopolyState = new MonopolyState.Inactive(false);
                    }
                } else {
                    MonopolyConfig.Status status = config.getStatus();
                    if (status != null) {
                        statusIndex = MonopolyStickerCounter.WhenMappings.$SwitchMap$ru$mcdonalds$android$common$model$monopoly$MonopolyConfig$Status[status.ordinal()];
                    }
                    // With the flag clear, only index 2 gives a countdown and index 4 gives
                    // Inactive(true); every other index, including -1 for a null status, gives
                    // Inactive(false), so Active and Finished never appear.
                    if (statusIndex != 2) {
                        monopolyState = statusIndex != 4 ? new MonopolyState.Inactive(false) : new MonopolyState.Inactive(true);
                    } else {
                        Long duration = (config.getEndTime() - config.getStartTime()) * 1000L;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        TimeBasedData<Long> countdown = new TimeBasedData<>(elapsedRealtime, duration);
                        monopolyState = new MonopolyState.Countdown(countdown);
                    }
                }
                return new Result.Success<>(monopolyState);
            }
            // The prize error is returned as it is, so callers see the original failure and not a
            // state.
            if (prizesResult instanceof Result.Error) {
                return prizesResult;
            }
            ErrorReporter.report();
            return null;
        }
        // Config errors win over prize errors, because the prize result is only checked after the
        // config has succeeded.
        if (configResult instanceof Result.Error) {
            return configResult;
        }
        ErrorReporter.report();
        return null;
    }
}
