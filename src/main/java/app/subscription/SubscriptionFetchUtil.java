/*
 * Helpers for the subscription fetch: a set of redirect status codes, a body reader that enforces
 * a byte limit, and a check on the schemes of a redirect hop.
 */
package app.subscription;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import z4.Intrinsics;

public final class SubscriptionFetchUtil
{
	public static final Set<Integer> redirectCodes = l4.D_2.j0(new Integer[] {301, 302, 303, 307, 308});
	
	public static final byte[] readBody(HttpURLConnection connection, int maxBody) throws IOException, ResponseTooLargeException
	{
		int ix = 0;

		String encoding;
		// Headers are scanned by index until both key and value are null. The first
		// Content-Encoding key, matched case-insensitively, is used, and no match leaves encoding
		// null.
		while (true)
		{
			String k = connection.getHeaderFieldKey(ix);
			String v = connection.getHeaderField(ix);
			if (k == null && v == null)
			{
				encoding = null;
				break;
			}

			if (k != null && k.equalsIgnoreCase("Content-Encoding"))
			{
				encoding = v;
				break;
			}

			ix++;
		}

		// Only the exact value "gzip" selects decompression; any other encoding is read as raw
		// bytes.
		boolean gzipped = Intrinsics.areEqual(encoding, "gzip");
		// a compressed body is only limited while it is read
		if (!gzipped && connection.getContentLengthLong() > (long) maxBody)
		{
			throw new ResponseTooLargeException();
		}
		else
		{
			InputStream raw = connection.getInputStream();
			InputStream stream = gzipped ? (InputStream)(new GZIPInputStream(raw)) : raw;
			Throwable failure = null;

			byte[] body;
			try
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[65536];

				while (true)
				{
					int n = stream.read(buf);
					if (n < 0)
					{
						body = out.toByteArray();
						break;
					}

					// The check runs before each write, so a body of exactly maxBody bytes passes
					// and one more byte throws. With gzip the count is of decompressed bytes.
					if (out.size() + n > maxBody)
					{
						throw new ResponseTooLargeException();
					}

					out.write(buf, 0, n);
				}
			}
			catch (Throwable tx)
			{
				failure = tx;
				throw tx;
			}
			finally
			{
				w4.b_2.n(stream, failure);
			}

			return body;
		}
	}

	/**
	 * Compares the protocols of the two URLs; fetch rejects a redirect when this returns true.
	 */
	public static boolean isSchemeDowngrade(URL from, URL to)
	{
		return H4.p_2.o0(from.getProtocol(), "https") && H4.p_2.o0(to.getProtocol(), "http");
	}

}
