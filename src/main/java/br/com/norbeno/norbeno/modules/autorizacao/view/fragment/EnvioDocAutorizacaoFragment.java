/*
 * Lets a user attach image documents to an authorization taken from the fragment arguments,
 * picking them from the gallery or handing off to a camera activity, then shows the stored images
 * in a two-column grid and moves on to the next form step. A gallery pick flows through
 * onActivityResult, which decodes the bitmap, Base64-encodes a JPEG copy, writes files, and queues
 * a database insert and then a reload of the user's rows. Database work runs on RxJava's single
 * scheduler, so queued inserts and reloads execute one at a time in submission order, and their
 * callbacks return to the main thread. Fields such as localUri, encoded and mediaFileGalery carry
 * state between those steps, and imageItemsList, replaced on each reload, decides which layout is
 * visible.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.fragment;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.modules.autorizacao.activity.AutorizacaoActivity;
import br.com.norbeno.norbeno.modules.autorizacao.database.ImageItemDatabase;
import br.com.norbeno.norbeno.modules.autorizacao.model.Autorizacao;
import br.com.norbeno.norbeno.modules.autorizacao.model.ImageItem;
import br.com.norbeno.norbeno.modules.autorizacao.view.activity.CameraActivityAutorizacao;
import br.com.norbeno.norbeno.modules.autorizacao.view.adapter.EnvioAutorizacaoAdapter;
import br.com.norbeno.norbeno.modules.autorizacao.view.adapter.GridLayoutDecorator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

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
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnvioDocAutorizacaoFragment extends Fragment {

    private static final String TAG = "AutorizacaoDocsFragment";
    private List<String> datas = new ArrayList<>();
    private List<Bitmap> images = new ArrayList<>();

    private EnvioAutorizacaoAdapter adapter;
    private Button buttonAbrirCamera, buttonAbrirGaleria, buttonEscolherImagem, buttonAdicionarImagemDoc, buttonAvancarDoc;
    private ImageButton btnVoltarEnvioDocumentosAutorizacao;
    private TextView textViewDoc, textViewNomeUsuarioEnvioDocumentosAutorizacao2;
    private FloatingActionButton btnDialogFecharOrigemDoc;
    private RecyclerView recyclerViewImagens;
    private Context context;
    /**
     * Items inserted by this instance, appended in adicionaImagemGaleria; the grid is built from
     * imageItemsList instead.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    /**
     * Rows for the current user as last loaded from the database; each reload assigns a new list
     * on the single scheduler, and the main-thread callbacks read it to choose between the empty
     * layout and the grid.
     */
    private List<ImageItem> imageItemsList = new ArrayList<>();

    private Dialog dialog;
    /**
     * File chosen by getOutputMediaFile for the latest gallery image; adicionaImagemGaleria stores
     * its path in the new row.
     */
    private File mediaFileGalery;
    /**
     * encoded holds the Base64 text of the latest picked image's JPEG bytes, read later by
     * adicionaImagemGaleria on the single scheduler.
     */
    private String encoded, path, nomeBeneficiario;
    private Uri uriCam, localUri;
    private Bitmap imagem;
    private AutorizacaoActivity autorizacaoActivity;
    private ConstraintLayout containerSendDoc;
    private ImageView imageViewFotoDescricao;
    private Autorizacao novaAutorizacao;
    private ImageItemDatabase imageItemDatabase;
    private View view, rootView;

    /**
     * Also used as the request code for the storage permission request in pegaImagemGaleria, which
     * is how onRequestPermissionsResult matches it.
     */
    private static final int REQUEST_PICK_GALLERY = 1;
    private static final int REQUEST_EXIT = 1;
    /**
     * Incremented once for each row inserted by adicionaImagemGaleria.
     */
    private int pularCriacaoImageCamera = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        Log.i("context", "context is " + context);
        // On a newly built fragment novaAutorizacao has no value yet, so the else branch runs: it
        // reads the authorization from the "NOVA_AUTORIZACAO" argument and derives
        // nomeBeneficiario. Both branches need the arguments bundle to be set, since getArguments
        // returns null when none were given.
        if (novaAutorizacao != null) {
            Bundle bundle = this.getArguments();
            novaAutorizacao = (Autorizacao) bundle.getSerializable("NOVA_AUTORIZACAO");
            Log.i("EnvioDocAutorizacaoFrag", novaAutorizacao.getSetor());
            Log.i("EnvioDocAutorizacaoFrag", "bundle " + bundle);
        } else {
            Bundle arguments = this.getArguments();
            novaAutorizacao = (Autorizacao) arguments.getSerializable("NOVA_AUTORIZACAO");
            Log.i("EnvioDocAutorizacaoFrag", "bundle " + arguments);

            // Takes the first run of non-whitespace characters as the first name; for "maria da
            // silva" the first find yields "maria", which becomes "Maria" below. If the name has
            // no such run, nomeBeneficiario stays null.
            Pattern patternName = Pattern.compile("\\S+");
            Matcher matchName = patternName.matcher(novaAutorizacao.getNomeBeneficiario());
            if (matchName.find()) {
                Log.i("nomeBeneficiario", "nome is " + matchName.group(0));
                nomeBeneficiario = matchName.group(0);
                //obtem-se a String formatada com a primeira letra em maiusculo
                nomeBeneficiario = nomeBeneficiario.substring(0,1).toUpperCase().concat(
                        nomeBeneficiario.substring(1));
            }
        }
        // Every DAO call below uses this handle, including the reload that onResume queues.
        imageItemDatabase = ImageItemDatabase.getDatabase(getContext());
        Log.i("imageItemDatabase", "getDatabase is " + imageItemDatabase);
    }

    /**
     * Only logs the adapter's item id and position, so adapter must already have been built by
     * setupRecyclerview.
     */
    public void onItemClick(View view, int position) {
        Log.i("AutorizacaoDocsFragment", "You clicked number " + adapter.getItemId(position) + ", which is at cell position " + position);
    }

    /**
     * Inflates the layout, sets the name header and the starting layout, and wires the buttons. On
     * first creation imageItemsList is still the empty list, so the empty-state layout shows until
     * the reload queued in onResume completes.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_envio_doc_autorizacao, container, false);
        View view2 = inflater.inflate(R.layout.recyclerview_item, container, false);
        buttonEscolherImagem = rootView.findViewById(R.id.buttonConcluirSolicitacaoAutorizacao);
        buttonAdicionarImagemDoc = rootView.findViewById(R.id.buttonAdicionarImagemDoc);
        buttonAvancarDoc = rootView.findViewById(R.id.buttonAvancarDoc);
        btnVoltarEnvioDocumentosAutorizacao = rootView.findViewById(R.id.btnVoltarAutorizacaoSolicitadaFragment);
        containerSendDoc = rootView.findViewById(R.id.container_send_doc);
        textViewDoc = rootView.findViewById(R.id.textView1EnvioDoc);
        textViewNomeUsuarioEnvioDocumentosAutorizacao2 = rootView.findViewById(R.id.textViewNomeUsuarioEnvioDocumentosAutorizacao2);
        recyclerViewImagens = rootView.findViewById(R.id.rvNumbers);
        imageViewFotoDescricao = view2.findViewById(R.id.imageViewFotoDescricao);

        // Needs a non-empty nomeBeneficiario from onCreate; getCapitalizeName also lowercases
        // everything after the first letter.
        textViewNomeUsuarioEnvioDocumentosAutorizacao2.setText(getCapitalizeName(nomeBeneficiario));

        // An empty list shows the prompt container and the choose button; one or more items show
        // the add and next buttons instead.
        if (imageItemsList.size() == 0) {
            recyclerViewImagens.setVisibility(View.GONE);
            containerSendDoc.setVisibility(View.VISIBLE);
            textViewDoc.setVisibility(View.VISIBLE);
            buttonEscolherImagem.setVisibility(View.VISIBLE);
            buttonAdicionarImagemDoc.setVisibility(View.GONE);
            buttonAvancarDoc.setVisibility(View.GONE);
        } else if (imageItemsList.size() >= 1) {
            containerSendDoc.setVisibility(View.GONE);
            textViewDoc.setVisibility(View.GONE);
            buttonAdicionarImagemDoc.setVisibility(View.VISIBLE);
            buttonAvancarDoc.setVisibility(View.VISIBLE);
            buttonEscolherImagem.setVisibility(View.GONE);
        }

        buttonEscolherImagem.setOnClickListener(v -> startDialogEnvioDoc());

        onBackClick();

        buttonAdicionarImagemDoc.setOnClickListener(view -> startDialogEnvioDoc());

        // Opens the additional-info step with the same authorization and full beneficiary name;
        // adding it to the back stack lets back return here, where the view is rebuilt and
        // onResume reloads the grid.
        buttonAvancarDoc.setOnClickListener(view -> {
            FragmentEnvioDocsInfoAdicionais fragmentEnvioDocsInfoAdicionais = FragmentEnvioDocsInfoAdicionais.Companion.newInstance(novaAutorizacao, novaAutorizacao.getNomeBeneficiario());
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.frameFragments, fragmentEnvioDocsInfoAdicionais)
                    .addToBackStack(null)
                    .commit();
        });
        return rootView;
    }

    public void getExtras() {
        Bundle params = new Bundle();
        Log.i("params", "params is " + params.getSerializable("NOVA_AUTORIZACAO"));
    }

    /**
     * Builds a fresh dialog on each call and keeps it in dialog so onActivityResult can dismiss it
     * after the gallery returns.
     */
    private void startDialogEnvioDoc() {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_origem_imagem_envio_documento2);
        btnDialogFecharOrigemDoc = dialog.findViewById(R.id.floatingActionButtonFecharOrigemDoc);
        btnDialogFecharOrigemDoc.setOnClickListener(v -> dialog.dismiss());

        buttonAbrirCamera = dialog.findViewById(R.id.buttonAbrirCamera);
        buttonAbrirGaleria = dialog.findViewById(R.id.buttonRefazerFoto);

        // The gallery button leaves the dialog open until onActivityResult closes it. The pick
        // starts only when some activity can handle ACTION_OPEN_DOCUMENT for images.
        buttonAbrirGaleria.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intent, REQUEST_PICK_GALLERY);
            }
        });

        // The camera path closes the dialog first and starts CameraActivityAutorizacao without
        // expecting a result, passing the user code; any rows stored under that user code show up
        // through the reload in onResume when this fragment comes back to the front.
        buttonAbrirCamera.setOnClickListener(v -> {

            dialog.dismiss();
            Intent intent = new Intent(getActivity(), CameraActivityAutorizacao.class);
            intent.putExtra("cdUsuario", novaAutorizacao.getCdUsuario());
            startActivity(intent);
        });

        // Full width and content height, with a transparent window background and the soft
        // keyboard kept hidden.
        dialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(SOFT_INPUT_STATE_HIDDEN);
        dialog.show();
    }

    /**
     * Uppercases the first character and lowercases the rest with the root locale, so "JOÃO"
     * becomes "J" + "oão" = "João". An empty string throws StringIndexOutOfBoundsException and
     * null throws NullPointerException.
     */
    private String getCapitalizeName(String name) {
        return name.substring(0, 1).toUpperCase() + name.toLowerCase(Locale.ROOT).substring(1);
    }

    private void onBackClick() {
        btnVoltarEnvioDocumentosAutorizacao.setOnClickListener(view -> getActivity().onBackPressed());
        btnVoltarEnvioDocumentosAutorizacao.setOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Decides from the extension in the URI text, or from the content resolver's type when the
     * extension gives none. For example,
     * "foto.JPG" gives "jpg", then "image/jpeg", which is accepted.
     */
    private boolean isTypeAllowed(Uri uri)
    {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        // A content URI with no dot in its last path segment gives an empty extension and no type
        // from the map, so the content resolver's type decides.
        if (mimeType == null) {
            mimeType = getActivity().getContentResolver().getType(uri);
        }
        return mimeType != null && (mimeType.contains("png") || mimeType.contains("image"));
    }

    /**
     * Handles the gallery result. An accepted gallery image reaches the break; a rejected type or
     * any other request code falls to the IllegalStateException, which the catch prints without a
     * second toast. Any other exception, such as a failed bitmap decode, shows the generic failure
     * toast. In every case the dialog is dismissed afterward, and a cancelled result skips the
     * switch body entirely.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Registers the same back handler that onBackClick sets.
        btnVoltarEnvioDocumentosAutorizacao.setOnClickListener(view -> getActivity().onBackPressed());
        Log.i("onActivityResult", "requestCode is " + requestCode);
        Log.i("onActivityResult", "resultCode is " + resultCode);

        switch (resultCode) {
            case Activity.RESULT_OK:
                try {
                    if (requestCode == REQUEST_PICK_GALLERY) {
                        localUri = data.getData();

                        Log.i(TAG, "localUri is 1 " + localUri.getEncodedPath().contains("png"));
                        Log.i(TAG, "localUri is 1 " + localUri.getEncodedPath().contains("image"));

                        if(!isTypeAllowed(localUri)) {
                            String value = "Escolha um arquivo de imagem para adicionar!";
                            Log.i(TAG, value);
                            Toast.makeText(getActivity(), value, Toast.LENGTH_LONG).show();
                        } else {
                            // Decodes the whole image from the picked URI; the bytes below are a
                            // re-compression of this bitmap, not a copy of the source file.
                            imagem = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), localUri);
                            if (imagem != null) {
                                ByteArrayOutputStream os;
                                os = new ByteArrayOutputStream();
                                // Quality 0 is the lowest JPEG quality and gives the smallest
                                // output; these bytes feed both the Base64 string and the internal
                                // file.
                                imagem.compress(Bitmap.CompressFormat.JPEG, 0, os);

                                byte[] dadosImagem = os.toByteArray();
                                // encoded has to be set before storeImage, because the insert it
                                // queues reads this field on the single scheduler.
                                encoded = Base64.encodeToString(dadosImagem, Base64.DEFAULT);
                                Log.i("encoded", "value is " + encoded);
                                saveArrayToInternalStorage("testeImageSave", dadosImagem, getContext());
                                Log.i("onActivityResult", "dadosImagem is " + dadosImagem.toString());

                                // Order matters: storeImage sets mediaFileGalery and queues the
                                // insert, then getImagemGaleria reloads the user's rows. Both run
                                // on the single scheduler, in that order.
                                storeImage(imagem);
                                getImagemGaleria();
                            }
                            break;
                        }
                    }
                    // Reached when the type was rejected or the request code is not the gallery
                    // one; the catch just below absorbs it.
                    throw new IllegalStateException("Unexpected value: " + resultCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!(e instanceof IllegalStateException)) {
                        Toast.makeText(getActivity(), "Não foi possível adicionar a imagem.", Toast.LENGTH_LONG).show();
                    }
                }
        }
        dialog.dismiss();
    }

    /**
     * Picks a file through getOutputMediaFile, which also queues the database insert, then writes
     * a second JPEG compression of the bitmap to it on the calling thread. If no file can be
     * created, nothing is written or inserted. Write errors are only logged, and the already
     * queued row keeps the path.
     */
    private void storeImage(Bitmap image) {
        Log.i("storeImage", "passou no storeImage");
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d(TAG, "Error creating media file, check storage permissions: ");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            image.compress(Bitmap.CompressFormat.JPEG, 0, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }
    }

    /**
     * MODE_PRIVATE truncates earlier content, so each call replaces the file of that name in
     * app-private storage; a write failure is logged and otherwise ignored.
     */
    public void saveArrayToInternalStorage(String filename, byte[] imagem, Context ctx) {
        FileOutputStream outputStream;
        try {
            outputStream = ctx.openFileOutput(filename, ctx.MODE_PRIVATE);
            outputStream.write(imagem);
            Log.i("saveArrayToInter", "imagem is " + imagem);
            outputStream.close();
        } catch (IOException e) {
            Log.w("InternalStorage", "Error writing", e);
        }
    }

    /**
     * Builds a path under external storage in Android/data/<package>/Files, creating the directory
     * when missing and returning null if that fails. The name is "MI_" plus a ddMMyyyy_HHmmss.SSS
     * timestamp plus ".jpg", so saves at least a millisecond apart get distinct names. It also
     * stores the file in mediaFileGalery and queues the insert before returning.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() +
                "/Android/data/" +
                getContext().getPackageName() +
                "/Files");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null;
        }
        // Create a media file name

        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss.SSS").format(new Date());
        String imageName = "MI_" + timeStamp + ".jpg";
        mediaFileGalery = new File(mediaStorageDir.getPath() + File.separator + imageName);

        Log.i(TAG, "mediaFile is " + mediaFileGalery);
        // Queued before storeImage writes the file, and the insert runs on another thread, so the
        // row can reach the database before the file is on disk.
        addImagemGaleriaBd();
        return mediaFileGalery;
    }

    /**
     * Reloads the current user's rows off the main thread each time the fragment resumes, then
     * chooses the layout on the main thread; a non-empty list gets a new adapter through
     * setupRecyclerview.
     */
    @Override
    public void onResume() {
        super.onResume();
        Completable.fromRunnable(() -> {
                    imagemAdicionada();
                })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (imageItemsList.size() == 0) {
                        recyclerViewImagens.setVisibility(View.GONE);
                        containerSendDoc.setVisibility(View.VISIBLE);
                        textViewDoc.setVisibility(View.VISIBLE);
                        buttonEscolherImagem.setVisibility(View.VISIBLE);
                        buttonAdicionarImagemDoc.setVisibility(View.GONE);
                        buttonAvancarDoc.setVisibility(View.GONE);
                    } else if (imageItemsList.size() >= 1) {
                        setupRecyclerview();
                        containerSendDoc.setVisibility(View.GONE);
                        textViewDoc.setVisibility(View.GONE);
                        buttonAdicionarImagemDoc.setVisibility(View.VISIBLE);
                        buttonAvancarDoc.setVisibility(View.VISIBLE);
                        buttonEscolherImagem.setVisibility(View.GONE);
                    }
                })
                .doOnError(throwable -> {
                            new DialogErroInesperado(getContext());
                        }
                ).subscribe();
    }

    /**
     * Runs after onCreateView, so recyclerViewImagens is already bound; the grid uses two columns
     * and a GridLayoutDecorator built with 16.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerViewImagens.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        GridLayoutDecorator itemDecorator = new GridLayoutDecorator(16);
        recyclerViewImagens.addItemDecoration(itemDecorator);
        recyclerViewImagens.setNestedScrollingEnabled(false);
    }

    /**
     * Builds a new adapter over the current imageItemsList on each call and shows the grid layout;
     * both callers invoke it from a main-thread completion callback after a reload.
     */
    public void setupRecyclerview() {

        adapter = new EnvioAutorizacaoAdapter(getContext(), imageItemsList);
        adapter.setImageItens(imageItemsList);

        adapter.notifyDataSetChanged();
        recyclerViewImagens.setAdapter(adapter);

        recyclerViewImagens.setVisibility(View.VISIBLE);
        containerSendDoc.setVisibility(View.GONE);
        textViewDoc.setVisibility(View.GONE);
        buttonAdicionarImagemDoc.setVisibility(View.VISIBLE);
        buttonAvancarDoc.setVisibility(View.VISIBLE);
        buttonEscolherImagem.setVisibility(View.GONE);
    }

    /**
     * A grant under the gallery request code only shows a toast; the list is reloaded on the next
     * onResume or gallery pick.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PICK_GALLERY) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String meesage = "Permissao aceita";
                Toast.makeText(context.getApplicationContext(), meesage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Calls delImageItemAll synchronously on the caller's thread, unlike the other DAO calls here,
     * which go through the single scheduler.
     */
    public void deleteImageAll() {
        imageItemDatabase.ImageItemDao().delImageItemAll();
        Log.i("delImageItemAll", "Tabela de imageItem deletada com sucesso");
    }

    /**
     * Runs on the single scheduler from onResume, after any insert queued before it. It replaces
     * imageItemsList, which the completion callback then reads on the main thread.
     */
    public void imagemAdicionada() {
        imageItemsList = imageItemDatabase.ImageItemDao().getByUser(novaAutorizacao.getCdUsuario());
        int imagemTamanho = imageItemsList.size();
    }

    /**
     * Queues adicionaImagemGaleria on the single scheduler; since that scheduler runs one task at
     * a time, the reload that onActivityResult queues next sees this insert.
     */
    public void addImagemGaleriaBd() {
        Completable.fromRunnable(() -> {
                    adicionaImagemGaleria();
                })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    Log.i("Adicionado com sucesso", "Sucesso");

                })
                .doOnError(throwable -> {
                            new DialogErroInesperado(getContext());
                        }
                )
                .subscribe();
    }

    /**
     * Runs on the single scheduler. It depends on localUri, mediaFileGalery and encoded already
     * being set by onActivityResult and getOutputMediaFile.
     */
    public void adicionaImagemGaleria() {

        ImageItem imageItem = new ImageItem();
        // Two-digit year and minute precision, e.g. the pattern dd/MM/yy - HH:mm, unlike the
        // millisecond file name.
        String date = new SimpleDateFormat("dd/MM/yy - HH:mm").format(new Date());
        imageItem.setUri(localUri);
        imageItem.setPath(mediaFileGalery.getPath());
        imageItem.setCreationDate(date);
        imageItem.setString_uri(localUri.toString());
        imageItem.setEncoded_image(encoded);
        imageItem.setCdUsuario(novaAutorizacao.getCdUsuario());
        // Each row keeps the picked content URI, the external file path, the Base64 JPEG and the
        // user code, so the same image is held in three forms.
        imageItems.add(imageItem);
        imageItemDatabase.ImageItemDao().insert(imageItem);
        pularCriacaoImageCamera++;
    }

    /**
     * Queues pegaImagemGaleria after any pending insert and rebuilds the grid on the main thread
     * when at least one row came back; an empty result leaves the layout as it was.
     */
    public void getImagemGaleria() {
        Completable.fromRunnable(() -> {
                    pegaImagemGaleria();
                })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    Log.i("Adicionado com sucesso", "Sucesso");
                    if (imageItemsList.size() >= 1) {
                        setupRecyclerview();
                    }
                })
                .doOnError(throwable -> {
                            new DialogErroInesperado(getContext());
                        }
                )
                .subscribe();
    }

    /**
     * Reloads the rows only when read-storage permission is held; otherwise it asks for permission
     * and leaves imageItemsList unchanged, so the completion callback in getImagemGaleria sees the
     * previous list.
     */
    public void pegaImagemGaleria() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            imageItemsList = imageItemDatabase.ImageItemDao().getByUser(novaAutorizacao.getCdUsuario());
        } else
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PICK_GALLERY);
    }
}
