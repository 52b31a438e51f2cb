/*
 * Stores the arguments for one SettingsScreens.AboutContent call and replays them each time i runs
 * with a composer and a boxed integer.
 */
package app.settings;

import app.settings2.SettingsScreens;

import java.util.List;

import app.main.MainViewModel;

/**
 * Forwards its captured arguments to SettingsScreens.AboutContent unchanged.
 */
public final class ListItemAction implements B4.e_2 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final B4.c_2 onSelect;
    public final int pickerRulesId;
    public final MainViewModel uiState;
    public final List pickerRulesOptions;
    public final String label;
    public final String description;
    public final int flags;

    @Override
    public final Object i(Object obj, Object obj2) {
        // obj2 is cast to Integer rather than Number, so a Long or another Number subtype throws
        // ClassCastException here.
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = v0.d_2.b0(flags | 1);
        SettingsScreens.AboutContent(uiState, pickerRulesOptions, pickerRulesId, label, description, onSelect, onDismiss);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * AboutContent takes these values in this same order. flags is the only one it does not
     * receive, and it never sees the composer.
     */
    public ListItemAction(MainViewModel uiState, List pickerRulesOptions, int pickerRulesId, String label, String description, B4.c_2 onSelect, kotlin.jvm.functions.Function0 onDismiss, int flags) {
        this.uiState = uiState;
        this.pickerRulesOptions = pickerRulesOptions;
        this.pickerRulesId = pickerRulesId;
        this.label = label;
        this.description = description;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }
}
