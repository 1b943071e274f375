/*
 * Downloads the PDF of a prescription and saves it to a single file, receita.pdf, under the given
 * directory, reporting Loading, Error or Display with that File through uiState. The constructor
 * makes sure the directory exists and removes any file left from before. downloadPdfFile checks
 * the path, starts the request on the io scheduler and, on the main scheduler, passes the response
 * stream to writeToFile, which copies it and publishes the result.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.provider.SchedulerProvider
import br.com.norbeno.norbeno.core.viewmodel.BaseViewModel
import br.com.norbeno.norbeno.modules.microservices.receituario.model.ReceitaModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class VisualizarReceitaViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val repository: NorbeNoApi,
    fileDir: File
) : BaseViewModel() {

    private val _uiState = MutableLiveData<UiState<File>>()
    val uiState: LiveData<UiState<File>> = _uiState

    /**
     * Every download writes to this one path, so a new download replaces the previous file.
     */
    private val pdfFileName = File(fileDir, "receita.pdf")

    init {
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        if (pdfFileName.exists()) {
            pdfFileName.delete()
        }
    }

    fun downloadPdfFile(receita: ReceitaModel) {
        // A null or empty path reports pdf_not_found at once and no request is made.
        if(receita.filePath.isNullOrEmpty()){
            _uiState.value = UiState.Error(errorMsg = R.string.pdf_not_found)
            return
        }
        val disposable = repository.downloadPdf(receita.filePath!!)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { _uiState.value = UiState.Loading }
            .subscribe(
                { response ->
                    val inputStream = response.byteStream()
                    // use closes the response stream once copying ends or fails; because of
                    // observeOn(main), the copy runs on the main thread.
                    inputStream.use { writeToFile(it) }
                },
                { error ->
                    _uiState.value = UiState.Error(errorMsg = R.string.pdf_download_erro)
                }
            )
        disposables.add(disposable)
    }

    private fun writeToFile(inputStream: InputStream) {
        try {
            // Data is copied in 4096-byte chunks: a 10000-byte body is written as 4096, 4096 and
            // 1808 bytes, then read returns -1 and the loop stops.
            val buffer = ByteArray(4096)
            var bytesRead: Int
            FileOutputStream(pdfFileName).use { outputStream ->
                do {
                    bytesRead = inputStream.read(buffer)
                    if (bytesRead != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }while (bytesRead != -1)
                outputStream.flush()
            }
            // Display is set only after the output stream is flushed and closed, so observers get
            // a complete file.
            _uiState.value = UiState.Display(pdfFileName)
        } catch (e: IOException) {
             // An IOException while writing shows the same message as a failed download.
             _uiState.value = UiState.Error(errorMsg = R.string.pdf_download_erro)
        }
    }
}
