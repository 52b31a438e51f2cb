/*
 * Supplies the composable bodies of a settings sheet. Each of nineteen shared instances carries a
 * kind from 0 to 18, and h() switches on it to draw one piece: a section title, a sized e_2.b
 * element, a NoteCard or TitleHintCard, a button label or an F0_2.a row element. Every branch
 * casts the first argument to o0_2 or b_2 and the second to the composer. It then tests the third,
 * an int change mask, to decide whether to draw or to call composer.P() and stop. Several kinds
 * draw identical content, and every path ends with p_2.a as the result.
 */
package app.ui.settings;

import app.main.Alignment;
import app.main.ListCard;

import app.ui.theme.ThemeColors;

import W2.I_2;

import X2.u_2;

import b0.o0_2;

import c0.b_2;

import p0.F0_2;
import p0.d3_2;

import E0.n_2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import b0.e_2;

import k4.p_2;

import s0.o_2;

import z4.j_2;

/**
 * Implements y4.f_2 as a three-argument function. Instances hold nothing but kind, so the shared
 * static constants carry no mutable state.
 */
public final class SheetContent implements y4.f_2 {
    /**
     * Each constant fixes one kind, and h() decides what it draws. For example, ItemTitleTwo (kind
     * 8) draws a NoteCard, and ItemTextButtonOne (kind 7) draws text through d3_2.b for a
     * TextButton receiver.
     */
    public static final SheetContent SheetRowOne = new SheetContent(0);
    public static final SheetContent ItemLabelOne = new SheetContent(1);
    public static final SheetContent ItemSpacerOne = new SheetContent(2);
    public static final SheetContent ItemTopNote = new SheetContent(3);
    public static final SheetContent ItemBottomNote = new SheetContent(4);
    public static final SheetContent ItemLabelTwo = new SheetContent(5);
    public static final SheetContent ItemSpacerTwo = new SheetContent(6);
    public static final SheetContent ItemTextButtonOne = new SheetContent(7);
    public static final SheetContent ItemTitleTwo = new SheetContent(8);

    public static final SheetContent ItemTextButtonTwo = new SheetContent(9);
    public static final SheetContent ItemTextButtonThree = new SheetContent(10);
    public static final SheetContent ItemTextButtonFour = new SheetContent(11);

    public static final SheetContent ItemTitleThree = new SheetContent(12);
    public static final SheetContent ItemSpacerThree = new SheetContent(13);
    public static final SheetContent ItemTitleFour = new SheetContent(14);
    public static final SheetContent SheetRowTwo = new SheetContent(15);
    public static final SheetContent ItemTitleFive = new SheetContent(16);
    public static final SheetContent ItemSpacerFour = new SheetContent(17);
    public static final SheetContent ItemTitleSix = new SheetContent(18);
    /**
     * Chooses the switch case in h(). Values of 18 and above, and negative values, all take the
     * default branch.
     */
    public final int kind;

    public SheetContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        // Every case assigns p_2.a before breaking, so this null start value is never returned.
        Object result = null;
        switch (this.kind) {
            case 0: {
                o0_2 row = (o0_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(row, "$this$SheetRow");
                // This skip test is shared by all cases. Masking with 17 keeps bits 1 and 16, and
                // only the pattern with 16 set and 1 clear, together with composer.B(), skips
                // drawing. For example, a mask of 16 or 18 gives 16 and may skip, while 17 gives
                // 17 and 0 gives 0, so both always draw.
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    // Kinds 0 and 15 run this same code: a style from I_2.B() and a color from
                    // ThemeColors.colors(composer).color, both passed to F0_2.a.
                    R0.f_2 style = I_2.B();
                    long titleColor = ThemeColors.colors(composer).color;

                    F0_2.a(style, null, a_2.m(n_2.a, 0F, 0F, 6, 0F, 11), titleColor, composer, 432, 0);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 1 (ItemLabelOne) draws a section title from u_2.c0 with id 2131755770. Kinds 5,
            // 12 and 16 repeat this call with other ids.
            case 1: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755770, composer);

                    ListCard.SectionTitle(str, null, composer, 0);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 2 draws the e_2.b element sized by c_2.e(n_2.a, 12). Kinds 13 and 17 use the
            // same size 12, and kind 6 uses 16.
            case 2: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    e_2.b(c_2.e(n_2.a, 12), composer);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 3 draws a top-aligned NoteCard from id 2131755780. Kinds 8 and 14 and the
            // default branch use the same call shape, and only the id changes.
            case 3: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755780, composer);

                    ListCard.NoteCard(str, Alignment.Top, false, null, false, null, composer, 48, 60);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 4 is the only branch with two texts and Alignment.Bottom. Ids 2131755781 and
            // 2131755782 go to TitleHintCard as its first two arguments.
            case 4: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755781, composer);

                    String str2 = u_2.c0(2131755782, composer);

                    ListCard.TitleHintCard(str, str2, Alignment.Bottom, null, composer, 384, 8);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 5 (ItemLabelTwo) draws a section title from id 2131755787.
            case 5: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755787, composer);

                    ListCard.SectionTitle(str, null, composer, 0);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 6 (ItemSpacerTwo) sizes its e_2.b element with 16 instead of the 12 used by
            // kinds 2, 13 and 17.
            case 6: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    e_2.b(c_2.e(n_2.a, 16), composer);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 7 runs with a TextButton receiver and draws id 2131755038 through d3_2.b. Every
            // other argument is passed as zero, null or false, with 131070 last.
            case 7: {
                o0_2 row = (o0_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(row, "$this$TextButton");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755038, composer);

                    d3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 8 (ItemTitleTwo) draws a NoteCard, not a section title, from id 2131755786.
            case 8: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755786, composer);

                    ListCard.NoteCard(str, Alignment.Top, false, null, false, null, composer, 48, 60);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 9 draws exactly what kind 7 draws, the same id 2131755038.
            case 9: {
                o0_2 row = (o0_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(row, "$this$TextButton");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755038, composer);

                    d3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 10 differs from kinds 7, 9 and 11 only in its text id, 2131755035.
            case 10: {
                o0_2 row = (o0_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(row, "$this$TextButton");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755035, composer);

                    d3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 11 repeats kind 7 with id 2131755038.
            case 11: {
                o0_2 row = (o0_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(row, "$this$TextButton");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755038, composer);

                    d3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 12 (ItemTitleThree) draws a section title from id 2131755785.
            case 12: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755785, composer);

                    ListCard.SectionTitle(str, null, composer, 0);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 13 repeats the element of kind 2, sized with 12.
            case 13: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    e_2.b(c_2.e(n_2.a, 12), composer);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 14 (ItemTitleFour) draws a top-aligned NoteCard from id 2131755778.
            case 14: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755778, composer);

                    ListCard.NoteCard(str, Alignment.Top, false, null, false, null, composer, 48, 60);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 15 (SheetRowTwo) runs exactly the code of kind 0. Editing one branch leaves the
            // other unchanged.
            case 15: {
                o0_2 row = (o0_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(row, "$this$SheetRow");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    R0.f_2 style = I_2.B();
                    long titleColor = ThemeColors.colors(composer).color;

                    F0_2.a(style, null, a_2.m(n_2.a, 0F, 0F, 6, 0F, 11), titleColor, composer, 432, 0);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 16 (ItemTitleFive) draws a section title from id 2131755779.
            case 16: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755779, composer);

                    ListCard.SectionTitle(str, null, composer, 0);
                    result = p_2.a;
                    break;
                }
            }
            // Kind 17 repeats the element of kinds 2 and 13, sized with 12.
            case 17: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    e_2.b(c_2.e(n_2.a, 12), composer);
                    result = p_2.a;
                    break;
                }
            }
            // Reached by kind 18 (ItemTitleSix) and by any kind not listed above. It draws a
            // top-aligned NoteCard from id 2131755769.
            default: {
                b_2 item = (b_2) scopeArg;
                o_2 composer = (o_2) composerArg;
                j_2.e(item, "$this$item");
                if (((((Number) changedArg).intValue() & 17) == 16) && composer.B()) {
                    composer.P();
                    result = p_2.a;
                    break;
                } else {
                    String str = u_2.c0(2131755769, composer);

                    ListCard.NoteCard(str, Alignment.Top, false, null, false, null, composer, 48, 60);
                    result = p_2.a;
                    break;
                }
            }
        }
        return result;
    }
}
