/*
 * Coroutine block for image compression. Invoke builds a fresh CompressionConfig and lets patch
 * fill in its constraints. It then copies the source file into the cache and passes the copy
 * through each constraint in turn. A constraint may return a new file, and that file is what the
 * next check and the final result use.
 */
package app.imagecompress;

import android.content.Context;

import app.imagecompress.constraint.CompressionConfig;
import app.imagecompress.constraint.Constraint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The compress block run on the IO dispatcher: it copies the image into the cache, so the original
 * file stays, then lets each constraint of the configuration rewrite the copy until it is satisfied,
 * and returns the compressed file.
 */
public final class CompressBlock implements Function2<Object, Continuation<? super File>, Object> {
    /**
     * Called once per invoke to add constraints to the new configuration.
     */
    public final Function1 patch;
    public final Context context;
    public final File imageFile;

    public CompressBlock(Function1 patch, Context context, File imageFile, Continuation<? super File> completion) {
        this.patch = patch;
        this.context = context;
        this.imageFile = imageFile;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super File> continuation) {
        CompressionConfig compression = new CompressionConfig();
        patch.invoke(compression);
        try {
            File result = copyToCache(context, imageFile);
            // Constraints run in list order; each must at some point report its own output as
            // compressed, or its loop keeps going.
            for (Constraint constraint : compression.constraints) {
                while (!constraint.isCompressed(result)) {
                    result = constraint.compress(result);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // An IOException from the copy, or any failure in a constraint, leaves invoke as it
            // is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // The copy goes to <cache>/compressor/<name>, replacing an earlier copy of the same name.
    private static File copyToCache(Context context, File imageFile) throws java.io.IOException {
        File copy = new File(context.getCacheDir().getPath() + FileConstants.SEPARATOR + "compressor"
                + FileConstants.SEPARATOR + imageFile.getName());
        copy.getParentFile().mkdirs();
        // try-with-resources closes both streams, whether the copy succeeds or fails.
        try (InputStream in = new FileInputStream(imageFile); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file, so the loop stops there; with a non-empty buffer it
            // never returns 0 before the end.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return copy;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is what gets thrown.
        throw (T) thrown;
    }
}
