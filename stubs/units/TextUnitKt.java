package units; public class TextUnitKt {}
