/*
 * Loads a File model into data of a generic type through a pluggable FileOpener. buildLoadData
 * pairs a ModelKey for the file with a FileFetcher. The fetcher opens the file when enqueue is
 * called, keeps the opened data and closes it in execute. The nested factories create loaders
 * bound to one opener, and two subclasses fix the data type to ParcelFileDescriptor or
 * InputStream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileLoader<Data> implements ModelDataLoader {

    public final FileOpener<Data> opener;

    /**
     * This strategy decides the data type: it opens a file into Data, closes that data and reports
     * the Data class.
     */
    public interface FileOpener<Data> {
        Class<Data> getDataClass();

        void close(Data data) throws IOException;

        Data open(File file) throws FileNotFoundException;
    }

    public static final class FileFetcher<Data> implements CallableRequest<Data> {
        /**
         * Holds the last opened data so that execute can close it, and stays null until enqueue
         * opens the file without error.
         */
        public Data data;
        public final File file;
        public final FileOpener<Data> opener;

        public FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public final Class<Data> getResultType() {
            return this.opener.getDataClass();
        }

        @Override
        public final void execute() {
            // Reads the field once into a local, so the null check and the close use the same
            // reference.
            Data data = this.data;
            if (data != null) {
                try {
                    this.opener.close(data);
                } catch (IOException e) {
                    // failures while closing are ignored
                }
            }
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void enqueue(RequestPriority priority, CallableRequest.Callback2<? super Data> callback2) {
            // Opens the file on the calling thread and reports the result through the callback.
            // Only FileNotFoundException is caught, and it is passed to onError after optional
            // debug logging.
            try {
                Data data = this.opener.open(this.file);
                this.data = data;
                callback2.onSuccess(data);
            } catch (FileNotFoundException e) {
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for the "FileLoader" tag.
                if (Log.isLoggable("FileLoader", 3)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback2.onError(e);
            }
        }

        @Override
        public final DataOrigin getDataSource() {
            // The data always comes from a file on the device.
            return DataOrigin.LOCAL;
        }
    }

    public static class FileModelFactory<Data> implements ConverterFactory<File, Data> {
        public final FileOpener<Data> opener;

        public FileModelFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @Override
        public final ModelDataLoader<File, Data> create(LoaderRegistry registry) {
            return new FileLoader<>(this.opener);
        }
    }

    public FileLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public final ModelDataLoader.LoadData buildLoadData(Object model, int i, int i2, OptionsHolder optionsHolder) {
        // A model of another type throws ClassCastException here, and the two size arguments and
        // the options are ignored.
        File file = (File) model;
        return new ModelDataLoader.LoadData<>(new ModelKey(file), new FileFetcher(file, this.opener));
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every File without inspecting it, but a non-File model still fails on the cast.
        File file = (File) model;
        return true;
    }

    public static final class ParcelFileDescriptorFactory extends FileModelFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory(FileOpener opener) {
            super(opener);
        }
    }

    public static final class InputStreamFactory extends FileModelFactory<InputStream> {
        public InputStreamFactory(FileOpener opener) {
            super(opener);
        }
    }
}
