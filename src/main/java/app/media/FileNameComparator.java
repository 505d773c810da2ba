package app.media;

import app.model.PlaylistBundle;

import java.util.Comparator;

public class FileNameComparator implements Comparator<PlaylistBundle> {
    @Override
    public int compare(PlaylistBundle folder1, PlaylistBundle folder2) {
        //if both are folders
        if (folder1.file.isDirectory() && folder2.file.isDirectory()) {
            return folder1.file.getName().compareToIgnoreCase(folder2.file.getName());
        }

        //if first is folder but second not
        if (folder1.file.isDirectory() && !folder2.file.isDirectory()) {
            return -1;
        }

        //if first is not folder but second is
        if (!folder1.file.isDirectory() && folder2.file.isDirectory()) {
            return 1;
        }

        //if both are not folders
        if (!(folder1.file.isDirectory() || folder2.file.isDirectory())) {
            return folder1.file.getName().compareToIgnoreCase(folder2.file.getName());
        }

        return 0;
    }

    public FileNameComparator(FolderSongLoader loader) {
    }
}
