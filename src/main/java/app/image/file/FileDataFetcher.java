/*
 * Wraps a File as a Glide resource holding that same file.
 */
package app.image.file;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileDataFetcher extends SimpleResource<File> {

    public FileDataFetcher(File data) {
        super(data);
    }
}
