package com.flask.colorpicker;

/**
 * Part of the stand-in for the colour picker library, which is not served.
 */
public interface OnColorSelectedListener {

    void onColorSelected(int selectedColor);
}
