// Stand-in for Material's CutCornerTreatment (obfuscated), one kind of corner a shape model is made of.
package a4;

public class d_2 extends E.e_2 {
}
