package app.image.file;

import f5.l_2;

import java.io.File;

/**
 * Passes the file straight to the superclass and adds no behaviour.
 */
public class FileDataFetcher extends l_2<File> {

    public FileDataFetcher(File data) {
        super(data);
    }
}
