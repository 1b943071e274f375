/*
 * Builds and shows a dialog for one Boleto as soon as it is constructed, choosing the layout from
 * boleto.getTipo(). An empty type shows DialogErroInesperado instead, "an" shows a negotiation
 * layout with a call button, and any other type shows the payable layout with the barcode, copy
 * and PDF download buttons. The PDF download itself is left to the IDialogBoleto callback, and the
 * caller then calls mostrarBotao to swap the progress bar back for the button.
 */
package br.com.norbeno.norbeno.modules.financeiro.view.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.helper.DialogErroInesperado;
import br.com.norbeno.norbeno.core.util.MoedaUtils;
import br.com.norbeno.norbeno.modules.financeiro.model.Boleto;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DialogBoleto {
    /**
     * Implemented by the caller to perform the PDF download when the download button is tapped;
     * the dialog only toggles its own views around the call.
     */
    public interface IDialogBoleto {
        void downloadBoleto();
    }

    /**
     * Set only in the payable branch of the constructor, together with progressBarDownloadPDF;
     * both stay null in the other branches.
     */
    private Button buttonBoletoBaixarPdf;

    private ProgressBar progressBarDownloadPDF;

    private IDialogBoleto iDialogBoleto;

    @SuppressLint("SetTextI18n")
    public DialogBoleto(Boleto boleto, FragmentActivity activity, IDialogBoleto iDialogBoleto) {
        this.iDialogBoleto = iDialogBoleto;

        // Shared by both layout branches and by the common window setup at the end of the
        // constructor.
        Dialog dialog = new Dialog(activity);

        // getTipo() must not be null, since equals is called on it directly; an empty type returns
        // early and the dialog is never shown.
        if (boleto.getTipo().equals("")) {
            new DialogErroInesperado(activity);
            return;

        } else if (boleto.getTipo().equals("an")) {
            // ir para tela de negociação
            dialog.setContentView(R.layout.dialog_boleto_negociacao);

            TextView textNegociarData = dialog.findViewById(R.id.textNegociarData);
            TextView textNegociarValor = dialog.findViewById(R.id.textNegociarValor);
            TextView textNegociarVencimento = dialog.findViewById(R.id.textNegociarVencimento);
            Button buttonNegociarLigar = dialog.findViewById(R.id.buttonNegociarLigar);

            FloatingActionButton floatingActionButtonClose =
                    dialog.findViewById(R.id.floatingActionButtonNegociarSair);

            InputMethodManager imm;
            imm = (InputMethodManager) activity.getSystemService (Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textNegociarData.getWindowToken(), 0);

            // Joins getMesPorExtenso() and the year with a slash; a null year becomes ----, while
            // a null getMesPorExtenso() would throw.
            final String mesPorExtenso = boleto.getMesPorExtenso().concat("/");
            final String ano = (boleto.getAno() != null ? boleto.getAno() : "----");

            textNegociarData.setText(mesPorExtenso.concat(ano));
            textNegociarValor.setText(MoedaUtils.formatToMoney(boleto.getValor()));

            textNegociarVencimento.setText(String.format("Vencimento: %s", boleto.getVencimentoForatado()));

            buttonNegociarLigar.setOnClickListener(v -> {
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:000 5550-0100"));

                // The call intent needs the CALL_PHONE permission; without it the error dialog is
                // shown and no permission request is made.
                if ( ActivityCompat.checkSelfPermission(activity,
                        Manifest.permission.CALL_PHONE ) !=
                        PackageManager.PERMISSION_GRANTED ) {
                    new DialogErroInesperado(activity);
                } else {
                    activity.startActivity(callIntent);
                }
            });

            floatingActionButtonClose.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } else {
            // Any type other than empty or "an" lands here, including "a", "v" and unknown values.
            dialog.setContentView(R.layout.dialog_boleto_a_vencer);
            FloatingActionButton floatingActionButtonClose =
                    dialog.findViewById(R.id.floatingActionButtonNegociarSair);

            TextView textNegociarData = dialog.findViewById(R.id.textNegociarData);
            TextView textNegociarValor = dialog.findViewById(R.id.textNegociarValor);
            TextView textNegociarVencimento = dialog.findViewById(R.id.textNegociarVencimento);
            TextView textBoletoCodPagamento = dialog.findViewById(R.id.textViewBoletoCodPagamento);
            TextView textViewColeCod = dialog.findViewById(R.id.textViewColeCod);
            Button buttonBoletoCopiarCodigo = dialog.findViewById(R.id.buttonBoletoCopiarCodigo);
            buttonBoletoBaixarPdf = dialog.findViewById(R.id.buttonBaixarBoletoPdf);

            TextView textViewAtencao = dialog.findViewById(R.id.textAtencao);
            progressBarDownloadPDF =  dialog.findViewById(R.id.progressBarDownloadPDF);

            LinearLayout layoutAtencao = dialog.findViewById(
                    R.id.layoutAtencaoJuros);

            // Only type "a" shows the interest warning block; for other types it keeps whatever
            // visibility the layout declares.
            if (boleto.getTipo().equals("a")) {
                layoutAtencao.setVisibility(View.VISIBLE);
            }

            // Destaca os 8 primeiros caracteres do aviso em laranja e negrito
            SpannableStringBuilder str = new SpannableStringBuilder();
            // The span range 0-8 requires the layout's warning text to have at least 8 characters,
            // otherwise setSpan throws.
            SpannableString text =new SpannableString(textViewAtencao.getText());
            text.setSpan(new ForegroundColorSpan(Color.rgb( 245, 130, 31)), 0,
                    8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, 8,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.append(text);
            textViewAtencao.setText(str);

            InputMethodManager imm;
            imm = (InputMethodManager) activity.getSystemService (Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textNegociarData.getWindowToken(), 0);

            final String mesPorExtenso = boleto.getMesPorExtenso().concat("/");
            final String ano = (boleto.getAno() != null ? boleto.getAno() : "----");

            textNegociarData.setText(mesPorExtenso.concat(ano));
            textNegociarValor.setText(MoedaUtils.formatToMoney(boleto.getValor()));

            textNegociarVencimento.setText(String.format("Vencimento: %s", boleto.getVencimentoForatado()));

            // Strips spaces and dots from both the displayed and the copied code, so "123.45 678"
            // becomes "12345678".
            final String codigoBarras = boleto.getCodigoBarras().replace(" ", "")
                    .replace(".", "");

            textBoletoCodPagamento.setText(codigoBarras);

            // Type "a" uses boleto_laranja, "v" uses boleto_azul, and every other type reaching
            // this branch uses boleto_vermelho.
            if (boleto.getTipo().equals("a")) {
                textNegociarValor.setTextColor(activity.getResources().getColor(R.color.boleto_laranja));
            } else {
                if (boleto.getTipo().equals("v")) {
                    textNegociarValor.setTextColor(activity.getResources().getColor(R.color.boleto_azul));
                } else {
                    textNegociarValor.setTextColor(activity.getResources().getColor(R.color.boleto_vermelho));
                }
            }

            // Copies the text currently shown in textBoletoCodPagamento, not codigoBarras
            // directly, then marks the button as copied; the marking happens even when the
            // clipboard service is unavailable.
            buttonBoletoCopiarCodigo.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context
                        .CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Cod. pagamento hap",
                        textBoletoCodPagamento.getText());

                InputMethodManager imm2 = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(buttonBoletoCopiarCodigo
                        .getWindowToken(), 0);

                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                textViewColeCod.setVisibility(View.VISIBLE);
                buttonBoletoCopiarCodigo.setText("Copiado");
                buttonBoletoCopiarCodigo.setTextColor(Color.WHITE);
                buttonBoletoCopiarCodigo.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_button_copiado));
            });

            buttonBoletoBaixarPdf.setOnClickListener(v -> {

                // The button is made INVISIBLE rather than GONE, so it keeps its space and the
                // layout does not shift while the progress bar shows; mostrarBotao restores both.
                progressBarDownloadPDF.setVisibility(View.VISIBLE);
                buttonBoletoBaixarPdf.setVisibility(View.INVISIBLE);

                iDialogBoleto.downloadBoleto();
            });

            floatingActionButtonClose.setOnClickListener(v -> dialog.dismiss());
        }

        dialog.getWindow().getAttributes();
        // Full width, content height, and a transparent window background so only the layout's own
        // background is visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Keeps the soft keyboard hidden when the dialog's window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.show();
    }

    /**
     * Makes the download button visible again and hides the progress bar shown on click.
     */
    public void mostrarBotao() {
        // Uses the fields set in the payable branch, so it only works for a dialog built with a
        // type other than empty or "an"; otherwise both fields are null.
        progressBarDownloadPDF.setVisibility(View.GONE);
        buttonBoletoBaixarPdf.setVisibility(View.VISIBLE);
    }
}
