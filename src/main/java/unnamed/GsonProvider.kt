package unnamed

import com.google.gson.Gson

class GsonProvider {
    /**
     * Built once per provider instance by GsonFactory.
     */
    @JvmField
    val gson: Gson = GsonFactory().create()
}
