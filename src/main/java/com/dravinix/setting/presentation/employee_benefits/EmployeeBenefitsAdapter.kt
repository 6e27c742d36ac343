/*
 * Shows benefit models in a RecyclerView, creating holders with EmployeeBenefitHolder.create and
 * binding each with the session flag, company string and navigation callbacks. The bind callback
 * reports which holder expanded, and the adapter collapses the one reported before it.
 */
package com.dravinix.setting.presentation.employee_benefits

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravinix.domain.models.employeebenefit.EmployeeBenefitModel

class EmployeeBenefitsAdapter(
    val company: String,
    val isSessionBased: Boolean,
    val onClicked: (model: EmployeeBenefitModel) -> Unit,
    val onNavigate : EmployeeNavigationInterface
) :
    RecyclerView.Adapter<EmployeeBenefitHolder>() {
    /**
     * The last holder reported as expanded, or null until the first expansion.
     */
    private var recentExpandedHolder: EmployeeBenefitHolder? = null
    private var benefits = listOf<EmployeeBenefitModel>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EmployeeBenefitHolder {
        return EmployeeBenefitHolder.create(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: EmployeeBenefitHolder, position: Int) {
        // Only one item stays expanded: collapse the previous one when another expands
        viewHolder.bind(benefits[position], isSessionBased, company,onNavigate) { expandedHolder ->
            recentExpandedHolder?.collapse()
            recentExpandedHolder = expandedHolder
        }
    }

    override fun getItemCount(): Int = benefits.size

    /**
     * Replaces the list by reference and calls no notify method, so the caller must refresh the
     * adapter itself.
     */
    fun setData(data: List<EmployeeBenefitModel>) {
        this.benefits = data
    }
}
