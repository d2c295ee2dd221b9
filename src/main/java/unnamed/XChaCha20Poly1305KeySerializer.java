/*
 * Serializes XChaCha20-Poly1305 keys by casting the key and passing it, with the secret-key
 * access, to the proto serialization helper. The class also holds a static hash helper.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;

import ru.ralnotra.android.common.ui.ResourceString;

public final class XChaCha20Poly1305KeySerializer implements KeySerializer.KeySerializationFunction {

	/**
	 * Adds i to the resource string's hash and multiplies the sum by i2 in int arithmetic,
	 * wrapping on overflow; a hash of 10 with i 3 and i2 31 gives 403.
	 */
	public static int hashOf(ResourceString resourceString, int i, int i2) {
		return (resourceString.hashCode() + i) * i2;
	}

	@Override
	public Serialization serializeKey(Key key, SecretKeyAccess access) {
		// A key of any other type throws ClassCastException.
		return XChaCha20Poly1305ProtoSerialization.a((XChaCha20Poly1305Key) key, access);
	}
}
