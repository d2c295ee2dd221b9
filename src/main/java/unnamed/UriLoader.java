/*
 * A model loader that accepts only file, content and android.resource URIs and turns each into
 * load data keyed by the URI. The fetcher comes from a UriFetcherFactory. Each of the three nested
 * factories creates a UriLoader around itself, so one ContentResolver serves both factory roles.
 * The three factories yield parcel file descriptors, asset file descriptors or input streams.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * The set cannot be modified, and matching is exact and case-sensitive, so "FILE" is not
   * handled.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "content", "android.resource")));

  public interface UriFetcherFactory<Data> {

    CallableRequest<Data> createFetcher(Uri uri);
  }

  public final UriFetcherFactory<Data> factory;

  public UriLoader(UriFetcherFactory<Data> factory) {
    this.factory = factory;
  }

  @Override
  public final ModelLoader.LoadData<Data> buildLoadData(
      Uri uri, int width, int height, OptionsHolder options) {
    // Width, height and options affect neither the key nor the fetcher, so every requested size of
    // one URI gets the same UriKey.
    return new ModelLoader.LoadData<>(new UriKey(uri), factory.createFetcher(uri));
  }

  @Override
  public final boolean handles(Uri uri) {
    // A URI without a scheme yields null, which the set never contains, so that URI is rejected.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  public static final class ParcelFileDescriptorFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
          UriFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver contentResolver;

    public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public CallableRequest<ParcelFileDescriptor> createFetcher(Uri uri) {
      return new ParcelFileDescriptorLoader(contentResolver, uri);
    }

    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> create(MultiModelLoaderFactory multiFactory) {
      // Each create call returns a new loader that calls back into this factory for its fetchers.
      return new UriLoader<>(this);
    }
  }

  public static final class AssetFileDescriptorFactory
      implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
          UriFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver contentResolver;

    public AssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public CallableRequest<AssetFileDescriptor> createFetcher(Uri uri) {
      // Fetchers from this factory open asset file descriptors through the stored ContentResolver.
      return new AssetFileDescriptorResolver(contentResolver, uri);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> create(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }
  }

  public static final class InputStreamFactory
      implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
    public final ContentResolver contentResolver;

    public InputStreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public CallableRequest<InputStream> createFetcher(Uri uri) {
      // Fetchers from this factory open input streams for the URI through the stored
      // ContentResolver.
      return new InputStreamLoader(contentResolver, uri);
    }

    @Override
    public ModelLoader<Uri, InputStream> create(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }
  }
}
