/*
 * Final registration step, which leads to choosing a date and a place. onCreate runs before
 * onCreateView and reads NOVA_CONSULTA, then starts two background loads from the local databases:
 * the beneficiário matching the consulta's cdUsuario and the list of médicos. The button opens
 * DialogDiasDisponiveis with those values. When the dialog reports médicos with available days,
 * the result replaces the loaded list and irParaTelaEscolhaHorarioPorLocal switches to
 * EscolhaHorarioPorLocalFragment.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.fragment.BaseFragment;
import br.com.norbeno.norbeno.databinding.FragmentCadastrarBiometria5Binding;
import br.com.norbeno.norbeno.modules.consulta.database.AgendaDatabase;
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDatabase;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.consulta.model.Clinica;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Medico;
import br.com.norbeno.norbeno.modules.consulta.view.dialog.DialogDiasDisponiveis;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CadastrarBiometriaFragment5 extends BaseFragment {

    private Consulta novaConsulta;
    private FragmentCadastrarBiometria5Binding binding;
    private View rootView;
    Button btnProsseguirBiometria2;
    ImageButton btnVoltar;
    Button buttonPrecisaConhecerRosto;

    private ArrayList<Clinica> clinicas;
    private Beneficiario beneficiario;
    private Button buttonEscolherDatasPosBiometria;
    private DialogDiasDisponiveis dialogDiasDisponiveis;
    private AgendaDatabase agendaDatabase;
    private BeneficiarioDatabase beneficiarioDatabase;
    private List<CalendarDay> datas;
    /**
     * Filled by the load in onCreate, then overwritten by the dialog callback;
     * irParaTelaEscolhaHorarioPorLocal reads whichever value is current.
     */
    List<Medico> medicosComDias;

    private SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCadastrarBiometria5Binding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        btnVoltar = rootView.findViewById(R.id.btnVoltarEscolhaLocalizaaoAtual);
        onBackClick();

        buttonEscolherDatasPosBiometria = rootView.findViewById(R.id.buttonEscolherDatasPosBiometria);

        buttonEscolherDatasPosBiometria.setOnClickListener((v) -> {
            // Each click builds a new dialog from the field values at that moment. beneficiario
            // arrives on a background thread, so the dialog gets whatever has been loaded by the
            // time of the click.
            dialogDiasDisponiveis = new DialogDiasDisponiveis(
                    getActivity(),
                    new DialogDiasDisponiveis.IDialogDiasDisponiveis() {
                        @Override
                        public void setOnDateChangedListener(List<Medico> medicos) {
                            // Replaces the list loaded in onCreate; the next screen's locais and
                            // médicos are built from this list.
                            medicosComDias = medicos;

                            // MUDAR A TELA
                            irParaTelaEscolhaHorarioPorLocal();
                        }
                        @Override
                        public void setLocalClicado(boolean b) {
                        }
                    },
                    beneficiario,
                    novaConsulta,
                    datas,
                    this
            );
        });

        return rootView;
    }

    /**
     * Builds a new Bundle instead of reusing the arguments. Outside odonto (compared ignoring
     * case) it carries locais, médicos, telefoneTeleconsulta and NOVA_CONSULTA; for odonto it
     * carries only NOVA_CONSULTA.
     */
    final void irParaTelaEscolhaHorarioPorLocal(){
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Fragment fragment = new EscolhaHorarioPorLocalFragment();

        Bundle bundle = new Bundle();

        // Fora de odonto, cada médico vira um local da Hapclinica Digital
        if (!novaConsulta.getSetor().equalsIgnoreCase("odonto")) {

            // Example: three médicos give three Clinica entries, each coded with that médico's
            // cdPrestadorJuridico and given the same fixed name, so locais and médicos line up
            // index by index.
            clinicas = new ArrayList<>();

            for (int i = 0; i < medicosComDias.size(); i++) {
                Clinica c = new Clinica();
                c.setCodigo(medicosComDias.get(i).getCdPrestadorJuridico());
                c.setNome("Hapclinica Digital");

                clinicas.add(c);
            }

            // new ArrayList copies the list object, not its elements, and the copy is an
            // ArrayList, which is Serializable.
            bundle.putSerializable("locais", new ArrayList<>(clinicas));
            bundle.putSerializable("medicos", new ArrayList<>(medicosComDias));

            String telefoneTeleconsulta = getArguments().getString("telefoneTeleconsulta");
            bundle.putSerializable("telefoneTeleconsulta", telefoneTeleconsulta);
        }

        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);

        fragment.setArguments(bundle);

        manager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragment)
                .addToBackStack(null)
                .commit();
    }


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // NOVA_CONSULTA is required here; its cdUsuario is the key for the beneficiário lookup
        // below.
        Bundle bundle = getArguments();
        novaConsulta  = (Consulta) bundle.getSerializable("NOVA_CONSULTA");

        beneficiarioDatabase = BeneficiarioDatabase.getDatabase(getContext());
        agendaDatabase = AgendaDatabase.getDatabase(getContext());

        // Beneficiário
        Completable.fromCallable(() -> {
                    // Runs on Schedulers.io() and assigns the field from that thread; this load
                    // and the médicos load are independent and may finish in either order.
                    beneficiario = beneficiarioDatabase.BeneficiarioDao().getBeneficiarioByCodigoBeneficiario(novaConsulta.getCdUsuario());
                    return null;
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe();

        // Médicos
        Completable.fromCallable(() -> {
                    // Sets medicosComDias to every médico from the agenda database; the dialog
                    // callback later replaces it.
                    medicosComDias = agendaDatabase.MedicoDao().getMedicos();
                    return null;
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe();

    }

    private void onBackClick(){
        btnVoltar.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
