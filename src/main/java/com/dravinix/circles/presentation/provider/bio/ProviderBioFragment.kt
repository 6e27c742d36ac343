/*
 * Shows a provider's long bio and three chip rows (languages, places lived, specializations) built
 * from a UserModel passed in the fragment arguments. newInstance stores the model in a Bundle.
 * onCreateView inflates the binding, then onViewCreated reads the model back and calls setupUI,
 * which sets the text and runs setupChips once per list. setupChips adds one Chip per label
 * through createChip. The binding must exist before setupUI runs, and the fragment lifecycle
 * guarantees this by calling onCreateView before onViewCreated.
 */
package com.dravinix.circles.presentation.provider.bio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dravinix.circles.databinding.ChipProviderBioBinding
import com.dravinix.circles.databinding.FragmentProviderBioBinding
import com.dravinix.domain.models.UserModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProviderBioFragment : Hilt_ProviderBioFragment() {

    companion object {
        const val KEY_USER_MODEL = "user_model"

        /**
         * The model travels in the arguments Bundle rather than a field, so the fragment can
         * rebuild it after being recreated.
         */
        fun newInstance(userModel: UserModel): ProviderBioFragment {
            val fragment = ProviderBioFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_USER_MODEL, userModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentProviderBioBinding
    private lateinit var userModel: UserModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProviderBioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading from arguments here works after recreation too; a fragment built without
        // newInstance has no such argument, and the !! then throws NullPointerException.
        userModel = arguments?.getParcelable<UserModel>(KEY_USER_MODEL)!!

        setupUI()
    }

    private fun setupUI() {
        binding.bioTextView.text = userModel.longBio
        setupChips(
            binding.languageChipGroup,
            userModel.languageList,
        )
        setupChips(
            binding.locationChipGroup,
            userModel.livedInList,
        )
        setupChips(
            binding.specializationChipGroup,
            userModel.specializationList,
        )
    }

    private fun setupChips(
        chipGroup: ChipGroup,
        labels: List<String>,
    ) {
        // An empty list leaves the group empty; chips are appended and never cleared, so calling
        // this twice on the same group would duplicate every label.
        labels.forEach {
            chipGroup.addView(createChip(it))
        }
    }

    private fun createChip(label: String): Chip {
        // The chip is inflated with no parent and gets its layout params only when
        // chipGroup.addView attaches it.
        return ChipProviderBioBinding.inflate(layoutInflater).root.apply {
            text = label
        }
    }
}
