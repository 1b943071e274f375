/*
 * Finds the user's current city and offers to book there or to pick another place, carrying along
 * the Consulta passed in under "NOVA_CONSULTA". On resume, the state list for the consulta's
 * sector is fetched through LocalizacaoViewModel. Each success replaces the local estado table,
 * reads it back into estados, then checks that a location provider is on and that permission is
 * held. The last known location is reverse geocoded to a city and a state name, the state name is
 * matched to a code, and the cities of that code are fetched and searched for the city. The fields
 * cidade, uf, estados and cidades link these asynchronous steps, and cidade and uf are written
 * into the Consulta only when startFragment opens the next screen.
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
import androidx.fragment.app.FragmentTransaction;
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

public class EscolhaLocalizacaoAtualFragmentOdonto extends BaseFragment {
    /**
     * One retry dialog is shared by every request below. Its retry action is bound when the first
     * error builds it, and later errors only show it again if it is not already showing.
     */
    private DialogErroRede dialogErroRede;
    /**
     * Bundle key under which startFragment passes the city name to the next screen.
     */
    private static final String CIDADE = "CIDADE";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; the
     * same request also asks for fine location.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 1;
    private TextView textViewLocalizacao;
    private Button buttonQueroAqui;
    private Button buttonOutroLugar;
    private Consulta novaConsulta;
    private Beneficiario beneficiario;
    /**
     * State list read back from the database after a successful download; setCityText searches it
     * to turn the geocoded state name into a code.
     */
    private List<Estado> estados;
    /**
     * City list read back from the database after a health or odonto city download, searched for
     * the geocoded city.
     */
    private List<Cidade> cidades;
    private LocalizacaoViewModel localizacaoViewModel;
    /**
     * Upper-cased sub-admin area from the geocoder, set in setCityText; it stays null until a
     * location is resolved.
     */
    private String cidade;
    /**
     * State code matching the geocoded state name, used to request cities and copied into the
     * Consulta.
     */
    private String uf;
    /**
     * Assigned on threadRequestLocation and read by getLastLoction, so that thread must have run
     * before the first location read.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private CidadeDao cidadeDao;
    private EstadoDao estadoDao;
    private CidadeDatabase cidadeDatabase;
    private EstadoDatabase estadoDatabase;
    private ProgressBar progressBarEscolhaLocalizacao;
    private ImageButton btnVoltarEscolhaLocalizaaoAtual;
    /**
     * Only builds the fused location client; onPause interrupts it.
     */
    private Thread threadRequestLocation;
    /**
     * Pending three-second delay started after the user turns location on, disposed in onPause so
     * no location read fires after the fragment is paused.
     */
    private Disposable subscribeGetLastLocation;
    private SharedPreferences preferences;

    /**
     * Inflates the layout and wires the buttons. The "want it here" button starts hidden and
     * becomes visible only when the current city is found in the downloaded city list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_escolha_localizacao_atual, container, false);

        textViewLocalizacao = view.findViewById(R.id.textViewLocalizacao);

        buttonQueroAqui = view.findViewById(R.id.buttonQueroAqui);
        buttonQueroAqui.setVisibility(View.GONE);
        buttonOutroLugar = view.findViewById(R.id.buttonOutroLugar);
        progressBarEscolhaLocalizacao = view.findViewById(R.id.progressBarEscolhaLocalizacao);
        btnVoltarEscolhaLocalizaaoAtual = view.findViewById(R.id.btnVoltarEscolhaLocalizaaoAtual);

        configClick();
        onBackClick();

        // The client is created off the main thread, and getLastLoction later uses it without a
        // null check.
        threadRequestLocation = new Thread(() -> mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity()));
        threadRequestLocation.start();


        return view;
    }

    /**
     * Reads the Consulta and beneficiary from the arguments, so getArguments must not be null
     * here. It also registers one observer per view model stream before onResume makes any
     * request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        this.novaConsulta = (Consulta) args.getSerializable("NOVA_CONSULTA");
        this.beneficiario = (Beneficiario) args.getSerializable("beneficiario");

        preferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);
        localizacaoViewModel.estadosObservable().observe(this, response -> processEstadosResponse(response));
        localizacaoViewModel.estadosExameObservable().observe(this, response -> processEstadosExameResponse(response));
        localizacaoViewModel.cidadesObservable().observe(this, response -> processCidadesResponse(response));
        localizacaoViewModel.cidadesExameObservable().observe(this, response -> processCidadeExameResponse(response));
        localizacaoViewModel.estadosOdontoObservable().observe(this, response -> processEstadosOdontoResponse(response));

        // Both databases are obtained with the application context; the DAOs are used only inside
        // the io-thread Completables below.
        estadoDatabase = EstadoDatabase.getDatabase(getActivity().getApplication());
        estadoDao = estadoDatabase.EstadoDao();
        cidadeDatabase = CidadeDatabase.getDatabase(getActivity().getApplication());
        cidadeDao = cidadeDatabase.CidadeDao();
    }

    /**
     * Handles the health-sector state list. On success it replaces every stored state with the
     * downloaded ones and reads them back into estados on an io thread, then continues to the
     * location check on the main thread. On error it offers a retry of the same download.
     */
    private void processEstadosResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                EstadosResponse estadosResponse = (EstadosResponse) response.data;

                Completable.fromRunnable(() -> {
                    estadoDao.deleteAll();
                    estadoDao.insertAll(estadosResponse.getEstados());
                    estados = estadoDao.getEstados();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            // The fragment may have been detached while the database work ran;
                            // without a context the location manager can't be reached.
                            if (getContext() != null) {
                                verificarServicoDeLocalizacao();
                            }
                        })
                        .subscribe();

                break;
            case ERROR:
                // On the first error the dialog is only constructed here; on later errors it is
                // shown if it is not already showing.
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getEstadosFromNetwork());
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Same as processEstadosResponse, but for the exam sector, whose states also arrive wrapped in
     * an EstadosResponse; its retry re-requests the exam state list.
     */
    private void processEstadosExameResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                EstadosResponse estadosResponse = (EstadosResponse) response.data;

                Completable.fromRunnable(() -> {
                    estadoDao.deleteAll();
                    estadoDao.insertAll(estadosResponse.getEstados());
                    estados = estadoDao.getEstados();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            if (getContext() != null) {
                                verificarServicoDeLocalizacao();
                            }
                        })
                        .subscribe();

                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getEstadosExameFromNetwork());
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Odonto variant of the state handler.
     */
    private void processEstadosOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // Here the response data is a bare List of Estado rather than an EstadosResponse,
                // so it is inserted as is.
                List<Estado> estadosResponse = (List<Estado>) response.data;

                Completable.fromRunnable(() -> {
                    estadoDao.deleteAll();
                    estadoDao.insertAll(estadosResponse);
                    estados = estadoDao.getEstados();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            if (getContext() != null) {
                                verificarServicoDeLocalizacao();
                            }
                        })
                        .subscribe();

                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getEstadosOdontoFromNetwork());
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }
    }

    /**
     * Interrupting the thread and disposing the timer keep a paused fragment from starting a
     * location read; onResume fetches the states again, which restarts the whole chain.
     */
    @Override
    public void onPause() {
        super.onPause();
        threadRequestLocation.interrupt();
        if (subscribeGetLastLocation != null && !subscribeGetLastLocation.isDisposed()) {
            subscribeGetLastLocation.dispose();
        }
    }

    private void onBackClick() {
        btnVoltarEscolhaLocalizaaoAtual.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Runs on every resume and picks the state source by the consulta's sector: "odonto", "saude",
     * or, for any other value including "exame", the exam list.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When offline, the request is deferred to the DialogOffline callback instead of being
        // made now.
        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(), () -> {
                if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                    localizacaoViewModel.getEstadosOdontoFromNetwork();
                } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                    localizacaoViewModel.getEstadosFromNetwork();
                } else {
                    localizacaoViewModel.getEstadosExameFromNetwork();
                }
            });
        } else {
            if (novaConsulta.getSetor().equalsIgnoreCase("odonto")) {
                localizacaoViewModel.getEstadosOdontoFromNetwork();
            } else if (novaConsulta.getSetor().equalsIgnoreCase("saude")) {
                localizacaoViewModel.getEstadosFromNetwork();
            } else {
                localizacaoViewModel.getEstadosExameFromNetwork();
            }
        }
    }

    /**
     * Chooses between the automatic and the manual path. With neither the GPS nor the network
     * provider on, the user is asked to open the settings; otherwise the location is read right
     * away.
     */
    private void verificarServicoDeLocalizacao() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // An exception from isProviderEnabled is swallowed, so that provider simply counts as off.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }

        // Cancel calls dialog.cancel(), which fires the cancel listener, so both Cancel and back
        // lead to the manual location screen.
        if (!gps_enabled && !network_enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            builder.setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Result is handled in onActivityResult with request code 110
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 110);
                        }
                    })
                    .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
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
            // Passing false means no delay before reading the last location, since a provider was
            // already on.
            fetchLocation(false);
        }
    }

    /**
     * Opens the manual location screen with the Consulta as it is. Unlike startFragment, it
     * neither copies cidade or uf into the Consulta nor passes the CIDADE argument.
     */
    private void irParaTelaEscolhaLocalizacao() {
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        fragmentManager = getActivity().getSupportFragmentManager();
        EscolhaLocalizacaoFragmentOdonto escolhaLocalizacaoFragmentOdonto = new EscolhaLocalizacaoFragmentOdonto();
        Bundle args = new Bundle();
        args.putSerializable("NOVA_CONSULTA", novaConsulta);
        escolhaLocalizacaoFragmentOdonto.setArguments(args);
        transaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, escolhaLocalizacaoFragmentOdonto).addToBackStack(null);
        transaction.commit();
    }

    /**
     * Code 110 is the return from the location settings screen. The providers are checked again
     * because the user may have left them off.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110) {
            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) == true || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                fetchLocation(true);
            } else
                irParaTelaEscolhaLocalizacao();
        }
    }

    /**
     * The "want it here" button chooses the next screen. Exam consultas go to specialty choice.
     * Others go to last-consultation choice when the "ultima_consulta" preference is true and
     * HomeFragment.usuarioMedicoDaFamilia is false, and to specialty choice otherwise.
     */
    private void configClick() {
        buttonQueroAqui.setOnClickListener(view -> {
            if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
                startFragment( new EscolhaEspecialidadeFragment());
            } else if (preferences.contains("ultima_consulta")) {
                if (preferences.getBoolean("ultima_consulta", true) && !HomeFragment.usuarioMedicoDaFamilia) {
                    startFragment(new EscolhaUltimaConsultaFragment());
                } else {
                    startFragment(new EscolhaEspecialidadeFragment());
                }
            }
        });

        // Choosing another place still goes through startFragment, so any cidade and uf found so
        // far are written into the Consulta.
        buttonOutroLugar.setOnClickListener(view -> {
            startFragment(new EscolhaLocalizacaoFragmentOdonto());
        });
    }

    /**
     * Copies cidade and uf into both the cidade/uf and the nmCidade/cdUf fields of the Consulta,
     * passes it in the new fragment's arguments, then swaps the fragment into frameFragments on
     * the back stack so that back returns here. Both values are null if no location was resolved.
     */
    private void startFragment(Fragment fragment) {
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        fragmentManager = getActivity().getSupportFragmentManager();

        novaConsulta.setCidade(cidade);
        novaConsulta.setUf(uf);
        novaConsulta.setNmCidade(cidade);
        novaConsulta.setCdUf(uf);

        Bundle args = new Bundle();
        args.putString(CIDADE, cidade);
        args.putSerializable("NOVA_CONSULTA", novaConsulta);
        fragment.setArguments(args);

        transaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment).addToBackStack(null);
        transaction.commit();
    }

    /**
     * Without coarse location permission it requests coarse and fine location and stops;
     * onRequestPermissionsResult restarts the check once permission is granted.
     */
    private void fetchLocation(boolean ativouServicoLocalizacao) {

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {


            new Localizador(getActivity());
            // The Disposable is kept so that onPause can cancel the pending read.
            if (ativouServicoLocalizacao) {
                // Give the location service time to start after it was just enabled
                subscribeGetLastLocation = Observable.timer(3, TimeUnit.SECONDS)
                        .subscribe(tick -> {
                            getLastLoction();
                        });
            } else {
                getLastLoction();
            }

        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
        }
    }

    /**
     * Reads the fused provider's cached location, with the listeners bound to the activity. A null
     * location leaves the screen unchanged, while a failed task sends the user to the manual
     * screen.
     */
    private void getLastLoction() {
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), location -> {
                    if (location != null) {
                        Double latitude = location.getLatitude();
                        Double longitude = location.getLongitude();
                        Geocoder gcd = new Geocoder(getActivity().getApplicationContext(), Locale.getDefault());

                        try {
                            setCityText(latitude, longitude, gcd);
                        } catch (IOException e) {
                            // A geocoder I/O failure shows the unexpected-error dialog and leaves
                            // cidade and uf as they were, since the exception comes before either
                            // is assigned.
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
     * Reverse geocodes one address and maps it to a state code and a city request. Example: an
     * admin area of "São Paulo" becomes "Sao Paulo" after stripAccents and is compared as "SAO
     * PAULO" with each Estado description. The matching state's code goes into uf, and the cities
     * for that uf are then requested by sector.
     */
    private void setCityText(Double latitude, Double longitude, Geocoder gcd) throws IOException {
        List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
        // Without both the sub-admin area (used as the city) and the admin area (the state) there
        // is nothing to match, so the screen is left unchanged.
        if (addresses == null || addresses.isEmpty() || addresses.get(0).getSubAdminArea() == null || addresses.get(0).getAdminArea() == null) {
            return;
        }
        // The city is upper-cased but keeps its accents; they are stripped only when it is
        // compared with the city list.
        cidade = addresses.get(0).getSubAdminArea().toUpperCase();
        String nomeEstado = stripAccents(addresses.get(0).getAdminArea());

        // There is no break, so if several states share the same description, the last one wins.
        for (Estado estado : estados) {
            if (estado.getDescricao().equals(nomeEstado.toUpperCase())) {
                uf = estado.getCodigo();
            }
        }
        // A null uf means the geocoded state isn't in the downloaded list, so no city request is
        // made and booking here is refused. Only "exame" uses the exam city source; health and
        // odonto both use the health city list.
        if (uf != null) {
            if ("exame".equalsIgnoreCase(novaConsulta.getSetor())) {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        localizacaoViewModel.getCidadesExameFromNetwork(uf);
                    });
                } else {
                    localizacaoViewModel.getCidadesExameFromNetwork(uf);
                }
            } else {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(), () -> {
                        localizacaoViewModel.getCidadesFromNetwork(uf);
                    });
                } else {
                    localizacaoViewModel.getCidadesFromNetwork(uf);
                }
            }
        } else {
            progressBarEscolhaLocalizacao.setVisibility(View.GONE);
            buttonQueroAqui.setVisibility(View.GONE);
            String texto = "Você está em  <b>" + cidade + "</b>. Infelizmente não é possivel marcar para esta cidade.";

            textViewLocalizacao.setText(Html.fromHtml(Mask.toTitleCase(texto)));
        }

    }

    /**
     * Handles the health and odonto city list. On success the stored cities are replaced and read
     * back on an io thread. Then, on the main thread, the geocoded city is searched by exact name,
     * and a match shows the "want it here" button. The progress bar is hidden in both outcomes.
     */
    private void processCidadesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:

                CidadesResponse cidadesResponse = (CidadesResponse) response.data;

                Completable.fromRunnable(() -> {
                    cidadeDao.deleteAll();
                    cidadeDao.insertAll(cidadesResponse.getCidades());
                    cidades = cidadeDao.getCidades();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            // Example: the geocoded city "SÃO JOSÉ" is compared as "SAO JOSE", so
                            // names in the list must be stored upper-case and without accents to
                            // match.
                            boolean encontrouCidade = false;
                            String nomeCidade = stripAccents(cidade);
                            for (Cidade c : cidades) {
                                if (c.getNome().equals(nomeCidade.toUpperCase())) {
                                    encontrouCidade = true;
                                    break;
                                }
                            }

                            progressBarEscolhaLocalizacao.setVisibility(View.GONE);
                            String texto;
                            if (encontrouCidade) {
                                buttonQueroAqui.setVisibility(View.VISIBLE);
                                texto = "Você está em  <b>" + Mask.toTitleCase(cidade) + "</b>. Quer marcar para a localização atual?";
                            } else {
                                buttonQueroAqui.setVisibility(View.GONE);
                                texto = "Você está em  <b>" + Mask.toTitleCase(cidade) + "</b>. Infelizmente não é possivel marcar para esta cidade.";
                            }

                            textViewLocalizacao.setText(Html.fromHtml(texto));
                        })
                        .subscribe();
                break;
            // The retry re-requests the health city list for the current uf.
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getCidadesFromNetwork(uf));
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }

    }

    /**
     * Exam city handler. Besides a CidadesResponse, the data may be a plain list of city-name
     * strings, which is searched the same way.
     */
    private void processCidadeExameResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // The v2 exam cities come as a CidadesResponse, which the health cities handler reads.
                if (response.data instanceof CidadesResponse) {
                    processCidadesResponse(response);
                    break;
                }

                List<String> cidadesResponse = (List<String>) response.data;


                // The empty Completable does no work; it only routes the search and view updates
                // through the same main-thread completion path as the other handlers.
                Completable.fromRunnable(() -> {
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            boolean encontrouCidade = false;
                            String nomeCidade = stripAccents(cidade);
                            for (String c : cidadesResponse) {
                                if (c.equals(nomeCidade.toUpperCase())) {
                                    encontrouCidade = true;
                                    break;
                                }
                            }

                            progressBarEscolhaLocalizacao.setVisibility(View.GONE);
                            String texto;
                            if (encontrouCidade) {
                                buttonQueroAqui.setVisibility(View.VISIBLE);
                                texto = "Você está em  <b>" + Mask.toTitleCase(cidade) + "</b>. Quer marcar para a localização atual?";
                            } else {
                                buttonQueroAqui.setVisibility(View.GONE);
                                texto = "Você está em  <b>" + Mask.toTitleCase(cidade) + "</b>. Infelizmente não é possivel marcar para esta cidade.";
                            }

                            textViewLocalizacao.setText(Html.fromHtml(texto));
                        })
                        .subscribe();

                break;
            case ERROR:
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), () -> localizacaoViewModel.getCidadesExameFromNetwork(uf));
                } else if (!dialogErroRede.isShowing()) {
                    dialogErroRede.show();
                }
                break;
        }

    }

    /**
     * Handles the answer to the coarse and fine location request; only the first result, for
     * coarse location, decides the outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granted: go back through the provider check, which then reads the location.
                    verificarServicoDeLocalizacao();

                } else {
                    // Denied: stop showing progress and switch to the manual location screen.
                    progressBarEscolhaLocalizacao.setVisibility(View.GONE);
                    buttonQueroAqui.setVisibility(View.GONE);
                    irParaTelaEscolhaLocalizacao();
                }
                return;
            }
        }
    }

    /**
     * Removes accents by splitting each accented letter into its base letter plus combining marks
     * (NFD form), then deleting the marks. Example: "Goiás" becomes "Goias". Normalizer.normalize
     * does not accept null, so s must be non-null.
     */
    public static String stripAccents(String s) {
        s = Normalizer.normalize(s, Normalizer.Form.NFD);
        s = s.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        return s;
    }
}
