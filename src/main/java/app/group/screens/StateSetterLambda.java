/*
 * Writes the argument of invoke into one captured s0.U_2, with classId choosing how the argument
 * is checked or reshaped first. Most cases cast to String, List, LoadState or ScanResult, reject
 * null with Kotlin's parameter check and store the value unchanged. The others unbox Booleans,
 * only switch a flag off, or keep the digits of a string. One case writes nothing and instead
 * emits rows from the stored list into a LazyColumn scope.
 */
package app.group.screens;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import app.main.LoadState;

import app.rules.RuleScreens;

import app.scan.ScanResult;

import app.settings2.ItemLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetterLambda implements Function1 {
    public final int classId;
    public final s0.U_2 state;

    /**
     * The state is shared with whoever created this lambda, and classId must match the value type
     * that state holds, since each case only casts the argument before storing it.
     */
    public StateSetterLambda(s0.U_2 mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        List ruleOptions;
        Unit unit = Unit.INSTANCE;
        s0.U_2 mutableState2 = this.state;
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                // Null input throws here, so the String, List, LoadState and ScanResult cases
                // never write null into the state.
                Intrinsics.checkNotNullParameter(str, "it");
                mutableState2.setValue(str);
                break;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                mutableState2.setValue(str2);
                break;
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                mutableState2.setValue(list);
                break;
            case 3:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                mutableState2.setValue(list2);
                break;
            case 4:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                mutableState2.setValue(str3);
                break;
            case 5:
                ((Boolean) obj).booleanValue();
                mutableState2.setValue(obj);
                break;
            case 6:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                mutableState2.setValue(str4);
                break;
            case 7:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                mutableState2.setValue(str5);
                break;
            case 8:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                mutableState2.setValue(str6);
                break;
            case 9:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                mutableState2.setValue(str7);
                break;
            case 10:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                mutableState2.setValue(str8);
                break;
            case 11:
                LoadState loadState = (LoadState) obj;
                Intrinsics.checkNotNullParameter(loadState, "it");
                mutableState2.setValue(loadState);
                break;
            case 12:
                ((Boolean) obj).booleanValue();
                mutableState2.setValue(obj);
                break;
            case 13:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "it");
                mutableState2.setValue(str9);
                break;
            case 14:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                mutableState2.setValue(str10);
                break;
            case 15:
                ScanResult scanResult = (ScanResult) obj;
                Intrinsics.checkNotNullParameter(scanResult, "it");
                mutableState2.setValue(scanResult);
                break;
            case 16:
                // Only a true argument has an effect, and it writes false, so this setter can
                // clear the flag but never raise it; a false argument leaves the state as it was.
                if (((Boolean) obj).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 17:
                ((Boolean) obj).booleanValue();
                mutableState2.setValue(obj);
                break;
            case 18:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "it");
                // Cases 18 to 23 read RuleScreens.options before storing, but the value written is
                // the argument alone.
                ruleOptions = RuleScreens.options;
                mutableState2.setValue(str11);
                break;
            case 19:
                String str12 = (String) obj;
                Intrinsics.checkNotNullParameter(str12, "it");
                ruleOptions = RuleScreens.options;
                mutableState2.setValue(str12);
                break;
            case 20:
                String str13 = (String) obj;
                Intrinsics.checkNotNullParameter(str13, "it");
                ruleOptions = RuleScreens.options;
                mutableState2.setValue(str13);
                break;
            case 21:
                String str14 = (String) obj;
                Intrinsics.checkNotNullParameter(str14, "it");
                ruleOptions = RuleScreens.options;
                mutableState2.setValue(str14);
                break;
            case 22:
                String str15 = (String) obj;
                Intrinsics.checkNotNullParameter(str15, "it");
                ruleOptions = RuleScreens.options;
                mutableState2.setValue(str15);
                break;
            case 23:
                String str16 = (String) obj;
                Intrinsics.checkNotNullParameter(str16, "it");
                ruleOptions = RuleScreens.options;
                mutableState2.setValue(str16);
                break;
            case 24:
                String str17 = (String) obj;
                Intrinsics.checkNotNullParameter(str17, "it");
                mutableState2.setValue(str17);
                break;
            case 25:
                String str18 = (String) obj;
                Intrinsics.checkNotNullParameter(str18, "v");
                // Keeps digits only, as judged by Character.isDigit, which also accepts non-ASCII
                // digits, e.g. "80a8-0" becomes "8080"; the filtered text then passes through
                // H4.i.b1 with 5 before it is stored.
                StringBuilder sb = new StringBuilder();
                int length = str18.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str18.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                mutableState2.setValue(H4.i.b1(5, sb.toString()));
                break;
            case 26:
                String str19 = (String) obj;
                Intrinsics.checkNotNullParameter(str19, "it");
                mutableState2.setValue(str19);
                break;
            case 27:
                String str20 = (String) obj;
                Intrinsics.checkNotNullParameter(str20, "it");
                mutableState2.setValue(str20);
                break;
            case 28:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The list is read from state when the scope lambda runs, so the row count and the
                // list handed to ProxyRepository and ItemLambda come from the same snapshot; the
                // key argument is null.
                List list3 = (List) mutableState2.getValue();
                lazyListScope.items(list3.size(), null, new ProxyRepository(14, list3), new A0.c_2(-632812321, new ItemLambda(0, list3), true));
                break;
            // Any classId outside 0 to 28 ends up here and stores the string as is.
            default:
                String str21 = (String) obj;
                Intrinsics.checkNotNullParameter(str21, "it");
                mutableState2.setValue(str21);
                break;
        }
        return unit;
    }
}
