/*
 * Confirmation screen shown after an authorization request, displaying the protocol number passed
 * in its arguments. On creation it opens the image database and clears every stored image item on
 * an I/O thread, reporting the outcome back on the main thread. Both the back and the conclude
 * buttons do the same thing: they replace the content of frameFragments with a new HomeFragment.
 */
package br.com.norbeno.norbeno.modules.autorizacao.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.modules.autorizacao.database.ImageItemDatabase;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AutorizacaoSolicitadaFragment extends Fragment {

    private ImageButton btnVoltarAutorizacaoSolicitadaFragment;
    private Button buttonConcluirSolicitacaoAutorizacao;
    private TextView textViewNumeroProtocolo;
    private Bundle bundle;
    private View rootView;
    private String numeroProtocolo;
    private ImageItemDatabase imageItemDatabase;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database must be fetched before the deletion is scheduled, because the background
        // task dereferences imageItemDatabase.
        instanciaImagemItemBD();
        deletaImagensBD();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment manager adds the returned root
        // view itself.
        rootView = inflater.inflate(R.layout.fragment_autorizacao_solicitada2, container, false);

        btnVoltarAutorizacaoSolicitadaFragment = rootView.findViewById(R.id.btnVoltarAutorizacaoSolicitadaFragment);
        buttonConcluirSolicitacaoAutorizacao = rootView.findViewById(R.id.buttonConcluirSolicitacaoAutorizacao);
        textViewNumeroProtocolo = rootView.findViewById(R.id.textViewNumeroProtocolo);


        // Must run before setText. If the bundle or the key is missing, numeroProtocolo stays
        // null.
        recuperarBundle();
        textViewNumeroProtocolo.setText(numeroProtocolo);

        btnVoltarAutorizacaoSolicitadaFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chamaHomeFragment();
            }
        });

        buttonConcluirSolicitacaoAutorizacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chamaHomeFragment();
            }
        });


        return rootView;
    }


    public void chamaHomeFragment() {
        Fragment newFragment = new HomeFragment();
        // There is no addToBackStack call, so the replacement is not recorded as a back stack
        // entry for this screen.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frameFragments, newFragment);
        transaction.commit();
    }

    private void recuperarBundle() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.getString("numeroProtocoloAutorizacao") != null) {
                numeroProtocolo = bundle.getString("numeroProtocoloAutorizacao");
            }
        }

    }

    private void instanciaImagemItemBD() {
        imageItemDatabase = ImageItemDatabase.getDatabase(getContext());
        Log.i("imageItemDatabase", "getDatabase is " + imageItemDatabase);
    }

    private void deletaImagensBD() {

        //Remove todas as imagens do BD de forma assíncrona.
        Completable.fromRunnable(() -> {
                    imageItemDatabase.ImageItemDao().delImageItemAll();
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {

                    Log.i("AutorizacaoSoliFrag", "deleta imagens do BD");

                })
                .doOnError(throwable -> {

                    // Errors from the deletion arrive here on the main thread and are answered by
                    // constructing DialogErroInesperado with the current context.
                    new DialogErroInesperado(getContext());

                })
                .subscribe();
    }
}
