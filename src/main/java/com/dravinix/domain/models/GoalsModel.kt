/*
 * Carries goal items plus a list of selected integers, transferable as JSON or an Android Parcel;
 * both default to null.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GoalsModel(val allGoals:List<GoalItem>?=null,val selectedGoals:List<Int>?=null): Parcelable
