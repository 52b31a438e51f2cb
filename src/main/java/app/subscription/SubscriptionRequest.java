/*
 * Fetches a subscription URL over HTTP, following redirects by hand, with a timeout, a body size
 * limit and cancellation from another thread. It returns the body text together with traffic
 * figures parsed from a Subscription-Userinfo header. lock guards conn, cancelled, timedOut and
 * finished, which are shared between fetch and cancel. cancel disconnects the current connection
 * so that a blocked call fails with an IOException, and toException turns that exception into a
 * timeout, a cancellation or a mapped error.
 */
package app.subscription;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CancellationException;

import y4.Function1;

import z4.Intrinsics;

public final class SubscriptionRequest
{
	public final URL url;
	public final long tms;
	public final int maxBody;
	public final Object lock;
	public HttpURLConnection conn;
	public boolean cancelled;
	public boolean timedOut;
	public boolean finished;

	/**
	 * Uses the IOException's message, or its simple class name when the message is null. For
	 * example, a SocketException with no message gives "request: SocketException".
	 */
	public static FetchException wrapException(SubscriptionRequest request, IOException e)
	{
		String detail;
		String message = e.getMessage();

		if (message == null)
		{
			detail = e.getClass().getSimpleName();
		}
		else
		{
			detail = message;
		}
		return new FetchException("request: " + detail, e);
	}
	
	
	public SubscriptionRequest(URL url, long tms, int maxBody)
	{
		this.url = url;
		this.tms = tms;
		this.maxBody = maxBody;
		this.lock = new Object();
	}
	
	/**
	 * Marks the request cancelled once and records whether a timeout caused it; the call does
	 * nothing after finished is set or after an earlier cancel. The connection is read inside the
	 * lock but disconnected outside it.
	 */
	public final void cancel(boolean timeout)
	{
		HttpURLConnection connection;
		synchronized (this.lock)
		{
			if (this.finished)
			{
				return;
			}

			if (this.cancelled)
			{
				return;
			}

			this.cancelled = true;
			this.timedOut = timeout;
			connection = this.conn;
		}

		if (connection != null)
		{
			connection.disconnect();
		}
	}
	
	/**
	 * A timeout takes precedence over a cancellation. A timed-out cancel or a
	 * SocketTimeoutException gives FetchTimeoutException, any other cancel gives
	 * CancellationException, and only otherwise is map applied to e.
	 */
	public final Exception toException(IOException e, Function1 map)
	{
		boolean wasCancelled;
		boolean wasTimedOut;
		synchronized (this.lock)
		{
			wasCancelled = this.cancelled;
			wasTimedOut = this.timedOut;
		}

		return wasTimedOut || e instanceof SocketTimeoutException
			? (Exception) new FetchTimeoutException("request timed out", null)
			: (wasCancelled ? (Exception) new CancellationException("subscription fetch cancelled") : (Exception) map.invoke(e));
	}
	
    public FetchResult fetch()
	{
		try
		{
			URL current = this.url;
			HttpURLConnection c;
			int code;
			// Each pass opens one connection. A redirect status with a usable Location loops again
			// with the resolved target; any other response leaves the loop with c and code set.
			for (int hop = 0; ; hop++)
			{
				try
				{
					c = X2.u_2.S(current);
					// Checking cancelled and storing conn under one lock means a cancel either
					// sees this connection and disconnects it, or came earlier and aborts the
					// fetch here.
					synchronized (this.lock)
					{
						if (this.cancelled)
						{
							throw new IOException("aborted");
						}

						this.conn = c;
					}
				}
				catch (IOException e)
				{
					throw this.toException(e, mapped -> wrapException(this, (IOException) mapped));
				}

				// tms is clamped to the range 1 to Integer.MAX_VALUE milliseconds, so 0 becomes 1
				// and 5000000000 becomes 2147483647. The same value serves as both the connect and
				// the read timeout.
				int ms = (int) kotlin.ranges.RangesKt.coerceIn(this.tms, 1L, 2147483647L);
				c.setConnectTimeout(ms);
				c.setReadTimeout(ms);
	            // Redirects are followed by hand below so that the scheme of each hop can be
	            // checked.
	            c.setInstanceFollowRedirects(false);
				c.setUseCaches(false);
				c.setRequestProperty("User-Agent", "clash.meta/v1.19.0 mihomo/v1.19.0 SampleApp/0.2.6");
				c.setRequestProperty("Accept", "*/*");
				c.setRequestProperty("Accept-Encoding", "gzip");

				try
				{
					code = c.getResponseCode();
				}
				catch (IOException e)
				{
					throw this.toException(e, mapped -> wrapException(this, (IOException) mapped));
				}

				// HttpURLConnection returns -1 when no valid status line can be read.
				if (code < 0)
				{
					throw new FetchException("invalid HTTP response");
				}

				if (!SubscriptionFetchUtil.redirectCodes.contains(code))
				{
					break;
				}

				String loc = c.getHeaderField("Location");
				URL target = null;
				if (loc != null)
				{
					try
					{
						target = new URL(current, loc);
					}
					catch (MalformedURLException ignored)
					{
						// an unparsable Location ends the redirect chain
					}
				}

				if (target == null)
				{
					break;
				}

				c.disconnect();
				// hop counts from 0, so the eleventh redirect in a row throws.
				if (hop + 1 > 10)
				{
					throw new FetchException("too many redirects");
				}

				// Only http and https targets are followed, matched as exact protocol strings.
				if (!Intrinsics.areEqual(target.getProtocol(), "http") && !Intrinsics.areEqual(target.getProtocol(), "https"))
				{
					throw new FetchException("URL scheme is not allowed");
				}

				if (SubscriptionFetchUtil.isSchemeDowngrade(current, target))
				{
					throw new InsecureRedirectException("the address redirected to an unencrypted address (http://), which was not followed", null);
				}

				current = target;
			}

			// Only a 2xx status reads a body. Any other final status, including a redirect with no
			// usable Location, becomes an HttpStatusException.
			if (200 <= code && code < 300)
			{
				String ui = null;

				// Finds the first Subscription-Userinfo header, matched case-insensitively.
				for (int index = 0; ; index++)
				{
					String name = c.getHeaderFieldKey(index);
					String value = c.getHeaderField(index);
					if (name == null && value == null)
					{
						break;
					}

					if (name != null && name.equalsIgnoreCase("Subscription-Userinfo"))
					{
						ui = value;
						break;
					}
				}

				UserInfo userInfo = null;
				if (ui != null)
				{
					boolean allPrintable = true;

					// The header is ignored unless every char is a tab or printable ASCII from 32
					// to 126.
					for (int index = 0; index < ui.length(); index++)
					{
						char ch = ui.charAt(index);
						if (ch != '\t' && (' ' > ch || ch >= 127))
						{
							allPrintable = false;
							break;
						}
					}

					if (allPrintable)
					{
						k4.n_2 up = null;
						k4.n_2 down = null;
						k4.n_2 total = null;
						k4.n_2 expire = null;

						// Parts are split on ';'. A part is skipped unless it has '=', its key is
						// found in UserInfo.keys, and its value parses.
						for (String part : (List<String>) H4.i.S0(ui, new char[] {';'}, 0, 6))
						{
							int eq = H4.i.D0(part, '=', 0, false, 6);
							if (eq >= 0)
							{
								String keyStr = H4.i.d1(part.substring(0, eq)).toString();
								if (UserInfo.keys.contains(keyStr))
								{
									String valStr = part.substring(eq + 1);
									valStr = H4.i.O0(H4.i.d1(valStr).toString(), "+");
									k4.n_2 v = null;

									// parse the value as an unsigned decimal 64-bit number; any invalid input leaves v null
									parse:
									{
										if (valStr.length() == 0)
										{
											break parse;
										}

										// Any non-digit leaves v null, so signs, spaces and
										// decimal points all reject the value.
										for (int index = 0; index < valStr.length(); index++)
										{
											char digitChar = valStr.charAt(index);
											if ('0' > digitChar || digitChar >= ':')
											{
												break parse;
											}
										}

										W2.I_2.p(10);
										int length = valStr.length();
										char first = valStr.charAt(0);
										int start;
										if (Intrinsics.compare(first, 48) < 0)
										{
											if (length == 1 || first != '+')
											{
												break parse;
											}
											start = 1;
										}
										else
										{
											start = 0;
										}

										long radix = 10;
										long limit = 512409557603043100L;
										long result = 0L;
										for (int index = start; index < length; index++)
										{
											int digit = Character.digit((int) valStr.charAt(index), 10);
											if (digit < 0)
											{
												break parse;
											}

											// Flipping the sign bit of both operands turns signed
											// comparison into unsigned comparison.
											long unsignedResult = result ^ 0x8000000000000000L;
											if (Long.compare(unsignedResult, limit ^ 0x8000000000000000L) > 0)
											{
												if (limit != 512409557603043100L)
												{
													break parse;
												}

												// unsigned maximum divided by the radix
												if (radix < 0L)
												{
													if (Long.MAX_VALUE < (radix ^ 0x8000000000000000L))
													{
														limit = 0L;
													}
													else
													{
														limit = 1L;
													}
												}
												else
												{
													long quotient = Long.MAX_VALUE / radix << 1;
													limit = quotient + ((-1L - quotient * radix ^ 0x8000000000000000L)
															>= (radix ^ 0x8000000000000000L) ? 1 : 0);
												}

												if (Long.compare(unsignedResult, limit ^ 0x8000000000000000L) > 0)
												{
													break parse;
												}
											}

											// An addition that wraps makes result smaller than
											// product, and the value is rejected. For example,
											// 18446744073709551615 is kept but
											// 18446744073709551616 wraps and is rejected.
											long product = result * radix;
											result = (digit & 0xffffffffL) + product;
											if (Long.compare(result ^ 0x8000000000000000L, product ^ 0x8000000000000000L) < 0)
											{
												break parse;
											}
										}

										v = new k4.n_2(result);
									}

									if (v != null)
									{
										// The string switch matches on hashCode and then equals. A
										// later part with the same key overwrites an earlier one.
										switch (keyStr.hashCode())
										{
											case -1289159393:
												if (keyStr.equals("expire"))
												{
													expire = new k4.n_2(v.O);
												}
												break;
											case -838595071:
												if (keyStr.equals("upload"))
												{
													up = new k4.n_2(v.O);
												}
												break;
											case 110549828:
												if (keyStr.equals("total"))
												{
													total = new k4.n_2(v.O);
												}
												break;
											case 1427818632:
												if (keyStr.equals("download"))
												{
													down = new k4.n_2(v.O);
												}
										}
									}
								}
							}
						}

						// A UserInfo is built only when at least one field parsed. A missing
						// upload or download becomes 0, while total and expire stay null.
						if (up != null || down != null || total != null || expire != null)
						{
							userInfo = new UserInfo(
								up != null ? up.O : 0L, down != null ? down.O : 0L, total, expire
							);
						}
					}
				}

				try
				{
					// The body is decoded with a fixed charset, and the finally block disconnects
					// the connection whether reading succeeds or fails.
					byte[] body = SubscriptionFetchUtil.readBody(c, this.maxBody);
					return new FetchResult(new String(body, H4.a_2.a), userInfo);
				}
				catch (IOException e)
				{
					throw this.toException(e, ErrorMappers.READ_BODY);
				}
				finally
				{
					c.disconnect();
				}
			}
			else
			{
				c.disconnect();
				throw new HttpStatusException(code);
			}
		}
		catch (Throwable thrown)
		{
			// Rethrows anything unchanged, including the checked exceptions built above, without
			// needing a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
