package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the colour picker library's wheel, which is not served. It draws density rings of
 * colour dots, hue round the wheel and saturation out from the centre, at the brightness of the
 * initial colour; a touch picks the nearest dot's colour.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        /**
         * The library's enum also has FLOWER; this stub offers only CIRCLE.
         */
        CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0, 0, 1};
    private final float[] dotHsv = new float[3];
    private int density = 10;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    /** The distance between rings, so that the outer ring's dots fit in the view. */
    private float step() {
        return Math.min(getWidth(), getHeight()) / 2f / (density + 0.5f);
    }

    /** Dots on ring i, which lies i / density of the way out. */
    private static int dots(int ring) {
        return Math.max(1, ring * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = step();
        dotHsv[2] = hsv[2];
        for (int ring = 0; ring <= density; ring++) {
            for (int dot = 0; dot < dots(ring); dot++) {
                double angle = 2 * Math.PI * dot / dots(ring);
                dotHsv[0] = (float) Math.toDegrees(angle);
                dotHsv[1] = ring / (float) density;
                paint.setColor(Color.HSVToColor(dotHsv));
                canvas.drawCircle(getWidth() / 2f + (float) Math.cos(angle) * ring * step,
                        getHeight() / 2f + (float) Math.sin(angle) * ring * step, step / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density, Math.round((float) Math.hypot(dx, dy) / step()));
        double turn = (Math.atan2(dy, dx) / (2 * Math.PI) + 1) % 1;
        hsv[0] = 360f * (Math.round(turn * dots(ring)) % dots(ring)) / dots(ring);
        hsv[1] = ring / (float) density;
        if (listener != null) {
            listener.onColorSelected(getColor());
        }
        invalidate();
        return true;
    }
}
