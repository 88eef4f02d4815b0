/*
 * Holds one group of result lists; IrResultResponse reads brandType, categoryType or skus from the
 * group whose groupName matches that kind.
 */
package apps.maxerience.clicktowin.network.model.irresult

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("groupName") val groupName: String? = null,
    @SerializedName("skus") val skus: List<Skus> = arrayListOf(),
    @SerializedName("categoryType") val categoryType: List<CategoryType> = arrayListOf(),
    @SerializedName("brandType") val brandType: List<BrandType> = arrayListOf()
)
