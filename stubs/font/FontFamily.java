package font; public class FontFamily {}
