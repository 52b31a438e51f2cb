// Stand-in for Material's RoundedCornerTreatment (obfuscated), the other kind of corner.
package a4;

public class i extends E.e_2 {
}
