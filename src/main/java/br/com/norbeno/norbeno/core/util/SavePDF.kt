/*
 * Helpers for saving a downloaded PDF through the system document picker and then opening it. A
 * caller builds a create-document intent with createIntentFileCreator; once the user picks a
 * location, alterDocument copies the response body into that URI and, on success, opens it with a
 * view intent. createDir separately prepares a folder under the app's external documents
 * directory.
 */
package br.com.norbeno.norbeno.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract

import br.com.norbeno.norbeno.core.helper.DialogErroInesperado

import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.ResponseBody

object SavePDF {

    fun createDir(context: Context, childName: String): File {
        val directory =
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), childName)
        if (!directory.exists()) {
            directory.mkdir()
        }
        return directory
    }

    fun createIntentFileCreator(filename: String, pickerInitialUri: Uri): Intent {
        return Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, "$filename.pdf")
            putExtra(
                DocumentsContract.EXTRA_INITIAL_URI,
                pickerInitialUri
            )
        }
    }

    fun createIntentOpenFile(pickerInitialUri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // ORs the read grant onto the clear-top flag, so the viewer app may read the content
            // URI.
            flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(pickerInitialUri, "application/pdf")
        }
    }

    private fun writeDocument(descriptor: ParcelFileDescriptor, data: InputStream, stream: FileOutputStream) {
        var readCount: Int
        val buffer = ByteArray(4096)
        // read returns -1 at end of stream, and each pass writes only readCount bytes; a
        // 10,000-byte body goes out as 4096, 4096 and 1808.
        while (data.read(buffer).also { readCount = it } != -1) {
            stream.write(buffer, 0, readCount)
        }
        // Flushes and closes the stream first, then the descriptor, so the caller must not use
        // either handle afterwards.
        stream.flush()
        stream.close()
        descriptor.close()
    }

    fun alterDocument(uri: Uri, activity: Activity, fileBody: ResponseBody, context: Context) {
        try {
            // Opening with "w" throws FileNotFoundException, an IOException, when the URI cannot
            // be opened, and that lands in the outer catch.
            val descriptor = activity.contentResolver.openFileDescriptor(uri, "w")!!
            val fileDescriptor: FileDescriptor = descriptor.fileDescriptor
            val fileOutputStream = FileOutputStream(fileDescriptor)
            try {
                writeDocument(descriptor, fileBody.byteStream(), fileOutputStream)
                // The copy runs on the calling thread, while opening the file and showing the
                // error dialog are posted to the UI thread.
                activity.runOnUiThread {
                    openFile(context, uri)
                }
            } catch (e: Exception) {
                activity.runOnUiThread{DialogErroInesperado(context)}
                // A failed copy never reaches writeDocument's own close calls, so both handles are
                // closed here.
                fileOutputStream.close()
                descriptor.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The response body is closed on every path: success, copy failure and open failure.
            fileBody.close()
        }
    }

    fun openFile(context: Context, pickerInitialUri: Uri?){
        // Throws a NullPointerException when the URI is null.
        context.startActivity(createIntentOpenFile(pickerInitialUri!!))
    }

}
