// Stand-in for the CircularProgressBar library (com.github.brkckr:CircularProgressBar, JitPack
// only), which no registry here serves: only the members this app calls.
package com.brkckr.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a progress value from 0 to 100: a full background circle and, over it, an arc
 * from the top, clockwise, sweeping progress / 100 of the circle. It reads no XML attributes.
 */
public class CircularProgressBar extends View {

    private static final float MAX = 100f;
    private static final int DEFAULT_SIZE_DP = 120;
    private static final int STROKE_WIDTH_DP = 8;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progressValue = 0f;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;

        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(0x40FFFFFF);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFFFFFF);
    }

    /** Returns the value last set, 0 to 100. */
    public float getProgressValue() {
        return progressValue;
    }

    /** Sets the value shown, kept within 0 to 100, and redraws. */
    public void setProgressValue(float progressValue) {
        this.progressValue = Math.max(0f, Math.min(progressValue, MAX));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        float right = getWidth() - getPaddingRight() - inset;
        float bottom = getHeight() - getPaddingBottom() - inset;
        float diameter = Math.min(right - left, bottom - top);
        if (diameter <= 0) return;

        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float radius = diameter / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.drawCircle(cx, cy, radius, backgroundPaint);
        canvas.drawArc(oval, -90f, 360f * progressValue / MAX, false, progressPaint);
    }
}
