/*
 * Returns a default value for the slot that the constructor's type code selects. Codes 0 to 12
 * return plain numbers, strings, booleans or x.O. Codes 14, 15, 16 and 20 return the unit value,
 * and 14 and 15 first call BoxService.init(). Every other code, including any above 28, returns
 * d_2.P applied to an initial value and O_2.T. The default branch gives the same result as 25 and
 * 26.
 */
package app.settings;

import app.geo.places.NodeProbe;
import app.geo.places.RuleNodeType;

import app.lan.BoxService;
import app.lan.SoldarenHelper;

import app.main.ListCard;
import app.main.LoadState;

import app.scan.ScanSource;

import k4.p_2;

import l4.v_2;
import l4.x;

import s0.O_2;
import s0.d_2;

import y4.a_2;

public final class SettingDefaultSupplier implements a_2 {
    public final int type;

    public SettingDefaultSupplier(int type) {
        this.type = type;
    }

    @Override 
    public final Object invoke() {
        v_2 emptyLists = v_2.O;
        int i = this.type;
        Object unit = p_2.a;
        switch (i) {
            case 0:
                // Reading AppSettings.INSTANCE initializes that class if it is not yet
                // initialized. The local is never used, so the returned constant does not depend
                // on it.
                AppSettings appSettings = AppSettings.INSTANCE;
                return 1;
            case 1:
                AppSettings appSettings2 = AppSettings.INSTANCE;
                return x.O;
            case 2:
                AppSettings appSettings3 = AppSettings.INSTANCE;
                return 0;
            case 3:
                AppSettings appSettings4 = AppSettings.INSTANCE;
                return "";
            case 4:
                // The read of RuleNodeType.AUTO only forces that class to initialize, and the
                // string returned does not depend on it.
                NodeProbe nodeProbe = RuleNodeType.AUTO;
                return "auto";
            case 5:
                AppSettings appSettings5 = AppSettings.INSTANCE;
                return true;
            case 6:
                AppSettings appSettings6 = AppSettings.INSTANCE;
                return false;
            case 7:
                AppSettings appSettings7 = AppSettings.INSTANCE;
                return "info";
            case 8:
                AppSettings appSettings8 = AppSettings.INSTANCE;
                return "rule";
            case 9:
                AppSettings appSettings9 = AppSettings.INSTANCE;
                return 12;
            case 10:
                AppSettings appSettings10 = AppSettings.INSTANCE;
                return "normal";
            case 11:
                AppSettings appSettings11 = AppSettings.INSTANCE;
                return "auto";
            case 12:
                // From code 12 onward, no branch reads AppSettings.
                return false;
            case 13:
                return d_2.P(LoadState.Home, O_2.T);
            case 14: {
                BoxService service = SoldarenHelper.SERVICE;
                // init is static, so the SERVICE read only matters for class initialization. Cases
                // 14 and 15 behave the same.
                BoxService.init();
                return unit;
            }
            case 15: {
                BoxService service = SoldarenHelper.SERVICE;
                BoxService.init();
                return unit;
            }
            case 16: {
                // The field is read but not used, so this case only initializes ListCard if needed
                // and returns unit.
                float refreshInterval = ListCard.refreshInterval;
                return unit;
            }
            case 17:
                return d_2.P(emptyLists, O_2.T);
            case 18:
                return d_2.P(false, O_2.T);
            case 19:
                return d_2.P(false, O_2.T);
            case 20:
                return unit;
            case 21:
                return d_2.P(false, O_2.T);
            case 22:
                // This gives the same argument as 17 and 23, because emptyLists holds v_2.O.
                return d_2.P(v_2.O, O_2.T);
            case 23:
                return d_2.P(emptyLists, O_2.T);
            case 24:
                return d_2.P(ScanSource.Original, O_2.T);
            case 25:
                return d_2.P("", O_2.T);
            case 26:
                return d_2.P("", O_2.T);
            case 27:
                return d_2.P(false, O_2.T);
            case 28:
                return d_2.P(false, O_2.T);
            default:
                return d_2.P("", O_2.T);
        }
    }
}
