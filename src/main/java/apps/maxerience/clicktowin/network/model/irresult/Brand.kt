/*
 * Gson model of one brand in an IR result: a nullable name plus its SKUs, with skus defaulting to
 * an empty list.
 */
package apps.maxerience.clicktowin.network.model.irresult

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("brandName") val brandName: String? = null,
    @SerializedName("skus") val skus: List<Skus> = ArrayList()
)
