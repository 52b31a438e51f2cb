package font; public class TextWeight {}
