/*
 * Copies an HTTP response body to a file over a connection instrumented by Firebase Performance
 * Monitoring. downloadFile is a static blocking call. It connects and streams the body in chunks
 * of up to one megabyte. A finally block closes both streams and disconnects on success and on
 * failure alike.
 */
package br.com.norbeno.norbeno.core.helper;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {
    private static final int MEGABYTE = 1024 * 1024;

    /**
     * The directory argument is opened as the output file itself. Returns true once the whole body
     * is written; a failure is printed, the partly written file removed, and false returned.
     */
    public static boolean downloadFile(String fileUrl, File directory) {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URL url = new URL(fileUrl);
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.connect();
            inputStream = urlConnection.getInputStream();
            fileOutputStream = new FileOutputStream(directory);
            urlConnection.getContentLength();

            byte[] buffer = new byte[MEGABYTE];
            int bufferLength = 0;
            // read returns -1 at end of stream, which ends the loop; each write copies only the
            // bytes that read filled.
            while( (bufferLength = inputStream.read(buffer))>0 ){
                fileOutputStream.write(buffer, 0, bufferLength);
            }
            // Closing here makes a failed close an IOException and therefore a failure;
            // closeQuietly later closes the stream again.
            fileOutputStream.close();
            // The finally block still runs before this value is returned.
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // The file is removed only if it was opened. A failure before the output stream existed,
        // such as a bad URL or a connection error, leaves any existing file at that path
        // untouched.
        if (fileOutputStream != null) {
            directory.delete();
        }
        return false;
    }

    /**
     * Swallowing close errors means one stream failing to close does not stop the other from
     * closing or the connection from disconnecting.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
