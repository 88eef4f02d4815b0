/*
 * Holds device and camera description strings as a Gson-mapped data class. Every field is nullable
 * and defaults to null, so a JSON object that lacks a key still deserializes and leaves that field
 * null.
 */
package apps.maxerience.clicktowin.service.model

import com.google.gson.annotations.SerializedName

data class Attribute(

	@field:SerializedName("cameraManufacturer")
	val cameraManufacturer: String? = null,

	@field:SerializedName("cameraResolution")
	val cameraResolution: String? = null,

	@field:SerializedName("osVersion")
	val osVersion: String? = null,

	@field:SerializedName("cameraModel")
	val cameraModel: String? = null,

	@field:SerializedName("deviceModel")
	val deviceModel: String? = null,

	@field:SerializedName("deviceName")
	val deviceName: String? = null
)
