/*
 * Converts between Bitmaps and base64 text so pictures can be kept in string preferences. Both
 * directions use the DEFAULT flag, so the output of one is valid input for the other.
 */
package com.galvonex.myphotophonedialer.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class comman {

    /**
     * A picture as base64 PNG text, so that it can be stored as a string; "" for no picture.
     */
    public static String encodeTobase64(Bitmap image) {
        if (image == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored.
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap decodeBase64(String input) {
        byte[] bytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
