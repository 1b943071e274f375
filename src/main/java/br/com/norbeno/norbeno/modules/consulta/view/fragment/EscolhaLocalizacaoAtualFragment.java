/*
 * Fragment that finds the device's current city and offers to book an appointment there. onResume
 * loads the list of states for the appointment's setor. The states handler stores them locally and
 * then checks location services. fetchLocation reads the last known location, and setCityText
 * reverse-geocodes it to a city and a state name. The state name is matched against the stored
 * states to get uf, which drives a cities request; the cities handler shows the confirm button
 * only when the geocoded city is in the returned list. The fields cidade, uf and estados are
 * written by one step and read by later ones, so the steps must run in this order; denied
 * permission, disabled providers or a failed location read send the user to
 * EscolhaLocalizacaoFragment.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.Response;
import br.com.norbeno.norbeno.core.util.Localizador;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.database.CidadeDao;
import br.com.norbeno.norbeno.modules.consulta.database.CidadeDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.EstadoDao;
import br.com.norbeno.norbeno.modules.consulta.database.EstadoDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Cidade;
import br.com.norbeno.norbeno.modules.consulta.model.CidadesResponse;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Estado;
import br.com.norbeno.norbeno.modules.consulta.model.EstadosResponse;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.LocalizacaoViewModel;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Every callback here runs on the main thread or hops back to it, so the shared fields below are
 * read and written there, except mFusedLocationClient, which a background thread assigns.
 */
public class EscolhaLocalizacaoAtualFragment extends BaseFragment {
    private TextView textViewLocalizacao;

    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Both are set by setCityText and copied into novaConsulta by startFragment; uf stays null
     * when no stored state matches the geocoded state name.
     */
    private String cidade, uf;
    private Button buttonQueroAqui, buttonOutroLugar;

    private Beneficiario beneficiario;

    /**
     * Filled by whichever states handler ran, then scanned by setCityText to turn a state name
     * into a code.
     */
    private List<Estado> estados;
    /**
     * Holds the city rows read back from the local table after a health cities response.
     */
    private List<Cidade> cidades;
    private ProgressBar progressBarEscolhaLocalizacao;
    private CidadeDao mCidadeDao;
    private EstadoDao mEstadoDao;
    private CidadeDatabase mCidadeDatabase;
    private EstadoDatabase mEstadoDatabase;
    private SharedPreferences preferences;
    private Consulta novaConsulta;
    /**
     * One dialog shared by every ERROR branch; it is created on the first error, and later errors
     * only show it again, so its retry action stays the one given by the handler that created it.
     */
    private DialogErroRede dialogErroRede;
    private LocalizacaoViewModel localizacaoViewModel;
    /**
     * Assigns mFusedLocationClient off the main thread; getLastLoction reads that field, so it
     * relies on this thread having finished first.
     */
    private Thread threadRequestLocation;
    private ImageButton btnVoltarEscolhaLocalizaaoAtual;

    /**
     * Bundle key under which startFragment passes the city name to the next screen.
     */
    private static final String CIDADE = "CIDADE";
    /**
     * Request code that onRequestPermissionsResult checks for.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 1;

    /**
     * Timer subscription made by fetchLocation(true); onPause disposes it so the delayed location
     * read does not fire after the fragment pauses.
     */
    private Disposable subscribeGetLastLocation;

    public EscolhaLocalizacaoAtualFragment() {
        // Required empty public constructor
    }

    /**
     * Binds the views and click handlers, then starts the thread that builds the fused location
     * client; the location chain itself starts later, from onResume.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_escolha_localizacao_atual, container, false);
        textViewLocalizacao = view.findViewById(R.id.textViewLocalizacao);

        buttonQueroAqui = view.findViewById(R.id.buttonQueroAqui);
        // Hidden until a cities handler confirms the geocoded city is bookable.
        buttonQueroAqui.setVisibility(View.GONE);
        buttonOutroLugar = view.findViewById(R.id.buttonOutroLugar);
        progressBarEscolhaLocalizacao = view.findViewById(R.id.progressBarEscolhaLocalizacao);
        btnVoltarEscolhaLocalizaaoAtual = view.findViewById(R.id.btnVoltarEscolhaLocalizaaoAtual);

        configClick();
        onBackClick();

        threadRequestLocation = new Thread(() -> mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity()));
        threadRequestLocation.start();

        return view;
    }

    /**
     * Requires arguments carrying NOVA_CONSULTA; getSetor() on it is read in onResume and by the
     * click handlers. Observers are bound with this fragment as lifecycle owner, so each handler
     * receives the view model's updates only while the fragment is active.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");

        beneficiario = (Beneficiario) bundle.getSerializable("beneficiario");

        preferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);

        localizacaoViewModel.estadosObservable().observe(EscolhaLocalizacaoAtualFragment.this, this::processEstadosResponse);
        localizacaoViewModel.estadosExameObservable().observe(EscolhaLocalizacaoAtualFragment.this, this::processEstadosExameResponse);
        localizacaoViewModel.cidadesObservable().observe(EscolhaLocalizacaoAtualFragment.this, this::processCidadesResponse);
        localizacaoViewModel.cidadesExameObservable().observe(EscolhaLocalizacaoAtualFragment.this, this::processCidadeExameResponse);
        localizacaoViewModel.estadosOdontoObservable().observe(EscolhaLocalizacaoAtualFragment.this, this::processEstadosOdontoResponse);

        // Each DAO is reached through its database singleton for the application, and each is used
        // only inside the io-thread blocks of the handlers.
        mEstadoDatabase = EstadoDatabase.getDatabase(getActivity().getApplication());
        mEstadoDao = mEstadoDatabase.EstadoDao();

        mCidadeDatabase = CidadeDatabase.getDatabase(getActivity().getApplication());
        mCidadeDao = mCidadeDatabase.CidadeDao();
    }

    /**
     * Handles the health ("saude") states list. On SUCCESS it replaces the local state table off
     * the main thread, reads it back into estados, and then continues to the location check on the
     * main thread; any status other than SUCCESS or ERROR is ignored.
     */
    private void processEstadosResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                EstadosResponse data = (EstadosResponse) response.data;

                // deleteAll before insertAll leaves the table holding only this response's states,
                // so the match in setCityText cannot hit stale rows.
                Completable.fromRunnable(() -> {
                    mEstadoDao.deleteAll();
                    mEstadoDao.insertAll(data.getEstados());
                    estados = mEstadoDao.getEstados();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            // The fragment can be detached while the io work runs;
                            // verificarServicoDeLocalizacao calls getContext().getSystemService,
                            // so it is skipped when the context is gone.
                            if (getContext() != null) {
                                EscolhaLocalizacaoAtualFragment.this.verificarServicoDeLocalizacao();
                            }
                        })
                        .subscribe();
                break;
            case ERROR:
                // The retry given here reloads the health states, which restarts the whole chain
                // on success.
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getEstadosFromNetwork());
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as the health states handler, for any setor other than "odonto" or "saude"; only
     * the retry call differs.
     */
    private void processEstadosExameResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                EstadosResponse data = (EstadosResponse) response.data;

                Completable.fromRunnable(() -> {
                    mEstadoDao.deleteAll();
                    mEstadoDao.insertAll(data.getEstados());
                    estados = mEstadoDao.getEstados();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            if (getContext() != null) {
                                EscolhaLocalizacaoAtualFragment.this.verificarServicoDeLocalizacao();
                            }
                        })
                        .subscribe();
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getEstadosExameFromNetwork());
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same flow again, but this response carries a plain List of Estado rather than an
     * EstadosResponse, so the list is inserted directly.
     */
    private void processEstadosOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                List<Estado> data = (List<Estado>) response.data;
                Completable.fromRunnable(() -> {
                    mEstadoDao.deleteAll();
                    mEstadoDao.insertAll(data);
                    estados = mEstadoDao.getEstados();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            if (getContext() != null) {
                                EscolhaLocalizacaoAtualFragment.this.verificarServicoDeLocalizacao();
                            }
                        })
                        .subscribe();
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getEstadosOdontoFromNetwork());
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pausing interrupts the client-building thread and cancels a pending delayed location read.
     * onResume then restarts the chain from the states request.
     */
    @Override
    public void onPause() {
        super.onPause();

        threadRequestLocation.interrupt();

        if (subscribeGetLastLocation != null && !subscribeGetLastLocation.isDisposed())
            subscribeGetLastLocation.dispose();
    }

    private void onBackClick() {
        btnVoltarEscolhaLocalizaaoAtual.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Runs on every resume, including the return from the settings screen, and picks the states
     * endpoint by setor with a case-insensitive match. "odonto" and "saude" have their own calls,
     * and anything else, such as "exame" or "EXAME", uses the exam endpoint. When offline, the
     * same choice is passed to DialogOffline as its retry action.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> {
                if (novaConsulta.getSetor().equalsIgnoreCase("odonto"))
                    localizacaoViewModel.getEstadosOdontoFromNetwork();
                else if (novaConsulta.getSetor().equalsIgnoreCase("saude"))
                    localizacaoViewModel.getEstadosFromNetwork();
                else
                    localizacaoViewModel.getEstadosExameFromNetwork();
            });
        } else {
            if (novaConsulta.getSetor().equalsIgnoreCase("odonto"))
                localizacaoViewModel.getEstadosOdontoFromNetwork();
            else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                localizacaoViewModel.getEstadosFromNetwork();
            } else {
                localizacaoViewModel.getEstadosExameFromNetwork();
            }
        }
    }

    /**
     * A provider whose check throws is treated as disabled. When both GPS and network are off, a
     * dialog offers the settings screen, and its result comes back to onActivityResult under code
     * 110. Otherwise the location is read at once.
     */
    private void verificarServicoDeLocalizacao() {
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        if (!gps_enabled && !network_enabled) {
            // notify user
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            // The positive button dismisses the dialog rather than cancelling it,
                            // so onCancel does not run on this path.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 110);
                        }
                    })
                    .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            // Cancelling here fires the cancel listener below, which is also
                            // reached by back or an outside touch, so every way out except opening
                            // settings goes to the manual screen.
                            paramDialogInterface.cancel();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            irParaTelaEscolhaLocalizacao();
                        }
                    })
                    .show();
        } else {
            EscolhaLocalizacaoAtualFragment.this.fetchLocation(false);
        }
    }

    /**
     * Opens the manual location screen with only NOVA_CONSULTA. Unlike startFragment, it does not
     * copy cidade or uf into the consulta first. The screen is added to the back stack, so back
     * returns here.
     */
    private void irParaTelaEscolhaLocalizacao() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment newFragment = new EscolhaLocalizacaoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        newFragment.setArguments(bundle);

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, newFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Only code 110, from the settings dialog, is handled. The providers are checked again with no
     * try/catch, and if one is now on, fetchLocation(true) waits three seconds before reading the
     * last location.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 110) {

            LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

            boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!gps_enabled && !network_enabled) {
                irParaTelaEscolhaLocalizacao();
            } else {
                fetchLocation(true);
            }

        }
    }

    /**
     * The confirm button sends "exame" straight to the specialty screen. For other setores, it
     * shows the last-appointment screen only when the stored "ultima_consulta" flag is true and
     * HomeFragment.usuarioMedicoDaFamilia is false, and the specialty screen otherwise. If the key
     * is absent, the click does nothing.
     */
    private void configClick() {

        buttonQueroAqui.setOnClickListener(view -> {
            if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {

                startFragment(new EscolhaEspecialidadeFragment());

            } else if (preferences.contains("ultima_consulta")) {

                // The default true is never used, because contains() was checked just above.
                if (preferences.getBoolean("ultima_consulta", true)
                        && !HomeFragment.usuarioMedicoDaFamilia) {
                    startFragment(new EscolhaUltimaConsultaFragment());
                } else {
                    startFragment(new EscolhaEspecialidadeFragment());
                }
            }
        });

        // Goes through startFragment too, so whatever cidade and uf hold, null included, are
        // written into the consulta before the manual screen opens.
        buttonOutroLugar.setOnClickListener(view -> {
            startFragment(new EscolhaLocalizacaoFragment());
        });

    }

    /**
     * Writes the detected city and state into both name pairs of novaConsulta, then passes it
     * along with the city under CIDADE and replaces the content frame, keeping this screen on the
     * back stack.
     */
    private void startFragment(Fragment newFragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        novaConsulta.setCidade(cidade);
        novaConsulta.setUf(uf);

        novaConsulta.setNmCidade(cidade);
        novaConsulta.setCdUf(uf);

        Bundle bundle = new Bundle();
        bundle.putString(CIDADE, cidade);
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);

        newFragment.setArguments(bundle);

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right,
                        R.anim.slide_in_right)
                .replace(R.id.frameFragments, newFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Checks only the coarse permission but requests coarse and fine together under request code
     * 1, and the answer arrives in onRequestPermissionsResult. With the flag true, the read is
     * delayed three seconds on an Rx timer; with false, it happens at once.
     */
    @SuppressWarnings("MissingPermission")
    private void fetchLocation(boolean ativouServicoLocalizcao) {

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            new Localizador(getActivity());

            if (ativouServicoLocalizcao) {
                // Observable.timer emits on RxJava's computation scheduler by default, so
                // getLastLoction is called off the main thread on this path; its Task listeners
                // are bound to the activity and so run on the main thread.
                subscribeGetLastLocation = Observable.timer(3, TimeUnit.SECONDS)
                        .subscribe(tick -> getLastLoction());
            } else {
                getLastLoction();
            }

        } else {

            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);

        }

    }

    /**
     * Reads the cached last location. A null location does nothing, so the progress bar stays up.
     * A geocoder IOException shows the unexpected-error dialog, and a failed task sends the user
     * to the manual screen.
     */
    private void getLastLoction() {
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), location -> {
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) {
                        Double latittude = location.getLatitude();
                        Double longitude = location.getLongitude();

                        final Geocoder geocoder = new Geocoder(getActivity().getApplicationContext(), Locale.getDefault());
                        try {
                            setCityText(latittude, longitude, geocoder);
                        } catch (IOException e) {
                            new DialogErroInesperado(getContext());
                            e.printStackTrace();
                        }
                    }
                })
                .addOnFailureListener(getActivity(), e -> {
                    irParaTelaEscolhaLocalizacao();
                });
    }

    /**
     * Uses only the first geocoder result, and stops silently if it lacks the sub-admin area (used
     * as the city) or the admin area (used as the state). The state name is accent-stripped and
     * upper-cased before the match. For example, "São Paulo" becomes "SAO PAULO", and uf takes the
     * codigo of the Estado whose descricao equals it.
     */
    private void setCityText(Double latittude, Double longitude, Geocoder geocoder) throws IOException {
        List<Address> addresses = geocoder.getFromLocation(latittude, longitude, 1);
        if (addresses == null || addresses.isEmpty() || addresses.get(0).getSubAdminArea() == null || addresses.get(0).getAdminArea() == null) {
            return;
        }
        // The city is upper-cased but keeps its accents here; the cities handlers strip them only
        // when comparing.
        this.cidade = addresses.get(0).getSubAdminArea().toUpperCase();

        String estado = stripAccents(addresses.get(0).getAdminArea());

        // The loop has no break, so if two states share a description, the last one's code wins.
        for (Estado e : estados) {
            if (e.getDescricao().equals(estado.toUpperCase())) {
                uf = e.getCodigo();
            }
        }

        // A found uf starts the cities request, which goes to the exam endpoint for "exame" and to
        // the health endpoint for any other setor. When offline, the same call becomes the retry
        // of DialogOffline.
        if (uf != null) {
            if ("exame".equalsIgnoreCase(novaConsulta.getSetor())) {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> localizacaoViewModel.getCidadesExameFromNetwork(uf));
                } else {
                    localizacaoViewModel.getCidadesExameFromNetwork(uf);
                }
            } else {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> localizacaoViewModel.getCidadesFromNetwork(uf));
                } else {
                    localizacaoViewModel.getCidadesFromNetwork(uf);
                }
            }
        } else {
            // No matching state means the city can't be booked, so the spinner is hidden and the
            // unsupported message is shown with the button still hidden.
            progressBarEscolhaLocalizacao.setVisibility(View.GONE);
            buttonQueroAqui.setVisibility(View.GONE);

            String texto = "Você está em  <b>" + cidade + "</b>. Infelizmente não é possivel marcar para esta cidade.";
            textViewLocalizacao.setText(Html.fromHtml(Mask.toTitleCase(texto)));
        }
    }

    /**
     * On SUCCESS it replaces the local city table off the main thread and reads it back, then on
     * the main thread compares the geocoded city with each name. For example, "SÃO JOSÉ DOS
     * CAMPOS" becomes "SAO JOSE DOS CAMPOS" before the equals check. The confirm button appears
     * only on a match.
     */
    private void processCidadesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                CidadesResponse data = (CidadesResponse) response.data;

                Completable.fromRunnable(() -> {
                    mCidadeDao.deleteAll();
                    mCidadeDao.insertAll(data.getCidades());

                    cidades = mCidadeDao.getCidades();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            // The loop scans every name without a break; a single match is enough
                            // to set the flag.
                            boolean achouACidadeNaListaDeCidades = false;

                            String trataString = stripAccents(cidade);

                            for (Cidade c : cidades) {
                                if (c.getNome().equals(trataString.toUpperCase()))
                                    achouACidadeNaListaDeCidades = true;
                            }

                            progressBarEscolhaLocalizacao.setVisibility(View.GONE);

                            if (achouACidadeNaListaDeCidades) {
                                buttonQueroAqui.setVisibility(View.VISIBLE);
                                String texto = "Você está em  <b>" + Mask.toTitleCase(cidade) + "</b>. Quer marcar para a localização atual?";
                                textViewLocalizacao.setText(Html.fromHtml(texto));
                            } else {
                                buttonQueroAqui.setVisibility(View.GONE);
                                String texto = "Você está em  <b>" + Mask.toTitleCase(cidade) + "</b>. Infelizmente não é possivel marcar para esta cidade.";
                                textViewLocalizacao.setText(Html.fromHtml(texto));
                            }
                        })
                        .subscribe();
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    // The retry reloads health cities for the current uf.
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getCidadesFromNetwork(uf));
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Exam cities may come as a CidadesResponse, which is delegated, or as a plain list of names.
     * The list case stores nothing locally; its Completable is empty, and only the main-thread
     * comparison in doOnComplete does work.
     */
    private void processCidadeExameResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // The v2 exam cities come as a CidadesResponse, which the health cities handler reads.
                if (response.data instanceof CidadesResponse) {
                    processCidadesResponse(response);
                    break;
                }
                List<String> data = (List<String>) response.data;

                Completable.fromRunnable(() -> {
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            boolean achouACidadeNaListaDeCidades = false;

                            String trataString = stripAccents(cidade);

                            // Names are compared exactly against the accent-stripped, upper-cased
                            // city, so the list entries must already be in that form to match.
                            for (String s : data) {
                                if (s.equals(trataString.toUpperCase()))
                                    achouACidadeNaListaDeCidades = true;
                            }

                            progressBarEscolhaLocalizacao.setVisibility(View.GONE);

                            if (achouACidadeNaListaDeCidades) {
                                buttonQueroAqui.setVisibility(View.VISIBLE);
                                String texto = "Você está em  <b>" + Mask.toTitleCase(cidade) + "</b>. Quer marcar para a localização atual?";
                                textViewLocalizacao.setText(Html.fromHtml(texto));
                            } else {
                                buttonQueroAqui.setVisibility(View.GONE);
                                String texto = "Você está em  <b>" + Mask.toTitleCase(cidade) + "</b>. Infelizmente não é possivel marcar para esta cidade.";
                                textViewLocalizacao.setText(Html.fromHtml(texto));
                            }
                        })
                        .subscribe();
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    // The retry reloads exam cities for the current uf.
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getCidadesExameFromNetwork(uf));
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Only request code 1 is handled, and only the first result is checked, which belongs to the
     * coarse permission listed first. A grant restarts the provider check; a denial or an empty
     * result hides the spinner and button and opens the manual screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    verificarServicoDeLocalizacao();
                } else {
                    progressBarEscolhaLocalizacao.setVisibility(View.GONE);

                    buttonQueroAqui.setVisibility(View.GONE);
                    irParaTelaEscolhaLocalizacao();
                }
                return;
            }
        }
    }

    /**
     * NFD decomposition splits each accented letter into its base letter plus combining marks, and
     * the regex deletes those marks, so "Goiás" becomes "Goias". A null argument makes Normalizer
     * throw.
     */
    public static String stripAccents(String str) {
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        return str.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
    }
}
