package com.dravinix.setting.presentation.languages

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lokalise.sdk.LokaliseResources
import com.dravinix.common.extensions.observe
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R
import com.dravinix.setting.data.model.LanguageModel
import com.dravinix.setting.databinding.SettingLanguagesActivityBinding
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.utils.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AppDeepLink("setting_language")
@AndroidEntryPoint
internal class SettingLanguagesActivity : Hilt_SettingLanguagesActivity() {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: SettingLanguagesActivityBinding

    /**
     * The viewModels delegate scopes this view model to the activity, so it survives configuration
     * changes.
     */
    private val viewModel: SettingLanguageViewModel by viewModels()

    /**
     * Lookups match on dravinixLanguage alone, so that value must stay distinct per entry; several
     * entries may share the same locale code.
     */
    private val locales = arrayListOf(
        LanguageModel("English", "", "en", "en", false),
        LanguageModel("\u7b80\u4f53\u4e2d\u6587", "CN", "zh", "zh", false),
        LanguageModel("\u7e41\u9ad4\u4e2d\u6587 (\u9999\u6e2f)", "HK", "zh", "zh_hk", false),
        LanguageModel("\u7e41\u9ad4\u4e2d\u6587 (\u53f0\u7063)", "TW", "zh", "zh_tw", false),
        LanguageModel("Bahasa Indonesia", "", "in", "id", false),
        LanguageModel("\u0e44\u0e17\u0e22", "", "th", "th", false),
        LanguageModel("Ti\u1ebfng Vi\u1ec7t", "", "vi", "vi", false),
        LanguageModel("\ud55c\uad6d\uc5b4", "KR", "ko", "ko", false),
        LanguageModel("\u65e5\u672c\u8a9e", "JP", "ja", "ja", false),
        LanguageModel("Bahasa Melayu", "", "ms", "ms", false),
        LanguageModel("\u092e\u0930\u093e\u0920\u0940", "", "mr", "mr", false)
    )

    /**
     * Created in onCreate, because its click callback starts the save flow.
     */
    private lateinit var adapter : SettingLanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingLanguagesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A tap saves the entry's dravinixLanguage through the view model and also passes it to
        // PrefUtils.setAppLocale. The view model's SaveSuccess state then finishes the switch in
        // onViewStateChange.
        adapter = SettingLanguageAdapter {
            viewModel.saveLocaleLanguage(it.dravinixLanguage)
            PrefUtils.setAppLocale(applicationContext, it.dravinixLanguage)
        }

        binding.recyclerView.adapter = adapter

        // The whole list is shown before the stored choice is known. The ResultData state adds the
        // highlight later.
        adapter.setData(locales)

        setUpToolbar()
        // The state subscription is set up before the load request below.
        observe(this, viewModel.state, ::onViewStateChange)

        viewModel.getLocaleLanguage()
    }

    /**
     * Only ResultData and SaveSuccess are handled; every other state is ignored.
     */
    private fun onViewStateChange(viewState: SettingLanguageViewState) {
        when (viewState) {
            is SettingLanguageViewState.ResultData -> {
                // Highlight the stored language if it is one of the supported ones
                locales.firstOrNull { it.dravinixLanguage == viewState.data }?.let {
                    adapter.setCurrentLang(it.dravinixLanguage)
                }
            }
            is SettingLanguageViewState.SaveSuccess -> {

                Timber.e("onSaveSuccess: ${viewState.data}")

                // This requires the saved value to match one of the entries. For example, a saved
                // "zh_hk" resolves to locale "zh" with country "HK", and those two values are
                // passed to setLanguage.
                val lang = locales.first { it.dravinixLanguage == viewState.data }
                setLanguage(lang.locale, lang.country)

                Timber.e("getCurrentLanguage: ${getCurrentLanguage()} ${getCurrentLanguage().language} ${getCurrentLanguage().country} ")

                DraviNixTracking.getInstance(this).logEvent("Change language")

                // Marks the new choice and resubmits the same list so the rows are bound again.
                adapter.setCurrentLang(viewState.data)
                adapter.setData(locales)

                // The title is read again through LokaliseResources after setLanguage, so it
                // reflects the locale just applied.
                binding.title.text = LokaliseResources(this).getString(R.string.settings_language_options_title)
            }
            else -> Unit
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.title.text = getString(R.string.settings_language)
        // Close is hidden, so back, which finishes the activity, is the only way to leave.
        binding.toolbar.buttonClose.visibility = View.GONE
        binding.toolbar.buttonBack.setOnClickListener { finish() }
    }
}
