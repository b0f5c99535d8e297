/*
 * Picks an icon drawable from the text after the last dot. The text is lower-cased in Locale.US,
 * so the match does not change with the device locale.
 */
package com.eltevio.xiaonei.util;

import java.util.Locale;

import ibuger.taoshequ.R;

public class FileNameUtil {

    /** The icon of the file's kind, chosen by its extension. */
    public static int getIconResId(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // No dot or a trailing dot gives the default icon, "photo.JPG" gives the image icon,
        // "a.tar.gz" is judged by gz alone, and a null name throws.
        String extension = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.US);
        switch (extension) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                return R.drawable.file_icon_image;
            case "mp3":
            case "amr":
            case "wav":
                return R.drawable.file_icon_audio;
            case "mp4":
            case "avi":
                return R.drawable.file_icon_video;
            case "doc":
            case "docx":
            case "pdf":
            case "txt":
                return R.drawable.file_icon_document;
            default:
                return R.drawable.file_icon_default;
        }
    }
}
