package app.routing.ui;

import app.common.SectionItem;
import app.config.RuleSetRequest;
import app.main.ItemPosition;
import app.main.MainViewModel;
import app.rules.AppInfo;
import app.settings.ConnectionScreens;
import app.support.AppHelpers;

/**
 * Seven call targets share one class. variant picks the target and decides the real types of
 * first, second and content, which i casts without checks.
 */
public final class ContentWrapper implements B4.e_2 {
    public final n4.c_2 content;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final int variant;
    public final int changed;

    /**
     * Only this constructor reaches variants 2 to 6, so its caller must supply objects whose types
     * match that variant's casts. Note that changed comes before variant in the argument list.
     */
    public ContentWrapper(Object obj, boolean flag, Object obj2, n4.c_2 content, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.flag = flag;
        this.second = obj2;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                // Every branch ORs 1 into changed, passes it through v0.d_2.b0, and hands the
                // result on as the last argument.
                int updatedChanged = v0.d_2.b0(this.changed | 1);
                RoutingScreensKt.CheckItem((String) this.first, (String) this.second, this.flag, (B4.c_2) this.content, composer, updatedChanged);
                return n4.p_2.a;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged2 = v0.d_2.b0(this.changed | 1);
                RuleSetRequest request = (RuleSetRequest) this.first;
                B4.c_2 onChange = (B4.c_2) this.content;
                // Here second holds a p4.b_2 and content holds the B4.c_2. In variant 3 content is
                // a D0.c_2, and in variants 4 to 6 both second and content are B4.a_2.
                p4.b_2 actions = (p4.b_2) this.second;
                RoutingScreensKt.RuleSetItem(request, this.flag, onChange, actions, composer2, updatedChanged2);
                return n4.p_2.a;
            case 2:
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged3 = v0.d_2.b0(this.changed | 1);
                ConnectionScreens.ToggleItem((AppInfo) this.first, this.flag, (ItemPosition) this.second, (B4.a_2) this.content, composer3, updatedChanged3);
                return n4.p_2.a;
            case 3:
                v0.o_2 composer4 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged4 = v0.d_2.b0(this.changed | 1);
                D0.c_2 lambda = (D0.c_2) this.content;
                ConnectionScreens.ServiceInfoCard((U0.f_2) this.first, this.flag, (B4.a_2) this.second, lambda, composer4, updatedChanged4);
                return n4.p_2.a;
            case 4:
                v0.o_2 composer5 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged5 = v0.d_2.b0(this.changed | 1);
                AppHelpers.ToggleSection((SectionItem) this.first, this.flag, (B4.a_2) this.second, (B4.a_2) this.content, composer5, updatedChanged5);
                return n4.p_2.a;
            case 5:
                v0.o_2 composer6 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged6 = v0.d_2.b0(this.changed | 1);
                AppHelpers.ShowSubscriptionToggle((MainViewModel) this.first, this.flag, (B4.a_2) this.second, (B4.a_2) this.content, composer6, updatedChanged6);
                return n4.p_2.a;
            default:
                v0.o_2 composer7 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged7 = v0.d_2.b0(this.changed | 1);
                Y0.d_2.d((String) this.first, this.flag, (M0.o_2) this.second, (B4.a_2) this.content, composer7, updatedChanged7);
                return n4.p_2.a;
        }
    }

    /**
     * Variant 0 stores both strings, with the first text in first and the second in second.
     */
    public ContentWrapper(String str, String str2, boolean flag, B4.c_2 content, int i) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.flag = flag;
        this.content = content;
        this.changed = i;
    }

    public ContentWrapper(RuleSetRequest ruleSetRequest, boolean flag, B4.c_2 content, p4.b_2 actions, int i) {
        this.variant = 1;
        this.first = ruleSetRequest;
        this.flag = flag;
        this.content = content;
        this.second = actions;
        this.changed = i;
    }
}
