/*
 * Shows a calendar dialog that highlights the dates on which a consultation can be booked and
 * passes on the date the user picks. The newInstance arguments feed lazily read properties, and
 * consultaType and consultaBundle also feed the view model factory. onViewCreated sizes the
 * window, wires the listeners and then observes uiState. Loading shows a spinner, Display shows
 * the calendar with each date highlighted, and Empty or Error show a message that opens chat when
 * tapped. Picking a day copies consultaBundle with that date, then either posts it to the
 * activity-scoped refreshEvent or pushes HorariosFragment, and in both cases dismisses the dialog.
 */
package br.com.norbeno.norbeno.modules.new_consulta.datas.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Html
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.state.UiState
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.DialogDatasBinding
import br.com.norbeno.norbeno.modules.chat.ChatNavigator
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle
import br.com.norbeno.norbeno.modules.new_consulta.datas.DatasModule
import br.com.norbeno.norbeno.modules.new_consulta.datas.viewmodel.DatasViewModel
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.fragments.HorariosFragment
import br.com.norbeno.norbeno.modules.new_consulta.horarios.viewmodel.HorariosActivityViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class DatasDialog : AppCompatDialogFragment() {
    private val binding by viewBinding(DialogDatasBinding::bind)
    /**
     * This view model is scoped to the host activity, so a value set on refreshEvent reaches any
     * observer of that same activity-scoped instance.
     */
    private val activityViewModel: HorariosActivityViewModel by activityViewModels()
    /**
     * The factory reads consultaType and consultaBundle, so the dialog must be built through
     * newInstance before viewModel is first touched; a missing argument throws
     * IllegalArgumentException here.
     */
    private val viewModel: DatasViewModel by viewModels<DatasViewModel> {
        DatasModule.viewModelFactory(consultaType, consultaBundle, this)
    }
    /**
     * Read on first access; an absent key or a value of another type makes the safe cast yield
     * null, which throws.
     */
    private val beneficiario: Beneficiario
        by lazy { requireArguments().getSerializable(BUNDLE_ARG_BENEFICIARIO) as? Beneficiario ?: throw IllegalArgumentException("Beneficiario must be specified!") }
    private val consultaType: ConsultaType
        by lazy { requireArguments().getParcelable<ConsultaType>(BUNDLE_ARG_CONSULTA_TYPE) ?: throw IllegalArgumentException("Consulta type must be specified!") }
    private val consultaBundle: ConsultaBundle
        by lazy { requireArguments().getParcelable<ConsultaBundle>(BUNDLE_ARG_CONSULTA_BUNDLE) ?: throw IllegalArgumentException("Especialidade must be specified!") }

    /**
     * attachToRoot is false, so the returned view is not added to container here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.dialog_datas, container, false)!!

    /**
     * Listeners are wired before the observer runs, so the first state delivered finds the views
     * already configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDialogLayout()
        initViews()
        initObservers()
    }

    private fun configureDialogLayout() {
        // The window spans the full screen width, while its height follows the content.
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // InsetDrawable insets a transparent background by 60 pixels on every side, which keeps
        // the dialog content away from the screen edges.
        requireDialog().window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60))
    }

    private fun initViews() {
        binding.materialCalendarView.setOnDateChangedListener { widget, date, selected ->
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            // Format after parse zero-pads the picked day, so day 5 of month 3 becomes "05/03/…",
            // the same dd/MM/yyyy shape getCalendar reads. CalendarDay months are 0-based in the
            // material-calendarview 1.x the build uses, so one is added.
            val strDate = sdf.format(sdf.parse("${date.day}/${date.month + 1}/${date.year}"))
            // copy keeps every other field of the bundle and replaces only dataConsulta with the
            // dd/MM/yyyy string.
            val cb = consultaBundle.copy(dataConsulta = strDate)
            // When refresh is requested, no fragment is pushed and the new bundle is handed to the
            // activity's observers instead.
            if (requireArguments().getBoolean(REFRESH))
                activityViewModel.refreshEvent.value = cb
            else {
                // This replaces whatever is shown in frameFragments, and addToBackStack lets Back
                // return to the previous screen.
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right
                    )
                    .replace(
                        R.id.frameFragments,
                        HorariosFragment.newInstance(consultaType, cb, beneficiario)
                    )
                    .addToBackStack(null)
                    .commit()
            }
            // The dialog is dismissed in both branches, once the date has been handed off.
            requireDialog().dismiss()
        }

        binding.textViewDialogEspecialidade.text = Mask.toTitleCase(consultaBundle.especialidade)
        // The dialog is dismissed before chat opens, so it does not stay above the chat screen.
        binding.textoSemDias.setOnClickListener {
            requireDialog().dismiss()
            irParaChat()
        }
        binding.buttonFecharDialogData.setOnClickListener {
            requireDialog().dismiss()
        }
    }

    private fun irParaChat() {
        val bundle = Bundle()
        // Chat receives a fresh bundle under the plain "beneficiario" key, not this dialog's own
        // argument key.
        bundle.putSerializable("beneficiario", beneficiario)
        ChatNavigator.launchChatMarcacao(requireActivity().supportFragmentManager, bundle)
    }

    private fun initObservers() {
        // Tying the observer to viewLifecycleOwner stops updates once the dialog's view is
        // destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState is UiState.Display) {
                binding.progressBarEscolhaData.gone()
                binding.textViewCarregandoDias.gone()
                binding.textoSemDias.gone()
                binding.imgSadSemDias.gone()
                binding.materialCalendarView.visible()
                // Each response entry holds a list of date strings, and every string is parsed and
                // highlighted one at a time.
                uiState.data.datas.forEach { data ->
                    data.datasConsulta.forEach {
                        addCalendarHighlight(getCalendar(it))
                    }
                }
            } else if (uiState == UiState.Empty) {
                // Empty and Error produce identical screens: the calendar is hidden and the
                // tappable chat message is shown.
                binding.materialCalendarView.gone()
                binding.imgSadSemDias.visible()
                binding.textoSemDias.visible()
                binding.progressBarEscolhaData.gone()
                binding.textViewCarregandoDias.gone()
                // Clickable is set again so a tap on the message reaches the chat listener wired
                // in initViews.
                binding.textoSemDias.isClickable = true
                // Html.fromHtml renders the line breaks, bold text and anchor in the message as
                // styled text.
                binding.textoSemDias.text = Html.fromHtml(
                    "Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a" +
                            " href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> "
                )
            } else if (uiState is UiState.Error) {
                binding.materialCalendarView.gone()
                binding.imgSadSemDias.visible()
                binding.textoSemDias.visible()
                binding.progressBarEscolhaData.gone()
                binding.textViewCarregandoDias.gone()
                binding.textoSemDias.isClickable = true
                binding.textoSemDias.text = Html.fromHtml(
                    "Neste momento não temos agendas,<br/> disponíveis para essa especialidade.<br/><br/> Você pode tentar novamente mais tarde,<br/> optar por <b>outras unidades</b>, ou<br/> <b> <a" +
                            " href='https://www.google.com/'> conversar com um atendente pelo chat. </a></b> "
                )
            } else if (uiState == UiState.Loading) {
                // Loading hides both the calendar and the empty-state views and shows only the
                // progress indicator and its caption.
                binding.materialCalendarView.gone()
                binding.textoSemDias.gone()
                binding.imgSadSemDias.gone()
                binding.progressBarEscolhaData.visible()
                binding.textViewCarregandoDias.visible()
            }
        }
    }

    /**
     * Each call adds a separate decorator that matches a single day, so three available dates add
     * three decorators and three selected days.
     */
    private fun addCalendarHighlight(date: Calendar) {
        binding.materialCalendarView.addDecorator(object : DayViewDecorator {
            // Only year, month and day are compared, so the time of day left in the Calendar has
            // no effect.
            override fun shouldDecorate(calendarDay: CalendarDay) = calendarDay == CalendarDay.from(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
            override fun decorate(view: DayViewFacade) {
                // The background marks the day as available, and the selection drawable is used
                // when the day is selected.
                view.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.shape_fundo_calendario_carencia
                    )!!
                )
                view.setSelectionDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.shape_selecao_data_calendario
                    )!!
                )
                // Tints the day's label text.
                view.addSpan(ForegroundColorSpan(requireActivity().resources.getColor(R.color.black_overlay)))
            }

        })
        // Calendar.MONTH and CalendarDay (material-calendarview 1.x) are both 0-based.
        var dia = CalendarDay.from(
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        )
        // Marks the day as selected so its selection drawable is drawn.
        binding.materialCalendarView.setDateSelected(dia, true)
    }

    /**
     * The date is parsed as dd/MM/yyyy into a calendar set to the current time. On ParseException
     * the stack trace is printed and the calendar keeps the current time, so today gets
     * highlighted.
     */
    private fun getCalendar(data: String): Calendar {
        val calendar = GregorianCalendar()
        // SimpleDateFormat is lenient by default, so an out-of-range day rolls over: day 32 of
        // month 1 becomes day 1 of month 2.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        try {
            calendar.time = sdf.parse(data)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar;
    }

    companion object {
        /**
         * These are argument keys shared by newInstance and the lazy readers above.
         */
        private const val BUNDLE_ARG_BENEFICIARIO = "beneficiario_bundle"

        private const val BUNDLE_ARG_CONSULTA_BUNDLE = "consulta_bundle"

        private const val BUNDLE_ARG_CONSULTA_TYPE = "consulta_type"

        private const val REFRESH = "refresh"

        /**
         * Builds the dialog with its arguments. refresh defaults to false, so a picked date opens
         * HorariosFragment unless the caller asks for a refresh.
         */
        @JvmStatic
        fun newInstance(
            beneficiario: Beneficiario,
            type: ConsultaType,
            bundle: ConsultaBundle,
            refresh: Boolean = false
        ) = DatasDialog().apply {
            arguments = Bundle().apply {
                putSerializable(BUNDLE_ARG_BENEFICIARIO, beneficiario)
                putParcelable(BUNDLE_ARG_CONSULTA_TYPE, type)
                putParcelable(BUNDLE_ARG_CONSULTA_BUNDLE, bundle)
                putBoolean(REFRESH, refresh)
            }
        }
    }
}
