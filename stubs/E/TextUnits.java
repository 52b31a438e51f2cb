package E; public class TextUnits {}
