/*
 * Shows the quiz score as a two-column chart and offers to turn on notifications before onboarding
 * continues. The score comes from the hosting QuizOnBoardingActivity, so the casts fail under any
 * other host. While notifications are off, the button either requests the runtime permission
 * through a launcher registered at construction or opens the app's system settings. A grant
 * advances the page, and onResume handles a return from settings by hiding the prompt and showing
 * the activity's next button.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.QuizOnBoardingResultChartFragmentBinding
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel
import com.dravinix.resources.R.string as DraviNix_String
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizOnBoardingResultChartFragment :
    Hilt_QuizOnBoardingResultChartFragment(
        R.layout.quiz_on_boarding_result_chart_fragment,
    ) {

    companion object {
        const val TAG = "QuizOnBoardingResultChartFragment"
        fun createFragment(): Fragment {
            return QuizOnBoardingResultChartFragment()
        }
    }

    override fun onInitDataBinding() {
        // A null result leaves the chart undrawn.
        val resultAnswerModel = (activity as QuizOnBoardingActivity).resultAnswerModel
        if (resultAnswerModel != null) {
            // The two category values are the score and 0, so only the first column has height: a
            // score of 72 gives columns 72 and 0. The color comes from the first check that
            // passes, in the order excellent, positive, poor, with the last color for any result
            // none of them accept.
            val aaChartModel: AAChartModel = AAChartModel()
                .chartType(AAChartType.Column)
                .backgroundColor("#FFFFFF")
                .dataLabelsEnabled(true)
                .xAxisLabelsEnabled(true)
                .xAxisVisible(true)
                .xAxisTickInterval(1)
                .yAxisLabelsEnabled(true)
                .yAxisVisible(true)
                .legendEnabled(false)
                .tooltipEnabled(false)
                .categories(
                    arrayOf(
                        requireContext().getString(DraviNix_String.me_today),
                        requireContext().getString(DraviNix_String.onboarding_next2weeks),
                    ),
                )
                .series(
                    arrayOf(
                        AASeriesElement()
                            .data(arrayOf(resultAnswerModel.score.toFloat(), 0))
                            .color(
                                if (resultAnswerModel.isExcellentWellbeing()) {
                                    "#71C58B"
                                } else if (resultAnswerModel.isPositiveWellbeing()) {
                                    "#6287F9"
                                } else if (resultAnswerModel.isPoorWellbeing()) {
                                    "#F5A623"
                                } else {
                                    "#F66B6F"
                                },
                            ),
                    ),
                )
            // Converting to options allows replacing the y axis. A fixed maximum of 100 with ticks
            // every 20 gives gridlines at 0, 20, 40, 60, 80 and 100 whatever the score.
            val aaOptions = aaChartModel.aa_toAAOptions()
                .yAxis(
                    AAYAxis()
                        .tickInterval(20)
                        .max(100f)
                        .gridLineWidth(1f)
                        .title(AATitle().text(""))
                )
            viewBinding.chart.aa_drawChartWithChartOptions(aaOptions)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This check runs on each view creation. When notifications are already on, both controls
        // stay hidden.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            viewBinding.turnNotificationButton.show()
            viewBinding.turnNotificationButton.onSingleClick {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The launcher is null only after onDestroy; the settings screen is then used
                    // instead.
                    if (requestPermissionLauncher != null) {
                        requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        goToAppSettings()
                    }
                } else {
                    // Đối với Android phiên bản thấp hơn 13, không có cần quyền, dẫn người dùng đến phần Cài đặt
                    goToAppSettings()
                }
            }
            viewBinding.maybeLaterTextView.show()
            viewBinding.maybeLaterTextView.onSingleClick {
                (activity as QuizOnBoardingActivity).onNextPage()
            }
        } else {
            viewBinding.maybeLaterTextView.hide()
            viewBinding.turnNotificationButton.hide()
        }
    }

    var isNotifPermitted = 0

    /**
     * Registered in a field initializer because registration has to happen before the fragment is
     * created. A denial leaves the buttons in place so the user can retry or skip.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                (activity as QuizOnBoardingActivity).onNextPage()
            }
        }

    /**
     * The package URI points the details screen at this app. NEW_TASK starts settings as a
     * separate task.
     */
    private fun goToAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        requestPermissionLauncher = null
    }

    /**
     * This runs again when the user comes back from settings, so notifications enabled there are
     * picked up here. Nothing is re-shown if they are still off.
     */
    override fun onResume() {
        super.onResume()
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            (requireActivity() as QuizOnBoardingActivity).showBtnNext()
            viewBinding.maybeLaterTextView.hide()
            viewBinding.turnNotificationButton.hide()
        }
    }
}
