/*
 * Image-decoding source for ParcelFileDescriptor inputs. handles decides whether a descriptor may
 * be decoded. decode wraps the descriptor in a file-descriptor reader and hands it, with the
 * requested width, height and options, to the shared BitmapDownsampler.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileDescriptorDecoder implements SourceDecoder {
    public final BitmapDownsampler decoder;

    public ParcelFileDescriptorDecoder(BitmapDownsampler downsampler) {
        this.decoder = downsampler;
    }

    @Override
    public final boolean handles(Object obj, OptionsHolder optionsHolder) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        String str = Build.MANUFACTURER;
        // On Huawei and Honor devices only files up to 512 MB are accepted
        if (("HUAWEI".equalsIgnoreCase(str) || "HONOR".equalsIgnoreCase(str)) && parcelFileDescriptor.getStatSize() > 536870912) {
            // Reached only when the size is strictly above 536870912 bytes; a file of exactly that
            // size is still accepted.
            return false;
        }
        // Descriptors are also refused when the build fingerprint is exactly robolectric, so this
        // decoder is skipped under Robolectric runs.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return false;
        }
        return true;
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, OptionsHolder optionsHolder) throws IOException {
        BitmapDownsampler downsampler = this.decoder;
        // The reader reuses the downsampler's own parsers and rewinder, and every decode passes
        // DEFAULT_OPTION as the last argument.
        return downsampler.decodeBitmap(new ImageReader.FileDescriptorImageReader((ParcelFileDescriptor) obj, downsampler.parsers, downsampler.rewinder), i, i2, optionsHolder, BitmapDownsampler.DEFAULT_OPTION);
    }
}
