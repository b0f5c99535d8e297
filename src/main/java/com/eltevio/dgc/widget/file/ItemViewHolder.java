/*
 * Looks a child up by id on every setter call instead of caching views. A setter throws
 * ClassCastException when the id names a view of another type, and NullPointerException when the
 * row has no view with that id.
 */
package com.eltevio.dgc.widget.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder of one inflated row; each setter acts on the row's view with the given id.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // With attachToRoot false, the parent's layout params apply, but adding the row is left to
        // RecyclerView.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public void setText(int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }

    public void setImageBitmap(int id, Bitmap bitmap) {
        ((ImageView) itemView.findViewById(id)).setImageBitmap(bitmap);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        itemView.findViewById(id).setOnClickListener(listener);
    }
}
