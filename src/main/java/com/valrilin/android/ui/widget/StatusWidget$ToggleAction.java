package com.valrilin.android.ui.widget;

import android.content.Context;

import androidx.glance.action.ActionParameters;

import app.boxservice.RalsaVoManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import params.ParameterKey;

import action.WidgetAction;

/**
 * Stateless action; all instances share the one static parameter key.
 */
public final class StatusWidget$ToggleAction implements WidgetAction {
    // Key of the action parameter carrying the "shown_on" state
    public static final ParameterKey shownOnKey = new ParameterKey("shown_on");

    // The widget's button: a service shown as on stops, otherwise it starts as the tile starts it.
    @Override
    public Object onAction(Context context, Object glanceId, ActionParameters parameters, Continuation<? super Unit> continuation) {
        if (Boolean.TRUE.equals(parameters.asMap().get(shownOnKey))) {
            RalsaVoManager.stop();
        } else {
            RalsaVoManager.start(false);
        }
        return Unit.INSTANCE;
    }
}
