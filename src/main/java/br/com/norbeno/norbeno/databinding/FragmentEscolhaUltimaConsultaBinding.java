/*
 * Binds the fragment_escolha_ultima_consulta layout by holding its ConstraintLayout root and
 * sixteen typed child views as public final fields. The two inflate overloads create the tree and
 * delegate to bind. bind checks each id in field order and constructs the binding only when none
 * is missing; otherwise it throws, naming the first missing id. The constructor is private and
 * every field is final, so the fields never change and always belong to the tree that getRoot
 * returns.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class FragmentEscolhaUltimaConsultaBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose ConstraintLayout return type relies on the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVoltarEscolhaUltimaConsulta;

  @NonNull
  public final Button buttonMesmaEspecialidade;

  @NonNull
  public final Button buttonOutraEspecialidade;

  @NonNull
  public final CardView cardView854;

  /**
   * imageView24 through imageView28 are five separate ImageView fields with no grouping, so code
   * that treats them as a set has to list all five by name.
   */
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  /**
   * Typed as LinearLayout, so bind requires the layoutAvaliarUltimaConsulta2 view to be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout layoutAvaliarUltimaConsulta2;

  @NonNull
  public final ProgressBar progressBarUltimaConsulta;

  @NonNull
  public final TextView textView3513;

  @NonNull
  public final TextView textViewDataUltimaConsulta;

  @NonNull
  public final TextView textViewDescricaoUltimaConsulta;

  /**
   * The underlying id is top_view; the underscore is dropped in the field name.
   */
  @NonNull
  public final View topView;

  /**
   * Held as plain View, so any view class with the id viewUltimaConsulta satisfies bind.
   */
  @NonNull
  public final View viewUltimaConsulta;

  /**
   * Private, so every instance comes from bind after each of the sixteen lookups has returned
   * non-null.
   */
  private FragmentEscolhaUltimaConsultaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVoltarEscolhaUltimaConsulta,
      @NonNull Button buttonMesmaEspecialidade, @NonNull Button buttonOutraEspecialidade,
      @NonNull CardView cardView854, @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27, @NonNull ImageView imageView28,
      @NonNull LinearLayout layoutAvaliarUltimaConsulta2,
      @NonNull ProgressBar progressBarUltimaConsulta, @NonNull TextView textView3513,
      @NonNull TextView textViewDataUltimaConsulta, @NonNull TextView textViewDescricaoUltimaConsulta,
      @NonNull View topView, @NonNull View viewUltimaConsulta) {
    this.rootView = rootView;
    this.btnVoltarEscolhaUltimaConsulta = btnVoltarEscolhaUltimaConsulta;
    this.buttonMesmaEspecialidade = buttonMesmaEspecialidade;
    this.buttonOutraEspecialidade = buttonOutraEspecialidade;
    this.cardView854 = cardView854;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.layoutAvaliarUltimaConsulta2 = layoutAvaliarUltimaConsulta2;
    this.progressBarUltimaConsulta = progressBarUltimaConsulta;
    this.textView3513 = textView3513;
    this.textViewDataUltimaConsulta = textViewDataUltimaConsulta;
    this.textViewDescricaoUltimaConsulta = textViewDescricaoUltimaConsulta;
    this.topView = topView;
    this.viewUltimaConsulta = viewUltimaConsulta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no LayoutParams from a container and its
   * layout_ attributes go unused.
   */
  @NonNull
  public static FragmentEscolhaUltimaConsultaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscolhaUltimaConsultaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, the view bind expects. A
    // non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_escolha_ultima_consulta, parent, false);
    // Calling this with attachToParent true and a null parent throws at addView, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a fully populated binding or throws, so callers never see a partly bound
    // instance.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. Its result is cast to the local's
   * declared type, so a matching id on a view of an incompatible class throws ClassCastException
   * rather than breaking out. For example, if layoutAvaliarUltimaConsulta2 were absent, the first
   * nine lookups would succeed, id would be R.id.layoutAvaliarUltimaConsulta2, and the thrown
   * message would name that resource.
   */
  @NonNull
  public static FragmentEscolhaUltimaConsultaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnVoltarEscolhaUltimaConsulta;
      ImageButton btnVoltarEscolhaUltimaConsulta = rootView.findViewById(id);
      if (btnVoltarEscolhaUltimaConsulta == null) {
        break missingId;
      }

      id = R.id.buttonMesmaEspecialidade;
      Button buttonMesmaEspecialidade = rootView.findViewById(id);
      if (buttonMesmaEspecialidade == null) {
        break missingId;
      }

      id = R.id.buttonOutraEspecialidade;
      Button buttonOutraEspecialidade = rootView.findViewById(id);
      if (buttonOutraEspecialidade == null) {
        break missingId;
      }

      id = R.id.cardView854;
      CardView cardView854 = rootView.findViewById(id);
      if (cardView854 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.layoutAvaliarUltimaConsulta2;
      LinearLayout layoutAvaliarUltimaConsulta2 = rootView.findViewById(id);
      if (layoutAvaliarUltimaConsulta2 == null) {
        break missingId;
      }

      id = R.id.progressBarUltimaConsulta;
      ProgressBar progressBarUltimaConsulta = rootView.findViewById(id);
      if (progressBarUltimaConsulta == null) {
        break missingId;
      }

      id = R.id.textView3513;
      TextView textView3513 = rootView.findViewById(id);
      if (textView3513 == null) {
        break missingId;
      }

      id = R.id.textViewDataUltimaConsulta;
      TextView textViewDataUltimaConsulta = rootView.findViewById(id);
      if (textViewDataUltimaConsulta == null) {
        break missingId;
      }

      id = R.id.textViewDescricaoUltimaConsulta;
      TextView textViewDescricaoUltimaConsulta = rootView.findViewById(id);
      if (textViewDescricaoUltimaConsulta == null) {
        break missingId;
      }

      // The id constant is top_view, not topView, which is the name to search for in the layout
      // XML.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewUltimaConsulta;
      View viewUltimaConsulta = rootView.findViewById(id);
      if (viewUltimaConsulta == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. Casting the root requires it to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentEscolhaUltimaConsultaBinding((ConstraintLayout) rootView,
          btnVoltarEscolhaUltimaConsulta, buttonMesmaEspecialidade, buttonOutraEspecialidade,
          cardView854, imageView24, imageView25, imageView26, imageView27, imageView28,
          layoutAvaliarUltimaConsulta2, progressBarUltimaConsulta, textView3513,
          textViewDataUltimaConsulta, textViewDescricaoUltimaConsulta, topView, viewUltimaConsulta);
    }
    // id holds the first missing id, because every non-returning exit from the block is a break
    // taken right after setting id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout without a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
