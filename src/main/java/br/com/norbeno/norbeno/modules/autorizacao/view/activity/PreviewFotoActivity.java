/*
 * Shows a photo taken on the camera screen, turned upright from its EXIF orientation, and lets the
 * user retake or save it. The image path and user code arrive as the intent extras "mPath" and
 * "cdUsuario". onCreate decodes the photo into the field img, which both buttons then use. Saving
 * calls storeImage, which asks getOutputMediaFile for a target file. That method also fills the
 * single imageItem and queues its database insert on an IO thread before the PNG bytes are
 * written, after which the screen closes.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.modules.autorizacao.database.ImageItemDatabase;
import br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem;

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

public class PreviewFotoActivity extends AppCompatActivity {
    private Button buttonRefazerFoto;
    private Button buttonSalvarFoto;
    private ImageView imageViewPreviewFoto;
    private static final String TAG = "SAVE FOTO";
    private Uri uriCam;
    private File mediaStorageDir;
    private File mediaFile;
    /**
     * Created once per activity, so each save mutates and re-inserts this same instance rather
     * than a fresh one.
     */
    private ImageItem imageItem = new ImageItem();
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    private ImageItemDatabase imageItemDatabase;
    private String timeStamp;
    private String path;
    private String cdUsuario;
    private Bitmap img;
    private String encoded;
    private SharedPreferences preferences;
    private String pathNew;
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_foto2);

        // Referenciando os buttons e imageview
        buttonRefazerFoto = findViewById(R.id.buttonRefazerFoto);
        buttonSalvarFoto = findViewById(R.id.buttonSalvarFoto);
        imageViewPreviewFoto = findViewById(R.id.imageViewPreviewFoto);
        imageItemDatabase = ImageItemDatabase.getDatabase(getApplicationContext());
        Log.i("imageItemDatabase", "getDatabase is " + imageItemDatabase);

        // Recebendo o path da imagem
        Bundle extras = getIntent().getExtras();
        // Without extras, path and img stay null and the preview is left empty.
        if(extras != null){
            path = extras.getString("mPath");
            cdUsuario = extras.getString("cdUsuario");
            Log.i("PreviewFotoActivity", "path is " + path);
            img = (BitmapFactory.decodeFile(path));
            try {
                ExifInterface exif = new ExifInterface(path);
                // A missing tag yields ORIENTATION_NORMAL.
                int rotation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
                int rotationInDegrees = exifToDegrees(rotation);
                Matrix matrix = new Matrix();
                // The branch runs for every tag value except 0, including NORMAL, which maps to 0
                // degrees and leaves the matrix as identity. For example, tag ROTATE_90 gives 90
                // degrees, so a 4000x3000 bitmap comes out 3000x4000.
                if (rotation != 0f) {
                    matrix.preRotate(rotationInDegrees);
                    img = Bitmap.createScaledBitmap(img, img.getWidth(), img.getHeight(), true);
                    img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            imageViewPreviewFoto.setImageBitmap(img);
            Log.i("PreviewFotoActivity", "img is " + img);
        }
        // Botão refazer foto
        buttonRefazerFoto.setOnClickListener(view -> {
            Log.i("RefazerFoto", "refazer a foto");
            // Passes cdUsuario on to the camera screen, and finish removes this preview from the
            // back stack so back does not return to it.
            Intent intent = new Intent(getApplication(), CameraActivityAutorizacao.class);
            intent.putExtra("cdUsuario", cdUsuario);
            startActivity(intent);
            finish();
        });
        // Botão salvar foto
        buttonSalvarFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    storeImage(img);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The overridden onBackPressed only finishes, so the screen closes right away
                // while the queued insert keeps running on its IO thread.
                onBackPressed();
                Log.i("buttonSalvarFoto", "salvar foto");
            }
        });

    }
    /**
     * Writes the bitmap to the file chosen by getOutputMediaFile. A failed open or write is only
     * logged, so the caller cannot tell whether the file exists.
     */
    private void storeImage(Bitmap image) throws InterruptedException {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d(TAG,
                    "Error creating media file, check storage permissions: ");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // PNG is lossless, so Bitmap.compress ignores the quality value 90.
            image.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }
    }

    /**
     * Derives the saved name by replacing "pic.jpg" in the incoming path with
     * "MI_<timestamp>.jpg", so the copy lands beside the capture. If the path lacks "pic.jpg",
     * replace leaves it unchanged and the original path is the target. Also fills imageItem and
     * triggers its insert as a side effect.
     */
    private  File getOutputMediaFile() throws InterruptedException {
        mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data//Files");
        Log.i("mediaStorageDir", "mediaStorageDir is " + mediaStorageDir);

        // Create a media file name
        SimpleDateFormat format = new SimpleDateFormat("dddMMyyyy_HHmmss.SSS");
        timeStamp = format.format(new Date());
        String imageName = "MI_"+ timeStamp +".jpg";
        pathNew = path.replace("pic.jpg", imageName);

        mediaFile = new File(pathNew + File.separator );
        Log.i(TAG, "mediaFile is " + mediaFile);

        uriCam = Uri.fromFile(new File(mediaFile.toString()));

        imageItem.setUri(uriCam);

        // A second, shorter format gives the display date stored on the item.
        format = new SimpleDateFormat("dd/MM/yy - HH:mm");
        timeStamp = format.format(new Date());
        imageItem.setCreationDate(timeStamp);

        String pathUri = uriCam.toString();
        imageItem.setString_uri(pathUri);

        String imgPath = mediaFile.getPath();
        imageItem.setPath(imgPath);

        // codificando img em Base64
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The stored Base64 comes from the img field as JPEG at quality 100, separate from the PNG
        // written to disk. Base64.DEFAULT inserts line breaks into the string.
        img.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        encoded = Base64.encodeToString(b, Base64.DEFAULT);
        Log.i("encoded", "value is " + encoded);
        imageItem.setEncoded_image(encoded);
        imageItem.setCdUsuario(cdUsuario);

        // The insert is queued here, before storeImage writes the file, and runs asynchronously.
        addImagemPreviaCameraBd();

        return mediaFile;
    }
    @Override
    public void onBackPressed() {
        Log.i("TAG","This is onBackClick");
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Runs the insert off the main thread and observes completion or failure on the main thread.
     * The error consumer in subscribe logs the failure, so no unhandled error reaches RxJava's
     * global handler.
     */
    @SuppressLint("CheckResult")
    public void addImagemPreviaCameraBd(){
        Completable.fromRunnable(() -> {
            adicionaImagemPreviaCamera();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    Log.i("Adicionado com sucesso", "Sucesso");
                })
                .doOnError(throwable -> {
                    // Built with the application context rather than the activity.
                    new DialogErroInesperado(getApplicationContext());
                }).subscribe(() -> {}, throwable -> Log.e(TAG, "Erro ao adicionar imagem", throwable));

    }
    /**
     * Executes on the IO scheduler. Because imageItem is reused, a second save inserts the same
     * object again with its updated fields.
     */
    public void adicionaImagemPreviaCamera() {
        imageItems.add(imageItem);
        imageItemDatabase.ImageItemDao().insert(imageItem);
    }
    /**
     * Maps only the 90, 180 and 270 EXIF tags to degrees. Flips, transposes and unknown values
     * fall through to 0, meaning no rotation.
     */
    private static int exifToDegrees(int rotate) {
        if (rotate == ExifInterface.ORIENTATION_ROTATE_90) return 90;
        else if (rotate == ExifInterface.ORIENTATION_ROTATE_180) return 180;
        else if (rotate == ExifInterface.ORIENTATION_ROTATE_270) return 270;

        return 0;
    }
}
