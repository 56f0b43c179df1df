/*
 * Horizontal ruler that the user drags to pick a value. Touch moves shift an integer step
 * position, clamped to the range set by initViewParam, then redraw and report position divided by
 * model to the listener. onDraw lays out ticks around a fixed centre marker from the same
 * position. getValue returns the raw step count, so callers divide by model themselves.
 */
package cn.wellanix.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刻度尺：位置以步计，每单位 model 步，范围 0 到 max 单位
 */
public class TuneWheel extends View {

    private static final int LINE_SPACE_DP = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel distance between adjacent ticks, and also how far a drag must travel per step; at
     * density 2 it is 20 px.
     */
    private final float lineSpace;
    private int position;
    private int maxPosition;
    private int model = 1;
    private float lastX;
    private OnValueChangeListener listener;

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public TuneWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        lineSpace = LINE_SPACE_DP * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void initViewParam(float value, int max, int model) {
        this.model = model;
        this.maxPosition = max * model;
        // The value is converted to steps and clamped: initViewParam(60, 200, 2) gives maxPosition
        // 400 and position 120.
        this.position = Math.max(0, Math.min(maxPosition, Math.round(value * model)));
        invalidate();
    }

    /** 当前位置（步） */
    public float getValue() {
        return position;
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                return true;
            case MotionEvent.ACTION_MOVE:
                // 向左拖动刻度尺，数值变大
                int steps = (int) ((lastX - x) / lineSpace);
                if (steps != 0) {
                    // Only whole steps are taken off lastX, so the leftover 5 px carries into the
                    // next move event instead of being lost.
                    lastX -= steps * lineSpace;
                    int moved = Math.max(0, Math.min(maxPosition, position + steps));
                    // The listener fires only when the clamped position actually changes, so
                    // pushing past either end stays silent.
                    if (moved != position) {
                        position = moved;
                        invalidate();
                        if (listener != null) {
                            listener.onValueChange((float) position / model);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        int height = getHeight();
        paint.setColor(Color.DKGRAY);
        // Enough ticks on each side to cover half the width plus one, so ticks that are partly
        // visible at the edges are still drawn.
        int half = (int) (center / lineSpace) + 1;
        for (int i = -half; i <= half; i++) {
            int step = position + i;
            if (step < 0 || step > maxPosition) {
                continue;
            }
            float x = center + i * lineSpace;
            // Every tenth unit is a long, labelled tick: with model 2, steps 0, 20 and 40 are
            // labelled 0, 10 and 20.
            boolean major = step % (model * 10) == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.25f), paint);
            if (major) {
                canvas.drawText(String.valueOf(step / model), x, height * 0.8f, paint);
            }
        }
        paint.setColor(Color.RED);
        canvas.drawRect(center - 2, 0, center + 2, height * 0.6f, paint);
    }
}
