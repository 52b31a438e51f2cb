package com.valrilin.android.ui.widget;

import params.ParameterKey;

import action.WidgetAction;

/**
 * Stateless action; all instances share the one static parameter key.
 */
public final class StatusWidget$ToggleAction implements WidgetAction {
    // Key of the action parameter carrying the "shown_on" state
    public static final ParameterKey shownOnKey = new ParameterKey("shown_on");
}
