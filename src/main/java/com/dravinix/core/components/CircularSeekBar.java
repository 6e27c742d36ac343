package com.dravinix.core.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ring-shaped seek bar: the track is a full circle and the progress an arc drawn clockwise from
 * the top. Dragging around the ring sets the progress (0..max) and tells the listener.
 */
public class CircularSeekBar extends View {

  /** Told of progress changes and of the start and end of a drag. */
  public interface OnCircularSeekBarChangeListener {
    void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser);

    void onStopTrackingTouch(CircularSeekBar seekBar);

    void onStartTrackingTouch(CircularSeekBar seekBar);
  }

  private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();
  private float max = 100f;
  private float progress;
  private OnCircularSeekBarChangeListener listener;

  public CircularSeekBar(Context context) {
    this(context, null);
  }

  public CircularSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    float stroke = 8 * getResources().getDisplayMetrics().density;
    circlePaint.setStyle(Paint.Style.STROKE);
    circlePaint.setStrokeWidth(stroke);
    circlePaint.setColor(0x40FFFFFF);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(stroke);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.setColor(Color.WHITE);
  }

  public void setMax(float max) {
    this.max = max;
    invalidate();
  }

  public float getMax() {
    return max;
  }

  public float getProgress() {
    return progress;
  }

  /** Clamped to 0..max; the listener hears of it as not coming from the user. */
  public void setProgress(float progress) {
    updateProgress(progress, false);
  }

  public void setCircleProgressColor(int color) {
    progressPaint.setColor(color);
    invalidate();
  }

  public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
    this.listener = listener;
  }

  private void updateProgress(float value, boolean fromUser) {
    progress = Math.max(0f, Math.min(max, value));
    invalidate();
    if (listener != null) {
      listener.onProgressChanged(this, progress, fromUser);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float inset = progressPaint.getStrokeWidth() / 2 + getPaddingLeft();
    float size = Math.min(getWidth(), getHeight());
    bounds.set(inset, inset, size - inset, size - inset);
    canvas.drawOval(bounds, circlePaint);
    if (max > 0) {
      canvas.drawArc(bounds, -90f, 360f * progress / max, false, progressPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (listener != null) {
          listener.onStartTrackingTouch(this);
        }
        updateProgress(progressAt(event.getX(), event.getY()), true);
        return true;
      case MotionEvent.ACTION_MOVE:
        updateProgress(progressAt(event.getX(), event.getY()), true);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (listener != null) {
          listener.onStopTrackingTouch(this);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  /** The progress at a touch point: its clockwise angle from the top, as a share of the ring. */
  private float progressAt(float x, float y) {
    double angle = Math.toDegrees(Math.atan2(x - bounds.centerX(), bounds.centerY() - y));
    if (angle < 0) {
      angle += 360;
    }
    return (float) (angle / 360 * max);
  }
}
