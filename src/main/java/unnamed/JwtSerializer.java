/*
 * Tink key-serialization function for JWT RSA-SSA-PSS private keys, together with static helpers
 * that resolve resource strings, join strings around a flag and post LiveData events.
 */
package unnamed;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPrivateKey;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPssProtoSerialization;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.ui.ResourceString;

public final class JwtSerializer implements KeySerializer.KeySerializationFunction {
    
    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // The key must be a JwtRsaSsaPssPrivateKey; any other Key type throws ClassCastException.
        // The access object is passed through to Tink's serializer unchanged.
        return JwtRsaSsaPssProtoSerialization.serializePrivateKey((JwtRsaSsaPssPrivateKey) key, secretKeyAccess);
    }

    public static String resolveString(ErrorStyle context, ResourceString resourceString) {
        final Resources resources;
        String value;
        resources = context.getResources();

        // A null Resources throws NullPointerException here rather than inside resolve.
        resources.getClass();
        value = resourceString.resolve(resources);

        return value;
    }
    
    public static String concatWithFlag(String str1, String str2, String str3, String str4, boolean flag) {
        StringBuilder append;
        // The flag is placed between the third and fourth strings, so ("a", "b", "c", "d", true)
        // gives "abctrued".
        append = new StringBuilder(str1).append(str2).append(str3).append(flag).append(str4);
        return append.toString();
    }

    public static void postEvent(MutableLiveData data, Object value) {
        Event<Object> event;
        event = new Event<>(value);
        // LiveData.setValue must run on the main thread, and observers receive a new Event wrapper
        // on each call.
        data.setValue(event);
    }
}
