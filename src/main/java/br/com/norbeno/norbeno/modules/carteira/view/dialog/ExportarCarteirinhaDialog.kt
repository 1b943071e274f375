/*
 * Shows a membership card filled from a parcelable bundle, then renders it to a JPEG, saves it,
 * has the media scanner index it and opens a share intent for it. The bundle goes into the
 * fragment arguments through newInstance and is read lazily on first use. onViewCreated sizes the
 * window, fills the views and then posts generateImageAndShare. That method calls saveBitMap,
 * which draws the card through getBitmapFromView, writes the file and scans it, and passes the
 * file to shareIntent only when saving succeeded.
 */
package br.com.norbeno.norbeno.modules.carteira.view.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.FileProvider
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.ItemCarteiraV2ExportarBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

//TODO ExportarCarteirinhaDialog - Nova carteira
class ExportarCarteirinhaDialog : AppCompatDialogFragment() {

    /* View Binding */
    private val binding by viewBinding(ItemCarteiraV2ExportarBinding::bind)

    /**
     * Read once, on first access in initViews; throws IllegalArgumentException when the arguments
     * lack the key or hold another Parcelable type, so the dialog must be created through
     * newInstance.
     */
    private val bundle by lazy {
        requireArguments().getParcelable<Parcelable>(EXPORTAR_CARTEIRINHA_BUNDLE) as? ExportarCarteirinhaDialogBundle
            ?: throw IllegalArgumentException("Exportar Carteirinha Bundle must be specified!")
    }

    /**
     * Inflated without attaching to the container; the dialog attaches it to its window.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.item_carteira_v2_exportar, container, false)!!


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window is sized and the texts and visibilities are set before the posted capture, so
        // the saved image shows the filled card.
        configureDialogLayout()
        initViews()

        // Deferred until the card is attached and laid out (the dialog shows it after
        // onViewCreated); the bitmap size comes from the card's measured size.
        view.post(this::generateImageAndShare)

    }

    private fun configureDialogLayout() {
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The transparent background is inset by 60 pixels on every side, leaving a margin around
        // the card.
        requireDialog().window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60))
    }

    private fun initViews() = with(binding) {
        // Tapping the card closes the dialog; the capture and share are already posted by then.
        cardCarteirinha.setOnClickListener { dismiss() }

        txtPlano.text = bundle.plano

        txtNomeBeneficiario.text = bundle.nomeBeneficiario

        txtNumeroPlano.text = bundle.numeroPlano

        txtDataNascimento.text = bundle.dataNascimento

        txtCns.text = bundle.cns

        txtAdesao.text = bundle.adesao

        txtCoberturaParcial.text = bundle.coberturaParcial

        txtEmpresa.text = bundle.nomeEmpresa

        txtMatricula.text = bundle.matricula

        txtNomePlanoSaude.text = bundle.nomePlano

        //Exibir orientacao de procedimento apenas PlanobIntegrado = SIM

        //Operadora Contrata
        //Esconder quando não tiver dados ou o retorno estiver sem êxito
        if (bundle.operadoraContratada != "") {
            // The name shows only when it is non-empty and is not the error text, compared in
            // upper case so any casing matches; otherwise the field is cleared.
            if (bundle.operadoraContratada.uppercase() != "ERRO AO RECUPERAR NOME DA OPERADORA")
                txtOperadoraContratada.text = bundle.operadoraContratada
            else
                txtOperadoraContratada.text = ""
        } else
            txtOperadoraContratada.text = ""


        //Plano Integrado Contrata
        if (bundle.planoIntegrado.uppercase() == "SIM") {
            //Visibilidade Acesso ANS
            layoutAnsTags.visibility = View.VISIBLE
            // "SIM" in any case shows the ANS tags and integrated header and hides the common
            // header; any other value does the reverse, so only one header is ever visible.
            layoutHeaderIntegrado.visibility = View.VISIBLE
            layoutHeaderComum.visibility = View.GONE
        } else {
            //Visibilidade Comum Acesso ANS
            layoutHeaderComum.visibility = View.VISIBLE
            layoutAnsTags.visibility = View.GONE
            layoutHeaderIntegrado.visibility = View.GONE
        }

    }

    /**
     * Cria uma imagem da Carteirinha a partir de uma View
     * Salva na GalleryStorage
     */
    private fun generateImageAndShare() = with(binding) {
        // The card view is rendered into the image
        val view = cardCarteirinha

        // Save the rendered card as a JPEG file
        val imageFile = saveBitMap(view)
        //SE DER ERRO NA CRIACAO DA FOTO, PEGAR O ERRO AQUI
        if (imageFile != null) {
            // Share the saved image
            shareIntent(imageFile)
            // Only logs; a failed save shows nothing to the user here.
            Log.i("DEU-CERTO", "Drawing saved to the gallery!")
        } else {
            Log.i("NAO-DEU-CERTO", "Oops! Image could not be saved.")
        }
        //TODO erro salvar imagem
    }

    private fun saveBitMap(drawView: View): File? {
        val context = activity!!

        // App-specific external storage, so no storage permission is needed to write here.
        val rootPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val directory = File(rootPath, "Haplicativo")
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                Log.i("ERRO-SAVE-BITMAP", "Can't create directory to save the image")
                // Returning null makes generateImageAndShare skip sharing.
                return null
            }
        }

        // The name is the current time in milliseconds, e.g. 12345.jpeg; two exports in the same
        // millisecond reuse the name and the second write overwrites the first file.
        val now = "" + System.currentTimeMillis()
        val fileName = directory.path + File.separator + now + ".jpeg"
        val file = File(fileName)

        // The bitmap is drawn before the file is opened.
        val b = getBitmapFromView(drawView)
        try {
            file.createNewFile()
            val fout = FileOutputStream(file)

            if (b != null) {
                // Quality 100 is the highest JPEG quality setting.
                b.compress(Bitmap.CompressFormat.JPEG, 100, fout)
            }
            fout.flush()
            fout.close()
        } catch (e: IOException) {
            // On an IOException an error dialog is shown and null is returned, so nothing is
            // scanned or shared.
            DialogErroInesperado(getContext())
            e.printStackTrace()
            Log.i("ERRO-SAVE-BITMAP", "There was an issue saving the image.")
            return null
        }
        // Runs only after the image was written without an IOException, so a non-null file is
        // returned only then.
        val cntx: Context? = getContext()
        // The scan is started before the share intent is launched.
        scanGallery(cntx, file.absolutePath)
        return file
    }

    //intent de compartilhamento
    private fun shareIntent(pictureFile: File) {
        //Uri
        val context = context!!

        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // inside its configured paths, or getUriForFile throws IllegalArgumentException.
        val imageUri = FileProvider.getUriForFile(
            context,
            "br.com.norbeno.norbeno.provider",
            pictureFile
        )

        val intent = Intent(Intent.ACTION_SEND).apply {

            // These flags let the receiving app open the content URI without a storage permission.
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, imageUri)
            type = "image/jpeg"
        }

        // Sent without a chooser, so the system picks or asks for the target app.
        activity!!.startActivity(intent)
    }

    private fun scanGallery(cntx: Context?, path: String) {
        try {
            // The scan runs asynchronously; the callback only logs the scanned path and its URI.
            MediaScannerConnection.scanFile(
                cntx, arrayOf(path), null
            ) { p, uri -> Log.d("IMAGE-URI", "$p; uri: $uri") }
        } catch (e: Exception) {
            DialogErroInesperado(context)
            e.printStackTrace()
            Log.i("ERRO-SCAN-GALLERY", "There was an issue scanning gallery.")
        }
    }

    private fun getBitmapFromView(view: View): Bitmap {
        // The size comes from the last measure pass: a 1000 by 600 card gives a 1000 by 600
        // ARGB_8888 bitmap of 2,400,000 bytes; a zero size makes createBitmap throw, hence the
        // deferred call.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Lays the view out again at its current bounds before drawing.
        view.layout(view.left, view.top, view.right, view.bottom)
        val bgDrawable = view.background
        // White is painted when there is no background, because JPEG has no transparency.
        if (bgDrawable != null) bgDrawable.draw(canvas)
        else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    companion object {
        private const val EXPORTAR_CARTEIRINHA_BUNDLE = "exportar_carteirinha_bundle"

        /**
         * Lets Java callers use newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(bundle: ExportarCarteirinhaDialogBundle) = ExportarCarteirinhaDialog().apply {
            arguments = Bundle().apply {
                // Stored under the same key the lazy bundle property reads.
                putParcelable(EXPORTAR_CARTEIRINHA_BUNDLE, bundle)
            }
        }
    }
}
