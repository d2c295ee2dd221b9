package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonProvider {
    /**
     * Built once per provider instance by GsonBuilder.
     */
    @JvmField
    val gson: Gson = GsonBuilder().create()
}
