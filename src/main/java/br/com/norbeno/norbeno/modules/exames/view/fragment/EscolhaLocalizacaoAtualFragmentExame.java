/*
 * Lets the user confirm the current city for a new booking, or move on to choosing a location by
 * hand. On each resume it loads the state list for the booking's sector through
 * LocalizacaoViewModel and stores it in the local state table. It then checks that a location
 * provider is on and that coarse-location permission is granted, asking for either when missing.
 * The last known device location is reverse-geocoded, and the state name is matched against the
 * stored states to get a code. That code drives a city-list request, and its result decides
 * whether the current-location button is shown. A refused permission, a declined settings dialog
 * or a failed location task sends the user to the manual location screen.
 */
package br.com.norbeno.norbeno.modules.exames.view.fragment;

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

import androidx.annotation.Nullable;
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
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaEspecialidadeFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaUltimaConsultaFragment;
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

public class EscolhaLocalizacaoAtualFragmentExame extends BaseFragment {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. One
     * request asks for both coarse and fine location under this code.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 1;

    /**
     * Bundle key under which startFragment passes the detected city name to the next screen.
     */
    private static final String CIDADE = "CIDADE";

    private SharedPreferences preferences;
    private FusedLocationProviderClient mFusedLocationClient;
    private TextView textViewLocalizacao;
    private Button buttonQueroAqui;
    private Button buttonOutroLugar;
    private LocalizacaoViewModel localizacaoViewModel;
    /**
     * Upper-cased sub-admin area from the geocoder. Only setCityText sets it, so it is null until
     * a location has been geocoded; the city handlers and startFragment read it.
     */
    private String cidade;
    /**
     * Code of the stored state whose description matched the geocoded admin area. It is never
     * reset, so an earlier match survives a later lookup that finds nothing.
     */
    private String uf;
    /**
     * One error dialog shared by all five response handlers. Its retry action is fixed by
     * whichever handler receives an error first; later errors, from any handler, only re-show that
     * same dialog.
     */
    private DialogErroRede dialogErroRede;
    private Consulta novaConsulta;
    private Beneficiario beneficiario;
    private ProgressBar progressBarEscolhaLocalizacao;
    /**
     * Background thread that creates the fused location client; onPause interrupts it.
     */
    private Thread threadRequestLocation;
    /**
     * Pending three-second delay before reading the location after the user turned location
     * services on. It is disposed in onPause so the read cannot fire while the fragment is paused.
     */
    private Disposable subscribeGetLastLocation;
    private EstadoDatabase estadoDatabase;
    private EstadoDao estadoDao;
    private CidadeDatabase cidadeDatabase;
    private CidadeDao cidadeDao;

    /**
     * States read back from the local table after each successful states response. setCityText
     * walks this list to turn the admin area into a state code.
     */
    private List<Estado> estados;
    /**
     * Cities read back from the local table after a city response that arrives as a
     * CidadesResponse. They are matched against the detected city.
     */
    private List<Cidade> cidades;

    private ImageButton btnVoltarEscolhaLocalizaaoAtual;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_escolha_localizacao_atual, container, false);

        textViewLocalizacao = view.findViewById(R.id.textViewLocalizacao);
        buttonQueroAqui = view.findViewById(R.id.buttonQueroAqui);
        // Stays hidden until a city response confirms that the detected city can be booked.
        buttonQueroAqui.setVisibility(View.GONE);
        buttonOutroLugar = view.findViewById(R.id.buttonOutroLugar);
        progressBarEscolhaLocalizacao = view.findViewById(R.id.progressBarEscolhaLocalizacao);
        btnVoltarEscolhaLocalizaaoAtual = view.findViewById(R.id.btnVoltarEscolhaLocalizaaoAtual);

        configClick();
        onBackClick();

        // The fused client is assigned from a separate thread. getLastLoction reads this field
        // later, once the states have loaded and the provider and permission checks have passed.
        threadRequestLocation = new Thread(() ->
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity()));
        threadRequestLocation.start();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set; without them getArguments() returns null and this line throws.
        // onResume and both buttons read the booking's sector.
        novaConsulta = (Consulta) getArguments().getSerializable("NOVA_CONSULTA");
        beneficiario = (Beneficiario) getArguments().getSerializable("beneficiario");
        // This preference file holds the ultima_consulta flag that configClick reads.
        preferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);

        // The observers use the fragment as lifecycle owner, so LiveData delivers only while the
        // fragment is at least started. By then onCreateView has bound the views the handlers
        // update.
        localizacaoViewModel = ViewModelProviders.of(this).get(LocalizacaoViewModel.class);
        localizacaoViewModel.estadosObservable().observe(this,
                response -> processEstadosResponse(response));

        localizacaoViewModel.estadosExameObservable().observe(this,
                response -> processEstadosExameResponse(response));

        localizacaoViewModel.cidadesObservable().observe(this,
                response -> processCidadesResponse(response));

        localizacaoViewModel.cidadesExameObservable().observe(this,
                response -> processCidadeExameResponse(response));

        localizacaoViewModel.estadosOdontoObservable().observe(this,
                response -> processEstadosOdontoResponse(response));

        // These DAOs are queried only inside the Completable runnables below, which run on the io
        // scheduler.
        estadoDatabase = EstadoDatabase.getDatabase(getActivity().getApplication());
        estadoDao = estadoDatabase.EstadoDao();

        cidadeDatabase = CidadeDatabase.getDatabase(getActivity().getApplication());
        cidadeDao = cidadeDatabase.CidadeDao();
    }

    /**
     * Handles the health state list. On success it replaces the whole local state table with the
     * response and reloads it into estados off the main thread. Back on the main thread it
     * continues to the provider check. The getContext() test skips that step if the fragment was
     * detached meanwhile, because the check needs a Context.
     */
    private void processEstadosResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                EstadosResponse estadosResponse = (EstadosResponse) response.data;
                Completable.fromRunnable(() -> {
                    estadoDao.deleteAll();
                    estadoDao.insertAll(estadosResponse.getEstados());
                    estados = estadoDao.getEstados();
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            if (getContext() != null) {
                                verificarServicoDeLocalizacao();
                            }
                        })
                        .subscribe();
                break;
            case ERROR:
                // The first error only builds the dialog, with a retry that asks for the health
                // states again. From the second error on, the existing dialog is shown if it is
                // not already visible.
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(),
                            () -> localizacaoViewModel.getEstadosFromNetwork());
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
        }
    }

    /**
     * Same flow as processEstadosResponse, but for the exam states, which also arrive as an
     * EstadosResponse. A dialog created here retries the exam-state request.
     */
    private void processEstadosExameResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                EstadosResponse estadosResponse = (EstadosResponse) response.data;
                Completable.fromRunnable(() -> {
                    estadoDao.deleteAll();
                    estadoDao.insertAll(estadosResponse.getEstados());
                    estados = estadoDao.getEstados();
                })
                        .subscribeOn(Schedulers.io())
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
                    dialogErroRede = new DialogErroRede(getContext(),
                            () -> localizacaoViewModel.getEstadosExameFromNetwork());
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
        }
    }

    /**
     * Same flow for the dental states, except that the data is a bare List<Estado> rather than an
     * EstadosResponse.
     */
    private void processEstadosOdontoResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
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
                    dialogErroRede = new DialogErroRede(getContext(),
                            () -> localizacaoViewModel.getEstadosOdontoFromNetwork());
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Interrupting a thread that has already finished has no effect. The timer is disposed so
        // that a delayed getLastLoction cannot run while the fragment is paused.
        threadRequestLocation.interrupt();
        if (subscribeGetLastLocation != null && !subscribeGetLastLocation.isDisposed()) {
            subscribeGetLastLocation.dispose();
        }
    }

    private void onBackClick() {
        btnVoltarEscolhaLocalizaaoAtual.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Runs the whole detection chain again on every resume, including after returning from the
     * settings screen, the permission dialog or a screen popped off the back stack. The sector
     * chooses the state endpoint, compared ignoring case: "odonto" loads dental states, "saude"
     * loads health states, and any other value loads exam states. When offline, the request runs
     * only from the DialogOffline callback.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!CheckInternet.isInternetAvailable(getContext())) {
            new DialogOffline(getContext(),
                    () -> {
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
     * Goes on to fetchLocation(false) when at least one of the GPS or network providers is on.
     * When both are off it offers the location settings screen under request code 110, which
     * onActivityResult handles. Declining that offer leads to the manual location screen.
     */
    private void verificarServicoDeLocalizacao() {
        LocationManager locationManager = (LocationManager) getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // An exception from either query counts as that provider being off.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        if (!gps_enabled && !network_enabled) {
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            startActivityForResult(new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS), 110);
                        }
                    })
                    .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            // cancel() fires the OnCancelListener below. So the Cancel button, the
                            // back key and a tap outside the dialog all end on the manual location
                            // screen.
                            paramDialogInterface.cancel();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            irParaTelaEscolhaLocalizacao();
                        }
                    })
                    .show();

        } else {
            fetchLocation(false);
        }
    }


    /**
     * Opens the manual location screen with only the booking. Unlike startFragment, it writes
     * neither the detected city nor the state into the booking and passes no CIDADE key. The
     * transaction goes on the back stack, so going back resumes this fragment and restarts
     * detection.
     */
    private void irParaTelaEscolhaLocalizacao() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment escolhaLocalizacaoFragment = new EscolhaLocalizacaoFragmentExame();
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);

        escolhaLocalizacaoFragment.setArguments(bundle);

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
                        R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, escolhaLocalizacaoFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Request code 110 is the settings screen opened by verificarServicoDeLocalizacao. The
     * providers are checked again here. If both are still off, the user goes to the manual screen;
     * otherwise fetchLocation(true) delays the read to give the provider time to get a fix.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the location settings screen
        if (requestCode == 110) {
            LocationManager locationManager = (LocationManager) getContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                irParaTelaEscolhaLocalizacao();
            } else {
                fetchLocation(true);
            }
        }
    }

    /**
     * For the exam sector (ignoring case), the current-location button goes straight to specialty
     * choice. Other sectors need the ultima_consulta preference. If it is false, or
     * HomeFragment.usuarioMedicoDaFamilia is set, the button leads to specialty choice; if it is
     * true, to the last-appointment screen. With the key absent, the click does nothing.
     */
    private void configClick() {
        buttonQueroAqui.setOnClickListener(view -> {
            if (novaConsulta.getSetor().equalsIgnoreCase("exame")) {
                startFragment(new EscolhaEspecialidadeFragment());
            } else {
                if (preferences.contains("ultima_consulta")) {
                    if (!preferences.getBoolean("ultima_consulta", true) || HomeFragment.usuarioMedicoDaFamilia) {
                        startFragment(new EscolhaEspecialidadeFragment());
                    } else {
                        startFragment(new EscolhaUltimaConsultaFragment());
                    }
                }
            }
        });
        // This button also goes through startFragment, so the booking carries whatever city and
        // state code were detected, or null when none were.
        buttonOutroLugar.setOnClickListener(v -> startFragment(new EscolhaLocalizacaoFragmentExame()));
    }

    /**
     * Copies the detected city and state code into both pairs of booking fields, so later screens
     * find them under either name. It also passes the city under CIDADE. The new screen replaces
     * this one in frameFragments and goes on the back stack.
     */
    private void startFragment(Fragment nextFragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        novaConsulta.setCidade(cidade);
        novaConsulta.setUf(uf);
        novaConsulta.setNmCidade(cidade);
        novaConsulta.setCdUf(uf);
        Bundle bundle = new Bundle();
        bundle.putString(CIDADE, cidade);
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);

        nextFragment.setArguments(bundle);

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
                        R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, nextFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Needs ACCESS_COARSE_LOCATION; without it, it asks for coarse and fine location together and
     * carries on in onRequestPermissionsResult. When ativouServicoLocalizacao is true, the read
     * waits three seconds. Observable.timer emits on RxJava's computation scheduler by default, so
     * getLastLoction then starts off the main thread, while the Task listeners it adds are still
     * delivered on the activity's main thread.
     */
    private void fetchLocation(boolean ativouServicoLocalizacao) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            new Localizador(getActivity());
            // Right after the location service is switched on, give it time to get a fix
            if (ativouServicoLocalizacao) {
                subscribeGetLastLocation = Observable.timer(3, TimeUnit.SECONDS).subscribe(aLong -> getLastLoction());
            } else {
                getLastLoction();
            }
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
        }
    }

    /**
     * Reads the fused provider's cached last location, which may be null when no fix is cached. In
     * that case nothing further happens and the progress bar is not hidden. A non-null location is
     * geocoded in the device locale, and an IOException from the geocoder builds the
     * unexpected-error dialog. A failed task goes to the manual location screen. The
     * activity-scoped listeners are dropped when the activity stops.
     */
    private void getLastLoction() {
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), location -> {
                    if (location != null) {
                        Double latitude = location.getLatitude();
                        Double longitude = location.getLongitude();

                        Geocoder geocoder;
                        geocoder = new Geocoder(getActivity().getApplicationContext(), Locale.getDefault());

                        try {
                            setCityText(latitude, longitude, geocoder);
                        } catch (IOException erro) {
                            DialogErroInesperado dialogErroInesperado = new DialogErroInesperado(getContext());
                            erro.printStackTrace();
                        }
                    }
                })
                .addOnFailureListener(getActivity(), erro -> {
                    irParaTelaEscolhaLocalizacao();
                });
    }

    /**
     * Uses only the first geocoder result. With no result, or no sub-admin or admin area, it returns
     * without change. The state is found by comparing its description with the
     * accent-stripped, upper-cased admin area: "São Paulo" becomes "SAO PAULO". The last matching
     * state wins. With no match, uf keeps its previous value.
     */
    private void setCityText(Double latitude, Double longitude, Geocoder geocoder) throws IOException {
        List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
        if (addresses == null || addresses.isEmpty() || addresses.get(0).getSubAdminArea() == null || addresses.get(0).getAdminArea() == null) {
            return;
        }
        cidade = addresses.get(0).getSubAdminArea().toUpperCase();
        String desc_uf = stripAccents(addresses.get(0).getAdminArea());
        for(Estado estado : estados){
            if(estado.getDescricao().equals(desc_uf.toUpperCase())){
                uf = estado.getCodigo();
            }
        }

        // The sector is compared case-sensitively with "exame" here. Any other value asks for the
        // health cities, whose result arrives in processCidadesResponse, while exam cities go to
        // processCidadeExameResponse.
        if(uf != null){
            if ("exame".equals(novaConsulta.getSetor())) {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(),
                            () -> localizacaoViewModel.getCidadesExameFromNetwork(uf));
                } else {
                    localizacaoViewModel.getCidadesExameFromNetwork(uf);
                }
            } else {
                if (!CheckInternet.isInternetAvailable(getContext())) {
                    new DialogOffline(getContext(),
                            () -> localizacaoViewModel.getCidadesFromNetwork(uf));
                } else {
                    localizacaoViewModel.getCidadesFromNetwork(uf);
                }
            }
        }else{
            // Without a state code, no city request is made and the city is shown as not bookable.
            // Here toTitleCase is applied to the whole HTML string, not just to the city name.
            progressBarEscolhaLocalizacao.setVisibility(View.GONE);
            buttonQueroAqui.setVisibility(View.GONE);
            String textoLocalizacao = "Você está em  <b>" + cidade
                    + "</b>. Infelizmente não é possivel marcar para esta cidade.";
            textViewLocalizacao.setText(Html.fromHtml(Mask.toTitleCase(textoLocalizacao)));
        }
    }

    /**
     * On success it replaces the local city table with the response and reloads it off the main
     * thread. Then, on the main thread, it checks whether the detected city is in the list, shows
     * or hides the current-location button, and writes the matching message.
     */
    private void processCidadesResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                CidadesResponse cidadesResponse = (CidadesResponse) response.data;
                Completable.fromRunnable(() -> {
                    cidadeDao.deleteAll();
                    cidadeDao.insertAll(cidadesResponse.getCidades());
                    cidades = cidadeDao.getCidades();
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            // Inside the loop below, cidade names the list element; outside the
                            // loop, it is the field. The field is already upper case, so this step
                            // removes the accents before an exact match: "SÃO JOSÉ DOS CAMPOS"
                            // becomes "SAO JOSE DOS CAMPOS", which must equal a stored name. The
                            // loop stops at the first match.
                            String nomeCidade = stripAccents(cidade);
                            boolean isCidadeContida = false;
                            for(Cidade cidade : cidades){
                                if(cidade.getNome().equals(nomeCidade.toUpperCase())){
                                    isCidadeContida = true;
                                    break;
                                }
                            }
                            progressBarEscolhaLocalizacao.setVisibility(View.GONE);

                            String textoLocalizacao;
                            // Only a city found in the list shows the current-location button.
                            // Both messages title-case only the city name.
                            if (isCidadeContida) {
                                buttonQueroAqui.setVisibility(View.VISIBLE);
                                textoLocalizacao = "Você está em  <b>" + Mask.toTitleCase(cidade)
                                        + "</b>. Quer marcar para a localização atual?";
                            } else {
                                buttonQueroAqui.setVisibility(View.GONE);
                                textoLocalizacao = "Você está em  <b>" + Mask.toTitleCase(cidade)
                                        + "</b>. Infelizmente não é possivel marcar para esta cidade.";
                            }
                            textViewLocalizacao.setText(Html.fromHtml(textoLocalizacao));
                        })
                        .subscribe();
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    // The retry reads the uf field when it runs, so it uses whatever state code is
                    // current at that moment.
                    dialogErroRede = new DialogErroRede(getContext(),
                            () -> localizacaoViewModel.getCidadesFromNetwork(uf));
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
        }
    }

    /**
     * Exam cities arrive in one of two shapes. A CidadesResponse goes to processCidadesResponse,
     * which also stores it in the local city table. Any other data is treated as a list of names
     * and compared without touching the table.
     */
    private void processCidadeExameResponse(Response response) {
        switch (response.status) {
            case SUCCESS:
                // The v2 exam cities come as a CidadesResponse, which the health cities handler reads.
                if (response.data instanceof CidadesResponse) {
                    processCidadesResponse(response);
                    break;
                }
                List<String> cidadesNome = (List<String>) response.data;
                // The empty Completable only moves the comparison onto the main thread through
                // observeOn, the same way the other handlers do.
                Completable.fromRunnable(() -> {
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            String nomeCidade = stripAccents(cidade);
                            boolean isCidadeContida = false;
                            // Here too the loop variable shadows the field only inside the loop.
                            // The message below uses the geocoded city field, upper-cased as
                            // stored.
                            for(String cidade : cidadesNome){
                                if(cidade.equals(nomeCidade.toUpperCase())){
                                    isCidadeContida = true;
                                    break;
                                }
                            }
                            progressBarEscolhaLocalizacao.setVisibility(View.GONE);

                            String textoLocalizacao;
                            if (isCidadeContida) {
                                buttonQueroAqui.setVisibility(View.VISIBLE);
                                textoLocalizacao = "Você está em  <b>" + Mask.toTitleCase(cidade)
                                        + "</b>. Quer marcar para a localização atual?";
                            } else {
                                buttonQueroAqui.setVisibility(View.GONE);
                                textoLocalizacao = "Você está em  <b>" + Mask.toTitleCase(cidade)
                                        + "</b>. Infelizmente não é possivel marcar para esta cidade.";
                            }
                            textViewLocalizacao.setText(Html.fromHtml(textoLocalizacao));

                        })
                        .subscribe();
                break;
            case ERROR:
                if (dialogErroRede == null) {
                    // Retry for the exam-city request, reading uf when it runs.
                    dialogErroRede = new DialogErroRede(getContext(),
                            () -> localizacaoViewModel.getCidadesExameFromNetwork(uf));
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
                break;
        }
    }

    /**
     * Only the first grant result is checked; that is coarse location, since it comes first in the
     * requested array. A grant re-runs the provider check rather than reading the location
     * directly, so a disabled service is still caught. A denial, or an empty result as returned
     * when the request is interrupted, hides the progress bar and goes to the manual screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    verificarServicoDeLocalizacao();
                } else {
                    progressBarEscolhaLocalizacao.setVisibility(View.GONE);
                    buttonQueroAqui.setVisibility(View.GONE);
                    irParaTelaEscolhaLocalizacao();
                }
                break;
        }
        return;
    }

    /**
     * NFD splits each accented letter into a base letter plus a combining mark, and the regex then
     * drops the marks: "Paraná" becomes "Parana" and "São" becomes "Sao". Case is left as it is,
     * so callers upper-case the result themselves. A null argument makes Normalizer.normalize
     * throw NullPointerException.
     */
    public static String stripAccents(String s)
    {
        s = Normalizer.normalize(s, Normalizer.Form.NFD);
        s = s.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        return s;
    }

}
