package unnamed;

import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import java.io.Serializable;

public final class SerializableExtractor implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Serializable serializable = ((Bundle) obj).getSerializable((String) obj2);
        // Throws NullPointerException when the key is missing or holds null.
        serializable.getClass();
        return serializable;
    }
}
