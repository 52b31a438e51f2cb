/*
 * Holds four shared composable lambdas, each wrapping one SlotLambda kind from 0 to 3. Screens
 * such as UiComponents reuse these same instances for their close, search, empty and overflow-icon
 * slots.
 */
package app.main;

import lambda.ComposableLambda;

public abstract class ComposableSingletons {
   public static final ComposableLambda ComposableOne = new ComposableLambda(1225743921, SlotLambda.FirstSlot, false);
   public static final ComposableLambda ComposableTwo = new ComposableLambda(519638529, SlotLambda.SecondSlot, false);
   public static final ComposableLambda ComposableThree = new ComposableLambda(1218314629, SlotLambda.ThirdSlot, false);
   public static final ComposableLambda ComposableFour = new ComposableLambda(-787052453, SlotLambda.FourthSlot, false);
}
