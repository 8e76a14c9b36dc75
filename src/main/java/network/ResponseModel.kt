package network

import com.google.gson.annotations.SerializedName

/** The plain answer of an action call: {"success":true,"message":"..."}. */
class ResponseModel(
    @SerializedName("success") val isSuccess: Boolean = false,
    val message: String? = null
)
