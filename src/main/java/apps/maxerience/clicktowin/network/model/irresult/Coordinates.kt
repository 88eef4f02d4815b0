/*
 * Gson model of a point with nullable x and y doubles.
 */
package apps.maxerience.clicktowin.network.model.irresult

import com.google.gson.annotations.SerializedName

data class Coordinates(
    @SerializedName("x") val x: Double? = null,
    @SerializedName("y") val y: Double? = null
)
