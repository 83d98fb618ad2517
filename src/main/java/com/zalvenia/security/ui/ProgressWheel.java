package com.zalvenia.security.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * An endless spinner: a quarter arc turning on a faint ring, once a second, whenever the view is
 * shown. Each frame asks for the next one from onDraw, so nothing runs while it is hidden.
 */
public class ProgressWheel extends View
{
    private static final long TURN_MILLIS = 1000;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private long startTime = SystemClock.uptimeMillis();

    public ProgressWheel(Context context)
    {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(stroke);
        rimPaint.setColor(0x33000000);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(0xFF1E88E5);
    }

    /**
     * Starts the turn again from the top.
     */
    public void startSpinning()
    {
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = (Math.min(width, height) - barPaint.getStrokeWidth()) / 2;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float angle = (SystemClock.uptimeMillis() - startTime) % TURN_MILLIS * 360f / TURN_MILLIS;
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        canvas.drawArc(bounds, angle - 90, 90, false, barPaint);

        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
