package com.raltalor.purple.android.content.manager.database;

import java.io.File;

/**
 * A place where the app can keep its content: one of its files directories.
 */
public class Storage {

    private final File directory;

    public Storage(File directory) {
        // The directory is kept as given; nothing is created or checked.
        this.directory = directory;
    }
}
