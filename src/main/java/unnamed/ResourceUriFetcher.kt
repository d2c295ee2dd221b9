/*
 * Rewrites android.resource URIs that name a resource by type and name into the form that uses a
 * numeric id. The package comes from the authority and the two path segments are looked up in that
 * package's Resources. A found id produces a new URI; an unknown name is reported and gives null.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri

internal class ResourceUriFetcher : Transformer<Uri> {

    @SuppressLint("PackageManagerGetResources")
    override fun transform(data: Uri, options: ImageRequestOptions): Uri? {
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val authority = data.authority
            // Any other scheme, a blank authority, or a path that is not exactly two segments
            // returns null without any lookup.
            if (!authority.isNullOrBlank() && data.pathSegments.size == 2) {
                // android.resource://packageName/<resType>/<resName>
                val packageName = data.authority.orEmpty()
                // getResourcesForApplication throws NameNotFoundException for a package that is
                // not installed, and nothing here catches it.
                val packageResources = options.context.packageManager.getResourcesForApplication(packageName)
                // Segment 0 is the resource type and segment 1 the name, as in drawable/icon;
                // getIdentifier returns 0 when nothing matches.
                val id = packageResources.getIdentifier(data.pathSegments[1], data.pathSegments[0], packageName)
                return if (id != 0) {
                    // android.resource://packageName/<resId>
                    Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + '/'.toString() + id)
                } else {
                    Reporter.report(data.appendUri("Invalid android.resource URI: "))
                    null
                }
            }
        }
        return null
    }
}
