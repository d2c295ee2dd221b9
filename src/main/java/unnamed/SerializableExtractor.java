package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class SerializableExtractor implements TwoArgFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Serializable serializable = ((Bundle) obj).getSerializable((String) obj2);
        // Throws NullPointerException when the key is missing or holds null.
        serializable.getClass();
        return serializable;
    }
}
