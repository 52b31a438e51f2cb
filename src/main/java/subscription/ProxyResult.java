package subscription;

/**
 * What reading one proxy entry gives: an ImportedNode, or a Skipped entry with its reason.
 */
public interface ProxyResult {
}
