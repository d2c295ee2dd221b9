/*
 * Narrows Storage to Serializable values; read and remove override it with a Serializable return
 * type.
 */
package zone.bi.mobile.sdk.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public interface SerializableStorage extends Storage {

	/**
	 * This overloads save(String, Object) rather than overriding it, so implementers must provide
	 * both.
	 */
	boolean save(@NonNull String name, @NonNull Serializable value);

	@Override
	@Nullable Serializable read(@NonNull String name);

	@Override
	@Nullable Serializable remove(@NonNull String name);
}
