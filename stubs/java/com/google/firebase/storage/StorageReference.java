// Stand-in for Firebase Storage's StorageReference: one object, read from its file.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        // A missing object fails with FileNotFoundException, where Firebase Storage fails with
        // StorageException.
        if (!file.isFile()) return Tasks.forException(new FileNotFoundException("Object does not exist at location."));
        if (file.length() > maxDownloadSizeBytes)
            return Tasks.forException(new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded."));
        try {
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
