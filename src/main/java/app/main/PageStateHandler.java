/*
 * Single-argument callback whose behaviour depends on kind. Kind 0 stores a non-null MainTab into
 * the state. Kind 1 reacts to a text layout by stepping down a stored size. Any other kind stores
 * the given Boolean.
 */
package app.main;

import android.text.Layout;

import java.util.ArrayList;

import app.dispatch.StringResources;
import app.rules.AppHelpers;

public final class PageStateHandler implements B4.c_2 {

  public final int kind;
  public final v0.U_2 state;

  public PageStateHandler(v0.U_2 state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object j(Object value) {
    kotlin.Unit notice = kotlin.Unit.INSTANCE;
    v0.U_2 stateHolder = this.state;

    switch (this.kind) {
      case 0: {
        MainTab page = (MainTab) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "it");
        stateHolder.setValue(page);
        return notice;
      }

      case 1: {
        p1.G_2 layout = (p1.G_2) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "layout");

        // Leave the size alone when the first line is not ellipsized.
        if (!layout.d()) {
          p1.n_2 paragraphs = layout.b;
          paragraphs.k(0);
          ArrayList infos = paragraphs.h;
          Layout firstLayout = ((p1.p_2) infos.get(
              AppHelpers.binarySearchByLineStart(0, infos))).a.d.f;
          q1.y_2 defaults = q1.A_2.a;
          if (firstLayout.getEllipsisCount(0) <= 0) {
            return notice;
          }
        }

        // Reached when layout.d() is true or the first line is ellipsized. A stored size above 9
        // is reduced by 0.5, passed to StringResources.limit with 9 and stored again; for example
        // 12 gives limit(11.5, 9). A size of 9 or less is left as is.
        if (B1.m_2.c(((B1.m_2) stateHolder.getValue()).a) > 9.0F) {

          stateHolder.setValue(
              new B1.m_2(
                  E.e_2.N(
                      StringResources.limit(
                          B1.m_2.c(((B1.m_2) stateHolder.getValue()).a) -
                              0.5F,
                          9.0F),
                      0x100000000L)));
        }

        return notice;
      }

      default: {
        Boolean flag = (Boolean) value;
        // Unboxing here makes a null value throw before anything is stored.
        flag.booleanValue();
        stateHolder.setValue(flag);
        return notice;
      }
    }
  }
}
