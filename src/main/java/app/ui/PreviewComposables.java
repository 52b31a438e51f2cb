/*
 * Holds composable content built once at class load: three lambdas wrap PlaceholderContent values
 * and previewDarkLambda wraps a value from ChainError, each under its own fixed integer key.
 */
package app.ui;

import composable.ComposableLambda;

public abstract class PreviewComposables {
    public static final ComposableLambda a = new ComposableLambda(-1950318610, PlaceholderContent.HintIcon, false);
    public static final ComposableLambda b = new ComposableLambda(-1361309073, PlaceholderContent.EmptyMessage, false);
    public static final ComposableLambda c = new ComposableLambda(1968443794, PlaceholderContent.LoadingLabel, false);
    public static final D0.ComposableContent previewDarkLambda = new D0.ComposableContent(-699470937, ChainError.singletons2Lambda0, false);
}
