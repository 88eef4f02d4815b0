/*
 * Gson model that groups Categories entries under one category name, defaulting to an empty list.
 */
package apps.maxerience.clicktowin.network.model.irresult

import com.google.gson.annotations.SerializedName

data class SoviCategory (
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("categories") val categories: List<Categories> = arrayListOf()
)
