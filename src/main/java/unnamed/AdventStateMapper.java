/*
 * Maps an enabled flag to an advent state, using a timestamp, configuration and calendar info
 * captured at construction. The phases are tested in a fixed order: pre-teaser, teaser, active,
 * then after-end. The first range that contains the timestamp decides the state, so where ranges
 * overlap the earlier phase wins. Every range test includes both ends. A false flag, or a time
 * outside every range, gives Disabled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import ru.ralnotra.android.common.model.advent.AdventCalendarOffer;
import ru.ralnotra.android.common.model.advent.AdventConfig;
import ru.ralnotra.android.common.model.advent.AdventInfo;
import ru.ralnotra.android.common.model.advent.AdventState;

/**
 * Function over a Boolean flag; the time and data are fixed per instance, so one mapper can be
 * reused for each new value of the flag.
 */
public final class AdventStateMapper implements Function1 {
    public final long now;
    public final AdventConfig config;
    public final AdventInfo info;

    public AdventStateMapper(long now, AdventConfig config, AdventInfo info) {
        this.now = now;
        this.config = config;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            return AdventState.Disabled.INSTANCE;
        }
        AdventConfig adventConfig = this.config;
        long preTeaserEnd = adventConfig.getPreTeaserTimeRange().end;
        long now = this.now;
        // Only the end of the pre-teaser range is used; any non-negative time up to that end
        // counts as preparing, whatever the range start says.
        if (now <= preTeaserEnd && 0 <= now) {
            return AdventState.Enabled.Inactive.Preparing.INSTANCE;
        }
        TimeRange teaserTimeRange = adventConfig.getTeaserTimeRange();
        long teaserStart = teaserTimeRange.start;
        long teaserEnd = teaserTimeRange.end;
        AdventInfo adventInfo = this.info;
        if (now <= teaserEnd && teaserStart <= now) {
            return new AdventState.Enabled.Active.Teaser(adventConfig, now, adventInfo.getCalendarItems());
        }
        TimeRange activeTimeRange = adventConfig.getActiveTimeRange();
        long activeStart = activeTimeRange.start;
        if (now <= activeTimeRange.end && activeStart <= now) {
            Object found = null;
            // whole days since the epoch
            long day = now / 86400000;
            Iterator it = ((Iterable) adventInfo.getCalendarItems()).iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // The first offer whose bound date has that epoch day wins; e.g. now =
                    // 190000000 ms gives day 2, so only an offer dated epoch day 2 matches.
                    if (((AdventCalendarOffer) next).getBoundDate().getEpochDay() == day) {
                        found = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            AdventCalendarOffer adventCalendarOffer = (AdventCalendarOffer) found;
            // With no offer for today, an active period maps to Disabled rather than Ongoing.
            return adventCalendarOffer == null ? AdventState.Disabled.INSTANCE : new AdventState.Enabled.Active.Ongoing(adventConfig, now, adventInfo.getCalendarItems(), adventCalendarOffer, adventInfo.getSelectedDayOfferId());
        }
        TimeRange timeRangeAfterEnd = adventConfig.getTimeRangeAfterEnd();
        long afterEndStart = timeRangeAfterEnd.start;
        // Inside the after-end range the state is Ended; past every range it is Disabled.
        return (now <= timeRangeAfterEnd.end && afterEndStart <= now) ? AdventState.Enabled.Inactive.Ended.INSTANCE : AdventState.Disabled.INSTANCE;
    }
}
