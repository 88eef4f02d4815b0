/*
 * Gson model of a brand with its SKUs, plus a UI expansion flag.
 */
package apps.maxerience.clicktowin.network.model.irresult

import com.google.gson.annotations.SerializedName

data class BrandType(
    @SerializedName("brandName") val brandName: String? = null,
    @SerializedName("skus") val skus: List<Skus> = ArrayList()
) {
    /**
     * Because it is declared in the body, it is excluded from equals, hashCode, toString and copy.
     * It starts false.
     */
    var isExpanded: Boolean = false
}
