/*
 * Holds one product row of a targeted portfolio as parsed by Gson and passed between screens as a
 * Parcelable. Every parameter has a default, so a key that is absent from the JSON keeps its
 * default value.
 */
package apps.maxerience.clicktowin.network.orderPlatform

import android.os.Parcelable
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * count has no SerializedName and starts at "0"; it is an ObservableField, so data binding can
 * watch a per-row value that changes.
 */
@Parcelize
data class TargetedPortfolioResultData(
        @SerializedName("productName")
        var productName: String? = null,
        @SerializedName("productId")
        var productId: String? = null,
        @SerializedName("sku")
        val sku: String? = null,
        @SerializedName("specialProductCategory")
        val specialProductCategory: String? = null,
        @SerializedName("productImage")
        val productImage: String? = null,
        @SerializedName("isMissing")
        val isMissing: Boolean = false,
        val count: ObservableField<String> = ObservableField("0")
) : Parcelable
