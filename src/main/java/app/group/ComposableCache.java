/*
 * Holds one shared D0.c_2 wrapper for each text or icon content singleton. All are created once,
 * when the class is first initialised, so callers reuse these instances instead of constructing
 * their own.
 */
package app.group;

public abstract class ComposableCache {
   public static final D0.c_2 contentA;
   public static final D0.c_2 contentB;
   public static final D0.c_2 contentC;
   public static final D0.c_2 contentD;
   public static final D0.c_2 contentE;
   public static final D0.c_2 contentF;
   public static final D0.c_2 contentG;
   public static final D0.c_2 contentH;
   public static final D0.c_2 contentI;
   public static final D0.c_2 contentJ;
   public static final D0.c_2 contentK;

   static {
      // Each of the eleven singletons from IconOrTextContent and TextButtonContent is wrapped
      // exactly once, with its own integer key and false. Reading those static fields initialises
      // both classes first, so no wrapped singleton is null.
      contentA = new D0.c_2(1605103546, TextButtonContent.BACK_LABEL, false);
      contentB = new D0.c_2(-578670152, IconOrTextContent.FIRST_TEXT_ITEM, false);
      contentC = new D0.c_2(918775959, IconOrTextContent.SECOND_TEXT_ITEM, false);
      contentD = new D0.c_2(812080083, IconOrTextContent.THIRD_TEXT_ITEM, false);
      contentE = new D0.c_2(-1655388174, IconOrTextContent.LAST_TEXT_ITEM, false);
      contentF = new D0.c_2(-1729149053, TextButtonContent.HEADER_LABEL, false);
      contentG = new D0.c_2(-1268230921, TextButtonContent.CONFIRM_LABEL, false);
      contentH = new D0.c_2(1610662228, TextButtonContent.LINK_LABEL, false);
      contentI = new D0.c_2(-6778222, TextButtonContent.SHORT_LABEL, false);
      contentJ = new D0.c_2(-226194910, IconOrTextContent.ARROW_BACK_ICON, false);
      contentK = new D0.c_2(2036820494, TextButtonContent.CLOSE_LABEL, false);
   }
}
