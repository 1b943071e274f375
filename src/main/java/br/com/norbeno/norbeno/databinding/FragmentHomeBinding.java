/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without looking each one up again. A caller gets an instance from inflate, which builds
 * R.layout.fragment_home and hands the root to bind, or from bind directly on a view tree that was
 * already inflated. bind looks up 45 child views by resource ID in a fixed order. If one is
 * absent, it stops and throws with that ID's resource name. Otherwise it passes them, with the
 * root cast to FrameLayout, to the private constructor, so every reference is final and set
 * exactly once.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. Its type is FrameLayout because bind
   * casts the root view to that class before constructing the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field is filled from the view with the matching R.id. The field name is the ID with its
   * underscores removed and camel-cased, so autorizacoes_ImageButtonShortcut becomes
   * autorizacoesImageButtonShortcut.
   */
  @NonNull
  public final ImageButton autorizacoesImageButtonShortcut;

  @NonNull
  public final TextView autorizacoesTextViewShortcut;

  @NonNull
  public final Button buttonAtendimentoTelemedicina;

  @NonNull
  public final ImageButton buttonGostandoHapNao;

  @NonNull
  public final ImageButton buttonGostandoHapSim;

  /**
   * Declared as LinearLayout despite its name, so only LinearLayout and View methods are available
   * on it without a cast.
   */
  @NonNull
  public final LinearLayout buttonPeriodoCarencia;

  @NonNull
  public final CardView cardRating;

  @NonNull
  public final CardView cardViewGostandoHap;

  @NonNull
  public final CardView cardViewTelemedicina;

  /**
   * Typed as plain View, like layoutFundoAzul below, because bind stores whatever findViewById
   * returns for that ID as a View.
   */
  @NonNull
  public final View divider9;

  @NonNull
  public final NestedScrollView homeScrollView;

  /**
   * These four ImageView fields keep their ID names unchanged, since the IDs contain no
   * underscores.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout layoutAtalhosHome;

  @NonNull
  public final View layoutFundoAzul;

  @NonNull
  public final ConstraintLayout layoutHome;

  /**
   * The loading container and progress bar are required like every other view here; a layout
   * lacking them makes bind throw instead of returning a binding with null fields.
   */
  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ImageButton marcacaoConsultaImageButtonShortcut;

  @NonNull
  public final ConstraintLayout marcacaoConsultaLayoutShortcut;

  @NonNull
  public final TextView marcacaoConsultaTextViewShortcut;

  @NonNull
  public final ImageButton marcacaoDentistaImageButtonShortcut;

  @NonNull
  public final TextView marcacaoDentistaTextViewShortcut;

  @NonNull
  public final ConstraintLayout marcarAutorizacoesLayoutShortcut;

  @NonNull
  public final ConstraintLayout marcarDentistaLayoutShortcut;

  @NonNull
  public final ImageButton marcarExameImageButtonShortcut;

  @NonNull
  public final ConstraintLayout marcarExameLayoutShortcut;

  @NonNull
  public final TextView marcarExameTextViewShortcut;

  @NonNull
  public final ProgressBar progressBarLoadingHome;

  @NonNull
  public final RatingBar rbRating;

  /**
   * Both RecyclerViews are only referenced here: the binding sets no adapter or layout manager, so
   * a caller must do that before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewCarteiraBeneficiarios;

  @NonNull
  public final RecyclerView recyclerViewProxConsultas;

  @NonNull
  public final ImageButton resultadoExameImageButtonShortcut;

  @NonNull
  public final ConstraintLayout resultadoExameLayoutShortcut;

  @NonNull
  public final TextView resultadoExameTextViewShortcut;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAvaliacaoAtendimento;

  @NonNull
  public final TextView tvGeneralRating;

  @NonNull
  public final TextView tvLabelAvaliacaoAtendimento;

  /**
   * This field and viaboletoImageButtonShortcut differ in capitalization because their IDs,
   * viaBoleto_layoutShortcut and viaboleto_imageButtonShortcut, differ the same way.
   */
  @NonNull
  public final ConstraintLayout viaBoletoLayoutShortcut;

  @NonNull
  public final ImageButton viaboletoImageButtonShortcut;

  /**
   * Private, so bind is the only path that creates a binding, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton autorizacoesImageButtonShortcut,
      @NonNull TextView autorizacoesTextViewShortcut,
      @NonNull Button buttonAtendimentoTelemedicina, @NonNull ImageButton buttonGostandoHapNao,
      @NonNull ImageButton buttonGostandoHapSim, @NonNull LinearLayout buttonPeriodoCarencia,
      @NonNull CardView cardRating, @NonNull CardView cardViewGostandoHap,
      @NonNull CardView cardViewTelemedicina, @NonNull View divider9,
      @NonNull NestedScrollView homeScrollView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView18, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout layoutAtalhosHome, @NonNull View layoutFundoAzul,
      @NonNull ConstraintLayout layoutHome, @NonNull ConstraintLayout loadingContainer,
      @NonNull ImageButton marcacaoConsultaImageButtonShortcut,
      @NonNull ConstraintLayout marcacaoConsultaLayoutShortcut,
      @NonNull TextView marcacaoConsultaTextViewShortcut,
      @NonNull ImageButton marcacaoDentistaImageButtonShortcut,
      @NonNull TextView marcacaoDentistaTextViewShortcut,
      @NonNull ConstraintLayout marcarAutorizacoesLayoutShortcut,
      @NonNull ConstraintLayout marcarDentistaLayoutShortcut,
      @NonNull ImageButton marcarExameImageButtonShortcut,
      @NonNull ConstraintLayout marcarExameLayoutShortcut,
      @NonNull TextView marcarExameTextViewShortcut, @NonNull ProgressBar progressBarLoadingHome,
      @NonNull RatingBar rbRating, @NonNull RecyclerView recyclerViewCarteiraBeneficiarios,
      @NonNull RecyclerView recyclerViewProxConsultas,
      @NonNull ImageButton resultadoExameImageButtonShortcut,
      @NonNull ConstraintLayout resultadoExameLayoutShortcut,
      @NonNull TextView resultadoExameTextViewShortcut, @NonNull TextView textView139,
      @NonNull TextView textView171, @NonNull TextView textView78, @NonNull TextView textView8,
      @NonNull TextView tvAvaliacaoAtendimento, @NonNull TextView tvGeneralRating,
      @NonNull TextView tvLabelAvaliacaoAtendimento,
      @NonNull ConstraintLayout viaBoletoLayoutShortcut,
      @NonNull ImageButton viaboletoImageButtonShortcut) {
    // Stores each argument as given with no further checks; the null checks have already happened
    // in bind.
    this.rootView = rootView;
    this.autorizacoesImageButtonShortcut = autorizacoesImageButtonShortcut;
    this.autorizacoesTextViewShortcut = autorizacoesTextViewShortcut;
    this.buttonAtendimentoTelemedicina = buttonAtendimentoTelemedicina;
    this.buttonGostandoHapNao = buttonGostandoHapNao;
    this.buttonGostandoHapSim = buttonGostandoHapSim;
    this.buttonPeriodoCarencia = buttonPeriodoCarencia;
    this.cardRating = cardRating;
    this.cardViewGostandoHap = cardViewGostandoHap;
    this.cardViewTelemedicina = cardViewTelemedicina;
    this.divider9 = divider9;
    this.homeScrollView = homeScrollView;
    this.imageView10 = imageView10;
    this.imageView18 = imageView18;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.layoutAtalhosHome = layoutAtalhosHome;
    this.layoutFundoAzul = layoutFundoAzul;
    this.layoutHome = layoutHome;
    this.loadingContainer = loadingContainer;
    this.marcacaoConsultaImageButtonShortcut = marcacaoConsultaImageButtonShortcut;
    this.marcacaoConsultaLayoutShortcut = marcacaoConsultaLayoutShortcut;
    this.marcacaoConsultaTextViewShortcut = marcacaoConsultaTextViewShortcut;
    this.marcacaoDentistaImageButtonShortcut = marcacaoDentistaImageButtonShortcut;
    this.marcacaoDentistaTextViewShortcut = marcacaoDentistaTextViewShortcut;
    this.marcarAutorizacoesLayoutShortcut = marcarAutorizacoesLayoutShortcut;
    this.marcarDentistaLayoutShortcut = marcarDentistaLayoutShortcut;
    this.marcarExameImageButtonShortcut = marcarExameImageButtonShortcut;
    this.marcarExameLayoutShortcut = marcarExameLayoutShortcut;
    this.marcarExameTextViewShortcut = marcarExameTextViewShortcut;
    this.progressBarLoadingHome = progressBarLoadingHome;
    this.rbRating = rbRating;
    this.recyclerViewCarteiraBeneficiarios = recyclerViewCarteiraBeneficiarios;
    this.recyclerViewProxConsultas = recyclerViewProxConsultas;
    this.resultadoExameImageButtonShortcut = resultadoExameImageButtonShortcut;
    this.resultadoExameLayoutShortcut = resultadoExameLayoutShortcut;
    this.resultadoExameTextViewShortcut = resultadoExameTextViewShortcut;
    this.textView139 = textView139;
    this.textView171 = textView171;
    this.textView78 = textView78;
    this.textView8 = textView8;
    this.tvAvaliacaoAtendimento = tvAvaliacaoAtendimento;
    this.tvGeneralRating = tvGeneralRating;
    this.tvLabelAvaliacaoAtendimento = tvLabelAvaliacaoAtendimento;
    this.viaBoletoLayoutShortcut = viaBoletoLayoutShortcut;
    this.viaboletoImageButtonShortcut = viaboletoImageButtonShortcut;
  }

  /**
   * Returns the same FrameLayout that bind received, which a fragment can return as its content
   * view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it with
   * parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so the returned view is the layout root itself. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done here by hand rather than by the inflater, so the root is bound the same
    // way whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookup and validation as a direct bind call, so a layout missing any required
    // view fails here.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants, so the views may sit at any depth
   * under the root. The lookups run in the same order as the fields, and the first absent one
   * decides the error.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that the first missing view can be reported.
    int id;
    // The labeled block acts as a single failure exit: any break skips the constructor call and
    // falls through to the throw below, with id still holding the ID that failed.
    missingId: {
      // For example, if this first view is absent, id stays R.id.autorizacoes_ImageButtonShortcut
      // and nothing after it is looked up.
      id = R.id.autorizacoes_ImageButtonShortcut;
      ImageButton autorizacoesImageButtonShortcut = rootView.findViewById(id);
      if (autorizacoesImageButtonShortcut == null) {
        break missingId;
      }

      id = R.id.autorizacoes_textViewShortcut;
      TextView autorizacoesTextViewShortcut = rootView.findViewById(id);
      if (autorizacoesTextViewShortcut == null) {
        break missingId;
      }

      id = R.id.buttonAtendimentoTelemedicina;
      Button buttonAtendimentoTelemedicina = rootView.findViewById(id);
      if (buttonAtendimentoTelemedicina == null) {
        break missingId;
      }

      id = R.id.buttonGostandoHapNao;
      ImageButton buttonGostandoHapNao = rootView.findViewById(id);
      if (buttonGostandoHapNao == null) {
        break missingId;
      }

      id = R.id.buttonGostandoHapSim;
      ImageButton buttonGostandoHapSim = rootView.findViewById(id);
      if (buttonGostandoHapSim == null) {
        break missingId;
      }

      // The declared local type drives the generic findViewById, so a view of an incompatible
      // class under this ID fails with a ClassCastException, not the missing-view error.
      id = R.id.buttonPeriodoCarencia;
      LinearLayout buttonPeriodoCarencia = rootView.findViewById(id);
      if (buttonPeriodoCarencia == null) {
        break missingId;
      }

      id = R.id.cardRating;
      CardView cardRating = rootView.findViewById(id);
      if (cardRating == null) {
        break missingId;
      }

      id = R.id.cardViewGostandoHap;
      CardView cardViewGostandoHap = rootView.findViewById(id);
      if (cardViewGostandoHap == null) {
        break missingId;
      }

      id = R.id.cardViewTelemedicina;
      CardView cardViewTelemedicina = rootView.findViewById(id);
      if (cardViewTelemedicina == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this ID is accepted.
      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.homeScrollView;
      NestedScrollView homeScrollView = rootView.findViewById(id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      // The ID uses underscores (layout_atalhos_home) while the field is camel-cased; renaming the
      // ID in the layout changes the R.id constant this line needs.
      id = R.id.layout_atalhos_home;
      ConstraintLayout layoutAtalhosHome = rootView.findViewById(id);
      if (layoutAtalhosHome == null) {
        break missingId;
      }

      id = R.id.layoutFundoAzul;
      View layoutFundoAzul = rootView.findViewById(id);
      if (layoutFundoAzul == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      ConstraintLayout layoutHome = rootView.findViewById(id);
      if (layoutHome == null) {
        break missingId;
      }

      // Checked in order like the rest. If this view were absent but all earlier ones present, the
      // message would name loading_container even when later views are absent too.
      id = R.id.loading_container;
      ConstraintLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.marcacao_consulta_ImageButtonShortcut;
      ImageButton marcacaoConsultaImageButtonShortcut = rootView.findViewById(id);
      if (marcacaoConsultaImageButtonShortcut == null) {
        break missingId;
      }

      id = R.id.marcacao_consulta_layoutShortcut;
      ConstraintLayout marcacaoConsultaLayoutShortcut = rootView.findViewById(id);
      if (marcacaoConsultaLayoutShortcut == null) {
        break missingId;
      }

      id = R.id.marcacao_consulta_TextViewShortcut;
      TextView marcacaoConsultaTextViewShortcut = rootView.findViewById(id);
      if (marcacaoConsultaTextViewShortcut == null) {
        break missingId;
      }

      id = R.id.marcacao_dentista_ImageButtonShortcut;
      ImageButton marcacaoDentistaImageButtonShortcut = rootView.findViewById(id);
      if (marcacaoDentistaImageButtonShortcut == null) {
        break missingId;
      }

      id = R.id.marcacao_dentista_textViewShortcut;
      TextView marcacaoDentistaTextViewShortcut = rootView.findViewById(id);
      if (marcacaoDentistaTextViewShortcut == null) {
        break missingId;
      }

      id = R.id.marcar_autorizacoes_layoutShortcut;
      ConstraintLayout marcarAutorizacoesLayoutShortcut = rootView.findViewById(id);
      if (marcarAutorizacoesLayoutShortcut == null) {
        break missingId;
      }

      id = R.id.marcar_dentista_layoutShortcut;
      ConstraintLayout marcarDentistaLayoutShortcut = rootView.findViewById(id);
      if (marcarDentistaLayoutShortcut == null) {
        break missingId;
      }

      // The capital E in marcar_Exame_imageButtonShortcut and marcar_Exame_layoutShortcut is part
      // of those IDs, while marcar_exame_textViewShortcut below is lowercase; all three map to the
      // same marcarExame prefix.
      id = R.id.marcar_Exame_imageButtonShortcut;
      ImageButton marcarExameImageButtonShortcut = rootView.findViewById(id);
      if (marcarExameImageButtonShortcut == null) {
        break missingId;
      }

      id = R.id.marcar_Exame_layoutShortcut;
      ConstraintLayout marcarExameLayoutShortcut = rootView.findViewById(id);
      if (marcarExameLayoutShortcut == null) {
        break missingId;
      }

      id = R.id.marcar_exame_textViewShortcut;
      TextView marcarExameTextViewShortcut = rootView.findViewById(id);
      if (marcarExameTextViewShortcut == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingHome;
      ProgressBar progressBarLoadingHome = rootView.findViewById(id);
      if (progressBarLoadingHome == null) {
        break missingId;
      }

      id = R.id.rbRating;
      RatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.recyclerViewCarteiraBeneficiarios;
      RecyclerView recyclerViewCarteiraBeneficiarios = rootView.findViewById(id);
      if (recyclerViewCarteiraBeneficiarios == null) {
        break missingId;
      }

      id = R.id.recyclerViewProxConsultas;
      RecyclerView recyclerViewProxConsultas = rootView.findViewById(id);
      if (recyclerViewProxConsultas == null) {
        break missingId;
      }

      id = R.id.resultado_exame_imageButtonShortcut;
      ImageButton resultadoExameImageButtonShortcut = rootView.findViewById(id);
      if (resultadoExameImageButtonShortcut == null) {
        break missingId;
      }

      id = R.id.resultado_exame_layoutShortcut;
      ConstraintLayout resultadoExameLayoutShortcut = rootView.findViewById(id);
      if (resultadoExameLayoutShortcut == null) {
        break missingId;
      }

      id = R.id.resultado_exame_textViewShortcut;
      TextView resultadoExameTextViewShortcut = rootView.findViewById(id);
      if (resultadoExameTextViewShortcut == null) {
        break missingId;
      }

      // The numbered TextView IDs such as textView139 are bound exactly like named ones and are
      // just as required.
      id = R.id.textView139;
      TextView textView139 = rootView.findViewById(id);
      if (textView139 == null) {
        break missingId;
      }

      id = R.id.textView171;
      TextView textView171 = rootView.findViewById(id);
      if (textView171 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvAvaliacaoAtendimento;
      TextView tvAvaliacaoAtendimento = rootView.findViewById(id);
      if (tvAvaliacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.tvGeneralRating;
      TextView tvGeneralRating = rootView.findViewById(id);
      if (tvGeneralRating == null) {
        break missingId;
      }

      id = R.id.tv_label_avaliacao_atendimento;
      TextView tvLabelAvaliacaoAtendimento = rootView.findViewById(id);
      if (tvLabelAvaliacaoAtendimento == null) {
        break missingId;
      }

      // The last two lookups show that field names come from the IDs as written: viaBoleto_ and
      // viaboleto_ yield differently cased fields.
      id = R.id.viaBoleto_layoutShortcut;
      ConstraintLayout viaBoletoLayoutShortcut = rootView.findViewById(id);
      if (viaBoletoLayoutShortcut == null) {
        break missingId;
      }

      // Last check in the chain; reaching the constructor below means all 45 lookups returned a
      // view.
      id = R.id.viaboleto_imageButtonShortcut;
      ImageButton viaboletoImageButtonShortcut = rootView.findViewById(id);
      if (viaboletoImageButtonShortcut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree passed to bind is not a
      // FrameLayout, even when every child view was found.
      return new FragmentHomeBinding((FrameLayout) rootView, autorizacoesImageButtonShortcut,
          autorizacoesTextViewShortcut, buttonAtendimentoTelemedicina, buttonGostandoHapNao,
          buttonGostandoHapSim, buttonPeriodoCarencia, cardRating, cardViewGostandoHap,
          cardViewTelemedicina, divider9, homeScrollView, imageView10, imageView18, imageView8,
          imageView9, layoutAtalhosHome, layoutFundoAzul, layoutHome, loadingContainer,
          marcacaoConsultaImageButtonShortcut, marcacaoConsultaLayoutShortcut,
          marcacaoConsultaTextViewShortcut, marcacaoDentistaImageButtonShortcut,
          marcacaoDentistaTextViewShortcut, marcarAutorizacoesLayoutShortcut,
          marcarDentistaLayoutShortcut, marcarExameImageButtonShortcut, marcarExameLayoutShortcut,
          marcarExameTextViewShortcut, progressBarLoadingHome, rbRating,
          recyclerViewCarteiraBeneficiarios, recyclerViewProxConsultas,
          resultadoExameImageButtonShortcut, resultadoExameLayoutShortcut,
          resultadoExameTextViewShortcut, textView139, textView171, textView78, textView8,
          tvAvaliacaoAtendimento, tvGeneralRating, tvLabelAvaliacaoAtendimento,
          viaBoletoLayoutShortcut, viaboletoImageButtonShortcut);
    }
    // Reached only through a break, so id is the first missing one. getResourceName gives the
    // package:type/entry form, for example package:id/cardRating when cardRating was the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so the failure carries the resource name of the missing
    // view rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
