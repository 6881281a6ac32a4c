package app.image.file;

import androidx.annotation.NonNull;

import java.io.File;

import w4.h_2;
import w4.j_2;

import y4.u_2;

/**
 * Every File is accepted. The fetcher is built from the file alone; width, height and options play
 * no part.
 */
public class FileModelLoaderFactory implements j_2<File, File> {

    @Override
    public u_2<File> a(@NonNull File model, int width, int height, @NonNull h_2 options) {
        return new FileDataFetcher(model);
    }

    @Override
    public boolean b(@NonNull File model, @NonNull h_2 options) {
        return true;
    }
}
