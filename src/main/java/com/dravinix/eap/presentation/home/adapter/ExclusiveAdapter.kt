/*
 * Lists exclusive-offer rows whose kinds come from string tags. Each tag becomes an ExclusiveType
 * ordinal, and that ordinal picks the holder. Binding hands every row of a kind the one CustomEap
 * or EmployeeBenefits object last passed to setData, and clicks go back through ExclusiveListener.
 */
package com.dravinix.eap.presentation.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.CustomEap
import com.dravinix.domain.models.eap.EmployeeBenefits
import com.dravinix.eap.presentation.home.holder.CustomEapHolder
import com.dravinix.eap.presentation.home.holder.ExclusiveBenefitsHolder

class ExclusiveAdapter(
    private val listener: ExclusiveListener,
    private val companyName: String = ""
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Tags in row order; only the tag decides a row's kind, because the models are not stored per
     * position.
     */
    private var mData = arrayListOf<String>()
    private var customEap: CustomEap? = null
    private var benefitModel: EmployeeBenefits? = null

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any tag other than CUSTOM_EAP falls back to the benefits type. For example,
        // ["CUSTOM_EAP", "OTHER"] gives one custom row and one benefits row.
        return when (mData[position]) {
            "CUSTOM_EAP" -> ExclusiveType.CUSTOM_EAP.ordinal
            "EMPLOYEE_BENEFITS" -> ExclusiveType.EMPLOYEE_BENEFITS.ordinal
            else -> ExclusiveType.EMPLOYEE_BENEFITS.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ExclusiveType.EMPLOYEE_BENEFITS.ordinal) {
            ExclusiveBenefitsHolder.create(parent)
        } else if (viewType == ExclusiveType.CUSTOM_EAP.ordinal) {
            CustomEapHolder.create(parent)
        } else {
            ExclusiveBenefitsHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExclusiveBenefitsHolder) {
            // Either model may be null here, since setData defaults both to null; the holders
            // receive them as given.
            holder.bind(benefitModel, companyName, listener)
        } else if (holder is CustomEapHolder) {
            holder.bind(customEap, listener)
        }
    }

    fun setData(
        items: List<String>,
        customEap: CustomEap? = null,
        employeeBenefits: EmployeeBenefits? = null
    ) {
        // Clearing and refilling keeps the same list object. A model left out of the call is reset
        // to null rather than kept.
        mData.clear()
        mData.addAll(items)
        this.customEap = customEap
        this.benefitModel = employeeBenefits
        notifyDataSetChanged()
    }

    interface ExclusiveListener {
        fun onClickedCustomEap(customEap: CustomEap)
        fun onClickedEmployeeBenefit(employeeBenefits: EmployeeBenefits)
    }

    enum class ExclusiveType {
        EMPLOYEE_BENEFITS,
        CUSTOM_EAP
    }

}
