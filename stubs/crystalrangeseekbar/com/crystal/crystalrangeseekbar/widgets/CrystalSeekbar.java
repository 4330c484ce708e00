/*
 * Stand-in for the crystalrangeseekbar widget library, which no reachable registry serves: a
 * seekbar view from 0 to 100 with one thumb. It reports its value while it moves and once more
 * when the thumb is released.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

public class CrystalSeekbar extends View {

    private static final float MAX = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value, position;
    private OnSeekbarChangeListener changeListener;
    private OnSeekbarFinalValueListener finalValueListener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        // Only the View attributes are passed on; unlike the library, this stub reads none of the
        // widget's own XML attributes, such as its range or colours, so the range always stays 0
        // to 100.
        super(context, attrs);
        setMinimumHeight(48);
    }

    /** Sets the position that apply() moves the thumb to. */
    public CrystalSeekbar setPosition(float position) {
        this.position = Math.max(0, Math.min(MAX, position));
        return this;
    }

    public void apply() {
        value = position;
        invalidate();
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        changeListener = listener;
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return false;
        }
        value = Math.max(0, Math.min(MAX, (event.getX() - getPaddingLeft()) / width * MAX));
        invalidate();
        int reported = Math.round(value);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (finalValueListener != null) {
                finalValueListener.finalValue(reported);
            }
        } else if (changeListener != null) {
            changeListener.valueChanged(reported);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight(), y = getHeight() / 2f;
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#bdbdbd"));
        canvas.drawLine(left, y, right, y, paint);
        float x = left + (right - left) * value / MAX;
        paint.setColor(Color.parseColor("#2e7d32"));
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, 14, paint);
    }
}
