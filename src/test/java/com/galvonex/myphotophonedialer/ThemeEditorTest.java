/*
 * Drives the theme editor from the open dialer and checks what each tab does to the dialer's
 * static views and to the saved theme. pick() works the colour dialog through its wheel and OK
 * button. keyPixel() renders a key's background so its colour can be read. editor() opens the
 * editor again from the same dialer each time, because every choice finishes it. The last test
 * feeds readcontacts a fixed contacts table.
 */
package com.galvonex.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.galvonex.myphotophonedialer.Util.Constant;
import com.galvonex.myphotophonedialer.Util.SharedPrefApi;
import com.galvonex.myphotophonedialer.Util.comman;
import com.galvonex.myphotophonedialer.act.DialerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class ThemeEditorTest {

    /**
     * A fresh dialer is opened before each test, and the assertions read its static views.
     */
    private Activity dialer;

    @Before
    public void openTheDialer() throws Exception {
        dialer = App.dialer();
    }

    private MyThemeActivity editor() {
        dialer.findViewById(R.id.theme).performClick();
        return App.next(dialer);
    }

    /** Opens the colour picker with the given button, touches its wheel at (x, y) of its size, and presses OK. */
    private static void pick(Activity editor, int button, float x, float y) {
        editor.findViewById(button).performClick();
        // Idling the main looper lets the dialog show and lay out its wheel before the wheel's
        // size is used.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View wheel = shadowOf(dialog).getView();
        // On the circle wheel, (1, 0.5) is the middle of the right edge, which means hue 0 on the
        // outer ring, so full saturation. That is red when the initial colour has full brightness.
        // (0, 0.5) lies opposite, at hue 180, which is cyan.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x * wheel.getWidth(), y * wheel.getHeight(), 0));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }

    /** The key's background as drawn: its pixel at (x, y) of its size. */
    private static int keyPixel(View key, float x, float y) {
        Bitmap bitmap = Bitmap.createBitmap(key.getWidth(), key.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable background = key.getBackground();
        // The bounds are set to the key's size so the drawable fills the bitmap as it would fill
        // the key.
        background.setBounds(0, 0, key.getWidth(), key.getHeight());
        background.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) (x * key.getWidth()), (int) (y * key.getHeight()));
    }

    @Test
    public void backgroundTabSetsAPictureOrAColour() {
        MyThemeActivity editor = editor();
        View backgroundTab = editor.findViewById(R.id.background_layout);
        View dialerTab = editor.findViewById(R.id.dialer_layout);
        editor.findViewById(R.id.dialer).performClick();
        assertEquals(View.GONE, backgroundTab.getVisibility());
        assertEquals(View.VISIBLE, dialerTab.getVisibility());
        editor.findViewById(R.id.background).performClick();
        assertEquals(View.VISIBLE, backgroundTab.getVisibility());
        assertEquals(View.GONE, dialerTab.getVisibility());

        View list = editor.findViewById(R.id.listbg);
        // defaultbg toggles the picture list: the clicks leave it open, then closed, then open
        // again for the pick.
        editor.findViewById(R.id.defaultbg).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        editor.findViewById(R.id.defaultbg).performClick();
        assertEquals(View.GONE, list.getVisibility());
        editor.findViewById(R.id.defaultbg).performClick();
        // Idling lets the RecyclerView lay out its items before the first one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) editor.findViewById(R.id.bglist)).getChildAt(0).performClick();
        assertTrue(editor.isFinishing());
        assertTrue(DialerActivity.mainlay.getBackground() instanceof BitmapDrawable);
        // The chosen picture is saved as base64 in SharedPrefApi's dialpad photo, here 90 pixels
        // wide.
        assertEquals(90, comman.decodeBase64(SharedPrefApi.getDialpadPhoto()).getWidth());

        pick(editor(), R.id.colorbg, 1, 0.5f);
        assertEquals(Color.RED, ((ColorDrawable) DialerActivity.mainlay.getBackground()).getColor());
        Bitmap stored = comman.decodeBase64(SharedPrefApi.getDialpadPhoto());
        // A colour background is also saved as a picture, red at its centre.
        assertEquals(Color.RED, stored.getPixel(stored.getWidth() / 2, stored.getHeight() / 2));
    }

    @Test
    public void dialerTabRestylesTheOpenDialerAndANewOne() {
        pick(editor(), R.id.colorbutton, 1, 0.5f);
        // Setting only the key colour gives an outline: red near the top edge and transparent in
        // the middle.
        assertEquals(Color.RED, keyPixel(DialerActivity.five, 0.5f, 0.05f));
        assertEquals(Color.TRANSPARENT, keyPixel(DialerActivity.five, 0.5f, 0.5f));

        // The text colour reaches both the key labels and the number field.
        pick(editor(), R.id.colortext, 0, 0.5f);
        assertEquals(Color.CYAN, DialerActivity.txtone.getCurrentTextColor());
        assertEquals(Color.CYAN, DialerActivity.editnum.getCurrentTextColor());

        MyThemeActivity editor = editor();
        ((Switch) editor.findViewById(R.id.switchforfill)).setChecked(true);
        // Turning on fill paints the whole key in the key colour.
        assertEquals(Color.RED, keyPixel(DialerActivity.hash, 0.5f, 0.5f));
        GridView fonts = editor.findViewById(R.id.gvFontList);
        // Position 1 picks the second font, which is applied to the labels and the number field
        // alike.
        fonts.performItemClick(null, 1, 1);
        assertNotNull(DialerActivity.txtone.getTypeface());
        assertEquals(DialerActivity.txtone.getTypeface(), DialerActivity.editnum.getTypeface());
        ((SeekBar) editor.findViewById(R.id.seek)).setProgress(51);
        assertEquals(0.2f, DialerActivity.mainlay.getAlpha(), 0.001f);
        editor.findViewById(R.id.done).performClick();
        assertTrue(editor.isFinishing());

        Typeface font = DialerActivity.txtone.getTypeface();
        // A new DialerActivity replaces the static views, so these checks show that the key fill,
        // text colour, font and alpha were saved and restored.
        App.open(new Intent(dialer, DialerActivity.class));
        assertEquals(Color.RED, keyPixel(DialerActivity.one, 0.5f, 0.5f));
        assertEquals(Color.CYAN, DialerActivity.txtnine.getCurrentTextColor());
        assertEquals(font, DialerActivity.txtnine.getTypeface());
        assertEquals(0.2f, DialerActivity.mainlay.getAlpha(), 0.001f);
    }

    @Test
    public void readcontactsStoresThePhoneNumbers() {
        // Ann and Cid have numbers but Bob's is empty, and only Cid has a nonzero photo_id.
        final MatrixCursor rows = new MatrixCursor(new String[]{"display_name", "photo_uri", "data1", "photo_id"});
        rows.addRow(new Object[]{"Ann", null, "111", 0L});
        rows.addRow(new Object[]{"Bob", null, "", 0L});
        rows.addRow(new Object[]{"Cid", null, "333", 7L});
        // Every query to the contacts authority returns these rows, whatever the URI or selection.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return rows; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // contact_array is static, so it is emptied before readcontacts fills it.
        Constant.contact_array.clear();

        MyThemeActivity editor = editor();
        editor.readcontacts();
        // readcontacts saves its list as one string under contacts in the dialer_theme
        // preferences.
        String stored = editor.getSharedPreferences("dialer_theme", Context.MODE_PRIVATE).getString("contacts", "");
        // Bob's empty number is dropped, which leaves Ann and Cid.
        assertEquals(2, Constant.contact_array.size());
        assertTrue(stored.contains("Ann") && stored.contains("333") && !stored.contains("Bob"));
    }
}
