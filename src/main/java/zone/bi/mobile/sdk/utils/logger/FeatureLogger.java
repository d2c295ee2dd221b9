/*
 * Contract with three methods that each take a non-null tag and message, plus printStackTrace,
 * which takes a non-null Throwable.
 */
package zone.bi.mobile.sdk.utils.logger;

import androidx.annotation.NonNull;

import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public interface FeatureLogger {

	void d(@NonNull String tag, @NonNull String message);

	void w(@NonNull String tag, @NonNull String message);

	void e(@NonNull String tag, @NonNull String message);

	void printStackTrace(@NonNull Throwable throwable);
}
