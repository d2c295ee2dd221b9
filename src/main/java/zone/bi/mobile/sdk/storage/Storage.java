/*
 * Contract for saving, reading and removing values by name; read and remove may return null.
 */
package zone.bi.mobile.sdk.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public interface Storage {

	boolean save(@NonNull String name, @NonNull Object value);

	@Nullable Object read(@NonNull String name);

	@Nullable Object remove(@NonNull String name);
}
