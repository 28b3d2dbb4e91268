/*
 * Inflates item_app for each cell and binds the name and logo from the given list, which is read
 * at bind time, so changes to that list appear after a notify call. Glide loads the logo from the
 * datum's logo string. A tap passes the package name to Common.openStorePage.
 */
package com.galvonex.myphotophonedialer.sdkad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvonex.myphotophonedialer.R;
import com.galvonex.myphotophonedialer.sdk.CrossPlatformDatum;

import java.util.List;

/**
 * Grid cells of the promoted apps: logo and name. A tap opens the app's store page.
 */
public class AppDataAdapter extends RecyclerView.Adapter<AppDataAdapter.Holder> {

    private final Context context;
    private final List<CrossPlatformDatum> apps;

    public AppDataAdapter(Context context, List<CrossPlatformDatum> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching it lets the item's layout params come from
        // its XML while RecyclerView adds the view itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CrossPlatformDatum app = apps.get(position);
        holder.name.setText(app.getAppName());
        Glide.with(context).load(app.getLogo()).into(holder.logo);
        // The listener captures this position's datum, so a recycled cell gets a fresh listener on
        // every bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.openStorePage(context, app.getPackageName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.app_logo);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
