/*
 * Holds direct references to the views of the R.layout.fragment_escolha_horario_local layout, so
 * callers can use them without repeated lookups. Either inflate overload turns the layout into a
 * view tree and hands its root to bind. bind resolves every required id under that root in a fixed
 * order and builds the holder through the private constructor only when all of them are found. The
 * first id that finds nothing stops the search and is reported in a NullPointerException, so a
 * layout edit that drops or renames one of these ids fails at bind time rather than later. The
 * root must be a SwipeRefreshLayout, and that one object is exposed both through getRoot and as
 * swiperefreshPorHorario.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEscolhaHorarioLocalBinding implements ViewBinding {
  /**
   * Same object as swiperefreshPorHorario; it is kept private and reached only through getRoot,
   * the one method the ViewBinding interface declares.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaHorarioPorLocal;

  @NonNull
  public final Button buttonConfirmarAgendamento;

  @NonNull
  public final Button buttonFiltrarManha3;

  @NonNull
  public final Button buttonFiltrarNoite3;

  @NonNull
  public final Button buttonFiltrarTarde3;

  @NonNull
  public final Button buttonLoadingAgendando;

  @NonNull
  public final FloatingActionButton buttonMudarData;

  @NonNull
  public final AppCompatButton buttonTentarNovamenteEscolhaHorariosPorLocal;

  @NonNull
  public final CardView cardView128d;

  @NonNull
  public final ImageView imageViewFalhaCarregarHorariosPorLocal;

  @NonNull
  public final ImageView imageViewManha;

  @NonNull
  public final ImageView imageViewNoite;

  @NonNull
  public final ImageView imageViewTarde;

  @NonNull
  public final ImageView imageViewToastErroAgendamento;

  @NonNull
  public final ImageView imgSadSemHorario;

  @NonNull
  public final ConstraintLayout layoutErroAgendamento;

  @NonNull
  public final ProgressBar progressBarEscolhaHorarioLocal;

  @NonNull
  public final ProgressBar progressBarLoadingAgendando;

  @NonNull
  public final RecyclerView recyclerViewHorarios;

  /**
   * Not found by id: bind fills it with the root view itself, so any change made through this
   * field also applies to what getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshPorHorario;

  @NonNull
  public final TextView textView098;

  @NonNull
  public final TextView textViewErroAgendamento;

  @NonNull
  public final TextView textViewEscolhaHorarioLocalData;

  @NonNull
  public final TextView textViewEscolhaHorarioLocalDistancia;

  @NonNull
  public final TextView textViewEscolhaHorarioLocalNomeEspecialidade;

  @NonNull
  public final TextView textViewEscolhaHorarioPorLocalCarregando;

  @NonNull
  public final TextView textViewFalhaCarregarHorariosPorLocal;

  @NonNull
  public final TextView textoSemHorario;

  @NonNull
  public final View topView;

  /**
   * Private, so bind is the only way to obtain an instance; the constructor checks nothing and
   * relies on bind having found every view first.
   */
  private FragmentEscolhaHorarioLocalBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaHorarioPorLocal,
      @NonNull Button buttonConfirmarAgendamento, @NonNull Button buttonFiltrarManha3,
      @NonNull Button buttonFiltrarNoite3, @NonNull Button buttonFiltrarTarde3,
      @NonNull Button buttonLoadingAgendando, @NonNull FloatingActionButton buttonMudarData,
      @NonNull AppCompatButton buttonTentarNovamenteEscolhaHorariosPorLocal,
      @NonNull CardView cardView128d, @NonNull ImageView imageViewFalhaCarregarHorariosPorLocal,
      @NonNull ImageView imageViewManha, @NonNull ImageView imageViewNoite,
      @NonNull ImageView imageViewTarde, @NonNull ImageView imageViewToastErroAgendamento,
      @NonNull ImageView imgSadSemHorario, @NonNull ConstraintLayout layoutErroAgendamento,
      @NonNull ProgressBar progressBarEscolhaHorarioLocal,
      @NonNull ProgressBar progressBarLoadingAgendando, @NonNull RecyclerView recyclerViewHorarios,
      @NonNull SwipeRefreshLayout swiperefreshPorHorario, @NonNull TextView textView098,
      @NonNull TextView textViewErroAgendamento, @NonNull TextView textViewEscolhaHorarioLocalData,
      @NonNull TextView textViewEscolhaHorarioLocalDistancia,
      @NonNull TextView textViewEscolhaHorarioLocalNomeEspecialidade,
      @NonNull TextView textViewEscolhaHorarioPorLocalCarregando,
      @NonNull TextView textViewFalhaCarregarHorariosPorLocal, @NonNull TextView textoSemHorario,
      @NonNull View topView) {
    // Plain assignments, so the holder keeps strong references to the whole view tree for as long
    // as the holder itself is reachable.
    this.rootView = rootView;
    this.btnVoltarEscolhaHorarioPorLocal = btnVoltarEscolhaHorarioPorLocal;
    this.buttonConfirmarAgendamento = buttonConfirmarAgendamento;
    this.buttonFiltrarManha3 = buttonFiltrarManha3;
    this.buttonFiltrarNoite3 = buttonFiltrarNoite3;
    this.buttonFiltrarTarde3 = buttonFiltrarTarde3;
    this.buttonLoadingAgendando = buttonLoadingAgendando;
    this.buttonMudarData = buttonMudarData;
    this.buttonTentarNovamenteEscolhaHorariosPorLocal = buttonTentarNovamenteEscolhaHorariosPorLocal;
    this.cardView128d = cardView128d;
    this.imageViewFalhaCarregarHorariosPorLocal = imageViewFalhaCarregarHorariosPorLocal;
    this.imageViewManha = imageViewManha;
    this.imageViewNoite = imageViewNoite;
    this.imageViewTarde = imageViewTarde;
    this.imageViewToastErroAgendamento = imageViewToastErroAgendamento;
    this.imgSadSemHorario = imgSadSemHorario;
    this.layoutErroAgendamento = layoutErroAgendamento;
    this.progressBarEscolhaHorarioLocal = progressBarEscolhaHorarioLocal;
    this.progressBarLoadingAgendando = progressBarLoadingAgendando;
    this.recyclerViewHorarios = recyclerViewHorarios;
    this.swiperefreshPorHorario = swiperefreshPorHorario;
    this.textView098 = textView098;
    this.textViewErroAgendamento = textViewErroAgendamento;
    this.textViewEscolhaHorarioLocalData = textViewEscolhaHorarioLocalData;
    this.textViewEscolhaHorarioLocalDistancia = textViewEscolhaHorarioLocalDistancia;
    this.textViewEscolhaHorarioLocalNomeEspecialidade = textViewEscolhaHorarioLocalNomeEspecialidade;
    this.textViewEscolhaHorarioPorLocalCarregando = textViewEscolhaHorarioPorLocalCarregando;
    this.textViewFalhaCarregarHorariosPorLocal = textViewFalhaCarregarHorariosPorLocal;
    this.textoSemHorario = textoSemHorario;
    this.topView = topView;
  }

  /**
   * Returns exactly the view passed to bind, whether it came from inflate or from a caller that
   * inflated the layout itself.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * layout attributes are not applied and the view stays detached until the caller adds getRoot to
   * a hierarchy.
   */
  @NonNull
  public static FragmentEscolhaHorarioLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent is used directly, so a caller passing true must also
   * pass a non-null parent.
   */
  @NonNull
  public static FragmentEscolhaHorarioLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent; parent
    // is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_escolha_horario_local, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view, which bind needs as its search
      // root.
      parent.addView(root);
    }
    // Binding runs after any attach, but the lookups search only the inflated subtree, so the
    // parent's other children are never matched.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, for example a view a fragment inflated
   * itself. Lookups run in declaration order, and only the first missing id is reported; ids after
   * it are not checked. A found view of the wrong class fails differently, with a
   * ClassCastException at its assignment, because findViewById is generic and the assignment
   * inserts a cast.
   */
  @NonNull
  public static FragmentEscolhaHorarioLocalBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // A labeled block instead of nested ifs: each break jumps past the return straight to the
    // error path below the block.
    missingId: {
      id = R.id.btnVoltarEscolhaHorarioPorLocal;
      ImageButton btnVoltarEscolhaHorarioPorLocal = rootView.findViewById(id);
      if (btnVoltarEscolhaHorarioPorLocal == null) {
        break missingId;
      }

      id = R.id.buttonConfirmarAgendamento;
      Button buttonConfirmarAgendamento = rootView.findViewById(id);
      if (buttonConfirmarAgendamento == null) {
        break missingId;
      }

      id = R.id.buttonFiltrarManha3;
      Button buttonFiltrarManha3 = rootView.findViewById(id);
      if (buttonFiltrarManha3 == null) {
        break missingId;
      }

      id = R.id.buttonFiltrarNoite3;
      Button buttonFiltrarNoite3 = rootView.findViewById(id);
      if (buttonFiltrarNoite3 == null) {
        break missingId;
      }

      id = R.id.buttonFiltrarTarde3;
      Button buttonFiltrarTarde3 = rootView.findViewById(id);
      if (buttonFiltrarTarde3 == null) {
        break missingId;
      }

      id = R.id.buttonLoadingAgendando;
      Button buttonLoadingAgendando = rootView.findViewById(id);
      if (buttonLoadingAgendando == null) {
        break missingId;
      }

      id = R.id.buttonMudarData;
      FloatingActionButton buttonMudarData = rootView.findViewById(id);
      if (buttonMudarData == null) {
        break missingId;
      }

      id = R.id.buttonTentarNovamenteEscolhaHorariosPorLocal;
      AppCompatButton buttonTentarNovamenteEscolhaHorariosPorLocal = rootView.findViewById(id);
      if (buttonTentarNovamenteEscolhaHorariosPorLocal == null) {
        break missingId;
      }

      id = R.id.cardView128d;
      CardView cardView128d = rootView.findViewById(id);
      if (cardView128d == null) {
        break missingId;
      }

      id = R.id.imageViewFalhaCarregarHorariosPorLocal;
      ImageView imageViewFalhaCarregarHorariosPorLocal = rootView.findViewById(id);
      if (imageViewFalhaCarregarHorariosPorLocal == null) {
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

      id = R.id.imageViewToastErroAgendamento;
      ImageView imageViewToastErroAgendamento = rootView.findViewById(id);
      if (imageViewToastErroAgendamento == null) {
        break missingId;
      }

      // The resource id keeps the underscore spelling img_sad_sem_horario while the field is
      // camel-cased, so a rename must search for both spellings.
      id = R.id.img_sad_sem_horario;
      ImageView imgSadSemHorario = rootView.findViewById(id);
      if (imgSadSemHorario == null) {
        break missingId;
      }

      id = R.id.layoutErroAgendamento;
      ConstraintLayout layoutErroAgendamento = rootView.findViewById(id);
      if (layoutErroAgendamento == null) {
        break missingId;
      }

      id = R.id.progressBarEscolhaHorarioLocal;
      ProgressBar progressBarEscolhaHorarioLocal = rootView.findViewById(id);
      if (progressBarEscolhaHorarioLocal == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingAgendando;
      ProgressBar progressBarLoadingAgendando = rootView.findViewById(id);
      if (progressBarLoadingAgendando == null) {
        break missingId;
      }

      // bind only locates the RecyclerView; it sets no adapter and no layout manager.
      id = R.id.recyclerViewHorarios;
      RecyclerView recyclerViewHorarios = rootView.findViewById(id);
      if (recyclerViewHorarios == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root of another type throws
      // ClassCastException instead of the missing-view error, after the lookups above have already
      // succeeded.
      SwipeRefreshLayout swiperefreshPorHorario = (SwipeRefreshLayout) rootView;

      id = R.id.textView098;
      TextView textView098 = rootView.findViewById(id);
      if (textView098 == null) {
        break missingId;
      }

      id = R.id.textViewErroAgendamento;
      TextView textViewErroAgendamento = rootView.findViewById(id);
      if (textViewErroAgendamento == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaHorarioLocalData;
      TextView textViewEscolhaHorarioLocalData = rootView.findViewById(id);
      if (textViewEscolhaHorarioLocalData == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaHorarioLocalDistancia;
      TextView textViewEscolhaHorarioLocalDistancia = rootView.findViewById(id);
      if (textViewEscolhaHorarioLocalDistancia == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaHorarioLocalNomeEspecialidade;
      TextView textViewEscolhaHorarioLocalNomeEspecialidade = rootView.findViewById(id);
      if (textViewEscolhaHorarioLocalNomeEspecialidade == null) {
        break missingId;
      }

      id = R.id.textViewEscolhaHorarioPorLocalCarregando;
      TextView textViewEscolhaHorarioPorLocalCarregando = rootView.findViewById(id);
      if (textViewEscolhaHorarioPorLocalCarregando == null) {
        break missingId;
      }

      id = R.id.textViewFalhaCarregarHorariosPorLocal;
      TextView textViewFalhaCarregarHorariosPorLocal = rootView.findViewById(id);
      if (textViewFalhaCarregarHorariosPorLocal == null) {
        break missingId;
      }

      id = R.id.texto_sem_horario;
      TextView textoSemHorario = rootView.findViewById(id);
      if (textoSemHorario == null) {
        break missingId;
      }

      // top_view is also required by both location bindings; each binding searches only its own
      // root, so the shared id does not make them clash.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and
      // swiperefreshPorHorario end up as the same SwipeRefreshLayout.
      return new FragmentEscolhaHorarioLocalBinding((SwipeRefreshLayout) rootView,
          btnVoltarEscolhaHorarioPorLocal, buttonConfirmarAgendamento, buttonFiltrarManha3,
          buttonFiltrarNoite3, buttonFiltrarTarde3, buttonLoadingAgendando, buttonMudarData,
          buttonTentarNovamenteEscolhaHorariosPorLocal, cardView128d,
          imageViewFalhaCarregarHorariosPorLocal, imageViewManha, imageViewNoite, imageViewTarde,
          imageViewToastErroAgendamento, imgSadSemHorario, layoutErroAgendamento,
          progressBarEscolhaHorarioLocal, progressBarLoadingAgendando, recyclerViewHorarios,
          swiperefreshPorHorario, textView098, textViewErroAgendamento,
          textViewEscolhaHorarioLocalData, textViewEscolhaHorarioLocalDistancia,
          textViewEscolhaHorarioLocalNomeEspecialidade, textViewEscolhaHorarioPorLocalCarregando,
          textViewFalhaCarregarHorariosPorLocal, textoSemHorario, topView);
    }
    // Reached only through a break, so id holds the view that was not found. getResourceName gives
    // the full package:type/entry form, for example br.com.norbeno.norbeno:id/top_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise, since bind never returns null; the message is
    // the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
