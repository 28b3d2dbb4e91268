/*
 * The picture comes from a static field of MyThemeActivity and the proportions from the current
 * size of the open dialer's root layout, so both of those screens must exist first. CropView keeps
 * the frame in picture pixels and maps to screen pixels only when drawing or reading a drag, so
 * crop can cut the bitmap without any conversion. Done changes the live dialer at once and also
 * stores the result, so later dialers show it too.
 */
package com.galvonex.myphotophonedialer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galvonex.myphotophonedialer.Util.SharedPrefApi;
import com.galvonex.myphotophonedialer.Util.comman;
import com.galvonex.myphotophonedialer.act.DialerActivity;

/**
 * Crops the gallery picture that MyThemeActivity left in gallrybitmap to a frame in the dialer's
 * proportions, which the user moves over it, and makes the result the dialer's background.
 */
public class CropActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop);
        final CropView cropView = findViewById(R.id.crop_view);
        // This reads DialerActivity's static layout. Its width and height are 0 if it was never
        // laid out, and setPicture then falls back to the picture's own proportions.
        View dialer = DialerActivity.mainlay;
        cropView.setPicture(MyThemeActivity.gallrybitmap, dialer.getWidth(), dialer.getHeight());
        findViewById(R.id.crop_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap cropped = cropView.crop();
                DialerActivity.mainlay.setBackground(new BitmapDrawable(getResources(), cropped));
                // Storing the base64 text is what lets DialerActivity.showTheme restore this
                // background when the dialer is created again. Setting mainlay above changes only
                // the dialer that is open now.
                SharedPrefApi.setDialpadPhoto(comman.encodeTobase64(cropped));
                finish();
            }
        });
    }

    /**
     * Shows the picture scaled to fit, with the crop frame over it; a drag moves the frame.
     */
    public static class CropView extends View {

        private final Paint framePaint = new Paint();
        private Bitmap picture;
        /** The frame, in the picture's pixels. */
        private final RectF frame = new RectF();
        private float lastX, lastY;

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(4);
        }

        /**
         * The frame is the largest one of the given proportions that fits the picture, centred.
         */
        void setPicture(Bitmap picture, int width, int height) {
            this.picture = picture;
            // Example: a 1080 by 1920 dialer gives a ratio of 0.5625. On a 2000 by 1500 picture, w
            // is min(2000, 843.75) = 843.75 and h is 1500, so the frame is full height, centred
            // horizontally at left 578.125.
            float ratio = width > 0 && height > 0 ? width / (float) height : picture.getWidth() / (float) picture.getHeight();
            // The frame takes the picture's full width unless that would make it taller than the
            // picture; in that case the height bounds it.
            float w = Math.min(picture.getWidth(), picture.getHeight() * ratio);
            float h = w / ratio;
            frame.set(0, 0, w, h);
            frame.offset((picture.getWidth() - w) / 2, (picture.getHeight() - h) / 2);
        }

        private float scale() {
            // This is a fit-inside scale from picture pixels to view pixels. It is the smaller of
            // the two axis ratios, so the whole picture stays visible, with empty bands on one
            // axis.
            return Math.min(getWidth() / (float) picture.getWidth(), getHeight() / (float) picture.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float scale = scale();
            // The translation centres the scaled picture. After canvas.scale, both the bitmap and
            // the frame are drawn in picture pixels.
            canvas.translate((getWidth() - picture.getWidth() * scale) / 2, (getHeight() - picture.getHeight() * scale) / 2);
            canvas.scale(scale, scale);
            canvas.drawBitmap(picture, 0, 0, null);
            canvas.drawRect(frame, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float scale = scale();
                // A screen drag is divided by the scale to get picture pixels, then clamped so the
                // frame stays inside the picture. For example, at scale 0.5 a 40 px finger move is
                // 80 picture pixels, but if the right edge is 30 px away, dx becomes 30.
                float dx = Math.max(-frame.left, Math.min(picture.getWidth() - frame.right, (event.getX() - lastX) / scale));
                float dy = Math.max(-frame.top, Math.min(picture.getHeight() - frame.bottom, (event.getY() - lastY) / scale));
                frame.offset(dx, dy);
                invalidate();
            }
            // These are recorded on every event, including ACTION_DOWN, so the first move is
            // measured from where the finger landed and not from where the previous gesture ended.
            lastX = event.getX();
            lastY = event.getY();
            // Returning true claims the gesture; without it, no ACTION_MOVE events would follow
            // the down.
            return true;
        }

        Bitmap crop() {
            // The casts truncate the float frame to whole pixels: a left of 578.125 starts at
            // column 578, and a width of 843.75 becomes 843. Both round down, so the cut stays
            // inside the picture.
            return Bitmap.createBitmap(picture, (int) frame.left, (int) frame.top, (int) frame.width(), (int) frame.height());
        }
    }
}
