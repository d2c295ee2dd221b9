/*
 * Converts a File into a Path2 file URI built from its path string.
 */
package unnamed

import java.io.File

class FilePathConverter : ConverterContext<File, Path2> {
    override fun convert(data: Any, options: ImageOptions): Path2 {
        return PathUtil.createFileUri((data as File).path)
    }
}
