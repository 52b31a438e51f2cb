/*
 * Holds composable lambdas built once when the class loads, each wrapping one content value from
 * PlaceholderContent or ChainError under its own fixed integer key, with false as the last
 * argument. Callers share these instances instead of building new ones.
 */
package app.ui;

import composable.ComposableLambda;

public abstract class ItemComposables {
    public static final ComposableLambda a = new ComposableLambda(1557109732, PlaceholderContent.ErrorMessage, false);
    public static final ComposableLambda b = new ComposableLambda(22689804, ChainError.Intro, false);
    public static final ComposableLambda c = new ComposableLambda(-1222513085, ChainError.Empty, false);
    public static final ComposableLambda d = new ComposableLambda(-668723969, ChainError.Down, false);
    public static final ComposableLambda e = new ComposableLambda(736230780, ChainError.Ok, false);
    public static final ComposableLambda f = new ComposableLambda(1975595258, ChainError.Untested, false);
    public static final ComposableLambda g = new ComposableLambda(-938262768, ChainError.Note, false);
}
