/*
 * Holds two values set only by the constructor. Being Serializable lets a list of them pass
 * through a Bundle, and the boxed size may be null.
 */
package com.eltevio.db.bean;

import java.io.Serializable;

/**
 * A file attached to a post: its name and its size in bytes.
 */
public class AccessoryFile implements Serializable {
    private String file_name;
    private Long file_size;

    public AccessoryFile(String file_name, Long file_size) {
        this.file_name = file_name;
        this.file_size = file_size;
    }

    public String getFile_name() {
        return file_name;
    }

    public Long getFile_size() {
        return file_size;
    }
}
