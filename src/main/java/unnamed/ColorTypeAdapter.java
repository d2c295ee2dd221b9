/*
 * Reads three or four JSON numbers, optionally inside an array, into a packed ARGB Integer color.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;

public final class ColorTypeAdapter implements ValueReader2 {
    public static final ColorTypeAdapter INSTANCE = new ColorTypeAdapter();

    @Override
    public final Object read(JsonTokenReader reader, float f) throws IOException {
        boolean isArray = reader.peek() == JsonTokenReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        // A fourth number is read only if the next token is a number; otherwise alpha is 1.0.
        double alpha = reader.peek() == JsonTokenReader.Token.NUMBER ? reader.nextDouble() : 1.0d;
        if (isArray) {
            reader.endArray();
        }
        // If every channel is at most 1, the channels are taken as fractions: [1, 0.5, 0] gives
        // 255, 127 (127.5 truncated) and 0, with alpha 255.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }
}
