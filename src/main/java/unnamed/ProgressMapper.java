package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.ui.ResourceString;

public final class ProgressMapper implements Function1 {
	public final String title;
	public final boolean hideSubtitle;
	public final String subtitlePrefix;

	public ProgressMapper(String title, boolean hideSubtitle, String subtitlePrefix) {
		this.title = title;
		this.hideSubtitle = hideSubtitle;
		this.subtitlePrefix = subtitlePrefix;
	}

	@Override
	public final Object invoke(Object time) {
		long t = (Long) time;
		ResourceString formattedTitle = ResourceStringUtilsKt.plainText(this.title);
		// There is no subtitle when it is hidden. Otherwise it is the prefix, a space, then the
		// formatted duration.
		ResourceString formattedSubtitle = this.hideSubtitle ? null : new ResourceString(com.apegroup.mcdonaldsrussia.R.string.common_ui_plain_text, new Object[]{Strings.concat(this.subtitlePrefix, " ", DurationUtils.formatDuration(t))});
		// This is the fraction of LATE_PICKUP_MS elapsed, held within 0 to 1. Half of it gives
		// 0.5, and anything beyond it gives 1.
		float progress = MathUtils.clamp((float)t / OrderPickUpUtilsKt.LATE_PICKUP_MS, 0.0F, 1.0F);
		return new HeaderTitle.TickerTitleData(formattedTitle, formattedSubtitle, false, progress);
	}
}
