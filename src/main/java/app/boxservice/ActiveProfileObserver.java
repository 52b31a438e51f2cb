package app.boxservice;

import androidx.lifecycle.Observer;

import com.valrilin.android.Application;

import app.service.ServiceStatus;
import app.widgets.ServiceWidgets;
import appcontext.AppContext;

import com.valrilin.android.bg.VPNService;

public final class ActiveProfileObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        ServiceStatus it = (ServiceStatus) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Each emitted status is stored in BoxService.state before the widget refresh runs with
        // the application context.
        BoxService.state = it;
        VPNService.stateFlow.setValue(it);
        Application application = Application.instance;
        ServiceWidgets.refresh(AppContext.get());
    }
}
