/*
 * Decodes an image stream into a BitmapDrawable, or sends a help action to a view model, depending
 * on kind. The decode path reads one okio buffer up to three times: a peeked bounds-only pass, an
 * optional peeked EXIF pass for orientation, and a final decode that consumes it. Between these
 * passes it derives the bitmap config, sample size and density scaling from the decoder's
 * ImageDecodeOptions and target size. If EXIF requires it, the result is then mirrored and rotated
 * on a Canvas. Failures recorded by the source wrapper are rethrown after each pass.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import okio.BufferedSource;
import okio.Okio;

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

/**
 * kind chooses the work in invoke: 0 treats source as a BitmapStreamDecoder and decodes, while any
 * other value treats source as an MviViewModel.
 */
public final class BitmapLoader
implements Function0<Object> {
    public final int kind;
    public final Object source;

    public BitmapLoader(Object object, int n) {
        this.kind = n;
        this.source = object;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                // Non-zero kinds only dispatch ShowHelp and return Unit; kind 0 falls out of the
                // switch into the decode below.
                default: {
                    MviViewModel mviViewModel = (MviViewModel)this.source;
                    mviViewModel.sendAction(SmsConfirm.Action.ShowHelp.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 0: 
            }
            BitmapStreamDecoder decoder = (BitmapStreamDecoder)this.source;
            BitmapFactory.Options options = new BitmapFactory.Options();
            ImageDecodeOptions decodeOptions = decoder.options;
            DecodeSource decodeSource = decoder.context;
            BufferedSource bufferedSource = decodeSource.source();
            // Wrapping the raw source lets read failures that BitmapFactory does not rethrow be
            // recorded on the wrapper, so they can be raised after each pass.
            BitmapStreamDecoder.ExceptionCapturingSource exceptionCapturingSource = new BitmapStreamDecoder.ExceptionCapturingSource(bufferedSource);
            BufferedSource buffered = Okio.buffer(exceptionCapturingSource);
            options.inJustDecodeBounds = true;
            // The bounds-only pass fills outWidth, outHeight, outMimeType and outConfig without
            // allocating pixels; reading through peek() leaves the buffered bytes unconsumed, so
            // later passes start again from the first byte.
            InputStream boundsStream = buffered.peek().inputStream();
            BitmapDrawableEntry entry = null;
            BitmapFactory.decodeStream(boundsStream, null, options);
            Exception exception = exceptionCapturingSource.exception;
            if (exception != null) {
                throw exception;
            }
            options.inJustDecodeBounds = false;
            Paint paint = Paints.defaultPaint;
            String outMimeType = options.outMimeType;
            ExifPolicy exifPolicy = decoder.dispatcher;
            Set<String> supportedTypes = ExifMimeTypes.supportedTypes;
            // Policy ordinal 0 never reads EXIF, 1 reads it only when the MIME type from the
            // bounds pass is in supportedTypes, and 2 always reads it; any other ordinal reports
            // an unexpected branch and returns null.
            int policyOrdinal = exifPolicy.ordinal();
            Flags flags;
            resolveExif: {
                if (policyOrdinal != 0) {
                    if (policyOrdinal != 1) {
                        if (policyOrdinal != 2) {
                            NoWhenBranchFailures.reportUnexpected();
                            return entry;
                        }
                    } else if (outMimeType == null || !ExifMimeTypes.supportedTypes.contains(outMimeType)) {
                        flags = Flags.NONE;
                        break resolveExif;
                    }
                    boolean debugEnabled = ExifReader.debugEnabled;
                    InputStream exifStream = buffered.peek().inputStream();
                    // The EXIF pass also reads a peeked stream, so the main buffer stays at its
                    // start for the final decode.
                    LimitedInputStream limitedInputStream = new LimitedInputStream(exifStream);
                    ExifReader exifReader = new ExifReader(limitedInputStream);
                    int orientation = exifReader.getOrientation();
                    // These are the standard EXIF orientation codes: 2, 4, 5 and 7 include a
                    // mirror; 3 and 4 turn 180 degrees, 6 and 7 turn 90, and 5 and 8 turn 270; 1
                    // or any other code means no change. For example, code 7 gives mirrored true
                    // with 90 degrees.
                    boolean mirrored = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                    int degrees;
                    switch (exifReader.getOrientation()) {
                        case 3:
                        case 4:
                            degrees = 180;
                            break;
                        case 5:
                        case 8:
                            degrees = 270;
                            break;
                        case 6:
                        case 7:
                            degrees = 90;
                            break;
                        default:
                            degrees = 0;
                            break;
                    }
                    flags = new Flags(mirrored, degrees);
                } else {
                    flags = Flags.NONE;
                }
            }
            int rotation = flags.count;
            boolean flipped = flags.enabled;
            Exception exception2 = exceptionCapturingSource.exception;
            if (exception2 != null) {
                throw exception2;
            }
            // The decoded bitmap is requested immutable; the transform step below draws into a new
            // bitmap instead of editing this one.
            options.inMutable = false;
            ColorSpace colorSpace = decodeOptions.colorSpace;
            Context context = decodeOptions.context;
            SizeValue targetSize = decodeOptions.scale;
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace;
            }
            options.inPremultiplied = decodeOptions.allowInexactSize;
            Bitmap.Config config = decodeOptions.config;
            // The transform draws the decoded bitmap onto a software Canvas, which cannot take a
            // HARDWARE bitmap, so a missing or HARDWARE config becomes ARGB_8888 whenever
            // mirroring or rotation is pending.
            if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888;
            }
            // When the premultiplied option is set, JPEG images requested as ARGB_8888 drop to
            // RGB_565; JPEG carries no alpha channel, so no alpha is lost.
            if (decodeOptions.premultiplied && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                config = Bitmap.Config.RGB_565;
            }
            Bitmap.Config outConfig = options.outConfig;
            Bitmap.Config wideConfig = Bitmap.Config.RGBA_F16;
            // If the source's own config is RGBA_F16, it is kept unless HARDWARE was chosen, so
            // wide-range data stays in 16-bit form; otherwise the chosen config, possibly null, is
            // passed on.
            options.inPreferredConfig = outConfig == wideConfig && config != Bitmap.Config.HARDWARE ? wideConfig : config;
            DecodeSource.Metadata metadata = decodeSource.getBodyHolder();
            // A source carrying a WrappedIntValue density with no target size decodes at full
            // sample, and BitmapFactory scales it from that density to the display's densityDpi.
            if (metadata instanceof WrappedIntValue && Intrinsics.areEqual(targetSize, SizeValue.ZERO)) {
                options.inSampleSize = 1;
                options.inScaled = true;
                options.inDensity = ((WrappedIntValue)metadata).value;
                options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            } else {
                // Sizes are computed in the orientation the image will have after rotation, so for
                // 90 or 270 degrees the source width and height trade places.
                int outWidth = options.outWidth;
                if (outWidth > 0) {
                    int outHeight = options.outHeight;
                    if (outHeight > 0) {
                        int srcWidth;
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        // from here on outWidth holds the source height in the rotated frame
                        if (rotation != 90 && rotation != 270) {
                            outWidth = outHeight;
                        }
                        ScalePrecision precision = decodeOptions.precision;
                        SizeValue original = SizeValue.ZERO;
                        int dstWidth;
                        // A ZERO target keeps the source size in that dimension; otherwise
                        // ImageUtils.getSizeForScale converts the target dimension under the given
                        // precision.
                        if (Intrinsics.areEqual(targetSize, original)) {
                            dstWidth = srcWidth;
                        } else {
                            dstWidth = ImageUtils.getSizeForScale(targetSize.width, precision);
                        }
                        int dstHeight;
                        if (Intrinsics.areEqual(targetSize, original)) {
                            dstHeight = outWidth;
                        } else {
                            dstHeight = ImageUtils.getSizeForScale(targetSize.height, precision);
                        }
                        // Each sample is the largest power of two not above the source-to-target
                        // ratio. For a 4000x3000 source and a 1000x1000 target this gives 4 and 2;
                        // precision ordinal 0 takes the min (2) and ordinal 1 takes the max (4).
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                        int sampleOrdinal = precision.ordinal();
                        int sampleSize;
                        if (sampleOrdinal != 0) {
                            if (sampleOrdinal != 1) {
                                NoWhenBranchFailures.reportUnexpected();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A target larger than the source gives a ratio below 1, which
                        // highestOneBit turns into 0, so the sample is clamped to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // This is the scale still needed after sampling. Continuing with sample 2:
                        // 1000/2000 = 0.5 and 1000/1500 ≈ 0.667; ordinal 0 takes the max, 0.667,
                        // so the image covers the target, while ordinal 1 takes the min, so the
                        // image fits inside it.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (outWidth / sample);
                        int scaleOrdinal = precision.ordinal();
                        double factor;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                NoWhenBranchFailures.reportUnexpected();
                                return null;
                            }
                            factor = Math.min(widthScale, heightScale);
                        } else {
                            factor = Math.max(widthScale, heightScale);
                        }
                        // With allowRgb565 set, the factor is capped at 1.0, so this decode never
                        // enlarges the image.
                        if (decodeOptions.allowRgb565 && factor > 1.0) {
                            factor = 1.0;
                        }
                        boolean unscaled;
                        // A factor of exactly 1.0 turns scaling off; any other factor is expressed
                        // as the ratio inTargetDensity/inDensity, which is the ratio BitmapFactory
                        // scales by.
                        if (factor == 1.0) {
                            unscaled = true;
                        } else {
                            unscaled = false;
                        }
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (factor > 1.0) {
                                // The larger density of the pair is pinned to Integer.MAX_VALUE,
                                // so the other one keeps as much precision as an int allows; for
                                // 0.667 the value passed to MathUtils.toDensity is about 1.43E9.
                                options.inDensity = MathUtils.toDensity(2.147483647E9 / factor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathUtils.toDensity(2.147483647E9 * factor);
                            }
                        }
                    } else {
                        // Unknown dimensions (zero or negative after the bounds pass) decode
                        // without sampling or scaling.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                } else {
                    options.inSampleSize = 1;
                    options.inScaled = false;
                }
            }
            Bitmap bitmap;
            try {
                // The final pass reads from buffered itself and consumes the stream; if this
                // throws, the buffer is closed with the throwable attached and the throwable
                // propagates.
                bitmap = BitmapFactory.decodeStream(buffered.inputStream(), null, options);
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    SequentialActionRunner.closeSafely(buffered, throwable);
                }
            }
            // On the normal path the buffer is closed before the wrapper is checked for an
            // exception recorded during the decode.
            buffered.close();
            Exception exception3 = exceptionCapturingSource.exception;
            if (exception3 != null) {
                throw exception3;
            }
            if (bitmap != null) {
                // Giving the bitmap the same densityDpi as the resources makes the
                // BitmapDrawable's intrinsic size equal its pixel size.
                bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                if (flipped || rotation > 0) {
                    Matrix matrix = new Matrix();
                    // Mirroring and rotation both pivot on the bitmap centre, and the mirror is
                    // applied before the rotation.
                    float centerX = bitmap.getWidth() / 2.0f;
                    float centerY = bitmap.getHeight() / 2.0f;
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation, centerX, centerY);
                    }
                    float bitmapWidth = bitmap.getWidth();
                    float bitmapHeight = bitmap.getHeight();
                    RectF bounds = new RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight);
                    // Mapping the original rectangle shows where the transformed image landed, and
                    // translating by its top-left brings it back to the origin. For example,
                    // 400x300 rotated 90 degrees about (200,150) maps to left 50, top -50, so it
                    // shifts by (-50, 50).
                    matrix.mapRect(bounds);
                    float left = bounds.left;
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top);
                    }
                    Bitmap transformed;
                    // Quarter turns swap the dimensions, so 400x300 at 90 degrees yields a 300x400
                    // bitmap; a null source config falls back to ARGB_8888.
                    if (rotation != 90 && rotation != 270) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Bitmap.Config bitmapConfig = bitmap.getConfig();
                        transformed = Bitmap.createBitmap(width, height, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                    } else {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        Bitmap.Config bitmapConfig = bitmap.getConfig();
                        transformed = Bitmap.createBitmap(height, width, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                    }
                    new Canvas(transformed).drawBitmap(bitmap, matrix, Paints.defaultPaint);
                    // The source bitmap is recycled once drawn, so only the transformed bitmap
                    // reaches the drawable.
                    bitmap.recycle();
                    bitmap = transformed;
                }
                Resources resources = context.getResources();
                BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                // The entry is marked sampled when the options actually used either subsampled or
                // density-scaled the image.
                boolean sampled = options.inSampleSize > 1 || options.inScaled;
                entry = new BitmapDrawableEntry(drawable, sampled);
            } else {
                // A null decode is reported through reportNullBitmap, and null is returned if that
                // call returns.
                CoroutineErrors.reportNullBitmap("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                entry = null;
            }
            return entry;
        }
        catch (Throwable throwable) {
            // Every throwable, including checked exceptions captured from the source, leaves
            // invoke through rethrowUnchecked with its type unchanged.
            throw BitmapLoader.rethrowUnchecked(throwable);
        }
    }

    // Lets checked exceptions from the decode path escape invoke() without a throws clause.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
