/*
 * Holds one named KPI entry from the response's kpis list, with totalSoviPercentage kept as a
 * string, facing counts as nullable ints, and soviCategory defaulting to empty.
 */
package apps.maxerience.clicktowin.network.model.irresult

import com.google.gson.annotations.SerializedName

data class Kpis(
    @SerializedName("kpiName") val kpiName: String? = null,
    @SerializedName("totalSoviPercentage") val totalSoviPercentage: String? = null,
    @SerializedName("totalFacing") val totalFacing: Int? = null,
    @SerializedName("totalOwnFacing") val totalOwnFacing: Int? = null,
    @SerializedName("soviCategory") val soviCategory: List<SoviCategory> = arrayListOf()
)
