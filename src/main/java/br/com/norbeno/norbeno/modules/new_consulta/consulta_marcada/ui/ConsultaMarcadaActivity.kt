/*
 * Shows the receipt for a booked consultation or exam, built from the ConsultaBundle and
 * ConsultaType parcelables in the launching intent, and lets the user export, share or schedule
 * it. onCreate reads both extras, fills the views through setTexts and wires the buttons through
 * initClicks. The export and share buttons render the info card to a JPEG on a worker thread
 * through saveBitMap, which sends the drawing back to the main thread and stores the result in
 * pictureFile. The share helpers read that field, so they must run only after a successful save.
 * hasDownloadedImage lets later share taps reuse the saved file.
 */
package br.com.norbeno.norbeno.modules.new_consulta.consulta_marcada.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.CalendarContract
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.asDate
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.isStupidTeleconsulta
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.databinding.ConsultaMarcadaActivityBinding
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import kotlin.LazyThreadSafetyMode

class ConsultaMarcadaActivity : AppCompatActivity() {
    /**
     * Set by saveBitMap before the image is written; reading it before any save throws
     * UninitializedPropertyAccessException, so shareToWhatsIntent and shareToIntent depend on a
     * prior save.
     */
    private lateinit var pictureFile: File

    /**
     * Turns true only after a save returns a file, so later share taps skip regenerating the image
     * and reuse pictureFile.
     */
    private var hasDownloadedImage = false

    /**
     * Unsynchronized lazy; it is first touched in onCreate on the main thread, and later reads
     * from worker threads see the already-built instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConsultaMarcadaActivityBinding.inflate(layoutInflater) }

    /**
     * Throws IllegalArgumentException on first access if the intent lacks the extra, so setTexts
     * fails fast rather than showing empty fields.
     */
    private val consultaBundle by lazy {
        intent?.extras?.getParcelable<ConsultaBundle>("consulta_bundle") ?: throw IllegalArgumentException("Consulta Bundle cannot be null!")
    }

    private val consultaType by lazy {
        intent?.extras?.getParcelable<ConsultaType>("consulta_type") ?: throw IllegalArgumentException("Consulta Type cannot be null!")
    }

    /**
     * Must stay first: requestWindowFeature only takes effect before setContentView adds content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(binding.root)
        // When the intent has no extras at all, this block is skipped and neither texts nor click
        // listeners are set.
        intent.extras?.run {
            val consultaType = getParcelable<ConsultaType>("consulta_type") ?: throw IllegalArgumentException("Consulta Type cannot be null!")
            setTexts(consultaType)

            val consultaBundle = getParcelable<ConsultaBundle>("consulta_bundle") ?: throw IllegalArgumentException("Consulta Bundle cannot be null!")

            initClicks(consultaBundle)
        }
    }

    /**
     * Calendar flow: requests WRITE_CALENDAR when missing, but still goes on to build the event
     * intent in the same tap.
     */
    private fun initClicks(consultaBundle: ConsultaBundle) = binding.run {
        buttonConsultaMarcadaBaixar.setOnClickListener {
            // Writing the image happens off the main thread while the view is drawn on it;
            // generateImage returns to it through runOnUiThread to start sharing.
            Thread { generateImage() }.start()
        }

        buttonConsultaMarcadaCompartlhar.setOnClickListener {
            shareInWhats()
        }

        buttonConsultaMarcadaCalendario.setOnClickListener {
            if (ActivityCompat.checkSelfPermission(
                    this@ConsultaMarcadaActivity,
                    Manifest.permission.WRITE_CALENDAR
                )
                    != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@ConsultaMarcadaActivity,
                    arrayOf(Manifest.permission.WRITE_CALENDAR),
                    1
                )
            }
            "${consultaBundle.dataConsulta} ${consultaBundle.horarioConsulta}".asDate()?.let {
                val cal = Calendar.getInstance()
                cal.time = it

                val intent = Intent(Intent.ACTION_EDIT)
                val tipoTexto = when (consultaType) {
                    is ConsultaType.Odonto,
                    is ConsultaType.Saude -> getString(R.string.consulta_marcada_de)
                    ConsultaType.Exame -> getString(R.string.exame_marcado_de)
                }
                intent.type = "vnd.android.cursor.item/event"
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.timeInMillis)
                intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, consultaBundle.prestadorJuridico)
                // End time is the start plus 3,600,000 ms, so an event starting at 14:00 ends at
                // 15:00.
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cal.timeInMillis + 60 * 60 * 1000)
                // The title joins the type label, specialty, clinic name and time, each
                // title-cased except the label.
                intent.putExtra(
                    CalendarContract.Events.TITLE,
                    "$tipoTexto ${Mask.toTitleCase(consultaBundle.especialidade)} em ${Mask.toTitleCase(consultaBundle.prestadorJuridico)} às ${Mask.toTitleCase(consultaBundle.horarioConsulta)}"
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Fills every receipt field and then chooses between the teleconsultation layout and the
     * in-person layout based on the clinic name.
     */
    private fun setTexts(consultaType: ConsultaType) = binding.run {
        textViewConsultaMarcadaData.text = "${consultaBundle.dataConsulta} às "
        val cal: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        // On ParseException the calendar keeps the current moment, so the weekday shown is today's
        // rather than the appointment's.
        try {
            cal.time = sdf.parse(consultaBundle.dataConsulta)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // EEEE yields the full weekday name in the default locale; a comma is appended before
        // title-casing.
        val sdf2 = SimpleDateFormat("EEEE")
        val diaSemana = sdf2.format(cal.time)
        textViewConsultaMarcadaHora.text = consultaBundle.horarioConsulta
        textViewDiaSemanaTelaConsultaMarcada.text = Mask.toTitleCase("${diaSemana},")
        textViewConsultaMarcadaPaciente.text = Mask.toTitleCase(consultaBundle.nomeBeneficiario)
        textViewConsultaMarcadaEspecialidade.text = Mask.toTitleCase(consultaBundle.especialidade)
        textViewConsultaMarcadaMedico.text = "Dr. ${Mask.toTitleCase(consultaBundle.prestadorFisico)}"
        textViewConsultaMarcadaClinica.text = Mask.toTitleCase(consultaBundle.prestadorJuridico)
        textViewConsultaMarcadaProtocolo.text = consultaBundle.numeroProtocolo

        // The check runs on the already title-cased clinic text, not the raw bundle value.
        if (textViewConsultaMarcadaClinica.text.toString().isStupidTeleconsulta()) {
            val spanTxt = SpannableString(getString(R.string.txt_passo_a_passo_teleconsulta))
            // The span offsets 70 and 82 are fixed, so the string resource must be at least 82
            // characters long or setSpan throws.
            spanTxt.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=KC03CArjaoE")))
                }
            }, 70, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod is what makes the ClickableSpan respond to taps inside the
            // TextView.
            txtTeleconsulta.movementMethod = LinkMovementMethod.getInstance();
            txtTeleconsulta.text = spanTxt
            txtAlertDescription.text = getString(R.string.txt_description_teleconsulta)
            txtAcompanhante.gone()
            txtAlcoolGel.gone()
            txtDistancia.gone()
            txtTeleconsulta.visible()
            textViewInformacaoDiaConsulta.gone()
            textViewTituloReciboAgendamento.text = getString(R.string.teleconsulta_marcada)
        } else {
            // Odonto, Saude and Exame are matched exhaustively, so adding a ConsultaType variant
            // forces an update to each when here.
            val consultaTextMarcada = when (consultaType) {
                is ConsultaType.Odonto -> getString(R.string.consulta_odonto_marcada)
                is ConsultaType.Saude -> getString(R.string.consulta_marcada)
                ConsultaType.Exame -> getString(R.string.exame_marcada)
            }

            val rodapeHistoria = when (consultaType) {
                is ConsultaType.Odonto,
                is ConsultaType.Saude -> getString(R.string.consulta_marcada_rodape)
                ConsultaType.Exame -> getString(R.string.consulta_exame_rodape)
            }

            txtAlertDescription.text = getString(R.string.titulo_aterta_covid_consulta_eletiva)
            txtAcompanhante.visible()
            txtAlcoolGel.visible()
            txtDistancia.visible()
            txtTeleconsulta.gone()
            textViewInformacaoDiaConsulta.visible()
            textViewInformacaoDiaConsulta.text = rodapeHistoria
            textViewTituloReciboAgendamento.text = consultaTextMarcada
        }

        buttonConsultaMarcadaPronto.setOnClickListener {
            startActivity()
        }
    }

    /**
     * Private no-argument overload; it goes to MenuActivity and finishes so this receipt is not
     * left on the back stack.
     */
    private fun startActivity() {
        startActivity(Intent(applicationContext, MenuActivity::class.java))
        finish()
    }

    /**
     * Back also routes to MenuActivity rather than returning to the booking screens, and finish
     * removes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(applicationContext, MenuActivity::class.java))
        finish()
    }

    /**
     * The first tap saves the image on a worker thread and shares it from there; later taps share
     * the saved file straight away.
     */
    private fun shareInWhats() {
        try {
            if (!hasDownloadedImage) {
                Thread { generateImageAndShare() }.start()
            } else {
                shareToWhatsIntent()
            }
        } catch (e: Exception) {
            DialogErroInesperado(this)
            Log.i("erro-share-whats", e.message!!)
        }
    }

    /**
     * getUriForFile throws IllegalArgumentException if the file lies outside the paths configured
     * for that provider authority.
     */
    private fun shareToWhatsIntent() {
        val contentUri = FileProvider.getUriForFile(
            this,
            "br.com.norbeno.norbeno.provider",
            pictureFile
        )

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The grant flags give the receiving app access to the content URI without it needing
        // storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.type = "image/jpeg"

        // Falls back to WhatsApp Business when the regular app is not available
        try {
            shareIntent.setPackage("com.whatsapp")
            startActivity(shareIntent)
        } catch (e: Exception) {
            shareIntent.setPackage("com.whatsapp.w4b")
            startActivity(shareIntent)
        }
    }

    /**
     * No package is set, so the system picks the handler for image/jpeg.
     */
    private fun shareToIntent() {
        val contentUri = FileProvider.getUriForFile(
            this,
            "br.com.norbeno.norbeno.provider",
            pictureFile
        )

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.type = "image/jpeg"

        startActivity(shareIntent)
    }

    /**
     * Runs on a worker thread; only the intent launch is posted to the main thread, where its
     * failures show the error dialog.
     */
    private fun generateImageAndShare() {
        val wasSuccessful = saveBitMap(this, binding.cardConsultaMarcadaInfo)

        if (wasSuccessful != null) {
            // Set before posting the share, so a tap arriving while the share is pending already
            // reuses the file.
            hasDownloadedImage = true
            runOnUiThread {
                try {
                    shareToWhatsIntent()
                } catch (e: Exception) {
                    DialogErroInesperado(this)
                    Log.i("erro-share-whats", e.message.toString())
                }
            }
            Log.i("DEU-CERTO", "Drawing saved to the gallery!")
        } else {
            Log.i("NAO-DEU-CERTO", "Oops! Image could not be saved.")
        }
    }

    /**
     * Here the flag is set after posting the share; both orders leave it true once the save
     * succeeds.
     */
    private fun generateImage() {
        val wasSuccessful = saveBitMap(this, binding.cardConsultaMarcadaInfo)

        if (wasSuccessful != null) {
            runOnUiThread { shareToIntent() }
            hasDownloadedImage = true
            Log.i("DEU-CERTO", "Drawing saved to the gallery!")
        } else {
            Log.i("NAO-DEU-CERTO", "Oops! Image could not be saved.")
        }
    }

    private fun getBitmapFromView(view: View): Bitmap {
        // View drawing must happen on the main thread, so a worker-thread caller posts this same
        // method there and blocks on the latch until it returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            val latch = CountDownLatch(1)
            var drawn: Bitmap? = null
            runOnUiThread {
                try {
                    drawn = getBitmapFromView(view)
                } finally {
                    // countDown sits in finally so the waiting thread is released even if drawing
                    // throws; drawn then stays null and the !! below throws.
                    latch.countDown()
                }
            }
            latch.await()
            return drawn!!
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1000 by 800 view needs 3,200,000 bytes; a view
        // not yet laid out has zero width and createBitmap throws.
        val returnedBitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background

        // The background is painted first, or white when there is none, so the JPEG has no
        // transparent areas that would turn black.
        bgDrawable?.let {
            bgDrawable.draw(canvas)
        } ?: run {
            canvas.drawColor(Color.WHITE)
        }

        view.draw(canvas)
        return returnedBitmap
    }

    private fun saveBitMap(context: Context, drawView: View): File? {
        // App-specific external storage, which needs no storage permission; the subfolder is
        // created on first use.
        val pictureDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val dir = File(pictureDirectory, "Haplicativo")
        var isDirectoryCreated = dir.exists()
        if (!isDirectoryCreated) {
            isDirectoryCreated = dir.mkdirs()

            if (!isDirectoryCreated) {
                Log.i("ERRO-SAVE-BITMAP", "Can't create directory to save the image")
                return null
            }
        }

        // The file name is the current millisecond timestamp, so each save makes a new file
        // instead of overwriting the previous one.
        val fileName = "${System.currentTimeMillis()}.jpeg"
        val file = dir.path + File.separator + fileName
        pictureFile = File(file)
        val bitmap = getBitmapFromView(drawView)

        try {
            pictureFile.createNewFile()
            FileOutputStream(pictureFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
        } catch (e: IOException) {
            runOnUiThread { DialogErroInesperado(this) }
            e.printStackTrace()
            Log.i("ERRO-SAVE-BITMAP", "There was an issue saving the image.")
            return null
        }
        // Reached only after a successful write; the returned file is what callers test against
        // null.
        scanGallery(context, pictureFile.absolutePath)

        return pictureFile
    }

    private fun scanGallery(cntx: Context, path: String) {
        try {
            // The scan runs asynchronously and its callback only logs the scanned path and
            // resulting URI.
            MediaScannerConnection.scanFile(
                cntx,
                arrayOf(path),
                null
            ) { path1, uri -> Log.d("IMAGE-URI", "$path1; uri: $uri") }
        } catch (e: Exception) {
            DialogErroInesperado(this)
            e.printStackTrace()
            Log.i("ERRO-SCAN-GALLERY", "There was an issue scanning gallery.")
        }
    }
}
