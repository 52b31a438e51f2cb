package font; public class TypefaceFamily {}
