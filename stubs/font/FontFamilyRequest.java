package font; public class FontFamilyRequest {}
