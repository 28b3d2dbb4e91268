package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Part of the stand-in for the colour picker library, which is not served.
 */
public interface ColorPickerClickListener {

    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
