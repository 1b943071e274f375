/*
 * Contact form screen: the user picks a subject from a spinner whose first entry is only a hint,
 * types a phone, an optional e-mail and a message, and submits. onMensagemMethod runs
 * validaCampos, which checks the fields in a fixed order and stores the subject code in assunto;
 * only if every check passes does generateObject build a RequestObject and salvaSacRequest send it
 * asynchronously. A 200 reply shows a protocol dialog that closes the screen, a 400 reply maps the
 * server's text to a message in an error dialog, and a transport failure shows a generic error.
 * The beneficiary sent as carteira comes from the launching intent's "beneficiario" extra.
 */
package br.com.norbeno.norbeno.modules.centralatendimento.view.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.centralatendimento.model.RequestObject;
import br.com.norbeno.norbeno.modules.centralatendimento.model.ResponseObject;
import br.com.norbeno.norbeno.modules.centralatendimento.network.EnvioMensagemNetwork;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnvioMensagemActivity extends AppCompatActivity {

    // Formato de hora HH:mm:ss
    SimpleDateFormat simpleDateFormat;
    /**
     * Holds whichever dialog was built last; both dialog methods overwrite it, and their button
     * listeners dismiss whatever it references at click time.
     */
    private AlertDialog alerta;
    //Dados iniciais da Tela
    Spinner spinner;
    /**
     * Index 0 is the hint, disabled in the adapter and rejected in validaCampos by comparison with
     * value[0]. The other labels must match the switch cases in validaCampos exactly, or a subject
     * falls to the default branch.
     */
    String[] value = {"Escolha um assunto","Elogios","Informações","Sugestões","Reclamações"};
    Button btnEnviar;
    EditText edtTelefone, edtEmail, edtMmensagem;
    TextView error400;
    private ImageButton btnVoltarResultadoExames;

    //Codigos enviados para API
    String codElogio = "139";
    String codInformacao = "138";
    String codReclamacao = "131";
    String codSugestao = "140";

    /**
     * assunto is written only by validaCampos and read by generateObject, so it holds a value only
     * after a validation pass.
     */
    String assunto, beneficiarioCarteira;
    private String beneficiarioSelecionado;
    private String numeroContratoSelecionado;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before inicializacaoDosCampos, whose findViewById calls look up views in this
        // layout.
        setContentView(R.layout.activity_envio_mensagem);

        this.simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

        inicializacaoDosCampos();

        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a bundle holding "beneficiario".
        beneficiarioSelecionado = getIntent().getExtras().getString("beneficiario");

        Bundle bundle = getIntent().getExtras();
        Log.d("EnvioMensagemActivity","EnvioMensagemActivity: "+bundle);
        beneficiarioCarteira = bundle.getString("beneficiario");

        // Convert String[] to List<String> to use for spinner
        final List<String> List = new ArrayList<String>(Arrays.asList(value));

        // Create an ArrayAdapter for the spinner
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.style_spinner, List) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;

                // If the position is 0 (the hint item)
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    // Set the color to black
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Returning false keeps the hint from being picked in the dropdown, though it is
                // still the initial selection.
                if (position == 0) {
                    // Disable the first item from the Spinner
                    return false;
                } else {
                    // Enable all items except the first
                    return true;
                }
            }
        };

        // Set the dropdown view layout resource in the adapter
        arrayAdapter.setDropDownViewResource(R.layout.style_spinner);
        spinner.setAdapter(arrayAdapter);

        // The dropdown colours only reach the open list, so the closed spinner's shown view, child
        // 0 of the parent, is greyed again whenever position 0 is selected.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    ((TextView)parent.getChildAt(0)).setTextColor(Color.GRAY);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // getSelectedItem is non-null here because the adapter always has the five entries and
        // starts at position 0.
        Log.d("OnCreate","Spinner: "+ spinner.getSelectedItemPosition() + " - "+spinner.getSelectedItem().toString());
    }

    private void inicializacaoDosCampos() {
        spinner = findViewById(R.id.spinnerFiltroBairro);
        btnEnviar = findViewById(R.id.buttonEnviarMessage2);
        edtTelefone = findViewById(R.id.telefone);
        // A full mask gives 14 characters, e.g. "(11)98765-4321" for 11 digits, while 10 digits
        // give "(11)98765-432", 13 characters; the length check in validaCampos accepts both.
        String mask = "(NN)NNNNN-NNNN";
        SimpleMaskFormatter smf = new SimpleMaskFormatter(mask);
        MaskTextWatcher mtw = new MaskTextWatcher(edtTelefone, smf);
        edtTelefone.addTextChangedListener(mtw);
        edtEmail = findViewById(R.id.email);
        edtMmensagem = findViewById(R.id.mensagem);
        error400 = findViewById(R.id.error);
        btnVoltarResultadoExames = findViewById(R.id.btnVoltarResultadoExames);
        btnVoltarResultadoExames.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * The View argument is not read; each tap reruns the full validation and, when it passes,
     * sends a new request.
     */
    public void onMensagemMethod(View view){
        validaCampos();

    }

    /**
     * Checks run in this order: subject, phone present, phone length, e-mail format only when an
     * e-mail was typed, message present, message length. The first failure sets an error or shows
     * a toast and returns, so nothing is sent.
     */
    private void validaCampos() {
        // Início das Validações de Campos
        if(spinner.getSelectedItem().toString().equals(value[0])){
            Toast.makeText(EnvioMensagemActivity.this, "Para que possamos ajudar, é importante que você preencha os campos “Qual o assunto da sua mensagem” e “Escreva a sua mensagem”.", Toast.LENGTH_LONG).show();
            return;
        } else {
            // Verificação da opção selecionada no spinner e Alocação do código do assunto na variável
            switch (spinner.getSelectedItem().toString()) {
                case "Elogios":
                    assunto = codElogio;
                    Log.d("EnvioMensagemActivity", "Codigo Assunto: "+assunto);
                    break;

                case "Informações":
                    assunto = codInformacao;
                    Log.d("EnvioMensagemActivity", "Codigo Assunto: "+assunto);
                    break;

                case "Reclamações":
                    assunto = codReclamacao;
                    Log.d("EnvioMensagemActivity", "Codigo Assunto: "+assunto);
                    break;

                case "Sugestões":
                    assunto = codSugestao;
                    Log.d("EnvioMensagemActivity", "Codigo Assunto: "+assunto);
                    break;

                // This branch shows a toast but does not return, so the checks below still run
                // with assunto unchanged from any earlier pass, null on the first.
                default:
                    Toast.makeText(EnvioMensagemActivity.this, "Qual o assunto da sua mensagem?", Toast.LENGTH_LONG).show();
                    break;
            }

            if (edtTelefone.getText().toString().isEmpty()){
                edtTelefone.setError("Informe Telefone");
                Toast.makeText(EnvioMensagemActivity.this, "Você não preencheu os dados por completo. É necessário informar telefone.", Toast.LENGTH_LONG).show();
                return;
            } else if (edtTelefone.length() < 13){
                edtTelefone.setError("Informe Telefone");
                Toast.makeText(EnvioMensagemActivity.this, "O número que você digitou não é válido. Por favor, digite corretamente.", Toast.LENGTH_LONG).show();
                return;
            }else if (!edtEmail.getText().toString().isEmpty() && !isValid(edtEmail.getText().toString())){
                edtEmail.setError("Informe Email");
                Toast.makeText(EnvioMensagemActivity.this, "O e-mail que você digitou não é válido. Por favor, digite um e-mail válido.", Toast.LENGTH_LONG).show();
                return;
            } else if (edtMmensagem.getText().toString().isEmpty()){
                edtMmensagem.setError("Verifique sua mensagem");
                Toast.makeText(EnvioMensagemActivity.this, "Para que possamos ajudar, é importante que você preencha os campos “Qual o assunto da sua mensagem” e “Escreva a sua mensagem”.", Toast.LENGTH_LONG).show();
                return;
            } else if (edtMmensagem.getText().length()<20) {
                Toast.makeText(EnvioMensagemActivity.this, "Para que possamos ajudar, é importante que você dê mais detalhes sobre sua solicitação.", Toast.LENGTH_LONG).show();
                return;
            } else {
                //Método para enviar mensagem
                generateObject();
            }
        }

    }

    /**
     * Copies the screen state into a new request each time; an empty e-mail is sent as an empty
     * string, not null.
     */
    private void generateObject(){
        RequestObject requestObject = new RequestObject();
        requestObject.setAssunto(assunto);
        requestObject.setCarteira(beneficiarioSelecionado);
        requestObject.setCelular(edtTelefone.getText().toString());
        requestObject.setComentario(edtMmensagem.getText().toString());
        requestObject.setEmail(edtEmail.getText().toString());

        Log.d("EnvioMensagemActivity", "RequestObject: "+requestObject.toString());

        salvaSacRequest(requestObject);
    }

    private void salvaSacRequest(RequestObject mRequestObject) {

        Log.d("API", "EnvioMensagemActivity - RequestObject: "+mRequestObject.toString());

        // enqueue returns at once; on Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so the dialogs can be built directly in them.
        EnvioMensagemNetwork.enviarMensagem(mRequestObject).enqueue(new Callback<ResponseObject>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObject> request, @NonNull Response<ResponseObject> response) {
                // The user may leave the screen before the reply arrives, and showing a dialog on
                // a finishing or destroyed activity would fail.
                if (isFinishing() || isDestroyed()) return;

                int statusCode = response.code();

                Log.d("API", "StatusCode: "+statusCode);

                // Only 200 counts as success; statuses other than 200 and 400 fall through with no
                // dialog.
                if (statusCode == 200){
                    Log.d("API", "Status 200 OK");
                    ResponseObject responseObject = response.body();
                    dialogSendMsg(responseObject.getDs_registro());

                } else if (statusCode == 400){

                    String error;

                    try {
                        // errorBody can be read only once, and its text is lower-cased before an
                        // exact match, e.g. "Email invalido." becomes "email invalido." and
                        // selects the first case. Unknown text yields "", which makes the dialog
                        // keep its default text and close the screen on confirm.
                        switch (response.errorBody().string().toLowerCase()){
                            case "email invalido.":
                                error = "O e-mail inserido é inválido.";
                                break;
                            case "numero de telefone invalido.":
                                error = "O número de telefone inserido é inválido.";
                                break;
                            default:
                                error = "";
                                break;
                        }
                    } catch (Exception e) {
                        // A failure while reading the body shows the generic message instead, so
                        // the dialog keeps the screen open.
                        error = getString(R.string.error_unexpected);
                        Log.e("API", error);
                    }

                    dialogValidaCincoMinutos(error);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseObject> call, @NonNull Throwable t) {
                // Logs before the lifecycle guard, so the failure is recorded even when no dialog
                // can be shown.
                Log.e("API", t.toString());
                t.printStackTrace();
                Log.e("API", String.valueOf(t.getMessage()));
                Log.d("API", t.toString());
                if (isFinishing() || isDestroyed()) return;
                dialogValidaCincoMinutos(getString(R.string.error_unexpected));
            }
        });

    }

    static boolean isValid(String email) {
        String ePattern = "^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$";
        return email.matches(ePattern);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //Dialog que avisa ao cliente que a menagem dele foi enviada
    private void dialogSendMsg(String protocolo) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_envio_mensagem, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(dialogView);
        builder.setCancelable(false);
        alerta = builder.create();
        TextView protocoloNum = dialogView.findViewById(R.id.textViewProtocoloNum);
        protocoloNum.setText("Protocolo: \n"+protocolo);
        alerta.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alerta.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alerta.show();
        dialogView.findViewById(R.id.close).setOnClickListener(view -> {
            alerta.dismiss();
            finish();
        });
        dialogView.findViewById(R.id.buttonConfirmMessage).setOnClickListener(view -> {
            alerta.dismiss();
            finish();
        });

    }

    //Dialog de erro; sem mensagem de erro, mostra o aviso padrão do layout e fecha a tela ao confirmar
    private void dialogValidaCincoMinutos(String error) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_valida_cinco_minutos, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(dialogView);
        builder.setCancelable(false);
        alerta = builder.create();
        alerta.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alerta.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alerta.show();

        // A non-empty error replaces the layout's default text; the button handlers below then
        // only dismiss, leaving the form open for correction.
        if (!error.equals("")){
            TextView textError = dialogView.findViewById(R.id.text5minutos);
            textError.setText(error);
        }

        dialogView.findViewById(R.id.close).setOnClickListener(view -> {
            alerta.dismiss();

            if (error.equals("")){
                finish();
            }
        });
        dialogView.findViewById(R.id.buttonConfirmMessage).setOnClickListener(view -> {
            alerta.dismiss();

            if (error.equals("")){
                finish();
            }
        });

    }

    /**
     * Standard dialog, cancelable by default, so the back key dismisses it without finishing,
     * while the positive button closes the activity.
     */
    public void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Recebemos a sua mensagem!");
        builder.setMessage("Olá, verificamos que você enviou uma mensagem com o mesmo assunto a menos de 5 minutos. Pedimos que aguarde o nosso contato. Em breve responderemos você.");
        builder.setPositiveButton(getString(R.string.sim), (dialog, which) -> finish());
        builder.show();
    }

    /**
     * Same behaviour as the no-argument overload, with the protocol appended to the message on its
     * own line.
     */
    public void dialog(String protocolo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Recebemos a sua mensagem!");
        builder.setMessage("Obrigado! Em breve responderemos você. \n Protocolo: " + protocolo);
        builder.setPositiveButton(getString(R.string.sim), (dialog, which) -> finish());
        builder.show();
    }
}
