/*
 * Renders one expandable employee benefit row in a RecyclerView list and routes its taps. A caller
 * builds a holder through create and then calls bind for each item. bind fills the title, an HTML
 * description chosen by the item's type string, a labelled navigate button, and up to two bulleted
 * columns of circle names. BenefitType matches the type string and supplies the button label and
 * tracking location, falling back to EXPLORE when nothing matches. Expansion state lives in
 * isExpanded, which the dropdown tap toggles and collapse resets.
 */
package com.dravinix.setting.presentation.employee_benefits

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.employeebenefit.EmployeeBenefitModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.setting.R
import com.dravinix.resources.R as DraviNixR
import com.dravinix.setting.databinding.EmployeeBenefitItemBinding
import com.dravinix.tracking.DraviNixTracking
import javax.inject.Inject

class EmployeeBenefitHolder(internal val binding: EmployeeBenefitItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @Inject lateinit var userManager: UserManager
    /**
     * Only the dropdown tap and collapse change this, and bind does not reset it when the holder
     * is reused for another item.
     */
    var isExpanded = false

    /**
     * Hides the content and restores the down arrow only when the row is expanded, so calling it
     * on a collapsed holder does nothing.
     */
    fun collapse() {
        if (isExpanded) {
            binding.dropdownImageView.load(R.drawable.ic_arrow_down)
            binding.dropdownContentContainer.hide()
            isExpanded = false
        }
    }

    fun bind(
        data: EmployeeBenefitModel,
        isSessionBased: Boolean,
        company: String,
        onNavigate: EmployeeNavigationInterface,
        onClicked: (EmployeeBenefitHolder) -> Unit,
    ) {
        with(binding) {
            val appContext = binding.root.context
            binding.benefitTitleTextView.text = data.title

            binding.dropdownContainer.onSingleClick {
                // The callback runs before the toggle, so it sees the pre-tap isExpanded. If it
                // calls collapse on this same expanded holder, the check below then reads false
                // and expands the row again.
                onClicked.invoke(this@EmployeeBenefitHolder)
                if (isExpanded) {
                    binding.dropdownImageView.load(R.drawable.ic_arrow_down)
                    binding.dropdownContentContainer.hide()
                    isExpanded = false
                } else {
                    binding.dropdownImageView.load(R.drawable.ic_arrow_up)
                    binding.dropdownContentContainer.show()
                    // Only expanding logs a view event. A null or unknown type falls back through
                    // getButtonName to EXPLORE, so it is logged as mindful_exercise.
                    DraviNixTracking.getInstance(appContext).logEventBenefitViewed(
                        type = BenefitType.getButtonName(data.type ?: "").typeName
                    )
                    isExpanded = true
                }
            }

            // Placeholders are replaced before HTML parsing in legacy mode, so substituted values
            // are parsed as HTML too. A type with no branch gets an empty description.
            binding.benefitDescriptionTextView.text = HtmlCompat.fromHtml(
                when {
                    data.type == BenefitType.EXPLORE.typeName -> appContext
                        .getString(DraviNixR.string.benefits_mindfulexercises_descp)
                    data.type == BenefitType.ASSESSMENT.typeName -> appContext
                        .getString(DraviNixR.string.benefits_checkIn_descp)
                    data.type == BenefitType.CIRCLES.typeName -> appContext
                        .getString(DraviNixR.string.benefits_circles_descp)
                    data.type == BenefitType.CLASSES.typeName -> appContext
                        .getString(DraviNixR.string.benefits_classes_descp)
                        .replace("<company>", company)
                    data.type == BenefitType.SPACES.typeName -> appContext
                        .getString(DraviNixR.string.benefits_spaces_descp)
                    // The session flag picks between two texts. A null credit detail or null field
                    // replaces its placeholder with an empty string.
                    data.type == BenefitType.CARE_TEAM.typeName -> appContext
                        .getString(
                            if (isSessionBased) DraviNixR.string.benefits_eap_descp_sessions
                            else DraviNixR.string.benefits_eap_descp
                        )
                        .replace("<number>", data.creditDetail?.sponsored ?: "")
                        .replace("<expiry date>", data.creditDetail?.expiryDate ?: "")
                    data.type == BenefitType.CARE_CONCIERGE.typeName -> appContext
                        .getString(DraviNixR.string.benefits_careConcierge_descp)
                    data.type == BenefitType.FAMILY_SHARING.typeName -> appContext
                        .getString(DraviNixR.string.benefits_familysharing_descp)
                        .replace("<number>", data.maxMember.toString())

                    data.type == BenefitType.RINGS.typeName -> appContext
                        .getString(DraviNixR.string.benefits_rings_descp)
                    else -> ""
                },
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )


            binding.navigateButton.apply {
                // Uses the same fallback, so an unknown or null type shows the Explore label.
                binding.navigateButton.text = appContext
                    .getText(BenefitType.getButtonName(data.type ?: "").buttonName)
                onSingleClick {
                    val draviNixTracking = DraviNixTracking.getInstance(appContext)
                    draviNixTracking.logEventBenefitTapped(
                       location = BenefitType.getButtonName(data.type ?: "").appLocation
                    )
                    // This when has no else branch, so an unknown or null type logs the explore
                    // location above but navigates nowhere.
                    when (data.type) {
                        BenefitType.EXPLORE.typeName -> {
                            onNavigate.navigateToExplore()
                        }

                        BenefitType.ASSESSMENT.typeName -> {
                            onNavigate.navigateToAssessment()
                        }

                        BenefitType.CIRCLES.typeName -> {
                            onNavigate.navigateToCircles()
                        }

                        BenefitType.CLASSES.typeName -> {
                            onNavigate.navigateToClasses()
                        }

                        BenefitType.SPACES.typeName -> {
                            onNavigate.navigateToSpaces()
                        }

                        BenefitType.CARE_TEAM.typeName -> {
                            onNavigate.navigateToCareTeam()
                        }

                        BenefitType.CARE_CONCIERGE.typeName -> {
                            onNavigate.navigateToConcierge()
                        }

                        BenefitType.RINGS.typeName -> {
                            onNavigate.navigateToRings()
                        }

                        BenefitType.FAMILY_SHARING.typeName -> {
                            onNavigate.navigateToFamilySharing()
                        }
                    }
                }
            }

            if (data.circles.size > 1) {
                circleListsContainer.show()
                // Integer division puts the extra item in the later part. For 5 circles, half is
                // 2, so the first two names go to secondCirclesColumn and the last three to
                // firstCirclesColumn.
                val half = data.circles.size / 2
                val firstHalf = data.circles.take(half)
                val secondHalf = data.circles.takeLast(data.circles.size - half)
                firstCirclesColumn.text = SpannableStringBuilder().apply {
                    secondHalf.forEach {
                        // Each name becomes a bullet line ending in a newline, so the column text
                        // ends with a trailing line break.
                        append("\u2022 ")
                        append(it).appendLine()
                    }
                }

                secondCirclesColumn.text = SpannableStringBuilder().apply {
                    firstHalf.forEach {
                        append("\u2022 ")
                        append(it).appendLine()
                    }
                }
            } else if (data.circles.isEmpty()) {
                // Only the container is hidden; column texts left from an earlier bind stay set
                // but are not visible.
                circleListsContainer.hide()
            } else if (data.circles.size == 1) {
                circleListsContainer.show()
                // Cleared because a reused holder may still hold second-column text from an
                // earlier multi-circle bind.
                secondCirclesColumn.text = ""
                firstCirclesColumn.text = SpannableStringBuilder().apply {
                    data.circles.forEach {
                        append("\u2022 ")
                        append(it).appendLine()
                        // The single entry gets an extra blank line after it.
                        appendLine()
                    }
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): EmployeeBenefitHolder {
            // attachToRoot is false because RecyclerView adds the item view itself; the parent is
            // passed so the layout params are resolved against it.
            val binding = EmployeeBenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmployeeBenefitHolder(binding)
        }
    }

    /**
     * typeName must equal the item's type string exactly. buttonName is the string resource id for
     * the button label, and appLocation is the value logged when the button is tapped.
     */
    enum class BenefitType(val typeName: String, val buttonName: Int, val appLocation: String) {
        EXPLORE("mindful_exercise", DraviNixR.string.benefits_goTo_explore, "explore"),
        ASSESSMENT("assess", DraviNixR.string.benefits_goTo_assess, "assess"),
        CIRCLES("circles", DraviNixR.string.benefits_goTo_circles, "circles"),
        CLASSES("classes", DraviNixR.string.benefits_goTo_Classes, "classes"),
        SPACES("spaces", DraviNixR.string.benefits_goTo_spaces, "spaces"),
        CARE_TEAM("eap", DraviNixR.string.benefits_goTo_careTeam, "care_team"),
        CARE_CONCIERGE("concierge", DraviNixR.string.benefits_goTo_careConcierge, "message"),
        RINGS("rings", DraviNixR.string.benefits_goTo_rings, "rings"),
        FAMILY_SHARING("family_sharing", DraviNixR.string.benefits_goTo_familySharing, "family_sharing");

        companion object {
            /**
             * Scans all entries in declaration order and returns the first whose typeName equals
             * type. An empty or unmatched string returns EXPLORE, which bind relies on when the
             * type is null.
             */
            @JvmStatic
            fun getButtonName(type: String): BenefitType {
                BenefitType.values().forEach {
                    if (it.typeName == type) {
                        return it
                    }
                }
                return EXPLORE  //default
            }
        }
    }
}
