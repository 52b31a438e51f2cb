// Stands in for emoji2's MetadataRepo.Node (obfuscated): a the children by code point, b the emoji ending here.
package o2;

public class s_2 {
    public android.util.SparseArray a;
    public v_2 b;
}
