/*
 * Wraps a Locale so that equality, hashing and toString all use its language tag. Locales with the
 * same tag therefore act as the same key.
 */
package locale.key;

import java.util.Locale;

import z4.Intrinsics;

public final class LocaleKey
{
    public final Locale locale;

	public LocaleKey(Locale locale)
	{
		this.locale = locale;
	}

	public boolean equals(Object other)
	{
		// Other types, including null, are never equal.
		if (!(other instanceof LocaleKey))
		{
			return false;
		}
		else
		{
			return (this == other) || Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleKey) other).locale.toLanguageTag());
		}
	}

	public int hashCode()
	{
		return this.locale.toLanguageTag().hashCode();
	}

	public String toString()
	{
		return this.locale.toLanguageTag();
	}
}
