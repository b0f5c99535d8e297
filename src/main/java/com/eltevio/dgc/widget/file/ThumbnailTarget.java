/*
 * Glide target that receives the decoded file-type icon for one row and sets it on that row's icon
 * view through the ItemViewHolder it was created with.
 */
package com.eltevio.dgc.widget.file;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;

import ibuger.taoshequ.R;

class ThumbnailTarget extends SimpleTarget<Bitmap> {
    final FileAdapter adapter;
    final ItemViewHolder holder;

    ThumbnailTarget(FileAdapter adapter, ItemViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
            this.holder.setImageBitmap(R.id.file_icon_iv, resource);

        }
}
