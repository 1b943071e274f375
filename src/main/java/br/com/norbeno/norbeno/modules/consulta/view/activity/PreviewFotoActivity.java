/*
 * Shows a document photo whose file path comes in the intent extra "fotoDocumento", turned upright
 * from its EXIF orientation, and lets the user retake it or send it for verification. onCreate
 * wires the views and the LiveData observer, and onResume loads the beneficiario for the consulta
 * on an IO thread. The send button needs that record, so taps before the load finishes do nothing.
 * Sending uploads the file plus a JSON part with CPF and birth date through the view model, whose
 * responses drive processVerificaDocumentoResponse. The screen closes only when both returned
 * entries are validated; retake, try again and the back key all restart CameraActivity with the
 * same consulta.
 */
package br.com.norbeno.norbeno.modules.consulta.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.DocumentoVerificacao;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.TerceptaViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Classe que representa uma tela responsavel por visualizar a foto tirada pela camera do paciente.
 */
public class PreviewFotoActivity extends AppCompatActivity {

    private Button buttonRefazerFoto;
    private Button buttonSalvarFoto;
    private Button buttonTentarNovamenteDocumento;
    /**
     * Decoded bitmap after EXIF rotation; it is what the preview shows and what storeImage writes.
     */
    private Bitmap img;
    private static final String TAG = "SAVE FOTO";
    private ImageView imageViewPreviewFoto;
    /**
     * Source file path from the extra; it is the file uploaded and also the base for the name of
     * the copy made by getOutputMediaFile.
     */
    private String path;
    /**
     * Read in onResume and handed back to CameraActivity so the camera screen keeps the same
     * consulta.
     */
    private Consulta novaConsulta;
    private BeneficiarioDatabase beneficiarioDatabase;
    private SharedPreferences preferences;
    /**
     * Assigned on an IO thread in onResume and read on the main thread by the send button; null
     * until that load finishes.
     */
    private Beneficiario beneficiario;
    private TerceptaViewModel terceptaViewModel;
    private ProgressBar progressBarEnvioDocumento;
    private TextView textViewErroNaLeitura;
    private TextView textViewFicouBom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_foto);

        buttonRefazerFoto = findViewById(R.id.buttonRefazerFoto);
        buttonSalvarFoto = findViewById(R.id.buttonSalvarFoto);
        buttonTentarNovamenteDocumento = findViewById(R.id.buttonTentarNovamenteDocumento);
        // Hidden until a verification comes back with an entry that is not validated.
        buttonTentarNovamenteDocumento.setVisibility(View.INVISIBLE);
        imageViewPreviewFoto = findViewById(R.id.imageViewPreviewFoto);
        progressBarEnvioDocumento = findViewById(R.id.progressBarEnvioDocumento);
        progressBarEnvioDocumento.setVisibility(View.GONE);
        textViewErroNaLeitura = findViewById(R.id.textViewErroNaLeitura);
        textViewErroNaLeitura.setVisibility(View.INVISIBLE);
        textViewFicouBom = findViewById(R.id.textViewFicouBom);
        // Obtained before configViewModel so the observer is attached to this instance.
        terceptaViewModel = ViewModelProviders.of(this).get(TerceptaViewModel.class);

        configViewModel();

        Bundle extras = getIntent().getExtras();

        // Without extras nothing is decoded, so img stays null and the preview stays empty.
        if(extras != null) {
            path = extras.getString("fotoDocumento");
            Log.i("PreviewFotoActivity","path is " +path);
            img = BitmapFactory.decodeFile(path);

            try {
                ExifInterface exif = new ExifInterface(path);
                // A photo with no orientation tag is read as ORIENTATION_NORMAL.
                int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                int rotationInDegrees = exifToDegrees(rotation);
                Matrix matrix = new Matrix();
                // rotation holds the EXIF code, not degrees; exifToDegrees maps it, e.g.
                // ORIENTATION_ROTATE_90 gives 90, and createBitmap redraws the whole image through
                // the turned matrix with filtering on.
                if (rotation != 0f) {
                    matrix.preRotate(rotationInDegrees);
                    img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
                }
            } catch(IOException ex) {
                ex.printStackTrace();
            }

            imageViewPreviewFoto.setImageBitmap(img);
            Log.i("PreviewFotoActivity","img is " +img);

        }



        // Finishing first keeps this preview from remaining under the new camera screen in the
        // back stack.
        buttonRefazerFoto.setOnClickListener(view -> {
            Log.i("RefazerFoto","refazer a foto");

            Intent it = new Intent(getApplication(), CameraActivity.class);
            it.putExtra("NOVA_CONSULTA",  this.novaConsulta);
            this.finish();
            startActivity(it);
        });

        buttonTentarNovamenteDocumento.setOnClickListener(view -> {
            Log.i("RefazerFoto","refazer a foto");

            Intent it = new Intent(getApplication(), CameraActivity.class);
            it.putExtra("NOVA_CONSULTA",  this.novaConsulta);
            this.finish();
            startActivity(it);
        });

        buttonSalvarFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // beneficiario is loaded asynchronously in onResume; until it arrives, taps are
                // ignored.
                if (beneficiario == null) {
                    return;
                }
                // Writes a copy of the rotated bitmap; the upload below still sends the original
                // file at path.
                storeImage(img);

                preferences = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = preferences.edit();
                // Each apply() commits asynchronously; the flag is set before the network call, so
                // it is already true even when verification later fails.
                editor.putBoolean("inseriuDocumento", true).apply();
                editor.putString("pathDocumento", path).apply();

                File file = new File(path);
                RequestBody requestFile = RequestBody.create( MediaType.parse("multipart/form-data"), file);
                // The image goes in the form part named "Front", with the file's own name as
                // filename.
                MultipartBody.Part imageFile = MultipartBody.Part.createFormData("Front", file.getName(), requestFile);

                Log.i("terceptt", beneficiario.getNuCpf());

                // Restaura o zero a esquerda perdido em CPFs com 10 digitos
                String cpf = "";
                // Example: a stored CPF "1234567890" (10 digits) becomes "01234567890"; an
                // 11-digit value is used unchanged.
                if (beneficiario.getNuCpf().length() == 10) {
                    cpf = "0"+beneficiario.getNuCpf();
                } else {
                    cpf = beneficiario.getNuCpf();
                }

                // With cpf "01234567890" this yields
                // {"user":[{"type":"CPF","value":"01234567890"},{"type":"DateBirth","value":"…"}]},
                // the date inserted exactly as getDtNascimentoUsuario formats it.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "{\"user\":[{\"type\":\"CPF\",\"value\":\""+ cpf +"\"},{\"type\":\"DateBirth\",\"value\":\""+ beneficiario.getDtNascimentoUsuario() +"\"}]}");

                // The result arrives through the observer registered in configViewModel, not as a
                // return value.
                terceptaViewModel.verificacaoDocumentoFromNetwork(imageFile, requestBody);

            }
        });

    }

    private void configViewModel(){
        // Observing with this activity as lifecycle owner delivers responses only while the screen
        // is active.
        terceptaViewModel.verificacaoDocumentoObservable()
                .observe(this, response -> processVerificaDocumentoResponse(response));
    }

    private void processVerificaDocumentoResponse(Response response) {
        // LOADING hides both buttons so the photo cannot be sent twice while a request is in
        // flight; ERROR brings them back.
        switch(response.status) {
            case LOADING:
                progressBarEnvioDocumento.setVisibility(View.VISIBLE);
                buttonRefazerFoto.setVisibility(View.GONE);
                buttonSalvarFoto.setVisibility(View.GONE);
                break;
            case ERROR:
                progressBarEnvioDocumento.setVisibility(View.GONE);
                buttonRefazerFoto.setVisibility(View.VISIBLE);
                buttonSalvarFoto.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                progressBarEnvioDocumento.setVisibility(View.GONE);
                buttonRefazerFoto.setVisibility(View.INVISIBLE);
                buttonSalvarFoto.setVisibility(View.INVISIBLE);
                // response.data is expected to be a list of verification entries.
                List<DocumentoVerificacao> documentoTercepta = (List<DocumentoVerificacao>) response.data;
                // A non-2xx reply reaches here with no body: as with ERROR, the photo can be sent again.
                if (documentoTercepta == null) {
                    buttonRefazerFoto.setVisibility(View.VISIBLE);
                    buttonSalvarFoto.setVisibility(View.VISIBLE);
                    break;
                }
                // Entries 0 and 1 are read directly, so the list must hold at least two items.
                Log.i("tercepta", documentoTercepta.get(0).getValidated().toString());
                Log.i("tercepta", documentoTercepta.get(1).getValidated().toString());

                // Both entries must be validated; a single false keeps the user on this screen.
                if (documentoTercepta.get(0).getValidated() && documentoTercepta.get(1).getValidated()) {

                    // Returns to the screen that started this one, with "inseriuDocumento" already
                    // stored.
                    finish();

                } else {
                    // On failure the error text replaces the "ficou bom" text, and try again is
                    // the only visible action since retake and send stayed invisible above.
                    textViewErroNaLeitura.setVisibility(View.VISIBLE);
                    textViewFicouBom.setVisibility(View.INVISIBLE);
                    buttonTentarNovamenteDocumento.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume; the extras must be present here.
        novaConsulta = (Consulta) getIntent().getExtras().getSerializable("NOVA_CONSULTA");

        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this);
        BeneficiarioDao beneficiarioDao = beneficiarioDatabase.BeneficiarioDao();

        // The DAO query runs on Schedulers.io(); observeOn moves the error path to the main thread
        // so the dialog is built there.
        Completable.fromRunnable(() -> {

            beneficiario = beneficiarioDao.getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
            Log.i("recebeus", "recebeu a entidade");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> {
            new DialogErroInesperado(this);
        }).subscribe();

    }



    /**
     * Método responsável por armazenar a foto temporária tirada pela câmera
     */
    private void storeImage(Bitmap image) {
        // getOutputMediaFile returns null only when the storage directory cannot be created.
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d(TAG,
                    "Error creating media file, check storage permissions: ");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // PNG is lossless, so the quality value 90 has no effect on the bytes written.
            image.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }
    }

    private File getOutputMediaFile(){
        // This external-storage directory must exist or be creatable, otherwise null is returned;
        // the file itself is placed beside path, not inside it.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
                + "/Files");
        if (!mediaStorageDir.exists()){
            if (!mediaStorageDir.mkdirs()){
                return null;
            }
        }
        // Pattern gives day, month, year, underscore, hour and minute, so two saves within the
        // same minute produce the same name.
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
        String mImageName="MI_"+ timeStamp +".jpg";
        // For ".../pic.jpg" this gives ".../MI_<stamp>.jpg"; if path has no "pic.jpg", the name is
        // unchanged and the copy targets path itself.
        String mImageNameNovo = path.replace("pic.jpg", mImageName);
        File mediaFile = new File(mImageNameNovo +File.separator);

        Log.i(TAG, "mediaFile is "+mediaFile);
        return mediaFile;
    }

    @Override
    public void onBackPressed() {
        // The back key behaves like the retake button instead of simply closing the preview.
        Log.i("RefazerFoto","refazer a foto");

        Intent it = new Intent(getApplication(), CameraActivity.class);
        it.putExtra("NOVA_CONSULTA",  this.novaConsulta);
        this.finish();
        startActivity(it);
    }

    /**
     * Maps the three rotation codes to degrees; any other code, including flipped orientations,
     * gives 0.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) { return 90; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {  return 180; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {  return 270; }
        return 0;
    }
}
