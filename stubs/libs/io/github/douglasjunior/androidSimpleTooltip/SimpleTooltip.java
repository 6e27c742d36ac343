// Stand-in for android-simple-tooltip (io.github.douglasjunior.androidSimpleTooltip), which no
// registry serves. A PopupWindow that shows the given layout beside the anchor (below it for
// Gravity.BOTTOM, above for Gravity.TOP) with a small arrow pointing at it, dims the screen behind
// it unless the overlay is transparent, and closes on a touch inside or outside (a modal one keeps
// that outside touch from the views beneath).
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class SimpleTooltip implements PopupWindow.OnDismissListener {
    private static final float DIM_AMOUNT = 0.5f;

    private final Builder builder;
    private PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        View content = LayoutInflater.from(context).inflate(builder.contentLayout, null, false);
        content.setOnClickListener(v -> dismiss());
        boolean above = builder.gravity == Gravity.TOP;
        int arrowSize = Math.round(12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        View arrow = new ArrowView(context, builder.arrowColor, above);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(arrowSize * 2, arrowSize);
        if (above) {
            root.addView(content);
            root.addView(arrow, arrowParams);
        } else {
            root.addView(arrow, arrowParams);
            root.addView(content);
        }

        popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setFocusable(builder.modal);
        popup.setOnDismissListener(this);

        View anchor = builder.anchorView;
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOffset = (anchor.getWidth() - root.getMeasuredWidth()) / 2;
        int margin = Math.round(builder.margin);
        if (above) {
            popup.showAsDropDown(anchor, xOffset, -(anchor.getHeight() + root.getMeasuredHeight() + margin));
        } else {
            popup.showAsDropDown(anchor, xOffset, margin);
        }
        if (!builder.transparentOverlay) {
            dimBehind(root.getRootView());
        }
    }

    private void dimBehind(View popupRoot) {
        if (popupRoot.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) popupRoot.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = DIM_AMOUNT;
            WindowManager windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.updateViewLayout(popupRoot, params);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        popup = null;
        if (builder.onDismissListener != null) {
            builder.onDismissListener.onDismiss(this);
        }
    }

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    /** A triangle pointing up (or down, for a tooltip above the anchor) at the anchor. */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final boolean pointsDown;

        ArrowView(Context context, int color, boolean pointsDown) {
            super(context);
            paint.setColor(color);
            this.pointsDown = pointsDown;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            if (pointsDown) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2, h);
            } else {
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int contentLayout;
        private View anchorView;
        private int gravity = Gravity.BOTTOM;
        private boolean transparentOverlay = true;
        private int arrowColor = Color.BLACK;
        /**
         * Defaults to 0 here, where the library falls back to its own margin dimension when no
         * margin is set.
         */
        private float margin;
        private boolean modal;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layoutRes) {
            this.contentLayout = layoutRes;
            return this;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        /** Taken and not used: this stand-in dims the whole screen, with no cut-out around the anchor. */
        public Builder highlightShape(int highlightShape) {
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * No check here: without an anchor, show fails with a NullPointerException, while the
         * library's build throws an IllegalArgumentException for a missing anchor.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
