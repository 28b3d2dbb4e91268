/*
 * Goes from the dialer's theme button to the editor and answers its gallery pick with a picture
 * that is red above its middle and blue below. It then drags the crop frame to the bottom and
 * checks the background of the static DialerActivity.mainlay. A newly opened DialerActivity must
 * show the same crop again.
 */
package com.galvonex.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.galvonex.myphotophonedialer.act.DialerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /**
     * The event is built with down and event times of 0, and (x, y) is in the view's own
     * coordinates.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void aMovedFrameCropsTheGalleryPictureForTheDialer() throws Exception {
        Activity dialer = App.dialer();
        dialer.findViewById(R.id.theme).performClick();
        Activity editor = App.next(dialer);
        editor.findViewById(R.id.gallerybg).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // Robolectric's MediaStore gives a blank 100x100 picture for any pick: a 400x800 one, red
        // above and blue below its middle, takes its place
        Bitmap picture = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        Canvas top = new Canvas(picture);
        top.clipRect(0, 0, 400, 400);
        top.drawColor(Color.RED);
        // This is set after receiveResult, so it replaces the picture that the result produced and
        // is not overwritten by it.
        MyThemeActivity.gallrybitmap = picture;

        Activity crop = App.next(editor);
        View frame = crop.findViewById(R.id.crop_view);
        touch(frame, MotionEvent.ACTION_DOWN, 10, 10);
        // A move to y = 5000, far below the 800-row picture, pushes the frame as low as it can go.
        touch(frame, MotionEvent.ACTION_MOVE, 10, 5000);
        crop.findViewById(R.id.crop_done).performClick();

        // the frame, in the dialer's proportions and as wide as the picture, now ends at its bottom
        int height = Math.round(400f * DialerActivity.mainlay.getHeight() / DialerActivity.mainlay.getWidth());
        Bitmap background = ((BitmapDrawable) DialerActivity.mainlay.getBackground()).getBitmap();
        assertEquals(400, background.getWidth());
        assertEquals(height, background.getHeight(), 1);
        assertEquals(Color.RED, background.getPixel(200, 400 - (800 - height) - 2));
        // These two pixels sit 2 rows either side of that edge, which leaves room for the 1-row
        // rounding allowed on the height.
        assertEquals(Color.BLUE, background.getPixel(200, 400 - (800 - height) + 2));

        // The new dialer has to rebuild the same background from what was saved.
        App.open(new Intent(dialer, DialerActivity.class));
        Bitmap restored = ((BitmapDrawable) DialerActivity.mainlay.getBackground()).getBitmap();
        assertEquals(background.getHeight(), restored.getHeight());
        assertEquals(Color.BLUE, restored.getPixel(200, restored.getHeight() - 1));
    }
}
