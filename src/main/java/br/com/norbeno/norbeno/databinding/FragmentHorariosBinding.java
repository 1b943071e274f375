/*
 * Wraps the views of the fragment_horarios layout in one object with a typed, final field for each
 * view, so callers reach them without their own lookups. inflate builds the layout and hands its
 * root to bind, which finds every required view by ID in declaration order. bind then stores them
 * through the private constructor, or fails with a NullPointerException naming the first view it
 * could not find. The root must be a ConstraintLayout, which getRoot returns. Each instance keeps
 * its references for its lifetime and does no other work.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 *
 * This class provides access to all the views in a layout and creates
 * the binding.
 */
public final class FragmentHorariosBinding implements ViewBinding {
  /**
   * The root of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID btn_back.
   */
  @NonNull
  public final ImageButton btnBack;

  /**
   * The view with ID btn_filtro_manha.
   */
  @NonNull
  public final Button btnFiltroManha;

  /**
   * The view with ID btn_filtro_noite.
   */
  @NonNull
  public final Button btnFiltroNoite;

  /**
   * The view with ID btn_filtro_tarde.
   */
  @NonNull
  public final Button btnFiltroTarde;

  /**
   * The view with ID btn_marcar_consulta.
   */
  @NonNull
  public final Button btnMarcarConsulta;

  /**
   * The view with ID btn_mudar_data.
   */
  @NonNull
  public final FloatingActionButton btnMudarData;

  /**
   * The view with ID card_view_description.
   */
  @NonNull
  public final CardView cardViewDescription;

  /**
   * The view with ID imageViewManha.
   */
  @NonNull
  public final ImageView imageViewManha;

  /**
   * The view with ID imageViewNoite.
   */
  @NonNull
  public final ImageView imageViewNoite;

  /**
   * The view with ID imageViewTarde.
   */
  @NonNull
  public final ImageView imageViewTarde;

  /**
   * The view with ID img_sad_sem_horario.
   */
  @NonNull
  public final ImageView imgSadSemHorario;

  /**
   * The view with ID progress_agendamento.
   */
  @NonNull
  public final ProgressBar progressAgendamento;

  /**
   * The view with ID progress_horarios.
   */
  @NonNull
  public final ProgressBar progressHorarios;

  /**
   * The view with ID recycler_horarios.
   */
  @NonNull
  public final RecyclerView recyclerHorarios;

  /**
   * The view with ID textViewEscolhaHorarioLocalDistancia.
   */
  @NonNull
  public final TextView textViewEscolhaHorarioLocalDistancia;

  /**
   * The view with ID texto_sem_horario.
   */
  @NonNull
  public final TextView textoSemHorario;

  /**
   * The view with ID top_view.
   */
  @NonNull
  public final View topView;

  /**
   * The view with ID txt_especialidade.
   */
  @NonNull
  public final TextView txtEspecialidade;

  /**
   * The view with ID txt_horarios_loading.
   */
  @NonNull
  public final TextView txtHorariosLoading;

  /**
   * The view with ID txt_prestador_juridico.
   */
  @NonNull
  public final TextView txtPrestadorJuridico;

  /**
   * The view with ID txt_title.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already been
   * checked as non-null there. The constructor copies each reference into the field of the same
   * name as is, and does no checks or copies of its own.
   */
  private FragmentHorariosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnFiltroManha, @NonNull Button btnFiltroNoite,
      @NonNull Button btnFiltroTarde, @NonNull Button btnMarcarConsulta,
      @NonNull FloatingActionButton btnMudarData, @NonNull CardView cardViewDescription,
      @NonNull ImageView imageViewManha, @NonNull ImageView imageViewNoite,
      @NonNull ImageView imageViewTarde, @NonNull ImageView imgSadSemHorario,
      @NonNull ProgressBar progressAgendamento, @NonNull ProgressBar progressHorarios,
      @NonNull RecyclerView recyclerHorarios, @NonNull TextView textViewEscolhaHorarioLocalDistancia,
      @NonNull TextView textoSemHorario, @NonNull View topView, @NonNull TextView txtEspecialidade,
      @NonNull TextView txtHorariosLoading, @NonNull TextView txtPrestadorJuridico,
      @NonNull TextView txtTitle) {
    // The root stays private and is exposed only through getRoot, while each child view is a
    // public final field.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFiltroManha = btnFiltroManha;
    this.btnFiltroNoite = btnFiltroNoite;
    this.btnFiltroTarde = btnFiltroTarde;
    this.btnMarcarConsulta = btnMarcarConsulta;
    this.btnMudarData = btnMudarData;
    this.cardViewDescription = cardViewDescription;
    this.imageViewManha = imageViewManha;
    this.imageViewNoite = imageViewNoite;
    this.imageViewTarde = imageViewTarde;
    this.imgSadSemHorario = imgSadSemHorario;
    this.progressAgendamento = progressAgendamento;
    this.progressHorarios = progressHorarios;
    this.recyclerHorarios = recyclerHorarios;
    this.textViewEscolhaHorarioLocalDistancia = textViewEscolhaHorarioLocalDistancia;
    this.textoSemHorario = textoSemHorario;
    this.topView = topView;
    this.txtEspecialidade = txtEspecialidade;
    this.txtHorariosLoading = txtHorariosLoading;
    this.txtPrestadorJuridico = txtPrestadorJuridico;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout because bind has
   * already cast it. A fragment can return this from its view-creation step.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the result is a detached
   * tree. Without a parent, the layout params of the root element are not built by the inflater.
   */
  @NonNull
  public static FragmentHorariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root and
    // not the parent. The parent, if given, is used only to build the root's layout params.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_horarios, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both inflate forms share the same
    // lookup and failure rules.
    return bind(root);
  }

  /**
   * Looks up each required view by ID under rootView and builds the binding only if all of them
   * are found. rootView may come from inflate or from a tree built elsewhere, such as one a
   * fragment already holds.
   */
  @NonNull
  public static FragmentHorariosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // The labeled block is entered once. Any break jumps past the return to the throw, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // declared type, so a view with this ID of another type throws ClassCastException instead of
      // being reported as missing.
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // Each later lookup first overwrites id, so when several views are missing only the first in
      // this order is named.
      id = R.id.btn_filtro_manha;
      Button btnFiltroManha = rootView.findViewById(id);
      if (btnFiltroManha == null) {
        break missingId;
      }

      id = R.id.btn_filtro_noite;
      Button btnFiltroNoite = rootView.findViewById(id);
      if (btnFiltroNoite == null) {
        break missingId;
      }

      id = R.id.btn_filtro_tarde;
      Button btnFiltroTarde = rootView.findViewById(id);
      if (btnFiltroTarde == null) {
        break missingId;
      }

      id = R.id.btn_marcar_consulta;
      Button btnMarcarConsulta = rootView.findViewById(id);
      if (btnMarcarConsulta == null) {
        break missingId;
      }

      id = R.id.btn_mudar_data;
      FloatingActionButton btnMudarData = rootView.findViewById(id);
      if (btnMudarData == null) {
        break missingId;
      }

      id = R.id.card_view_description;
      CardView cardViewDescription = rootView.findViewById(id);
      if (cardViewDescription == null) {
        break missingId;
      }

      id = R.id.imageViewManha;
      ImageView imageViewManha = rootView.findViewById(id);
      if (imageViewManha == null) {
        break missingId;
      }

      id = R.id.imageViewNoite;
      ImageView imageViewNoite = rootView.findViewById(id);
      if (imageViewNoite == null) {
        break missingId;
      }

      id = R.id.imageViewTarde;
      ImageView imageViewTarde = rootView.findViewById(id);
      if (imageViewTarde == null) {
        break missingId;
      }

      id = R.id.img_sad_sem_horario;
      ImageView imgSadSemHorario = rootView.findViewById(id);
      if (imgSadSemHorario == null) {
        break missingId;
      }

      id = R.id.progress_agendamento;
      ProgressBar progressAgendamento = rootView.findViewById(id);
      if (progressAgendamento == null) {
        break missingId;
      }

      id = R.id.progress_horarios;
      ProgressBar progressHorarios = rootView.findViewById(id);
      if (progressHorarios == null) {
        break missingId;
      }

      id = R.id.recycler_horarios;
      RecyclerView recyclerHorarios = rootView.findViewById(id);
      if (recyclerHorarios == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaHorarioLocalDistancia;
      TextView textViewEscolhaHorarioLocalDistancia = rootView.findViewById(id);
      if (textViewEscolhaHorarioLocalDistancia == null) {
        break missingId;
      }

      id = R.id.texto_sem_horario;
      TextView textoSemHorario = rootView.findViewById(id);
      if (textoSemHorario == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Declared as a plain View, so a view of any type with this ID is accepted.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_especialidade;
      TextView txtEspecialidade = rootView.findViewById(id);
      if (txtEspecialidade == null) {
        break missingId;
      }

      id = R.id.txt_horarios_loading;
      TextView txtHorariosLoading = rootView.findViewById(id);
      if (txtHorariosLoading == null) {
        break missingId;
      }

      id = R.id.txt_prestador_juridico;
      TextView txtPrestadorJuridico = rootView.findViewById(id);
      if (txtPrestadorJuridico == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the root itself to
      // be a ConstraintLayout, and is checked only after every child has been found.
      return new FragmentHorariosBinding((ConstraintLayout) rootView, btnBack, btnFiltroManha,
          btnFiltroNoite, btnFiltroTarde, btnMarcarConsulta, btnMudarData, cardViewDescription,
          imageViewManha, imageViewNoite, imageViewTarde, imgSadSemHorario, progressAgendamento,
          progressHorarios, recyclerHorarios, textViewEscolhaHorarioLocalDistancia, textoSemHorario,
          topView, txtEspecialidade, txtHorariosLoading, txtPrestadorJuridico, txtTitle);
    }
    // getResourceName gives the full resource name of the failed ID, in package:type/entry form.
    // For example, if btn_filtro_noite is absent, the lookups for btn_back, btn_filtro_manha and
    // btn_filtro_noite run, the third breaks, and the message ends with id/btn_filtro_noite after
    // the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
