/*
 * Supplies one default value per selector number, which is fixed at construction, wherever a
 * no-argument y4.a_2 is expected. invoke() walks a chain of inequality tests on kind and returns
 * the value of the branch that matches. Most branches wrap a constant with s0.d_2.P and O_2.T; the
 * constants are an empty string, false, "DIRECT", "BLOCK", "PROXY", "DOMAIN-SUFFIX", an enum
 * member or the v_2.O value. Kind 20 instead returns a bare Boolean computed from
 * Build.MANUFACTURER and Build.BRAND against a fixed brand set, and kind 22 goes through s0.d_2.O.
 * No instance state changes after construction.
 */
package app.ui.settings;

import android.os.Build;

import java.util.List;
import java.util.Locale;

import l4.v_2;

import s0.O_2;

import app.geo.places.MiuiPermissionIntents;
import app.common.TimeUnit;

import app.model.Platform;
import app.model.ProxyItem;

/**
 * Each instance is bound to one kind. Kinds 0 to 23 have their own branch, and any other value,
 * negative ones included, lands on the TimeUnit.Month default.
 */
public final class DefaultSettings implements y4.a_2 {
    /**
     * Selector read only by invoke(). It is final, so one instance always takes the same branch.
     */
    public final int kind;

    public DefaultSettings(int i) {
        kind = i;
    }

    /**
     * Returns Object so that the wrapped defaults and the plain Boolean of kind 20 share one
     * signature. Callers must know which kind they built in order to cast the result.
     */
    @Override
    public final Object invoke() {
        // Shared by kinds 0 and 13, which both wrap this same v_2.O value.
        v_2 emptyList = v_2.O;
        // Each else branch below belongs to the if that tested its number. So kind 1 returns
        // "DIRECT", kinds 2 and 3 return empty strings, and kinds 0 to 20 never reach the
        // innermost group.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    if (kind != 7) {
                                        if (kind != 8) {
                                            if (kind != 9) {
                                                if (kind != 10) {
                                                    if (kind != 11) {
                                                        if (kind != 12) {
                                                            if (kind != 13) {
                                                                if (kind != 14) {
                                                                    if (kind != 15) {
                                                                        if (kind != 16) {
                                                                            if (kind != 17) {
                                                                                if (kind != 18) {
                                                                                    if (kind != 19) {
                                                                                        if (kind != 20) {
                                                                                            // Only kinds outside 0 to 20 get here. 21, 22 and 23
                                                                                            // are matched explicitly, and every other value is
                                                                                            // caught by the kind != 22 test.
                                                                                            if (kind == 21) {
                                                                                                // Kind 21 wraps null, so readers of this value must
                                                                                                // accept it being absent.
                                                                                                Object current = s0.d_2.P(null, O_2.T);
                                                                                                return current;
                                                                                            } else if (kind == 23) {
                                                                                                // Kind 23 wraps ProxyItem.Main. It is tested before
                                                                                                // 22, but the tests are exclusive, so their order
                                                                                                // does not change the result.
                                                                                                return s0.d_2.P(ProxyItem.Main, O_2.T);
                                                                                            } else if (kind != 22) {
                                                                                                // Reached by any kind other than 21, 22 and 23 at
                                                                                                // this point, for example 30 or -1, and wraps
                                                                                                // TimeUnit.Month.
                                                                                                return s0.d_2.P(TimeUnit.Month, O_2.T);
                                                                                            } else {
                                                                                                // Kind 22 is the only branch built with s0.d_2.O,
                                                                                                // and it takes the long 0 rather than an object.
                                                                                                return s0.d_2.O(0L);
                                                                                            }
                                                                                        } else {
                                                                                            // Kind 20 checks the two Build fields in order:
                                                                                            // manufacturer first, then brand.
                                                                                            List listOf = l4.o_2.S(new String[]{Build.MANUFACTURER, Build.BRAND});
                                                                                            List<String> subSequence = listOf;
                                                                                            // An empty list leaves found false, so the result is
                                                                                            // false and the brand set is never consulted.
                                                                                            boolean notEmpty = !subSequence.isEmpty();
                                                                                            boolean found = false;
                                                                                            if (notEmpty) {
                                                                                                // True when the trimmed, lower-cased manufacturer or brand is in the known set
                                                                                                for (String str : subSequence) {
                                                                                                    Iterable<String> iterable = MiuiPermissionIntents.XIAOMI_BRANDS;
                                                                                                    CharSequence charSequence = str;
                                                                                                    // A null field becomes a null lookup key instead of
                                                                                                    // failing on toLowerCase.
                                                                                                    if (charSequence != null) {
                                                                                                        String charSequence2 = H4.i.d1(charSequence).toString();
                                                                                                        if (charSequence2 != null) {
                                                                                                            // Locale.ROOT keeps the lowering independent of the
                                                                                                            // device language. For example, "TITAN" lowers to
                                                                                                            // "titan" even under a Turkish locale, where the
                                                                                                            // default locale would give a dotless i.
                                                                                                            str = charSequence2.toLowerCase(Locale.ROOT);
                                                                                                            z4.j_2.d(str, "toLowerCase(...)");
                                                                                                        } else {
                                                                                                            str = null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        str = null;
                                                                                                    }

                                                                                                    // The first hit reported by l4.n_2.w0 ends the loop,
                                                                                                    // so the brand is not examined once the manufacturer
                                                                                                    // matches.
                                                                                                    if (l4.n_2.w0(iterable, str)) {
                                                                                                        found = true;
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Unlike every other kind, this Boolean is returned
                                                                                            // bare, without the s0.d_2.P wrapper.
                                                                                            return found;
                                                                                        }
                                                                                    } else {
                                                                                        // Kind 19 wraps false.
                                                                                        return s0.d_2.P(Boolean.FALSE, O_2.T);
                                                                                    }
                                                                                } else {
                                                                                    // Kind 18 wraps an empty string.
                                                                                    Object current = s0.d_2.P("", O_2.T);
                                                                                    return current;
                                                                                }
                                                                            } else {
                                                                                // Kind 17 wraps Platform.IPhone.
                                                                                Object current = s0.d_2.P(Platform.IPhone, O_2.T);
                                                                                return current;
                                                                            }
                                                                        } else {
                                                                            // Kind 16 wraps an empty string.
                                                                            Object current = s0.d_2.P("", O_2.T);
                                                                            return current;
                                                                        }
                                                                    } else {
                                                                        // Kind 15 wraps false.
                                                                        Object current = s0.d_2.P(Boolean.FALSE, O_2.T);
                                                                        return current;
                                                                    }
                                                                } else {
                                                                    // Kind 14 wraps false.
                                                                    Object current = s0.d_2.P(Boolean.FALSE, O_2.T);
                                                                    return current;
                                                                }
                                                            } else {
                                                                // Kind 13 wraps the shared v_2.O value, as kind 0
                                                                // does.
                                                                Object current = s0.d_2.P(emptyList, O_2.T);
                                                                return current;
                                                            }
                                                        } else {
                                                            // Kind 12 wraps an empty string.
                                                            Object current = s0.d_2.P("", O_2.T);
                                                            return current;
                                                        }
                                                    } else {
                                                        // Kind 11 wraps false.
                                                        Object current = s0.d_2.P(Boolean.FALSE, O_2.T);
                                                        return current;
                                                    }
                                                } else {
                                                    // Kind 10 wraps a four-element list built by
                                                    // l4.o_2.S, in which every element is Boolean.TRUE.
                                                    Object current = s0.d_2.P(l4.o_2.S(new Boolean[]{Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE}), O_2.T);
                                                    return current;
                                                }
                                            } else {
                                                // Kind 9 wraps false.
                                                Object current = s0.d_2.P(Boolean.FALSE, O_2.T);
                                                return current;
                                            }
                                        } else {
                                            // Kind 8 wraps false.
                                            Object current = s0.d_2.P(Boolean.FALSE, O_2.T);
                                            return current;
                                        }
                                    } else {
                                        // Kind 7 wraps "PROXY".
                                        Object current = s0.d_2.P("PROXY", O_2.T);
                                        return current;
                                    }
                                } else {
                                    // Kind 6 wraps an empty string.
                                    Object current = s0.d_2.P("", O_2.T);
                                    return current;
                                }
                            } else {
                                // Kind 5 wraps "DOMAIN-SUFFIX".
                                Object current = s0.d_2.P("DOMAIN-SUFFIX", O_2.T);
                                return current;
                            }
                        } else {
                            // Kind 4 wraps "BLOCK".
                            Object current = s0.d_2.P("BLOCK", O_2.T);
                            return current;
                        }
                    } else {
                        // Kind 3 wraps an empty string.
                        Object current = s0.d_2.P("", O_2.T);
                        return current;
                    }
                } else {
                    // Kind 2 wraps an empty string.
                    Object current = s0.d_2.P("", O_2.T);
                    return current;
                }
            } else {
                // Kind 1 wraps "DIRECT".
                Object current = s0.d_2.P("DIRECT", O_2.T);
                return current;
            }
        } else {
            // Kind 0 wraps the shared v_2.O value.
            Object current = s0.d_2.P(emptyList, O_2.T);
            return current;
        }
    }
}
