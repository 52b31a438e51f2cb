package app.rules;

/** What HttpProtocol.readRequest gives: Success with the request, or Refused with a status. */
public interface FetchResult {
}
