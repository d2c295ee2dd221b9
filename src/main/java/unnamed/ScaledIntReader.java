/*
 * Reads a number, multiplies it by scale and rounds with Math.round; 2.5 at scale 3 gives 8.
 */
package unnamed;

import java.io.IOException;

public final class ScaledIntReader implements ValueReader2 {
    public static final ScaledIntReader INSTANCE = new ScaledIntReader();

    @Override
    public final Object read(ValueSource source, float scale) throws IOException {
        return Math.round(ValueSources.readNumber(source) * scale);
    }
}
