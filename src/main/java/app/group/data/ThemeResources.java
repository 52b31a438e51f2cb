/*
 * Six untyped slots are filled differently by three constructors: with plain values, with
 * database-backed statement helpers, or with groups of integer ids. RuleQueryCallable2 reads the
 * database slot of an instance built from the database. getTintList reads three id groups of the
 * no-argument instance and maps an id to a tint. Static helpers build a three-layer drawable with
 * progress layer ids, test id membership, build button tint lists and apply a color filter.
 */
package app.group.data;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import graphics.ColorUtils;

import app.geo.places.CursorUtil;

import java.util.LinkedHashMap;

import providers.TableAdapter;

import widget.ColorFilterFactory;
import widget.DefaultNetworkState;
import widget.LookupCoroutine;

public final class ThemeResources {
    /**
     * Holds a String, the generated database, or an id array, depending on the constructor;
     * RuleQueryCallable2 casts it to the database.
     */
    public final Object database;
    /**
     * In the no-argument role this group maps to a theme attribute tint list in getTintList.
     */
    public final Object ruleDao;
    public final Object ruleCountDao;
    public final Object ruleSummaryDao;
    /**
     * In the no-argument role, ids in this group map to one fixed color state list resource in
     * getTintList.
     */
    public final Object ruleIdsGroup;
    /**
     * In the no-argument role, ids in this group map to another fixed color state list resource in
     * getTintList.
     */
    public final Object ruleExtraGroup;


    public ThemeResources(String database, String ruleDao, String ruleCountDao, Integer ruleSummaryDao, LinkedHashMap ruleIdsGroup, String ruleExtraGroup) {
        this.database = database;
        this.ruleDao = ruleDao;
        this.ruleCountDao = ruleCountDao;
        this.ruleSummaryDao = ruleSummaryDao;
        this.ruleIdsGroup = ruleIdsGroup;
        this.ruleExtraGroup = ruleExtraGroup;
    }

    /**
     * Wires one TableAdapter and four RuleStatement helpers to the same database, the
     * RuleStatements told apart by codes 1 to 4.
     */
    public ThemeResources(ValrilinDatabase_Impl database) {
        this.database = database;
        ruleDao = new TableAdapter(database, 11);
        ruleCountDao = new RuleStatement(database, 1);
        ruleSummaryDao = new RuleStatement(database, 2);
        ruleIdsGroup = new RuleStatement(database, 3);
        ruleExtraGroup = new RuleStatement(database, 4);
    }

    /**
     * Fills every slot with an id array; getTintList tests an id against three of these arrays
     * with containsId.
     */
    public ThemeResources() {
        database = new int[]{2131165302, 2131165300, 2131165226};
        ruleDao = new int[]{2131165250, 2131165285, 2131165257, 2131165252, 2131165253, 2131165256, 2131165255};
        ruleCountDao = new int[]{2131165299, 2131165301, 2131165243, 2131165295, 2131165296, 2131165297, 2131165298};
        ruleSummaryDao = new int[]{2131165275, 2131165241, 2131165274};
        ruleIdsGroup = new int[]{2131165293, 2131165303};
        ruleExtraGroup = new int[]{2131165229, 2131165235, 2131165230, 2131165236};

    }

    /**
     * Renders the two drawables at the square size from dimension resource i, unless a drawable is
     * already a BitmapDrawable of exactly that size. It then stacks them as background, secondary
     * progress and progress layers.
     */
    public static LayerDrawable createLayerDrawable(DefaultNetworkState drawableManager, Context context, int i) {

        BitmapDrawable bitmapDrawable;
        BitmapDrawable tiledDrawable;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable drawable = drawableManager.getDrawable(context, 2131165289);
        Drawable drawable2 = drawableManager.getDrawable(context, 2131165290);
        if (drawable instanceof BitmapDrawable && drawable.getIntrinsicWidth() == dimensionPixelSize && drawable.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) drawable;
            // A separate BitmapDrawable over the same bitmap carries the tile mode, so the
            // horizontal repeat on the progress layer leaves the background layer unaffected.
            tiledDrawable = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable.draw(canvas);
            bitmapDrawable = new BitmapDrawable(bitmap);
            tiledDrawable = new BitmapDrawable(bitmap);
        }
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryDrawable;
        // The second drawable is used as is when it already fits, with no new bitmap.
        if (!(drawable2 instanceof BitmapDrawable) || drawable2.getIntrinsicWidth() != dimensionPixelSize || drawable2.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable2.draw(canvas);
            secondaryDrawable = new BitmapDrawable(createBitmap);
        } else {
            secondaryDrawable = (BitmapDrawable) drawable2;
        }
        // The first drawable's bitmap backs both layer 0 and layer 2; the second drawable fills
        // layer 1.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, secondaryDrawable, tiledDrawable});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Linear scan; an empty array returns false.
     */
    public static boolean containsId(int[] iArr, int i) {
        for (int id : iArr) {
            if (id == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first spec that matches. Disabled is therefore listed before pressed
     * and focused, and enabled comes last as the fallback. Pressed and focused both blend the
     * highlight over i. When i is 0, as one getTintList branch passes, the base color is fully
     * transparent.
     */
    public static ColorStateList createButtonColorStateList(Context context, int i) {
        int highlight = LookupCoroutine.getThemeAttrColor(context, 2130903297);
        int[] iArr = {LookupCoroutine.getDisabledThemeAttrColor(context, 2130903294), ColorUtils.blend(highlight, i), ColorUtils.blend(highlight, i), i};
        return new ColorStateList(new int[][]{LookupCoroutine.STATE_DISABLED, LookupCoroutine.STATE_PRESSED, LookupCoroutine.STATE_FOCUSED, LookupCoroutine.STATE_ENABLED}, iArr);
    }

    public static void applyTint(Drawable drawable, int i, PorterDuff.Mode mode) {
        // mutate keeps the filter from spreading to other drawables that share this one's state; a
        // null mode falls back to ColorFilterFactory.DEFAULT_MODE.
        drawable.mutate().setColorFilter(ColorFilterFactory.create(i, mode == null ? ColorFilterFactory.DEFAULT_MODE : mode));
    }

    /**
     * Ids are tested in a fixed order and the first match wins; an id that matches no check
     * returns null.
     */
    public ColorStateList getTintList(Context context, int i) {
        if (i == 2131165246) {
            return CursorUtil.getColorStateList(context, 2131034133);
        }
        if (i == 2131165292) {
            return CursorUtil.getColorStateList(context, 2131034136);
        }
        if (i == 2131165291) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = LookupCoroutine.getThemeAttrColorStateList(context, 2130903347);
            // When the theme list is missing or not stateful, the disabled and enabled colors come
            // from the attribute itself. Otherwise they come from the list's disabled-state color
            // and its default color. The checked color comes from a separate attribute in both
            // cases.
            if (thumbColors == null || !thumbColors.isStateful()) {
                states[0] = LookupCoroutine.STATE_DISABLED;
                colors[0] = LookupCoroutine.getDisabledThemeAttrColor(context, 2130903347);
                states[1] = LookupCoroutine.STATE_CHECKED;
                colors[1] = LookupCoroutine.getThemeAttrColor(context, 2130903296);
                states[2] = LookupCoroutine.STATE_ENABLED;
                colors[2] = LookupCoroutine.getThemeAttrColor(context, 2130903347);
            } else {
                states[0] = LookupCoroutine.STATE_DISABLED;
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = LookupCoroutine.STATE_CHECKED;
                colors[1] = LookupCoroutine.getThemeAttrColor(context, 2130903296);
                states[2] = LookupCoroutine.STATE_ENABLED;
                colors[2] = thumbColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        } else if (i == 2131165234) {
            return createButtonColorStateList(context, LookupCoroutine.getThemeAttrColor(context, 2130903294));
        } else {
            if (i == 2131165228) {
                return createButtonColorStateList(context, 0);
            }
            if (i == 2131165233) {
                return createButtonColorStateList(context, LookupCoroutine.getThemeAttrColor(context, 2130903292));
            }
            if (i == 2131165287 || i == 2131165288) {
                return CursorUtil.getColorStateList(context, 2131034135);

            }
            if (containsId((int[]) this.ruleDao, i)) {
                return LookupCoroutine.getThemeAttrColorStateList(context, 2130903298);
            }
            if (containsId((int[]) this.ruleIdsGroup, i)) {
                return CursorUtil.getColorStateList(context, 2131034132);
            }
            if (containsId((int[]) this.ruleExtraGroup, i)) {
                return CursorUtil.getColorStateList(context, 2131034131);
            }
            if (i == 2131165284) {
                return CursorUtil.getColorStateList(context, 2131034134);
            }
            return null;
        }
    }

}
