/*
 * Four fixed categories, compared by identity.
 */
package app.rules;

public enum TextPresence { Yes, Empty, Used, NotText }
