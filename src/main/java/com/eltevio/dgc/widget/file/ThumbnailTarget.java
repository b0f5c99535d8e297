package com.eltevio.dgc.widget.file;

import android.graphics.Bitmap;

import com.bumptech.glide.f.b.g;

import ibuger.taoshequ.R;

/**
 * Glide target that puts the loaded icon bitmap into file_icon_iv of the holder it was made for.
 */
class ThumbnailTarget extends g<Bitmap> {
    final FileAdapter adapter;
    final ItemViewHolder holder;

    ThumbnailTarget(FileAdapter adapter, ItemViewHolder hodler) {
        super();
        this.adapter = adapter;
        this.holder = hodler;
    }

        @Override
        public void a(Bitmap resource, com.bumptech.glide.f.a.c_2<? super Bitmap> glideAnimation) {
            this.holder.setImageBitmap(R.id.file_icon_iv, resource);

        }
}
