/*
 * Holds region metadata in two concurrent maps, one keyed by region name and one by numeric id. It
 * also keeps the resource path prefix and the loader used to fill those maps.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataCache
{
  public final ConcurrentHashMap<String, RegionMetadata> cacheByName;
  public final ConcurrentHashMap<Integer, RegionMetadata> cacheById;
  public final String metadataPath;
  public final MetadataSources.Loader source;

  public PhoneMetadataCache()
  {
    MetadataSources.Loader loader = MetadataSources.DEFAULT_LOADER;
    cacheByName = new ConcurrentHashMap<String, RegionMetadata>();
    cacheById = new ConcurrentHashMap<Integer, RegionMetadata>();
    metadataPath = "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto";
    source = loader;
  }
}
