/*
 * Carries three optional employee-benefit sections and converts them to and from a Parcel. Each
 * section is written as an int presence flag (1 present, 0 absent), followed by that section's own
 * fields. CREATOR must read the flags and sections in the same card, overview, details order.
 */
package com.dravinix.domain.models.employeebenefit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
class EmployeeBenefitsModel(
    val card: EmployeeCardModel? = null,
    val overview: EmployeeOverviewModel? = null,
    val benefitDetails: EmployeeBenefitDetailModel? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch writes 0 only when card is null, because let returns the Unit from
        // writeToParcel and so never triggers it for a present card.
        card?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        overview?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        benefitDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeBenefitsModel> = object : Parcelable.Creator<EmployeeBenefitsModel> {

            override fun createFromParcel(parcel: Parcel): EmployeeBenefitsModel {
                // Any nonzero flag means present, and the nested creator reads the fields its
                // writeToParcel wrote before the next flag. For example, a null card was written
                // as a single 0, so this reads 0 and returns null.
                val card = if (parcel.readInt() != 0) {
                    EmployeeCardModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                val overview = if (parcel.readInt() != 0) {
                    EmployeeOverviewModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                val benefitDetails = if (parcel.readInt() != 0) {
                    // The creator for this type comes from parcelize's parcelableCreator lookup
                    // rather than from a direct CREATOR reference.
                    parcelableCreator<EmployeeBenefitDetailModel>().createFromParcel(parcel)
                } else {
                    null
                }

                return EmployeeBenefitsModel(card, overview, benefitDetails)
            }

            override fun newArray(size: Int): Array<EmployeeBenefitsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
