/*
 * Draws a filled circle in one colour with a line of text centred over it. The Builder collects
 * font size, boldness and upper-casing, and buildRound passes it with the text and colour to the
 * private constructor, which sets up both paints once. draw sizes the circle to the current
 * bounds, while the text size stays as configured whatever the bounds are.
 */
package com.dravinix.media.video;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A round badge of one colour with a short text (e.g. a name's initials) centred on it, made
 * through {@link #builder()}.
 */
public class TextDrawable extends Drawable {
  private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final String text;

  private TextDrawable(Builder builder, String text, int color) {
    // Upper-casing uses the default locale.
    this.text = builder.toUpperCase ? text.toUpperCase() : text;
    backgroundPaint.setColor(color);
    // The text is always opaque white; only the background colour comes from the caller.
    textPaint.setColor(0xFFFFFFFF);
    textPaint.setTextAlign(Paint.Align.CENTER);
    // Paint text size is in pixels, so the value is not scaled by screen density; 32 is used when
    // fontSize was never called.
    textPaint.setTextSize(builder.fontSize);
    textPaint.setTypeface(builder.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    Rect bounds = getBounds();
    // The radius is half the shorter side, so bounds of 100 by 60 draw a circle of radius 30 in
    // the middle.
    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, backgroundPaint);
    // ascent is negative and descent positive, so subtracting their mean moves the baseline below
    // the centre; with ascent -30 and descent 8 the baseline sits 11 below the centre and the
    // glyphs look vertically centred.
    float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
    canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    backgroundPaint.setAlpha(alpha);
    textPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // Only the circle gets the filter; the text keeps its white paint.
    backgroundPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    // Translucent because the area outside the circle is left undrawn and alpha can be lowered.
    return PixelFormat.TRANSLUCENT;
  }

  /** Collects the text settings between beginConfig and endConfig, then builds the drawable. */
  public static class Builder {
    /**
     * Text size in pixels used when fontSize is not called.
     */
    private int fontSize = 32;
    private boolean bold;
    private boolean toUpperCase;

    /**
     * beginConfig and endConfig return the same builder and change nothing; they only frame the
     * chain.
     */
    public Builder beginConfig() {
      return this;
    }

    public Builder fontSize(int size) {
      fontSize = size;
      return this;
    }

    public Builder bold() {
      bold = true;
      return this;
    }

    public Builder toUpperCase() {
      toUpperCase = true;
      return this;
    }

    public Builder endConfig() {
      return this;
    }

    public TextDrawable buildRound(String text, int color) {
      // Each call makes a new drawable from the builder's current settings, so one builder can
      // produce several badges.
      return new TextDrawable(this, text, color);
    }
  }
}
