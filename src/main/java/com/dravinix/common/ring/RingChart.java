package com.dravinix.common.ring;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravinix.common.ring.models.RingChartData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The activity rings: one ring per {@link RingChartData}, the first item outermost, each drawing
 * its progress (a fraction of its goal) as an arc from twelve o'clock over a track. A ring whose
 * data is not enabled has a grey track; the steps ring ("walk") shows no progress while steps are
 * turned off with {@link #enableSteps(boolean)}.
 */
public class RingChart extends FrameLayout {

  /** How the rings are laid out; the app draws them inside one another. */
  public enum renderMode {
    MODE_CONCENTRIC
  }

  /** The tag the callers give the steps ring. */
  public static final String TAG_STEPS = "walk";

  private static final long ANIMATION_DURATION_MS = 800L;

  private static final int DISABLED_TRACK_COLOR = Color.parseColor("#E0E0E0");

  private renderMode mode = renderMode.MODE_CONCENTRIC;

  private final List<RingChartData> chartData = new ArrayList<>();

  private final List<RingView> ringViews = new ArrayList<>();

  private boolean stepsEnabled = true;

  public RingChart(@NonNull Context context) {
    super(context);
  }

  public RingChart(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public RingChart(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setLayoutMode(renderMode mode) {
    this.mode = mode;
    requestLayout();
  }

  public void setData(List<RingChartData> data) {
    setData(data, true);
  }

  /**
   * Builds one ring per item, replacing any earlier rings. With animate, each ring sweeps from
   * empty to its progress.
   */
  public void setData(List<RingChartData> data, boolean animate) {
    stopAnimateLoading();
    removeAllViews();
    ringViews.clear();
    chartData.clear();
    chartData.addAll(data);
    for (int i = 0; i < data.size(); i++) {
      RingView ring = new RingView(getContext(), this, i);
      ringViews.add(ring);
      addView(ring, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      ring.setProgress(data.get(i).getProgress(), animate);
    }
  }

  /**
   * Moves the existing rings to the new items' progress and colours; callers pass as many items as
   * there are rings.
   */
  public void updateData(List<RingChartData> data) {
    int count = Math.min(data.size(), ringViews.size());
    for (int i = 0; i < count; i++) {
      chartData.set(i, data.get(i));
      ringViews.get(i).setProgress(data.get(i).getProgress(), true);
    }
  }

  /** Turns the steps ring's progress on or off. */
  public void enableSteps(boolean enabled) {
    stepsEnabled = enabled;
    for (RingView ring : ringViews) {
      ring.invalidate();
    }
  }

  /** Ends any running sweep, leaving every ring at its progress. */
  public void stopAnimateLoading() {
    for (RingView ring : ringViews) {
      ring.endAnimation();
    }
  }

  @NonNull
  public List<RingChartData> getChartData() {
    return Collections.unmodifiableList(chartData);
  }

  @NonNull
  public List<RingView> getRingViews() {
    return Collections.unmodifiableList(ringViews);
  }

  /**
   * The part of a full turn a progress fills: above the goal the ring stays full, below zero
   * empty.
   */
  static float sweepAngle(float progress) {
    return 360f * Math.max(0f, Math.min(progress, 1f));
  }

  /** One ring of the chart, drawn at its place among the others. */
  public static class RingView extends View {
    private final RingChart chart;
    private final int index;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float shownProgress = 0f;
    @Nullable
    private ValueAnimator animator;

    RingView(Context context, RingChart chart, int index) {
      super(context);
      this.chart = chart;
      this.index = index;
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.ROUND);
    }

    void setProgress(float progress, boolean animate) {
      endAnimation();
      if (!animate) {
        shownProgress = progress;
        invalidate();
        return;
      }
      ValueAnimator sweep = ValueAnimator.ofFloat(shownProgress, progress);
      sweep.setDuration(ANIMATION_DURATION_MS);
      sweep.addUpdateListener(a -> {
        shownProgress = (float) a.getAnimatedValue();
        invalidate();
      });
      animator = sweep;
      sweep.start();
    }

    void endAnimation() {
      if (animator != null) {
        ValueAnimator running = animator;
        animator = null;
        running.end();
      }
    }

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (index >= chart.chartData.size()) {
        return;
      }
      RingChartData data = chart.chartData.get(index);
      int rings = chart.chartData.size();
      float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
          getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
      // Each ring takes an equal band of the radius, a quarter of it left as the gap inside.
      float band = radius / (rings + 0.5f);
      float stroke = band * 0.75f;
      float ringRadius = radius - stroke / 2f - index * band;
      if (ringRadius <= 0f) {
        return;
      }
      float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
      float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
      oval.set(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius);
      paint.setStrokeWidth(stroke);

      boolean isSteps = TAG_STEPS.equals(data.getTag());
      boolean enabled = data.isEnabled() && (!isSteps || chart.stepsEnabled);
      paint.setColor(enabled
          ? (data.getStrokeColor() & 0x00FFFFFF) | 0x40000000
          : DISABLED_TRACK_COLOR);
      canvas.drawCircle(cx, cy, ringRadius, paint);

      if (isSteps && !chart.stepsEnabled) {
        return;
      }
      paint.setColor(data.getStrokeColor());
      canvas.drawArc(oval, -90f, sweepAngle(shownProgress), false, paint);
    }
  }
}
