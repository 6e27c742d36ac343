/*
 * Binds one result row that shows the latest score, the date it was last attempted, a comparison
 * text and a column chart of past scores. The static create inflates the row layout. bind then
 * fills the text views from the model's results. After that it builds a chart model, converts it
 * to options so it can replace the y-axis, and draws the options into the chart view.
 */
package com.dravinix.quiz.presentation.result.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis
import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.quiz.databinding.QuizResultItemChartBinding
import com.dravinix.resources.R

class QuizResultChartHolder(val binding: QuizResultItemChartBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The layout is inflated with attachToRoot false because the RecyclerView adds the item
         * view to the parent itself.
         */
        fun create(parent: ViewGroup): QuizResultChartHolder {
            val binding = QuizResultItemChartBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return QuizResultChartHolder(binding)
        }
    }

    fun bind(
        data: AssessmentsAnswerHistoryModel
    ) {
        binding.scoreNumber.text = data.results.score.toString()
        // The localized as-of label and the last-attempted date are joined with one space, and the
        // date is shown exactly as the model holds it.
        binding.scoreDate.text =
            binding.root.context.getString(R.string.assess_asOf) + " " + data.results.lastAttemptedDate
        binding.scoreRecommendation.text = data.results.comparisonText

        // Each historical entry becomes one column: its date, or the localized today label when
        // isToday is set, is the category and its score is the bar height, so both arrays keep the
        // same order and length.
        val historicalScore = data.results.historicalScore
        val chartModel = AAChartModel()
            .chartType(AAChartType.Column)
            .backgroundColor("#FAFAFF")
            .dataLabelsEnabled(true)
            .xAxisLabelsEnabled(true)
            .xAxisVisible(true)
            .xAxisTickInterval(1)
            .yAxisLabelsEnabled(true)
            .yAxisVisible(true)
            .legendEnabled(false)
            .tooltipEnabled(false)
            .categories(historicalScore.map { if (it.isToday) binding.root.context.getString(R.string.assess_today) else it.date }.toTypedArray())
            .series(
                arrayOf(
                    AASeriesElement()
                        .name("Score")
                        .data(historicalScore.map { it.score }.toTypedArray())
                        .color("#7477DD"),
                )
            )

        // The y-axis is set on the options rather than on the model so it can have ticks every 20,
        // a top of 100, no grid lines and an empty title; a score of 85 draws a bar ending between
        // the 80 and 100 ticks.
        val chartOption = chartModel.aa_toAAOptions().yAxis(
            AAYAxis()
                .tickInterval(20)
                .max(100f)
                .gridLineWidth(0f)
                .title(
                    AATitle()
                        .text("")
                )
        )
        binding.chartView.aa_drawChartWithChartOptions(chartOption)
    }
}
