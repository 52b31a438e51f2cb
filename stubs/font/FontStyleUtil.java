package font; public class FontStyleUtil {}
