/*
 * Runs the main screen. onCreate binds the drawer, toolbar and navigation header; only on a fresh
 * start, not a restore, it puts HomeFragment in frameFragments and registers the logged person's
 * contact. Drawer choices swap the fragment in frameFragments, some onto the back stack and some
 * without it. Several choices first look up the selected beneficiary in the beneficiary Room
 * database on an io thread. All Rx work is held in one CompositeDisposable that onDestroy clears,
 * so no result reaches a destroyed activity.
 */
package br.com.norbeno.norbeno.modules.menu.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.configuracoes.GerenciadorPreferencias;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.databinding.ActivityMenuBinding;
import br.com.norbeno.norbeno.databinding.AppBarMenuBinding;
import br.com.norbeno.norbeno.databinding.DialogTemCertezaSairBinding;
import br.com.norbeno.norbeno.databinding.NavHeaderMenuBinding;
import br.com.norbeno.norbeno.modules.auth.model.CredentialMarketingCloud;
import br.com.norbeno.norbeno.modules.auth.view.activity.EntrarActivity;
import br.com.norbeno.norbeno.modules.centralatendimento.view.fragments.CentralAtendimentoFragment;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.financeiro.view.fragment.HistoricoFragment;
import br.com.norbeno.norbeno.modules.marketingcloud.model.ContactKey;
import br.com.norbeno.norbeno.modules.marketingcloud.model.DataContactKey;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.GuiaMedicoFragment;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.GuiaMedicoOdonto;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.MinhasConsultasFragment;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.microservices.receituario.view.fragment.ListaReceitaFragment;
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType;
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository.BeneficiarioRepository;
import br.com.norbeno.norbeno.modules.new_consulta.resultados.ui.fragments.ResultadoExamesFragment;
import br.com.norbeno.norbeno.modules.menu.viewmodel.MenuViewModel;

import com.google.android.material.navigation.NavigationView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The app's main screen: a drawer (nav_view, header nav_header_menu) around the fragment container
 * R.id.frameFragments, where HomeFragment and every screen opened from it are shown.
 * Extras read by the fragments from this activity's intent: usuario, numeroContrato,
 * codigoBeneficiarioPadraoSelecionado, veio_do_login, sucessoDownloadLaudos.
 */
public class MenuActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static because HomeFragment closes the drawer through MenuActivity.closeDrawer().
     */
    private static DrawerLayout drawer;

    /**
     * The layout bindings, kept for the activity's lifetime.
     */
    private ActivityMenuBinding binding;
    /**
     * Binds the views inside the navigation header, which is reached through getHeaderView(0).
     */
    private NavHeaderMenuBinding headerBinding;
    /**
     * Supplies the token and event calls used by registrarContatoMarketingCloud.
     */
    private MenuViewModel menuViewModel;
    /**
     * Holds every subscription started here. Clearing it in onDestroy disposes them, so a late
     * database or network result never touches a dead activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Publishes the drawer to the static field so that closeDrawer() works from other classes.
        drawer = binding.drawerLayout;

        AppBarMenuBinding appBar = AppBarMenuBinding.bind(findViewById(R.id.app_bar_menu));
        setSupportActionBar(appBar.toolbar);
        // getSupportActionBar() only returns the toolbar after setSupportActionBar, so these two
        // lines must stay in this order.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appBar.buttonAbrirLingueta.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));

        headerBinding = NavHeaderMenuBinding.bind(binding.navView.getHeaderView(0));
        headerBinding.buttonCloseNavigation.setOnClickListener(v -> closeDrawer());
        headerBinding.recyclerviewContratosMenu.setLayoutManager(new LinearLayoutManager(this));
        // The contract card and the change-contract button both toggle the same contract list.
        headerBinding.cardViewContratoMenu.setOnClickListener(v -> alternarListaBeneficiarios());
        headerBinding.buttonMudarContratoMenu.setOnClickListener(v -> alternarListaBeneficiarios());
        binding.navView.setNavigationItemSelectedListener(this);

        // Must be created before registrarContatoMarketingCloud below, which calls into it.
        menuViewModel = new MenuViewModel(this);

        // On recreation the FragmentManager restores the fragments itself, so adding HomeFragment
        // again would stack a second copy. The contact is also registered only on a fresh start,
        // not after a restore.
        if (savedInstanceState == null) {
            startHomeFragment();
            registrarContatoMarketingCloud();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        // Another MenuActivity may already have replaced the static field, so it is cleared only
        // while it still holds this activity's drawer.
        if (drawer == binding.drawerLayout) {
            drawer = null;
        }
        super.onDestroy();
    }

    /**
     * Shows a new HomeFragment, which reads the selected beneficiary from the preferences again.
     */
    public void startHomeFragment() {
        startHomeFragment(null);
    }

    private void startHomeFragment(Bundle arguments) {
        // This replace is not added to the back stack, unlike the screens opened through
        // abrirFragment.
        HomeFragment homeFragment = new HomeFragment();
        // A null Bundle opens the plain home. Avaliar, reportar erro and aviso covid pass a
        // boolean flag (IS_AVALIAR, IS_REPORTAR_ERRO or IS_AVISO_COVID) for HomeFragment to read.
        homeFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameFragments, homeFragment)
                .commit();
    }

    public static void closeDrawer() {
        // The field is null before the first onCreate and after onDestroy; the call then does
        // nothing.
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    private void alternarListaBeneficiarios() {
        // Flips the contract list. If it is visible it hides and the arrow points right; if it is
        // hidden it shows and the arrow points down.
        boolean aberta = headerBinding.recyclerviewContratosMenu.getVisibility() == View.VISIBLE;
        headerBinding.recyclerviewContratosMenu.setVisibility(aberta ? View.GONE : View.VISIBLE);
        headerBinding.imageViewSetaCardContratoMenu.setImageResource(aberta
                ? R.drawable.ic_keyboard_arrow_right_primary : R.drawable.ic_arrow_down_blue);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_inicio) {
            startHomeFragment();
        } else if (id == R.id.nav_central_atendimento) {
            abrirCentralAtendimento();
        } else if (id == R.id.nav_resultados_exames) {
            // Added to the back stack, so Back returns to the previous fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameFragments, ResultadoExamesFragment.Companion.newInstance())
                    .addToBackStack(null)
                    .commit();
        } else if (id == R.id.nav_laudos_exames) {
            abrirLaudosExames();
        } else if (id == R.id.nav_minhas_consultas) {
            Bundle arguments = new Bundle();
            // The contract stored as "numeroContratoSelecionado" is passed on under
            // "numeroContratoSelecionado2", or "" when nothing is stored.
            arguments.putString("numeroContratoSelecionado2", getSharedPreferences("user_preferences", MODE_PRIVATE)
                    .getString("numeroContratoSelecionado", ""));
            MinhasConsultasFragment minhasConsultas = new MinhasConsultasFragment();
            minhasConsultas.setArguments(arguments);
            abrirFragment(minhasConsultas);
        } else if (id == R.id.nav_guia_medico_web) {
            abrirFragment(new GuiaMedicoFragment());
        } else if (id == R.id.nav_guia_odonto_web) {
            abrirFragment(new GuiaMedicoOdonto());
        } else if (id == R.id.nav_guia_medico) {
            // The fully qualified name selects new_guia_medico's GuiaMedicoFragment, not the
            // imported one used for the web guides. ConsultaType.Saude(false) opens it for health,
            // and ConsultaType.Odonto.INSTANCE opens it for dental.
            abrirFragment(br.com.norbeno.norbeno.modules.new_guia_medico.view.GuiaMedicoFragment.Companion
                    .newInstance(new ConsultaType.Saude(false)));
        } else if (id == R.id.nav_guia_odonto) {
            abrirFragment(br.com.norbeno.norbeno.modules.new_guia_medico.view.GuiaMedicoFragment.Companion
                    .newInstance(ConsultaType.Odonto.INSTANCE));
        } else if (id == R.id.nav_receitas) {
            Bundle receitas = new Bundle();
            // The list of prescriptions is for the beneficiary code currently stored in the
            // preferences.
            receitas.putString("numBeneficiario", GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(this));
            Fragment listaReceitas = new ListaReceitaFragment();
            listaReceitas.setArguments(receitas);
            abrirFragment(listaReceitas);
        } else if (id == R.id.nav_historico_pagamentos) {
            Bundle historico = new Bundle();
            // The history screen gets the selected beneficiary code and contract number from the
            // preferences.
            historico.putString("codigoBeneficiarioSelecionado", GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(this));
            historico.putString("numeroContrato", GerenciadorPreferencias.getNumeroContratoSelecionadoPreferencias(this));
            Fragment historicoFragment = new HistoricoFragment();
            historicoFragment.setArguments(historico);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameFragments, historicoFragment)
                    .addToBackStack(null)
                    .commit();
        } else if (id == R.id.nav_avaliar_app) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("IS_AVALIAR", true);
            startHomeFragment(arguments);
        } else if (id == R.id.nav_reportar_erro) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("IS_REPORTAR_ERRO", true);
            startHomeFragment(arguments);
        } else if (id == R.id.nav_aviso_covid) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("IS_AVISO_COVID", true);
            startHomeFragment(arguments);
        } else if (id == R.id.nav_sair) {
            // Logout only happens after the user confirms it in this dialog.
            startDialogSair();
        }
        // The drawer is closed for every choice; the logout dialog stays on screen while it
        // closes.
        closeDrawer();
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }

    private void abrirFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * CentralAtendimentoFragment reads the selected beneficiary's data from its arguments.
     */
    private void abrirCentralAtendimento() {
        String codigoBeneficiario = GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(this);
        // Looks up the stored beneficiary on an io thread, then builds the fragment on the main
        // thread. A failed lookup shows DialogErroInesperado instead.
        disposables.add(BeneficiarioDatabase.getDatabase(this).BeneficiarioDao()
                .beneficiarioByCodigo(codigoBeneficiario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beneficiario -> {
                    Bundle bundle = new Bundle();
                    // ID_BENEFICIARIO is always "1". cdUsuarioC is put under both "beneficiario"
                    // and "beneficiarioCdUsuarioC".
                    bundle.putString("ID_BENEFICIARIO", "1");
                    bundle.putString("beneficiario", beneficiario.getCdUsuarioC());
                    bundle.putString("beneficiarioNuCNS", beneficiario.getNuCNS());
                    bundle.putString("beneficiarioNumRegistroPlano", beneficiario.getNuRegistroPlano());
                    bundle.putString("beneficiarioNome", beneficiario.getNmUsuarioC());
                    bundle.putString("beneficiarioCdUsuarioC", beneficiario.getCdUsuarioC());
                    bundle.putString("beneficiarioNuCpf", beneficiario.getNuCpfC());
                    CentralAtendimentoFragment fragment = new CentralAtendimentoFragment();
                    fragment.setArguments(bundle);
                    // Replaced without a back-stack entry, unlike the reports screen below.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.frameFragments, fragment)
                            .commit();
                }, e -> new DialogErroInesperado(this)));
    }

    /**
     * The exam results and their reports (exames' ResultadoExamesFragment) of the selected
     * beneficiary, which the screen reads from its arguments.
     */
    private void abrirLaudosExames() {
        String codigoBeneficiario = GerenciadorPreferencias.getCodigoBeneficiarioPreferencias(this);
        disposables.add(BeneficiarioDatabase.getDatabase(this).BeneficiarioDao()
                .beneficiarioByCodigo(codigoBeneficiario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beneficiario -> {
                    Bundle bundle = new Bundle();
                    // The whole beneficiary object goes in as a Serializable under the key that
                    // the fragment itself defines.
                    bundle.putSerializable(
                            br.com.norbeno.norbeno.modules.exames.view.fragment.ResultadoExamesFragment.BENEFICIARIO,
                            beneficiario);
                    Fragment fragment = new br.com.norbeno.norbeno.modules.exames.view.fragment.ResultadoExamesFragment();
                    fragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.frameFragments, fragment)
                            .addToBackStack(null)
                            .commit();
                }, e -> new DialogErroInesperado(this)));
    }

    private void startDialogSair() {
        Dialog dialog = new Dialog(this);
        DialogTemCertezaSairBinding dialogBinding = DialogTemCertezaSairBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.buttonQueroFicar.setOnClickListener(v -> dialog.dismiss());
        // The dialog is dismissed before logging out, so it does not outlive the finishing
        // activity.
        dialogBinding.buttonQueroSair.setOnClickListener(v -> {
            dialog.dismiss();
            sair();
        });
        dialog.show();
    }

    /**
     * Logging out forgets the stored login and choices; the next start asks for the login again.
     */
    private void sair() {
        // Wipes all of user_preferences, including the logged cdPessoa and deviceID that
        // registrarContatoMarketingCloud reads.
        getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit().clear().apply();
        GerenciadorPreferencias.setContratoJaSelecionado(false, this);
        // The beneficiary table is emptied on an io thread. The login screen starts only after the
        // delete completes, so it never sees the previous user's rows.
        disposables.add(Completable.fromRunnable(() -> BeneficiarioDatabase.getDatabase(this).BeneficiarioDao().deleteAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Intent intent = new Intent(this, EntrarActivity.class);
                    // NEW_TASK with CLEAR_TASK removes this activity and everything under it from
                    // the task, so Back cannot return to logged-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }, e -> new DialogErroInesperado(this)));
    }

    /**
     * Registers the logged person as a contact of the Marketing Cloud journey: the phone and
     * e-mail of the signed-in card's detail (the login does not bring them), a token from
     * /v2/token, then the contact event. Failures are only logged; the app goes on without them.
     */
    private void registrarContatoMarketingCloud() {
        SharedPreferences preferences = getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        // Both values are "" when they are not stored.
        String cdPessoa = preferences.getString("logged_user_cd_pessoa", "");
        String deviceId = preferences.getString("deviceID", "");
        CredentialMarketingCloud credenciais = new CredentialMarketingCloud(
                getString(R.string.marketing_cloud_grant_type),
                getString(R.string.marketing_cloud_client_id),
                getString(R.string.marketing_cloud_client_secret));
        // The steps run in sequence: beneficiary detail, then the ContactKey built from it, then a
        // token, then the event sent with that token. Any failure along the way ends in the error
        // branch, which only writes to the log.
        disposables.add(BeneficiarioRepository.Companion.provider().getDetalhamentoBeneficiario()
                .flatMap(detalhamento -> {
                    ContactKey contactKey = new ContactKey(cdPessoa, getString(R.string.marketing_cloud_event_definition_key),
                            new DataContactKey(cdPessoa, primeiro(detalhamento.getTelefones()), deviceId, primeiro(detalhamento.getEmails())));
                    return menuViewModel.getAccessTokenMC(credenciais)
                            .firstOrError()
                            .flatMap(response -> menuViewModel.getInteractionEvents(contactKey, response.body().getAccess_token()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Log.i("MarketingCloud", "Evento registrado: " + response.body().getEventInstanceId()),
                        e -> Log.e("MarketingCloud", "Evento não registrado: " + e.getMessage())));
    }

    private static String primeiro(List<String> valores) {
        // Returns the first phone or e-mail, or "" when the list is null or empty. For example,
        // ["a", "b"] gives "a".
        return valores != null && !valores.isEmpty() ? valores.get(0) : "";
    }

    /**
     * An open drawer closes first. Otherwise the fragment in frameFragments gets the back press
     * when it implements IOnBackPressed and reports it handled.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameFragments);
        // A fragment that does not implement IOnBackPressed, or that returns false, gets the
        // default behaviour: pop the back stack, or finish when the stack is empty.
        if (!(fragment instanceof IOnBackPressed) || !((IOnBackPressed) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }
}
