/*
 * Turns routing-direction values into localized strings for Compose UI. settingTitleRes picks a
 * title resource for each Direction. decisionLabel builds a label for a DirectionDecision. For a
 * non-Auto setting that is only the direction word. For Auto it adds text about the user's region
 * and the node's exit region, named through regionName in the composition's first locale.
 * regionName turns a region code into a display name and falls back to the code itself.
 */
package app.main;

import android.content.res.Configuration;
import android.icu.text.DisplayContext;
import android.icu.text.LocaleDisplayNames;
import android.icu.util.ULocale;
import android.os.Build;
import android.os.LocaleList;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compat.LocaleApi24;
import app.composition.UiComposer;
import app.dispatch.StringResources;
import app.locale.FallbackLocaleList;
import app.locale.LocaleListHolder;
import app.locale.PlatformLocaleList;
import app.rules.Direction;
import app.rules.DirectionDecision;
import app.rules.NodeWhere;
import app.runtime.UnmatchedBranchException;
import app.util.HashUtil;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class RegionLabels {
    // Region codes that are always shown with the short display name.
    public static final Set specialRegionCodes = SetsKt.setOf("HK", "MO");

    public static final int settingTitleRes(Direction setting) {
        int titleRes;
        Intrinsics.checkNotNullParameter(setting, "setting");
        // Depends on constant order: ordinals 0 to 3 each map to a title resource, and any other
        // ordinal throws UnmatchedBranchException.
        switch (setting.ordinal()) {
            case 0:
                titleRes = 2131755159;
                return titleRes;
            case 1:
                titleRes = 2131755160;
                return titleRes;
            case 2:
                titleRes = 2131755157;
                return titleRes;
            case 3:
                titleRes = 2131755158;
                return titleRes;
            default:
                throw new UnmatchedBranchException(0);
        }
    }

    public static final String decisionLabel(DirectionDecision decision, UiComposer composer) {
        Intrinsics.checkNotNullParameter(decision, "decision");
        // Every return must end the groups it started. The non-Auto return ends this one, the
        // no-user return ends both, and the full path ends the inner group early and this one at
        // the end.
        composer.startReplaceableGroup(464418241);
        int directionRes;
        switch (decision.direction.ordinal()) {
            case 0:
                directionRes = 2131755152;
                break;
            case 1:
                directionRes = 2131755153;
                break;
            case 2:
                directionRes = 2131755151;
                break;
            default:
                throw new UnmatchedBranchException(0);
        }
        String stringResource = StringResources.stringResource(directionRes, composer);
        // Only the Auto setting gets the user and exit detail appended.
        if (decision.setting != Direction.Auto) {
            composer.endReplaceableGroup(false);
            return stringResource;
        }
        // Reading LocalConfiguration through the composer makes the label recompose when the
        // configuration, such as the locale, changes.
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        int sdkInt = Build.VERSION.SDK_INT;
        LocaleListHolder localeList;
        // API 24 and up reads the full LocaleList; older releases only have configuration.locale,
        // which is wrapped as a one-element list.
        if (sdkInt >= 24) {
            LocaleList locales = LocaleApi24.getLocales(configuration);
            localeList = new LocaleListHolder(new PlatformLocaleList(locales));
        } else {
            Locale[] locales = {configuration.locale};
            if (sdkInt >= 24) {
                int flags = LocaleListHolder.flags;
                LocaleList platformLocales = LocaleApi24.createLocaleList(locales);
                localeList = new LocaleListHolder(new PlatformLocaleList(platformLocales));
            } else {
                localeList = new LocaleListHolder(new FallbackLocaleList(locales));
            }
        }
        // Uses the first preferred locale, or the JVM default when the list yields none. Any
        // Chinese variant is replaced by Simplified Chinese, so every zh locale names regions the
        // same way.
        Locale locale = localeList.impl.get();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Intrinsics.checkNotNull(locale);
        if (Intrinsics.areEqual(locale.getLanguage(), "zh")) {
            locale = Locale.SIMPLIFIED_CHINESE;
            Intrinsics.checkNotNullExpressionValue(locale, "SIMPLIFIED_CHINESE");
        }
        composer.startReplaceableGroup(1252166277);
        String user = decision.user;
        // With no user region, the label is the direction plus one fixed resource formatted into
        // another; the node is not looked at.
        if (user == null) {
            String label = stringResource + StringResources.formatStringResource(2131755162, new Object[]{StringResources.stringResource(2131755164, composer)}, composer);
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(false);
            return label;
        }
        composer.endReplaceableGroup(false);
        String userLabel = StringResources.formatStringResource(2131755163, new Object[]{regionName(user, locale)}, composer);
        NodeWhere nodeWhere = decision.node;
        Boolean inChina = nodeWhere.inChina;
        int groupKey;
        int exitRes;
        String exitLabel;
        // Exit cases: unknown inChina gives a fixed resource; a known country is named through
        // regionName; inChina true with no country is named as CN; inChina false with no country
        // gives another fixed resource. country is read only when inChina is non-null, so inChina
        // null with country JP still yields the fixed resource.
        if (inChina == null) {
            groupKey = 1252175450;
            exitRes = 2131755156;
            exitLabel = HashUtil.stringResource(composer, groupKey, exitRes, composer, false);
        } else {
            String country = nodeWhere.country;
            if (country != null) {
                composer.startReplaceableGroup(1252178039);
                exitLabel = StringResources.formatStringResource(2131755154, new Object[]{regionName(country, locale)}, composer);
                composer.endReplaceableGroup(false);
            } else if (inChina.booleanValue()) {
                composer.startReplaceableGroup(1252181275);
                exitLabel = StringResources.formatStringResource(2131755154, new Object[]{regionName("CN", locale)}, composer);
                composer.endReplaceableGroup(false);
            } else {
                groupKey = 1252184346;
                exitRes = 2131755155;
                exitLabel = HashUtil.stringResource(composer, groupKey, exitRes, composer, false);
            }
        }
        // The direction text is joined to the formatted user and exit part with no separator, so
        // any spacing must come from the format resource.
        String label = stringResource + StringResources.formatStringResource(2131755161, new Object[]{userLabel, exitLabel}, composer);
        composer.endReplaceableGroup(false);
        return label;
    }

    /**
     * On API 24 and up, regionName("HK", an English locale) uses LENGTH_SHORT because HK is in
     * specialRegionCodes, while "FR" in that locale uses LENGTH_FULL. With any zh locale, every
     * code uses the short form.
     */
    public static final String regionName(String str, Locale locale) {
        String str2;
        int i = Build.VERSION.SDK_INT;
        if (i >= 24) {
            if (Intrinsics.areEqual(locale.getLanguage(), "zh") || specialRegionCodes.contains(str)) {
                str2 = "short";
            } else {
                str2 = "standard";
            }
            ULocale uLocale = android.icu.util.ULocale.forLocale(locale);
            Intrinsics.checkNotNullExpressionValue(uLocale, "forLocale(...)");
            LocaleDisplayNames localeDisplayNames = LocaleDisplayNames.getInstance(uLocale, Intrinsics.areEqual(str2, "short") ? DisplayContext.LENGTH_SHORT : DisplayContext.LENGTH_FULL);
            Intrinsics.checkNotNullExpressionValue(localeDisplayNames, "getInstance(...)");
            String regionDisplayName = localeDisplayNames.regionDisplayName(str);
            // A null or blank ICU name falls back to the raw code, so a non-empty code always
            // yields non-empty text.
            return (regionDisplayName == null || StringsKt.isBlank(regionDisplayName)) ? str : regionDisplayName;
        }
        // Before API 24: a Locale with an empty language and the code as country, named in the
        // target locale; this path has no short form.
        String displayCountry = new Locale("", str).getDisplayCountry(locale);
        Intrinsics.checkNotNullExpressionValue(displayCountry, "getDisplayCountry(...)");
        return StringsKt.isBlank(displayCountry) ? str : displayCountry;
    }
}
