/*
 * Each cell is a plain ImageView created in code, full width and cropped to fill. Pictures are
 * decoded from their asset paths on every bind, on the calling thread and at full size, and
 * try-with-resources closes each stream. The click listener is set again on every bind and asks
 * the holder for its current position, so a cell that has moved reports where it is now.
 */
package com.galvonex.myphotophonedialer.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvonex.myphotophonedialer.Util.FrameClick;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid of the background pictures, given as asset paths. A tap tells frameClick its position.
 */
public class BGAdapter extends RecyclerView.Adapter<BGAdapter.Holder> {

    private final Context context;
    private final ArrayList<String> imagelist;
    private final FrameClick frameClick;

    public BGAdapter(Context context, ArrayList<String> imagelist, FrameClick frameClick) {
        this.context = context;
        this.imagelist = imagelist;
        this.frameClick = frameClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (120 * context.getResources().getDisplayMetrics().density)));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        try (InputStream in = context.getAssets().open(imagelist.get(position))) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameClick.onimageclick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagelist.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
