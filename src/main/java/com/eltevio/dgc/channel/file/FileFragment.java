/*
 * Builds its view in code. newInstance stores the list in the arguments as a Serializable, and
 * onCreateView reads it back and hands that same list object to FileAdapter. onFileRemoved
 * therefore checks the list the adapter holds.
 */
package com.eltevio.dgc.channel.file;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltevio.db.bean.AccessoryFile;
import com.eltevio.dgc.widget.file.FileAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the attached files it is given through FileAdapter; the list hides once no file is left.
 */
public class FileFragment extends Fragment {
    private static final String ARG_FILES = "files";
    private List<AccessoryFile> files;
    private RecyclerView recyclerView;

    public static FileFragment newInstance(ArrayList<AccessoryFile> files) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_FILES, files);
        FileFragment fragment = new FileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must come from newInstance; without them getArguments() returns null and this
        // line throws.
        files = (List<AccessoryFile>) getArguments().getSerializable(ARG_FILES);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new FileAdapter(this, files));
        return recyclerView;
    }

    /** Called by FileAdapter after a delete: shows the list's new state. */
    public void onFileRemoved() {
        // Valid only after onCreateView has set both fields; an empty list hides the whole view
        // with GONE, so it takes no space.
        recyclerView.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
