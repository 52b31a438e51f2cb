/*
 * Plays different roles depending on the constructor. Built from the database, it holds an
 * insertion adapter and four shared statements, and the update callables in this package read
 * three of these by field. Built with no arguments, it holds integer id groups that getTintList
 * checks for membership when choosing a tint. A third constructor only stores six plain values.
 * Static helpers build color state lists, a tiled three-layer progress drawable and a mutated tint
 * filter.
 */
package app.config;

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

import java.util.LinkedHashMap;

import app.dispatch.InsertionAdapter;
import androidx.core.graphics.ColorUtils;
import app.support.AppHelpers;
import app.widget.DrawableManager;
import app.widget.ThemeColors;
import app.widget.TintHelper;

public final class ThemeResources {
    // Depending on the constructor these hold database helpers, plain values or drawable id groups
    public final Object database;
    public final Object insertAdapter;
    public final Object updateAdapter;
    public final Object deleteAdapter;
    public final Object queryAdapter;
    public final Object countAdapter;

    public ThemeResources() {
      this.database = new int[]{2131165302, 2131165300, 2131165226};
      this.insertAdapter = new int[]{2131165250, 2131165285, 2131165257, 2131165252, 2131165253, 2131165256, 2131165255};
      this.updateAdapter = new int[]{2131165299, 2131165301, 2131165243, 2131165295, 2131165296, 2131165297, 2131165298};
      this.deleteAdapter = new int[]{2131165275, 2131165241, 2131165274};
      this.queryAdapter = new int[]{2131165293, 2131165303};
      this.countAdapter = new int[]{2131165229, 2131165235, 2131165230, 2131165236};
    }

    /**
     * Stores the six values unchanged, one per field in declaration order, with no null checks.
     */
    public ThemeResources(String firstText, String secondText, String thirdText, Integer number, LinkedHashMap map, String lastText) {
      this.database = firstText;
      this.insertAdapter = secondText;
      this.updateAdapter = thirdText;
      this.deleteAdapter = number;
      this.queryAdapter = map;
      this.countAdapter = lastText;
    }

    /**
     * RuleEnableUpdate takes updateAdapter, RuleTimingUpdate takes deleteAdapter and
     * RuleRenameUpdate takes queryAdapter. Each casts the field back to a shared statement, so
     * those callables need an instance built here.
     */
    public ThemeResources(ValrilinDatabase_Impl db) {
      this.database = db;
      this.insertAdapter = new InsertionAdapter(db, 11);
      this.updateAdapter = new SharedStatement(db, 1);
      this.deleteAdapter = new SharedStatement(db, 2);
      this.queryAdapter = new SharedStatement(db, 3);
      this.countAdapter = new SharedStatement(db, 4);
    }

    /**
     * Linear scan: an empty array gives false, and duplicate entries make no difference.
     */
    public static boolean containsId(int[] ids, int id) {
      for (int candidate : ids) {
        if (candidate == id) {
          return true;
        }
      }
      return false;
    }

    public static ColorStateList buildColorStateList(Context context, int i) {
      // ColorStateList returns the color of the first matching state set, so this order sets
      // priority: pressed, then focused, then enabled, then disabled.
      int[][] states = new int[4][];
      int[] colors = new int[4];
      int resolveColor = ThemeColors.resolveColor(context, 2130903297);
      colors[0] = ThemeColors.resolveThemeColor(context, 2130903294);
      // Lays the resolved overlay color over base i; with i of 0 (transparent) the composite is
      // just the overlay.
      colors[1] = ColorUtils.compositeColors(resolveColor, i);
      colors[2] = ColorUtils.compositeColors(resolveColor, i);
      colors[3] = i;
      states[0] = ThemeColors.PRESSED_STATE;
      states[1] = ThemeColors.FOCUSED_STATE;
      states[2] = ThemeColors.ENABLED_STATE;
      states[3] = ThemeColors.DISABLED_STATE;
      return new ColorStateList(states, colors);
    }

    public static LayerDrawable buildProgressDrawable(DrawableManager drawableManager, Context context, int i) {
      Drawable secondaryLayer;
      BitmapDrawable progressLayer;
      BitmapDrawable backgroundLayer;
      // The dimension resource i sets both the width and the height, in pixels, of the square
      // tiles.
      int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
      Drawable progressSource = drawableManager.getDrawable(context, 2131165289);
      Drawable secondarySource = drawableManager.getDrawable(context, 2131165290);
      // A source that is not already a BitmapDrawable of exactly that size is drawn into a fresh
      // ARGB_8888 bitmap of the target size, so the layers tile at one size.
      if (!(progressSource instanceof BitmapDrawable) || progressSource.getIntrinsicWidth() != dimensionPixelSize || progressSource.getIntrinsicHeight() != dimensionPixelSize) {
        Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        progressSource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        progressSource.draw(canvas);
        backgroundLayer = new BitmapDrawable(bitmap);
        // The background and progress layers wrap the same bitmap but are separate drawables, so
        // the repeat tile mode applies only to the progress layer.
        progressLayer = new BitmapDrawable(bitmap);
      } else {
        backgroundLayer = (BitmapDrawable) progressSource;
        // A new wrapper is made here too, so setting the tile mode leaves the source drawable,
        // used as background, untouched.
        progressLayer = new BitmapDrawable(backgroundLayer.getBitmap());
      }
      progressLayer.setTileModeX(Shader.TileMode.REPEAT);
      if (!(secondarySource instanceof BitmapDrawable) || secondarySource.getIntrinsicWidth() != dimensionPixelSize || secondarySource.getIntrinsicHeight() != dimensionPixelSize) {
        Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        secondarySource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        secondarySource.draw(canvas);
        secondaryLayer = new BitmapDrawable(bitmap);
      } else {
        secondaryLayer = (BitmapDrawable) secondarySource;
      }
      LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundLayer, secondaryLayer, progressLayer});
      // The platform's background, secondaryProgress and progress ids let a progress bar find each
      // layer by id rather than by position.
      layerDrawable.setId(0, android.R.id.background);
      layerDrawable.setId(1, android.R.id.secondaryProgress);
      layerDrawable.setId(2, android.R.id.progress);
      return layerDrawable;
    }

    public static void tintDrawable(Drawable drawable, int i, PorterDuff.Mode mode) {
      // mutate gives this drawable its own state, so the color filter does not spread to other
      // drawables loaded from the same resource. A null mode falls back to
      // TintHelper.DEFAULT_MODE.
      Drawable mutate = drawable.mutate();
      if (mode == null) {
        mode = TintHelper.DEFAULT_MODE;
      }
      mutate.setColorFilter(TintHelper.create(i, mode));
    }

    public final ColorStateList getTintList(Context context, int i) {
      // Ids are tested in this order, and the first match wins; an id that matches nothing returns
      // null.
      if (i == 2131165246) {
        return AppHelpers.getColorStateList(context, 2131034133);
      }
      if (i == 2131165292) {
        return AppHelpers.getColorStateList(context, 2131034136);
      }
      if (i == 2131165291) {
        int[][] states = new int[3][];
        int[] colors = new int[3];
        ColorStateList thumbColors = ThemeColors.resolveColorStateList(context, 2130903347);
        // If the resolved list is missing or not stateful, each of the three colors is resolved
        // from an attribute. Otherwise the pressed and default colors come from that list, and
        // only the checked color is resolved on its own.
        if (thumbColors == null || !thumbColors.isStateful()) {
          states[0] = ThemeColors.PRESSED_STATE;
          colors[0] = ThemeColors.resolveThemeColor(context, 2130903347);
          states[1] = ThemeColors.CHECKED_STATE;
          colors[1] = ThemeColors.resolveColor(context, 2130903296);
          states[2] = ThemeColors.DISABLED_STATE;
          colors[2] = ThemeColors.resolveColor(context, 2130903347);
        } else {
          states[0] = ThemeColors.PRESSED_STATE;
          colors[0] = thumbColors.getColorForState(ThemeColors.PRESSED_STATE, 0);
          states[1] = ThemeColors.CHECKED_STATE;
          colors[1] = ThemeColors.resolveColor(context, 2130903296);
          states[2] = ThemeColors.DISABLED_STATE;
          colors[2] = thumbColors.getDefaultColor();
        }
        return new ColorStateList(states, colors);
      }
      if (i == 2131165234) {
        return buildColorStateList(context, ThemeColors.resolveColor(context, 2130903294));
      }
      if (i == 2131165228) {
        return buildColorStateList(context, 0);
      }
      if (i == 2131165233) {
        return buildColorStateList(context, ThemeColors.resolveColor(context, 2130903292));
      }
      if (i == 2131165287 || i == 2131165288) {
        return AppHelpers.getColorStateList(context, 2131034135);
      }
      // Reaching these casts needs an instance from the no-argument constructor; on one from
      // either other constructor they throw ClassCastException.
      if (containsId((int[]) this.insertAdapter, i)) {
        return ThemeColors.resolveColorStateList(context, 2130903298);
      }
      if (containsId((int[]) this.queryAdapter, i)) {
        return AppHelpers.getColorStateList(context, 2131034132);
      }
      if (containsId((int[]) this.countAdapter, i)) {
        return AppHelpers.getColorStateList(context, 2131034131);
      }
      if (i == 2131165284) {
        return AppHelpers.getColorStateList(context, 2131034134);
      }
      return null;
    }
}
