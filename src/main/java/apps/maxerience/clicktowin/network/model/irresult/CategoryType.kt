/*
 * Gson model of a category with its SKUs, plus a flag for whether it is expanded.
 */
package apps.maxerience.clicktowin.network.model.irresult

import com.google.gson.annotations.SerializedName

data class CategoryType(
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("skus") val skus: List<Skus> = ArrayList()
) {
    /**
     * This flag is a body property, so it is excluded from equals, hashCode and copy.
     */
    var isExpanded: Boolean = false
}
