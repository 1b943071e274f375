/*
 * Shows one saved photo with its list position, list total and date, and lets the user delete its
 * record from ImageItemDatabase. Everything displayed arrives as intent extras: "mPath",
 * "position", "totalImg", "dataHora" and "uid". The delete button opens a full-screen confirmation
 * dialog that reuses the already decoded bitmap as a thumbnail. Confirming deletes the row by uid
 * on an IO thread, then dismisses the dialog and finishes on the main thread. Only the database
 * row is removed; the shown code does not touch the image file.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.modules.autorizacao.database.ImageItemDatabase;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PreviewFotoExcluirActivity extends AppCompatActivity {
    private Button buttonExcluirFoto;
    private Button buttonSimQueroExcluirImage;
    private FloatingActionButton floatingActionButtonFecharDialogAutorizacao;
    private ImageView imageViewVoltarTelaEnvio;
    private ImageView imageViewPreviewFotoExclusao;
    private ImageView imageViewMiniExclusaoImage;
    private TextView textViewImagem;
    private TextView textViewFoto;
    private TextView textViewImagemPosition;
    private TextView textViewImagemTotalLista;
    private TextView textViewFotoDataHora;
    private Dialog dialog;
    private String path;
    private Bitmap img;
    /**
     * Displayed as received; Bundle.getInt gives 0 when the extra is absent.
     */
    private int position;
    private int totalLista;
    private String dataHora;
    /**
     * Key of the row deleted on confirmation; it defaults to 0 when the extra is missing.
     */
    private int uid;
    private ImageItemDatabase imageItemDatabase;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_foto_excluir);

        imageItemDatabase = ImageItemDatabase.getDatabase(getApplicationContext());
        Log.i("imageItemDatabase", "getDatabase is " + imageItemDatabase);

        // Referenciando os buttons e imageview
        buttonExcluirFoto = findViewById(R.id.buttonExcluirFoto);
        imageViewPreviewFotoExclusao = findViewById(R.id.imageViewPreviewFotoExclusao);
        textViewImagem = findViewById(R.id.textViewImagem);
        textViewFoto = findViewById(R.id.textViewFoto);
        textViewImagemPosition = findViewById(R.id.textViewImagemPosition);
        textViewImagemTotalLista = findViewById(R.id.textViewImagemTotalLista);
        textViewFotoDataHora  = findViewById(R.id.textViewFotoDataHora);
        imageViewVoltarTelaEnvio = findViewById(R.id.imageViewVoltarTelaEnvio);
        imageViewVoltarTelaEnvio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Preview da foto
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            path = extras.getString("mPath");
            Log.i("PreviewFotoActivity", "path is " + path);
            // Decoded as stored, with no EXIF rotation applied.
            img = (BitmapFactory.decodeFile(path));
            imageViewPreviewFotoExclusao.setImageBitmap(img);
            Log.i("PreviewFotoActivity", "img is " + img);
            position = extras.getInt("position");
            Log.i("PreviewFotoActivity", "position " + position);

            totalLista = extras.getInt("totalImg");
            Log.i("PreviewFotoActivity", "totalImg " + totalLista);

            dataHora = extras.getString("dataHora");
            Log.i("PreviewFotoActivity", "dataHora " + dataHora);

            uid = extras.getInt("uid");
        }
        // Runs even without extras, in which case the fields show "0", "0" and null text.
        String positionString = String.valueOf(position);
        textViewImagemPosition.setText(positionString);
        String total = String.valueOf(totalLista);
        textViewImagemTotalLista.setText(total);
        textViewFotoDataHora.setText(dataHora);

        buttonExcluirFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirDialogExclusaoImage();
            }
        });
    }
    /**
     * Builds a new Dialog on every click and looks its views up in the dialog layout, not in the
     * activity's layout.
     */
    public void abrirDialogExclusaoImage() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_excluir_imagem);
        floatingActionButtonFecharDialogAutorizacao = dialog.findViewById(R.id.floatingActionButtonFecharDialogAutorizacao);
        floatingActionButtonFecharDialogAutorizacao.setOnClickListener(view -> {dialog.dismiss();});
        imageViewMiniExclusaoImage = dialog.findViewById(R.id.image_view_mini_exclusao_image);
        imageViewMiniExclusaoImage.setImageBitmap(img);
        buttonSimQueroExcluirImage = dialog.findViewById(R.id.buttonSimQueroExcluirImage);
        // A transparent window background lets the layout's own shape show, and MATCH_PARENT
        // stretches the dialog over the whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        buttonSimQueroExcluirImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //chama o metodo de exclusao de uma imagem no banco de dados
                Completable.fromRunnable(() -> {
                    excluirImagem();
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            Log.i("Excluir Imagem", "Imagem excluida com sucesso");
                            dialog.dismiss();
                            finish();
                        })
                        .doOnError(throwable -> {
                            // Built with the application context; the error consumer in subscribe
                            // below also logs the failure, so no unhandled error reaches RxJava's
                            // global handler.
                            new DialogErroInesperado(getApplicationContext());
                        }).subscribe(() -> {}, throwable -> Log.e("Excluir Imagem", "Erro ao excluir imagem", throwable));
            }
        });
    }
    /**
     * Deletes by the uid extra alone; a row whose id does not match removes nothing.
     */
    public void excluirImagem(){
        imageItemDatabase.ImageItemDao().deleteByImageId(uid);
    }

}
