/*
 * Gson model for one product entry in a result, with its count, price, inventory and coordinates.
 */
package apps.maxerience.clicktowin.network.model.irresult

import com.google.gson.annotations.SerializedName

data class Skus(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Count")
    val count: Int? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("Price")
    val price: Int? = null,
    @SerializedName("Inventory")
    val inventory: Int? = null,
    @SerializedName("Coordinates")
    val coordinates: List<Coordinates> = arrayListOf()
) {
    /**
     * Kept outside the constructor, so this selection flag is left out of equals, hashCode, copy
     * and toString.
     */
    var isSelected = false
}
