/*
 * Carries a single sign-on response that kotlinx.serialization decodes from JSON, and lets it be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the same
 * field order: the success flag as an int, the URL, the redirect URI, then the error marker
 * followed by ErrorMessage's own parcel data. Reordering either side would shift every later read.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SingleSignOnModel(@SerialName("success") val isSuccess: Boolean= false,
                             @SerialName("sso_auth_url") val url: String? = null,
                             @SerialName("redirect_uri") val redirectUri: String? = null,
                             var error: ErrorMessage? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as ints because createFromParcel reads them back with readInt and
        // treats any nonzero value as true.
        dest.writeInt(if (isSuccess) 1 else 0)
        dest.writeString(url)
        dest.writeString(redirectUri)
        // A leading 0/1 marks whether an error follows.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error?.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleSignOnModel> = object : Parcelable.Creator<SingleSignOnModel> {
            override fun createFromParcel(source: Parcel): SingleSignOnModel {
                val isSuccess = source.readInt() != 0
                val url = source.readString()
                val redirectUri = source.readString()
                // When the marker is nonzero, ErrorMessage's CREATOR reads the fields that
                // ErrorMessage.writeToParcel wrote, so the two layouts have to stay in step.
                val error: ErrorMessage? = if (source.readInt() == 0) null else ErrorMessage.CREATOR.createFromParcel(source)
                return SingleSignOnModel(isSuccess, url, redirectUri, error)
            }

            override fun newArray(size: Int): Array<SingleSignOnModel?> = arrayOfNulls(size)
        }
    }
}
