package br.com.norbeno.norbeno.scratch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.backend.BackendData;
import br.com.norbeno.norbeno.backend.BackendTestRunner;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType;
import br.com.norbeno.norbeno.modules.new_consulta.base.ConsultaBundle;
import br.com.norbeno.norbeno.modules.new_consulta.datas.ui.DatasDialog;
import br.com.norbeno.norbeno.modules.new_consulta.horarios.ui.fragments.HorariosFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(BackendTestRunner.class)
public class ScratchTest {
    public static class Host extends AppCompatActivity {
        @Override protected void onCreate(Bundle b) {
            setTheme(R.style.AppTheme);
            super.onCreate(b);
            FrameLayout f = new FrameLayout(this);
            f.setId(R.id.frameFragments);
            setContentView(f);
        }
    }

    @Test
    public void datas() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ConsultaBundle bundle = new ConsultaBundle("10030001010011", "MARIA", "2", "", "PEDIATRIA", "9001", "CLINICA NORBENO ALDEOTA",
                "", "", "FORTALEZA", "", "CE", "", "38", "F", "", -1, "", "T", "N", false, "", "85988887777");
        DatasDialog d = DatasDialog.newInstance(new Beneficiario(), new ConsultaType.Saude(false), bundle, false);
        d.show(host.getSupportFragmentManager(), "d");
        for (int i = 0; i < 200; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        com.prolificinteractive.materialcalendarview.MaterialCalendarView cal = d.getView().findViewById(R.id.materialCalendarView);
        System.out.println("SELECTED " + cal.getSelectedDates());
        java.lang.reflect.Method m = com.prolificinteractive.materialcalendarview.MaterialCalendarView.class.getDeclaredMethod("onDateClicked",
                com.prolificinteractive.materialcalendarview.CalendarDay.class, boolean.class);
        m.setAccessible(true);
        m.invoke(cal, cal.getSelectedDates().get(0), true);
        for (int i = 0; i < 300; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        Object f = host.getSupportFragmentManager().findFragmentById(R.id.frameFragments);
        System.out.println("FRAG " + f);
        View v = ((HorariosFragment) f).getView();
        RecyclerView r = v.findViewById(R.id.recycler_horarios);
        System.out.println("ITEMS " + r.getAdapter().getItemCount() + " marcar vis " + v.findViewById(R.id.btn_marcar_consulta).getVisibility());
    }
}
