/*
 * Shows health-service locations as pins on a Google map and lets the user open a dialog per pin
 * to call, get a route or pick the place for a consultation. Location lists arrive through the
 * constructor or the fragment arguments; onCreate reads them, sets up the local database and view
 * models and requests the map, and onMapReady geocodes each address into a marker whose snippet
 * packs '#'-separated data that the marker dialog later splits apart. Choosing a place writes it
 * onto the consultation objects and opens a day-picker dialog, which needs the beneficiary read in
 * the background and whose callback navigates to the time-selection screen. Two long reactive
 * chains fetch practitioners, cache them in the Medico table, collect each one's available days
 * and paint them on a calendar, with a network-error dialog that re-runs the same chain.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.network.constants.HttpErrorCodes;
import br.com.norbeno.norbeno.core.util.Localizador;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.database.AgendaDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeApoio;
import br.com.norbeno.norbeno.modules.consulta.model.ClinicaRedeCredenciada;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.ListaNumerosRedeCredenciadaAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.dialog.DialogDiasDisponiveis;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.ClinicaViewModel;
import br.com.norbeno.norbeno.modules.consulta.viewmodel.EscolhaMaisImportanteViewModel;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Extends SupportMapFragment so the fragment itself is the map view, and implements
 * OnMapReadyCallback so that getMapAsync in onCreate hands the GoogleMap back to onMapReady of
 * this same instance.
 */
@SuppressLint("Registered")
public class MapaFragment extends SupportMapFragment implements OnMapReadyCallback {

    /**
     * Set in onMapReady and null before it; centralizaEm checks for null, while the zoom methods
     * and the marker listener rely on the map already being ready.
     */
    private GoogleMap mapa;

    private Polyline mPolyline;

    /**
     * Hosting screen, passed only through the five-argument constructor; the marker listener calls
     * it to hide its map progress bar, so it must be set whenever markers can be tapped.
     */
    private EscolhaClinicaMapaFragment fragment;

    /**
     * Clinic list; when non-empty it takes precedence over the two network lists for building
     * markers, and being non-null decides in the marker dialog whether the snippet's first part is
     * a code or an address.
     */
    private List<Clinica> clinicas;

    /**
     * Support-network entries, used for markers only when clinicas is null or empty; their
     * snippets carry the address and then the phone.
     */
    private ArrayList<ClinicaRedeApoio> clinicasRedeApoio;

    /**
     * Accredited-network entries, the last fallback for markers; an entry with a null phone leaves
     * its snippet with only the address.
     */
    private ArrayList<ClinicaRedeCredenciada> clinicasRedeCredenciada;

    /**
     * Dialog for the most recently tapped marker; each tap replaces it, and the buttons inside
     * that dialog close it through this field.
     */
    AlertDialog alertD;

    /**
     * Consultation request object: the choose-location button writes the unit name into it, and
     * the days loaders write the establishment and professional ids before each network call. The
     * exam loader replaces it with a fresh instance.
     */
    private Consulta consulta;

    /**
     * Scoped to this fragment through ViewModelProviders.of(this); supplies the practitioner list
     * and per-practitioner available days for the consultation flow.
     */
    private EscolhaMaisImportanteViewModel escolhaMaisImportanteViewModel;

    /**
     * Last practitioner list received from the network; besides being cached in the Medico table,
     * it is the lookup used to copy names onto the day responses.
     */
    private List<Medico> medicos;

    /**
     * Available days built from the practitioners' consultation date strings; also handed to
     * DialogDiasDisponiveis when a location is chosen.
     */
    private ArrayList<CalendarDay> datas;

    /**
     * Scratch value rebuilt for each network entry while markers are added; after the loop it
     * holds the last entry's address.
     */
    private String enderecoClinica;

    /**
     * Obtained in onCreate and read on the io scheduler by the beneficiary lookups.
     */
    private BeneficiarioDatabase beneficiarioDatabase;

    /**
     * Day-picker dialog for the chosen place, kept so onPause can dismiss it while it is showing.
     */
    private DialogDiasDisponiveis dialogDiasDisponiveis;

    /**
     * Filled asynchronously by getBeneficiario; it stays null until that database read finishes,
     * and while it is null the choose-location button does not open the day picker.
     */
    private Beneficiario beneficiario;

    /**
     * Consultation under construction, read from the NOVA_CONSULTA argument; its user code drives
     * the beneficiary lookup, and the chosen establishment id and name are written into it.
     */
    Consulta novaConsulta;

    /**
     * Empty-state image, made visible together with textViewTextoSemDias when no available day is
     * found or the practitioner request ends without usable content.
     */
    private ImageView imageViewSadEmojiSemDias;

    private TextView textViewTextoSemDias;

    /**
     * Calendar loading indicator, hidden at the end of every days-loading outcome that reaches the
     * screen, whether days were found or not.
     */
    private ProgressBar loadingCalendario;

    /**
     * Network-error dialog shared by the consultation and exam days loaders; its retry action is
     * fixed by whichever loader creates it first, and later errors only show it again.
     */
    private DialogErroRede dialogErroRede;

    /**
     * Fragment-scoped view model used for the exam practitioner list and, in the connected exam
     * path, for each practitioner's available days.
     */
    private ClinicaViewModel clinicaViewModel;

    /**
     * Card that shows the beneficiary's waiting-period end date; made visible only when that date
     * parses to a moment after now.
     */
    private CardView cardViewCarenciaCalendario;

    private TextView texto_carencia_calendario;

    /**
     * Calendar that receives one selected date per available day plus decorators that shade days
     * up to the waiting-period date.
     */
    private MaterialCalendarView materialCalendarView;

    // verifica se o usuário já clicou em algum local
    boolean localClicado;

    /**
     * True when the arguments contain a detalheConsulta string of any value; in that mode the
     * marker dialog hides the choose-location button, leaving calling and routing.
     */
    private boolean detalheConsulta;

    /**
     * Exam waiting-period date from the dataCarenciaExame argument, read as dd/MM/yyyy; the exam
     * calendar decorators skip it when it is null or empty.
     */
    String carenciaExame;

    /**
     * Practitioners with their available days. Each days loader resets it to a new list, appends
     * one response body per request, then replaces it with what the Medico table returns; the
     * day-picker callback also overwrites it before navigation.
     */
    List<Medico> medicosComDias;

    /**
     * Needed because the system re-creates fragments through the no-argument constructor; in that
     * case every value must come from the arguments read in obterExtrasFragment.
     */
    public MapaFragment() {
    }

    /**
     * Stores the lists and objects directly; obterExtrasFragment in onCreate can still overwrite
     * any list that is also present in the arguments.
     */
    public MapaFragment(List<Clinica> clinicas, ArrayList<ClinicaRedeApoio> clinicasRedeApoio,
                        ArrayList<ClinicaRedeCredenciada> clinicasRedeCredenciada, Consulta consulta,
                        EscolhaClinicaMapaFragment fragment) {
        this.clinicas = clinicas;
        this.clinicasRedeApoio = clinicasRedeApoio;
        this.clinicasRedeCredenciada = clinicasRedeCredenciada;
        this.consulta = consulta;
        this.fragment = fragment;
    }

    @Override
    public void onCreate(Bundle savedInstancesState) {
        super.onCreate(savedInstancesState);
        // Runs before the map is requested so that the lists and flags it reads are in place when
        // onMapReady builds the markers.
        this.obterExtrasFragment();

        // Database and view models are created here, before getMapAsync, because onMapReady
        // immediately starts the beneficiary lookup that reads beneficiarioDatabase.
        this.beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        this.escolhaMaisImportanteViewModel = ViewModelProviders.of(this).get(EscolhaMaisImportanteViewModel.class);
        this.clinicaViewModel = ViewModelProviders.of(this).get(ClinicaViewModel.class);

        // Asynchronous: onMapReady runs later, so mapa remains null until then, possibly including
        // the first onResume.
        getMapAsync(this);
    }


    @Override
    public void onPause() {
        super.onPause();

        // Closes the day picker when leaving the foreground; the null check covers pauses that
        // happen before any location was chosen.
        if (dialogDiasDisponiveis != null && dialogDiasDisponiveis.isShowing()) {
            dialogDiasDisponiveis.dismiss();
        }
    }

    /**
     * Reads the optional arguments. Only one location list is taken, in the order locais,
     * locaisRedeApoio, locaisRedeCredenciada: the first key present wins and the later ones are
     * ignored even if they are also set.
     */
    public void obterExtrasFragment() {
        // Verifica se há algo no argument
        if (this.getArguments() != null) {
            Bundle bundle = this.getArguments();
            // Only the key's presence matters; any string value, an empty one included, turns
            // detail mode on.
            this.detalheConsulta = bundle.getString("detalheConsulta") != null;
            this.carenciaExame = bundle.getString("dataCarenciaExame");
            // The beneficiary lookup, the choose-location button and the days loaders all read
            // this object, so callers are expected to pass NOVA_CONSULTA.
            this.novaConsulta = (Consulta) bundle.getSerializable("NOVA_CONSULTA");
            if (this.getArguments().getSerializable("locais") != null) {
                clinicas = (ArrayList<Clinica>) this.getArguments().getSerializable("locais");
            } else {
                if (this.getArguments().getSerializable("locaisRedeApoio") != null) {
                    clinicasRedeApoio = (ArrayList<ClinicaRedeApoio>) this.getArguments().getSerializable("locaisRedeApoio");
                } else {
                    if (this.getArguments().getSerializable("locaisRedeCredenciada") != null) {
                        clinicasRedeCredenciada = (ArrayList<ClinicaRedeCredenciada>) this.getArguments().getSerializable("locaisRedeCredenciada");
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        // Re-centres the camera on the last known position on every resume; the returned
        // coordinate is not used here, and while the map is not ready centralizaEm does nothing.
        this.obterLocalizacaoAtual();
    }

    //onMapReady do maps
    @SuppressLint("ResourceType")
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Kept so later calls such as centralizaEm, the marker listener and the zoom methods can
        // move the camera.
        this.mapa = googleMap;

        // Starts the background beneficiary read as soon as the map exists; its result is needed
        // only when a place is chosen from a marker dialog.
        getBeneficiario();

        UiSettings uiSettings = mapa.getUiSettings();

        // Desabilitando controle de Zoom
        uiSettings.setZoomControlsEnabled(false);

        // Ligando o ícone de: Minha localização
        if (checkLocationPermission()) {
            // Both fine and coarse location must be granted before the my-location layer is
            // enabled; the built-in location button stays off either way, and centring is done
            // through obterLocalizacaoAtual.
            mapa.setMyLocationEnabled(true);
        }
        mapa.getUiSettings().setMyLocationButtonEnabled(false);

        // Builds a fresh dialog for each tapped marker from its title and snippet, wiring the
        // phone, route, choose and close actions; returning true at the end tells the map not to
        // run its default marker behaviour.
        this.mapa.setOnMarkerClickListener(marker -> {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.dialog_mapa_consulta, null);
            // Dereferences the hosting fragment passed to the five-argument constructor.
            fragment.setProgressBarMapaGone();

            // A new dialog is created per tap and stored in alertD so the nested listeners can
            // close it.
            alertD = new AlertDialog.Builder(requireActivity()).create();

            TextView title = view.findViewById(R.id.textViewNomeClinicaDialogMapa);
            title.setText(Mask.toTitleCase(marker.getTitle()));

            final TextView message = view.findViewById(R.id.textViewEnderecoClinicaDialogMapa);

            Button buttonTracarRota = view.findViewById(R.id.buttonTracarRotas);

            Button buttonEscolherLocal = view.findViewById(R.id.buttonHorariosDialogMapa);

            FloatingActionButton buttonFechar = view.findViewById(R.id.floatingActionButtonFecharDialogMapa);

            RecyclerView recyclerViewNumeros = view.findViewById(R.id.recyclerviewListNumerosRedeCredenciada);

            // Snippets are '#'-joined: clinics give code#address, network entries give
            // address#phone or just the address. For the snippet '42#Rua A, 10 - Centro - Cidade -
            // UF', partes[0] is '42' and partes[1] is the address.
            String[] partes = marker.getSnippet().split("#");
            // With no clinic list the tap comes from a network entry, so the address is the first
            // part and choosing a place is not offered; with clinics the address is the second
            // part and the phone list is hidden.
            if (clinicas == null) {
                message.setText(Mask.toTitleCase(partes[0]));
                buttonEscolherLocal.setVisibility(View.GONE);
            } else {
                recyclerViewNumeros.setVisibility(View.GONE);
                message.setText(Mask.toTitleCase(partes[1]));
            }

            // Detail mode hides the choose button whichever list supplied the marker.
            if (detalheConsulta) {
                buttonEscolherLocal.setVisibility(View.GONE);
            }

            List<String> stringArrayList = new ArrayList<>();
            // By Java precedence the two non-empty list checks are joined by or, and the result is
            // then and-ed with partes.length > 1, so numbers are listed only for network entries
            // whose snippet has a second part; an accredited entry without a phone lists none.
            if (((clinicasRedeApoio != null) && (clinicasRedeApoio.size() > 0) || (clinicasRedeCredenciada != null) && (clinicasRedeCredenciada.size() > 0)) && partes.length > 1) {
                if (partes[1].contains("/")) {
                    // Splits into at most four pieces; the loop visits indexes 0 to 2 and adds
                    // index j only when j <= numeros.length - 2. For '1111/2222/3333' the length
                    // is 3, so '1111' and '2222' are added.
                    String[] numeros = partes[1].split("/", 4);
                    for (int j = 0; j < 3; j++) {
                        if (j <= numeros.length - 2) {
                            stringArrayList.add(numeros[j]);
                        }
                    }
                } else {
                    // A phone part with no slash is listed as a single number.
                    stringArrayList.add(partes[1]);
                }
            }

            // Tapping a number starts a direct-dial intent with a tel: URI and closes the dialog;
            // nothing happens when the fragment is no longer attached to an activity.
            ListaNumerosRedeCredenciadaAdapter listaNumerosRedeCredenciadaAdapter = new ListaNumerosRedeCredenciadaAdapter(stringArrayList, (mNumero, paramInt) -> {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + mNumero));
                if (getActivity() != null) {
                    startActivity(callIntent);
                    alertD.dismiss();
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerViewNumeros.setLayoutManager(layoutManager);
            recyclerViewNumeros.setHasFixedSize(true);
            recyclerViewNumeros.setAdapter(listaNumerosRedeCredenciadaAdapter);

            // Starts turn-by-turn navigation to the marker's coordinates with a google.navigation
            // URI aimed at the Maps app package, then cancels the dialog.
            buttonTracarRota.setOnClickListener(v -> {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + marker.getPosition().latitude + "," + marker.getPosition().longitude);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                alertD.cancel();
            });

            // Reached only for clinic markers, since this button is hidden when clinicas is null;
            // it records the chosen unit on both consultation objects and opens the day picker.
            buttonEscolherLocal.setOnClickListener(v -> {
                // nome da unidade do local selecionado
                consulta.setUnidadeConsulta(marker.getTitle());

                novaConsulta.setNomeEstabelecimento(marker.getTitle());

                // The first snippet part of a clinic marker is its code, parsed as an int and
                // widened to long; a non-numeric code throws NumberFormatException here.
                novaConsulta.setIdEstabelecimento((long) Integer.parseInt(marker.getSnippet().split("#")[0]));

                // The beneficiary comes from the asynchronous read started in onMapReady; if it
                // has not arrived or was not found, only an error is logged, and the marker dialog
                // is still closed below.
                if (beneficiario != null) {
                    //instanciando o dialog
                    dialogDiasDisponiveis = new DialogDiasDisponiveis(getActivity(), new DialogDiasDisponiveis.IDialogDiasDisponiveis() {

                        @Override
                        public void setOnDateChangedListener(List<Medico> medicos) {
                            // The dialog hands back the practitioners with days; they must be
                            // stored before navigating because irParaTelaEscolhaHorarioPorLocal
                            // copies medicosComDias into the next screen's arguments.
                            medicosComDias = medicos;
                            irParaTelaEscolhaHorarioPorLocal();
                        }

                        @Override
                        public void setLocalClicado(boolean localClicado) {
                            // The parameter shadows the field, so the outer instance is named
                            // explicitly.
                            MapaFragment.this.localClicado = localClicado;
                        }
                    }, beneficiario, novaConsulta, datas, this);
                } else {
                    Log.e("ERRO/ABRIR_DIALOG", "Beneficiario nao existente");
                }
                alertD.dismiss();
            });

            buttonFechar.setOnClickListener(v -> alertD.cancel());

            alertD.setView(view);
            // Window settings are applied after setView and before show: full width, content
            // height, and a ColorDrawable of 0, which is fully transparent, so only the inflated
            // layout draws a background.
            alertD.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertD.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            alertD.show();

            // The camera is moved to the marker here because returning true below suppresses the
            // map's default centring on the tapped marker.
            mapa.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));

            return true;
        });

        // Ícone usado nos marcadores
        BitmapDescriptor pin = bitmapDescriptorFromVector(getActivity(), R.drawable.ic_pin_hapclinica);

        //Caso exista Clinicas
        if (this.clinicas != null && this.clinicas.size() > 0) {
            // Clinics get markers in list order; a clinic whose geocoding gives no match is
            // skipped, while an exception ends the loop and keeps the markers already added.
            for (int i = 0; i < this.clinicas.size(); i++) {

                // A missing or empty address is rebuilt and written back into the Clinica, so the
                // snippet and later screens see the same text. Example: logradouro 'RUA A', numero
                // 10, bairro 'CENTRO', cidade 'CIDADE', uf 'UF' gives 'RUA A, 10 - CENTRO - CIDADE
                // - UF' before Mask.toTitleCase.
                if (this.clinicas.get(i).getEndereco() == null || this.clinicas.get(i).getEndereco().equals("")) {
                    this.clinicas.get(i).setEndereco(

                            Mask.toTitleCase(this.clinicas.get(i).getLogradouro().concat(", ")
                                    .concat(String.valueOf(this.clinicas.get(i).getNumero())).concat(" - ")
                                    .concat(this.clinicas.get(i).getBairro()).concat(" - ").concat(this.clinicas.get(i).getCidade())
                                    .concat(" - ").concat(this.clinicas.get(i).getUf())));
                }

                LatLng localClinica;
                // A geocoding exception shows the unexpected-error dialog and breaks out of the
                // loop, so later clinics get no marker.
                try {
                    localClinica = pegaCoordenadaDoEndereco(clinicas.get(i).getEndereco());
                } catch (Exception e) {
                    new DialogErroInesperado(getContext());
                    break;
                }

                //Se houver coordenadas para essa Clinica
                if (localClinica != null) {
                    // Construção do marker
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(localClinica);
                    markerOptions.title(clinicas.get(i).getNome());
                    markerOptions.icon(pin);
                    // Snippet is code#address, the layout that the marker dialog and the choose
                    // button parse back.
                    markerOptions.snippet(String.valueOf(this.clinicas.get(i).getCodigo()).concat("#".concat(String.valueOf(this.clinicas.get(i).getEndereco()))));

                    googleMap.addMarker(markerOptions);
                }
            }
        } else {
            //Caso exista lista de Clinicas Redes de Apoio
            if ((this.clinicasRedeApoio != null) && (this.clinicasRedeApoio.size() > 0)) {
                for (int i = 0; i < this.clinicasRedeApoio.size(); i++) {
                    // Address is composed as 'street, number - district - city - state' and used
                    // both for geocoding and as the snippet's first part.
                    this.enderecoClinica = clinicasRedeApoio.get(i).getEnderecoComercial().concat(", ")
                            .concat(String.valueOf(clinicasRedeApoio.get(i).getNuEnderecoComercial())).concat(" - ")
                            .concat(clinicasRedeApoio.get(i).getBairro()).concat(" - ")
                            .concat(clinicasRedeApoio.get(i).getCidade()).concat(" - ")
                            .concat(clinicasRedeApoio.get(i).getUf());

                    LatLng localClinica;
                    try {
                        localClinica = pegaCoordenadaDoEndereco(enderecoClinica);
                    } catch (Exception e) {
                        new DialogErroInesperado(getContext());
                        break;
                    }

                    //Se houver coordenadas para essa Clinica
                    if (localClinica != null) {
                        // Construção do marker
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(localClinica);
                        // Support-network markers are titled with the practitioner's name.
                        markerOptions.title(clinicasRedeApoio.get(i).getNomeMedico());
                        markerOptions.icon(pin);
                        // Snippet is address#phone; the marker dialog shows the first part and
                        // turns the second into the callable number list.
                        markerOptions.snippet(this.enderecoClinica.concat("#").concat(this.clinicasRedeApoio.get(i).getTelefone()));

                        googleMap.addMarker(markerOptions);
                    }
                }
            } else {
                //Caso exista lista de Clinicas Redes Credenciada
                if ((this.clinicasRedeCredenciada != null) && (this.clinicasRedeCredenciada.size() > 0)) {
                    for (int i = 0; i < this.clinicasRedeCredenciada.size(); i++) {
                        // Accredited addresses have no separate number field; the street value is
                        // joined directly with district, city and state using ' - '.
                        this.enderecoClinica = this.clinicasRedeCredenciada.get(i).getDsEndereco().concat(" - ")
                                .concat(this.clinicasRedeCredenciada.get(i).getNmBairro()).concat(" - ")
                                .concat(this.clinicasRedeCredenciada.get(i).getNmCidade()).concat(" - ")
                                .concat(this.clinicasRedeCredenciada.get(i).getCdUf());

                        LatLng localClinica;
                        try {
                            localClinica = pegaCoordenadaDoEndereco(enderecoClinica);
                        } catch (Exception e) {
                            new DialogErroInesperado(getContext());
                            break;
                        }

                        //Se houver coordenadas para essa Clinica
                        if (localClinica != null) {
                            // Construção do marker
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(localClinica);
                            markerOptions.title(this.clinicasRedeCredenciada.get(i).getNmFantasia());
                            markerOptions.icon(pin);
                            // Without a phone the snippet has no '#', so the dialog finds a single
                            // part and lists no numbers.
                            if (this.clinicasRedeCredenciada.get(i).getNuTelefone() != null) {
                                markerOptions.snippet(this.enderecoClinica.concat("#").concat(this.clinicasRedeCredenciada.get(i).getNuTelefone()));
                            } else {
                                markerOptions.snippet(this.enderecoClinica);
                            }

                            googleMap.addMarker(markerOptions);
                        }
                    }
                }
            }
        }
        // Created after all markers are added, so it receives the map with the markers in place;
        // the instance is not kept.
        new Localizador(getActivity(), this.mapa);
    }

    /**
     * True only when both fine and coarse location are granted; either one missing keeps the
     * location layer off and makes obterLocalizacaoAtual return (0, 0).
     */
    private boolean checkLocationPermission() {
        return ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads the beneficiary for novaConsulta's user code on the io scheduler and stores it as a
     * side effect, since the Completable discards the callable's return value; a failure shows the
     * unexpected-error dialog on the main thread.
     */
    public void getBeneficiario() {
        Completable.fromCallable(() -> {
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
            return beneficiario;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> new DialogErroInesperado(getContext()))
                .subscribe();
    }

    /**
     * Same lookup as getBeneficiario, but once it completes it opens the chat, so the chat
     * receives the beneficiary just read from the database.
     */
    public void mostrarCat() {
        Completable.fromCallable(() -> {
            beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
            return beneficiario;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::irParaTelaChat)
                .subscribe();
    }

    /**
     * Packs the beneficiary and the consultation into a bundle and lets ChatNavigator pick the
     * chat screen from the consultation's setor, using the activity's fragment manager.
     */
    private void irParaTelaChat(){
        Bundle argumentos = new Bundle();
        argumentos.putSerializable("beneficiario", beneficiario );
        argumentos.putSerializable("NOVA_CONSULTA", novaConsulta);
        ChatNavigator.launchChatBySetor(getActivity().getSupportFragmentManager(), argumentos, novaConsulta.getSetor());
    }

    /**
     * Replaces the content of frameFragments with EscolhaHorarioPorLocalFragment and adds the
     * transaction to the back stack so Back returns to this map. On the choose-button path
     * clinicas is non-null, since that button is hidden otherwise.
     */
    final void irParaTelaEscolhaHorarioPorLocal() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment escolhaHorarioPorLocalFragment = new EscolhaHorarioPorLocalFragment();
        Bundle argumentsFragmentEscolhaData = new Bundle();
        // Both lists are copied into ArrayLists so they can be stored with putSerializable
        // whatever List implementation was received.
        argumentsFragmentEscolhaData.putSerializable("locais", new ArrayList<>(clinicas));
        argumentsFragmentEscolhaData.putSerializable("medicos", new ArrayList<>(medicosComDias));
        argumentsFragmentEscolhaData.putSerializable("NOVA_CONSULTA", novaConsulta);
        escolhaHorarioPorLocalFragment.setArguments(argumentsFragmentEscolhaData);

        fragmentManager.beginTransaction().replace(R.id.frameFragments, escolhaHorarioPorLocalFragment)
                .addToBackStack(null).commit();
    }

    /**
     * Loads the chosen establishment's practitioners and their available days, caches them in the
     * Medico table and paints the days on the calendar. Network failures go to
     * mostrarErroRedeObterDiasDisponiveis, whose dialog retries this whole method.
     */
    private void obterDiasDisponiveisDoLocal() {
        // Copies the establishment chosen on the map into the request object before any network
        // call uses it.
        consulta.setIdEstabelecimento(novaConsulta.getIdEstabelecimento());

        AgendaDatabase agendaDatabase = AgendaDatabase.getDatabase(getContext());

        // Reset so days from a previous run are not mixed with this run's responses.
        medicosComDias = new ArrayList<>();

        // Without a connection the request is wrapped in the callback handed to DialogOffline;
        // with one it runs at once in the else branch below. Both paths continue with the same
        // chain.
        boolean hasNetwork = CheckInternet.isInternetAvailable(getContext());
        if (!hasNetwork) {
            new DialogOffline(
                    getContext(),
                    () -> this.escolhaMaisImportanteViewModel.getMedicosFromNetwork(consulta)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // Only a successful 200 continues to the cache and the days
                                // requests; a 204 shows the empty state further down.
                                if (response.isSuccessful() && response.code() == 200) {
                                    medicos = response.body();
                                    // The cache is cleared and refilled in one runnable on the io
                                    // scheduler, so the table holds this response's practitioners
                                    // before any days are requested.
                                    Completable.fromRunnable(() ->
                                    {
                                        agendaDatabase.MedicoDao().deleteAll();
                                        agendaDatabase.MedicoDao().insertAll(medicos);
                                    })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnError(e -> mostrarErroRedeObterDiasDisponiveis())
                                            .doOnComplete(() -> {
                                                // Fans out over the practitioners: each one matching
                                                // the chosen establishment sets idProfissional on
                                                // the shared consulta and contributes one
                                                // available-days request, merged by flatMap; the
                                                // response bodies are appended to medicosComDias in
                                                // the subscribe callback below.
                                                Observable.just(medicos)
                                                        .flatMap(Observable::fromIterable)
                                                        .flatMap(medico -> {
                                                            // Practitioners are matched by comparing
                                                            // getCdPrestadorJuridico with the chosen
                                                            // establishment id.
                                                            if (medico.getCdPrestadorJuridico() == novaConsulta.getIdEstabelecimento()) {
                                                                consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                                                return escolhaMaisImportanteViewModel.getDiasDisponiveisDoMedicoFromNetwork(consulta);
                                                            }
                                                            return null;
                                                        })
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .doOnError(e -> mostrarErroRedeObterDiasDisponiveis())
                                                        .doOnComplete(() -> {
                                                            // Runs once every days response has arrived: copies
                                                            // the name of the practitioner with the same
                                                            // getCdPrestadorFisico onto each non-null response
                                                            // and updates its row, then reloads medicosComDias
                                                            // from the table.
                                                            Completable.fromRunnable(() -> {
                                                                for (Medico medico : medicosComDias) {
                                                                    if (medico != null) {
                                                                        // Copia o nome do médico a partir da lista de médicos
                                                                        for (Medico medico1 : medicos) {
                                                                            if (medico1.getCdPrestadorFisico() == medico.getCdPrestadorFisico()) {
                                                                                medico.setNomeMedico(medico1.getNomeMedico());
                                                                            }
                                                                        }
                                                                        agendaDatabase.MedicoDao().update(medico);
                                                                    }
                                                                }
                                                                // After this line medicosComDias holds what
                                                                // MedicoDao().getMedicos() returns, read after the
                                                                // updates, in place of the response list built
                                                                // above.
                                                                medicosComDias = agendaDatabase.MedicoDao().getMedicos();
                                                            })
                                                                    .subscribeOn(Schedulers.io())
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .doOnError(e -> new DialogErroInesperado(getContext()))
                                                                    .doOnComplete(() -> {
                                                                        // Days are collected from each practitioner's
                                                                        // consultation date strings; a practitioner without
                                                                        // any contributes nothing.
                                                                        if (this.medicosComDias != null && !this.medicosComDias.isEmpty()) {
                                                                            // Adicionando cada dia disponível no calendário
                                                                            this.datas = new ArrayList<>();
                                                                            for (Medico medico : this.medicosComDias) {
                                                                                if (medico.getConsultas() != null && !medico.getConsultas().isEmpty()) {
                                                                                    for (String dia : medico.getConsultas()) {
                                                                                        // Each string is parsed as dd/MM/yyyy into a
                                                                                        // calendar; if parsing fails the calendar keeps the
                                                                                        // current moment, so today is added instead.
                                                                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                                                                        Calendar calendarData = new GregorianCalendar();
                                                                                        try {
                                                                                            calendarData.setTime(simpleDateFormat.parse(dia));
                                                                                        } catch (ParseException e) {
                                                                                            e.printStackTrace();
                                                                                        }
                                                                                        // Calendar.MONTH is zero-based, hence the + 1: a
                                                                                        // string with month 03 yields MONTH 2 and
                                                                                        // CalendarDay receives 3.
                                                                                        this.datas.add(CalendarDay.from(calendarData.get(Calendar.YEAR), calendarData.get(Calendar.MONTH) + 1, calendarData.get(Calendar.DAY_OF_MONTH)));
                                                                                    }
                                                                                }
                                                                                // This loop sits inside the practitioner loop, so
                                                                                // after each practitioner a decorator is added and a
                                                                                // selection made for every day collected so far; the
                                                                                // decorator does not look at data, only at the
                                                                                // waiting-period date.
                                                                                for (CalendarDay data : this.datas) {
                                                                                    materialCalendarView.addDecorator(new DayViewDecorator() {
                                                                                        @Override
                                                                                        public boolean shouldDecorate(CalendarDay day) {
                                                                                            // Decorates each day up to and including the
                                                                                            // beneficiary's waiting-period date. The string is
                                                                                            // read as dd/MM/yyyy: characters 6 to 9 give the
                                                                                            // year, 3 to 4 the month and 0 to 1 the day. With no
                                                                                            // date, no day is decorated.
                                                                                            return novaConsulta.getDataCarenciaBeneficiario() != null && (day.isBefore(CalendarDay.from(Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(6, 10)),
                                                                                                    Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(3, 5)),
                                                                                                    Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(0, 2)))) || day.equals(CalendarDay.from(Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(6, 10)),
                                                                                                    Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(3, 5)),
                                                                                                    Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(0, 2)))));
                                                                                        }

                                                                                        @Override
                                                                                        public void decorate(DayViewFacade view) {
                                                                                            // Waiting-period days get their own background,
                                                                                            // selection shape and text colour, so they stand
                                                                                            // apart from the other selected days.
                                                                                            view.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_fundo_calendario_carencia));
                                                                                            view.setSelectionDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_selecao_data_calendario));
                                                                                            view.addSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.black_overlay)));
                                                                                        }
                                                                                    });
                                                                                    // Marks the available day as selected on the
                                                                                    // calendar.
                                                                                    this.materialCalendarView.setDateSelected(data, true);
                                                                                }
                                                                            }
                                                                        }
                                                                        // No days at all: shows the empty-state image and
                                                                        // the message, rendered from HTML so its bold parts
                                                                        // and link appear formatted, hides the loader and
                                                                        // clears localClicado.
                                                                        if (this.datas == null || this.datas.isEmpty() || this.datas.size() == 0) {
                                                                            this.imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                                                                            this.textViewTextoSemDias.setClickable(true);
                                                                            textViewTextoSemDias.setText(Html.fromHtml("Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> "));
                                                                            this.textViewTextoSemDias.setVisibility(View.VISIBLE);
                                                                            this.loadingCalendario.setVisibility(View.GONE);
                                                                            this.localClicado = false;
                                                                        } else {
                                                                            // With a waiting-period date, the card shows it
                                                                            // written out in Brazilian Portuguese when it lies
                                                                            // after now and is hidden otherwise; without a date
                                                                            // the card keeps its current visibility.
                                                                            if (novaConsulta.getDataCarenciaBeneficiario() != null) {
                                                                                //Obtendo a data de carência do Beneficiário
                                                                                Calendar calendarCarencia = Calendar.getInstance();
                                                                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                                                                try {
                                                                                    calendarCarencia.setTime(sdf.parse(novaConsulta.getDataCarenciaBeneficiario()));
                                                                                } catch (ParseException e) {
                                                                                    e.printStackTrace();
                                                                                }

                                                                                // The parsed value is midnight of the waiting-period
                                                                                // day and is compared with the current moment, so
                                                                                // the card appears only while that midnight is still
                                                                                // ahead.
                                                                                if (calendarCarencia.after(Calendar.getInstance()) || calendarCarencia.equals(Calendar.getInstance())) {
                                                                                    this.cardViewCarenciaCalendario.setVisibility(View.VISIBLE);
                                                                                    Locale ptBr = new Locale("pt", "BR");
                                                                                    // Pattern dd 'de' MMMM 'de' yyyy with the pt-BR
                                                                                    // locale writes the month name in full, so day 5 of
                                                                                    // month 3 becomes '05 de março de' followed by the
                                                                                    // four-digit year.
                                                                                    DateFormat format = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", ptBr);
                                                                                    this.texto_carencia_calendario.setText(format.format(calendarCarencia.getTime()));
                                                                                } else {
                                                                                    this.cardViewCarenciaCalendario.setVisibility(View.GONE);
                                                                                }
                                                                            }
                                                                            // Success path: clears localClicado, shows the
                                                                            // calendar and hides the loader.
                                                                            this.localClicado = false;
                                                                            this.materialCalendarView.setVisibility(View.VISIBLE);
                                                                            this.loadingCalendario.setVisibility(View.GONE);
                                                                        }
                                                                    })
                                                                    .subscribe();
                                                        })
                                                        .subscribe(responseDia -> {
                                                            Medico medico = responseDia.body();
                                                            medicosComDias.add(medico);
                                                        }, e -> Log.e("erroDiasMedicos", e.getMessage()));
                                            })
                                            .subscribe();
                                } else if (response.code() == HttpErrorCodes.HTTP_NO_CONTENT) {
                                    this.imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                                    this.textViewTextoSemDias.setClickable(true);
                                    textViewTextoSemDias.setText(Html.fromHtml("Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> "));
                                    this.textViewTextoSemDias.setVisibility(View.VISIBLE);
                                    this.loadingCalendario.setVisibility(View.GONE);
                                    this.localClicado = false;
                                }
                            }, e -> mostrarErroRedeObterDiasDisponiveis())
            );
        } else {
            // Connected path: the same chain as the offline callback above, started right away.
            this.escolhaMaisImportanteViewModel.getMedicosFromNetwork(consulta)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Unlike the offline callback, any response other than a successful 200
                        // shows the empty state here.
                        if (response.isSuccessful() && response.code() == 200) {
                            medicos = response.body();
                            Completable.fromRunnable(() ->
                            {
                                agendaDatabase.MedicoDao().deleteAll();
                                agendaDatabase.MedicoDao().insertAll(medicos);
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(e -> mostrarErroRedeObterDiasDisponiveis())
                                    .doOnComplete(() -> {
                                        Observable.just(medicos)
                                                .flatMap(Observable::fromIterable)
                                                .flatMap(medico -> {
                                                    if (medico.getCdPrestadorJuridico() == novaConsulta.getIdEstabelecimento()) {
                                                        consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                                        return escolhaMaisImportanteViewModel.getDiasDisponiveisDoMedicoFromNetwork(consulta);
                                                    }
                                                    return null;
                                                })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnError(e -> mostrarErroRedeObterDiasDisponiveis())
                                                .doOnComplete(() -> {
                                                    Completable.fromRunnable(() -> {
                                                        for (Medico medico : medicosComDias) {
                                                            if (medico != null) {
                                                                // Copia o nome do médico a partir da lista de médicos
                                                                for (Medico medico1 : medicos) {
                                                                    if (medico1.getCdPrestadorFisico() == medico.getCdPrestadorFisico()) {
                                                                        medico.setNomeMedico(medico1.getNomeMedico());
                                                                    }
                                                                }
                                                                agendaDatabase.MedicoDao().update(medico);
                                                            }
                                                        }
                                                        medicosComDias = agendaDatabase.MedicoDao().getMedicos();
                                                    })
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .doOnError(e -> new DialogErroInesperado(getContext()))
                                                            .doOnComplete(() -> {
                                                                if (this.medicosComDias != null && !this.medicosComDias.isEmpty()) {
                                                                    // Adicionando cada dia disponível no calendário
                                                                    this.datas = new ArrayList<>();
                                                                    for (Medico medico : this.medicosComDias) {
                                                                        if (medico.getConsultas() != null && !medico.getConsultas().isEmpty()) {
                                                                            for (String dia : medico.getConsultas()) {
                                                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                                                                Calendar calendarData = new GregorianCalendar();
                                                                                try {
                                                                                    calendarData.setTime(simpleDateFormat.parse(dia));
                                                                                } catch (ParseException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                                this.datas.add(CalendarDay.from(calendarData.get(Calendar.YEAR), calendarData.get(Calendar.MONTH) + 1, calendarData.get(Calendar.DAY_OF_MONTH)));
                                                                            }
                                                                        }
                                                                        for (CalendarDay data : this.datas) {
                                                                            materialCalendarView.addDecorator(new DayViewDecorator() {
                                                                                @Override
                                                                                public boolean shouldDecorate(CalendarDay day) {
                                                                                    return novaConsulta.getDataCarenciaBeneficiario() != null && (day.isBefore(CalendarDay.from(Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(6, 10)),
                                                                                            Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(3, 5)),
                                                                                            Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(0, 2)))) || day.equals(CalendarDay.from(Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(6, 10)),
                                                                                            Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(3, 5)),
                                                                                            Integer.parseInt(novaConsulta.getDataCarenciaBeneficiario().substring(0, 2)))));
                                                                                }

                                                                                @Override
                                                                                public void decorate(DayViewFacade view) {
                                                                                    view.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_fundo_calendario_carencia));
                                                                                    view.setSelectionDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_selecao_data_calendario));
                                                                                    view.addSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.black_overlay)));
                                                                                }
                                                                            });
                                                                            this.materialCalendarView.setDateSelected(data, true);
                                                                        }
                                                                    }
                                                                }
                                                                if (this.datas == null || this.datas.isEmpty() || this.datas.size() == 0) {
                                                                    this.imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                                                                    this.textViewTextoSemDias.setClickable(true);
                                                                    textViewTextoSemDias.setText(Html.fromHtml("Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> "));
                                                                    this.textViewTextoSemDias.setVisibility(View.VISIBLE);
                                                                    this.loadingCalendario.setVisibility(View.GONE);
                                                                    this.localClicado = false;
                                                                } else {
                                                                    if (novaConsulta.getDataCarenciaBeneficiario() != null) {
                                                                        //Obtendo a data de carência do Beneficiário
                                                                        Calendar calendarCarencia = Calendar.getInstance();
                                                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                                                        try {
                                                                            calendarCarencia.setTime(sdf.parse(novaConsulta.getDataCarenciaBeneficiario()));
                                                                        } catch (ParseException e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                        if (calendarCarencia.after(Calendar.getInstance()) || calendarCarencia.equals(Calendar.getInstance())) {
                                                                            this.cardViewCarenciaCalendario.setVisibility(View.VISIBLE);
                                                                            Locale ptBr = new Locale("pt", "BR");
                                                                            DateFormat format = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", ptBr);
                                                                            this.texto_carencia_calendario.setText(format.format(calendarCarencia.getTime()));
                                                                        } else {
                                                                            this.cardViewCarenciaCalendario.setVisibility(View.GONE);
                                                                        }
                                                                    }
                                                                    this.localClicado = false;
                                                                    this.materialCalendarView.setVisibility(View.VISIBLE);
                                                                    this.loadingCalendario.setVisibility(View.GONE);
                                                                }
                                                            })
                                                            .subscribe();
                                                })
                                                .subscribe(responseDia -> {
                                                    Medico medico = responseDia.body();
                                                    medicosComDias.add(medico);
                                                }, e -> Log.e("erroDiasMedicos", e.getMessage()));
                                    })
                                    .subscribe();
                        } else {
                            this.imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                            this.textViewTextoSemDias.setClickable(true);
                            textViewTextoSemDias.setText(Html.fromHtml("Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> "));
                            this.textViewTextoSemDias.setVisibility(View.VISIBLE);
                            this.loadingCalendario.setVisibility(View.GONE);
                            this.localClicado = false;
                        }
                    }, e -> mostrarErroRedeObterDiasDisponiveis());
        }
    }

    /**
     * Creates the network-error dialog on first use with obterDiasDisponiveisDoLocal as its retry
     * action; afterwards it only shows that same instance again when it is not already visible, so
     * repeated failures do not stack dialogs.
     */
    private void mostrarErroRedeObterDiasDisponiveis() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), this::obterDiasDisponiveisDoLocal);
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    /**
     * Exam counterpart of obterDiasDisponiveisDoLocal: asks clinicaViewModel for the exam
     * practitioners of the user, specialty and establishment, then loads days and fills the same
     * calendar and empty-state views. Its errors go through
     * mostrarErroRedeObterDiasDisponiveisExame.
     */
    private void obterDiasDisponiveisDoLocalExame() {
        // Starts from a new Consulta, so the unit name the choose button set on the previous
        // object is not carried over; only the establishment id is copied.
        consulta = new Consulta();
        // setar a unidade do médico que será consultado, com base no local que será passado na tela anterior
        consulta.setIdEstabelecimento(novaConsulta.getIdEstabelecimento());

        AgendaDatabase agendaDatabase = AgendaDatabase.getDatabase(getContext());

        medicosComDias = new ArrayList<>();

        boolean hasNetwork = CheckInternet.isInternetAvailable(getContext());
        // Offline path: the exam request is deferred to the DialogOffline callback, and inside it
        // days are requested through escolhaMaisImportanteViewModel only for practitioners whose
        // getCdPrestadorJuridico matches the establishment.
        if (!hasNetwork) {
            new DialogOffline(
                    getContext(),
                    () ->
                            this.clinicaViewModel.getMedicosExameFromNetwork("1",
                                    novaConsulta.getCdUsuario(),
                                    String.valueOf(novaConsulta.getIdEspecialidade()),
                                    String.valueOf(novaConsulta.getIdEstabelecimento()))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(response -> {
                                        if (response.isSuccessful() && response.code() == 200) {
                                            medicos = response.body();
                                            Completable.fromRunnable(() ->
                                            {
                                                agendaDatabase.MedicoDao().deleteAll();
                                                agendaDatabase.MedicoDao().insertAll(medicos);
                                            })
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doOnError(e -> mostrarErroRedeObterDiasDisponiveisExame())
                                                    .doOnComplete(() -> {
                                                        Observable.just(medicos)
                                                                .flatMap(Observable::fromIterable)
                                                                .flatMap(medico -> {
                                                                    if (medico.getCdPrestadorJuridico() == novaConsulta.getIdEstabelecimento()) {
                                                                        consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                                                        return escolhaMaisImportanteViewModel.getDiasDisponiveisDoMedicoFromNetwork(consulta);
                                                                    }
                                                                    return null;
                                                                })
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .doOnError(e -> mostrarErroRedeObterDiasDisponiveisExame())
                                                                .doOnComplete(() -> {
                                                                    Completable.fromRunnable(() -> {
                                                                        for (Medico medico : medicosComDias) {
                                                                            if (medico != null) {
                                                                                // Copia o nome do médico a partir da lista de médicos
                                                                                for (Medico medico1 : medicos) {
                                                                                    if (medico1.getCdPrestadorFisico() == medico.getCdPrestadorFisico()) {
                                                                                        medico.setNomeMedico(medico1.getNomeMedico());
                                                                                    }
                                                                                }
                                                                                agendaDatabase.MedicoDao().update(medico);
                                                                            }
                                                                        }
                                                                        medicosComDias = agendaDatabase.MedicoDao().getMedicos();
                                                                    })
                                                                            .subscribeOn(Schedulers.io())
                                                                            .observeOn(AndroidSchedulers.mainThread())
                                                                            .doOnError(e -> new DialogErroInesperado(getContext()))
                                                                            .doOnComplete(() -> {
                                                                                if (this.medicosComDias != null && !this.medicosComDias.isEmpty()) {
                                                                                    // Adicionando cada dia disponível no calendário
                                                                                    this.datas = new ArrayList<>();
                                                                                    for (Medico medico : this.medicosComDias) {
                                                                                        if (medico.getConsultas() != null && !medico.getConsultas().isEmpty()) {
                                                                                            for (String dia : medico.getConsultas()) {
                                                                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                                                                                Calendar calendarData = new GregorianCalendar();
                                                                                                try {
                                                                                                    calendarData.setTime(simpleDateFormat.parse(dia));
                                                                                                } catch (ParseException e) {
                                                                                                    e.printStackTrace();
                                                                                                }
                                                                                                this.datas.add(CalendarDay.from(calendarData.get(Calendar.YEAR), calendarData.get(Calendar.MONTH) + 1, calendarData.get(Calendar.DAY_OF_MONTH)));
                                                                                            }
                                                                                        }
                                                                                        for (CalendarDay data : this.datas) {
                                                                                            materialCalendarView.addDecorator(new DayViewDecorator() {
                                                                                                @Override
                                                                                                public boolean shouldDecorate(CalendarDay day) {
                                                                                                    // The exam calendar uses carenciaExame instead of
                                                                                                    // the beneficiary date, with an extra empty-string
                                                                                                    // check before taking substrings, so an empty value
                                                                                                    // decorates nothing.
                                                                                                    return carenciaExame != null && !carenciaExame.equals("") &&
                                                                                                            (day.isBefore(CalendarDay.from(Integer.parseInt(carenciaExame.substring(6, 10)),
                                                                                                                    Integer.parseInt(carenciaExame.substring(3, 5)),
                                                                                                                    Integer.parseInt(carenciaExame.substring(0, 2)))) || day.equals(CalendarDay.from(Integer.parseInt(carenciaExame.substring(6, 10)),
                                                                                                                    Integer.parseInt(carenciaExame.substring(3, 5)),
                                                                                                                    Integer.parseInt(carenciaExame.substring(0, 2)))));
                                                                                                }

                                                                                                @Override
                                                                                                public void decorate(DayViewFacade view) {
                                                                                                    view.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_fundo_calendario_carencia));
                                                                                                    view.setSelectionDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_selecao_data_calendario));
                                                                                                    view.addSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.black_overlay)));
                                                                                                }
                                                                                            });
                                                                                            this.materialCalendarView.setDateSelected(data, true);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                if (this.datas == null || this.datas.isEmpty() || this.datas.size() == 0) {
                                                                                    this.imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                                                                                    this.textViewTextoSemDias.setClickable(true);
                                                                                    textViewTextoSemDias.setText(Html.fromHtml("Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> "));
                                                                                    this.textViewTextoSemDias.setVisibility(View.VISIBLE);
                                                                                    this.loadingCalendario.setVisibility(View.GONE);
                                                                                    this.localClicado = false;
                                                                                } else {
                                                                                    // The waiting-period card still uses the beneficiary
                                                                                    // date from novaConsulta, not carenciaExame.
                                                                                    if (novaConsulta.getDataCarenciaBeneficiario() != null) {
                                                                                        //Obtendo a data de carência do Beneficiário
                                                                                        Calendar calendarCarencia = Calendar.getInstance();
                                                                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                                                                        try {
                                                                                            calendarCarencia.setTime(sdf.parse(novaConsulta.getDataCarenciaBeneficiario()));
                                                                                        } catch (ParseException e) {
                                                                                            e.printStackTrace();
                                                                                        }

                                                                                        if (calendarCarencia.after(Calendar.getInstance()) || calendarCarencia.equals(Calendar.getInstance())) {
                                                                                            this.cardViewCarenciaCalendario.setVisibility(View.VISIBLE);
                                                                                            Locale ptBr = new Locale("pt", "BR");
                                                                                            DateFormat format = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", ptBr);
                                                                                            this.texto_carencia_calendario.setText(format.format(calendarCarencia.getTime()));
                                                                                        } else {
                                                                                            this.cardViewCarenciaCalendario.setVisibility(View.GONE);
                                                                                        }
                                                                                    }
                                                                                    this.localClicado = false;
                                                                                    this.materialCalendarView.setVisibility(View.VISIBLE);
                                                                                    this.loadingCalendario.setVisibility(View.GONE);
                                                                                }
                                                                            })
                                                                            .subscribe();
                                                                })
                                                                .subscribe(responseDia -> {
                                                                    Medico medico = responseDia.body();
                                                                    medicosComDias.add(medico);
                                                                }, e -> Log.e("erroDiasMedicos", e.getMessage()));
                                                    })
                                                    .subscribe();
                                        } else if (response.code() == HttpErrorCodes.HTTP_NO_CONTENT) {
                                            this.imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                                            this.textViewTextoSemDias.setClickable(true);
                                            textViewTextoSemDias.setText(Html.fromHtml("Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> "));
                                            this.textViewTextoSemDias.setVisibility(View.VISIBLE);
                                            this.loadingCalendario.setVisibility(View.GONE);
                                            this.localClicado = false;
                                        }
                                    }, e -> mostrarErroRedeObterDiasDisponiveisExame())
            );
        } else {
            // Connected exam path: requests days through clinicaViewModel for every practitioner
            // returned, without the establishment filter used in the offline callback.
            this.clinicaViewModel.getMedicosExameFromNetwork("1",
                    novaConsulta.getCdUsuario(),
                    String.valueOf(novaConsulta.getIdEspecialidade()),
                    String.valueOf(novaConsulta.getIdEstabelecimento()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.isSuccessful() && response.code() == 200) {
                            medicos = response.body();
                            Completable.fromRunnable(() ->
                            {
                                agendaDatabase.MedicoDao().deleteAll();
                                agendaDatabase.MedicoDao().insertAll(medicos);
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(e -> mostrarErroRedeObterDiasDisponiveisExame())
                                    .doOnComplete(() -> {
                                        Observable.just(medicos)
                                                .flatMap(Observable::fromIterable)
                                                .flatMap(medico -> {
                                                    // Stores the practitioner's id and name on the
                                                    // shared consulta just before its request; the
                                                    // subscribe callback below copies them onto the
                                                    // returned Medico.
                                                    consulta.setIdProfissional(medico.getCdPrestadorFisico());
                                                    consulta.setNomeProfissional(medico.getNomeMedico());
                                                    // The fixed arguments "1" and "30" precede the
                                                    // specialty, establishment and practitioner ids, all
                                                    // sent as strings.
                                                    return clinicaViewModel.getDiasDisponiveisMedicosExameFromNetwork("1", "30",
                                                            String.valueOf(novaConsulta.getIdEspecialidade()),
                                                            String.valueOf(novaConsulta.getIdEstabelecimento()),
                                                            String.valueOf(medico.getCdPrestadorFisico()));
                                                })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .doOnError(e -> mostrarErroRedeObterDiasDisponiveisExame())
                                                .doOnComplete(() -> {
                                                    Completable.fromRunnable(() -> {
                                                        for (Medico medico : medicosComDias) {
                                                            if (medico != null) {
                                                                // Copia o nome do médico a partir da lista de médicos
                                                                for (Medico medico1 : medicos) {
                                                                    if (medico1.getCdPrestadorFisico() == medico.getCdPrestadorFisico()) {
                                                                        medico.setNomeMedico(medico1.getNomeMedico());
                                                                    }
                                                                }
                                                                agendaDatabase.MedicoDao().update(medico);
                                                            }
                                                        }
                                                        medicosComDias = agendaDatabase.MedicoDao().getMedicos();
                                                    })
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .doOnError(e -> new DialogErroInesperado(getContext()))
                                                            .doOnComplete(() -> {
                                                                if (this.medicosComDias != null && !this.medicosComDias.isEmpty()) {
                                                                    // Adicionando cada dia disponível no calendário
                                                                    this.datas = new ArrayList<>();
                                                                    for (Medico medico : this.medicosComDias) {
                                                                        if (medico.getConsultas() != null && !medico.getConsultas().isEmpty()) {
                                                                            for (String dia : medico.getConsultas()) {
                                                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                                                                Calendar calendarData = new GregorianCalendar();
                                                                                try {
                                                                                    calendarData.setTime(simpleDateFormat.parse(dia));
                                                                                } catch (ParseException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                                this.datas.add(CalendarDay.from(calendarData.get(Calendar.YEAR), calendarData.get(Calendar.MONTH) + 1, calendarData.get(Calendar.DAY_OF_MONTH)));
                                                                            }
                                                                        }
                                                                        for (CalendarDay data : this.datas) {
                                                                            materialCalendarView.addDecorator(new DayViewDecorator() {
                                                                                @Override
                                                                                public boolean shouldDecorate(CalendarDay day) {
                                                                                    return carenciaExame != null && !carenciaExame.equals("") &&
                                                                                            (day.isBefore(CalendarDay.from(Integer.parseInt(carenciaExame.substring(6, 10)),
                                                                                                    Integer.parseInt(carenciaExame.substring(3, 5)),
                                                                                                    Integer.parseInt(carenciaExame.substring(0, 2)))) || day.equals(CalendarDay.from(Integer.parseInt(carenciaExame.substring(6, 10)),
                                                                                                    Integer.parseInt(carenciaExame.substring(3, 5)),
                                                                                                    Integer.parseInt(carenciaExame.substring(0, 2)))));
                                                                                }

                                                                                @Override
                                                                                public void decorate(DayViewFacade view) {
                                                                                    view.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_fundo_calendario_carencia));
                                                                                    view.setSelectionDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_selecao_data_calendario));
                                                                                    view.addSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.black_overlay)));
                                                                                }
                                                                            });
                                                                            this.materialCalendarView.setDateSelected(data, true);
                                                                        }
                                                                    }
                                                                }
                                                                if (this.datas == null || this.datas.isEmpty() || this.datas.size() == 0) {
                                                                    this.imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                                                                    this.textViewTextoSemDias.setClickable(true);
                                                                    textViewTextoSemDias.setText(Html.fromHtml("Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> "));
                                                                    this.textViewTextoSemDias.setVisibility(View.VISIBLE);
                                                                    this.loadingCalendario.setVisibility(View.GONE);
                                                                    this.localClicado = false;
                                                                } else {
                                                                    if (novaConsulta.getDataCarenciaBeneficiario() != null) {
                                                                        //Obtendo a data de carência do Beneficiário
                                                                        Calendar calendarCarencia = Calendar.getInstance();
                                                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                                                        try {
                                                                            calendarCarencia.setTime(sdf.parse(novaConsulta.getDataCarenciaBeneficiario()));
                                                                        } catch (ParseException e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                        if (calendarCarencia.after(Calendar.getInstance()) || calendarCarencia.equals(Calendar.getInstance())) {
                                                                            this.cardViewCarenciaCalendario.setVisibility(View.VISIBLE);
                                                                            Locale ptBr = new Locale("pt", "BR");
                                                                            DateFormat format = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", ptBr);
                                                                            this.texto_carencia_calendario.setText(format.format(calendarCarencia.getTime()));
                                                                        } else {
                                                                            this.cardViewCarenciaCalendario.setVisibility(View.GONE);
                                                                        }
                                                                    }
                                                                    this.localClicado = false;
                                                                    this.materialCalendarView.setVisibility(View.VISIBLE);
                                                                    this.loadingCalendario.setVisibility(View.GONE);
                                                                }
                                                            })
                                                            .subscribe();
                                                })
                                                .subscribe(responseDia -> {
                                                    // The id and name are overwritten from consulta,
                                                    // which holds the values last set in the flatMap
                                                    // above; a null body is still appended, and the
                                                    // later name-copy loop skips it.
                                                    Medico medico = responseDia.body();
                                                    if (medico != null) {
                                                        medico.setCdPrestadorFisico(consulta.getIdProfissional());
                                                        medico.setNomeMedico(consulta.getNomeProfissional());

                                                    }
                                                    medicosComDias.add(medico);
                                                }, e -> Log.e("erroDiasMedicos", e.getMessage()));
                                    })
                                    .subscribe();
                        } else {
                            this.imageViewSadEmojiSemDias.setVisibility(View.VISIBLE);
                            this.textViewTextoSemDias.setClickable(true);
                            textViewTextoSemDias.setText(Html.fromHtml("Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> "));
                            this.textViewTextoSemDias.setVisibility(View.VISIBLE);
                            this.loadingCalendario.setVisibility(View.GONE);
                            this.localClicado = false;
                        }
                    }, e -> mostrarErroRedeObterDiasDisponiveisExame());
        }
    }

    /**
     * Exam version of mostrarErroRedeObterDiasDisponiveis; the retry action is bound only when
     * this method creates the dialog, and an existing dialog keeps the action it was built with.
     */
    private void mostrarErroRedeObterDiasDisponiveisExame() {
        if (dialogErroRede == null) {
            dialogErroRede = new DialogErroRede(getContext(), this::obterDiasDisponiveisDoLocalExame);
        } else {
            if (!dialogErroRede.isShowing()) {
                dialogErroRede.show();
            }
        }
    }

    // Pegar localizacao atual
    @SuppressLint("MissingPermission")
    public LatLng obterLocalizacaoAtual() {
        // Returns the last known position, preferring GPS and falling back to the network
        // provider, and centres the map on it when one exists. Without both permissions it returns
        // (0, 0) without touching the map; with them but no stored fix it returns null.
        LatLng gps = null;
        // getActivity() is dereferenced directly, so this must run while the fragment is attached,
        // as it is in onResume.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (checkLocationPermission()) {
            // getLastKnownLocation returns a cached fix without requesting a new one, so the
            // result can be old or null.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                gps = new LatLng(latitude, longitude);
            }
            if (gps != null) {
                centralizaEm(gps);
            }
        } else {
            return new LatLng(0, 0);
        }
        return gps;
    }

    //Pegando a cordenada de uma string (endereço)
    private LatLng pegaCoordenadaDoEndereco(String endereco) throws IOException {
        Geocoder geocoder;
        List<Address> address;
        LatLng coordenada;
        try {
            geocoder = new Geocoder(getContext());
            // Asks the Geocoder for at most one match and uses its latitude and longitude; no
            // match returns null, which the marker loops treat as skipping that entry.
            address = geocoder.getFromLocationName(endereco, 1);
            if (!address.isEmpty()) {
                coordenada = new LatLng(address.get(0).getLatitude(), address.get(0).getLongitude());
            } else {
                return null;
            }
        } catch (IOException e) {
            // Any I/O failure is rethrown as a new IOException without the original message or
            // cause; the marker loops catch it and stop adding markers.
            throw new IOException();
        }
        return coordenada;
    }

    // Centralizar mapa na minha localizacao por meio das coordenadas
    public void centralizaEm(LatLng local) {
        // Does nothing until onMapReady has stored the map; otherwise animates to the point at
        // zoom level 12.
        if (this.mapa != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(local, 12);
            this.mapa.animateCamera(cameraUpdate);
        }
    }

    /**
     * Renders a drawable resource into a 120 by 120 ARGB bitmap for use as a marker icon: first a
     * transparent background, then the drawable at its intrinsic size shifted 24 pixels right and
     * 20 down.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable background = ContextCompat.getDrawable(context, R.color.transparent);
        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        // Example: a 72 by 80 drawable gets bounds (24, 20, 96, 100), inside the 120-pixel square;
        // a drawable wider than 96 or taller than 100 is cut off at the bitmap edge.
        vectorDrawable.setBounds(24, 20, vectorDrawable.getIntrinsicWidth() + 24,
                vectorDrawable.getIntrinsicHeight() + 20);
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Steps one zoom level in with animation; mapa is used without a null check, so this must only
     * be called after onMapReady.
     */
    public void aumentarZoom() {
        this.mapa.animateCamera(CameraUpdateFactory.zoomIn());
    }

    /**
     * Steps one zoom level out, with the same precondition as aumentarZoom.
     */
    public void diminuirZoom() {
        this.mapa.animateCamera(CameraUpdateFactory.zoomOut());
    }
}
