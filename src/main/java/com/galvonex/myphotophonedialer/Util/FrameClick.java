/*
 * BGAdapter calls onimageclick with the adapter position of the tapped cell.
 */
package com.galvonex.myphotophonedialer.Util;

/**
 * Told which background picture of the list was tapped.
 */
public interface FrameClick {

    void onimageclick(int position);
}
