package font; public class TypefaceFamilies {}
