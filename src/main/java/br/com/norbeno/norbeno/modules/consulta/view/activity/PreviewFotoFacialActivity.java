/*
 * Shows the frontal face photo whose path is stored in user_preferences and sends face images to
 * the view model in one of two modes chosen by the boolean extra "iniciarTeleconsulta". Without
 * it, the frontal, right and left photos are JPEG-encoded to Base64 and sent as a registration
 * through setFacialFromNetwork; with it, only the frontal photo is PNG-encoded and sent for
 * verification through getVerificacalFacialFromNetwork. The send button stays disabled until the
 * beneficiario for the consulta is loaded on an IO thread, since both payloads need its cdPessoaC.
 * Two LiveData observers, one per mode, toggle the progress bar, store the outcome in
 * user_preferences and finish the activity on success.
 */
package br.com.norbeno.norbeno.modules.consulta.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.FacialComputerID;
import br.com.norbeno.norbeno.modules.consulta.model.FacialComputerIDSend;
import br.com.norbeno.norbeno.modules.consulta.model.VerificacaoFacialResponse;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ComputerIDViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PreviewFotoFacialActivity extends AppCompatActivity {

    private Button enviarCadastro;
    private Bitmap img;
    private static final String TAG = "SAVE FOTO";
    private ImageView imageViewPreviewFoto;
    private String path;
    /**
     * True selects verification mode, false selects registration mode; fixed for the life of the
     * screen.
     */
    private Boolean efetivacaoConsulta;
    /**
     * Decoded only when the button is tapped, so photos replaced in preferences before then are
     * picked up as they were when onCreate read the paths.
     */
    private Bitmap imgSend1;
    private Bitmap imgSend2;
    private Bitmap imgSend3;
    private Consulta novaConsulta;
    private BeneficiarioDatabase beneficiarioDatabase;
    /**
     * Kept as a field so the background query in onCreate can reach it.
     */
    private BeneficiarioDao beneficiarioDb;
    private Beneficiario beneficiario;
    private SharedPreferences preferences;
    private ProgressBar progressBarEnvioFacial;
    private ComputerIDViewModel computerIDViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_foto_facial);

        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(this);
        beneficiarioDb = beneficiarioDatabase.BeneficiarioDao();

        Bundle extras = getIntent().getExtras();
        // The extras must be present, and NOVA_CONSULTA must be set, because getCdUsuario is
        // called on it.
        novaConsulta = (Consulta) extras.getSerializable("NOVA_CONSULTA");
        // A missing extra defaults to false, i.e. registration mode.
        efetivacaoConsulta = extras.getBoolean("iniciarTeleconsulta", false);

        // The completion callback is delivered through the main-thread scheduler, so it runs after
        // onCreate has assigned enviarCadastro further down; on error the dialog is shown and the
        // button is never enabled.
        Completable.fromRunnable(() -> {
            beneficiario = beneficiarioDb.getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> {
            new DialogErroInesperado(this);
        }).subscribe(() -> enviarCadastro.setEnabled(true));

        preferences = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        // A missing key yields the literal text "null" rather than a null reference.
        String fotoFrontal = preferences.getString("fotoFrontal", "null");
        String fotoDireita = preferences.getString("fotoDireita", "null");
        String fotoEsquerda = preferences.getString("fotoEsquerda", "null");

        imageViewPreviewFoto = findViewById(R.id.imageViewPreviewFotoRosto);
        enviarCadastro = findViewById(R.id.buttonEnviarCadastroFacial);
        // Enabled later by the completion of the beneficiario load, which guarantees beneficiario
        // is set when the listener runs.
        enviarCadastro.setEnabled(false);
        progressBarEnvioFacial = findViewById(R.id.progressBarFacialID);
        configViewModel();

        // Verification mode only changes the label; the listener branches on the same flag.
        if(efetivacaoConsulta) {
            enviarCadastro.setText("Verificar");
        }

        enviarCadastro.setOnClickListener(v -> {

            if(!efetivacaoConsulta) {
                // Each path comes from preferences and is decoded at full size.
                imgSend1 = BitmapFactory.decodeFile(fotoFrontal);
                imgSend2 = BitmapFactory.decodeFile(fotoDireita);
                imgSend3 = BitmapFactory.decodeFile(fotoEsquerda);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 100; Base64.DEFAULT wraps the text with line breaks, and the
                // server receives it in that form.
                imgSend1.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] byteArray = baos.toByteArray();
                String imgStr1 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
                imgSend2.compress(Bitmap.CompressFormat.JPEG, 100, baos2);
                byte[] byteArray2 = baos2.toByteArray();
                String imgStr2 = Base64.encodeToString(byteArray2, Base64.DEFAULT);

                ByteArrayOutputStream baos3 = new ByteArrayOutputStream();
                imgSend3.compress(Bitmap.CompressFormat.JPEG, 100, baos3);
                byte[] byteArray3 = baos3.toByteArray();
                String imgStr3 = Base64.encodeToString(byteArray3, Base64.DEFAULT);

                // List order is frontal, right, left.
                List<String> imagens = new ArrayList<>();
                imagens.add(imgStr1);
                imagens.add(imgStr2);
                imagens.add(imgStr3);

                FacialComputerIDSend objSend = new FacialComputerIDSend();
                objSend.setImagens(imagens);
                // cdPessoaC is parsed with Integer.valueOf, so a non-numeric value throws
                // NumberFormatException here.
                objSend.setCdPessoa(Integer.valueOf(beneficiario.getCdPessoaC()));
                // Registration sends "N" and "S" for these two flags; verification sends empty
                // strings instead.
                objSend.setCarregarImagens("N");
                objSend.setfAtualizar("S");
                objSend.setApp("HAPLICATIVO");
                objSend.setInfAdd("");

                computerIDViewModel.setFacialFromNetwork(objSend);

            } else {
                imgSend1 = BitmapFactory.decodeFile(fotoFrontal);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Verification encodes the single frontal photo as PNG, where the quality value
                // has no effect.
                imgSend1.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] byteArray = baos.toByteArray();
                String imgStr1 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                List<String> imagens = new ArrayList<>();
                imagens.add(imgStr1);

                FacialComputerIDSend objSend = new FacialComputerIDSend();
                objSend.setImagens(imagens);
                objSend.setCdPessoa(Integer.valueOf(beneficiario.getCdPessoaC()));
                objSend.setCarregarImagens("");
                objSend.setfAtualizar("");
                objSend.setApp("HAPLICATIVO");
                objSend.setInfAdd("");

                // The result comes back through facialVerificacaoObservable, not through the
                // registration stream.
                computerIDViewModel.getVerificacalFacialFromNetwork(objSend);


            }

        });

        // Decodes and rotates the frontal photo for display, independently of the bitmaps built
        // for sending.
        if(fotoFrontal != null) {
            path = fotoFrontal;
            Log.i("PreviewFotoActivity","path is " +path);
            img = BitmapFactory.decodeFile(path);

            try {
                ExifInterface exif = new ExifInterface(path);
                int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Converts the EXIF code to degrees, e.g. ORIENTATION_ROTATE_270 gives 270, before
                // the matrix is turned.
                int rotationInDegrees = exifToDegrees(rotation);
                Matrix matrix = new Matrix();
                if (rotation != 0f) {
                    matrix.preRotate(rotationInDegrees);
                    img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
                }
            } catch(IOException ex) {
                ex.printStackTrace();
            }

            imageViewPreviewFoto.setImageBitmap(img);
        }

    }

    private void configViewModel(){
        // The view model must exist before the observers below attach to its LiveData.
        computerIDViewModel = ViewModelProviders.of(this).get(ComputerIDViewModel.class);

        // Registration and verification report on separate streams, so each mode has its own
        // handler.
        computerIDViewModel.facialSenderObservable()
                .observe(this, response -> processSetFacialResponse(response));

        computerIDViewModel.facialVerificacaoObservable()
                .observe(this, response -> processVerificacaoFacialResponse(response));
    }

    private void processSetFacialResponse(Response response) {

        switch (response.status) {
            case LOADING:
                // Hiding the button while a request is in flight prevents a second send.
                enviarCadastro.setVisibility(View.GONE);
                progressBarEnvioFacial.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                enviarCadastro.setVisibility(View.VISIBLE);
                progressBarEnvioFacial.setVisibility(View.GONE);
                break;
            case SUCCESS:
                enviarCadastro.setVisibility(View.VISIBLE);
                progressBarEnvioFacial.setVisibility(View.GONE);

                FacialComputerID facialComputerID = (FacialComputerID) response.data;

                preferences = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // The flag is committed asynchronously just before the screen closes; it is set
                // only on SUCCESS.
                editor.putBoolean("inseriuFacial", true).apply();
                finish();

                break;
        }

    }

    private void processVerificacaoFacialResponse(Response response) {

        switch (response.status) {
            case LOADING:
                enviarCadastro.setVisibility(View.GONE);
                progressBarEnvioFacial.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                enviarCadastro.setVisibility(View.VISIBLE);
                progressBarEnvioFacial.setVisibility(View.GONE);
                break;
            // Unlike registration, a verification SUCCESS still carries a result code that decides
            // the stored outcome.
            case SUCCESS:
                enviarCadastro.setVisibility(View.VISIBLE);
                progressBarEnvioFacial.setVisibility(View.GONE);

                VerificacaoFacialResponse verificacaoFacialResponse = (VerificacaoFacialResponse) response.data;

                // Only code 2 stores verificouRosto = true; any other code, e.g. 1 or 3, stores
                // false, and both cases close the screen.
                if (verificacaoFacialResponse.getCod() == 2) {
                    preferences = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("verificouRosto", true).apply();

                    finish();
                } else {
                    preferences = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("verificouRosto", false).apply();

                    finish();
                }
                // finish() only schedules closing, so this log line still runs after either
                // branch.
                Log.i("Ariela", verificacaoFacialResponse.getCod().toString());

                break;
        }

    }

    /**
     * Método responsável por armazenar a foto temporária tirada pela câmera
     */
    private void storeImage(Bitmap image) {
        // Writes nothing and logs when the target file cannot be obtained.
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d(TAG,
                    "Error creating media file, check storage permissions: ");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // PNG is lossless, so the value 90 has no effect.
            image.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }
    }

    private File getOutputMediaFile(){
        // This directory must exist or be creatable, otherwise null is returned; the file name is
        // derived from path instead.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
                + "/Files");
        if (!mediaStorageDir.exists()){
            if (!mediaStorageDir.mkdirs()){
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
        String mImageName="MI_"+ timeStamp +".jpg";
        // For ".../pic.jpg" this gives ".../MI_<ddMMyyyy_HHmm>.jpg"; a path without "pic.jpg" is
        // returned unchanged.
        String mImageNameNovo = path.replace("pic.jpg", mImageName);
        File mediaFile = new File(mImageNameNovo +File.separator);

        Log.i(TAG, "mediaFile is "+mediaFile);
        return mediaFile;
    }

    /**
     * Maps the three rotation codes to degrees; every other code gives 0.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) { return 90; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {  return 180; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {  return 270; }
        return 0;
    }
}
