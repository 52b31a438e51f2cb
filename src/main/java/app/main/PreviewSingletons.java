/*
 * At class load, builds composable lambdas around the ContentBlock instances and
 * SlotLambda.FifthSlot, none of which emit UI, and exposes two of them as static fields.
 */
package app.main;

import lambda.ComposableLambda;

public abstract class PreviewSingletons {
   public static final ComposableLambda FirstComposable;
   public static final ComposableLambda SecondComposable;

   static {
      FirstComposable = new ComposableLambda(894450477, ContentBlock.ContentInstance, false);
      SecondComposable = new ComposableLambda(-1912356949, SlotLambda.FifthSlot, false);
      new ComposableLambda(-1928566362, ContentBlock.SecondInstance, false);
   }
}
