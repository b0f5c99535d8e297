/*
 * Shows a list of AccessoryFile items as RecyclerView rows with name, extension, formatted size, a
 * type icon and a delete control. Adds and removes work directly on the list passed in by the
 * FileFragment, then notify the RecyclerView. Binding loads the icon through Glide into a
 * ThumbnailTarget that writes the bitmap into the row. The delete control removes the row's file
 * and then tells the host.
 */
package com.eltevio.dgc.widget.file;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.eltevio.db.bean.AccessoryFile;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.channel.file.FileFragment;
import com.eltevio.dgc.util.format.FileSizeFormatter;
import com.eltevio.xiaonei.util.FileNameUtil;

import ibuger.taoshequ.R;

import java.util.List;

public class FileAdapter<T> extends RecyclerView.Adapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<AccessoryFile> files;
    private FileFragment host;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemView is the only source of holders and it returns an
        // ItemViewHolder.
        bindItemView((ItemViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    /**
     * The list is kept as given, so every add and remove here changes the caller's list.
     */
    public FileAdapter(FileFragment host, List<AccessoryFile> files){
        this.inflater = LayoutInflater.from(host.getContext());
        this.context = host.getContext();
        this.files = files;
        this.host = host;
    }


    public void addFile(AccessoryFile file) {
        insertFile(getItemCount(), file);
        notifyDataSetChanged();
    }
    /**
     * Out-of-range positions are clamped rather than rejected: with 3 files, 7 becomes 3 (an
     * append) and -2 becomes 0.
     */
    public void insertFile(int position, AccessoryFile file){
        if(position > files.size()){
            position = files.size();
        }
        if(position < 0){
            position = 0;
        }
        files.add(position, file);
        notifyItemInserted(position);
    }

    /**
     * Returns null and notifies nothing when the position is outside the list, such as the -1 that
     * indexOf gives for a file already gone.
     */
    public AccessoryFile removeFile(int position){
        AccessoryFile file = null;
        if(position < files.size() && position >= 0){
            file = files.remove(position);
            notifyItemRemoved(position);
        }
        return file;
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    public void bindItemView(ItemViewHolder holder, int position){
        AccessoryFile file = files.get(position);
        String file_name = file.getFile_name();
        // The extension keeps its dot: "report.pdf" gives dot 6, name "report" and type ".pdf".
        int dot = file_name.lastIndexOf(".");
        // a name without an extension keeps the whole name and an empty type
        if (dot < 0) {
            dot = file_name.length();
        }
        holder.setText(R.id.file_name_tv, file_name.substring(0, dot));
        holder.setText(R.id.file_size_tv, FileSizeFormatter.format(file.getFile_size().doubleValue()));
        holder.setText(R.id.file_type_tv,  file_name.substring(dot, file_name.length() ));

        // The icon is a drawable resource id chosen from the full file name; Glide decodes it as a
        // bitmap and hands it to ThumbnailTarget instead of an ImageView.
        Glide.with(MainApplication.appContext).load(Integer.valueOf(FileNameUtil.getIconResId(file.getFile_name()))).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new ThumbnailTarget(this, holder));

        holder.setOnClickListener(R.id.file_delete_tv, new DeleteClickListener(position, file));
    }

    public ItemViewHolder createItemView(ViewGroup parent, int viewType){
        return ItemViewHolder.create(context, parent, R.layout.frament_file_second_layout);
    }


    /**
     * Holds the bound file itself so a click can find its current index by equality in the list.
     */
    private class DeleteClickListener implements View.OnClickListener{
        private int position;
        private AccessoryFile file;
        public DeleteClickListener(int position, AccessoryFile file){
            this.position = position;
            this.file = file;
        }

        @Override
        public void onClick(View v) {
            // look the file up again, earlier removals may have shifted its position
            removeFile(files.indexOf(file));
            // The host is told even when the file was not found and nothing was removed.
            host.onFileRemoved();

        }

    }
}
