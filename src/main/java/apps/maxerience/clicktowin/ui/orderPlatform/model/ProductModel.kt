/*
 * Pairs a SKU with an item count, which Gson writes under the keys SKU and Count.
 */
package apps.maxerience.clicktowin.ui.orderPlatform.model

import com.google.gson.annotations.SerializedName

data class ProductModel(
    @SerializedName("SKU") var SKU: String? = "" ,
    @SerializedName("Count") var count: String? = "",
)
