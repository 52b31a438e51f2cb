package units; public class TextUnits {}
