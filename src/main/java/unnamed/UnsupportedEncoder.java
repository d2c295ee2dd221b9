/*
 * Fallback encoder that always throws EncodingException naming the value's canonical class name; a
 * null value throws NullPointerException instead.
 */
package unnamed;

import unnamed.Encoder;
import com.google.firebase.encoders.EncodingException;

public final class UnsupportedEncoder implements Encoder {
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
