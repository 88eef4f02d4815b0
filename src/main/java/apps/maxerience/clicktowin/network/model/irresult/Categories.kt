/*
 * Gson model of one category's summary. It has a name, a percentage held as a string, and total
 * and own counts; every field is nullable and defaults to null.
 */
package apps.maxerience.clicktowin.network.model.irresult

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("categoryPercentage") val categoryPercentage: String? = null,
    @SerializedName("categoryTotalCount") val categoryTotalCount: Int? = null,
    @SerializedName("categoryOurCount") val categoryOurCount: Int? = null
)
