package app.boxservice;

import androidx.lifecycle.Observer;

import com.valrilin.android.Application;

import app.ui.widgets.InspectorUtils;
import appcontext.AppContext;
import servicestate.ServiceStatus;
import statusui.StatusWidget;

public final class ActiveProfileObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        ServiceStatus it = (ServiceStatus) obj;
        C4.k_2.e(it, "it");
        // Each emitted status is stored in BoxService.state before the inspector refresh runs with
        // the application context.
        BoxService.state = it;
        R4.e_2 scope = StatusWidget.scope;
        Application application = Application.instance;
        InspectorUtils.refresh(AppContext.get());
    }
}
