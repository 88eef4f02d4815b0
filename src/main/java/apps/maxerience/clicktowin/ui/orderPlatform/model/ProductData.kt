/*
 * Holds one product's name, id, SKU, special category and image URL as strings that Gson reads
 * from the matching JSON keys. Parcelize makes it Parcelable so it can be passed between Android
 * components, and every field defaults to empty.
 */
package apps.maxerience.clicktowin.ui.orderPlatform.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductData(
    @SerializedName("productName")
    @Expose
    val productName: String ="",


    @SerializedName("productId")
    @Expose
    val productId: String = "",

    @SerializedName("sku")
    @Expose
    val sku: String = "",

    @SerializedName("specialProductCategory")
    @Expose
    val specialProductCategory: String = "",

    @SerializedName("productImage")
    @Expose
    val productImage: String = ""

) : Parcelable
