package br.com.norbeno.norbeno.new_consulta;

import static br.com.norbeno.norbeno.new_consulta.Marcacao.clicarItem;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.escolher;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarDialogo;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.esperarTela;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.lista;
import static br.com.norbeno.norbeno.new_consulta.Marcacao.tocarItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.Backend;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.consulta.Telas;
import br.com.norbeno.norbeno.modules.menu.view.activity.MenuActivity;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType;
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle;
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.dialog.EscolhaBeneficiarioDialog;
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.fragment.EscolhaBeneficiarioFragment;
import br.com.norbeno.norbeno.modules.new_consulta.cidades.ui.fragments.LocationFragment;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.dialog.ClinicaDialog;
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.fragments.ClinicasFragment;
import br.com.norbeno.norbeno.modules.new_consulta.consulta_marcada.ui.ConsultaMarcadaActivity;
import br.com.norbeno.norbeno.modules.new_consulta.contratos.ui.SelecionaContratoDialog;
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.dialog.ContactConfirmationDialog;
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.fragment.ContactsFragment;
import br.com.norbeno.norbeno.modules.new_consulta.contatos.ui.model.ContactUiModel;
import br.com.norbeno.norbeno.modules.new_consulta.datas.ui.DatasDialog;
import br.com.norbeno.norbeno.modules.new_consulta.escolhaconsulta.EscolhaTipoConsultaFragment;
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.ui.fragments.EspecialidadesFragment;
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.fragments.HorariosFragment;
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.fragment.MapFragment;
import br.com.norbeno.norbeno.modules.new_consulta.ultimaConsulta.ui.fragments.EscolhaUltimaConsultaFragment;
import br.com.norbeno.norbeno.testing.Login;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * A health consultation booked from Home, screen by screen, against the
 * backend stand-in (Maria: cards 10030001010011 and her son João's 10030001010029, Fortaleza).
 */
@RunWith(BackendTestRunner.class)
public class AgendamentoSaudeTest {

    private static final String JOAO = "10030001010029";

    /** Home "Marcar consulta"; with no custo-operacional company the intro goes to the consultation kind. */
    @Test
    public void marcarConsultaAbreAEscolhaDoTipo() {
        FragmentActivity menu = Marcacao.inicio();
        Marcacao.marcarConsulta(menu);
        EscolhaTipoConsultaFragment tipo = esperarTela(menu, EscolhaTipoConsultaFragment.class);
        assertEquals("from_intro", menu.getSupportFragmentManager()
                .getBackStackEntryAt(menu.getSupportFragmentManager().getBackStackEntryCount() - 1).getName());
        assertTrue(tipo.getView().findViewById(R.id.btn_consulta_presencial).isShown());
    }

    /** "Teleconsulta" carries the teleconsultation kind to the beneficiary choice. */
    @Test
    public void teleconsultaSegueParaOBeneficiarioComOTipo() {
        FragmentActivity menu = Marcacao.inicio();
        Marcacao.marcarConsulta(menu);
        Login.tocar(esperarTela(menu, EscolhaTipoConsultaFragment.class).getView().findViewById(R.id.textViewTeleconsulta));
        EscolhaBeneficiarioFragment beneficiario = esperarTela(menu, EscolhaBeneficiarioFragment.class);
        assertEquals(new ConsultaType.Saude(true), beneficiario.requireArguments().getParcelable("consulta_type"));
    }

    /** The contract's cards are listed; the chosen one becomes the selected card. */
    @Test
    public void beneficiarioEscolhidoFicaSelecionado() {
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateBeneficiario(menu).getView();
        assertEquals(2, lista(tela, R.id.recycler_beneficiarios, 2).getAdapter().getItemCount());
        // the contract's line comes with its own answer, apart from the cards
        Marcacao.aguardar(() -> ((TextView) tela.findViewById(R.id.txt_contrato)).getText().toString().contains("3000101"));
        clicarItem(tela, R.id.recycler_beneficiarios, 1, R.id.button_beneficiario);
        esperarTela(menu, ContactsFragment.class);
        assertEquals(JOAO, menu.getSharedPreferences("user_preferences", 0)
                .getString("codigoBeneficiarioSelecionado", null));
    }

    /** "Outro contrato", then a contract: its members; their "Outro contrato" goes back to the contracts (Lucas has two). */
    @Test
    public void outroContratoDosMembrosVoltaAosContratos() {
        FragmentActivity menu = Marcacao.inicio("74185296355", "lucas123", "3000120", "LUCAS");
        EscolhaBeneficiarioFragment beneficiario = Marcacao.ateBeneficiario(menu);
        FragmentManager dialogos = beneficiario.getChildFragmentManager();
        Login.tocar(beneficiario.getView().findViewById(R.id.button_outro_contrato));
        tocarItem(esperarDialogo(dialogos, SelecionaContratoDialog.class).getView(), R.id.recycler_contratos, 1, R.id.txt_numero_contrato);
        EscolhaBeneficiarioDialog membros = esperarDialogo(dialogos, EscolhaBeneficiarioDialog.class);
        Login.tocar(membros.getView().findViewById(R.id.buttonVoltarContrato));
        esperarDialogo(dialogos, SelecionaContratoDialog.class);
        assertFalse(membros.isAdded());
    }

    /** The chosen card's phone is listed under its hint; a finger on it and confirming goes on to the city. */
    @Test
    public void telefoneConfirmadoSegueParaACidade() {
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateContatos(menu, 1).getView();
        RecyclerView telefones = tela.findViewById(R.id.recycler_telefones);
        Marcacao.aguardar(() -> telefones.getChildCount() > 0);
        assertTrue(tela.findViewById(R.id.txt_secondary_description).getBottom() <= telefones.getTop());
        assertEquals("(85) 9 8888-7777", ((TextView) telefones.getChildAt(0).findViewById(R.id.txt_telephone)).getText().toString());
        Login.tocar(telefones.getChildAt(0).findViewById(R.id.txt_telephone));
        tela.findViewById(R.id.btn_confirmar).performClick();
        ContactsFragment contatos = (ContactsFragment) Marcacao.tela(menu);
        esperarDialogo(contatos.getChildFragmentManager(), ContactConfirmationDialog.class)
                .getView().findViewById(R.id.button_confirm).performClick();
        LocationFragment cidade = esperarTela(menu, LocationFragment.class);
        assertEquals("85988887777", ((ConsultaBundle) cidade.requireArguments().getParcelable("consulta_bundle")).getNuCelular());
    }

    /** The listed phone ticked, then unticked, and a number typed instead: the typed number goes on with the booking. */
    @Test
    public void telefoneDigitadoDepoisDeDesmarcarSegueParaACidade() {
        FragmentActivity menu = Marcacao.inicio();
        ContactsFragment contatos = Marcacao.ateContatos(menu, 1);
        View tela = contatos.getView();
        tocarItem(tela, R.id.recycler_telefones, 0, R.id.txt_telephone);
        Marcacao.aguardar(() -> primeiroTelefoneMarcado(tela));
        tocarItem(tela, R.id.recycler_telefones, 0, R.id.txt_telephone);
        Marcacao.aguardar(() -> !primeiroTelefoneMarcado(tela));
        ((EditText) tela.findViewById(R.id.edt_phone)).setText("85912345678");
        tela.findViewById(R.id.btn_confirmar).performClick();
        esperarDialogo(contatos.getChildFragmentManager(), ContactConfirmationDialog.class)
                .getView().findViewById(R.id.button_confirm).performClick();
        LocationFragment cidade = esperarTela(menu, LocationFragment.class);
        assertEquals("85912345678", ((ConsultaBundle) cidade.requireArguments().getParcelable("consulta_bundle")).getNuCelular());
    }

    private static boolean primeiroTelefoneMarcado(View tela) {
        RecyclerView telefones = tela.findViewById(R.id.recycler_telefones);
        return ((ContactUiModel) ((ListAdapter<?, ?>) telefones.getAdapter()).getCurrentList().get(0)).getChecked();
    }

    /** State and city by hand, then the specialties offered there, sorted and grouped by letter. */
    @Test
    public void cidadeEscolhidaMostraAsEspecialidadesDeLa() {
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateCidade(menu, 1).getView();
        escolher(tela, R.id.spinnerEscolhaEstado, 1);
        escolher(tela, R.id.spinnerEscolhaCidade, 1);
        // back on the city's placeholder, "Escolha sua cidade": no "Prosseguir"
        escolher(tela, R.id.spinnerEscolhaCidade, 0);
        assertEquals(View.GONE, tela.findViewById(R.id.buttonProsseguir).getVisibility());
        escolher(tela, R.id.spinnerEscolhaCidade, 1);
        assertEquals("Fortaleza", ((android.widget.Spinner) tela.findViewById(R.id.spinnerEscolhaCidade)).getSelectedItem());
        tela.findViewById(R.id.buttonProsseguir).performClick();
        // Joao's last appointment done (Pediatria) is offered first.
        esperarTela(menu, EscolhaUltimaConsultaFragment.class).getView()
                .findViewById(R.id.buttonOutraEspecialidade).performClick();
        EspecialidadesFragment especialidades = esperarTela(menu, EspecialidadesFragment.class);
        assertEquals("FORTALEZA", ((ConsultaBundle) especialidades.requireArguments().getParcelable("consulta_bundle")).getCidade());
        // C, Cardiologia, Clinica medica, P, Pediatria: a header before each first letter
        RecyclerView lista = lista(especialidades.getView(), R.id.recycler_especialidades, 5);
        assertEquals(5, lista.getAdapter().getItemCount());
        assertEquals("Cardiologia", ((TextView) lista.getChildAt(1).findViewById(R.id.txt_especialidade)).getText().toString());

        // a search typed and cleared, then "P" of the A-Z index: the list starts at P's header
        EditText busca = especialidades.getView().findViewById(R.id.edt_search);
        busca.setText("Pedi");
        assertEquals(2, lista.getAdapter().getItemCount());
        busca.setText("");
        RecyclerView indice = lista(especialidades.getView(), R.id.recycler_index, 2);
        Button letraP = indice.getChildAt(1).findViewById(R.id.button_letter);
        assertEquals("P", letraP.getText().toString());
        letraP.performClick();
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 60);
        assertEquals(3, ((LinearLayoutManager) lista.getLayoutManager()).findFirstVisibleItemPosition());
    }

    /** A card with an appointment done is offered its last specialty; "Mesma" goes to its clinics. */
    @Test
    public void ultimaEspecialidadeLevaAsClinicas() {
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateCidade(menu, 1).getView();
        escolher(tela, R.id.spinnerEscolhaEstado, 1);
        escolher(tela, R.id.spinnerEscolhaCidade, 1);
        tela.findViewById(R.id.buttonProsseguir).performClick();
        View ultima = esperarTela(menu, EscolhaUltimaConsultaFragment.class).getView();
        assertTrue(((TextView) ultima.findViewById(R.id.textViewDescricaoUltimaConsulta)).getText().toString()
                .toUpperCase().contains("PEDIATRIA"));
        ultima.findViewById(R.id.buttonMesmaEspecialidade).performClick();
        ClinicasFragment clinicas = esperarTela(menu, ClinicasFragment.class);
        assertEquals("2", ((ConsultaBundle) clinicas.requireArguments().getParcelable("consulta_bundle")).getCodigoEspecialidade());
    }

    /** The clinics offering the specialty in the city, by name; the map shows them as markers. */
    @Test
    public void clinicasEmListaENoMapa() {
        // Maria's booking ahead is a cardiology one here (one of Clinica medica would be offered to reschedule).
        Backend.get().data().find("consultas", "nuConsulta", "880001").addProperty("cdEspecialidade", "3");
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateClinicas(menu, "CLINICA MEDICA").getView();
        RecyclerView clinicas = lista(tela, R.id.recycler_clinicas, 2);
        assertEquals("Clinica Norbeno Aldeota", ((TextView) clinicas.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Clinica Norbeno Centro", ((TextView) clinicas.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());
        tela.findViewById(R.id.btn_map).performClick();
        Marcacao.aguardar(() -> ((ClinicasFragment) Marcacao.tela(menu)).getChildFragmentManager()
                .findFragmentById(R.id.clinicas_frame) instanceof MapFragment);
    }

    /** The map, then back to the list: the "Mapa" button is offered again and shows the map again. */
    @Test
    public void mapaDeNovoDepoisDaLista() {
        // no Clinica medica booking ahead, so no reschedule offer on the way
        Backend.get().data().find("consultas", "nuConsulta", "880001").addProperty("cdEspecialidade", "3");
        FragmentActivity menu = Marcacao.inicio();
        ClinicasFragment clinicas = Marcacao.ateClinicas(menu, "CLINICA MEDICA");
        View tela = clinicas.getView();
        lista(tela, R.id.recycler_clinicas, 2);
        tela.findViewById(R.id.btn_map).performClick();
        Marcacao.aguardar(() -> clinicas.getChildFragmentManager().findFragmentById(R.id.clinicas_frame) instanceof MapFragment);
        tela.findViewById(R.id.btn_list).performClick();
        Marcacao.aguardar(() -> clinicas.getChildFragmentManager().findFragmentById(R.id.clinicas_frame) != null
                && !(clinicas.getChildFragmentManager().findFragmentById(R.id.clinicas_frame) instanceof MapFragment));
        assertTrue(tela.findViewById(R.id.btn_map).isShown());
        tela.findViewById(R.id.btn_map).performClick();
        Marcacao.aguardar(() -> clinicas.getChildFragmentManager().findFragmentById(R.id.clinicas_frame) instanceof MapFragment);
    }

    /** With no booking of the specialty to reschedule, Back from its clinics goes back to the specialties. */
    @Test
    public void voltarDasClinicasVoltaAsEspecialidades() {
        FragmentActivity menu = Marcacao.inicio();
        Marcacao.ateClinicas(menu, "PEDIATRIA");
        menu.onBackPressed();
        esperarTela(menu, EspecialidadesFragment.class);
        Marcacao.aguardar(() -> true);
        assertTrue(Marcacao.tela(menu) instanceof EspecialidadesFragment);
    }

    /**
     * A specialty that no clinic of the city offers comes from the support network (a doctor
     * of the test's own); its dialog calls each of the doctor's phones, and offers no times.
     */
    @Test
    public void redeDeApoioLigaParaOMedico() {
        synchronized (Backend.get().data()) {
            Backend.get().data().list("especialidades").add(JsonParser.parseString(
                    "{cdEspecialidade: '4', dsEspecialidade: 'DERMATOLOGIA', setor: 'saude', subEspecialidades: []}"));
            Backend.get().data().list("redeApoio").add(JsonParser.parseString("{cdEspecialidade: '4',"
                    + " nomeMedico: 'BEATRIZ FONTES', enderecoComercial: 'RUA CARLOS VASCONCELOS', nuEnderecoComercial: '700',"
                    + " complementoEnderecoComercial: 'SALA 3', bairro: 'ALDEOTA', nmCidade: 'FORTALEZA', cdUf: 'CE',"
                    + " telefone: '8533334444/8533335555', ramal: null, ordemEndereco: '1', localAtendimento: 'CONSULTORIO',"
                    + " instrucoes: ''}"));
        }
        FragmentActivity menu = Marcacao.inicio();
        ClinicasFragment clinicas = Marcacao.ateClinicas(menu, "DERMATOLOGIA");
        View tela = clinicas.getView();
        assertEquals("Beatriz Fontes", ((TextView) lista(tela, R.id.recycler_clinicas, 1).getChildAt(0)
                .findViewById(R.id.txt_name)).getText().toString());
        tocarItem(tela, R.id.recycler_clinicas, 0, R.id.txt_name);
        View dialogo = esperarDialogo(Marcacao.listaDeClinicas(clinicas).getChildFragmentManager(), ClinicaDialog.class).getView();
        assertEquals(View.GONE, dialogo.findViewById(R.id.buttonHorariosDialogMapa).getVisibility());
        RecyclerView telefones = lista(dialogo, R.id.recycler_telefones, 2);
        assertEquals("8533335555", ((TextView) telefones.getChildAt(1).findViewById(R.id.btn_call)).getText().toString());
        telefones.getChildAt(1).findViewById(R.id.btn_call).performClick();
        Intent ligacao = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, ligacao.getAction());
        assertEquals("tel:8533335555", ligacao.getDataString());
    }

    /**
     * With neither a clinic nor the support network, the accredited network of the card's plan
     * (a provider of the test's own in the guide) is listed.
     */
    @Test
    public void redeCredenciadaQuandoNaoHaApoio() {
        synchronized (Backend.get().data()) {
            Backend.get().data().list("especialidades").add(JsonParser.parseString(
                    "{cdEspecialidade: '5', dsEspecialidade: 'ORTOPEDIA', setor: 'saude', subEspecialidades: []}"));
            JsonObject ortopedia = Backend.get().data().find("guiaPrestadores", "codigo", "8102").deepCopy();
            ortopedia.addProperty("codigo", 8105);
            ortopedia.addProperty("nome", "CLINICA DO JOELHO");
            ortopedia.add("especialidades", JsonParser.parseString("['5']"));
            Backend.get().data().list("guiaPrestadores").add(ortopedia);
        }
        FragmentActivity menu = Marcacao.inicio();
        ClinicasFragment clinicas = Marcacao.ateClinicas(menu, "ORTOPEDIA");
        View tela = clinicas.getView();
        assertEquals("Clinica Do Joelho", ((TextView) lista(tela, R.id.recycler_clinicas, 1).getChildAt(0)
                .findViewById(R.id.txt_name)).getText().toString());
        tocarItem(tela, R.id.recycler_clinicas, 0, R.id.txt_name);
        View dialogo = esperarDialogo(Marcacao.listaDeClinicas(clinicas).getChildFragmentManager(), ClinicaDialog.class).getView();
        assertEquals("8532002000", ((TextView) lista(dialogo, R.id.recycler_telefones, 1).getChildAt(0)
                .findViewById(R.id.btn_call)).getText().toString());
    }

    /**
     * A teleconsultation booked: the specialties and the unit are the teleconsultation
     * unit's (of the test's own), the receipt is a teleconsultation's, and my appointments shows the
     * booking as a teleconsultation (no map, the teleconsultation steps).
     */
    @Test
    public void teleconsultaMarcadaNaUnidadeDigital() throws Exception {
        Marcacao.unidadeDeTeleconsulta();
        // Maria's booking ahead is a cardiology one here (one of Clinica medica would be offered to reschedule).
        Backend.get().data().find("consultas", "nuConsulta", "880001").addProperty("cdEspecialidade", "3");
        FragmentActivity menu = Marcacao.inicio();
        Marcacao.marcarConsulta(menu);
        Login.tocar(esperarTela(menu, EscolhaTipoConsultaFragment.class).getView().findViewById(R.id.textViewTeleconsulta));
        clicarItem(esperarTela(menu, EscolhaBeneficiarioFragment.class).getView(), R.id.recycler_beneficiarios, 0,
                R.id.button_beneficiario);
        ContactsFragment contatos = esperarTela(menu, ContactsFragment.class);
        tocarItem(contatos.getView(), R.id.recycler_telefones, 0, R.id.txt_telephone);
        contatos.getView().findViewById(R.id.btn_confirmar).performClick();
        esperarDialogo(contatos.getChildFragmentManager(), ContactConfirmationDialog.class)
                .getView().findViewById(R.id.button_confirm).performClick();
        View especialidades = esperarTela(menu, EspecialidadesFragment.class).getView();
        assertEquals(2, lista(especialidades, R.id.recycler_especialidades, 2).getAdapter().getItemCount()); // C, Clinica medica
        Marcacao.clicarEspecialidade(especialidades, "Clinica medica");

        ClinicasFragment clinicas = esperarTela(menu, ClinicasFragment.class);
        RecyclerView unidades = lista(clinicas.getView(), R.id.recycler_clinicas, 1);
        assertEquals(1, unidades.getAdapter().getItemCount());
        assertEquals("Teleconsulta - Digital", ((TextView) unidades.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        tocarItem(clinicas.getView(), R.id.recycler_clinicas, 0, R.id.txt_name);
        DatasDialog datas = esperarDialogo(Marcacao.listaDeClinicas(clinicas).getChildFragmentManager(), DatasDialog.class);
        Marcacao.aguardar(() -> ((com.prolificinteractive.materialcalendarview.MaterialCalendarView)
                datas.getView().findViewById(R.id.materialCalendarView)).getSelectedDates().size() == 1);
        Marcacao.tocarDia(datas.getView(), BackendData.today(2));
        View horas = esperarTela(menu, HorariosFragment.class).getView();
        clicarItem(lista(horas, R.id.recycler_horarios, 1).getChildAt(0), R.id.nested_recycler_view, 0, R.id.btn_horario);
        Marcacao.aguardar(() -> horas.findViewById(R.id.btn_marcar_consulta).getVisibility() == View.VISIBLE);
        horas.findViewById(R.id.btn_marcar_consulta).performClick();

        ConsultaMarcadaActivity recibo = Marcacao.proxima(menu, ConsultaMarcadaActivity.class);
        assertEquals(recibo.getString(R.string.teleconsulta_marcada),
                ((TextView) recibo.findViewById(R.id.textViewTituloReciboAgendamento)).getText().toString());
        String protocolo = ((TextView) recibo.findViewById(R.id.textViewConsultaMarcadaProtocolo)).getText().toString();
        recibo.findViewById(R.id.buttonConsultaMarcadaPronto).performClick();
        FragmentActivity home = Marcacao.proxima(recibo, MenuActivity.class);
        esperarTela(home, HomeFragment.class);
        View cartao = MeusAgendamentosTest.cartaoDoProtocolo(MeusAgendamentosTest.abrir(home), protocolo);
        assertTrue(cartao.findViewById(R.id.txt_teleconsulta).isShown());
        assertEquals(View.GONE, cartao.findViewById(R.id.mapaImageView).getVisibility());
    }

    /**
     * A clinic's free day, then a free time, booked; the receipt opens with the protocol.
     * Every free time of a doctor is listed in its row (a pediatrician of the test's own with three).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void diaEHorarioLivresSaoMarcados() throws Exception {
        synchronized (Backend.get().data()) {
            Backend.get().data().list("medicos").add(JsonParser.parseString(
                    "{cdPrestadorFisico: '7102', nmPrestadorFisico: 'LUCAS MOREIRA', cdPrestadorJuridico: '9001', cdEspecialidade: '2'}"));
            Backend.get().data().list("horariosLivres").add(JsonParser.parseString("{cdPrestadorFisico: '7102',"
                    + " cdPrestadorJuridico: '9001', cdEspecialidade: '2', dtConsulta: '" + BackendData.today(3) + "',"
                    + " horarios: ['08:00', '08:30', '09:00']}"));
        }
        FragmentActivity menu = Marcacao.inicio();
        View tela = Marcacao.ateClinicas(menu, "PEDIATRIA").getView();
        tocarItem(tela, R.id.recycler_clinicas, 0, R.id.txt_name);
        DatasDialog datas = esperarDialogo(Marcacao.listaDeClinicas((ClinicasFragment) Marcacao.tela(menu))
                .getChildFragmentManager(), DatasDialog.class);
        String dia = BackendData.today(3);
        Marcacao.aguardar(() -> ((com.prolificinteractive.materialcalendarview.MaterialCalendarView)
                datas.getView().findViewById(R.id.materialCalendarView)).getSelectedDates().size() == 1);
        Marcacao.tocarDia(datas.getView(), dia);

        HorariosFragment horarios = esperarTela(menu, HorariosFragment.class);
        View horas = horarios.getView();
        // "Manhã" (all these times are in the morning): the chosen filter in its colour, the others white
        Login.tocar(horas.findViewById(R.id.btn_filtro_manha));
        assertEquals(0xFF2E7D32, Telas.cor(horas.findViewById(R.id.btn_filtro_manha)));
        assertEquals(0xFFFFFFFF, Telas.cor(horas.findViewById(R.id.btn_filtro_tarde)));
        // both doctors as the screen lays them out (not Marcacao.lista's 1080x1920 layout by hand)
        RecyclerView medicos = horas.findViewById(R.id.recycler_horarios);
        Marcacao.aguardar(() -> medicos.isShown() && medicos.getChildCount() == 2);
        assertEquals("PAULA FERREIRA", ((TextView) medicos.getChildAt(0).findViewById(R.id.txt_nome_prestador_fisico)).getText().toString());
        assertEquals("LUCAS MOREIRA", ((TextView) medicos.getChildAt(1).findViewById(R.id.txt_nome_prestador_fisico)).getText().toString());
        RecyclerView lucas = lista(medicos.getChildAt(1), R.id.nested_recycler_view, 3);
        for (int i = 0; i < 3; i++) {
            assertEquals(new String[]{"08:00", "08:30", "09:00"}[i],
                    ((TextView) lucas.getChildAt(i).findViewById(R.id.btn_horario)).getText().toString());
        }
        assertEquals(View.GONE, horas.findViewById(R.id.btn_marcar_consulta).getVisibility());
        // A finger on Lucas's 09:00, the second doctor, below the first screenful: chosen, dark blue
        tocarItem(medicos.getChildAt(1), R.id.nested_recycler_view, 2, R.id.btn_horario);
        Marcacao.aguardar(() -> Telas.cor(horario(medicos.getChildAt(1), 2)) == 0xFF0D47A1);
        assertEquals(0xFF0D47A1, Telas.cor(horario(medicos.getChildAt(1), 2)));
        // A finger on Paula's 10:30, then on her 10:00: 10:30, no longer chosen, is white with no tick of its own
        // (each finger's list is diffed off the main thread: its row is painted once the diff is back)
        tocarItem(medicos.getChildAt(0), R.id.nested_recycler_view, 1, R.id.btn_horario);
        Marcacao.aguardar(() -> Telas.cor(horario(medicos.getChildAt(0), 1)) == 0xFF0D47A1);
        tocarItem(medicos.getChildAt(0), R.id.nested_recycler_view, 0, R.id.btn_horario);
        Marcacao.aguardar(() -> Telas.cor(horario(medicos.getChildAt(0), 0)) == 0xFF0D47A1);
        CheckBox dezEMeia = lista(medicos.getChildAt(0), R.id.nested_recycler_view, 2).getChildAt(1).findViewById(R.id.btn_horario);
        assertEquals("10:30", dezEMeia.getText().toString());
        assertTrue("10:30 shows a tick", dezEMeia.getButtonDrawable() == null || !dezEMeia.isChecked());
        assertEquals(0xFFFFFFFF, Telas.cor(dezEMeia));
        Marcacao.aguardar(() -> horas.findViewById(R.id.btn_marcar_consulta).getVisibility() == View.VISIBLE);
        assertEquals(0xFF2E7D32, Telas.cor(horas.findViewById(R.id.btn_marcar_consulta))); // green: ready to book
        horas.findViewById(R.id.btn_marcar_consulta).performClick();

        Marcacao.aguardar(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent recibo = shadowOf(menu).getNextStartedActivity();
        assertEquals(ConsultaMarcadaActivity.class.getName(), recibo.getComponent().getClassName());
        ConsultaBundle marcada = recibo.getParcelableExtra("consulta_bundle");
        assertEquals(dia, marcada.getDataConsulta());
        assertEquals("10:00", marcada.getHorarioConsulta());
        JsonObject guardada = null;
        synchronized (Backend.get().data()) {
            for (JsonElement consulta : Backend.get().data().list("consultas")) {
                if (marcada.getNumeroProtocolo().equals(BackendData.str(consulta.getAsJsonObject(), "nuProtocolo"))) {
                    guardada = consulta.getAsJsonObject();
                }
            }
        }
        assertEquals(dia + " 10:00", BackendData.str(guardada, "dtConsulta"));
        assertEquals("7002", BackendData.str(guardada, "cdPrestadorFisico"));
        assertTrue(menu.isFinishing());
    }

    /** The time at that position in a doctor's row, as the row's list lays it out. */
    private static View horario(View medico, int posicao) {
        return lista(medico, R.id.nested_recycler_view, posicao + 1).getChildAt(posicao).findViewById(R.id.btn_horario);
    }
}
