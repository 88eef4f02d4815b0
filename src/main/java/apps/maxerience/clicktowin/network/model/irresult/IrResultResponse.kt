/*
 * Models a result response that Gson fills from the JSON keys named in @SerializedName, with every
 * scalar field nullable and the results and kpis lists defaulting to empty. Three derived getters
 * search results in order and return one list from the first entry whose groupName equals a fixed
 * label, ignoring case, or null when no entry matches.
 */
package apps.maxerience.clicktowin.network.model.irresult

import com.google.gson.annotations.SerializedName

data class IrResultResponse(
    @SerializedName("sessionUid") val sessionUid: String? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("sceneSubTypeName") val sceneSubTypeName: String? = null,
    @SerializedName("sceneSubTypeCode") val sceneSubTypeCode: Int? = null,
    @SerializedName("sceneTypeCode") val sceneTypeCode: Int? = null,
    @SerializedName("sceneTypeName") val sceneTypeName: String? = null,
    @SerializedName("sceneCaptureTime") val sceneCaptureTime: Long? = null,
    @SerializedName("sceneVerifiedTime") val sceneVerifiedTime: Long? = null,
    @SerializedName("sceneUid") val sceneUid: String? = null,
    @SerializedName("parentSceneUid") val parentSceneUid: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("reportURL") val reportURL: String? = null,
    @SerializedName("irOutputImage") val irOutputImage: String? = null,
    @SerializedName("results") val results: List<Results> = arrayListOf(),
    @SerializedName("kpis") val kpis: List<Kpis> = arrayListOf()
) {
    /**
     * Returns brandType from the first group named "Brand" in any case, so "brand" or "BRAND" also
     * match, and later groups with the same name are ignored.
     */
    val brandsResults: List<BrandType>?
        get() {
            if (results.isNotEmpty())
                for (result in results) {
                    result.groupName?.let {
                        if (it.isNotEmpty() && it.equals("Brand", true))
                            return result.brandType
                    }
                }
            // Null means no group carried this name, which differs from a matching group whose
            // list is empty.
            return null
        }

    val categoryResults: List<CategoryType>?
        get() {
            if (results.isNotEmpty())
                for (result in results) {
                    result.groupName?.let {
                        if (it.isNotEmpty() && it.equals("Categories", true))
                            return result.categoryType
                    }
                }
            return null
        }

    val skuResults: List<Skus>?
        get() {
            if (results.isNotEmpty())
                for (result in results) {
                    result.groupName?.let {
                        if (it.isNotEmpty() && it.equals("SKU", true))
                            // Matches "SKU" only up to case, so a group named "SKUs" would not
                            // match and the getter would return null.
                            return result.skus
                    }
                }
            return null
        }
}
