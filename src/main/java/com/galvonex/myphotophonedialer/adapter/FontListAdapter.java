/*
 * Backs a list or grid view with one TextView per font path. Each item is the path itself, and its
 * id is its position.
 */
package com.galvonex.myphotophonedialer.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A cell per font, given as asset paths, showing a sample written in that font.
 */
public class FontListAdapter extends BaseAdapter {

    private final ArrayList<String> fontList;
    private final Context context;

    public FontListAdapter(ArrayList<String> fontList, Context context) {
        this.fontList = fontList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return fontList.size();
    }

    @Override
    public Object getItem(int position) {
        return fontList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused when one is given, so every property is set again on each
        // call, including the typeface for the new position.
        TextView sample = convertView == null ? new TextView(context) : (TextView) convertView;
        sample.setText("123");
        sample.setTextSize(24);
        sample.setGravity(Gravity.CENTER);
        // The typeface is loaded from assets on every call, with no caching, so each cell shown
        // reads the font file again.
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontList.get(position)));
        return sample;
    }
}
