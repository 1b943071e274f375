/*
 * Marks the days of the beneficiary's carência on EscolhaClinicaFragment's calendar, using the
 * novaConsulta held by that fragment. shouldDecorate selects each day up to and including the
 * carência end date. decorate styles those days with the carência background, the selection shape
 * and black_overlay text.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import br.com.norbeno.norbeno.R;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

class EscolhaClinicaCarenciaSecondaryDecorator implements DayViewDecorator {

    final EscolhaClinicaFragment escolhaClinicaFragment;

    EscolhaClinicaCarenciaSecondaryDecorator(EscolhaClinicaFragment escolhaClinicaFragment) {
        this.escolhaClinicaFragment = escolhaClinicaFragment;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Null carência date means no day is decorated. Otherwise the date is parsed by fixed
        // positions, day from characters 0-1, month from 3-4 and year from 6-9, so it must be
        // shaped like dd/MM/yyyy or parsing throws. The end date itself is included through the
        // equals check.
        return escolhaClinicaFragment.novaConsulta.getDataCarenciaBeneficiario() !=null &&
                (day.isBefore(CalendarDay.from(Integer.parseInt(escolhaClinicaFragment.novaConsulta.getDataCarenciaBeneficiario().substring(6,10)),
                        Integer.parseInt(escolhaClinicaFragment.novaConsulta.getDataCarenciaBeneficiario().substring(3,5)),
                        Integer.parseInt(escolhaClinicaFragment.novaConsulta.getDataCarenciaBeneficiario().substring(0,2)))) ||
                        day.equals(CalendarDay.from(Integer.parseInt(escolhaClinicaFragment.novaConsulta.getDataCarenciaBeneficiario().substring(6,10)),
                                Integer.parseInt(escolhaClinicaFragment.novaConsulta.getDataCarenciaBeneficiario().substring(3,5)),
                                Integer.parseInt(escolhaClinicaFragment.novaConsulta.getDataCarenciaBeneficiario().substring(0,2)))));
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Needs the fragment's context and activity, so it only works while the fragment is
        // attached.
        view.setBackgroundDrawable(ContextCompat.getDrawable(escolhaClinicaFragment.getContext(), R.drawable.shape_fundo_calendario_carencia));
        view.setSelectionDrawable(ContextCompat.getDrawable(escolhaClinicaFragment.getContext(), R.drawable.shape_selecao_data_calendario));
        view.addSpan(new ForegroundColorSpan(escolhaClinicaFragment.getActivity().getResources().getColor(R.color.black_overlay)));
    }
}
