/*
 * Binds a list of app entries to a RecyclerView. Each row inflates more_app_item and shows the
 * entry's logo resource and name. A tap starts an ACTION_VIEW intent to the store details page,
 * built by appending the entry's package name. The list is kept as passed, and its size at each
 * call sets the item count.
 */
package com.landebex.adharcard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One grid cell an app: its logo and name; a tap opens the app's store page.
 */
public class MoreAppBannerAdapter extends RecyclerView.Adapter<MoreAppBannerAdapter.ViewHolder> {

    private final ArrayList<CommonAllApp> apps;
    private final Context context;

    public MoreAppBannerAdapter(ArrayList<CommonAllApp> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.more_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry is final so the listener below can capture it, and the listener is set again
        // on each bind so a recycled row opens the page of its current entry.
        final CommonAllApp app = apps.get(position);
        holder.logo.setImageResource(app.getLogo());
        holder.name.setText(app.getAppName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.app_logo);
            name = view.findViewById(R.id.app_name);
        }
    }
}
