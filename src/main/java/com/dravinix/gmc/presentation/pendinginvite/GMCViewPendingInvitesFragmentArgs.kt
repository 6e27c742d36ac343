/*
 * Holds the three navigation arguments of the pending-invites screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "publicInvites", "shortName" and "profilePicUrl".
 * The writers store every key, even when its value is null. That lets the matching readers find
 * each key they require. A missing key throws IllegalArgumentException, while a key present with a
 * null value becomes a null property. Key strings must match on both sides for a round trip.
 */
package com.dravinix.gmc.presentation.pendinginvite

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dravinix.domain.models.gmc.PublicInviteModel
import kotlin.jvm.JvmStatic

/**
 * Because publicInvites is an array, the data class equals and hashCode compare it by reference,
 * so two instances holding equal but distinct arrays are not equal.
 */
data class GMCViewPendingInvitesFragmentArgs(
  val publicInvites: Array<PublicInviteModel>?,
  val shortName: String?,
  val profilePicUrl: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // A null array is still written under its key, so fromBundle's containsKey check passes and
    // returns null instead of throwing.
    result.putParcelableArray("publicInvites", this.publicInvites)
    result.putString("shortName", this.shortName)
    result.putString("profilePicUrl", this.profilePicUrl)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("publicInvites", this.publicInvites)
    result.set("shortName", this.shortName)
    result.set("profilePicUrl", this.profilePicUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GMCViewPendingInvitesFragmentArgs {
      // The class loader is set before reading so the PublicInviteModel entries can be
      // unmarshalled with the app's classes.
      bundle.classLoader = GMCViewPendingInvitesFragmentArgs::class.java.classLoader
      val __publicInvites : Array<PublicInviteModel>?
      if (bundle.containsKey("publicInvites")) {
        // Bundle hands back an Array<Parcelable>, which cannot be cast as a whole to
        // Array<PublicInviteModel>.
        val parcelablePublicInvites = bundle.getParcelableArray("publicInvites")
        if (parcelablePublicInvites != null) {
          // Each element is cast one by one into a list sized to the input, for example 3 entries
          // giving a 3-element typed array; any element of another type throws ClassCastException.
          __publicInvites = parcelablePublicInvites.mapTo(ArrayList<PublicInviteModel>(
              parcelablePublicInvites.size)) { it as PublicInviteModel }.toTypedArray()
        } else {
          __publicInvites = null
        }
      } else {
        // A missing key is rejected, unlike a present key holding null.
        throw IllegalArgumentException(
            "Required argument \"publicInvites\" is missing and does not have an android:defaultValue"
            )
      }
      val __shortName : String?
      if (bundle.containsKey("shortName")) {
        __shortName = bundle.getString("shortName")
      } else {
        throw IllegalArgumentException(
            "Required argument \"shortName\" is missing and does not have an android:defaultValue"
            )
      }
      val __profilePicUrl : String?
      if (bundle.containsKey("profilePicUrl")) {
        __profilePicUrl = bundle.getString("profilePicUrl")
      } else {
        throw IllegalArgumentException(
            "Required argument \"profilePicUrl\" is missing and does not have an android:defaultValue"
            )
      }
      return GMCViewPendingInvitesFragmentArgs(__publicInvites, __shortName, __profilePicUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GMCViewPendingInvitesFragmentArgs {
      val __publicInvites : Array<PublicInviteModel>?
      if (savedStateHandle.contains("publicInvites")) {
        // The handle may hold the array typed as Array<Parcelable>, so it is read that way and
        // copied with the same element-wise cast as fromBundle.
        val parcelablePublicInvites =
            savedStateHandle.get<Array<Parcelable>?>("publicInvites")
        if (parcelablePublicInvites != null) {
          __publicInvites = parcelablePublicInvites.mapTo(ArrayList<PublicInviteModel>(
              parcelablePublicInvites.size)) { it as PublicInviteModel }.toTypedArray()
        } else {
          __publicInvites = null
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"publicInvites\" is missing and does not have an android:defaultValue"
            )
      }
      val __shortName : String?
      if (savedStateHandle.contains("shortName")) {
        // The value is read with the type inferred from the String? target, so a non-String value
        // under this key fails with ClassCastException.
        __shortName = savedStateHandle["shortName"]
      } else {
        throw IllegalArgumentException(
            "Required argument \"shortName\" is missing and does not have an android:defaultValue"
            )
      }
      val __profilePicUrl : String?
      if (savedStateHandle.contains("profilePicUrl")) {
        __profilePicUrl = savedStateHandle["profilePicUrl"]
      } else {
        throw IllegalArgumentException(
            "Required argument \"profilePicUrl\" is missing and does not have an android:defaultValue"
            )
      }
      return GMCViewPendingInvitesFragmentArgs(__publicInvites, __shortName, __profilePicUrl)
    }
  }
}
